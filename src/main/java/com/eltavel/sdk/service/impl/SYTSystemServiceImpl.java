/*
 * Wraps the remote traceability-code platform. Most public methods serialize their DTO with
 * fastjson, POST it through HttpUtils to serverUrl plus a fixed path, and pass the text reply to
 * formatJsonStr, which strips backslashes and parses it into a JSONObject. The paths cover inbound
 * (billinv2), outbound (billoutv2), upstream-bill (upperbill), local-bill and barcode-relation
 * endpoints. scanCodeInfoOne chains two calls and checks msg_code on each before merging the
 * upstream company name into the first reply. queryUpbillCode starts from bill ids read through
 * the mapper and flattens each remote bill into one row per drug.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.eltavel.sdk.entity.syt.BillfinishscanDto;
import com.eltavel.sdk.entity.syt.CompanyOrderDto;
import com.eltavel.sdk.entity.syt.LogisticsbillstartDto;
import com.eltavel.sdk.entity.syt.OutLogisticsbillstartDto;
import com.eltavel.sdk.entity.syt.SavetracecodeDto;
import com.eltavel.sdk.entity.syt.ScantraceCodeDto;
import com.eltavel.sdk.entity.syt.SytDto;
import com.eltavel.sdk.entity.syt.UpStreamOrderDto;
import com.eltavel.sdk.mapper.SytSystemMapper;
import com.eltavel.sdk.service.SYTSystemService;
import com.eltavel.sdk.util.ExceptionUtils;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.JsonUtils;
import com.eltavel.sdk.util.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description 追溯码平台接口service
 */
@Service
public class SYTSystemServiceImpl implements SYTSystemService {

    private static final Logger log = LoggerFactory.getLogger(SYTSystemServiceImpl.class);

    /**
     * Only queryUpbillCode reads this mapper; every other method goes straight to the remote
     * platform.
     */
    private final SytSystemMapper sytSystemMapper;

    public SYTSystemServiceImpl(SytSystemMapper sytSystemMapper) {
        this.sytSystemMapper = sytSystemMapper;
    }

    /**
     * Base address for every remote call in this class (setting syt.server-url).
     */
    @Value("${syt.server-url}")
    private String serverUrl;


    /**
     * @Description 药品入库--物流订单起点
     */
    @Override
    public JSONObject inLogisticsbillstart(LogisticsbillstartDto dto) {
        // The endpoint is serverUrl followed directly by the path with no separator added, so a
        // trailing slash in the setting would produce a doubled slash.
        String url = serverUrl + "/billinv2/logisticsbillstart";
        try {
            String body = JSONObject.toJSONString(dto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            // Any failure in serialization, the HTTP call or parsing is rethrown as an unchecked
            // RuntimeException with the original as its cause; every single-call method below
            // repeats this pattern.
            throw new RuntimeException(e);
        }

    }

    /**
     * @Description 药品入库--溯源码上传
     */
    @Override
    public JSONObject inScanCode(SytDto sytDto) {
        String url = serverUrl + "/billinv2/scantracecode";
        try {
            String body = JSONObject.toJSONString(sytDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * @Description 药品入库--溯源码查询信息--(查询上游溯源码信息，逗号分割)
     */
    @Override
    public JSONObject inScanCodeInfo(SytDto sytDto) {
        String url = serverUrl + "/billinv2/scancodegetinfo";
        try {
            String body = JSONObject.toJSONString(sytDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Does the same lookup as inScanCodeInfo, then resolves the receiving company from the
     * upstream bill, and fails when either call reports an error or no bill is found.
     */
    @Override
    public JSONObject scanCodeInfoOne(SytDto sytDto) {
        try {
            String jsonStr = HttpUtils.post(serverUrl + "/billinv2/scancodegetinfo", JSONObject.toJSONString(sytDto));
            JSONObject jsonObject = formatJsonStr(jsonStr);
            // msg_code "0" is treated as success; any other value passes a true condition to
            // ExceptionUtils along with the platform's own code and message. A reply lacking
            // msg_code or msg_info fails here with a NullPointerException, which the catch below
            // also converts.
            ExceptionUtils.createException(log, !"0".equals(jsonObject.get("msg_code").toString()), jsonObject.get("msg_code").toString(), jsonObject.get("msg_info").toString());
            //根据追溯信息查询上游单位
            JSONObject upStreamOrder = getUpStreamOrder(new UpStreamOrderDto(sytDto.getCodes()));
            // Applies the same success check to the upstream-bill reply, which was queried with
            // the trace codes from the original request.
            ExceptionUtils.createException(log, !"0".equals(upStreamOrder.get("msg_code").toString()), upStreamOrder.get("msg_code").toString(), upStreamOrder.get("msg_info").toString());
            // Walks result.bills of the upstream reply down to a list of bill objects.
            List<JSONObject> list = JsonUtils.create(upStreamOrder).getObjectValue("result").getObjectValue("bills").getArrayValue().getList();
            if (!CollectionUtils.isEmpty(list)) {
                // Only the first bill's toentname is read; any further bills are not consulted.
                String companyName = (String) list.get(0).get("toentname");
                JSONObject json = JsonUtils.create(jsonObject).getObjectValue("result").toJsonObject().getJson();
                // The company name is added as toentname to the result object, which is then put
                // back under result, so the caller gets the scan info and the company name in one
                // reply.
                json.put("toentname", companyName);
                jsonObject.put("result", json);
            } else {
                // Reached only when no upstream bill came back, so the condition passed here is
                // always true, with code "500".
                ExceptionUtils.createException(log, CollectionUtils.isEmpty(list), "500", "当前追溯码没有查询到往来单位信息，请检查是否有误");
            }
            return jsonObject;
        } catch (Exception e) {
            // Every exception, including those raised by the checks above, becomes a
            // BusinessException built only from its message, so the original cause and type are
            // not kept.
            throw new BusinessException(e.getMessage());
        }
    }

    /**
     * @Description 获取往来单位订单详情
     */
    @Override
    public JSONObject getCompanyOrderDetail(CompanyOrderDto companyOrderDto) {
        String url = serverUrl + "/LocalBill/QueryCodesByBillcode2";
        try {
            String body = JSONObject.toJSONString(companyOrderDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * @Description 药品入库--入库码上传
     */
    @Override
    public JSONObject inSaveCode(SytDto sytDto) {
        String url = serverUrl + "/billinv2/savetracecode";
        try {
            String body = JSONObject.toJSONString(sytDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * @Description 药品入库--检查追溯码对单是否完成
     */
    @Override
    public JSONObject inCheckCodeFinish(SytDto sytDto) {
        String url = serverUrl + "/billinv2/checkscancodeisfinish";
        try {
            String body = JSONObject.toJSONString(sytDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * @Description 药品入库--清空单据扫码记录
     */
    @Override
    public JSONObject inDeleteCode(SytDto sytDto) {
        String url = serverUrl + "/billinv2/deletebarcodeinbill";
        try {
            String body = JSONObject.toJSONString(sytDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * @Description 药品入库--查询单据扫码记录
     */
    @Override
    public JSONObject inQueryByCode(SytDto sytDto) {
        String url = serverUrl + "/billinv2/querybydrugcode";
        try {
            String body = JSONObject.toJSONString(sytDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * @Description 查询上游单据信息
     */
    @Override
    public JSONObject queryLastInfo(SytDto sytDto) {
        String url = serverUrl + "/upperbill/querybybillcode";
        try {
            String body = JSONObject.toJSONString(sytDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * @Description 获取往来单位订单
     */
    @Override
    public JSONObject getCompanyOrder(CompanyOrderDto companyOrderDto) {
        String url = serverUrl + "/localbill/querycodesbybillcode";
        try {
            String body = JSONObject.toJSONString(companyOrderDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * @Description 获取上游单位订单
     */
    @Override
    public JSONObject getUpStreamOrder(UpStreamOrderDto upStreamOrderDto) {
        // Uses the same path as upbillQueryCode; only the request DTO type differs.
        String url = serverUrl + "/upperbill/querycodesbybillcode";
        try {
            String body = JSONObject.toJSONString(upStreamOrderDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * 追溯码关系查询
     */
    @Override
    public JSONObject selectCodeRelation(SytDto dto) {
        String url = serverUrl + "/barcode/querycoderelation2";
        try {
            String body = JSONObject.toJSONString(dto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * @Description 药品入库--确认提交
     */
    @Override
    public JSONObject inSaveFinish(SytDto sytDto) {
        String url = serverUrl + "/billinv2/billfinishscan";
        try {
            String body = JSONObject.toJSONString(sytDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /*
     @Description 查询上游单据明细
     */
    @Override
    public JSONObject upbillQueryCode(SytDto sytDto) {

        // Shares its endpoint with getUpStreamOrder but takes a SytDto, which lets queryUpbillCode
        // send just a bill_out_id.
        String url = serverUrl + "/upperbill/querycodesbybillcode";
        try {
            String body = JSONObject.toJSONString(sytDto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     *@Description 通过上游单据明细入出库扫码
     */
    @Override
    public List<JSONObject> queryUpbillCode(SytDto sytDto) {
        //查询日期范围内的单据
        List<JSONObject> jsonList = sytSystemMapper.queryDateRangeBillCode(sytDto);
        // Gains one row per drug, per bill, per mapper row. For example, two mapper rows whose
        // bills each list three drugs yield six entries.
        List<JSONObject> result=new ArrayList<>();
        for (JSONObject json :jsonList){
            SytDto billQuery=new SytDto();
            // A row without bill_out_id sends the literal text "null", because String.valueOf
            // turns a null into that string.
            billQuery.setBill_out_id(String.valueOf(json.get("bill_out_id")));
            // Makes one remote call per mapper row, in sequence. A failure on any row ends the
            // whole method with the RuntimeException from upbillQueryCode.
            JSONObject jsonObject = upbillQueryCode(billQuery);
            List<JSONObject> list=JsonUtils.create(jsonObject).getObjectValue("result").getObjectValue("bills").getArrayValue().getList();
            //按药品展开单据明细
            for (JSONObject bill: list){
                // Expands each bill's drugs array, so the bill-level fields repeat on every drug
                // row.
                List<JSONObject> drugs=JsonUtils.create(bill).getObjectValue("drugs").getArrayValue().getList();
                for (JSONObject drug:drugs){
                    JSONObject jsonItem=new JSONObject();
                    // Builds a single code string from the code field of each entry in the drug's
                    // codes array.
                    String code=JsonUtils.create(drug).getObjectValue("codes").concatArrayValue("code").getConcatValues();
                    // Every value is stored as a string, so a missing key becomes the text "null"
                    // rather than being left out.
                    jsonItem.put("physicname",String.valueOf(drug.get("physicname")));
                    jsonItem.put("prepnspec",String.valueOf(drug.get("prepnspec")));
                    jsonItem.put("code",String.valueOf(code));
                    jsonItem.put("pkgspec",String.valueOf(drug.get("pkgspec")));
                    jsonItem.put("pkg_amount",String.valueOf(drug.get("pkg_amount")));
                    jsonItem.put("fromentname",String.valueOf(bill.get("fromentname")));
                    jsonItem.put("bill_time",String.valueOf(bill.get("bill_time")));
                    jsonItem.put("bill_code",String.valueOf(bill.get("bill_code")));
                    jsonItem.put("bill_out_id",String.valueOf(bill.get("bill_out_id")));
                    result.add(jsonItem);
                }
            }
        }
        return result;
    }

    /**
     * @Description 出库单据--物流订单起点
     */
    @Override
    public JSONObject billoutv2Logisticsbillstart(OutLogisticsbillstartDto dto) {
        String url = serverUrl + "/billoutv2/logisticsbillstart";
        try {
            String body = JSONObject.toJSONString(dto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @Description 出库单据--溯源码上传
     */
    @Override
    public JSONObject billoutv2Scantracecode(ScantraceCodeDto dto) {
        String url = serverUrl + "/billoutv2/scantracecode";
        try {
            String body = JSONObject.toJSONString(dto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * @Description 出库单据--追溯码保存
     */
    @Override
    public JSONObject billoutv2Savetracecode(SavetracecodeDto dto) {
        String url = serverUrl + "/billoutv2/savetracecode";
        try {
            String body = JSONObject.toJSONString(dto);
            String jsonStr = HttpUtils.post(url, body);
            return formatJsonStr(jsonStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * @Description 出库单据--确认提交
     */
    @Override
    public JSONObject billoutv2Billfinishscan(BillfinishscanDto dto) {
            String url = serverUrl + "/billoutv2/billfinishscan";
            try {
                String body = JSONObject.toJSONString(dto);
                String jsonStr = HttpUtils.post(url, body);
                return formatJsonStr(jsonStr);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    /**
     * @Description 格式化json字符串，去掉里面的反斜杠后解析
     */
    private JSONObject formatJsonStr(String jsonStr) {
        // Removes every backslash character, not only escape prefixes, before parsing. A null
        // reply would throw a NullPointerException here, which the caller's catch wraps.
        String unescaped = jsonStr.replace("\\", "");
        // fastjson throws on malformed text, and each caller converts that into its own exception
        // type.
        return JSON.parseObject(unescaped);
    }
}
