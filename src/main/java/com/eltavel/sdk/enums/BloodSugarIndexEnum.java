/*
 * Catalogue of health and lab indicators such as blood pressure, glucose, lipids, urine tests and
 * lung function. Each constant pairs a short code string with a Chinese display label, and
 * getEnumLabel maps an incoming code back to its constant.
 */
package com.eltavel.sdk.enums;

public enum BloodSugarIndexEnum {
    BMI("BMI","身体质量指数"),
    SBP("SBP","收缩压（高压）"),
    DBP("DBP","舒张压（低压）"),
    BP("BP","收缩压/舒张压"),
    GLU("GLU","血糖"),
    HbA1c("HbA1c","糖化血红蛋白"),
    KET_BLOOD_KETONE("KET","血酮"),
    UA("UA","血尿酸"),
    CHOL("CHOL","总胆固醇"),
    TG("TG","甘油三酯"),
    LDLC("LDL-C","低密度脂蛋白胆固醇"),
    HDLC("HDL-C","高密度脂蛋白胆固醇"),
    TCHDLC("TC/HDL-C","总胆/高密比值"),
    P("P","脉搏"),
    T("T","体温"),
    SPO2("SpO2","血氧饱和度"),
    MALB("MALB","尿微量白蛋白"),
    UCR("UCr","尿肌酐"),
    ACR("ACR","尿微量白蛋白/尿肌酐"),
    NIT("NIT","尿亚硝酸盐"),
    SG("SG","尿比重"),
    URO("URO","尿胆原"),
    PRO("PRO","尿蛋白质"),
    PH("PH","尿酸碱度"),
    BLD("BLD","尿潜血"),
    BIL("BIL","尿胆红素"),
    UKET("U-KET","尿酮体"),
    VC("VC","尿维生素C"),
    WBC("WBC","尿白细胞"),
    CA("Ca","尿钙"),
    MA("MA","尿微量白蛋白"),
    CR("CR","尿肌酐"),
    PEF("PEF","呼气流量峰值"),
    FEV1("FEV1","第一秒用力呼气量"),
    FVC("FVC","用力肺活量"),
    PEF_ACTUAL("PEF%","PEF实际测量值/PEF预计值*100%"),
    FEV1_ACTUAL("FEV1%","FEV1实际测量值/FEV1预计值*100%"),
    FEV1FVC("FEV1/FVC","FEV1实际测量值/FVC实际测量值*100%"),
    FER("FER","铁蛋白"),
    LDLCHDLC("LDL-C/HDL-C","低密高密比值"),
    NONHDLC("non-HDL-C","非高密度脂蛋白胆固醇");

    /**
     * Short code that callers match on. It can differ from the constant name: UKET holds "U-KET",
     * and LDLC holds "LDL-C".
     */
    private String value;
    private String label;

    /**
     * Scans values() in order and compares the code with case-sensitive exact equals. So "LDL-C"
     * returns LDLC, while "LDLC" or "ldl-c" return null, and a null input also returns null. Every
     * code listed is distinct, so at most one constant can match.
     */
    public static BloodSugarIndexEnum getEnumLabel(String value) {
        if (value == null) {
            return null;
        }
        for (BloodSugarIndexEnum tipo : BloodSugarIndexEnum.values()) {
            if (value.equals(tipo.getValue())) {
                return tipo;
            }
        }
        return null;
    }

    BloodSugarIndexEnum(String value,String label){
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
