package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.FlDataCallBack.FlDataCallBackEntity;

/**
* <p>
    * 回调数据表 Mapper 接口
    * </p>
*
*/
public interface FlDataCallBackMapper extends BaseMapper<FlDataCallBackEntity> {

}
