/*
 * Holds one person's insurance enrollment details as plain text fields. Lombok @Data generates
 * accessors, equals, hashCode and toString, and each Swagger label names its field in the API
 * docs.
 */
package com.eltavel.sdk.entity.patient;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class Insuinfo {

    @ApiModelProperty(value = "参保地")
    private String insuplc_admdvs;

    @ApiModelProperty(value = "参保日期")
    private String psn_insu_date;

    @ApiModelProperty(value = "公务员标志")
    private String cvlserv_flag;

    /**
     * The balance is stored as text, so callers must parse it before doing arithmetic.
     */
    @ApiModelProperty(value = "余额")
    private String balc;

    @ApiModelProperty(value = "单位名称")
    private String emp_name;

    @ApiModelProperty(value = "人员类别")
    private String psn_type;

    @ApiModelProperty(value = "人员参保状态")
    private String psn_insu_stas;

    @ApiModelProperty(value = "险种类型")
    private String insutype;
}
