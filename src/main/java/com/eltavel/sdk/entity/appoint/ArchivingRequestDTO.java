/*
 * Identifies the visit to archive by its number and records the source that performed the
 * archiving.
 */
package com.eltavel.sdk.entity.appoint;

import lombok.Data;

/**
 * 门诊归档入参
 */
@Data
public class ArchivingRequestDTO {
    private String outpatientNo;
    private String operatorSource;
}
