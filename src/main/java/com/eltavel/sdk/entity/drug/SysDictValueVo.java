/*
 * One dictionary entry, given as a value and its display label.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 字典项
 */
@Data
public class SysDictValueVo {
    private String value;
    private String label;
}
