/*
 * Serves drug statistics by forwarding calls to two Feign clients. The system service supplies the
 * list of drugs tracked for statistics, and the outpatient service answers the sales, purchase,
 * drug-list and patient queries. drugSell and selectPatientList first fetch that drug list, then
 * pass its IDs to the outpatient service as one comma-separated string.
 */
package com.eltavel.sdk.controller.netHospital;

import com.alibaba.nacos.common.utils.StringUtils;
import com.eltavel.sdk.entity.netHospital.dto.QueryDTO;
import com.eltavel.sdk.entity.netHospital.dto.SysDrugStatisticsEntity;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 药品统计
 */
@RestController
@RequestMapping("/drugStatistics")
public class DrugStatisticsController {
    @Autowired
    private SysServiceFeign sysServiceFeign;
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    @ApiOperation(value = "统计药品初始化")
    @GetMapping("/drugInfo")
    public ResponseData drugInfo() {
        // Returns the system service's envelope unchanged, including its code and message.
        return sysServiceFeign.QueryDrugInfo();
    }

    @GetMapping("/drugSell")
    public ResponseData drugSell() {
        List<SysDrugStatisticsEntity> list = sysServiceFeign.QueryDrugInfo().getData();
        // IDs are taken in list order and duplicates are kept. For drugs "D1" and "D2", the string
        // sent on is "D1,D2".
        List<String> strList = list.stream().map(SysDrugStatisticsEntity::getDrugsId).collect(Collectors.toList());
        String drugsId = StringUtils.join(strList, ",");
        return outpatientServiceFeign.QueryDrugSell(drugsId);
    }

    @PostMapping("/purchaseMedicine")
    public ResponseData purchaseMedicine(@RequestBody QueryDTO dto){
        return outpatientServiceFeign.purchaseMedicine(dto);
    }

    @PostMapping("/list")
    public ResponseData selectDrugList(@RequestBody QueryDTO dto){
        return outpatientServiceFeign.selectDrugList(dto);
    }

    @GetMapping("/selectPatientList")
    public ResponseData selectPatientList(){
        // Builds the same ID string as drugSell, so both endpoints cover the drugs the system
        // service reports at call time.
        List<SysDrugStatisticsEntity> list = sysServiceFeign.QueryDrugInfo().getData();
        List<String> strList = list.stream().map(SysDrugStatisticsEntity::getDrugsId).collect(Collectors.toList());
        String drugsId = StringUtils.join(strList, ",");
        return outpatientServiceFeign.selectPatientList(drugsId);
    }
}
