/*
 * Maps out_blood_sugar_result, with one blood glucose test per row. Each row holds the patient's
 * identity and birthday, the customer and region where the test was done, the surveyor, the
 * coordinates, a QR code url and the test time. The measured items ride along in detailList, which
 * is marked exist = false. MyBatis-Plus therefore ignores that list when it reads or writes this
 * table.
 */
package com.eltavel.sdk.entity.bloodSugarResult;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 血糖记录主表
 */
@TableName("out_blood_sugar_result")
@Data
public class OutBloodSugarResultEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * With IdType.INPUT, MyBatis-Plus does not generate the key, so the caller must set the string
     * id before inserting.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id;
    /** 设备端结果ID */
    @TableField("result_id")
    private Integer resultId;
    /** 患者ID */
    @TableField("patient_id")
    private Integer patientId;
    @TableField("name")
    private String name;
    @TableField("id_card")
    private String idCard;
    @TableField("sex")
    private Integer sex;
    /**
     * The birthday is written as yyyy-MM-dd in GMT+8. For example, an instant at 20:00 UTC is
     * printed as the following calendar day.
     */
    @TableField("birthday")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date birthday;
    @TableField("phone")
    private String phone;
    @TableField("business_license")
    private String businessLicense;
    @TableField("customer_code")
    private String customerCode;
    @TableField("customer_name")
    private String customerName;
    @TableField("province")
    private String province;
    @TableField("province_code")
    private Integer provinceCode;
    @TableField("city")
    private String city;
    @TableField("city_code")
    private Integer cityCode;
    @TableField("county")
    private String county;
    @TableField("county_code")
    private Integer countyCode;
    @TableField("channel_type")
    private Integer channelType;
    @TableField("ext_code")
    private String extCode;
    @TableField("surveyor_id")
    private Integer surveyorId;
    @TableField("surveyor_name")
    private String surveyorName;
    @TableField("surveyor_phone")
    private String surveyorPhone;
    @TableField("uid")
    private String uid;
    @TableField("user_id")
    private Integer userId;
    /**
     * Coordinates are BigDecimal so they keep the exact decimal digits received, without binary
     * floating-point rounding.
     */
    @TableField("latitude")
    private BigDecimal latitude;
    @TableField("longitude")
    private BigDecimal longitude;
    @TableField("qr_code_url")
    private String qrCodeUrl;
    /** 检测时间 */
    @TableField("test_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date testTime;
    /**
     * testTime and createTime are both rendered as yyyy-MM-dd HH:mm:ss in GMT+8, whatever the JVM
     * time zone is.
     */
    @TableField("create_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    /** 检测指标明细 */
    @TableField(exist = false)
    private List<OutBloodSugarResultDetailEntity> detailList = new ArrayList<>();
}
