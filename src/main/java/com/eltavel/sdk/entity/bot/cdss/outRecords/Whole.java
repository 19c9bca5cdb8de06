package com.eltavel.sdk.entity.bot.cdss.outRecords;

import lombok.Data;

/**
 * CDSS 请求体：method 选择接口，emr 为病历
 */
@Data
public class Whole {

    /**
     * 接口方法，如 cdss-diagnose-portrait
     */
    private String method;

    /**
     * 病历
     */
    private EmrEntity emr;
}
