/*
 * Generic MyBatis-Plus CRUD mapper for received prescriptions, with no custom statements.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.tisane.ReceivePrescriptionDto;

public interface ReceivePrescriptionMapper extends BaseMapper<ReceivePrescriptionDto> {
}
