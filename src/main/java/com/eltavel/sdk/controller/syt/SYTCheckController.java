/*
 * Checks the trace codes scanned when a prescription is dispensed, and stores dispensing warnings.
 * check first reads two tenant parameters to decide whether to check at all. For each drug it then
 * compares the scanned code count with the dispensed quantity, asks SYTSystemService for the
 * codes' trace details and compares each returned product key with the drug's stored trace-system
 * name. Mismatches are grouped by drug id and given their package codes before return. log stores
 * a warning record stamped with the current user.
 */
package com.eltavel.sdk.controller.syt;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.SysDrugGiveWarningLogEntity;
import com.eltavel.sdk.entity.request.SysDrugEntity;
import com.eltavel.sdk.entity.syt.SytDto;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.mapper.SysDrugGiveWarningLogMapper;
import com.eltavel.sdk.mapper.SysDrugMapper;
import com.eltavel.sdk.mapper.sys.SysParamMapper;
import com.eltavel.sdk.service.SYTSystemService;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.ExceptionUtils;
import com.eltavel.sdk.util.JsonUtils;
import com.eltavel.sdk.util.ResponseData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/syt/check")
public class SYTCheckController {

    private static final Logger log = LoggerFactory.getLogger(SYTCheckController.class);

    @Autowired
    public SysServiceFeign sysServiceFeign;
    @Autowired
    private CommonRequest commonRequest;
    @Autowired
    private SYTSystemService sytSystemService;
    @Autowired
    private SysDrugMapper sysDrugMapper;
    @Autowired
    private SysParamMapper sysParamMapper;
    @Autowired
    private SysDrugGiveWarningLogMapper sysDrugGiveWarningLogMapper;

    /**
     * 发药追溯码校验：校验追溯码数量与发药数量是否一致，并比对追溯信息组合标识与药品基本信息
     *
     * @return 按药品id分组的不匹配追溯信息
     */
    @RequestMapping("/send")
    public ResponseData check(HttpServletRequest request, @RequestBody JSONObject json) {
        //拿到请求的头部信息
        String drugRoomId = request.getHeader("drugRoomId");
        //当前药房不在需要校验的药房配置中时，直接返回
        String pharmacyIds=sysParamMapper.selectByNameReturnValue("check_codg_pharmacy",commonRequest.getTenant());
        // The configured text is a comma-separated list of room ids; only an exact id counts as listed.
        if(pharmacyIds == null || !Arrays.asList(pharmacyIds.split(",")).contains(drugRoomId)){
            // The list is split on commas without trimming. With "3,7" a header of "7" passes and
            // "17" does not, and with "3, 7" the header "7" would not match. A missing header or
            // parameter also ends here with an empty success.
            return ResponseData.success().data(new JSONObject());
        }

        log.info("校验操作：1 ========== 发药检验开始；入参：处方号：{}；追溯码：{}", json.get("prescriptionNo"), JSONObject.toJSONString(json.get("drugList")));
        String value = sysParamMapper.selectByNameReturnValue("drug_code_check", commonRequest.getTenant());
        // Only the exact text "0" turns checking off; a missing parameter (null) or any other
        // value lets it run.
        if ("0".equals(value)){
            log.info("校验操作：1-1 ========== 检查到当前系统配置不进行校验，跳出校验；");
            return ResponseData.success().data(new JSONObject());
        }
        //将传递进来的json字符串转成map格式
        HashMap<String, List<JSONObject>> jsonMap = new HashMap<>(5);
        // drugList is read as an object that maps drug id to a comma-separated string of codes (or
        // the literal false), and quantityList as an object that maps the same ids to dispensed
        // quantities; both go through a JSON string into HashMaps.
        HashMap<String, Object> map = JSONObject.parseObject(JSONObject.toJSONString(json.get("drugList")), HashMap.class);
        HashMap<String, Object> quantityMap = JSONObject.parseObject(JSONObject.toJSONString(json.get("quantityList")), HashMap.class);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            log.info("校验操作：2 ========== 开始循环入参：key(药品id)-{};value(追溯码)-{}", entry.getKey(), entry.getValue());
            //如果当前的追溯码为false、跳过当前数据循环下一条
            if ("false".equals(String.valueOf(entry.getValue()))){
                log.info("校验操作：2-1 ========== 药品id：{}不进行追溯码上传。准备进行下一个药品追溯码校验；", entry.getKey());
                continue;
            }
            //通过药品ID获取当前药品的相关信息
            SysDrugEntity drugEntity = sysDrugMapper.select(entry.getKey(), commonRequest.getTenant2());
            // The drug is fetched with getTenant2, while the parameters above use getTenant.
            ExceptionUtils.createException(log, Objects.isNull(drugEntity), "药品ID：" + entry.getKey() + "药品未找到或被停用");
            //拿到扫描的追溯码列表
            String[] split = String.valueOf(entry.getValue()).split(",");
            // String.split drops trailing empty strings, so "A,B," counts 2 codes while "A,,B"
            // counts 3.
            int scanNum = split.length;
            //拿到当前药品处方中的药品数量
            int codeNum = Integer.parseInt(String.valueOf(quantityMap.get(entry.getKey())));
            log.info("校验操作：3 ========== 校验发药数和追溯码数量；发药数量：{}；追溯码数量：{}", codeNum, scanNum);
            // The counts must match exactly: with codes "A,B,C" and quantity 3 the check passes,
            // and with quantity 2 the message reports 2 against 3. A drug id absent from
            // quantityList reaches parseInt as "null" and throws NumberFormatException first.
            ExceptionUtils.createException(log, scanNum != codeNum, "药品："+drugEntity.getDrugsName()+"追溯码数量异常；发药数量："+codeNum+"；追溯码数量："+scanNum);

            log.info("校验操作：4 ========== 获取当前药品基本信息：{}", JSONObject.toJSONString(drugEntity));
            //判断当前的药品是否为进口药品
            if ("1".equals(drugEntity.getImportType())){
                // Imported drugs (import type "1") still go through the count check above, but
                // skip the trace lookup and the name comparison.
                log.info("校验操作：4-1 ========== 检测到药品：{}-{}为进口药，准备进行下一药品追溯码校验", drugEntity.getId(), drugEntity.getDrugsName());
                continue;
            }
            log.info("校验操作：5 ========== 追溯码源数据{}", entry.getValue());
            //封装请求源数据
            SytDto sytDto = new SytDto(String.valueOf(entry.getValue()).replaceAll(" ", "").trim());
            log.info("校验操作：6 ========== 查询追溯码明细；入参：{}", JSONObject.toJSONString(sytDto));
            //发起查询当前该追溯码的追溯信息
            JSONObject jsonObject = sytSystemService.inScanCodeInfo(sytDto);
            // A msg_code other than "0" counts as a failed lookup and is reported with the drug
            // name and the service's msg_info.
            ExceptionUtils.createException(log, !"0".equals(String.valueOf(jsonObject.get("msg_code"))), drugEntity.getDrugsName()+"；"+String.valueOf(jsonObject.get("msg_info")));
            //将返回中的追溯码信息截取出来
            JsonUtils arrayValue = JsonUtils.create(jsonObject).getObjectValue("result").getObjectValue("code_info").getArrayValue();
            // Code details are read from result.code_info; an empty list is reported as no trace
            // information found for this drug.
            ExceptionUtils.createException(log, CollectionUtils.isEmpty(arrayValue.getList()), drugEntity.getDrugsName() + ":" + String.valueOf(entry.getKey()) + "未查询到追溯码信息");

            List<JSONObject> exceptionDrugList = new ArrayList<>();
            //循环拿到当前扫码点的追溯信息
            for (JSONObject codeInfo : arrayValue.getList()) {
                String prodId = String.valueOf(codeInfo.get("prod_id"));
                String physicName = String.valueOf(codeInfo.get("physic_name"));
                String prepnSpec = String.valueOf(codeInfo.get("prepn_spec"));
                String pkgSpec = String.valueOf(codeInfo.get("pkg_spec"));
                // The comparison key has the form prod_id-physic_name-prepn_spec*pkg_spec, e.g.
                // "P1-Name-10mg*24". String.valueOf turns a missing field into the text "null", so
                // such a key only matches a stored name that holds that text too.
                String spliteName = prodId + "-" + physicName + "-" + prepnSpec + "*" + pkgSpec;
                log.info("校验操作：7 ========== 码上放心组合标识：{}", spliteName);
                log.info("校验操作：8 ========== 基本信息组合标识：{}", drugEntity.getSytDrugName());
                //进行比较、判断追溯药品信息与药品基本信息是否一致
                if (null != drugEntity.getSytDrugName()){
                    //不一致则记为匹配异常
                    if (!spliteName.equals(drugEntity.getSytDrugName())){
                        log.info("校验操作：8-1 ========== 匹配异常");
                        codeInfo.put("drugsName",drugEntity.getDrugsName());
                        exceptionDrugList.add(codeInfo);
                    }else {
                        log.info("校验操作：8-2 ========== 匹配正常");
                    }
                }else {
                    // With no stored trace-system name nothing is flagged, so such a drug never
                    // appears in the result.
                    log.info("校验操作：8-3 ========== 药品{}-{}没有对饮的溯易通名称", drugEntity.getId(), drugEntity.getDrugsName());
                }
            }
            if (!exceptionDrugList.isEmpty()){
                // Only drugs with at least one mismatched entry get a key, so a prescription where
                // every entry matches returns an empty map.
                jsonMap.put(drugEntity.getId(), exceptionDrugList);
            }
        }

        log.info("校验操作：8 ========== 校验完成：{}.....准备统计不匹配追溯码数量", jsonMap);
        //为每条不匹配的追溯信息统计其包含的追溯码列表
        for (Map.Entry<String, List<JSONObject>> entry : jsonMap.entrySet()) {
            //将数据中的key值进行循环拿到不对应的追溯信息
            for (JSONObject valueItem : entry.getValue()) {
                // This pass changes the same code_info objects already held in jsonMap, giving
                // each one a flat codeList of every package code found under
                // produce_info_list[].codes[].code.
                ArrayList<Object> codeList = new ArrayList<>();
                //拿到当前码域中的生产信息
                List<JSONObject> infoList = JsonUtils.create(valueItem).getObjectValue("produce_info_list").getArrayValue().getList();
                for (JSONObject item : infoList) {
                    //拿到所有生产信息中的包码信息
                    List<JSONObject> codes = JsonUtils.create(item).getObjectValue("codes").getArrayValue().getList();
                    for (JSONObject code : codes) {
                        //将拿到的包码信息添加到codeList中
                        codeList.add(String.valueOf(code.get("code")));
                    }
                }
                valueItem.put("codeList", codeList);
            }
        }

        log.info("校验操作：9 ========== 统计完成：{}；校验结束", jsonMap);
        return ResponseData.success(jsonMap);
    }


    @RequestMapping("/give/warning/log")
    public ResponseData log(@RequestBody SysDrugGiveWarningLogEntity entity){

        // The creator id is always overwritten with the current request's user id, whatever the
        // body supplied.
        entity.setCreateId(commonRequest.getUserId());

        sysDrugGiveWarningLogMapper.insert(entity);

        // The success result carries an empty list rather than the inserted record.
        return ResponseData.success(new ArrayList<>());
    }

}
