/*
 * Bot request body made of a model name, a streaming flag and the message list.
 */
package com.eltavel.sdk.entity.bot;

import java.util.List;

import lombok.Data;

/**
 * 01机器人请求体
 */
@Data
public class MessageBeanEntity {

    private String model;

    /**
     * This is a primitive boolean, so an unset flag defaults to false rather than null.
     */
    private boolean stream;

    private List<MessageEntity> messages;
}
