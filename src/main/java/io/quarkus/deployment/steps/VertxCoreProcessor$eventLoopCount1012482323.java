/*
 * Computes the event-loop thread count from the quarkus.vertx configuration mapping through
 * VertxCoreRecorder.calculateEventLoopThreads, and stores the result under proxykey19 for tasks
 * that read that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$proxyArgs0) {
        // A recorder is created inline just for this call; the SmallRyeConfig cast throws
        // ClassCastException if the global config is another implementation.
        $$context.putValue("proxykey19", new VertxCoreRecorder().calculateEventLoopThreads(
                SmallRyeConfig.class.cast(ConfigProvider.getConfig()).getConfigMapping(
                        io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
