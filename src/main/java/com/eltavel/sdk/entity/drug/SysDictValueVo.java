package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 字典项
 */
@Data
public class SysDictValueVo {
    /** 字典值 */
    private String value;
    /** 字典标签 */
    private String label;
}
