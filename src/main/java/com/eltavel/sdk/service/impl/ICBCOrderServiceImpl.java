/*
 * Serves paged order queries by passing the page and filter dto straight to the mapper's pageICBC
 * query; the remaining service methods come from the MyBatis-Plus ServiceImpl base.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.icbc.ICBCOrderDto;
import com.eltavel.sdk.entity.icbc.ICBCOrderEntity;
import com.eltavel.sdk.mapper.ICBCOrderMapper;
import com.eltavel.sdk.service.ICBCOrderService;

import org.springframework.stereotype.Service;

/**
 *   订单列表
 *
 */
@Service
public class ICBCOrderServiceImpl extends ServiceImpl<ICBCOrderMapper, ICBCOrderEntity> implements ICBCOrderService {

    @Override
    public IPage<ICBCOrderEntity> pageICBC(Page<ICBCOrderEntity> page, ICBCOrderDto dto) {
        // baseMapper is the ICBCOrderMapper bound through ServiceImpl's type parameters.
        return this.baseMapper.pageICBC(page,dto);
    }
}
