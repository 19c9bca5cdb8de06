/*
 * Record of a consultation video. It ties an outpatient number to a recording task, its status,
 * the on-demand file id, the playable URL and the video type; createTime is plain text.
 */
package com.eltavel.sdk.entity.im;

import lombok.Data;

/**
 * 问诊视频
 */
@Data
public class OutInterrogationVideoDto {

    private Integer id;

    /**
     * 门诊号
     */
    private String outpatientNo;

    /**
     * 录制任务ID
     */
    private String taskId;

    /**
     * 录制状态
     */
    private String videoStatus;

    /**
     * 点播文件ID
     */
    private String fileId;

    /**
     * 视频地址
     */
    private String videoUrl;

    /**
     * 视频类型
     */
    private String videoType;

    private String createTime;
}
