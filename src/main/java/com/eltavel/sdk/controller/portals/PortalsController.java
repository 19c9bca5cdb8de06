/*
 * Serves three read-only GET endpoints for portal and big-screen display data, each passing
 * straight to PortalsService with the data source chosen per method by the dynamic-datasource @DS
 * annotation: the two portal queries read from "mysql4" and the hlyy list reads from "oracle2".
 */
package com.eltavel.sdk.controller.portals;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.HlyyEntity;
import com.eltavel.sdk.entity.portals.PortalsVo;
import com.eltavel.sdk.service.PortalsService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 门户数据接口
 */
@RestController
@RequestMapping("/portals")
public class PortalsController {
    @Autowired
    private PortalsService portalsService;

    //门户数据展示
    @GetMapping("/querrPortals")
    @DS("mysql4")
    public PortalsVo querrPortals(){
        return portalsService.queryPortals();
    }

    /**
     * 数据大屏展示接口
     * @param ScreenTypeCode 类型
     * @return 集合
     */
    @GetMapping("/queryTreatmentData")
    @DS("mysql4")
    public Map<String, Object> queryTreatmentData(String ScreenTypeCode){
        // ScreenTypeCode binds from a request parameter of the same name; if the parameter is
        // absent, null is passed to the service unchanged.
        return portalsService.queryTreatmentData(ScreenTypeCode);
    }

    /**
     * 获取hlyy数据接口，结果放在data中返回
     * @return 集合
     */
    @GetMapping("/hlyy")
    @DS("oracle2")
    public Map<String, Object> hlyy(){
        List<HlyyEntity> list= portalsService.hlyy();
        Map<String, Object> map = new HashMap<>();
        // The whole list goes under the single key "data", and an empty list is still put there
        // rather than left out.
        map.put("data",list);
        return map;
    }
}
