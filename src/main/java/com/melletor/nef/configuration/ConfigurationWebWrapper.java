package com.melletor.nef.configuration;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.ConfigurationFactory;
import org.apache.log4j.Logger;

/**
 * L'obiettivo di questa classe e' di avere la possibilita' di avere un'
 * istanza di un depositoy delle configuraioni che carica tutte le proprieta' di un sistema in un colpo solo,
 * in modo di evitare di leggere ogni volta dal filesystem per leggere le proprieta' di configurazione.
 *
 */
public class ConfigurationWebWrapper {

    private static final Logger logWriter = Logger.getLogger(ConfigurationWebWrapper.class);

    /** La configurazione che e' stata inizializzata */
    private static Configuration configuration;

    /** Lancia un'eccezione di tipo configuration se la configurazione non e' stata inizializzata correttamente */
    private static ConfigurationException initializationException = null;

    /**
     * Rimuovo tutte le istanze di questo wrapper
     */
    public static void resetFactory() {
        if (logWriter.isDebugEnabled()) {
            logWriter.debug("Rimuovo la configurazione inizializzata");
        }
        configuration = null;
        initializationException = null;
    }

    /**
     * Mi inizializza la configuraione, se viene inizializzata giu' allora non fa niente
     * altrimenti viene inizializzata tramite il path della factory
     * 
     * @param factoryPath		Il path che contiene le configurazioni
     * @throws ConfigurationException 	Se qualche errore di lettura delle proprieta' viene trovato
     */
    public static void initializeFactory(String factoryPath) throws ConfigurationException {
        // Only one configuration is held. After the first success, later calls do nothing, even
        // with a different path.
        if (configuration != null) {
            logWriter.debug("Factory inizializzata, skipping");
            return;
        }

        try {
            if (logWriter.isDebugEnabled()) {
                logWriter.debug("Inizializzazione del factory tramite il path:" + factoryPath);
            }
            ConfigurationFactory factory = new ConfigurationFactory(factoryPath);
            // On success a failure recorded earlier is cleared.
            configuration = factory.getConfiguration();
            initializationException = null;

        } catch (ConfigurationException exception) {
            // The failure is kept so that getConfig rethrows the same exception. configuration
            // stays null, so a later initializeFactory call tries loading again.
            initializationException = exception;
            logWriter.fatal("Errore nell'inizializzare la configurazione con il path factory " + factoryPath, exception);
            throw exception;
        }
    }

    /**
     * Mi ritorna l'intera configurazione, che contiene tutte le proprieta' (file).
     * 
     * @return l'Intera Configurazione
     * 
     * @throws ConfigurationException
     */
    public static Configuration getConfig() throws ConfigurationException {
        // A recorded failure is checked before the configuration itself, so it takes precedence.
        if (initializationException != null)
            throw initializationException;

        if (configuration == null)
            throw new ConfigurationException("Configurazione non inizializzata!");

        return configuration;
    }

}
