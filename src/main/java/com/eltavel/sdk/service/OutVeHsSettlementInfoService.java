/*
 * Extends IService for settlement records and adds a void insert that takes a VeVisitInfoDto
 * instead of the entity itself.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.ve.OutVeHsSettlementInfoEntity;
import com.eltavel.sdk.entity.ve.VeVisitInfoDto;

/**
 * <p>
 * 结算信息表 服务类
 * </p>
 */
public interface OutVeHsSettlementInfoService extends IService<OutVeHsSettlementInfoEntity> {

    void insertHsInfo(VeVisitInfoDto veVisitInfoDto);

}
