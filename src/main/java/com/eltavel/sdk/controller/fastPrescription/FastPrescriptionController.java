/*
 * Proxies rapid-prescribing requests to two Feign clients. OutpatientServiceFeign handles
 * registration, diagnoses, prescription lookup and upload, and SysServiceFeign handles doctor
 * data, drug maintenance and dictionary paging. Many calls pass fixed arguments such as 1 and 1, a
 * URL-encoded label and, in some cases, "99999", instead of values from the request. Registration
 * is the only multi-step flow: it registers the visit, then adds a medical record for the
 * outpatient number returned. Every handler except queryPrescriptionsByJSKFNo catches exceptions
 * and turns them into ResponseData.error replies.
 */
package com.eltavel.sdk.controller.fastPrescription;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.eltavel.sdk.entity.admission.AdmissionPatientVo;
import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.diagnostic.OutpatientInfomationDto;
import com.eltavel.sdk.entity.diagnostic.UpdateOutpatientMedicalRecords;
import com.eltavel.sdk.entity.drug.SysDictValueDTO;
import com.eltavel.sdk.entity.drug.SysDictValueVo;
import com.eltavel.sdk.entity.fastPrescription.HsPrescriptionUploadDto;
import com.eltavel.sdk.entity.request.SysDrugEntity;
import com.eltavel.sdk.entity.selfHelp.dto.SysDrugDto;
import com.eltavel.sdk.entity.system.SysDoctorImportExcel;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.jsoup.internal.StringUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/fastPrescription")
public class FastPrescriptionController {

    /**
     * 获取日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(FastPrescriptionController.class);

    @Autowired
    OutpatientServiceFeign outpatientServiceFeign;

    @Autowired
    SysServiceFeign sysServiceFeign;

    @ApiOperation("根据处方号查询处方信息")
    @GetMapping("/queryPrescriptionsByJSKFNo")
    public ResponseData queryPrescriptionsByJSKFNo(String prescriptionNo){

        // The prescription number comes from the query string and is forwarded without a blank
        // check. Unlike the other handlers, exceptions from this call are not caught here.
        return outpatientServiceFeign.queryPrescriptionsByJSKFNo(prescriptionNo);
    }

    @ApiOperation("极速开方门诊挂号（免费号）")
    @PostMapping("/register")
    public ResponseData quickTreatement(@RequestBody QuickTreatementDto quickTreatementDto){
        try {
            log.info("极速开方门诊挂号,入参: {}",JSON.toJSONString(quickTreatementDto));
            // URLEncoder.encode declares a checked exception, which the catch of Exception below
            // absorbs. The encoded label contains only ASCII characters.
            ResponseData responseData = outpatientServiceFeign.quickTreatement(quickTreatementDto,1,1, URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()));
            log.info("极速开方门诊挂号,出参: {}",JSON.toJSONString(responseData.getData()));
            // Only a successful registration triggers the follow-up record call. A failed one is
            // returned as is.
            if(responseData.isSuccess()){
                // Serialising the untyped data back to JSON and parsing it binds it to
                // AdmissionPatientVo, whatever object type the Feign decoder produced.
                AdmissionPatientVo admissionPatientVo = JSON.parseObject(JSON.toJSONString(responseData.getData()), AdmissionPatientVo.class);
                OutpatientInfomationDto outpatientInfomationDto = new OutpatientInfomationDto();
                outpatientInfomationDto.setOutpatientNo(admissionPatientVo.getOutpatientNo());
                // The record is keyed only by the outpatient number the registration just
                // returned, so this call must run after it.
                ResponseData queryRes =  outpatientServiceFeign.addOutMedicalRecord(outpatientInfomationDto,1,1,URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()));
                // A failed record call becomes an error reply through the catch below. The
                // registration made above is not reversed in this method.
                if (!queryRes.isSuccess()){
                    throw new RuntimeException("新增病程失败！");
                }
            }
            // On success the caller gets the registration response, not the record response.
            return responseData;
        } catch (Exception e){
            //保存堆栈信息
            String stackTrace = "";
            // A blank message is replaced by the full printed stack trace. For example, a bare new
            // RuntimeException() yields its multi-line trace as the error text.
            if(StringUtil.isBlank(e.getMessage())){
                //保存堆栈信息
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                //将出现的异常方法信息传入到具体的writer中
                e.printStackTrace(pw);
                stackTrace = sw.toString();
            } else {
                stackTrace = e.getMessage();
            }
            log.error("极速开方门诊挂号错误:{}", stackTrace);
            // The same text that was logged is sent back as the error message.
            return ResponseData.error(stackTrace);
        }
    }


    @ApiOperation("极速开方添加诊断")
    @PostMapping("/addDiags")
    public ResponseData addDiags(@RequestBody UpdateOutpatientMedicalRecords dto){
        try {
            log.info("极速开方添加诊断,入参: {}",JSON.toJSONString(dto));
            // Null is tested first, so the getter is never called on a null dto. An outpatient
            // number of "  " counts as blank for StrUtil and yields the outpatient-number error
            // through the catch.
            if(dto == null || StrUtil.isBlank(dto.getOutpatientNo())){
                throw new RuntimeException("门诊号不能为空！");
            }
            // An empty list is rejected just like a null one, so at least one diagnosis is sent.
            if (dto.getDiagnosis() == null || dto.getDiagnosis().isEmpty()){
                throw new RuntimeException("诊断列表不能为空！");
            }
            ResponseData responseData = outpatientServiceFeign.addDiags(dto, 1, 1, URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()));
            log.info("极速开方添加诊断,出参: {}",JSON.toJSONString(responseData));
            return responseData;
        } catch (Exception e){
            //保存堆栈信息
            String stackTrace = "";
            if(StringUtil.isBlank(e.getMessage())){
                //保存堆栈信息
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                //将出现的异常方法信息传入到具体的writer中
                e.printStackTrace(pw);
                stackTrace = sw.toString();
            } else {
                stackTrace = e.getMessage();
            }
            log.error("极速开方添加诊断错误:{}", stackTrace);
            return ResponseData.error(stackTrace);
        }
    }

    @ApiOperation("极速开方推送")
    @PostMapping("/push")
    public ResponseData fastPrescription(@RequestBody HsPrescriptionUploadDto dto){
        try {
            log.info("极速开方推送,入参: {}",JSON.toJSONString(dto));
            // The DTO is forwarded untouched, and no further call depends on the upload result.
            ResponseData responseData = outpatientServiceFeign.uploadChk(dto, 1, 1, URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()),"99999");
            log.info("极速开方推送,出参: {}",JSON.toJSONString(responseData));
            return responseData;
        } catch (Exception e){
            //保存堆栈信息
            String stackTrace = "";
            if(StringUtil.isBlank(e.getMessage())){
                //保存堆栈信息
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                //将出现的异常方法信息传入到具体的writer中
                e.printStackTrace(pw);
                stackTrace = sw.toString();
            } else {
                stackTrace = e.getMessage();
            }
            log.error("极速开方推送错误:{}", stackTrace);
            return ResponseData.error(stackTrace);
        }
    }

    /**
     * 根据手机获取医生信息
     * @param phone
     * @return
     */
    @GetMapping("/querySysDoctorInfo")
    public ResponseData querySysDoctorInfo(@RequestParam("phone") String phone){
        try {
            return sysServiceFeign.querySysDoctorInfo(phone);
        } catch (Exception e){
            // Only the exception message is returned here, with no stack-trace fallback. An
            // exception without a message therefore passes null to ResponseData.error.
            return ResponseData.error(e.getMessage());
        }
    }

    /**
     * 将极速开方医生数据导入至云平台
     * @param file
     * @return
     */
    @PostMapping("/importByJSFKDoctorExcel")
    public ResponseData importByJSFKDoctorExcel(@RequestPart("file") MultipartFile file){
        try {
            // The multipart file goes straight to the system service, and no parsing or checks
            // happen in this method.
            return sysServiceFeign.importByJSFKDoctorExcel(file);
        } catch (Exception e){
            return ResponseData.error(e.getMessage());
        }
    }

    @PostMapping("/importRapidDrug2")
    public ResponseData importRapidDrug2(@RequestPart("file") MultipartFile file){
        try {
            //门诊
            return sysServiceFeign.importRapidDrug2(file,1);
        } catch (Exception e){
            return ResponseData.error(e.getMessage());
        }
    }

    /**
     * 极速开方医生快速导入单个
     */
    @PostMapping("/importByJSFKDoctorByOne")
    @ApiOperation(value = "极速开方医生快速导入单个", httpMethod = "POST", notes = "极速开方医生快速导入单个")
    public ResponseData importByJSFKDoctorByOne(@RequestBody SysDoctorImportExcel dto){
        try {
            return sysServiceFeign.importByJSFKDoctorByOne(dto);
        } catch (Exception e){
            return ResponseData.error(e.getMessage());
        }
    }

    @PostMapping("/saveUpdateByCustom")
    @ApiOperation("新增或修改极速开方药品")
    public ResponseData saveUpdateByCustom(@RequestBody SysDrugEntity entity){
        try {
            // Whether this adds or updates is left to the remote service. This method only
            // attaches the same fixed arguments that delDrugCustom uses.
            return sysServiceFeign.saveUpdateByCustom(entity,1,1,URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()),"99999");
        } catch (Exception e){
            return ResponseData.error(e.getMessage());
        }
    }

    @PostMapping("/delDrugCustom")
    @ApiOperation("删除极速开方药品")
    public ResponseData delDrugCustom(@RequestBody SysDrugEntity entity){
        try {
            return sysServiceFeign.delDrugCustom(entity,1,1,URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()),"99999");
        } catch (Exception e){
            return ResponseData.error(e.getMessage());
        }
    }

    @GetMapping("/pageListByCustom")
    @ApiOperation("分页查询极速开方药品列表")
    public ResponseData pageListByCustom(SysDrugDto dto) {
        try {
            // Query parameters, including any paging fields, bind into SysDrugDto with no
            // defaults, unlike the dictionary endpoint below.
            return sysServiceFeign.pageListByCustom(dto,1);
        } catch (Exception e){
            return ResponseData.error(e.getMessage());
        }
    }

    @PostMapping("/sysDict/value/select")
    @ApiOperation("分页查询his字典项")
    ResponseData <Page<SysDictValueVo>> sysDictValueById(@RequestBody SysDictValueDTO sysDictValueDTO){
        try {
            // If either paging field is null, both are reset, so a partial request loses its given
            // value. For example, current=3 with size=null becomes current=1 and size=-1 before
            // the call.
            if(ObjectUtil.isNull(sysDictValueDTO.getCurrent()) || ObjectUtil.isNull(sysDictValueDTO.getSize())){
                sysDictValueDTO.setCurrent(1);
                sysDictValueDTO.setSize(-1);
            }
            // A null sysDictValueDTO fails on the getter above and comes back through the catch as
            // an error reply.
            return sysServiceFeign.sysDictValueById(sysDictValueDTO,1);
        } catch (Exception e){
            return ResponseData.error(e.getMessage());
        }
    }

}
