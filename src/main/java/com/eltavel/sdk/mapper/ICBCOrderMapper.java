package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.eltavel.sdk.entity.icbc.ICBCOrderDto;
import com.eltavel.sdk.entity.icbc.ICBCOrderEntity;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 工行订单表
 */
@Mapper
public interface ICBCOrderMapper extends BaseMapper<ICBCOrderEntity> {

	/**
	 * 查询ICBC订单表
	 *
	 * @param page
	 * @param dto 参数包含
	 * @return {@link IPage}<{@link ICBCOrderEntity}>
	 */
	IPage<ICBCOrderEntity> pageICBC(@Param("page")Page<ICBCOrderEntity> page, @Param("dto") ICBCOrderDto dto);

}
