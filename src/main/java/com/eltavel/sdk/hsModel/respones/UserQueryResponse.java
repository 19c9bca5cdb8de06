/*
 * Plain data holder for a user query result: business return code and message, the user's name,
 * insured-city code, the online verification payAuthNo and a secret, with accessors generated by
 * Lombok @Data.
 */
package com.eltavel.sdk.hsModel.respones;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class UserQueryResponse {

    @ApiModelProperty(value = "业务返回码")
    private String code;
    @ApiModelProperty(value = "业务返回信息")
    private String message;
    @ApiModelProperty(value = "用户姓名")
    private String user_name;
    @ApiModelProperty(value = "用户参保地代码")
    private String city_id;
    @ApiModelProperty(value = "医保线上核验payAuthNo")
    private String pay_auth_no;
    @ApiModelProperty(value = "密钥")
    private String partnerSecret;
}
