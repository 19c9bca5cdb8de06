/*
 * A query filter that takes department ids as a list, not as one string.
 */
package com.eltavel.sdk.entity.outpatientType;

import lombok.Data;

import java.util.List;

@Data
public class QueryOutpatientTypeDto {
    private List<Integer> deptIds;
}
