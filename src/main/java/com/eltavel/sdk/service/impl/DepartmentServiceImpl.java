/*
 * Department and drug lookups: the department list comes from the system service with the caller's
 * paging and type overridden, while department info and drug items are read through DeptMapper and
 * returned as-is.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.department.SysDepartmentDTO;
import com.eltavel.sdk.entity.selfHelp.DeptInfo;
import com.eltavel.sdk.entity.selfHelp.ItemInfo;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.mapper.selfHelp.DeptMapper;
import com.eltavel.sdk.service.DepartmentService;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 科室信息
 */
@Service
public class DepartmentServiceImpl implements DepartmentService {
    private Logger logger = LoggerFactory.getLogger(DepartmentServiceImpl.class);

    @Autowired
    private SysServiceFeign sysServiceFeign;

    /**
     * Set once through the constructor, while the Feign client is field-injected.
     */
    private final DeptMapper deptMapper;

    @Override
    public ResponseData selectDepartment(SysDepartmentDTO dto) {
        // Both values overwrite whatever the caller set, so any incoming size or department type
        // is ignored.
        dto.setSize(-1);
        dto.setDepartmentType("0");
        return sysServiceFeign.sysDepartmentSelect(dto);
    }

    @Override
    public List<DeptInfo> getDeptInfo(DeptInfo deptInfo) {
        return deptMapper.getDeptInfo(deptInfo);
    }

    @Override
    public List<ItemInfo> drugList(ItemInfo itemInfo) {
        return deptMapper.drugList(itemInfo);
    }


    public DepartmentServiceImpl(DeptMapper deptMapper) {
        this.deptMapper = deptMapper;
    }

}
