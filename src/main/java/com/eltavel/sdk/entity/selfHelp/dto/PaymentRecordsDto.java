/*
 * Holds query parameters for paging and filtering payment records: page and size, tenant, patient
 * and order identifiers, a time range, status, type and grouping options. Lombok generates
 * accessors and value equality, and each Schema description documents a field in the OpenAPI spec.
 * Every field is a wrapper type, string or list, so any can be null.
 */
package com.eltavel.sdk.entity.selfHelp.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * 标记该类为 Lombok 的 Data 注解；该注解为 Lombok 注解
 * 会自动生成类的 Getter、Setter、equals、canEqual、hashCode、toString 方法
 */
@Data
public class PaymentRecordsDto {

    @Schema(description = "当前页")
    private Integer current;

    @Schema(description = "每页显示条数")
    private Integer size;

    @Schema(description = "所属租户ID")
    private Integer tenantId;

    @Schema(description = "患者姓名")
    private String outpatientName;

    @Schema(description = "支付单号")
    private String payOrderNo;

    @Schema(description = "手机号")
    private String phone;

    /**
     * The start and end times are plain strings, so no date format is enforced here.
     */
    @Schema(description = "开始时间")
    private String starTime;

    @Schema(description = "结束时间")
    private String endTime;


    @Schema(description = "支付状态")
    private Integer paymentStatus;

    @Schema(description = "支付类型")
    private Integer orderType;


    @Schema(description = "是否开票")
    private String invoiceStatus;

    @Schema(description = "合计")
    private Boolean isTotal;

    @Schema(description = "分组类型")
    private String groupType;

    @Schema(description = "收费员姓名")
    private String checkerName;

    @Schema(description = "门诊号")
    private String outpatientNo;

    /**
     * A list of order types, separate from the single orderType value.
     */
    private List<Integer> orderTypeList;
}
