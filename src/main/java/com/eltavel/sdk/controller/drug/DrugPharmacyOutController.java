/*
 * Serves two read endpoints under /drugPharmacyOut. The POST search validates its body and
 * delegates to DrugPharmacyOutService. The GET endpoint fetches print details for a decoction
 * prescription through OutpatientServiceFeign. It takes the tenant and user from CommonRequest
 * rather than from the caller, so any tenant value sent in the query string is overwritten before
 * the remote call.
 */
package com.eltavel.sdk.controller.drug;

import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleDto;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.ve.OutTisanePrescription;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.service.DrugPharmacyOutService;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;
import io.swagger.v3.oas.annotations.Operation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/drugPharmacyOut")
public class DrugPharmacyOutController {

    @Autowired
    private DrugPharmacyOutService drugPharmacyOutService;
    @Autowired
    private CommonRequest commonRequest;
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    @PostMapping("/search")
    @ApiOperation(value = "外部调用查询药品库存列表信息")
    public ResponseData drugPharmacyOutSearch(@RequestBody @Valid SysDrugPharmacySimpleDto dto){
        return drugPharmacyOutService.drugPharmacyOutSearch(dto);
    }


    @GetMapping("/v1/tisane/select/printDetail")
    @Operation(description = "查询面单打印详情")
    @ApiOperation(value = "查询面单打印详情", httpMethod = "GET", notes = "查询面单打印详情")
    public ResponseData<OutTisanePrescription> queryPrescriptionTisaneSelectPrintDetail(OutPrescriptionDto parameter) {
        parameter.setTenantId(commonRequest.getTenant());
        parameter.setOperatorId(commonRequest.getUserId());
        return outpatientServiceFeign.queryPrescriptionTisaneSelectPrintDetail(parameter.getTenantId(),parameter.getPrescriptionNo(),parameter.getOutpatientNo());
    }

}
