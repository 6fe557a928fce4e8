/*
 * Checks that a thread-pool property whose value cannot convert makes Config.readConfig throw a
 * message naming that property. The finally block clears the property so later tests in this JVM
 * do not read it.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void valueThatDoesNotConvertNamesTheProperty() {
        System.setProperty("quarkus.thread-pool.core-threads", "abc");
        try {
            Exception e = assertThrows(Exception.class, Config::readConfig);
            assertTrue(e.getMessage().contains("quarkus.thread-pool.core-threads"), e.getMessage());
        } finally {
            System.clearProperty("quarkus.thread-pool.core-threads");
        }
    }
}
