/*
 * Looks up pharmacy storage records through the system service. sysDrugStorageSelect forwards the
 * caller's filter with size -1. sysDrugStorageSelectByAddr loads every record and, when
 * coordinates are given, reverse-geocodes them into a "province-city-district" key used to pick
 * online storages at that location. Without coordinates, or when nothing matches, it returns two
 * fixed storages chosen by id. When there are matches, the first of those fixed storages is
 * appended to them.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.drug.DrugPharmacyStorageDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacyStorageVo;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.service.DrugPharmacyStorageService;
import com.eltavel.sdk.service.GeoCodingService;
import com.eltavel.sdk.util.JsonUtils;
import com.eltavel.sdk.util.ResponseData;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DrugPharmacyStorageServiceImpl implements DrugPharmacyStorageService {
    private static final Logger log = LoggerFactory.getLogger(DrugPharmacyStorageServiceImpl.class);
    @Autowired
    private SysServiceFeign sysServiceFeign;

    @Autowired
    private GeoCodingService geoCodingService;

    @Override
    public ResponseData sysDrugStorageSelect(DrugPharmacyStorageDto dto) {
        dto.setSize(-1);
        return sysServiceFeign.withoutSelectPage(dto);
    }

    /**
     * @Description 根据经纬度所在地，查询可执行药方
     */
    @Override
    public ResponseData sysDrugStorageSelectByAddr(DrugPharmacyStorageDto dto) {
        // A fresh DTO is used, so none of the caller's filters narrow the list; only the size is
        // set.
        DrugPharmacyStorageDto allQuery = new DrugPharmacyStorageDto();
        allQuery.setSize(-1);
        ResponseData response = sysServiceFeign.withoutSelectPage(allQuery);
        // Reads the "records" array from inside the response's data.
        List<JSONObject> list = JsonUtils.create(response.getData()).getObjectValue("records").getArrayValue().getList();

        List<SysDrugPharmacyStorageVo> storageList = new ArrayList<>();
        for (JSONObject jsonObject : list) {
            // Each record goes through a JSON string so that it maps onto the VO type.
            storageList.add(JSONObject.parseObject(JSONObject.toJSONString(jsonObject), SysDrugPharmacyStorageVo.class));
        }

        List<SysDrugPharmacyStorageVo> onlineList = storageList.stream().filter(n -> "1".equals(n.getOnLine())).collect(Collectors.toList());
        // ftList and xList each hold the records carrying one fixed id. Either list is empty if
        // that id is not among the records.
        List<SysDrugPharmacyStorageVo> ftList = storageList.stream().filter(n -> "2024042515142937970".equals(n.getId())).collect(Collectors.toList());
        List<SysDrugPharmacyStorageVo> xList = storageList.stream().filter(n -> "202401290919222322".equals(n.getId())).collect(Collectors.toList());

        // Only empty strings skip geocoding. A null coordinate is not equal to "" and so takes the
        // geocoding branch.
        if (!"".equals(dto.getLongitude()) && !"".equals(dto.getLatitude())) {
            JSONObject address = geoCodingService.getAddress(dto.getLongitude(), dto.getLatitude());
            // Reads the result.addressComponent object from the geocoding reply.
            JSONObject json = JsonUtils.create(address).getObjectValue("result").getObjectValue("addressComponent").toJsonObject().getJson();
            // String.valueOf turns an absent field into "null", and that text becomes part of the
            // location key.
            String province = String.valueOf(json.get("province"));
            String city = String.valueOf(json.get("city"));
            String district = String.valueOf(json.get("district"));

            //省份-城市-地区，组合当前所在地
            dto.setAddrIdent(province + "-" + city + "-" + district);
            String addrIdent =  province + "-" + city + "-" + district;

            //当前所在地在线的可执行药方
            List<SysDrugPharmacyStorageVo> addrIdentList = onlineList.stream().filter(n -> n.getAddrIdent().equals(addrIdent)).collect(Collectors.toList());
            //如果当前所在地没有匹配上药方，则返回两个默认药方
            if(CollectionUtils.isEmpty(addrIdentList)){
                // The ftList storage comes first, followed by the xList storage.
                ftList.addAll(xList);
                return ResponseData.success(ftList);
            }else{
                // Only the ftList storage is added here, not the xList one. Both lists hold the
                // same instances taken from storageList, so distinct leaves a fixed storage that
                // also matched the location in the result only once.
                addrIdentList.addAll(ftList);
                return ResponseData.success(addrIdentList.stream().distinct().collect(Collectors.toList()));
            }
        }else{
            ftList.addAll(xList);
            return ResponseData.success(ftList);
        }
    }
}
