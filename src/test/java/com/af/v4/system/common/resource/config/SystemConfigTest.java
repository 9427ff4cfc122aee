/*
 * Checks, against a live Redis at localhost:6379, that the version alias read through SystemConfig
 * reflects a key written two seconds after the test starts.
 */
package com.af.v4.system.common.resource.config;

import static org.junit.Assert.assertEquals;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import redis.clients.jedis.JedisPooled;

public class SystemConfigTest {

    @Test
    public void waitsUntilAliasIsSet() {
        try (var ctx = new AnnotationConfigApplicationContext("com.af.v4.system.common");
             var jedis = new JedisPooled("localhost", 6379)) {
            // Deleting the key first means any value read can only come from the delayed write
            // below.
            jedis.del(SystemConfig.VERSION_ALIAS_KEY);
            CompletableFuture.runAsync(() -> jedis.set(SystemConfig.VERSION_ALIAS_KEY, "standard"),
                    CompletableFuture.delayedExecutor(2, TimeUnit.SECONDS));
            // The assertion holds only when the alias is read after that delayed write lands.
            assertEquals("standard", ctx.getBean(SystemConfig.class).getVersionAliasValue());
        }
    }

}
