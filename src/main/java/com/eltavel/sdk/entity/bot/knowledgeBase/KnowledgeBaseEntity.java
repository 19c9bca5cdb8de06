package com.eltavel.sdk.entity.bot.knowledgeBase;

import lombok.Data;

/**
 * CDSS 知识库请求体：检索用 query，详情用 id 和 type
 */
@Data
public class KnowledgeBaseEntity {

    /**
     * 接口方法，如 cdss-kb-search
     */
    private String method;

    /**
     * 检索词
     */
    private String query;

    /**
     * 知识条目id
     */
    private String id;

    /**
     * 知识类型，如 疾病、药品
     */
    private String type;
}
