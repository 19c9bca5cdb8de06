package com.eltavel.sdk.entity.im;

import lombok.Data;

/**
 * 问诊视频房间缓存
 */
@Data
public class InterrogationVideoRedisDto {

    /**
     * 房间号
     */
    private String roomId;

    /**
     * 门诊号
     */
    private String outpatientNo;
}
