package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 处方记录（电子屏）
 */
@Data
public class OutPrescriptionRecordEntity {
}
