package com.eltavel.sdk.entity.ve;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @ClassName VeVisitInfoDto
 **/
@Data
public class VeVisitInfoDto {
    /**
     * 挂号信息
     */
    @Valid
    @NotNull(message = "挂号信息不可为空")
    private AdmissionEntity admission;
    /**
     * 病历信息
     */
    @Valid
    @NotNull(message = "病历信息不可为空")
    private OutMedicalRecord outMedicalRecord;
    /**
     * 医保结算信息
     */
    @Valid
    @NotNull(message = "医保结算信息不可为空")
    private OutVeHsSettlementInfoEntity outVeHsSettlementInfo;

    /**
     * 处方列表
     */
    @Valid
    @NotEmpty(message = "处方列表不可为空")
    private List<OutPrescription> prescList;

}
