/*
 * Inventory drug record plus a large-pack unit label. Its equals and hashCode also compare the
 * parent's fields.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 药品信息（含单位名称）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DrugResponse extends DrugInventoryResponse {
    private String packLargeUnitsLabel;
}
