/*
 * Department contract with one query wrapped in ResponseData and two that return plain lists, each
 * filtered by an object of its own result type.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.department.SysDepartmentDTO;
import com.eltavel.sdk.entity.selfHelp.DeptInfo;
import com.eltavel.sdk.entity.selfHelp.ItemInfo;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

public interface DepartmentService {

    ResponseData selectDepartment(SysDepartmentDTO dto);

    List<DeptInfo> getDeptInfo(DeptInfo dept);

    List<ItemInfo> drugList(ItemInfo itemInfo);
}
