/*
 * Exposes a SOAP web service that turns outpatient and pharmacy data from internal services into
 * the record formats a dispensing interface exchanges as XML. addDrugDict builds a drug dictionary
 * from a raw HTTP pharmacy search. queryPrecription chains several outpatient-service lookups into
 * one prescription master with its drug lines. dispensary parses such a record back and asks the
 * outpatient service to dispense it. queryDrugInventory answers with a fixed response. All methods
 * share only the injected configuration values (warehouse, tenant, operator identity and service
 * URL). The adviceCode that queryPrecription writes on each drug line is what dispensary later
 * reads as the prescription number.
 */
package com.eltavel.sdk.controller.webservice.manage;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.appoint.AdmissionDetailVo;
import com.eltavel.sdk.entity.diagnostic.Out_DiagnosisDto;
import com.eltavel.sdk.entity.diagnostic.OutpatientInfomationDto;
import com.eltavel.sdk.entity.diagnostic.QueryOutpatientMedicalRecordsVo;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleVo;
import com.eltavel.sdk.entity.OutOrder;
import com.eltavel.sdk.entity.order.QueryOrderDto;
import com.eltavel.sdk.entity.prescription.QueryPrescriptionsVo;
import com.eltavel.sdk.entity.respones.WesternMedicineDrugsVo;
import com.eltavel.sdk.entity.zkSelfMachine.BaseReturnVo;
import com.eltavel.sdk.entity.zkSelfMachine.ConsisBasicDrugsvw;
import com.eltavel.sdk.entity.zkSelfMachine.ConsisPrescDetlvm;
import com.eltavel.sdk.entity.zkSelfMachine.ConsisPrescMstvw;
import com.eltavel.sdk.entity.zkSelfMachine.DrugDictReqVo;
import com.eltavel.sdk.entity.zkSelfMachine.HisConsisStorageChkqtyvm;
import com.eltavel.sdk.entity.zkSelfMachine.InventoryResVo;
import com.eltavel.sdk.entity.zkSelfMachine.PrescriptionBusinessReqVo;
import com.eltavel.sdk.entity.zkSelfMachine.ZkBusinessResVo;
import com.eltavel.sdk.enums.SourceEnum;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.util.IdCardUtil;
import com.eltavel.sdk.util.RedisUtil;
import com.eltavel.sdk.util.ResponseData;
import com.eltavel.sdk.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.jws.WebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@WebService
@Service
public class CloudMedicalManage {
    private static final Logger log = LoggerFactory.getLogger(CloudMedicalManage.class);


    /**
     * Warehouse code sent as the only filter of the pharmacy drug search in addDrugDict.
     */
    @Value("${warehouse.selfmachine}")
    private String selfmachineWarehouse;

    /**
     * Tenant id passed with every outpatient-service call and also set inside the order query.
     */
    @Value("${warehouse.tenantId}")
    private Integer tenantId;

    /**
     * Operator id sent with the prescription, medical-record and dispense calls, paired with
     * userName.
     */
    @Value("${warehouse.userId}")
    private Integer userId;

    @Value("${warehouse.userName}")
    private String userName;

    /**
     * Base address for the raw HTTP call in addDrugDict; the service path is appended to it.
     */
    @Value("${sysService.url}")
    private String sysServiceUrl;

    @Autowired
    private SysServiceFeign sysServiceFeign;

    @Autowired
    private RedisUtil redisUtil;

    /**
     * Every prescription, order, admission, medical-record and dispense request in this class goes
     * through this client.
     */
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    /**
     * Posts the warehouse filter to the pharmacy search and maps each returned drug to a
     * ConsisBasicDrugsvw. The list is wrapped in a DrugDictReqVo whose header fields are fixed. A
     * non-success reply, and any exception from network, parsing or mapping, yield an error whose
     * message is the literal text "inventoryResVo".
     */
    public ResponseData<DrugDictReqVo> addDrugDict(String xml){
        try {
        DrugDictReqVo drugDictReqVo = new DrugDictReqVo();

        List<ConsisBasicDrugsvw> consisBasicDrugsvw = new ArrayList<ConsisBasicDrugsvw>();

        SysDrugPharmacySimpleDto sysDrugPharmacySimpleDto = new SysDrugPharmacySimpleDto();

        sysDrugPharmacySimpleDto.setWarehouse(selfmachineWarehouse);

        sysDrugPharmacySimpleDto.setIsPlus("off");

        log.info("查询药房药品信息入参" + JSONObject.toJSONString(sysDrugPharmacySimpleDto));

        // Hutool sends the request synchronously; the body is the JSON form of the search DTO.
        HttpResponse response = HttpRequest.post(sysServiceUrl + "/sys-service/sysDrug/pharmacyOut/sdkSearch")
                .header("User-Agent", "Apifox/1.0.0 (https://apifox.com)")
                .header("Content-Type", "application/json")
                .header("Accept", "*/*")
                .body(JSONObject.toJSONString(sysDrugPharmacySimpleDto))
                .contentType("application/json")
                .execute();
        String responseBody = response.body();

        // The reply is read as an untyped ResponseData, so its data field holds generic JSON
        // structures rather than drug objects.
        ResponseData responseData = JSONObject.parseObject(responseBody, ResponseData.class);
        if (responseData != null && responseData.isSuccess()) {
            // Serialising the data and parsing it again as a list converts the generic structures
            // into typed SysDrugPharmacySimpleVo items.
            List<SysDrugPharmacySimpleVo> drugItems = JSON.parseArray(JSON.toJSONString(responseData.getData()), SysDrugPharmacySimpleVo.class);
            drugItems.stream().forEach(drug->{

                String drugDetial = JSONObject.toJSONString(drug);
                drugDetial.replaceAll("<", "&lt;");
                drugDetial.replaceAll(">", "&gt;");
                drugDetial.replaceAll("&", "&amp;");
                // The lambda parameter is reassigned only locally; the mapping below reads this
                // freshly parsed copy.
                drug = JSONObject.parseObject(drugDetial, SysDrugPharmacySimpleVo.class);
                ConsisBasicDrugsvw basicDrugsvw = new ConsisBasicDrugsvw();
                basicDrugsvw.setDrugCode(String.valueOf(drug.getInternalCode()));
                basicDrugsvw.setDrugName(drug.getDrugsName());
                // Drug name and trade name receive the same value, since the source item supplies
                // only one name.
                basicDrugsvw.setTradeName(drug.getDrugsName());
                basicDrugsvw.setDrugSpec(drug.getSpecifications());
                basicDrugsvw.setEnglishName("");
                basicDrugsvw.setPinyin(drug.getPinyin());

                // Every drug gets the same first-level category text; the second level comes from
                // the dosage form.
                basicDrugsvw.setSorttype1("西药/中成药");
                basicDrugsvw.setSorttype2(drug.getDosageForm());
                basicDrugsvw.setDrugSpec(drug.getSpecifications());
                basicDrugsvw.setMinSpecs(drug.getPackSmallUnitsLabel());
                basicDrugsvw.setMaxUnit(drug.getPackLargeUnits());
                basicDrugsvw.setUnit(drug.getUnit());
                basicDrugsvw.setDosage(drug.getDefaultSingleDose());
                basicDrugsvw.setDosageUnit(drug.getDefaultUsageUnit());
                basicDrugsvw.setPrice1(String.valueOf(drug.getRetailPrice()));
                basicDrugsvw.setConvertion1("");
                basicDrugsvw.setConbertion2("");
                // Firm id is the constant "1" for every drug, while the firm name comes from the
                // manufacturer.
                basicDrugsvw.setFirmId("1");
                basicDrugsvw.setFirmName(drug.getManufacturer());
                basicDrugsvw.setPassno(drug.getMedicalInsuranceCode());
                basicDrugsvw.setBarCode("");
                basicDrugsvw.setStorageCondition("");
                basicDrugsvw.setStorageType("0");
                basicDrugsvw.setAlloWind("Y");
                consisBasicDrugsvw.add(basicDrugsvw);
            });


            // Header values are constants; op type "101" here differs from the "201" that
            // queryPrecription sends.
            drugDictReqVo.setOpsSystem("HIS");
            drugDictReqVo.setOpWinid("");
            drugDictReqVo.setOpType("101");
            drugDictReqVo.setOpIp("");
            drugDictReqVo.setOpManno("130188");
            drugDictReqVo.setOpManName("HIS");
            drugDictReqVo.setConsisBasicDrugsvw(consisBasicDrugsvw);
            return ResponseData.success(drugDictReqVo);
        } else {
            // The DTO goes through the placeholder by its toString, while the reply is logged as
            // JSON.
            log.info("查询药房药品信息返回异常，查询:{},返回:{}", sysDrugPharmacySimpleDto, JSON.toJSONString(responseData));
            return ResponseData.error("inventoryResVo");
        }
        }catch (Exception e){
            e.printStackTrace();
            return ResponseData.error("inventoryResVo");
        }

    }

    /**
     * Parses the request XML, looks up the prescription, then its order, admission and medical
     * records, and builds one prescription master with a detail line per drug. Early returns
     * happen when the prescription lookup fails, when no order is found, or when the payment check
     * fails. The admission and record lookups are optional: if they fail, patient fields or
     * rcptInfo stay unset. No exception is caught here, so failures propagate to the caller.
     */
    public ResponseData<ZkBusinessResVo> queryPrecription(String xml){
        ZkBusinessResVo zkBusinessResVo = new ZkBusinessResVo();


        PrescriptionBusinessReqVo prescriptionBusinessReqVo = XmlUtil.convertToJavaBean(xml, PrescriptionBusinessReqVo.class);

        OutpatientInfomationDto outpatientInfomationDto = new OutpatientInfomationDto();

        // The request's patientCard value is used as the prescription number; the same DTO is
        // reused later for the medical-record lookup.
        outpatientInfomationDto.setPrescriptionNo(prescriptionBusinessReqVo.getPatientCard());

        ResponseData responseData = outpatientServiceFeign.queryPrescriptionsByNo(outpatientInfomationDto, tenantId, userId, userName);

        if(!responseData.isSuccess()){
            return ResponseData.error("");
        }

        // These four header fields are overwritten again before the method returns.
        zkBusinessResVo.setOpIp("");
        zkBusinessResVo.setOpManName("");
        zkBusinessResVo.setOpType("");
        zkBusinessResVo.setOpWinid("");

        List<ConsisPrescMstvw> prescList = new ArrayList<ConsisPrescMstvw>();
        ConsisPrescMstvw consisPrescMstvw = new ConsisPrescMstvw();
        // The untyped data is serialised and parsed back into a single QueryPrescriptionsVo.
        String presJson = JSONObject.toJSONString(responseData.getData());
        presJson.replaceAll("<", "&lt;");
        presJson.replaceAll(">", "&gt;");
        presJson.replaceAll("&", "&amp;");
        QueryPrescriptionsVo queryPrescriptionsVo = JSONObject.parseObject(presJson,
                QueryPrescriptionsVo.class);

        QueryOrderDto queryOrderDto = new QueryOrderDto();
        queryOrderDto.setOutpatientNo(queryPrescriptionsVo.getOutpatientNo());
        queryOrderDto.setPrescriptionNo(queryPrescriptionsVo.getPrescriptionNo());
        queryOrderDto.setTenantId(tenantId);
        // The order is found by the outpatient number and prescription number taken from the
        // prescription just loaded.
        ResponseData orderResponse = outpatientServiceFeign.queryOrderByPresNoAndOutNo(queryOrderDto, tenantId);

        if (orderResponse == null || !orderResponse.isSuccess()) {
            log.info("订单信息查询失败，查询返回:{}",JSON.toJSONString(orderResponse));
            return ResponseData.error("订单信息查询失败");
        }

        // Only the first returned order is examined.
        List<OutOrder> orders = JSON.parseArray(JSON.toJSONString(orderResponse.getData()),OutOrder.class);
        if(Objects.isNull(orders)||orders.isEmpty()){
            return ResponseData.error("订单信息查询失败");
        }
        OutOrder order = orders.get(0);
        // Rejects only when payment status is 10 and delivery status is not 10. For example,
        // payment 10 with delivery 20 returns the error, payment 10 with delivery 10 continues,
        // and any other payment status continues.
        if(10==order.getPaymentStatus()&&10!=order.getDeliveryStatus()){
            return ResponseData.error("订单未支付完");
        }

        ResponseData admissionResponse = outpatientServiceFeign.queryByOutpatientNo(queryPrescriptionsVo.getOutpatientNo(),tenantId);

        if(admissionResponse.isSuccess()){

            String admPresJson = JSONObject.toJSONString(admissionResponse.getData());
            admPresJson.replaceAll("<", "&lt;");
            admPresJson.replaceAll(">", "&gt;");
            admPresJson.replaceAll("&", "&amp;");
            AdmissionDetailVo admissionDetailVo = JSONObject.parseObject(admPresJson,
                    AdmissionDetailVo.class);

            // Patient id and name come from the admission record, while birth date and sex below
            // are derived from its ID card number.
            consisPrescMstvw.setPatientId(String.valueOf(admissionDetailVo.getPatientId()));
            consisPrescMstvw.setPatinetName(admissionDetailVo.getPatientName());

            consisPrescMstvw.setDateOfBirth(IdCardUtil.getBirthByIdCard(admissionDetailVo.getPatientCardNo()));
            // Sex becomes "男" only when IdCardUtil returns "M"; any other value gives "女".
            consisPrescMstvw.setSex(IdCardUtil.getGenderByIdCard(admissionDetailVo.getPatientCardNo()).equals("M") ? "男" : "女");

        }

        ResponseData medicalResponse = outpatientServiceFeign.queryOutpatientMedicalRecords(outpatientInfomationDto, tenantId, userId, userName);

        if(medicalResponse.isSuccess()){

            String medPresJson = JSONObject.toJSONString(medicalResponse.getData());
            medPresJson.replaceAll("<", "&lt;");
            medPresJson.replaceAll(">", "&gt;");
            medPresJson.replaceAll("&", "&amp;");
            QueryOutpatientMedicalRecordsVo medicalRecordsVo = JSONObject.parseObject(medPresJson,
                    QueryOutpatientMedicalRecordsVo.class);
            List<Out_DiagnosisDto> diagnosis = medicalRecordsVo.getDiagnosis();

            // Diagnoses are joined, each followed by a comma: ["A","B"] gives "A,B,", and an empty
            // list gives "".
            String rcptInfo="";
            for(Out_DiagnosisDto diagnosisDto:diagnosis){
                rcptInfo=rcptInfo+diagnosisDto.getDiagnosis()+",";
            }

            consisPrescMstvw.setRcptInfo(rcptInfo);
        }

        consisPrescMstvw.setPrescDate(String.valueOf(queryPrescriptionsVo.getIssueTime()));
        consisPrescMstvw.setPrescNo(queryPrescriptionsVo.getPrescriptionNo());
        consisPrescMstvw.setDispensary(prescriptionBusinessReqVo.getDispensary());
        // The invoice number reuses the prescription number.
        consisPrescMstvw.setInvoiceNo(queryPrescriptionsVo.getPrescriptionNo());
        consisPrescMstvw.setPatientType("00");
        consisPrescMstvw.setPrescIdentity("");
        consisPrescMstvw.setChargeType("");
        consisPrescMstvw.setPrescAttr("处方");
        consisPrescMstvw.setPrescInfo("");
        // rcptRemark carries the delivery status and repetition the total drug quantity, both as
        // strings.
        consisPrescMstvw.setRcptRemark(String.valueOf(queryPrescriptionsVo.getDeliveryStatus()));
        consisPrescMstvw.setRepetition(String.valueOf(queryPrescriptionsVo.getTotalDrugQuantity()));

        // Costs and payments both receive the total prescription amount.
        consisPrescMstvw.setCosts(queryPrescriptionsVo.getTotalPrescriptionAmount().toString());
        consisPrescMstvw.setPayments(queryPrescriptionsVo.getTotalPrescriptionAmount().toString());
        consisPrescMstvw.setOrderedBy(String.valueOf(queryPrescriptionsVo.getPrescribingDepartmentId()));
        consisPrescMstvw.setOrderedByName(queryPrescriptionsVo.getPrescribingDepartmentName());
        consisPrescMstvw.setPrescribedBy(queryPrescriptionsVo.getPrescribingDoctorName());
        consisPrescMstvw.setEnteredBY(queryPrescriptionsVo.getPrescribingDoctorName());
        consisPrescMstvw.setDispensePri("1");

        List<ConsisPrescDetlvm> prescDetail = new ArrayList<ConsisPrescDetlvm>();

        List<WesternMedicineDrugsVo> drugList = queryPrescriptionsVo.getDrugList();

        // itemNo is the zero-based list index, so the first drug is "0" and the third is "2".
        for(int i=0;i<drugList.size();i++){
            WesternMedicineDrugsVo drugDetail=drugList.get(i);
            ConsisPrescDetlvm drug=new ConsisPrescDetlvm();
            drug.setPrescNo(queryPrescriptionsVo.getPrescriptionNo());
            drug.setItemNo(String.valueOf(i));
            // Each line's adviceCode holds the prescription number; dispensary reads it back from
            // the first line.
            drug.setAdviceCode(queryPrescriptionsVo.getPrescriptionNo());
            drug.setDrugCode(String.valueOf(drugDetail.getInternalCode()));
            drug.setDrugSpec(drugDetail.getSpecification());
            drug.setDrugName(drugDetail.getDrugName());
            drug.setFirmId("1");
            drug.setFirmName(drugDetail.getManufacturer());
            drug.setPackageSpec(drugDetail.getSpecification());
            // Package units come from the quantity unit, while unit and dosage units both use the
            // dose unit.
            drug.setPackageUnits(drugDetail.getQuantityUnit());
            drug.setQuantity(String.valueOf(drugDetail.getQuantity()));
            drug.setUnit(drugDetail.getDoseUnit());
            drug.setCosts(String.valueOf(drugDetail.getTotalDrugAmount()));
            drug.setPayments(String.valueOf(drugDetail.getTotalDrugAmount()));
            drug.setDosage(String.valueOf(drugDetail.getSingleDose()));
            drug.setDosageUnits(drugDetail.getDoseUnit());
            drug.setAdministration("");
            drug.setFrequency("");
            drug.setAdditionusage(drugDetail.getSpecialNotes());
            drug.setRcptRemark(drugDetail.getSpecialNotes());
            prescDetail.add(drug);
        }

        consisPrescMstvw.setConsisPrescDetlvm(prescDetail);

        // The returned list holds exactly one prescription master.
        prescList.add(consisPrescMstvw);

        zkBusinessResVo.setConsisPrescMstvw(prescList);
        zkBusinessResVo.setOpsSystem("HIS");
        zkBusinessResVo.setOpWinid("");
        zkBusinessResVo.setOpType("201");
        zkBusinessResVo.setOpIp("");
        zkBusinessResVo.setOpManno("130188");
        zkBusinessResVo.setOpManName("HIS");

        return ResponseData.success(zkBusinessResVo);
    }

    /**
     * Parses the XML into a ZkBusinessResVo and takes the adviceCode of the first detail line of
     * the first master as the prescription number. It then asks the outpatient service to dispense
     * that prescription, marked with the offline source. Success returns an empty BaseReturnVo. A
     * missing master or detail line throws, and the catch block turns that into the same error as
     * a failed dispense.
     */
    public ResponseData<BaseReturnVo> dispensary(String xml){
        try {
            BaseReturnVo dispensaryResVo = new BaseReturnVo();

            ZkBusinessResVo zkBusinessResVo = XmlUtil.convertToJavaBean(xml, ZkBusinessResVo.class);

            ConsisPrescMstvw consisPrescMstvw=zkBusinessResVo.getConsisPrescMstvw().get(0);

            // A single line is enough because queryPrecription writes the same prescription number
            // into every line's adviceCode.
            String  adviceCode = consisPrescMstvw.getConsisPrescDetlvm().get(0).getAdviceCode();

            OutPrescriptionDto outPrescriptionDto = new OutPrescriptionDto();
            outPrescriptionDto.setOperatorSource(SourceEnum.OFFLINE.getValue());
            outPrescriptionDto.setPrescriptionNo(adviceCode);
            ResponseData responseData = outpatientServiceFeign.dispenseMedicine(outPrescriptionDto,  tenantId,userId,userName);
            if (!responseData.isSuccess()) {
                return ResponseData.error("dispensaryResVo");
            }
            return ResponseData.success(dispensaryResVo);
        }catch (Exception e){
            // Only a fixed message is logged; the exception itself is not recorded.
            log.info("=======扣除库存错误！=========");
            return ResponseData.error("dispensaryResVo");
        }
    }

    /**
     * Returns retcode "1" with an empty quantity list; no remote lookup is made here.
     */
    public ResponseData<InventoryResVo> queryDrugInventory(String xml){
        try {
            InventoryResVo inventoryResVo = new InventoryResVo();

            List<HisConsisStorageChkqtyvm> drugQty = new ArrayList<HisConsisStorageChkqtyvm>();

            inventoryResVo.setRetcode("1");
            inventoryResVo.setHisConsisStorageChkqtyvm(drugQty);
            return ResponseData.success(inventoryResVo);
        }catch (Exception e){
            e.printStackTrace();
            return ResponseData.error("inventoryResVo");
        }
    }

}
