/*
 * MyBatis-Plus service over the order entity that inherits the standard IService CRUD methods and
 * adds one paged query filtered by ICBCOrderDto.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.icbc.ICBCOrderDto;
import com.eltavel.sdk.entity.icbc.ICBCOrderEntity;

public interface ICBCOrderService extends IService<ICBCOrderEntity> {

    IPage<ICBCOrderEntity> pageICBC(Page<ICBCOrderEntity> page, ICBCOrderDto dto);

}
