package com.eltavel.sdk.entity.syt;

import java.util.List;

import lombok.Data;

/**
 * logisticsbillstart对应的实体类
 */
@Data
public class LogisticsbillstartDto {
    //订单类型
    private String ordertype;
    /**订单编号  */
    private String orderno;
    /**  快递公司*/
    private String corpname;
    /**   快递公司代码*/
    private String corpshortcode;
    /**机构编号 */
    private String corp_org_code;
    /**是否特殊药品，0/1 */
    private int    isspecialdrugs;
    /**收件人  */
    private String to_person;
    /**  取件地址 */
    private String from_address;
    /**收件地址  */
    private String to_address;
    /**用户编码  */
    private String usercode;
    /**退回处方原因  */
    private String returnreasondesc;
    /** 药品明细 */
    private List<LogisticsDrugsDto> drugs;
}
