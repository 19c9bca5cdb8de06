/*
 * Bill amount and day carried as IcbcPayDto's billBody; both default to zero.
 */
package com.eltavel.sdk.entity.icbc;

import lombok.Data;

@Data
public class BillBodyDto {
    private Integer amount=0;
    private Integer billDay=0;
}
