package com.eltavel.sdk.entity;

import java.util.Date;
import lombok.Data;

/**
 * 处方医保上传记录
 */
@Data
public class HsUploadBak {
    private Integer id;
    private String prescriptionNo;
    private String status;
    private String result;
    private Date createTime;
}
