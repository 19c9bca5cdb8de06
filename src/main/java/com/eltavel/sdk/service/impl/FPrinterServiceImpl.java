/*
 * Turns pharmacy prescriptions into receipt markup for a network printer and posts each receipt as
 * a signed form request to the configured print URL. Each of the three receipt methods loops over
 * prescription ids, sets the outbound warehouse on the shared SysEasyEntity, and calls takePrintSn
 * to pick a printer serial from the tenant's pharmacy_print_relation JSON; it then builds the
 * text, signs it, saves a print record and sends it. The layouts are hospital sign-in pickup with
 * a queue number and QR code, pharmacy pickup with prices and an address, and home delivery with
 * recipient details. printerReceiptRepair reprints by setting type to 4 and routing to one of
 * these, after fetching missing details from a central service when needed. The entity's type and
 * warehouse must be set before takePrintSn runs, and its warehouse and printSn are overwritten for
 * each prescription.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.FEEntity;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.ve.AdmissionEntity;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.entity.ve.OutPrescriptionDrug;
import com.eltavel.sdk.enums.PrintTypeEnum;
import com.eltavel.sdk.mapper.OutAdmissionMapper;
import com.eltavel.sdk.mapper.OutPrescriptionDrugMapper;
import com.eltavel.sdk.mapper.OutPrescriptionMapper;
import com.eltavel.sdk.mapper.sys.SysParamMapper;
import com.eltavel.sdk.service.FPrinterService;
import com.eltavel.sdk.service.PrintRecordService;
import com.eltavel.sdk.util.BeanUtil;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.DateUtils;
import com.eltavel.sdk.util.ExceptionUtils;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.JsonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * A Spring singleton whose fields hold only injected collaborators and settings; all per-request
 * state travels in the SysEasyEntity argument.
 */
@Service
public class FPrinterServiceImpl implements FPrinterService {
    private static final Logger log = LoggerFactory.getLogger(FPrinterServiceImpl.class);
    /**
     * selectTakeDrug returns prescription ids as one comma-separated string, and
     * selectPrescriptionDrug lists the drug lines of one prescription.
     */
    @Resource
    private OutPrescriptionDrugMapper outPrescriptionDrugMapper;
    @Autowired
    private OutPrescriptionMapper outPrescriptionMapper;
    @Qualifier("outAdmissionMapper")
    @Autowired
    private OutAdmissionMapper outAdmissionMapper;

    /**
     * Joined to "internetHospital/queryDeliveryInfo" by plain concatenation, so the configured
     * value must end with a slash for the path to be formed correctly.
     */
    @Value("${center.baseUrl}")
    private String centerBaseUrl;

    /**
     * The single endpoint that send posts every receipt to.
     */
    @Value("${feie.url}")
    private String feieUrl;
    /**
     * Supplies the per-tenant "pharmacy_print_relation" JSON that maps warehouses and print types
     * to printers.
     */
    @Autowired
    private SysParamMapper sysParamMapper;
    @Autowired
    private CommonRequest commonRequest;
    /**
     * Counts earlier prints of a prescription number and stores one record per receipt sent.
     */
    @Autowired
    private PrintRecordService printRecordService;


    /**
     * Sign-in pickup receipt: the ids come from the database by entity id, for example "P1,P2"
     * splits into P1 and P2, and each gets its own receipt on the printer of its warehouse.
     */
    @Override
    public void printerReceipt(SysEasyEntity entity) {
        String prescriptionIds = outPrescriptionDrugMapper.selectTakeDrug(entity.getId());
        // A null or empty id string prints nothing and raises no error.
        if (null != prescriptionIds && !prescriptionIds.isEmpty()) {
            String[] ids = prescriptionIds.split(",");
            for (String id : ids) {
                OutPrescription outPrescription = outPrescriptionMapper.selectOneByPrescriptionId(id);
                // Counted before this receipt's record is saved, so a first print gives 0 and a
                // third print gives 2.
                int times = printRecordService.countByPrescriptionNo(outPrescription.getPrescriptionNo());
                entity.setWarehouse(outPrescription.getOutboundWarehouse());
                takePrintSn(entity);
                // A null serial means printing is switched off for this warehouse, so the
                // prescription is skipped without a record.
                if (Objects.isNull(entity.getPrintSn()))
                    continue;
                List<OutPrescriptionDrug> drugs = outPrescriptionDrugMapper.selectPrescriptionDrug(id);
                try {
                    FEEntity feEntity = new FEEntity();
                    // Epoch milliseconds as text; it is both sent and mixed into the signature.
                    feEntity.setStime(String.valueOf(new Date().getTime()));
                    StringBuilder content = new StringBuilder();
                    content.append("<CB># " + "示例诊疗中心" + "</CB><BR>");
                    // The queue number block appears only when bakValue has text, and the repeat
                    // marker only when earlier prints exist, e.g. times 2 prints "（复2）".
                    if (StringUtils.isNotBlank(entity.getBakValue())) {
                        content.append("<CB>序号：" + entity.getBakValue() + "</CB><BR>");
                        if (times != 0)
                            content.append("<CB>过号：（复" + times + "）</CB><BR>");
                    }
                    content.append("<CB>===取药(" + outPrescription.getPatientSource() + ")===</CB><BR>")
                            .append("<BOLD><B>" + outPrescription.getPatientName() + "(" + outPrescription.getSex() + ")(" + outPrescription.getAge() + "岁)</B></BOLD><BR>")
                            .append("签到时间:" + DateUtils.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss") + "<BR>")
                            .append("处方号:" + id + "<BR><BR>")
                            .append("<C>============ 药品 ============</C><BR>");
                    for (OutPrescriptionDrug drug : drugs) {
                        content.append("<BOLD>" + drug.getDrugName() + "</BOLD><BR>")
                                .append("【厂商】" + drug.getManufacturer() + "<BR>")
                                .append("【用法】" + drug.getFrequency() + "；每次" + drug.getSingleDose() + drug.getDoseUnit() + "；" + drug.getDrugUsage() + "<BR>")
                                .append(drug.getSpecification() + "  x" + drug.getQuantity() + drug.getQuantityUnit() + "<BR>")
                                .append("<C>-----------------------------</C><BR>");
                    }
                    // The QR code encodes the entity id, followed by a caption telling the patient
                    // to scan it.
                    content.append("<QR>" + entity.getId() + "</QR>");
                    content.append("<C>-----------扫码叫号-----------</C><BR>");
                    content.append("<BR>院内签到自提");
                    // The signature input is the sig already held by the new FEEntity followed by
                    // stime, so stime must be set first; the next line replaces it with the SHA-1
                    // hex digest.
                    feEntity.setSig(feEntity.getSig() + feEntity.getStime());
                    feEntity.setSig(shaUtil(feEntity.getSig()));
                    feEntity.setSn(entity.getPrintSn());
                    feEntity.setContent(content.toString());
                    // Passes the earlier print count to the record service through auditStatus.
                    entity.setAuditStatus(String.valueOf(times));
                    // The record is saved before sending, so it exists even if send throws, while
                    // the print count below is only raised after send returns.
                    printRecordService.printRecordSave(entity, feEntity, outPrescription);
                    this.send(feieUrl, feEntity);
                    setPrintCount(outPrescription);

                } catch (Exception e) {
                    // Any failure while building, saving or sending is printed and handed to
                    // ExceptionUtils with code 500 and the exception message.
                    e.printStackTrace();
                    ExceptionUtils.createException(log, true, "500", e.getMessage());
                }
            }
        }


    }


    /**
     * Pharmacy pickup receipt for the ids given on the entity; the admission lookup by entity id
     * must find a row, since its phone number is printed.
     */
    @Override
    public void printerReceiptByHy(SysEasyEntity entity) {
        AdmissionEntity admissionEntity = outAdmissionMapper.getAdmission(entity.getId());
        ExceptionUtils.createException(log, Objects.isNull(admissionEntity), "未查询到门诊号：" + entity.getId() + "的挂号信息");

        String[] ids = entity.getIds();
        for (String id : ids) {
            OutPrescription outPrescription = outPrescriptionMapper.selectOneByPrescriptionId(id);
            entity.setWarehouse(outPrescription.getOutboundWarehouse());
            takePrintSn(entity);
            if (Objects.isNull(entity.getPrintSn()))
                continue;
            List<OutPrescriptionDrug> drugs = outPrescriptionDrugMapper.selectPrescriptionDrug(id);

            try {
                FEEntity feEntity = new FEEntity();
                feEntity.setStime(String.valueOf(new Date().getTime()));

                StringBuilder content = new StringBuilder();
                content.append("<CB># " + entity.getSourceName() + "</CB><BR>")
                        .append("<BOLD><B>" + outPrescription.getPatientName() + "(" + outPrescription.getSex() + ")(" + outPrescription.getAge() + "岁)</B></BOLD><BR><BR>")
                        .append("电话:" + admissionEntity.getPhone() + "<BR>")
                        .append("打印时间:" + DateUtils.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss") + "<BR>")
                        .append("处方号:" + id + "<BR><BR>")
                        .append("<C>============ 药品 ============</C><BR>");
                // Sums each drug's total, e.g. totals 12.50 and 3.00 give 15.50; unit prices are
                // rounded half up to two places (3.456 shows as 3.46) while totals print as
                // stored.
                BigDecimal amount = new BigDecimal("0");
                for (OutPrescriptionDrug drug : drugs) {
                    content.append("<BOLD>" + drug.getDrugName() + "</BOLD><BR>")
                            .append("【厂商】" + drug.getManufacturer() + "<BR>")
                            .append("【用法】" + drug.getFrequency() + "；每次" + drug.getSingleDose() + drug.getDoseUnit() + "；" + drug.getDrugUsage() + "<BR>")
                            .append(drug.getSpecification() + "  x" + drug.getQuantity() + drug.getQuantityUnit() + "<BR>")
                            .append("单价：" + drug.getDrugPriceAmount().setScale(2, RoundingMode.HALF_UP) + "  总价：" + drug.getTotalDrugAmount() + "<BR>")
                            .append("<C>-----------------------------</C><BR>");
                    amount = amount.add(drug.getTotalDrugAmount());
                }
                content.append("药品总价：" + amount + "<BR>");
                // bakValue holds the address text here, not a queue number as in printerReceipt.
                content.append("<C>============ 地址 ============</C><BR>")
                        .append(entity.getBakValue() + "<BR>");

                content.append("<BR>药店自取");
                feEntity.setSig(feEntity.getSig() + feEntity.getStime());
                feEntity.setSig(shaUtil(feEntity.getSig()));
                feEntity.setSn(entity.getPrintSn());
                feEntity.setContent(content.toString());
                printRecordService.printRecordSave(entity, feEntity, outPrescription);
                this.send(feieUrl, feEntity);
                // Raises the stored print count only after the request has been sent.
                setPrintCount(outPrescription);

            } catch (Exception e) {
                e.printStackTrace();
                ExceptionUtils.createException(log, true, "500", e.getMessage());
            }
        }
    }

    /**
     * Home delivery receipt: bakJsonStr is parsed once and its name, phone, province, city,
     * district, address and detailsAddress keys are printed; a missing key prints as the text
     * "null".
     */
    @Override
    public void printerReceiptDelivery(SysEasyEntity entity) {
        JSONObject json = JSONObject.parseObject(entity.getBakJsonStr());

        String[] ids = entity.getIds();
        for (String id : ids) {
            OutPrescription outPrescription = outPrescriptionMapper.selectOneByPrescriptionId(id);
            entity.setWarehouse(outPrescription.getOutboundWarehouse());
            takePrintSn(entity);
            if (Objects.isNull(entity.getPrintSn()))
                continue;
            List<OutPrescriptionDrug> drugs = outPrescriptionDrugMapper.selectPrescriptionDrug(id);
            try {
                FEEntity feEntity = new FEEntity();
                feEntity.setStime(String.valueOf(new Date().getTime()));

                StringBuilder content = new StringBuilder();
                content.append("<BOLD><B>" + outPrescription.getPatientName() + "（患者姓名）</B></BOLD><BR><BR>")
                        .append("打印时间:" + DateUtils.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss") + "<BR>")
                        .append("处方号:" + id + "<BR><BR>")
                        .append("收件人:" + json.get("name") + "<BR>")
                        .append("联系电话:" + json.get("phone") + "<BR>")
                        .append("地区：" + json.get("province") + "-" + json.get("city") + "-" + json.get("district") + "<BR>")
                        .append("地址：" + json.get("address") + "<BR>")
                        .append("详细地址：" + json.get("detailsAddress") + "<BR><BR>")
                        .append("<C>============ 药品 ============</C><BR>");
                for (OutPrescriptionDrug drug : drugs) {
                    content.append("<BOLD>" + drug.getDrugName() + "</BOLD><BR>")
                            .append("【厂商】" + drug.getManufacturer() + "<BR>")
                            .append("【用法】" + drug.getFrequency() + "；每次" + drug.getSingleDose() + drug.getDoseUnit() + "；" + drug.getDrugUsage() + "<BR>")
                            .append(drug.getSpecification() + "  x" + drug.getQuantity() + drug.getQuantityUnit() + "<BR>")
                            .append("<C>-----------------------------</C><BR>");
                }

                content.append("<BR>送货上门");
                feEntity.setSig(feEntity.getSig() + feEntity.getStime());
                feEntity.setSig(shaUtil(feEntity.getSig()));
                feEntity.setSn(entity.getPrintSn());
                feEntity.setContent(content.toString());
                printRecordService.printRecordSave(entity, feEntity, outPrescription);
                // The cleaned response is only written to standard output; nothing checks it.
                String response = this.send(feieUrl, feEntity);
                System.out.println(response);

            } catch (Exception e) {
                e.printStackTrace();
                ExceptionUtils.createException(log, true, "500", e.getMessage());
            }
        }
    }


    /**
     * Reprint entry: type "1" becomes "4" and goes straight to printerReceipt; other types ask the
     * central service for delivery info by outpatient number and pay order number, then route by
     * the type it returns.
     */
    @Override
    public void printerReceiptRepair(SysEasyEntity entity) {
        if ("1".equals(entity.getType())) {
            // Type 4 is set before delegating so takePrintSn looks up the type-4 printer of the
            // warehouse.
            entity.setType("4");
            printerReceipt(entity);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("outpatientNo", entity.getId());
        jsonObject.put("payOrderNo", entity.getCode());
        try {
            String response = HttpUtils.post(centerBaseUrl + "internetHospital/queryDeliveryInfo", jsonObject.toJSONString());
            jsonObject = JSONObject.parseObject(response);
            // Converting code with String.valueOf lets both a numeric 200 and the string "200"
            // pass.
            ExceptionUtils.createException(log, !"200".equals(String.valueOf(jsonObject.get("code"))), String.valueOf(jsonObject.get("msg")));
            Object data = JsonUtils.create(jsonObject).getObjectValue("data").getObject();
            // The data value is re-parsed from its text form to read type and the fields needed by
            // the chosen layout.
            JSONObject callBackJson = JSON.parseObject(data.toString(), JSONObject.class);
            entity.setType(String.valueOf(callBackJson.get("type")));

            if ("3".equals(entity.getType())) {
                // Type 3 needs only the delivery JSON; type 2 needs a source name and the address
                // text.
                entity.setBakJsonStr(String.valueOf(callBackJson.get("bakJsonStr")));
            } else if ("2".equals(entity.getType())) {
                entity.setSourceName(String.valueOf(callBackJson.get("sourceName")));
                entity.setBakValue(String.valueOf(callBackJson.get("bakValue")));
            }

        } catch (Exception e) {
            // A failed call or a bad reply is passed to ExceptionUtils without a code.
            ExceptionUtils.createException(log, true, e.getMessage());
        }
        // Any returned type other than "2" or "3" ends the method without printing.
        if ("2".equals(entity.getType())) {
            entity.setType("4");
            printerReceiptByHy(entity);
        } else if ("3".equals(entity.getType())) {
            entity.setType("4");
            printerReceiptDelivery(entity);
        }

    }


    /**
     * Raises the in-memory count by one and updates the stored count by prescription number; the
     * affected row count goes to ExceptionUtils with a message naming that number.
     */
    private void setPrintCount(OutPrescription outPrescription) {
        outPrescription.setPrintCount(outPrescription.getPrintCount() + 1);
        int updateCount = outPrescriptionMapper.updatePrientCount(outPrescription.getPrescriptionNo());
        ExceptionUtils.createException(log, updateCount, "更新处方：" + outPrescription.getPrescriptionNo() + "打印次数失败");

    }


    /**
     * Returns the SHA-1 digest as 40 lowercase hex characters; getBytes uses the platform default
     * charset, so non-ASCII input hashes differently across JVM settings.
     */
    private String shaUtil(String data) throws NoSuchAlgorithmException {
        //封装SHA-1算法
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        byte[] bytes = data.getBytes();
        digest.update(bytes);
        byte[] hashedBytes = digest.digest();
        StringBuilder hexString = new StringBuilder();
        for (byte b : hashedBytes) {
            // Masking turns a negative byte into 0..255, e.g. -1 becomes 255 and prints "ff"
            // instead of a sign-extended value.
            int i = b & 0xFF;
            String hex = Integer.toHexString(i);

            // Pads single-digit bytes so each byte takes two characters, e.g. 10 gives "0a".
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }


    /**
     * Posts the FEEntity as a form-urlencoded body, one form field per entry of the map BeanUtil
     * builds from it, with keys and values converted by toString.
     */
    public String send(String url, FEEntity feEntity) {
        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> params = new LinkedMultiValueMap<>();
        Map<Object, Object> objMap = BeanUtil.getObjMap(feEntity);

        for (Map.Entry<Object, Object> entry : objMap.entrySet()) {
            params.add(entry.getKey().toString(), entry.getValue().toString());
        }

        HttpEntity<MultiValueMap<String, String>> requestEntity = new HttpEntity<>(params, headers);
        String response = restTemplate.postForObject(url, requestEntity, String.class);
        // Strips every backslash from the reply, so escaped quotes such as \" come back as plain
        // quotes.
        return response.replace("\\", "");
    }

    /**
     * Reprint details are read straight from the prescription mapper by entity id.
     */
    @Override
    public List<JSONObject> getDetail(SysEasyEntity entity) {
        return outPrescriptionMapper.getDetailByRePrint(entity.getId());
    }

    @Override
    public void takePrintSn(SysEasyEntity entity) {
        // The type must be numeric text, since Integer.valueOf throws otherwise; the label is used
        // only in the error message below.
        String label = PrintTypeEnum.getEnumLabel(Integer.valueOf(entity.getType())).getLabel();
        String value = sysParamMapper.selectByNameReturnValue("pharmacy_print_relation", commonRequest.getTenant());
        // Expected shape: warehouse name to an object holding an optional "status" and one printer
        // entry per type, e.g. {"W1":{"status":true,"4":"printer-a"}} with warehouse W1 and type 4
        // yields printer-a.
        JSONObject jsonObject = JSONObject.parseObject(value);
        Object warehouse = JsonUtils.create(jsonObject).getObjectValue(entity.getWarehouse()).getObject();
        // A warehouse missing from the JSON is an error, not a silent skip.
        ExceptionUtils.createException(log, Objects.isNull(warehouse), "500", entity.getWarehouse() + "药房没有设置打印方式");
        Object status = JsonUtils.create(jsonObject).getObjectValue(entity.getWarehouse()).getObjectValue("status").getObject();
        // 未配置 status 或 status 为 true 时才选取该类型对应的打印机
        if (Objects.isNull(status) || Boolean.parseBoolean(status.toString())) {
            Object sn = JsonUtils.create(jsonObject).getObjectValue(entity.getWarehouse()).getObjectValue(entity.getType()).getObject();
            // An enabled warehouse without an entry for this type is an error.
            ExceptionUtils.createException(log, Objects.isNull(sn), "500", "当前药房:" + label + "（type=" + entity.getType() + "）打印方式没有配置指定的打印机");
            // A number or a plain string printer entry is used as its text, without JSON quotes.
            entity.setPrintSn(String.valueOf(sn));
        } else {
            // 该药房关闭了打印：不留上一张处方的打印机，调用方跳过这张处方
            entity.setPrintSn(null);
        }


    }


}
