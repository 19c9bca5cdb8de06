/*
 * Lombok @Data envelope with the same fields as the chat response, including a BotResult list.
 */
package com.eltavel.sdk.entity.bot;

import java.util.List;

import lombok.Data;

@Data
public class MedicalRecordResponse {
    private String client_id;
    private int error_code;
    private String error_msg;
    private String logid;
    private List<BotResult> result;
    private String user_id;
}
