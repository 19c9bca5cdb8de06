/*
 * Medical judgement grades for a reading, running from ultra-low through normal to ultra-high.
 * Each grade is keyed by an integer code and has a reverse lookup.
 */
package com.eltavel.sdk.enums;

/**
 * 医学判断
 */
public enum MedicalStatusEnum {

    /**
     * Codes run from 0 to 7 in order, then jump to 10 for severely low, so 8 and 9 match no
     * constant.
     */
    UN_KNOWN(0,"未知"),
    ULTRALOW(1,"超低"),
    LOW(2,"偏低"),
    NORMAL(3,"正常"),
    HIGH_SIDE(4,"偏高"),
    MEDIUM_HIGH(5,"中高"),
    REHEIGHT(6,"重高"),
    ULTRA(7,"超高"),
    SEVERELY_LOW(10,"严重偏低");

    private Integer value;
    private String label;

    /**
     * Matches by Integer value. Null or an unlisted code returns null, not UN_KNOWN.
     */
    public static MedicalStatusEnum getEnumLabel(Integer  value) {
        if (value == null) {
            return null;
        }
        for (MedicalStatusEnum tipo : MedicalStatusEnum.values()) {
            if (value.equals(tipo.getValue())) {
                return tipo;
            }
        }
        return null;
    }

    MedicalStatusEnum(Integer value, String label){
        this.value = value;
        this.label = label;
    }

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
}
