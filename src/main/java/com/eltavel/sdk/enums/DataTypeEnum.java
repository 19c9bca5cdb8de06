/*
 * Records how an indicator reading was entered: unknown (0), by instrument (1) or by hand (2). A
 * lookup turns the numeric code back into its constant.
 */
package com.eltavel.sdk.enums;

/**
 *   指标数据类型
 */
public enum DataTypeEnum {
    UN_KNOWN(0,"未知"),
    INSTRUMENT_ENTRY(1,"仪器录入"),
    MANUAL_ENTRY(2,"手动录入");

    /**
     * Compares with Integer.equals, so codes match by numeric value. An unlisted code such as 3,
     * or null, gives null rather than UN_KNOWN.
     */
    public static DataTypeEnum getEnumLabel(Integer value) {
        if (value == null) {
            return null;
        }
        for (DataTypeEnum tipo : DataTypeEnum.values()) {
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

    DataTypeEnum(Integer value,String label){
        this.value = value;
        this.label = label;
    }


}
