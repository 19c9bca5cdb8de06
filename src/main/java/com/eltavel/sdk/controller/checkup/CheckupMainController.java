/*
 * Accepts health-checkup submissions, replaces embedded Base64 images with MinIO file URLs,
 * requests a management PDF from a data-centre service, and forwards the enriched record to the
 * outpatient service over Feign. saveAllMeasurementData works through base64ToMultipart and
 * savePdfData and edits the request object in place, so the final Feign call carries file links
 * instead of raw data. The remaining endpoints are thin proxies to the same Feign client that turn
 * thrown exceptions into error responses.
 */
package com.eltavel.sdk.controller.checkup;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.config.minio.MinioUtil;
import com.eltavel.sdk.entity.card.RegisteredCardReqDTO;
import com.eltavel.sdk.entity.checkup.CheckupDataDTO;
import com.eltavel.sdk.entity.checkup.CheckupRegForm;
import com.eltavel.sdk.entity.checkup.PatientRecordDto;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;


@RestController
@RequestMapping("/checkup")
public class CheckupMainController {

    private static final Logger log = LoggerFactory.getLogger(CheckupMainController.class);

    @Resource
    private OutpatientServiceFeign outpatientServiceFeign;

    /**
     * This is the extension in the generated ID-card file name; the MIME type is passed separately
     * at the call site.
     */
    private static final String SFZ_FORMAT = "bmp";
    private static final String ECG_FORMAT = "bmp";
    private static final String ECG12_FORMAT = "jpg";
    private static final String BMD_FORMAT = "png";

    @Resource
    private MinioUtil minioUtil;

    /** 数据中心生成智能管理pdf地址 */
    @Value("${checkup.dataCenterUrl}")
    private String dataCenterUrl;

    /**
     * 保存所有测量数据
     *
     * @param param 入参类
     * @return ResponseData
     */
    @PostMapping("/saveAllMeasurementData")
    @ApiOperation("保存所有测量数据")
    public ResponseData saveAllMeasurementData(@RequestBody CheckupDataDTO param) {
        // Every failure below, including a non-success reply from the outpatient service, is
        // caught at the end and returned as an error response with the save-failure prefix.
        try {
            log.info("体检入参：{}", JSONObject.toJSONString(param));

            // 身份证字段校验
            CheckupDataDTO.SfzDTO sfz = param.getSfz();
            // The ID-card block and its number are mandatory. The null check runs first, so the
            // blank check never dereferences a null sfz.
            if (param.getSfz() == null || StrUtil.isBlank(sfz.getIdnumber())) {
                throw new RuntimeException("身份证号不能为空");
            }

            // 身份证图片上传 图片换地址
            if (StrUtil.isNotBlank(sfz.getData())) {
                // base64转成文件
                MultipartFile multipartFile = base64ToMultipart(sfz.getData(), "sfz_" + System.currentTimeMillis() + '.' + SFZ_FORMAT, "image/bmp");
                // 文件上传到minio
                cn.hutool.json.JSONObject uploadResult = minioUtil.upload(multipartFile);
                // 获取返回的图片地址
                String fileUrl = uploadResult.getStr("url");
                // The Base64 payload is overwritten with the uploaded file URL, so the record
                // saved downstream holds a link, not image data.
                param.getSfz().setData(fileUrl);
            }

            // 12导心电数据上传
            if (param.getEcg12() != null && StrUtil.isNotBlank(param.getEcg12().getData())) {
                // base64转成文件
                MultipartFile ecg12MultipartFile = base64ToMultipart(param.getEcg12().getData(), "ecg12_" + System.currentTimeMillis() + '.' + ECG12_FORMAT, "image/jpeg");
                // 文件上传到minio
                cn.hutool.json.JSONObject ecg12UploadResult = minioUtil.upload(ecg12MultipartFile);
                // 获取返回的图片地址
                String ecg12FileUrl = ecg12UploadResult.getStr("url");
                // The 12-lead ECG image is optional: a missing block or blank data leaves it
                // unchanged.
                param.getEcg12().setData(ecg12FileUrl);
            }

            // PDF generation is best effort. Because pdfUrl starts as an empty string, any failure
            // in savePdfData is only logged, and the record is still saved with an empty PDF link.
            String pdfUrl = "";
            try {
                pdfUrl = this.savePdfData(param);
            } catch (Exception e) {
                log.error("{}生成智能管理pdf失败{}", param.getSfz().getName(), e.getMessage());
            }
            param.setZnglPdf(pdfUrl);

            ResponseData responseData = outpatientServiceFeign.saveAllMeasurementData(param);
            // A reply whose code is not SUCCESS is logged and rethrown, so the outer catch reports
            // it as an error instead of passing it through.
            if (!ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode())) {
                log.info("体检错误出参:{}", responseData.getMsg());
                throw new RuntimeException(responseData.getMsg());
            }
            log.info("体检回参：{}", responseData.getData());
            return responseData;
        } catch (Exception ex) {
            return ResponseData.error("体检新增失败：" + ex.getMessage());
        }

    }

    /**
     * 查询所有测量数据明细
     *
     * @param id 记录id
     * @return ResponseData
     */
    @GetMapping("/queryCheckupAllInfo")
    @ApiOperation("查询所有测量数据明细")
    public ResponseData queryCheckupAllInfo(Long id) {
        try {
            // The Feign result is wrapped in a new success response, while exceptions become
            // errors with a query-failure prefix.
            return ResponseData.success(outpatientServiceFeign.queryCheckupAllInfo(id));
        } catch (Exception ex) {
            return ResponseData.error("查询失败：" + ex.getMessage());
        }
    }

    /**
     * 新增或修改智康养老中心体检登记表
     *
     * @param param 入参类
     * @return ResponseData
     */
    @PostMapping("/insertCheckupRegForm")
    @ApiOperation("新增或修改智康养老中心体检登记表")
    public ResponseData insertCheckupRegForm(@RequestBody CheckupRegForm param) {
        try {
            // Unlike queryCheckupAllInfo, this returns the Feign response as is, without wrapping
            // it.
            return outpatientServiceFeign.insertCheckupRegForm(param);
        } catch (Exception ex) {
            return ResponseData.error("查询失败：" + ex.getMessage());
        }
    }

    @GetMapping("/CheckupMainRecord")
    @ApiOperation("查询健康记录")
    public ResponseData CheckupMainRecord(String idCard) {
        try {
            return ResponseData.success(outpatientServiceFeign.CheckupMainRecord(idCard));
        } catch (Exception ex) {
            return ResponseData.error("查询失败：" + ex.getMessage());
        }
    }

    @GetMapping("/findOneByIdCardNumber")
    @ApiOperation("根据证件号查询单条数据")
    public ResponseData findOneByIdCardNumber(String idCardNumber) {
        try {
            return outpatientServiceFeign.findOneByIdCardNumber(idCardNumber);
        } catch (Exception ex) {
            return ResponseData.error("查询失败：" + ex.getMessage());
        }
    }

    /**
     * The input must be doubly encoded: Base64 text whose decoded form is itself Base64,
     * optionally with a data-URI header. For example, encoding "data:image/bmp;base64,AAAA" once
     * more gives an input that decodes back to that string, is cut at the comma to "AAAA", and is
     * then decoded into file bytes. Any decoding error is rethrown as a RuntimeException carrying
     * the original message.
     */
    public static MultipartFile base64ToMultipart(String base64Str, String fileName, String contentType) {
        try {
            byte[] decoded = Base64.getDecoder().decode(base64Str);
            String decodedText = new String(decoded);
            // This keeps the segment after the first comma (up to any second comma); text with no
            // comma is used whole.
            String base64Data = decodedText.contains(",") ? decodedText.split(",")[1] : decodedText;
            byte[] bytes = Base64.getMimeDecoder().decode(base64Data);

            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);

            return new MockMultipartFile(fileName, fileName, contentType, inputStream);
        } catch (Exception e) {
            throw new RuntimeException("base64 转 MultipartFile 失败" + e.getMessage());
        }
    }

    /**
     * Builds a patient record from the ID-card name, age and sex plus fixed template values, posts
     * it as JSON to the configured data-centre URL, and uploads the returned bytes to MinIO as a
     * PDF, returning the stored URL. Any failure is thrown to the caller.
     */
    public String savePdfData(CheckupDataDTO inParam) {
        String idnumber = inParam.getSfz().getIdnumber();
        String birthday = "";
        if (StrUtil.isNotBlank(idnumber)) {
            // Characters 7 to 14 are read as yyyyMMdd, so a number with 19800102 there gives the
            // birthday 1980-01-02. A non-blank number shorter than 14 characters throws at this
            // point.
            String birth = idnumber.substring(6, 14);
            birthday = birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6, 8);
        }
        PatientRecordDto patientRecordDto = new PatientRecordDto();
        patientRecordDto.setName(inParam.getSfz().getName());
        patientRecordDto.setName1(inParam.getSfz().getName());
        patientRecordDto.setAge(inParam.getSfz().getAge());
        patientRecordDto.setBirthday(birthday);
        patientRecordDto.setCreate_time(DateUtil.formatDate(new Date()));
        patientRecordDto.setCreate_time1(DateUtil.formatDate(new Date()));
        patientRecordDto.setDiagnosisTime(DateUtil.formatDate(new Date()));
        // The treatment text and the flag fields below are constants, the same for every patient
        // and unrelated to the submitted measurements.
        patientRecordDto.setFamc2("胰岛素治疗");
        patientRecordDto.setJcjy2("应监测空腹血糖，当怀疑有低血糖时，应随时加测血糖；如使用预混胰岛素治疗，应加测晚餐前血糖");
        patientRecordDto.setJstnbjkjy("1");
        patientRecordDto.setKfjtyzl("1");
        patientRecordDto.setNxgbb("0");
        patientRecordDto.setSex(inParam.getSfz().getSex());
        // Any sex value other than exactly "男", including null, gets the female salutation.
        patientRecordDto.setSex_name("男".equals(inParam.getSfz().getSex()) ? "先生" : "女士");
        patientRecordDto.setSmoke("1");
        patientRecordDto.setSthdsp("1");
        patientRecordDto.setTnbsb("1");
        patientRecordDto.setTnbyb("1");
        patientRecordDto.setTnbzb("1");
        patientRecordDto.setTnbzwsjbb("1");
        patientRecordDto.setTnbzwxgbb("1");
        patientRecordDto.setType("2");
        patientRecordDto.setXxgbb("2");
        patientRecordDto.setYdszl("1");
        patientRecordDto.setYdxg("1");
        patientRecordDto.setYj("1");
        patientRecordDto.setYyjsjnbjkgl("1");

        String jsonBody = JSONObject.toJSONString(patientRecordDto);
        log.info("生成智能管理pdf入参：{}" , JSONObject.toJSONString(patientRecordDto));
        HttpResponse response = HttpRequest.post(dataCenterUrl)
                .body(jsonBody) // 设置 JSON 请求体
                .header("Content-Type", "application/json") // 设置请求头，指定请求体类型
                .execute();
        // A failed HTTP status stops processing before the body is read, so an error body is never
        // uploaded as a PDF.
        if (!response.isOk()) {
            throw new RuntimeException("生成智能管理pdf失败:" + response.getStatus());
        }

        // The whole response body is treated as PDF content without checking its type.
        byte[] pdfBytes = response.bodyBytes();
        try {
            MultipartFile multipartFile = new MockMultipartFile("file", "zngl_" + System.currentTimeMillis() + ".pdf", "application/pdf", new ByteArrayInputStream(pdfBytes));
            // 文件上传到minio
            cn.hutool.json.JSONObject pdfUploadResult = minioUtil.upload(multipartFile);
            // 获取返回的文件地址
            return pdfUploadResult.getStr("url");
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked; saveAllMeasurementData catches it and
            // saves the record without a PDF.
            throw new RuntimeException(e);
        }

    }

    /**
     * his 建档
     *
     * @param dto 入参
     * @return ResponseData
     */
    @ApiOperation(value = "建档")
    @PostMapping("/createPatient")
    public ResponseData addPatientCard(@RequestBody RegisteredCardReqDTO dto) {
        try {
            // Exceptions become an error response carrying only the exception message, with no
            // prefix.
            return outpatientServiceFeign.patientInsert(dto,1);
        }catch (Exception e){
            return ResponseData.error(e.getMessage());
        }

    }
}
