/*
 * Holds invoice fields plus search and flag values on top of BasePageEntity; Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.eltavel.sdk.entity.selfHelp.dto;

import lombok.Data;

@Data
public class SysInvoiceDto extends BasePageEntity {
    private  Integer id;

    private  Integer invoiceConfigId;

    private  Integer tenantId;

    private  String orderNo;

    private  String invoiceDate;

    private  String imgUrls;

    /**
     * ofd
     */
    private  String ofdUrl;

    private  String serialNo;

    /**
     * pdf
     */
    private  String pdfUrl;

    private  String redSerialNo;

    /**
     * Together with flag, these are the only fields that SysInvoiceVo does not also declare.
     */
    private String search;

    private String flag;
}
