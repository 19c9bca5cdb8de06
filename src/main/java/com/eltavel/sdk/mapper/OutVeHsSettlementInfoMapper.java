package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.ve.OutVeHsSettlementInfoEntity;

import org.springframework.stereotype.Repository;

/**
* <p>
    * 查询HIS结算单信息 Mapper 接口
    * </p>
*
*/
@Repository
public interface OutVeHsSettlementInfoMapper extends BaseMapper<OutVeHsSettlementInfoEntity> {

}
