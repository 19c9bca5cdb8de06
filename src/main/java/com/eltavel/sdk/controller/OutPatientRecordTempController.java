/*
 * Guards the approval-change call: a request whose userId is blank gets an error response, and any
 * other entity is handed to the record-temp service, whose result is returned unchanged.
 */
package com.eltavel.sdk.controller;

import com.eltavel.sdk.entity.OutPatientRecordTempEntity;
import com.eltavel.sdk.service.OutPatientRecordTempService;
import com.eltavel.sdk.util.ResponseData;

import org.jsoup.internal.StringUtil;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/outPatientRecordTemp")
public class OutPatientRecordTempController {
    @Autowired
    private OutPatientRecordTempService outPatientRecordTempService;


    @PostMapping("/changeApproval")
    public ResponseData changeApproval(@RequestBody OutPatientRecordTempEntity entity){
        String userId = entity.getUserId();
        // jsoup's StringUtil.isBlank counts null, empty and whitespace-only strings as blank, so
        // the service never receives such a userId.
        if (StringUtil.isBlank(userId)){
            return ResponseData.error("必要参数缺失");
        }

        return outPatientRecordTempService.changeApproval(entity);
    }

}
