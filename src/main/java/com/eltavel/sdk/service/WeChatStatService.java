package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.request.weChatStat.WeChatStatDto;
import com.eltavel.sdk.entity.respones.weChatStat.WeChatStatVo;

import java.util.List;

/**
 * @description 微信统计 服务类
 */
public interface WeChatStatService {
    /**
     * 微信公众号与小程序数据统计
     *
     * @param statDto
     * @return
     */
    List<WeChatStatVo> weChatStat(WeChatStatDto statDto);

    /**
     * 微信公众号与小程序科室医生号源打印明细
     *
     * @param statDto
     * @return
     */
    List<WeChatStatVo> deptDoctorRegisterDetail(WeChatStatDto statDto);

    /**
     * 微信公众号与小程序科室号源打印明细
     *
     * @param statDto
     * @return
     */
    List<WeChatStatVo> deptRegisterDetail(WeChatStatDto statDto);
}
