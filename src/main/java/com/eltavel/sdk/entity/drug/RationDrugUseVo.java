/*
 * Result of a rational drug use check: a level and its warning messages.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

import java.util.List;

/**
 * 合理用药校验结果
 */
@Data
public class RationDrugUseVo {
    private String level;
    private List<String> warnings;
}
