/*
 * Generic MyBatis-Plus CRUD mapper for order payment records; it declares no statements of its
 * own.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.OutOrderPaymentRecord;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OutOrderPaymentRecordMapper extends BaseMapper<OutOrderPaymentRecord> {
}
