/*
 * Generic response envelope carrying code, msg and data, with Lombok generating accessors, equals
 * and toString. The static factories fill the success code and name from ResponseEnum, or build
 * error envelopes. The fluent methods change msg or data in place and return the same object for
 * chaining.
 */
package com.eltavel.sdk.util;

import lombok.Data;

/**
 * 统一返回结果 {code, msg, data}，code "200" 为成功
 */
@Data
public class ResponseData<T> {

    private String code;

    private String msg;

    private T data;

    public ResponseData() {
        // A bare instance starts with code "500", so it reads as failure until a code is set.
        this.code = "500";
    }

    public ResponseData(String code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        // Plain string comparison with "200", so the "00" envelope from successForBloodSugar is
        // not a success here.
        return ResponseEnum.SUCCESS.getCode().equals(code);
    }

    public static ResponseData success() {
        return new ResponseData<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getCodeName(), null);
    }

    public static ResponseData success(Object data) {
        return new ResponseData<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getCodeName(), data);
    }

    /**
     * 血糖设备的应答：成功为 "00"（失败为 01/02/05）
     */
    public static ResponseData successForBloodSugar() {
        return new ResponseData<>("00", "成功", null);
    }

    public static ResponseData error(String msg) {
        // This overload always uses code "500"; use the two-argument form for any other code.
        return new ResponseData<>("500", msg, null);
    }

    public static ResponseData error(String code, String msg) {
        return new ResponseData<>(code, msg, null);
    }

    public ResponseData<T> data(T data) {
        this.data = data;
        // Mutates and returns this same instance rather than a copy.
        return this;
    }

    public ResponseData<T> msg(String msg) {
        this.msg = msg;
        return this;
    }

    public ResponseData<T> save() {
        // Only msg changes, and code stays as it was; for example, success().save() keeps "200"
        // and replaces "成功" with "保存成功".
        return msg("保存成功");
    }

    public ResponseData<T> update() {
        return msg("修改成功");
    }

    public ResponseData<T> delete() {
        return msg("删除成功");
    }

    public enum ResponseEnum {
        SUCCESS("200", "成功"),
        BAD_REQUEST("400", "参数错误"),
        NULL_POINTER_EXCEPTION("501", "空指针异常"),
        ;

        private final String code;
        private final String codeName;

        ResponseEnum(String code, String codeName) {
            this.code = code;
            this.codeName = codeName;
        }

        public String getCode() {
            return code;
        }

        public String getCodeName() {
            return codeName;
        }
    }
}
