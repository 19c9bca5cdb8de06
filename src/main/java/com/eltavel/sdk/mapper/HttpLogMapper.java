package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.HttpLogEntity;

/**
* <p>
    * 拦截器日志表 Mapper 接口
    * </p>
*
*/
public interface HttpLogMapper extends BaseMapper<HttpLogEntity> {
}
