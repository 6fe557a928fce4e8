/*
 * Registers the runtime synthetic beans. ArcRecorder.createFunction turns each supplier or
 * RuntimeValue that earlier tasks left in the StartupContext into a function, stored under new
 * keys proxykey78 through proxykey87. These are read back into one map that
 * initRuntimeSupplierBeans receives. Because it reads values stored by the thread-pool, Vert.x
 * core and context-propagation tasks (proxykey26, proxykey31 to proxykey33, proxykey35), it has to
 * run after them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$proxyArgs0) {
        ArcRecorder arcRecorder0 = new ArcRecorder();
        // The raw command-line arguments come from a fixed context key and are cast to Supplier
        // before wrapping; a stored value of any other type fails here with ClassCastException.
        $$context.putValue("proxykey78",
                arcRecorder0
                        .createFunction(
                                (java.util.function.Supplier) $$context
                                        .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        $$context.putValue("proxykey79",
                arcRecorder0.createFunction((java.util.function.Supplier) $$context.getValue("proxykey28")));
        // No cast here, so Java binds this call to the createFunction overload for the static type
        // Object; proxykey26 holds what the thread-pool task stored, which other tasks cast to
        // ExecutorService.
        $$context.putValue("proxykey80", arcRecorder0.createFunction($$context.getValue("proxykey26")));
        $$context.putValue("proxykey81",
                arcRecorder0.createFunction((java.util.function.Supplier) $$context.getValue("proxykey31")));
        $$context.putValue("proxykey82",
                arcRecorder0.createFunction((java.util.function.Supplier) $$context.getValue("proxykey35")));
        $$context.putValue("proxykey83",
                arcRecorder0.createFunction((java.util.function.Supplier) $$context.getValue("proxykey33")));
        $$context.putValue("proxykey84",
                arcRecorder0.createFunction((java.util.function.Supplier) $$context.getValue("proxykey32")));
        // proxykey55 and proxykey56 are cast to RuntimeValue rather than Supplier, selecting that
        // overload of createFunction instead.
        $$context.putValue("proxykey85",
                arcRecorder0.createFunction((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey55")));
        $$context.putValue("proxykey86",
                arcRecorder0.createFunction((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey56")));
        $$context.putValue("proxykey87",
                arcRecorder0.createFunction((java.util.function.Supplier) $$context.getValue("proxykey73")));
        // Every map value is read back from a key written just above, so those puts must stay
        // before this point. Ten functions go in under ten distinct keys, and a repeated key in
        // this HashMap would silently replace an earlier entry.
        Map map1 = new HashMap();
        Object obj2 = $$context.getValue("proxykey82");
        // The managed executor from the context-propagation task, wrapped above as proxykey82, is
        // bound to this key.
        map1.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", obj2);
        Object obj3 = $$context.getValue("proxykey83");
        map1.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", obj3);
        Object obj4 = $$context.getValue("proxykey84");
        map1.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", obj4);
        Object obj5 = $$context.getValue("proxykey78");
        map1.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", obj5);
        Object obj6 = $$context.getValue("proxykey80");
        map1.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", obj6);
        Object obj7 = $$context.getValue("proxykey85");
        map1.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", obj7);
        Object obj8 = $$context.getValue("proxykey79");
        map1.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", obj8);
        Object obj9 = $$context.getValue("proxykey87");
        map1.put(
                "io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4", obj9);
        Object obj10 = $$context.getValue("proxykey86");
        map1.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", obj10);
        Object obj11 = $$context.getValue("proxykey81");
        map1.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", obj11);
        // Called only once the map holds all ten entries.
        arcRecorder0.initRuntimeSupplierBeans(map1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
