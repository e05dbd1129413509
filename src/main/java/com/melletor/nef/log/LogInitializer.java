package com.melletor.nef.log;

import java.net.URL;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Inizializzatore del framework Log4J.
 * <p>
 * Siccome Log4J può essere usato in differenti modi si definisce un meccanismo di base uguale per tutti i Job di
 * NexEngine. In ogni classe di un Job, per esempio, bisogna porre la seguente dichiarazione:
 *
 * <pre>
 *    private static final Logger logWriter = Logger.getLogger(NomeClasse.class);
 *    static {
 *       LogInitializer.basicConfigure();
 *    }
 * </pre>
 * <p>
 * Logicamente se il Log4J è stato opportunamente configurato tale chiamata viene ignorata.
 * <p>
 * Questa classe è sincronizzata per cui la si può usare in maniera tranquilla anche in multi-thread.
 */
public class LogInitializer {
  private static boolean isInitialized;
  private static Logger logWriter = Logger.getLogger(LogInitializer.class);

  /**
   * Esegue il setup del framework Log4J mediante un file di configurazione. Se è già stato configurato non fa nulla.
   *
   * @param fileName percorso del file contenente la configurazione
   */
  public static synchronized void configure(String fileName) {
    // Only setup done through this class is detected. A Log4J configuration made elsewhere leaves
    // the flag false, and the call goes ahead.
    if (isInitialized()) {
      return;
    }

    PropertyConfigurator.configure(fileName);

    // The flag is set only after configure returns, so a configure that throws leaves the class
    // uninitialized and a later call may retry. Once it is set, every later call is ignored, even
    // with a different file or URL.
    isInitialized = true;

    // This is logged after configuring, so the message goes to the newly configured appenders.
    logWriter.info("Log4J framework inizializzato con il file " + fileName);
  }

  /**
   * Esegue il setup del framework Log4J mediante un file di configurazione. Se è già stato configurato non fa nulla.
   *
   * @param url della URL contenete la configurazione
   */
  public static synchronized void configure(URL url) {
    if (isInitialized()) {
      return;
    }

    PropertyConfigurator.configure(url);

    isInitialized = true;

    logWriter.info("Log4J framework inizializzato con l'URL " + url);
  }

  /**
   * Esegue il setup del framework Log4J con le impostazioni di default. Se è già stato configurato non fa nulla.
   */
  public static synchronized void basicConfigure() {
    if (isInitialized()) {
      return;
    }

    BasicConfigurator.configure();

    logWriter.info("Log4J framework inizializzato con le impostazioni di default");

    isInitialized = true;
  }

  /**
   * Restituisce <code>true</code> se il framework Log4J è stato inizializzato.
   *
   * @return <code>true</code> se il framework Log4J è stato inizializzato.
   */
  public static boolean isInitialized() {
    return isInitialized;
  }
}
