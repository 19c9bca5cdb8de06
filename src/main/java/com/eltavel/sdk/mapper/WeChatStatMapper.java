/*
 * Declares ten MyBatis statistics queries. Each takes the same WeChatStatDto filter and returns
 * WeChatStatVo rows, so filter fields and result columns are shared by all of them.
 */
package com.eltavel.sdk.mapper;

import com.eltavel.sdk.entity.request.weChatStat.WeChatStatDto;
import com.eltavel.sdk.entity.respones.weChatStat.WeChatStatVo;

import java.util.List;

public interface WeChatStatMapper {

    /**
     * With one unannotated parameter, MyBatis exposes the DTO's properties by bare name inside the
     * mapped statement.
     */
    List<WeChatStatVo> deptDoctorRegisterDetail(WeChatStatDto weChatStatDto);

    List<WeChatStatVo> deptRegisterDetail(WeChatStatDto weChatStatDto);

    List<WeChatStatVo> deptIncomeDetail(WeChatStatDto weChatStatDto);

    List<WeChatStatVo> indexDetail(WeChatStatDto weChatStatDto);

    List<WeChatStatVo> registerCount(WeChatStatDto weChatStatDto);

    List<WeChatStatVo> medicalServiceIncome(WeChatStatDto weChatStatDto);

    List<WeChatStatVo> hospitalIncome(WeChatStatDto weChatStatDto);

    List<WeChatStatVo> patientStatus(WeChatStatDto weChatStatDto);

    List<WeChatStatVo> patientDisease(WeChatStatDto weChatStatDto);

    List<WeChatStatVo> patientSpread(WeChatStatDto weChatStatDto);
}
