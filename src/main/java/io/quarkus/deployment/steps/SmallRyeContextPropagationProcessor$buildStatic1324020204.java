/*
 * Gathers every ThreadContextProvider and ContextManagerExtension that ServiceLoader finds and
 * hands both lists to a new SmallRyeContextPropagationRecorder through configureStaticInit. deploy
 * names the step on the StartupContext and then runs deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.ServiceLoader;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

public class SmallRyeContextPropagationProcessor$buildStatic1324020204 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0($$context, $quarkus$createArray());
    }

    /**
     * Static init: configureRuntime of the run-time step needs the builder that configureStaticInit sets up.
     */
    public void deploy_0(StartupContext $$context, Object[] $$proxyArgs0) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder0 = new SmallRyeContextPropagationRecorder();
        ArrayList arrayList1 = new ArrayList();
        // Each list is complete before configureStaticInit sees it, in ServiceLoader order; if no
        // implementation is found, the recorder gets an empty list rather than null.
        ServiceLoader.load(ThreadContextProvider.class).forEach(arrayList1::add);
        ArrayList arrayList2 = new ArrayList();
        ServiceLoader.load(ContextManagerExtension.class).forEach(arrayList2::add);
        smallRyeContextPropagationRecorder0.configureStaticInit(arrayList1, arrayList2);
    }

    public Object[] $quarkus$createArray() {
        // This step takes no proxy values, so the array is empty and deploy_0 never reads it.
        return new Object[] {
        };
    }
}
