package com.melletor.nef.configuration;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.ConfigurationFactory;
import org.apache.log4j.Logger;

/**
 * L'obiettivo di questa classe e' di avere la possibilita' di disporre di un'
 * istanza di un deposito delle configuraioni che carica tutte le proprieta' di un sistema in un colpo solo,
 * in modo di evitare di leggere ogni volta dal filesystem per leggere le proprieta' di configurazione.
 *
 */
public class ConfigurationWrapper {

    private static final Logger logWriter = Logger.getLogger(ConfigurationWrapper.class);

    /** Lista delle configurazioni, una per ogni factoryPath, carica all'inizializzazione */
    private static Map<String, Configuration> configurationMap = new Hashtable<String, Configuration>();

    /** Lancia un'eccezione di tipo configuration se la configurazione non e' stata inizializzata correttamente */
    private static Map<String, ConfigurationException> initializationExceptionMap = new Hashtable<String, ConfigurationException>();

    /**
     * Rimuovo l'istanza del factoryPath, se l'istanza e' presente
     * 
     * @param factoryPath il path della factory che contiene le configurazioni da eliminare
     */
    public static void resetFactory(String factoryPath) {
        if (logWriter.isDebugEnabled()) {
            logWriter.debug("Rimuovo la configurazione della factory " + factoryPath);
        }

        configurationMap.remove(factoryPath);
        initializationExceptionMap.remove(factoryPath);
    }

    /**
     * Mi inizializza la configuraione, se viene inizializzata giu' allora non fa niente
     * altrimenti viene inizializzata tramite il path della factory
     * 
     * @param factoryPath		Il path che contiene le configurazioni
     * @throws ConfigurationException 	Se qualche errore di lettura delle proprieta' viene trovato
     */
    public static void initializeFactory(String factoryPath) throws ConfigurationException {
        // Each path is loaded once. Later calls with the same path return without reading it
        // again.
        Configuration configuration = configurationMap.get(factoryPath);

        if (configuration != null) {
            logWriter.debug("Factory inizializzata, skipping");
            return;
        }

        try {
            if (logWriter.isDebugEnabled()) {
                logWriter.debug("Inizializzazione del factory tramite il path:" + factoryPath);
            }

            // factoryPath must be a URL string with a scheme, such as file:. A bare filesystem
            // path throws MalformedURLException here.
            URL factoryURL = new URL(factoryPath);
            ConfigurationFactory factory = new ConfigurationFactory();
            factory.setConfigurationURL(factoryURL);

            configuration = factory.getConfiguration();

        } catch (MalformedURLException exception) {
            logWriter.fatal("Impossibile inizializzare la configurazione con il path factory " + factoryPath, exception);
            // The URL error is wrapped so callers only ever see ConfigurationException. It is also
            // recorded under the path like any load failure.
            ConfigurationException configurationException = new ConfigurationException("Impossibile inizializzare la configurazione con il path factory "
                    + factoryPath, exception);
            initializationExceptionMap.put(factoryPath, configurationException);
            throw configurationException;

        } catch (ConfigurationException exception) {
            // Nothing is added to configurationMap on failure, so a later initializeFactory for
            // this path tries again.
            initializationExceptionMap.put(factoryPath, exception);
            logWriter.fatal("Errore nell'inizializzare la configurazione con il path factory " + factoryPath, exception);
            throw exception;
        }

        // The configuration is stored only after a complete load, so getConfig never returns a
        // partially built one.
        configurationMap.put(factoryPath, configuration);
        initializationExceptionMap.remove(factoryPath);
    }

    /**
     * Mi ritorna l'intera configurazione, che contiene tutte le proprieta' (file).
     * 
     * @param factoryPath		Il path della configurazione
     * @return l'Intera Configurazione
     * @throws ConfigurationException In caso di errore
     */
    public static Configuration getConfig(String factoryPath) throws ConfigurationException {

        // A recorded failure is checked first. A later successful initializeFactory for the
        // same path, or resetFactory(factoryPath), clears it.
        ConfigurationException initializationException = initializationExceptionMap.get(factoryPath);
        if (initializationException != null) {
            throw initializationException;
        }

        Configuration configuration = configurationMap.get(factoryPath);
        if (configuration == null) {
            throw new ConfigurationException("Configurazione non inizializzata per il path factory " + factoryPath);
        }

        return configuration;
    }

}
