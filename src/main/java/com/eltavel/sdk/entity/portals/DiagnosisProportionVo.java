/*
 * Statistics row: a name, its count and its share as preformatted text.
 */
package com.eltavel.sdk.entity.portals;

import lombok.Data;

/**
 * 名称、数量、占比
 */
@Data
public class DiagnosisProportionVo {
    private String name;
    private Integer count;
    private String proportion;
}
