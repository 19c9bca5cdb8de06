package com.eltavel.sdk.entity.FlDataCallBack;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;

/**
 * @ClassName PushDownloadLocalbillEntity
 */
@Data
public class  PushDownloadLocalbillEntity {
    /**
     * 发送方医院代码
     */
    @TableField(value = "fromrefentid")
    private String fromrefentid;
    /**
     * 发送方医院名称
     */
    @TableField(value = "fromentname")
    private String fromentname;
    /**
     * 接收方医院代码
     */
    @TableField(value = "torefentid")
    private String torefentid;
    /**
     * 接收方医院名称
     */
    @TableField(value = "toentname")
    private String toentname;
    /**
     * 单据编码
     */
    @TableField(value = "bill_code")
    private String bill_code;
}
