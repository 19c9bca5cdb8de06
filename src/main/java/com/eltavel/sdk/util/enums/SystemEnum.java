/*
 * Pairs each system error case with a code and a message, which callers read through the getters
 * to build a BusinessException. Several entries share "500", so the code alone does not tell the
 * cases apart.
 */
package com.eltavel.sdk.util.enums;

public enum SystemEnum {
    TOKEN_EXPIRE("500", "token\u5931\u6548"),
    USER_ID_IS_NOT_NULL("500", "userId\u4e0d\u80fd\u4e3a\u7a7a"),
    DRUG_ROOM_ID_IS_NOT_NULL("500","\u836f\u623fid\u4e0d\u80fd\u4e3a\u7a7a"),
    TENANT_ID_IS_NOT_EMPTY("00003", "\u79df\u6237ID\u4e0d\u80fd\u4e3a\u7a7a"),
    HOSPITAL_ID_IS_NOT_EMPTY("00004", "\u533b\u9662ID\u4e0d\u80fd\u4e3a\u7a7a"),
    OAUTH_TOKEN_EXPIRE("401", "\u7528\u6237\u767b\u5165\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5165"),
    ;

    String code;
    String msg;

    SystemEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
