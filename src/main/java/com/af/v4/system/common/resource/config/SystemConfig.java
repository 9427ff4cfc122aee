/*
 * Reads the system version alias from Redis, blocking the calling thread and polling until another
 * process stores a value under VERSION_ALIAS_KEY.
 */
package com.af.v4.system.common.resource.config;

import com.af.v4.system.common.redis.RedisService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 系统配置工具类
 */
@Component
public final class SystemConfig {

    /**
     * 系统定制版本别名值为standard时代表此系统版本为商用标准版
     */
    public static final String STANDARD_VERSION_VALUE = "standard";

    /**
     * 系统定制版本别名在redis中存储的键名
     */
    public static final String VERSION_ALIAS_KEY = "System@versionAlias";

    private static final Logger LOGGER = LoggerFactory.getLogger(SystemConfig.class);

    private final RedisService redisService;

    public SystemConfig(RedisService redisService) {
        this.redisService = redisService;
    }

    /**
     * 获取系统定制版本别名，未设置时等待后重试
     */
    public String getVersionAliasValue() {
        String versionAliasValue = redisService.get(VERSION_ALIAS_KEY);
        // Null means the key is not set yet; with no retry limit, the call returns only a non-null
        // value.
        while (versionAliasValue == null) {
            LOGGER.info("等待af-system服务设置系统定制版本别名，请检查af-system服务是否正常启动...");
            try {
                // Waits 1.5 seconds between reads, so the log line and Redis lookup repeat at that
                // rate.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // An interrupt ends the wait by wrapping it in an unchecked RuntimeException.
                throw new RuntimeException(e);
            }
            versionAliasValue = redisService.get(VERSION_ALIAS_KEY);
        }
        return versionAliasValue;
    }

}
