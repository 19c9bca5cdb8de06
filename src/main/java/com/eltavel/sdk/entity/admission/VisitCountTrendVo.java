/*
 * Lombok @Data holder pairing a date string with one visit count figure.
 */
package com.eltavel.sdk.entity.admission;

import lombok.Data;

@Data
public class VisitCountTrendVo {


    //日期
    private String visitDate;
    //日均挂号单量
    private Integer visitCount;


}
