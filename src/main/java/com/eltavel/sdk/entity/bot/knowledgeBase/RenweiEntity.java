package com.eltavel.sdk.entity.bot.knowledgeBase;

import java.util.List;
import lombok.Data;

/**
 * Function: 人卫知识库推荐请求体
 */
@Data
public class RenweiEntity {

    /**
     * 必填,推荐书籍的来源
     * 可选值：guide-list 代表书籍，
     */
    private String channel = "guide-list";

    /**
     * 必填，推荐来源系统唯一标识
     */
    private String hospital;

    /**
     * 必填，推荐发生的房间号（就诊人在客户端的唯一标识）
     */
    private String rid;

    /**
     * 必填，患者唯一 ID / 患者会话后台唯一标识，通常为 h+房间号
     */
    private String pid;

    /**
     * 必填，患者主诊医生姓名，中文
     */
    private String doctor;

    /**
     * 可选，患者主诊医生标识
     */
    private String doctor_id;

    /**
     * 必填，就诊科室，中文。如：内科
     */
    private String department;

    /**
     * 必填，指定指南
     * 5-医嘱、6-诊断/问题、11-手术/操作、29-筛查/预防、30-检验项目、34-评估/量表、37-护理、49-处置、63-药学监护、131-分诊、135-患者教育
     */
    private List<String> type;

    /**
     * 可选，0-不区分、1-中文、2-英文
     */
    private String source_type;

}
