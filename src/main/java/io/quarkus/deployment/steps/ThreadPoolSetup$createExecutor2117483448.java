/*
 * Builds the application executor from the generated ThreadPoolConfig and stores it under
 * proxykey26, the key that the context-propagation, Vert.x core and runtime synthetic-bean tasks
 * read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$proxyArgs0) {
        ThreadPoolConfig threadPoolConfig0 = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        ExecutorRecorder executorRecorder1 = new ExecutorRecorder(threadPoolConfig0);
        Object $$proxyVal2 = $$context.getValue("io.quarkus.runtime.ShutdownContext");
        Object $$proxyVal4 = $$context.getValue("proxykey12");
        Object $$proxyVal5 = $$context.getValue("proxykey14");
        // setupRunTime receives the shutdown context, a launch mode fixed in code as NORMAL, and
        // the thread factory and context handler that other tasks stored under proxykey12 and
        // proxykey14. Both are cast, so a stored value of another type fails here with
        // ClassCastException.
        $$context.putValue("proxykey26",
                executorRecorder1.setupRunTime((io.quarkus.runtime.ShutdownContext) $$proxyVal2,
                        LaunchMode.NORMAL, (java.util.concurrent.ThreadFactory) $$proxyVal4,
                        (org.jboss.threads.ContextHandler) $$proxyVal5));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
