package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.HlyyEntity;
import com.eltavel.sdk.entity.portals.PortalsVo;

import java.util.List;
import java.util.Map;

/**
 * Read-only queries behind the portal page. queryTreatmentData returns its counts in an untyped
 * map.
 */
public interface PortalsService {
    /**
     * 查询门户数据
     * @return .
     */
    PortalsVo queryPortals();

    /**
     * 查询 诊疗数量 执行数量 拒绝数量
     * @param screenTypeCode
     * @return
     */
    Map<String,Object> queryTreatmentData(String screenTypeCode);

    /**
     * 环联医院列表
     * @return
     */
    List<HlyyEntity> hlyy();
}
