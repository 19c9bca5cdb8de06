/*
 * Lombok @Data holder for offset, limit and open_kfid, with generated accessors.
 */
package com.eltavel.sdk.entity.weChat.kf;

import lombok.Data;

@Data
public class KfRequest {
    private int offset;
    private int limit;
    private String open_kfid;
}
