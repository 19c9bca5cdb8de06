/*
 * Relays studio questionnaire record requests to the outpatient service over Feign. pageList
 * forwards the filter unchanged, while saveOrEdit fills in audit fields before forwarding. A null
 * id is treated as a new record and gets a create time. Any other id is treated as an edit and
 * gets an update time, plus the current user's id when delFlag equals 1.
 */
package com.eltavel.sdk.controller;

import com.eltavel.sdk.entity.OutEtubeStudioQuestionnaireRecordEntity;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.ResponseData;
import com.github.pagehelper.PageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/studioQuestionnaireRecord")
public class OutEtubeStudioQuestionnaireRecordController {

    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    @Autowired
    private CommonRequest commonRequest;

    @PostMapping("/pageList")
    public ResponseData<PageInfo<OutEtubeStudioQuestionnaireRecordEntity>> pageList(@RequestBody OutEtubeStudioQuestionnaireRecordEntity param) {
        return outpatientServiceFeign.pageList(param);
    }

    @PostMapping("/saveOrEdit")
    public ResponseData saveOrEdit(@RequestBody OutEtubeStudioQuestionnaireRecordEntity param) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // stamp is text in the pattern shown, in the server's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr = format.format(new Date());
        Integer id = param.getId();
        if(id == null){
            param.setCreateTime(timeStr);
        }else {
            param.setUpdateTime(timeStr);
            Integer delFlag = param.getDelFlag();
            // The null check comes before the comparison so that a missing delFlag does not throw
            // when it is unboxed. If getUserId throws, the trace is printed and updateId keeps
            // whatever the body sent, but the save is still forwarded.
            if(delFlag != null && delFlag == 1){
                try {
                    Integer userId = commonRequest.getUserId();
                    param.setUpdateId(userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return outpatientServiceFeign.saveOrEdit(param);
    }
}
