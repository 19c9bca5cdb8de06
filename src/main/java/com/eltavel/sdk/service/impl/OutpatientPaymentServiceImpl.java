/*
 * Turns front-end outpatient requests into calls on OutpatientServiceFeign and maps the remote
 * results back into FrontResponse objects. Every failure is returned with code "0". getAdmission
 * lists a patient's unpaid orders. queryChargeDetails expands one order into fee lines and stores
 * its outpatient number in Redis under "orderno_" plus the admission id. paymentConfirmation
 * either settles through insurance directly or, for self-pay, reads that stored number, creates a
 * fee bill and then pays it, so the details query must come first. hsPreparePay runs insurance
 * pre-settlement, and refund only logs the request and returns success.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.IdcardUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.card.HsPatientInfoDto;
import com.eltavel.sdk.entity.diagnostic.WisQueryHistoricalPrescriptionListDto;
import com.eltavel.sdk.entity.order.FeeBillCreationDto;
import com.eltavel.sdk.entity.order.FeeBillCreationVo;
import com.eltavel.sdk.entity.order.HsPayDto;
import com.eltavel.sdk.entity.order.HsPreparePayDto;
import com.eltavel.sdk.entity.order.PayDto;
import com.eltavel.sdk.entity.order.PayVo;
import com.eltavel.sdk.entity.order.QueryFeeDetailsDto;
import com.eltavel.sdk.entity.order.QueryFeeDetailsListDto;
import com.eltavel.sdk.entity.order.QueryFeeDetailsListVo;
import com.eltavel.sdk.entity.order.QueryFeeDetailsVo;
import com.eltavel.sdk.entity.order.WisOutOrder;
import com.eltavel.sdk.enums.SourceEnum;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.model.outpatient.ComfirmPayNewReq;
import com.eltavel.sdk.model.outpatient.ComfirmPayNewRes;
import com.eltavel.sdk.model.outpatient.GetAdmissionItems;
import com.eltavel.sdk.model.outpatient.GetAdmissionReq;
import com.eltavel.sdk.model.outpatient.GetAdmissionRes;
import com.eltavel.sdk.model.outpatient.HsPayItemReq;
import com.eltavel.sdk.model.outpatient.PayItemReq;
import com.eltavel.sdk.model.outpatient.PayItemRes;
import com.eltavel.sdk.model.outpatient.RefundTradeReq;
import com.eltavel.sdk.model.outpatient.datas.PayItemResDatas;
import com.eltavel.sdk.model.outpatient.items.PayItemResItems;
import com.eltavel.sdk.service.OutpatientPaymentService;
import com.eltavel.sdk.util.RedisUtil;
import com.eltavel.sdk.util.ResponseData;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/*
 * 门诊 获取门诊信息实现类
 * */
@Service
public class OutpatientPaymentServiceImpl implements OutpatientPaymentService {

    private static final Logger log = LoggerFactory.getLogger(OutpatientPaymentServiceImpl.class);

    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    /**
     * Tenant, user id and user name come from the remote.* properties and are sent with most
     * remote calls. getAdmission and queryChargeDetails pass only the tenant, and the per-line fee
     * query passes none of them.
     */
    @Value("${remote.tenantId}")
    private Integer tenantId;

    @Value("${remote.wisdomUserId}")
    private Integer userId;

    @Value("${remote.wisdomUserName}")
    private String userName;

    /**
     * Redis is the only state shared between calls: queryChargeDetails writes the outpatient
     * number and paymentConfirmation reads it back.
     */
    @Autowired
    private RedisUtil redisUtil;

    /*
     * 根据证件类型和证件号码（二代身份证）查询患者基本信息
     * */
    @Override
    public FrontResponse<Object> queryPatientInfoByEcCode(FrontRequest<GetAdmissionReq> param) {
        GetAdmissionReq paramBody = param.getBody();
        HsPatientInfoDto hsPatientInfoDto = new HsPatientInfoDto();
        // The same idNo from the body fills both the card number and the medical-certificate
        // number, while both type codes are fixed.
        hsPatientInfoDto.setCardNo(paramBody.getIdNo());//证件号码
        hsPatientInfoDto.setCardType("01");//证件类型
        hsPatientInfoDto.setMdtrtCertType("02");
        hsPatientInfoDto.setMdtrtCertNo(paramBody.getIdNo());
        /** 根据证件号和证件类型查询就诊信息 **/
        ResponseData<?> responseData = outpatientServiceFeign.queryRegPatientHsInfo(hsPatientInfoDto, tenantId, userId, userName);
        log.info("查询参保信息" + JSONObject.toJSONString(responseData));
        // A null response and an unsuccessful one are treated alike. On success the remote data is
        // passed through untyped, without mapping.
        if (!Objects.isNull(responseData) && responseData.isSuccess()) {
            return FrontResponse.success(param.getTransactionId(), responseData.getData());
        }
        return FrontResponse.error(param.getTransactionId(), "0", "查询参保信息失败");
    }

    /*
     *
     * 结算
     *
     * */
    @Override
    public FrontResponse<ComfirmPayNewRes> paymentConfirmation(FrontRequest<ComfirmPayNewReq> param) {
        log.info("智慧就医结算入参" + JSONObject.toJSONString(param));
        /** 原始请求参数 **/
        ComfirmPayNewReq comfirmPayNewReq = param.getBody();
        /** 有医保参数，走his医保结算 **/
        if (!(Objects.isNull(comfirmPayNewReq.getIsMedicare())) && 1 == comfirmPayNewReq.getIsMedicare()) {
            HsPayDto hsPayDto = new HsPayDto();
            hsPayDto.setPayOrderNo(comfirmPayNewReq.getPayOrderNo());
            hsPayDto.setPaymentMethod(10);
            /** 调用his医保结算接口 **/
            ResponseData<String> hsPaymentResponse = outpatientServiceFeign.hsPayment(hsPayDto, tenantId, userId, userName);
            log.info("医保结算返回" + JSONObject.toJSONString(hsPaymentResponse));
            // Success needs both the success flag and non-null data. The reply echoes the
            // request's own pay order number and amount, and only the remark carries the remote
            // data as JSON.
            if (hsPaymentResponse.isSuccess() && !Objects.isNull(hsPaymentResponse.getData())) {
                ComfirmPayNewRes comfirmPayNewRes = new ComfirmPayNewRes();
                comfirmPayNewRes.setAdmId(comfirmPayNewReq.getId());
                comfirmPayNewRes.setCardNo(comfirmPayNewReq.getPatientId());
                comfirmPayNewRes.setReceiptId(comfirmPayNewReq.getPayOrderNo());
                comfirmPayNewRes.setRemark(JSONObject.toJSONString(hsPaymentResponse.getData()));
                comfirmPayNewRes.setAmount(String.valueOf(comfirmPayNewReq.getAmount()));
                return FrontResponse.success(param.getTransactionId(), comfirmPayNewRes);
            }
            return FrontResponse.error(param.getTransactionId(), "0", "结算失败！");
        }
        /** 自费缴费接口 **/
        FeeBillCreationDto feeBillCreationDto = new FeeBillCreationDto();
        // prescriptionNos must be non-null and comma-separated. For example, "A1,A2" becomes the
        // order list ["A1","A2"]. Arrays.asList gives a fixed-size list backed by the split array.
        String[] prescriptionNos = comfirmPayNewReq.getPrescriptionNos().split(",");
        List<String> orderNoList = Arrays.asList(prescriptionNos);
        feeBillCreationDto.setOrderNoList(orderNoList);
        feeBillCreationDto.setPayOrderName("示例诊疗中心");
        feeBillCreationDto.setSource(SourceEnum.OFFLINE.getValue());
        feeBillCreationDto.setOperatorSource(SourceEnum.OFFLINE.getValue());
        // The request amount is used for both amount and totalAmount, here and again in the PayDto
        // below.
        feeBillCreationDto.setAmount(new BigDecimal(comfirmPayNewReq.getAmount()));
        feeBillCreationDto.setSettlementMethod(comfirmPayNewReq.getSettlementMethod());
        feeBillCreationDto.setOperatorId(userId);
        feeBillCreationDto.setOperatorName(userName);
        feeBillCreationDto.setTenantId(tenantId);
        feeBillCreationDto.setTotalAmount(new BigDecimal(comfirmPayNewReq.getAmount()));
        // The outpatient number exists only if queryChargeDetails ran for this same id and its
        // Redis entry has not expired. Otherwise the method stops here and asks the caller to
        // query the details first.
        Object outpatientNo = redisUtil.get("orderno_" + comfirmPayNewReq.getId());
        if (Objects.isNull(outpatientNo)) {
            return FrontResponse.error(param.getTransactionId(), "0", "未查询到门诊号，请先查询医嘱详情");
        }
        feeBillCreationDto.setOutpatientNo(String.valueOf(outpatientNo));
        log.info("缴费入参======>" + JSONObject.toJSONString(feeBillCreationDto));
        // Payment is a two-step process. orderCharge creates the fee bill, and its payOrderNo is
        // then handed to the payment call.
        ResponseData<FeeBillCreationVo> orderCharge = outpatientServiceFeign.orderCharge(feeBillCreationDto, tenantId, userId, userName);
        log.info("缴费出参===>" + JSONObject.toJSONString(orderCharge));
        if (!(orderCharge.isSuccess()) || Objects.isNull(orderCharge.getData())) {
            return FrontResponse.error(param.getTransactionId(), "0", "自费预结算失败！");
        }
        // Serialising and re-parsing the data as a JSONObject allows payOrderNo to be read by
        // name, whatever the runtime type of the data.
        JSONObject feeBillCreationVo = JSONObject.parseObject(JSONObject.toJSONString(orderCharge.getData()), JSONObject.class);

        /**自费结算**/
        PayDto payDto = new PayDto();
        payDto.setSource(SourceEnum.OFFLINE.getValue());
        payDto.setTenantId(tenantId);
        payDto.setOperatorSource(SourceEnum.OFFLINE.getValue());
        payDto.setPayOrderNo(feeBillCreationVo.getString("payOrderNo"));
        payDto.setAmount(new BigDecimal(comfirmPayNewReq.getAmount()));
        payDto.setTotalAmount(new BigDecimal(comfirmPayNewReq.getAmount()));
        payDto.setPaymentType(2);
        // A paychannel of "WECHAT" gives payment method 10. Any other value, including null, gives
        // 20, since the comparison is made on the literal.
        payDto.setPaymentMethod("WECHAT".equals(comfirmPayNewReq.getPaychannel()) ? 10 : 20);//支付方式
        ResponseData orderResponse = outpatientServiceFeign.payment(payDto, tenantId, userId, userName);
        log.info("结算返回参数" + JSONObject.toJSONString(orderResponse));
        // Any of a null response, a failure flag or null data counts as a failed settlement, even
        // though the fee bill was already created above.
        if (Objects.isNull(orderResponse) || !orderResponse.isSuccess() || Objects.isNull(orderResponse.getData())) {
            return FrontResponse.error(param.getTransactionId(), "0", "his结算失败！");
        }
        // Unlike the insurance branch, the receipt id and amount in the reply come from the
        // returned PayVo rather than from the request.
        PayVo payVo = JSONObject.parseObject(JSONObject.toJSONString(orderResponse.getData()), PayVo.class);
        /**结算成功，返回参数*/
        ComfirmPayNewRes comfirmPayNewRes = new ComfirmPayNewRes();
        comfirmPayNewRes.setAdmId(comfirmPayNewReq.getId());
        comfirmPayNewRes.setCardNo(comfirmPayNewReq.getPatientId());
        comfirmPayNewRes.setReceiptId(payVo.getPayOrderNo());
        comfirmPayNewRes.setRemark(JSONObject.toJSONString(orderResponse.getData()));
        comfirmPayNewRes.setAmount(String.valueOf(payVo.getAmount()));
        return FrontResponse.success(param.getTransactionId(), comfirmPayNewRes);
    }

    /*
     * 订单退款
     * */
    @Override
    public FrontResponse<JSONObject> refund(RefundTradeReq refundTradeReq) {
        // No remote call is made. The refund is only logged, and success is returned with a null
        // body.
        log.info("入参：" + JSON.toJSONString(refundTradeReq));
        return FrontResponse.success(refundTradeReq.getTransactionId(), null);
    }

    /*
     * 查询待缴费信息
     * */
    @Override
    public FrontResponse<GetAdmissionRes> getAdmission(FrontRequest<GetAdmissionReq> param) {
        GetAdmissionReq getAdmissionReq = param.getBody();
        log.info("查询待缴费信息入参：" + JSON.toJSONString(getAdmissionReq));
        WisQueryHistoricalPrescriptionListDto wisQueryHistoricalPrescriptionListDto = new WisQueryHistoricalPrescriptionListDto();
        // cardNo must be a numeric string, or new Integer throws NumberFormatException. This DTO
        // is only written to the logs; the remote call takes the parsed id and the tenant
        // directly.
        wisQueryHistoricalPrescriptionListDto.setPatientId(new Integer(getAdmissionReq.getCardNo()));
        wisQueryHistoricalPrescriptionListDto.setPaymentStatus(10);
        log.info("===查询待缴费信息====" + JSONObject.toJSONString(wisQueryHistoricalPrescriptionListDto));
        ResponseData<List<WisOutOrder>> listResponseData = outpatientServiceFeign.queryByWaitPayByPatientId(new Integer(getAdmissionReq.getCardNo()),tenantId);
        log.info("===查询待缴费信息出参====" + JSONObject.toJSONString(listResponseData));
        if (listResponseData != null && listResponseData.isSuccess()) {
            // Null data is reported as an error. An empty list, however, produces a success with
            // an empty item list.
            if (Objects.isNull(listResponseData.getData())) {
                return FrontResponse.error(param.getTransactionId(), "0", "查询为空");
            }
            GetAdmissionRes getAdmissionRes = new GetAdmissionRes();
            ArrayList<GetAdmissionItems> admissionItems = new ArrayList<>();
            List<WisOutOrder> admissionEntityList = listResponseData.getData();
            admissionEntityList.stream().forEach((outOrder) -> {
                GetAdmissionItems getAdmissionItems = new GetAdmissionItems();
                // Each waiting order becomes one admission item whose admission id is the order
                // number. Status "2" and type "0" are fixed.
                getAdmissionItems.setAdmId(outOrder.getOrderNo());
                getAdmissionItems.setAdmDate(outOrder.getRegTime());
                getAdmissionItems.setAdmStatus("2");
                getAdmissionItems.setAdmType("0");
                getAdmissionItems.setDeptName(outOrder.getDeptName());
                getAdmissionItems.setDeptCode(String.valueOf(outOrder.getDeptId()));
                getAdmissionItems.setDocCode(String.valueOf(outOrder.getDoctorId()));
                getAdmissionItems.setDocName(outOrder.getDoctorName());
                // Age and sex are derived from the patient's ID card number with hutool
                // IdcardUtil. getGenderByIdCard returns 1 for male, so 1 maps to "M" and anything
                // else to "F".
                getAdmissionItems.setAge(String.valueOf(IdcardUtil.getAgeByIdCard(outOrder.getPatientCardNo())));
                getAdmissionItems.setName(outOrder.getPatientName());
                getAdmissionItems.setSex((String.valueOf(IdcardUtil.getGenderByIdCard(outOrder.getPatientCardNo())).equals("1")) ? "M" : "F");
                // The patient id echoes the requested card number instead of coming from the
                // order.
                getAdmissionItems.setPatientId(getAdmissionReq.getCardNo());
                admissionItems.add(getAdmissionItems);
            });
            getAdmissionRes.setItems(admissionItems);
            return FrontResponse.success(param.getTransactionId(), getAdmissionRes);
        }
        log.info("查询待缴费信息入参，查询:{},返回:{}", JSON.toJSONString(wisQueryHistoricalPrescriptionListDto), JSON.toJSONString(listResponseData));
        // The error text is the remote message when a response came back, and a fixed message when
        // the response was null.
        return FrontResponse.error(param.getTransactionId(), "0", Objects.isNull(listResponseData) ? "查询待缴费信息失败" : listResponseData.getMsg());
    }

    /*
     * 查询医嘱详情
     * */
    @Override
    public FrontResponse<PayItemRes> queryChargeDetails(FrontRequest<PayItemReq> param) {
        PayItemReq payItemReq = param.getBody();
        log.info("医嘱详情入参：" + JSON.toJSONString(payItemReq));
        QueryFeeDetailsDto queryFeeDetailsDto = new QueryFeeDetailsDto();
        queryFeeDetailsDto.setOrderNo(payItemReq.getAdmId());
        // The admission id sent by the front end is the order number that getAdmission returned.
        ResponseData queryFeeDetailsVoResponseData = outpatientServiceFeign.wisQueryFeeDetailsByOrderNo(queryFeeDetailsDto, tenantId);
        log.info("查医嘱详情His出参：" + JSON.toJSONString(queryFeeDetailsVoResponseData));
        if (!queryFeeDetailsVoResponseData.isSuccess()) {
            return FrontResponse.error(param.getTransactionId(), "0", "未查询到待缴费信息详情");
        }
        // Null data re-parses to null, so both a failed call and an empty result produce the same
        // error.
        QueryFeeDetailsVo queryFeeDetailsVo = JSONObject.parseObject(JSONObject.toJSONString(queryFeeDetailsVoResponseData.getData()), QueryFeeDetailsVo.class);
        if (Objects.isNull(queryFeeDetailsVo)) {
            return FrontResponse.error(param.getTransactionId(), "0", "未查询到待缴费信息详情");
        }
        PayItemRes payItemRes = new PayItemRes();
        ArrayList<PayItemResDatas> datas = new ArrayList<>();
        if (!Objects.isNull(queryFeeDetailsVo.getDetailsList())) {
            queryFeeDetailsVo.getDetailsList().stream().forEach((detail) -> {
                PayItemResDatas payItemResData = new PayItemResDatas();
                // Order types in this list mark the line as item type "3", and every other type as
                // "2". For example, "30" gives "3" and "10" gives "2".
                List<String> orderTypeList = Arrays.asList("20","21","30","31","32","40","41");
                if(orderTypeList.contains(detail.getOrderType())){
                    payItemResData.setItemType("3");
                } else{
                    payItemResData.setItemType("2");
                }
                QueryFeeDetailsListDto queryFeeDetailsListDto = new QueryFeeDetailsListDto();
                queryFeeDetailsListDto.setOrderNo(detail.getOrderNo());
                // One remote call is made per detail line, so the number of calls grows with the
                // number of lines on the order.
                ResponseData<List<QueryFeeDetailsListVo>> listResponseData = outpatientServiceFeign.queryFeeDetailsByProjectID(queryFeeDetailsListDto);
                // When this sub-query fails or returns null, the entry is still added, but with
                // only its item type set; items, amount and fee id stay unset.
                if (!Objects.isNull(listResponseData) && listResponseData.isSuccess() && !Objects.isNull(listResponseData.getData())) {
                    ArrayList<PayItemResItems> items = new ArrayList<>();
                    listResponseData.getData().stream().forEach((queryFeeDetailsListVo) ->{
                        PayItemResItems payItemResItems = new PayItemResItems();
                        // Each item copies the item type already chosen for its parent line.
                        payItemResItems.setItemType(payItemResData.getItemType());
                        payItemResItems.setInsuCode(queryFeeDetailsListVo.getInsuranceDrugCode());
                        payItemResItems.setPrice(String.valueOf(queryFeeDetailsListVo.getDrugPriceAmount()));
                        payItemResItems.setQty(String.valueOf(queryFeeDetailsListVo.getQuantity()));
                        payItemResItems.setSum(String.valueOf(queryFeeDetailsListVo.getTotalDrugAmount()));
                        payItemResItems.setUnit(queryFeeDetailsListVo.getSpec());
                        payItemResItems.setDesc(queryFeeDetailsListVo.getName());
                        items.add(payItemResItems);
                    });
                    payItemResData.setItems(items);
                    payItemResData.setAmount(String.valueOf(detail.getAmount()));
                    payItemResData.setFeeId(detail.getOrderNo());
                }
                datas.add(payItemResData);
            });
        }
        payItemRes.setDatas(datas);
        log.info("处方详情出参：" + JSON.toJSONString(payItemRes));
        // The outpatient number is stored with an expiry argument of 1*60*60 = 3600, after the
        // response has been built and even when datas is empty. paymentConfirmation depends on
        // this entry for self-pay.
        redisUtil.set("orderno_" + payItemReq.getAdmId(),queryFeeDetailsVo.getOutpatientNo(),1*60*60);
        return FrontResponse.success(param.getTransactionId(), payItemRes);
    }


    /** 分转元，去掉货币符号 **/
    public static String fen2yuan(int price) {
        // Turns an integer amount in fen into a yuan string with exactly two decimals and no
        // currency symbol. For example, 12345 becomes 123.45, is formatted as the China currency
        // string and then has the symbol stripped, giving "123.45". Dividing by 100 always
        // terminates, so the BigDecimal division cannot throw. The currency format also adds
        // grouping separators, so 123456 comes out as "1,234.56".
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.CHINA);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        String format = numberFormat.format(BigDecimal.valueOf(price).divide(BigDecimal.valueOf(100)));
        return format.replace(numberFormat.getCurrency().getSymbol(Locale.CHINA), "");
    }


    /**
     * Builds the insurance pre-settlement request from the body: the amount is used as both amount
     * and total, the admission id as the outpatient number, and idNo as both certificate and card
     * number. The fixed code strings are sent as they stand.
     */
    @Override
    public FrontResponse<Object> hsPreparePay(FrontRequest<HsPayItemReq> param) {
        HsPayItemReq payItemReq = param.getBody();
        /** 组装his医保预结算对象 **/
        HsPreparePayDto hsPreparePayDto = new HsPreparePayDto();
        hsPreparePayDto.setAmount(payItemReq.getAmount());
        hsPreparePayDto.setOrderNoList(payItemReq.getOrderNoList());
        hsPreparePayDto.setOutpatientNo(payItemReq.getAdmId());
        hsPreparePayDto.setTotalAmount(payItemReq.getAmount());
        hsPreparePayDto.setPayOrderName("示例诊疗中心");
        hsPreparePayDto.setMdtrtCertNo(payItemReq.getIdNo());
        hsPreparePayDto.setAcctUsedFlag("1");
        hsPreparePayDto.setPsnSetlway("01");/** 固定01**/
        hsPreparePayDto.setMdtrtCertType("01");/** 就医凭证类型编码**/
        hsPreparePayDto.setPsnCertType("01");/** 人员证件类型**/
        hsPreparePayDto.setPatientName(payItemReq.getPatientName());
        hsPreparePayDto.setInsutype(payItemReq.getInsutype());
        hsPreparePayDto.setPsnNo(payItemReq.getPsnNo());
        hsPreparePayDto.setInsuplcAdmdvs(payItemReq.getInsuplcAdmdvs());
        hsPreparePayDto.setCardNo(payItemReq.getIdNo());
        hsPreparePayDto.setPsnType(payItemReq.getPsnType());
        // An insured area of "369900" selects settlement method 4. Any other value, including
        // null, selects 3, since equals is called on the literal.
        if("369900".equals(payItemReq.getInsuplcAdmdvs())){/** 369900,场景4，其余场景3  **/
            hsPreparePayDto.setSettlementMethod(4);
        }else{
            hsPreparePayDto.setSettlementMethod(3);
        }
        log.info("医保预结算入参：" + JSON.toJSONString(payItemReq));
        ResponseData<?> responseData = outpatientServiceFeign.wisHsPreparePayment(hsPreparePayDto, tenantId, userId, userName);
        log.info("医保预结算出参：" + JSON.toJSONString(responseData));
        // A failure passes the remote message straight back to the caller. A success returns the
        // remote data untyped.
        if (!responseData.isSuccess()) {
            return FrontResponse.error(param.getTransactionId(), "0", responseData.getMsg());
        }
        return FrontResponse.success(param.getTransactionId(), responseData.getData());
    }
}
