/*
 * One drug line of a dispensing-machine prescription: the drug's common name and the number of
 * units.
 */
package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 发药机处方明细
 */
@Data
public class DispensingDetails {
    private String commonname;
    private Integer quantity;
}
