/*
 * Registers the static-init synthetic beans the same way as the runtime variant, but with two
 * entries. The RuntimeValue under proxykey59 and the Supplier under proxykey66 are wrapped by
 * ArcRecorder.createFunction and stored as proxykey75 and proxykey76. They are then read back into
 * a map handed to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $$context, Object[] $$proxyArgs0) {
        ArcRecorder arcRecorder0 = new ArcRecorder();
        $$context.putValue("proxykey75",
                arcRecorder0.createFunction((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey59")));
        $$context.putValue("proxykey76",
                arcRecorder0.createFunction((java.util.function.Supplier) $$context.getValue("proxykey66")));
        // Both puts above must precede these reads, since each map value is fetched from the
        // context by the key just written.
        Map map1 = new HashMap();
        Object obj2 = $$context.getValue("proxykey75");
        map1.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", obj2);
        Object obj3 = $$context.getValue("proxykey76");
        map1.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", obj3);
        arcRecorder0.initStaticSupplierBeans(map1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
