/*
 * Input for importing an IM account. When the DTO is validated, Bean Validation rejects a userId
 * that is null, empty or only whitespace.
 */
package com.eltavel.sdk.entity.im;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 导入IM账号入参
 */
@Data
public class IMGenerateDto {

    @NotBlank(message = "用户id不能为空")
    private String userId;

    /**
     * 昵称
     */
    private String userName;

    /**
     * 头像
     */
    private String faceUrl;
}
