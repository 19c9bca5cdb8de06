/*
 * Forwards a pharmacy drug search to the system service after forcing the page size to -1 and the
 * drug status to "1".
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleDto;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.service.DrugPharmacyOutService;
import com.eltavel.sdk.util.ResponseData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DrugPharmacyOutServiceImpl implements DrugPharmacyOutService {
    private static final Logger log = LoggerFactory.getLogger(DrugPharmacyOutServiceImpl.class);
    @Autowired
    private SysServiceFeign sysServiceFeign;

    @Override
    public ResponseData drugPharmacyOutSearch(SysDrugPharmacySimpleDto dto) {
        // Both values are written onto the caller's DTO in place and replace anything the caller
        // set for them.
        dto.setSize(-1);
        dto.setDrugStatus("1");
        return sysServiceFeign.withoutSearch(dto);
    }
}
