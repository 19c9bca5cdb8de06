/*
 * Forwards to-do record queries to the outpatient service through OutpatientServiceFeign and
 * returns its paged result as is.
 */
package com.eltavel.sdk.controller;

import com.eltavel.sdk.entity.OutCommissionRecordEntity;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.util.ResponseData;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 代办事项
 */
@RestController
@RequestMapping("/commissionRecord")
public class OutCommissionRecordController {

    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    /**
     * 根据 条件查询对应的代办事项
     */
    @PostMapping("/queryRecord")
    public ResponseData<PageInfo<OutCommissionRecordEntity>> queryRecord(HttpServletResponse response, @RequestBody OutCommissionRecordEntity param){
        // tenantId is always set to 1, replacing any value in the request, so the query always
        // carries tenant 1.
        param.setTenantId(1);
        // The Feign response, including its PageInfo page, is passed back without changes.
        return outpatientServiceFeign.queryRecord(param);
    }
}
