/*
 * Prescription endpoints with absolute paths, because the class has no base mapping. One looks up
 * prescriptions by phone number; the other stores a posted prescription on the mysql3 data source.
 */
package com.eltavel.sdk.controller;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.tisane.ReceiveDto;
import com.eltavel.sdk.service.TisaneService;
import com.eltavel.sdk.util.ResponseData;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TisaneController {

    @Autowired
    private TisaneService tisaneService;


    @GetMapping("/tisane/select")
    public ResponseData selectPrescription(String phone){
        String result = tisaneService.selectPrescription(phone);
        return ResponseData.success(result);
    }

    @DS("mysql3")
    @RequestMapping(value = "/tisane/receive")
    public ResponseData receivePrescription(@Valid @RequestBody ReceiveDto dto){
        tisaneService.receivePrescription(dto);
        return ResponseData.success();
    }


}
