/*
 * Enumerates common error codes, each with its display message.
 */
package com.eltavel.sdk.util.enums;

public enum SysCommonEnum {
    PRICE_OR_NUMBER_LESS_ZERO("500", "价格或数量不能小于0"),
    ;

    /**
     * Fields are package-visible and not final, so code in the same package can reassign them on
     * the shared constants.
     */
    String code;
    String name;

    SysCommonEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
