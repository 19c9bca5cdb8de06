/*
 * Kinds of print job, numbered 1 to 4: medicine pickup sign-in, store self-pickup, online delivery
 * and receipt reprint. A lookup finds the kind by its number.
 */
package com.eltavel.sdk.enums;

/**
 * 打印类型
 */
public enum PrintTypeEnum {

    PRINT_TYPE_01(1,"取药签到"),
    PRINT_TYPE_02(2,"门店自取"),
    PRINT_TYPE_03(3,"线上配送"),
    PRINT_TYPE_04(4,"补打小票");

    /**
     * Returns the constant whose number equals the argument. 0, 5 or null give null, so callers
     * must handle a missing type.
     */
    public static PrintTypeEnum getEnumLabel(Integer value) {
        if (value == null) {
            return null;
        }
        for (PrintTypeEnum tipo : PrintTypeEnum.values()) {
            if (value.equals(tipo.getValue())) {
                return tipo;
            }
        }
        return null;
    }

    private Integer value;
    private String label;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    PrintTypeEnum(Integer value,String label){
        this.value = value;
        this.label = label;
    }


}
