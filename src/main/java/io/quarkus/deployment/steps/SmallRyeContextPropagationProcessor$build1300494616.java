/*
 * Configures context propagation at startup over the executor that the thread-pool task stored
 * under proxykey26. A new SmallRyeContextPropagationRecorder is given that executor and the
 * shutdown context. It then wraps the same executor as a managed executor, stored under
 * proxykey35, which the runtime synthetic-bean task reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$proxyArgs0) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder0 = new SmallRyeContextPropagationRecorder();
        Object $$proxyVal1 = $$context.getValue("proxykey26");
        Object $$proxyVal2 = $$context.getValue("io.quarkus.runtime.ShutdownContext");
        smallRyeContextPropagationRecorder0.configureRuntime((java.util.concurrent.ExecutorService) $$proxyVal1,
                (io.quarkus.runtime.ShutdownContext) $$proxyVal2);
        // configureRuntime must come first on the same recorder instance; the executor is fetched
        // from the context a second time here instead of reusing the local read above.
        $$context.putValue("proxykey35",
                smallRyeContextPropagationRecorder0
                        .initializeManagedExecutor((java.util.concurrent.ExecutorService) $$context.getValue("proxykey26")));
    }

    /**
     * Returns a new empty array on each call, which deploy passes to deploy_0 as its argument
     * array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
