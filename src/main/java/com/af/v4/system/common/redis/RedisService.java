/*
 * Exposes key lookups against a single Redis server as a Spring component.
 */
package com.af.v4.system.common.redis;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import redis.clients.jedis.JedisPooled;

/**
 * Redis读取服务
 */
@Component
public class RedisService {

    private final JedisPooled jedis;

    public RedisService(@Value("${redis.host:localhost}") String host, @Value("${redis.port:6379}") int port) {
        // Host and port fall back to localhost and 6379 when the properties are unset, and this
        // one pooled client serves every lookup.
        this.jedis = new JedisPooled(host, port);
    }

    public String get(String key) {
        return jedis.get(key);
    }

}
