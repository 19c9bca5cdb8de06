/*
 * Form fields for the cloud printer's Open_printMsg call, with user and sig taken from FeieConfig.
 */
package com.eltavel.sdk.entity;

import com.eltavel.sdk.config.FeieConfig;
import lombok.Data;

/**
 * 云打印机接口表单（Open_printMsg）；非空字段逐个作为表单参数提交。
 * sig 初始为 user+ukey，调用方拼上 stime 后做 SHA1。
 */
@Data
public class FEEntity {
    private String user = FeieConfig.getUser();
    private String stime;
    /**
     * These values are read when the object is built, so if FeieConfig has not been populated yet,
     * sig becomes the text "nullnull".
     */
    private String sig = FeieConfig.getUser() + FeieConfig.getUkey();
    private String apiname = "Open_printMsg";
    /**
     * 打印机编号
     */
    private String sn;
    /**
     * 打印内容
     */
    private String content;
}
