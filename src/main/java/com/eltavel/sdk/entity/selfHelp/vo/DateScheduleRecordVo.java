/*
 * Holds one schedule date with its weekday label and the schedule records listed under that date.
 */
package com.eltavel.sdk.entity.selfHelp.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class DateScheduleRecordVo {

    /**
     * 排班日期
     */
    @Schema(description = "排班日期")
    private String scheduleDate;

    /**
     * 星期
     */
    @Schema(description = "星期")
    private String week;

    /**
     * Schedule entries that belong to scheduleDate.
     */
    private List<ScheduleRecordVo> scheduleRecordVos;
}
