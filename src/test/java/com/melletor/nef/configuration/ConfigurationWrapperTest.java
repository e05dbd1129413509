/*
 * Checks ConfigurationWrapper's per-path registry of loaded configurations. initializeFactory
 * loads a descriptor URL and records either the configuration or the ConfigurationException it
 * met. getConfig returns the recorded configuration or rethrows the recorded exception, and
 * resetFactory drops the entry. Each case resets its path at the end because the registry is
 * static and outlives the test; writeFactory builds the descriptor and its properties file in a
 * temporary folder.
 */
package com.melletor.nef.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.configuration.ConfigurationException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigurationWrapperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The descriptor names the properties file by a relative fileName, found next to config.xml;
     * the returned value is a file: URI because initializeFactory takes a URL.
     */
    private String writeFactory() throws IOException {
        File properties = folder.newFile("app.properties");
        Files.write(properties.toPath(), "bet.max=5000\nbet.currency=EUR\n".getBytes(StandardCharsets.UTF_8));
        File descriptor = folder.newFile("config.xml");
        Files.write(descriptor.toPath(), ("<configuration><properties fileName=\"app.properties\"/></configuration>")
                .getBytes(StandardCharsets.UTF_8));
        return descriptor.toURI().toString();
    }

    @Test
    public void loadsTheDescriptorOnceAndServesItsProperties() throws Exception {
        String factoryPath = writeFactory();
        ConfigurationWrapper.initializeFactory(factoryPath);
        assertEquals(5000, ConfigurationWrapper.getConfig(factoryPath).getInt("bet.max"));
        assertEquals("EUR", ConfigurationWrapper.getConfig(factoryPath).getString("bet.currency"));

        // Initializing an already loaded path again keeps the same instance, so repeated getConfig
        // calls return one object.
        ConfigurationWrapper.initializeFactory(factoryPath);
        assertSame(ConfigurationWrapper.getConfig(factoryPath), ConfigurationWrapper.getConfig(factoryPath));
        ConfigurationWrapper.resetFactory(factoryPath);
    }

    @Test(expected = ConfigurationException.class)
    public void aPathNeverInitializedIsAnError() throws Exception {
        // A path never passed to initializeFactory is an error, not an empty configuration.
        ConfigurationWrapper.getConfig("file:/never/initialized.xml");
    }

    @Test
    public void aFailedLoadIsRememberedUntilReset() throws Exception {
        String barePath = "/etc/config.xml"; // no URL scheme
        try {
            ConfigurationWrapper.initializeFactory(barePath);
            fail("a path without a scheme is not a URL");
        } catch (ConfigurationException expected) {
            try {
                ConfigurationWrapper.getConfig(barePath);
                fail("the failure is recorded for the path");
            } catch (ConfigurationException recorded) {
                // getConfig rethrows the very exception recorded at load time, not a new one.
                assertSame(expected, recorded);
            }
        }
        ConfigurationWrapper.resetFactory(barePath);
        try {
            ConfigurationWrapper.getConfig(barePath);
            fail("after a reset the path is simply not initialized");
        } catch (ConfigurationException notInitialized) {
            // Once reset, the recorded failure is gone and the path gets the plain not-initialized
            // message.
            assertEquals("Configurazione non inizializzata per il path factory " + barePath, notInitialized.getMessage());
        }
    }

    @Test
    public void aPathThatLoadsOnASecondTryIsServed() throws Exception {
        // This is the URI of config.xml before writeFactory has created it, so the first load
        // fails.
        String factoryPath = new File(folder.getRoot(), "config.xml").toURI().toString();
        try {
            ConfigurationWrapper.initializeFactory(factoryPath);
            fail("the descriptor is not there yet");
        } catch (ConfigurationException expected) {
            // recorded for the path
        }
        // writeFactory creates config.xml in the same folder, so it yields the same URI the failed
        // load was recorded under.
        assertEquals(factoryPath, writeFactory());
        // A recorded failure does not block a later initialize: the retry replaces it with the
        // loaded configuration.
        ConfigurationWrapper.initializeFactory(factoryPath);
        assertEquals(5000, ConfigurationWrapper.getConfig(factoryPath).getInt("bet.max"));
        ConfigurationWrapper.resetFactory(factoryPath);
    }
}
