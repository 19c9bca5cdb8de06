/*
 * Carries eight insurance text fields in snake_case; Lombok's @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.eltavel.sdk.entity.order;

import lombok.Data;

@Data
public class Insuinfo {
    private String insuplc_admdvs;
    private String psn_insu_date;
    private String cvlserv_flag;
    private String balc;
    private String emp_name;
    private String psn_type;
    private String psn_insu_stas;
    private String insutype;
}
