/*
 * Spring configuration that registers one RedisMessageListenerContainer bean on the application's
 * Redis connection factory, so other beans can attach message listeners to it.
 */
package com.eltavel.sdk.redis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

/**
 * @Description: 开启对redis键空间通知
 */
@Configuration
public class RedisListenerConfig {


    private static final Logger logger = LoggerFactory.getLogger(RedisListenerConfig.class);


    /**
     *  创建RedisMessageListenerContainer
     */
    @Bean
    RedisMessageListenerContainer container(RedisConnectionFactory connectionFactory) {
        // 启动监听键空间通知用
        RedisMessageListenerContainer container = new RedisMessageListenerContainer();

        // 设置连接工厂
        container.setConnectionFactory(connectionFactory);

        // No listeners or topics are added here. Keyspace events also reach the container only if
        // notifications are enabled on the Redis server.
        return container;
    }


}
