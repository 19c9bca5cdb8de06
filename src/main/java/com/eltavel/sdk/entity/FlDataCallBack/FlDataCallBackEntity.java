/*
 * Maps fl_data_call_back rows. Each row holds one pushed message, with its method name, JSON
 * content and message id, alongside the fields inherited from PushDownloadLocalbillEntity.
 */
package com.eltavel.sdk.entity.FlDataCallBack;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 溯易通推送数据表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("fl_data_call_back")
public class FlDataCallBackEntity extends PushDownloadLocalbillEntity {

    /**
     * This class declares its own auto-increment id as the key. Because callSuper is true, equals
     * and hashCode include the superclass fields as well.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /**
     * 推送方法名 push_download_localbill / push_download_upbill
     */
    @TableField(value = "dataitem_methodname")
    private String dataitem_methodname;
    /**
     * 推送内容（json）
     */
    @TableField(value = "dataitem_content")
    private String dataitem_content;
    /**
     * 消息id
     */
    @TableField(value = "push_msgid")
    private String push_msgid;
}
