/*
 * Serves statistics queries: weChatStat picks one of ten query methods by the dto's numeric type,
 * and each forwards the same dto to the matching WeChatStatMapper query. Before querying, the
 * income (types 3, 6, 7), index and register-count methods fill the dto in place with the same
 * range one year earlier, and types 6 and 7 also add a preceding period of equal length, so the
 * mapper receives these extra fields with the query. Type codes outside 1 to 10 yield an empty
 * list.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.request.weChatStat.WeChatStatDto;
import com.eltavel.sdk.entity.respones.weChatStat.WeChatStatVo;
import com.eltavel.sdk.mapper.WeChatStatMapper;
import com.eltavel.sdk.service.WeChatStatService;
import com.eltavel.sdk.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WeChatStatServiceImpl implements WeChatStatService {

    @Resource
    private WeChatStatMapper weChatStatMapper;

    /**
     * 获取线上数据统计信息
     * 按类型分发：1科室医生，2科室，3科室收入，4首页，5挂号统计，6综合科室收入，7住院收入，8患者状态，9疾病分布，
     * 10患者增长
     */
    @Override
    public List<WeChatStatVo> weChatStat(WeChatStatDto dto) {
        List<WeChatStatVo> list = new ArrayList<>(30);
        switch (dto.getType()) {
            case 1:
                list = deptDoctorRegisterDetail(dto);
                break;
            case 2:
                list = deptRegisterDetail(dto);
                break;

            case 3:
                list = deptIncomeDetail(dto);
                break;

            case 4:
                list = indexDetail(dto);
                break;

            case 5:
                list = registerCount(dto);
                break;

            case 6:
                list = medicalServiceIncome(dto);
                break;
            case 7:
                list = hospitalIncome(dto);
                break;
            case 8:
                list = patientStatus(dto);
                break;

            case 9:
                list = patientDisease(dto);
                break;

            case 10:
                list = patientSpread(dto);
                break;

            // An unmatched type leaves the empty list created above as the result.
            default:
                break;


        }
        return list;
    }

    /**
     * 科室医生挂号数量
     */
    @Override
    public List<WeChatStatVo> deptDoctorRegisterDetail(WeChatStatDto dto) {
        // Plain pass-through: no last-year or period fields are filled for types 1, 2, 8, 9 and
        // 10.
        return weChatStatMapper.deptDoctorRegisterDetail(dto);
    }

    /**
     * 科室挂号数量
     */
    @Override
    public List<WeChatStatVo> deptRegisterDetail(WeChatStatDto dto) {
        return weChatStatMapper.deptRegisterDetail(dto);
    }


    /**
     * 科室收入
     */
    public List<WeChatStatVo> deptIncomeDetail(WeChatStatDto dto) {
        // Mutates the caller's dto, so the added last-year fields remain set after the call
        // returns.
        setStartAndEndTime(dto);
        return weChatStatMapper.deptIncomeDetail(dto);
    }

    /**
     * 首页数据
     */
    public List<WeChatStatVo> indexDetail(WeChatStatDto dto) {
        setStartAndEndTime(dto);
        return weChatStatMapper.indexDetail(dto);
    }

    /**
     * 挂号统计
     */
    public List<WeChatStatVo> registerCount(WeChatStatDto dto) {
        setStartAndEndTime(dto);

        return weChatStatMapper.registerCount(dto);
    }

    /**
     * 综合科室收入，同时设置去年同期及上一周期的时间段
     */
    public List<WeChatStatVo> medicalServiceIncome(WeChatStatDto dto) {
        setStartAndEndTime(dto);

        // Both dates are parsed with the pattern yyyy-MM-dd, so beginDate and endDate must be in
        // that form here.
        Date beginDate = DateUtils.stringTimeToDate(dto.getBeginDate(), "yyyy-MM-dd");
        Date endDate = DateUtils.stringTimeToDate(dto.getEndDate(), "yyyy-MM-dd");
        // Both ends move back by the span length in days (the -1 direction) to form the preceding
        // period; e.g. if computedDiffDays returns 7 for a one-week range, each end moves 7 days,
        // so the new period ends where the current one begins.
        Long days = DateUtils.computedDiffDays(beginDate, endDate);
        dto.setPeriodBeginDate(DateUtils.getMoveDays(beginDate, Integer.parseInt(days.toString()), -1));
        dto.setPeriodEndDate(DateUtils.getMoveDays(endDate, Integer.parseInt(days.toString()), -1));
        return weChatStatMapper.medicalServiceIncome(dto);
    }

    /**
     * 住院收入，同时设置去年同期及上一周期的时间段
     */
    private List<WeChatStatVo> hospitalIncome(WeChatStatDto dto) {

        setStartAndEndTime(dto);

        // Same period logic as medicalServiceIncome; the two methods differ only in the mapper
        // query, so a change to one should be made in both.
        Date beginDate = DateUtils.stringTimeToDate(dto.getBeginDate(), "yyyy-MM-dd");
        Date endDate = DateUtils.stringTimeToDate(dto.getEndDate(), "yyyy-MM-dd");
        Long days = DateUtils.computedDiffDays(beginDate, endDate);
        dto.setPeriodBeginDate(DateUtils.getMoveDays(beginDate, Integer.parseInt(days.toString()), -1));
        dto.setPeriodEndDate(DateUtils.getMoveDays(endDate, Integer.parseInt(days.toString()), -1));
        return weChatStatMapper.hospitalIncome(dto);
    }

    /**
     * 患者状态
     */
    private List<WeChatStatVo> patientStatus(WeChatStatDto dto) {
        return weChatStatMapper.patientStatus(dto);
    }

    /**
     * 疾病分布
     */
    private List<WeChatStatVo> patientDisease(WeChatStatDto dto) {
        return weChatStatMapper.patientDisease(dto);
    }

    /**
     * 患者增长
     */
    private List<WeChatStatVo> patientSpread(WeChatStatDto dto) {
        return weChatStatMapper.patientSpread(dto);
    }

    /**
     * 设置去年同期的开始和结束时间
     */
    private void setStartAndEndTime(WeChatStatDto dto) {

        // A null date is skipped, leaving its last-year field unset rather than failing.
        if (null != dto.getBeginDate()) {
            // Moves the date one year back via getMoveYear(date, 1, -1), giving the year-on-year
            // comparison range as a string.
            String lastBeginDate = DateUtils.getMoveYear(dto.getBeginDate(), 1, -1);
            dto.setLastBeginDate(lastBeginDate);
        }
        if (null != dto.getEndDate()) {
            String lastEndDate = DateUtils.getMoveYear(dto.getEndDate(), 1, -1);
            dto.setLastEndDate(lastEndDate);
        }
    }
}
