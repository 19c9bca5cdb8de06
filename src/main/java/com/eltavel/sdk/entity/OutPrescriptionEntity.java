/*
 * Holds one outbound prescription record with every value as a string; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package com.eltavel.sdk.entity;

import lombok.Data;

@Data
public class OutPrescriptionEntity {
    private String createTime;
    private String outboundMethod;
    private String prescriptionId;
    private String prescriptionNo;
    private String outboundWarehouse;
    private String name;

}
