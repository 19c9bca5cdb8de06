/*
 * Carries one patient's blood sugar test result together with its list of indicator details.
 * Lombok @Data generates the accessors that Jackson uses to serialize it.
 */
package com.eltavel.sdk.entity.bloodSugarResult;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 患者血糖检测结果
 */
@Data
public class OutBloodSugarResultVo {
    private String id;
    private Integer resultId;
    private Integer patientId;
    private String name;
    private String idCard;
    private Integer sex;
    private String phone;
    private String customerName;
    private String surveyorName;
    /**
     * Jackson writes this date as text in GMT+8 whatever the server zone is, so an instant at
     * 00:30 UTC renders as 08:30 on the same day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date testTime;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    /** 检测指标明细 */
    private List<OutBloodSugarResultDetailEntity> detailList;
}
