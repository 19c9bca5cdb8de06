/*
 * Turns front-end drug requests into calls on two remote Feign clients and wraps each reply in a
 * FrontResponse tagged with the request's transaction id. Each public method follows one path:
 * reject a missing tenant id, read the body, call a remote service with the tenant id, turn a null
 * or unsuccessful ResponseData into an error, and otherwise return the data, usually after a
 * fastjson round-trip into the target type. Any exception inside the try is logged and becomes an
 * error response with code "0". Beyond the two injected clients and the logger, the class keeps no
 * state, so calls share nothing.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.nacos.common.utils.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.drug.DrugInventoryResponse;
import com.eltavel.sdk.entity.drug.DrugRequestDTO;
import com.eltavel.sdk.entity.drug.DrugResponse;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.SysDictValueDTO;
import com.eltavel.sdk.entity.drug.SysDictValueVo;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleVo;
import com.eltavel.sdk.entity.drug.SysDrugPharmacyStorageDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacyStorageVo;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.enums.SourceEnum;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.service.DrugService;
import com.eltavel.sdk.util.ResponseData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DrugServiceImpl implements DrugService {
    private static final Logger log = LoggerFactory.getLogger(DrugServiceImpl.class);

    /**
     * Remote system service used for drug, dictionary, inventory and pharmacy lookups.
     */
    @Autowired
    private SysServiceFeign sysServiceFeign;

    /**
     * Remote outpatient service, used only by dispensing and withdrawal.
     */
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;



    /**
     * Looks up drugs by code, then replaces unit codes with their dictionary labels using two
     * dictionary queries. Those queries run only when the drug list is non-empty, so an empty or
     * null result returns success without them. If either dictionary query fails or returns no
     * records, the whole request fails, even though the drugs were found.
     */
    @Override
    public FrontResponse<List<DrugResponse>> queryDrugList(FrontRequest<DrugRequestDTO> param) {
        log.info("查询药品信息入参：{}"+ JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        // Checked before the try, so this error is returned directly rather than through the
        // catch.
        if(Objects.isNull(tenantId)){
            return  FrontResponse.error(transactionId,"0","租户id不能为空");
        }
        try{
            DrugRequestDTO drugRequestDTO = param.getBody();
            List<String> drugCodesList = drugRequestDTO.getDrugCodes();

            // A null body makes getDrugCodes throw, and the catch turns that into the generic
            // error.
            ResponseData responseData = sysServiceFeign.sysDrugInternalCodes(drugCodesList, tenantId);
            if(responseData ==null || ! responseData.isSuccess()){
                log.error("查询药品基本信息返回异常，查询:{},返回:{}",drugCodesList,JSON.toJSONString(responseData));
                return  FrontResponse.error(transactionId,"0","his查询药品信息响应结果失败");
            }
            // Serializing and reparsing converts the untyped remote data into DrugResponse objects
            // by matching field names.
            List<DrugResponse> data = JSON.parseArray(JSON.toJSONString(responseData.getData()),DrugResponse.class);
            if(CollectionUtils.isNotEmpty(data)){
                Map<String, SysDictValueVo> sysDrugDosageUnitMap = new HashMap<>(), sysDrugPackUnitMap = new HashMap<>();
                SysDictValueDTO sysDictValueDTO = new SysDictValueDTO();
                // The same DTO is reused for the pack unit query below, where only the type
                // changes, so page 1 and size -1 apply to both queries.
                sysDictValueDTO.setType("usage_unit");
                sysDictValueDTO.setCurrent(1);
                sysDictValueDTO.setSize(-1);
                ResponseData<Page<SysDictValueVo>> sysDictValueVoResponseData = sysServiceFeign.sysDictValueById(sysDictValueDTO,tenantId);
                if (Objects.isNull(sysDictValueVoResponseData) || !sysDictValueVoResponseData.isSuccess()) {
                    log.info("查询用量单位返回异常，查询:{},返回:{}", JSON.toJSONString(sysDictValueDTO), JSON.toJSONString(sysDictValueVoResponseData));
                    return FrontResponse.error(transactionId, "0", "药品用量单位查询异常");
                }

                // A null page in a successful reply throws here and ends in the catch's generic
                // error.
                List<SysDictValueVo> dictValueVoList = sysDictValueVoResponseData.getData().getRecords();
                if (CollectionUtils.isEmpty(dictValueVoList)) {
                    log.info("查询用量单位返回异常，查询:{},返回:{}", JSON.toJSONString(sysDictValueDTO), JSON.toJSONString(dictValueVoList));
                    return FrontResponse.error(transactionId, "0", "药品用量单位信息查询缺失");
                }
                // The map is keyed by dictionary value; two records with the same value make toMap
                // throw IllegalStateException, which the catch reports as a query failure.
                sysDrugDosageUnitMap = dictValueVoList.stream().collect(Collectors.toMap(SysDictValueVo::getValue, Function.identity()));

                sysDictValueDTO.setType("we_pack_units");
                ResponseData<Page<SysDictValueVo>> sysPackUnitResponseData =  sysServiceFeign.sysDictValueById(sysDictValueDTO,tenantId);
                if (Objects.isNull(sysPackUnitResponseData) || !sysPackUnitResponseData.isSuccess()) {
                    log.info("查询包装单位返回异常，查询:{},返回:{}", JSON.toJSONString(sysDictValueDTO), JSON.toJSONString(sysPackUnitResponseData));
                    return FrontResponse.error(transactionId, "0", "药品包装单位查询异常");
                }
                List<SysDictValueVo> dictPackValueVoList = sysPackUnitResponseData.getData().getRecords();
                if (CollectionUtils.isEmpty(dictPackValueVoList)) {
                    log.info("查询包装单位返回异常，查询:{},返回:{}", JSON.toJSONString(sysDictValueDTO), JSON.toJSONString(dictPackValueVoList));
                    return FrontResponse.error(transactionId, "0", "药品包装单位信息查询缺失");
                }
                sysDrugPackUnitMap = dictPackValueVoList.stream().collect(Collectors.toMap(SysDictValueVo::getValue, Function.identity()));
                // Matches each drug's unit codes against the two maps; a drug whose code is absent
                // keeps a fallback instead of failing.
                for(DrugResponse drug : data){
                    SysDictValueVo usageUnit= sysDrugDosageUnitMap.get(drug.getDefaultUsageUnit());
                    SysDictValueVo packUnit= sysDrugPackUnitMap.get(drug.getPackLargeUnits());
                    // The usage unit label is written into defaultUsage; with no match,
                    // defaultUsage keeps its current value.
                    drug.setDefaultUsage(Objects.nonNull(usageUnit)?usageUnit.getLabel():drug.getDefaultUsage());
                    // With no match the large pack label falls back to the small pack label, so a
                    // drug with large unit code "7" missing from the map gets packLargeUnitsLabel
                    // equal to its packSmallUnitsLabel.
                    drug.setPackLargeUnitsLabel(Objects.nonNull(packUnit)?packUnit.getLabel():drug.getPackSmallUnitsLabel());
                }
            }
            return  FrontResponse.success(transactionId, data);

        }catch (Exception e){
            // Both the stack trace and the message are emitted, and the caller only sees the fixed
            // error text.
            e.printStackTrace();
            log.info("查询药品信息异常 {}",e.getMessage());
            return  FrontResponse.error(transactionId,"0","查询药品信息异常");
        }
    }

    /**
     * Fetches stock for the given drug codes in one pharmacy and returns it unfiltered.
     */
    @Override
    public FrontResponse<List<DrugInventoryResponse>> drugInventory(FrontRequest<DrugRequestDTO> param) {
        log.info("查询药品库存信息入参：{}"+ JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if(Objects.isNull(tenantId)){
            return  FrontResponse.error(transactionId,"0","租户id不能为空");
        }
        try{
            DrugRequestDTO drugRequestDTO = param.getBody();
            List<String> drugCodesList = drugRequestDTO.getDrugCodes();

            SysEasyEntity entity = new SysEasyEntity();
            // A null drug code list throws here and ends in the catch rather than a validation
            // error.
            entity.setIds(drugCodesList.toArray(new String[drugCodesList.size()]));
            // The request's pharmacy id is passed to the remote service as the warehouse.
            entity.setWarehouse(drugRequestDTO.getPharmacyId());
            ResponseData responseData = sysServiceFeign.sysDrugPharmacyOutSearchByIds(entity, tenantId);
            if(responseData ==null || ! responseData.isSuccess()){
                log.info("查询药品库存信息返回异常，查询:{},返回:{}",drugCodesList,JSON.toJSONString(responseData));
                return  FrontResponse.error(transactionId,"0","his查询药品库存信息响应结果失败");
            }
            List<DrugInventoryResponse> data = JSON.parseArray(JSON.toJSONString(responseData.getData()),DrugInventoryResponse.class);
            return  FrontResponse.success(transactionId, data);

        }catch (Exception e){
            e.printStackTrace();
            log.info("查询药品库存信息异常 {}",e.getMessage());
            return  FrontResponse.error(transactionId,"0","查询药品库存信息异常");
        }
    }

    /**
     * Searches pharmacy drugs after forcing two filters onto the caller's request body.
     */
    @Override
    public FrontResponse pharmacyOutSearch(FrontRequest<SysDrugPharmacySimpleDto> param) {
        log.info("查询药房药品信息入参{}："+ JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if(Objects.isNull(tenantId)){
            return  FrontResponse.error(transactionId,"0","租户id不能为空");
        }
        try{
            SysDrugPharmacySimpleDto sysDrugPharmacySimpleDto = param.getBody();
            // 固定查询药品类型 1、2
            String[] drugTypes = {"1","2"};
            // Replaces any drug type list the caller sent, so callers cannot widen or narrow the
            // types.
            sysDrugPharmacySimpleDto.setDrugsTypeList(Arrays.asList(drugTypes));
            // Set on the same body object, so the caller's DTO is changed as a side effect.
            sysDrugPharmacySimpleDto.setIsPlus("off");
            ResponseData responseData = sysServiceFeign.pharmacyOutSearch(sysDrugPharmacySimpleDto,tenantId);
            if(responseData ==null || ! responseData.isSuccess()){
                log.info("查询药房药品信息返回异常，查询:{},返回:{}",sysDrugPharmacySimpleDto,JSON.toJSONString(responseData));
                return  FrontResponse.error(transactionId,"0","his查询药房药品信息响应结果失败");
            }
            List<SysDrugPharmacySimpleVo> data = JSON.parseArray(JSON.toJSONString(responseData.getData()),SysDrugPharmacySimpleVo.class);

            return  FrontResponse.success(transactionId, data);

        }catch (Exception e){
            e.printStackTrace();
            log.info("查询药品库存信息异常 {}",e.getMessage());
            return  FrontResponse.error(transactionId,"0","查询药房药品信息异常");
        }
    }

    /**
     * Lists all pharmacies for the tenant and removes virtual ones; the request body is read only
     * for logging.
     */
    @Override
    public FrontResponse storageList(FrontRequest<SysDrugPharmacyStorageDto> param) {
        log.info("查询药房信息入参："+ JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if(Objects.isNull(tenantId)){
            return  FrontResponse.error(transactionId,"0","租户id不能为空");
        }
        try{
            SysDrugPharmacyStorageDto sysDrugPharmacyStorageDto = param.getBody();
            ResponseData<List<SysDrugPharmacyStorageVo>> responseData = sysServiceFeign.storageList(tenantId);
            if(responseData ==null || ! responseData.isSuccess()){
                log.info("查询药房信息返回异常，查询:{},返回:{}",sysDrugPharmacyStorageDto,JSON.toJSONString(responseData));
                return  FrontResponse.error(transactionId,"0","his查询药房信息响应结果失败");
            }
            // Unlike the other queries, an empty result is reported as an error instead of an
            // empty success.
            if(Objects.isNull(responseData.getData())||CollectionUtils.isEmpty(responseData.getData())){
                log.info("查询药房信息返回失败，查询:{},返回:{}",sysDrugPharmacyStorageDto,JSON.toJSONString(responseData));
                return  FrontResponse.error(transactionId,"0","未查询到药房信息");
            }
            List<SysDrugPharmacyStorageVo> data = responseData.getData();
            // 过滤名称包含"虚拟"的药房
            Iterator<SysDrugPharmacyStorageVo> iterator = data.iterator();
            // Removing through the iterator avoids ConcurrentModificationException while filtering
            // in place.
            while (iterator.hasNext()) {
                SysDrugPharmacyStorageVo item = iterator.next();
                // A pharmacy with a null name throws here, and an unmodifiable remote list makes
                // remove throw; either way the catch returns an error.
                if (item.getName().contains("虚拟")) {
                    iterator.remove();
                }
            }
            // If every pharmacy is virtual, this returns success with an empty list, which differs
            // from the empty-result error above.
            return  FrontResponse.success(transactionId, data);

        }catch (Exception e){
            e.printStackTrace();
            log.info("查询药品信息异常 {}",e.getMessage());
            return  FrontResponse.error(transactionId,"0","查询药房信息异常");
        }
    }

    /**
     * Sends a dispensing request to the outpatient service, passing the operator id and name from
     * the request envelope.
     */
    @Override
    public FrontResponse dispenseMedicine(FrontRequest<OutPrescriptionDto> param) {
        log.info("发药入参{}："+ JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if(Objects.isNull(tenantId)){
            return  FrontResponse.error(transactionId,"0","租户id不能为空");
        }
        try{
            OutPrescriptionDto outPrescriptionDto = param.getBody();
            // Marks the operation as coming from the online source, overwriting any source the
            // caller supplied.
            outPrescriptionDto.setOperatorSource(SourceEnum.ONLINE.getValue());
            ResponseData responseData = outpatientServiceFeign.dispenseMedicine(outPrescriptionDto,tenantId, param.getOperatorId(),param.getOperatorName());
            if(responseData ==null || ! responseData.isSuccess()){
                log.info("发药返回异常，查询:{},返回:{}",outPrescriptionDto,JSON.toJSONString(responseData));
                return  FrontResponse.error(transactionId,"0","his发药信息响应结果失败");
            }

            // The remote data is returned as-is, without the fastjson conversion used by the query
            // methods.
            return  FrontResponse.success(transactionId, responseData.getData());

        }catch (Exception e){
            e.printStackTrace();
            log.info("发药息异常 {}",e.getMessage());
            return  FrontResponse.error(transactionId,"0","发药异常");
        }
    }

    /**
     * Same flow as dispensing, but calls the withdrawal endpoint and logs remote failures at error
     * level.
     */
    @Override
    public FrontResponse withdrawalOfMedication(FrontRequest<OutPrescriptionDto> param) {
        log.info("退药入参{}："+ JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if(Objects.isNull(tenantId)){
            return  FrontResponse.error(transactionId,"0","租户id不能为空");
        }
        try{
            OutPrescriptionDto outPrescriptionDto = param.getBody();
            outPrescriptionDto.setOperatorSource(SourceEnum.ONLINE.getValue());
            ResponseData responseData = outpatientServiceFeign.withdrawalOfMedication(outPrescriptionDto,tenantId,param.getOperatorId(),param.getOperatorName());
            if(responseData ==null || ! responseData.isSuccess()){
                log.error("退药返回异常，查询:{},返回:{}",outPrescriptionDto,JSON.toJSONString(responseData));
                return  FrontResponse.error(transactionId,"0","his退药信息响应结果失败");
            }

            return  FrontResponse.success(transactionId, responseData.getData());

        }catch (Exception e){
            e.printStackTrace();
            log.info("退药息异常 {}",e.getMessage());
            return  FrontResponse.error(transactionId,"0","退药异常");
        }
    }

    /**
     * Performs the same code lookup as queryDrugList but skips unit label resolution, so no
     * dictionary query can make it fail and unit fields stay as the remote service sent them.
     */
    @Override
    public FrontResponse<List<DrugResponse>> queryDrugBaseList(FrontRequest<DrugRequestDTO> param) {
        log.info("查询药品基本信息入参：{}"+ JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if(Objects.isNull(tenantId)){
            return  FrontResponse.error(transactionId,"0","租户id不能为空");
        }
        try{
            DrugRequestDTO drugRequestDTO = param.getBody();
            List<String> drugCodesList = drugRequestDTO.getDrugCodes();

            ResponseData responseData = sysServiceFeign.sysDrugInternalCodes(drugCodesList, tenantId);
            if(responseData ==null || ! responseData.isSuccess()){
                log.error("查询药品基本信息返回异常，查询:{},返回:{}",drugCodesList,JSON.toJSONString(responseData));
                return  FrontResponse.error(transactionId,"0","his查询药品信息响应结果失败");
            }
            // An empty remote result returns success with an empty or null list.
            List<DrugResponse> data = JSON.parseArray(JSON.toJSONString(responseData.getData()),DrugResponse.class);
            return  FrontResponse.success(transactionId, data);

        }catch (Exception e){
            e.printStackTrace();
            log.info("查询药品信息异常 {}",e.getMessage());
            return  FrontResponse.error(transactionId,"0","查询药品信息异常");
        }
    }
}
