/*
 * Lombok @Data holder for a userid and three int codes, which default to zero.
 */
package com.eltavel.sdk.entity.weChat.kf;

import lombok.Data;

@Data
public class KfServerList {
    private String userid;
    private int status;
    private int stop_type;
    private int department_id;
}
