/*
 * Extends MyBatis-Plus IService for SysDrugDirectionEntity, inheriting its generic CRUD, and adds
 * three reads: drug store in/out info filtered by GetDrugStoreDto, an unfiltered item list, and a
 * pharmacy list filtered by GetPharmacyListDto.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.system.GetDrugStoreDto;
import com.eltavel.sdk.entity.system.GetItemListVo;
import com.eltavel.sdk.entity.system.GetPharmacyListDto;
import com.eltavel.sdk.entity.system.SysDrugDirectionEntity;
import com.eltavel.sdk.entity.system.SysDrugPharmacyVo;
import com.eltavel.sdk.entity.system.SysDrugStoreInOutInfoVo;

import java.util.List;

/**
 * <p>
 * 系统用药指导手册（药监局） 服务类
 * </p>
 *
 */
public interface SysDrugDirectionService extends IService<SysDrugDirectionEntity> {

    List<SysDrugStoreInOutInfoVo> selectDrugStoreList(GetDrugStoreDto getDrugStoreDto);

    GetItemListVo selectVideoItemList();

    List<SysDrugPharmacyVo> getDrugPharmacyList(GetPharmacyListDto pharmacyListDto);
}
