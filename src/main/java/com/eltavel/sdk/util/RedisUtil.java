/*
 * Stores every value as a string through StringRedisTemplate, using String.valueOf. get therefore
 * returns a String or null, even though its declared type is Object.
 */
package com.eltavel.sdk.util;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis 工具，值按字符串保存
 */
@Component
public class RedisUtil {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    public Object get(String key) {
        return key == null ? null : stringRedisTemplate.opsForValue().get(key);
    }

    public void set(String key, Object value) {
        // String.valueOf turns a null value into the four-character string "null", which is then
        // stored.
        stringRedisTemplate.opsForValue().set(key, String.valueOf(value));
    }

    public void set(String key, Object value, long time) {
        // time is in seconds.
        stringRedisTemplate.opsForValue().set(key, String.valueOf(value), time, TimeUnit.SECONDS);
    }

    public boolean setIfAbsent(String key, Object value, long time) {
        // True only when the key did not exist and was set; a null reply from Redis counts as
        // false.
        return Boolean.TRUE.equals(stringRedisTemplate.opsForValue().setIfAbsent(key, String.valueOf(value), time, TimeUnit.SECONDS));
    }

    /**
     * Deletes all the given keys in one call.
     */
    public void del(String... key) {
        stringRedisTemplate.delete(Arrays.asList(key));
    }

    public boolean hasKey(String key) {
        // A null reply counts as the key being absent.
        return Boolean.TRUE.equals(stringRedisTemplate.hasKey(key));
    }
}
