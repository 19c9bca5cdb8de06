/*
 * Exposes a GET endpoint that turns a longitude and latitude into an address JSON from
 * GeoCodingService.
 */
package com.eltavel.sdk.controller;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.service.GeoCodingService;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/geo")
public class GeoController {

    @Autowired
    private GeoCodingService geoCodingService;

    /**
     * 根据经纬度获取地址
     */
    @GetMapping("/geocode")
    public ResponseData getAddress(@RequestParam("longitude") String longitude,@RequestParam("latitude")String latitude){
        // Both parameters are required by @RequestParam, so Spring rejects a request missing
        // either one before this runs; they reach the service as unparsed strings.
        JSONObject json = geoCodingService.getAddress(longitude,latitude);
        return ResponseData.success(json);
    }

}
