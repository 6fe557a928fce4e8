/*
 * Starts ApplicationImpl once with two arguments and both pool sizes set to 3. The tests then
 * inspect what the steps left behind: values in STARTUP_CONTEXT, and bean providers in
 * ArcRecorder.syntheticBeanProviders, looked up by key. The stop test has the only @Order,
 * Integer.MAX_VALUE. With OrderAnnotation ordering, that runs it after the unannotated tests,
 * because stopping first would break them.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.arc.runtime.ArcRecorder;
import io.smallrye.context.SmallRyeContextManagerProvider;
import io.vertx.core.impl.VertxInternal;

/** The program started once in this JVM, as Quarkus.run starts it: the steps keep static state. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    static final String[] ARGS = { "first", "second" };
    static final String VERTX = "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185";
    static final String EXECUTOR = "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51";
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // Set before start because Config.readConfig reads them in doStart. The value 3 is what
        // the pool-size tests expect.
        System.setProperty("quarkus.thread-pool.core-threads", "3");
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        // Constructing the instance runs the class's static block, so both static-init steps run
        // here, once for the JVM.
        application = new ApplicationImpl();
        application.start(ARGS);
    }

    static Object bean(String key) {
        // apply(null) asks the provider for its instance. If a key has no provider, get returns
        // null and this line throws NullPointerException.
        return ArcRecorder.syntheticBeanProviders.get(key).apply(null);
    }

    @Test
    void executorIsSizedFromThreadPoolConfig() {
        Object executor = bean(EXECUTOR);
        // assertSame shows the bean is the very object the executor step stored under that context
        // key, not an equal copy.
        assertSame(ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey26"), executor);
        assertEquals(3, ((EnhancedQueueExecutor) executor).getCorePoolSize());
    }

    @Test
    void eventLoopCountIsConfigured() {
        // The step stores a Supplier, not the number, so get is needed to reach the configured 3.
        assertEquals(3, ((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey19")).get());
    }

    @Test
    void vertxUsesConfigAndExecutor() throws Exception {
        VertxInternal vertx = (VertxInternal) bean(VERTX);
        Set<Object> loops = new HashSet<>();
        // The HashSet counts distinct loops in the group; event-loops-pool-size=3 should give
        // exactly 3.
        vertx.getEventLoopGroup().forEach(loops::add);
        assertEquals(3, loops.size());
        // executeBlocking runs the lambda off the event loop. The thread-name prefix shows Vert.x
        // used the Quarkus executor, and the 10-second bound makes a stall fail the test instead
        // of hanging it.
        String thread = vertx.executeBlocking(() -> Thread.currentThread().getName()).toCompletionStage()
                .toCompletableFuture().get(10, TimeUnit.SECONDS);
        assertTrue(thread.startsWith("executor-thread-"), thread);
        // Comparing sets checks that the two beans are the event-loop and acceptor groups without
        // tying either key to a particular one.
        assertEquals(Set.of(vertx.getEventLoopGroup(), vertx.getAcceptorEventLoopGroup()),
                Set.of(bean("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3"),
                        bean("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8")));
    }

    @Test
    void contextPropagationRunsOnExecutor() throws Exception {
        // thenApplyAsync without an executor runs on the context's default executor. The thread
        // name shows that default is the Quarkus executor.
        String thread = SmallRyeContextManagerProvider.getManager().newThreadContextBuilder().build()
                .withContextCapture(CompletableFuture.completedFuture(null))
                .thenApplyAsync(v -> Thread.currentThread().getName()).get(10, TimeUnit.SECONDS);
        assertTrue(thread.startsWith("executor-thread-"), thread);
    }

    @Test
    void syntheticBeansAreHandedToArc() {
        Set<String> keys = ArcRecorder.syntheticBeanProviders.keySet();
        // containsAll lets extra keys pass, and the keys are printed only when the assertion
        // fails.
        assertTrue(keys.containsAll(List.of(
                "java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024",
                "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", EXECUTOR,
                "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                "io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4",
                "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", VERTX)), keys::toString);
        // This bean returns the arguments given to start, with the same contents and order.
        assertArrayEquals(ARGS, (String[]) bean("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a"));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopShutsDownExecutorAndVertx() throws Exception {
        // Both are fetched before stop, so the assertions check the instances that were running.
        ExecutorService executor = (ExecutorService) bean(EXECUTOR);
        VertxInternal vertx = (VertxInternal) bean(VERTX);
        application.stop();
        assertTrue(executor.isShutdown());
        assertTrue(vertx.closeFuture().isClosed());
    }
}
