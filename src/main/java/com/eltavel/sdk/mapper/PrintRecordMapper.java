/*
 * Generic MyBatis-Plus CRUD mapper for print records, declaring no custom statements.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.PrintRecordEntity;

public interface PrintRecordMapper extends BaseMapper<PrintRecordEntity> {
}
