/*
 * Exposes one POST endpoint, /department/selectDepartment, which binds the JSON body to a
 * SysDepartmentDTO, passes it unchanged to DepartmentService and returns that service's
 * ResponseData as the reply.
 */
package com.eltavel.sdk.controller.department;

import com.eltavel.sdk.entity.department.SysDepartmentDTO;
import com.eltavel.sdk.service.DepartmentService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/department")
public class DepartmentController {

    @Autowired
    private DepartmentService departmentService;


    @ApiOperation("外部接口调用查询门诊科室列表信息")
    @PostMapping("/selectDepartment")
    public ResponseData  selectDepartment(@RequestBody SysDepartmentDTO dto){


        // Nothing is checked or defaulted here, so a missing or partly filled body is left to the
        // service to handle.
        return departmentService.selectDepartment(dto);
    }

}
