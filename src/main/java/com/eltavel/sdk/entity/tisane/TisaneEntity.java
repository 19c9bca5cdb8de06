/*
 * Decoction-center payload that pairs a prescription list with a separate, flat drug list.
 */
package com.eltavel.sdk.entity.tisane;

import java.util.List;
import lombok.Data;

/**
 * 推送代煎中心的报文
 */
@Data
public class TisaneEntity {
    private List<TisanePrescriptionEntity> prescription;
    private List<TisaneDrugEntity> drug;
}
