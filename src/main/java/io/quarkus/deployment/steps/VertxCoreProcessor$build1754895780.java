/*
 * Creates the Vert.x instance and its suppliers at startup. Settings come from the quarkus.vertx
 * mapping and the generated ThreadPoolConfig, and the executor under proxykey26 is passed in along
 * with the shutdown context. The configureVertx result goes to proxykey31, and the main and boss
 * suppliers to proxykey32 and proxykey33; the runtime synthetic-bean task wraps all three into
 * beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$proxyArgs0) {
        VertxCoreRecorder vertxCoreRecorder0 = new VertxCoreRecorder();
        // The global config is cast to SmallRyeConfig to reach getConfigMapping; a config of
        // another implementation would throw ClassCastException here.
        VertxConfiguration vertxConfiguration = SmallRyeConfig.class.cast(ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig2 = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        // An empty list is passed as the list argument of configureVertx, so this task supplies no
        // entries for it.
        ArrayList arrayList3 = new ArrayList();
        Object $$proxyVal5 = $$context.getValue("io.quarkus.runtime.ShutdownContext");
        Object $$proxyVal6 = $$context.getValue("proxykey26");
        $$context.putValue("proxykey31",
                vertxCoreRecorder0.configureVertx(vertxConfiguration, threadPoolConfig2, LaunchMode.NORMAL,
                        (io.quarkus.runtime.ShutdownContext) $$proxyVal5, arrayList3,
                        (java.util.concurrent.ExecutorService) $$proxyVal6));
        $$context.putValue("proxykey32", vertxCoreRecorder0.mainSupplier());
        $$context.putValue("proxykey33", vertxCoreRecorder0.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
