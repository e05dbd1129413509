package com.melletor.nef.jms;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Classe astratta che definisce un mittente di messaggi JMS.
 * <p/>
 * Può essere usata per definire dei veri e propri mittenti specifici di una certa applicazione. Viene istanziata e
 * inizializzata una volta sola in modo da rendere il processo di invio messaggi più rapido.
 */
public abstract class MessageSender {
  private Connection connection;
  private Session session;
  private MessageProducer sender;

  /**
   * Costruttore.
   *
   * @param providerUrl          l'URL del provider JMS
   * @param connectionFactoryName il nome della ConnectionFactory JMS
   * @param queueName            il nome della coda
   * @throws JMSException    se la connessione JMS non può essere creata
   * @throws NamingException se il lookup JNDI fallisce
   */
  public MessageSender(String providerUrl, String connectionFactoryName, String queueName) throws JMSException, NamingException {
    // The naming context factory is fixed in getInitialContext; only the provider URL comes from
    // the caller.
    InitialContext ic = getInitialContext(providerUrl);
    ConnectionFactory connectionFactory;
    final Queue queue;
    try {
      connectionFactory = (ConnectionFactory) ic.lookup(connectionFactoryName);
      queue = (Queue) ic.lookup(queueName);
    } finally {
      ic.close();
    }

    // The connection is never started, because start only governs delivery to consumers and this
    // class only produces.
    connection = connectionFactory.createConnection();
    // Passing false as the first argument makes the session non-transacted, so each send goes out
    // without a commit. A non-transacted session needs a real acknowledge mode (0 is SESSION_TRANSACTED).
    boolean created = false;
    try {
      session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
      sender = session.createProducer(queue);
      created = true;
    } finally {
      if (!created) {
        try {
          connection.close();
        } catch (JMSException ignored) {
          // the original exception is more relevant
        }
      }
    }
  }

  private InitialContext getInitialContext(String providerUrl) throws NamingException {
    Properties props = new Properties();
    props.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
    props.put(Context.PROVIDER_URL, providerUrl);

    return new InitialContext(props);
  }

  /**
   * Invia un messaggio usando la coda registrata nella classe.
   *
   * @param body il body del messaggio
   * @throws JMSException se l'invio fallisce
   */
  public void send(Serializable body) throws JMSException {
    // Every send goes through the single session and producer made in the constructor. The JMS
    // specification limits a session to one thread at a time.
    ObjectMessage msg = session.createObjectMessage(body);
    sender.send(msg);
  }

  /**
   * Invia un messaggio usando la coda registrata nella classe.
   *
   * @param body        il body del messaggio
   * @param properties  un HashMap che contiene una serie di proprietà, se esiste
   * @throws JMSException se l'invio fallisce
   */
  public void send(Serializable body, HashMap<String, Object> properties) throws JMSException {
    ObjectMessage msg = session.createObjectMessage(body);

    if (properties != null) {
      for (String key : properties.keySet()) {
        // setObjectProperty accepts only primitive wrappers and String; any other type causes
        // MessageFormatException. A null or empty map sends the message without properties.
        msg.setObjectProperty(key, properties.get(key));
      }
    }
    sender.send(msg);
  }

  public void close() throws JMSException {
    // Closing the connection also closes its session and producer, so any later send fails with a
    // JMSException.
    if (connection != null) {
      connection.close();
    }
  }
}
