/*
 * Print details for a decoction prescription label as returned by the outpatient service. They
 * cover the patient, dose and bag count, usage, receiver and address, total amount and loosely
 * typed drug rows.
 */
package com.eltavel.sdk.entity.ve;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * 代煎处方面单打印详情（门诊服务返回）
 */
@Data
public class OutTisanePrescription {
    private String prescriptionNo;
    private String outpatientNo;
    private Integer tenantId;
    private String patientName;
    private String sex;
    private String age;
    private String phone;
    /**
     * 剂数、每剂煎袋数
     */
    private Integer dose;
    private Integer bagNum;
    private String usage;
    /**
     * 收件人及地址
     */
    private String receiverName;
    private String receiverPhone;
    private String address;
    private BigDecimal totalAmount;
    /**
     * Each drug row is a key-value map, so its keys come from the producer, not from this class.
     */
    private List<Map<String, Object>> drugList;
}
