/*
 * Response after a confirmed payment, carrying guidance text, visit id, billing time, paid amount,
 * patient name, the receipt id and card number. Lombok generates its getters and setters.
 */
package com.eltavel.sdk.model.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ComfirmPayNewRes {
    @ApiModelProperty("导诊信息")
    private String remark;
    @ApiModelProperty("就诊id")
    private String admId;
    @ApiModelProperty("开单时间")
    private String billtime;
    @ApiModelProperty("缴费金额")
    private String amount;
    @ApiModelProperty("患者姓名")
    private String patName;
    @ApiModelProperty("his唯一发票号")
    private String receiptId;
    @ApiModelProperty("卡号")
    private String cardNo;

    /**
     * Prints every field, including patient name and card number, so logging this object writes
     * those values out.
     */
    @Override
    public String toString() {
        return "ComfirmPayNewRes{" +
                "remark='" + remark + '\'' +
                ", admId='" + admId + '\'' +
                ", billtime='" + billtime + '\'' +
                ", amount='" + amount + '\'' +
                ", patName='" + patName + '\'' +
                ", receiptId='" + receiptId + '\'' +
                ", cardNo='" + cardNo + '\'' +
                '}';
    }
}
