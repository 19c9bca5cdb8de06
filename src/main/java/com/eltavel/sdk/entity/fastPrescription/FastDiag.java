/*
 * Holds one diagnosis for a fast prescription, linking a diagnosis code and name to a tenant, a
 * patient and a patient-side prescription through their ids. Lombok generates the accessors.
 */
package com.eltavel.sdk.entity.fastPrescription;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 快速问诊诊断表(FastDiag)实体类
 */
@Data
public class FastDiag{

	private static final long serialVersionUID = 1L;

	/* 主键id*/
	private Long id;

	@ApiModelProperty(name = "租户ID")
	private Long tenantId;

	@ApiModelProperty(name = "患者档案表主键id")
	private Long patientId;

	@ApiModelProperty(name = "互联网(患者端)处方信息主键id")
	private Long patientsPrescriptionId;

	@ApiModelProperty(name = "诊断编码")
	private String diagCode;

	@ApiModelProperty(name = "诊断名称")
	private String diagName;

	/**
	 * Kept beside diagCode and diagName so one record carries both the local code and the national
	 * insurance code.
	 */
	@ApiModelProperty(name = "国家医保诊断编码")
	private String hsDiagCode;

	@ApiModelProperty(name = "国家医保诊断名称")
	private String hsDiagName;

	@ApiModelProperty(name = "诊断类型[1.中医 2.西医]")
	private Long diagnosticType;

}
