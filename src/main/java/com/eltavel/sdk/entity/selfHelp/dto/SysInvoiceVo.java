/*
 * Holds the same invoice fields as SysInvoiceDto, without BasePageEntity, search or flag; @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.eltavel.sdk.entity.selfHelp.dto;

import lombok.Data;

@Data
public class SysInvoiceVo {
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
}
