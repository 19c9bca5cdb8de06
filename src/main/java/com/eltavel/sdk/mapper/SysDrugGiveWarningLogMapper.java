package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.SysDrugGiveWarningLogEntity;

/**
* <p>
    * 给药告警记录表 Mapper 接口
    * </p>
*
*/
public interface SysDrugGiveWarningLogMapper extends BaseMapper<SysDrugGiveWarningLogEntity> {

}
