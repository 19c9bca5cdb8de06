package com.eltavel.sdk.entity.portals;

import lombok.Data;

/***
 * @ClassName FundPayTypeVo
 * @description: 费用占比
 *
 **/
@Data
public class FundPayTypeVo {


    /***
     * 费用类型
     */
    private String fundPayTypeName;


    /***
     * 费用金额
     */
    private String fundPayamt;

    /***
     *发生次数
     */
    private Integer count;
}
