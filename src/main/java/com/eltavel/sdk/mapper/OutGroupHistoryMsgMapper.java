package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.OutGroupHistoryMsgEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
    * 聊天记录表 Mapper 接口
    * </p>
*
*/
@Mapper
public interface OutGroupHistoryMsgMapper extends BaseMapper<OutGroupHistoryMsgEntity> {

}
