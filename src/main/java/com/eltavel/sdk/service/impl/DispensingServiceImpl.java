/*
 * Checks an outpatient prescription against a dispensing machine's stock and then sends it to that
 * machine. presc loads the prescription through the mapper and chooses a device number: the
 * request's value, else a number in the admission remark, else a built-in default. It fetches that
 * device's inventory over HTTP and matches each prescribed drug to stock by common name. If any
 * drug is absent or short, it returns one error that lists them all. Otherwise it posts the
 * prescription to the dispensing path and turns the reply's status into success or error.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.DispensingDetails;
import com.eltavel.sdk.entity.DispensingInfo;
import com.eltavel.sdk.entity.ve.AdmissionEntity;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.mapper.OutPrescriptionMapper;
import com.eltavel.sdk.service.DispensingService;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.ResponseData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Consts;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class DispensingServiceImpl implements DispensingService {

    private static Logger log = LoggerFactory.getLogger(DispensingServiceImpl.class);

    /**
     * Both request paths below are appended to this base URL: the inventory path and the
     * prescription path.
     */
    @Value("${dispenser.baseUrl}")
    public String baseUrl;
    /**
     * This path receives the full prescription once the stock check has passed.
     */
    public final String url  = "/his/product/presc";

    @Resource
    private OutPrescriptionMapper outPrescriptionMapper;
    @Resource
    private OutpatientServiceFeign outServiceFeign;

    @Override
    public ResponseData presc(OutPrescription prescription) {
        log.info("=======>展厅发药机接收到的deviceNo{}", prescription.getDeviceNo());
        log.info("=======>展厅发药机接收到的phone{}", prescription.getPhone());
        log.info("=======>展厅发药机接收到的prescriptionNo{}", prescription.getPrescriptionNo());

        // 处方号不能为空
        if (StringUtils.isBlank(prescription.getPrescriptionNo())) {
            return ResponseData.error("处方号不能为空！");
        }

        // Returns the prescription header with its detail lines, or null when no prescription
        // matches.
        DispensingInfo info = outPrescriptionMapper.queryDispensing(prescription);
        if (info == null) {
            return ResponseData.error("处方" + prescription.getPrescriptionNo() + "不存在！");
        }

        // A device number sent in the request takes precedence over any lookup.
        if (StringUtils.isBlank(prescription.getDeviceNo())) {
            // 默认发药机编号，就诊备注中带有 deviceNo= 时以备注为准
            info.setDeviceNo("42088100200104");
            ResponseData<AdmissionEntity> admissionEntityResponseData = outServiceFeign.queryAdmissionByPrescriptionNo(prescription.getPrescriptionNo());
            if (ResponseData.ResponseEnum.SUCCESS.getCode().equals(admissionEntityResponseData.getCode())) {
                AdmissionEntity data = admissionEntityResponseData.getData();
                String remark = data.getRemark();
                if (StringUtils.isNotBlank(remark) && remark.contains("deviceNo=")) {
                    // Only the marker text is removed, so the rest of the remark becomes the
                    // device number; for example, "deviceNo=ABC" gives "ABC".
                    String deviceNo = remark.replaceAll("deviceNo=", "");
                    info.setDeviceNo(deviceNo);
                }
            }
        } else {
            info.setDeviceNo(prescription.getDeviceNo());
        }

        info.setCurrent("1");

        // Collects only the detail lines that pass the stock check; it replaces the prescription's
        // details before the post.
        List<DispensingDetails> details = new ArrayList<>();

        JSONObject resultJson = null;

        String inventoryUrl = "/his/device/getdrugbycode";
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceNo", info.getDeviceNo());
        try {
            String reqJson = JSONObject.toJSONString(map);

            log.info("请求发药机库存入参========>{}", reqJson);

            String stockResponse = HttpUtils.post(baseUrl + inventoryUrl, reqJson);

            log.info("请求发药机库存反参========>{}", stockResponse);

            resultJson = JSON.parseObject(stockResponse);
        } catch (IOException e) {
            e.printStackTrace();
            return ResponseData.error("请求发药机库存失败");
        } catch (ExecutionException e) {
            e.printStackTrace();
            return ResponseData.error("请求发药机库存失败");
        } catch (InterruptedException e) {
            e.printStackTrace();
            return ResponseData.error("请求发药机库存失败");
        }

        String stockStatus = resultJson.getString("status");
        Map<String,Integer> drugMap = new HashMap<>();
        // For any other status drugMap stays empty, so every prescribed drug is reported as
        // missing below.
        if ("200".equals(stockStatus)) {
            JSONArray data = resultJson.getJSONArray("data");
            for (int i = 0; i < data.size(); i++) {
                JSONObject drugJson = data.getJSONObject(i);
                // Entries are keyed by common name; if two inventory rows share a name, the later
                // row's quantity is kept.
                drugMap.put(drugJson.getString("commonname"),drugJson.getInteger("quantity"));
            }
        }

        Set<String> drugNames = drugMap.keySet();
        String emptyDrug = "";
        String insufficientDrug = "";
        for (DispensingDetails detail : info.getDetails()) {
            String commonname = detail.getCommonname();
            Integer quantity = detail.getQuantity();
            //发药机中没有该处方药品
            if (!drugNames.contains(commonname)) {
                // Builds a comma-separated list; for example, missing drugs A and B give "A,B".
                if (emptyDrug.equals("")) {
                    emptyDrug += commonname;
                } else {
                    emptyDrug += "," + commonname;
                }
                continue;
            }
            //药品数量不足
            Integer deviceQuantity = drugMap.get(commonname);
            // Example: with stock 5 and 7 prescribed, remaining is -2 and the drug is reported as
            // short. If stock equals the prescribed amount, remaining is 0 and the line passes.
            int remaining = deviceQuantity - quantity;
            if (remaining < 0) {
                insufficientDrug = insufficientDrug + "\r\n处方药品"+commonname+"数量为："+quantity+"，大于发药机库存数量："+deviceQuantity+";";
                continue;
            }
            details.add(detail);
        }
        // One missing or short drug is enough to reject the whole prescription, and nothing is
        // sent to the device.
        if (StringUtils.isNotBlank(emptyDrug) || StringUtils.isNotBlank(insufficientDrug)) {
            return ResponseData.error("该发药机不满足发药条件{"+(StringUtils.isNotBlank(emptyDrug) ? "药品 "+emptyDrug+" 该发药机中不存在！" : "")+"\r\n"+insufficientDrug+"}");
        }
        // Every line has passed by this point, so details holds all of the original lines in their
        // original order.
        info.setDetails(details);
        String respStr = "";
        try {
            String jsonString = JSON.toJSONString(info);

            log.info("=======>展厅发药机请求参数{}",jsonString);

            // Unlike the inventory request, an IOException here is rethrown unchecked instead of
            // being returned as an error response.
            respStr = HttpUtils.doPost(baseUrl+url, jsonString, Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());

            log.info("=======>展厅发药机返回的结果{}",respStr);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        JSONObject jsonObject = JSON.parseObject(respStr);
        // Concatenating with an empty string turns an absent key into the text "null". A reply
        // with no status therefore falls into the error branch.
        String status = jsonObject.get("status")+"";
        String message = jsonObject.get("message")+"";
        if ("200".equals(status)) {
            return ResponseData.success(message);
        } else {
            return ResponseData.error(message);
        }
    }

}
