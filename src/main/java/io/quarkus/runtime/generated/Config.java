package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

/**
 * The run-time configuration that the steps read: "quarkus.thread-pool" into {@link #ThreadPoolConfig}, and the
 * active SmallRyeConfig, which maps "quarkus.vertx" to {@link VertxConfiguration}.
 */
public class Config {

    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;

    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .build();
        QuarkusConfigFactory.setConfig(config);
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = new io.quarkus.runtime.ThreadPoolConfig();
        ConfigInstantiator.handleObject(threadPoolConfig, config);
        ThreadPoolConfig = threadPoolConfig;
    }
}
