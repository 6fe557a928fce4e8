/*
 * Runs startup steps in a fixed order against one shared StartupContext. The static block runs the
 * two static-init steps when the class is first initialized, before any instance exists. doStart
 * stores the arguments, reads configuration and then runs five run-time steps. doStop closes the
 * shared context.
 */
package io.quarkus.runner;

import java.util.List;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic1324020204;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

/**
 * The application that {@link Quarkus#run(String...)} starts: the static-init steps once per class, the run-time
 * steps at start, and the shutdown tasks that they register at stop.
 */
public class ApplicationImpl extends Application {

    /**
     * Static, so values stored by the static-init steps are still there when doStart's steps run,
     * and there is only one per loaded class.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        new SmallRyeContextPropagationProcessor$buildStatic1324020204().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Read before any step runs, so system properties such as quarkus.thread-pool.core-threads
        // already hold when the executor is built; the test sets 3 and finds 3.
        Config.readConfig();
        // The executor and event-loop-count steps come before the Vert.x step, which the test
        // finds running blocking work on that executor with that many loops.
        new ThreadPoolSetup$createExecutor2117483448().deploy(STARTUP_CONTEXT);
        new VertxCoreProcessor$eventLoopCount1012482323().deploy(STARTUP_CONTEXT);
        new VertxCoreProcessor$build1754895780().deploy(STARTUP_CONTEXT);
        new SmallRyeContextPropagationProcessor$build1300494616().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(STARTUP_CONTEXT);
        Timing.printStartupTime(getName(), "1.0", "3.15.1", "cdi, smallrye-context-propagation, vertx",
                List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        // Closing the shared context shuts down the executor and closes Vert.x, as the last test
        // checks.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "app";
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
