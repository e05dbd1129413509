/*
 * Sends through a MessageSender subclass to an embedded, non-persistent ActiveMQ broker and reads
 * the messages back with a plain JMS consumer. The connection factory and the queue are bound in
 * InMemoryJndi under the names the sender's constructor is given, so the sender finds them by
 * lookup; the in-memory context ignores the provider URL. The consumer is created before sending
 * and receives both messages in order.
 */
package com.melletor.nef.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melletor.nef.InMemoryJndi;

import java.util.HashMap;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs MessageSender against an embedded ActiveMQ broker, with the connection factory and the
 * queue bound in an in-memory JNDI tree as a JBoss server would bind them.
 */
public class MessageSenderTest {

    private static final String QUEUE = "queue/ticketEvents";
    private static BrokerService broker;
    private static ActiveMQConnectionFactory factory;

    /**
     * The arguments are the provider URL, the factory name and the queue name; the last two match
     * the JNDI keys bound in startBroker.
     */
    static class TicketEventSender extends MessageSender {
        TicketEventSender() throws Exception {
            super("jnp://127.0.0.1:1099", "ConnectionFactory", QUEUE);
        }
    }

    @BeforeClass
    public static void startBroker() throws Exception {
        broker = new BrokerService();
        broker.setBrokerName("nef-test");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        // create=false makes the factory connect only to the broker already started instead of
        // starting another embedded one.
        factory = new ActiveMQConnectionFactory("vm://nef-test?create=false");
        // Trusting all packages lets ObjectMessage bodies be deserialized on receive.
        factory.setTrustAllPackages(true);
        InMemoryJndi.install();
        InMemoryJndi.bind("ConnectionFactory", factory);
        InMemoryJndi.bind(QUEUE, new ActiveMQQueue("ticketEvents"));
    }

    @AfterClass
    public static void stopBroker() throws Exception {
        broker.stop();
    }

    @Test
    public void sendsTheBodyAndItsPropertiesToTheQueue() throws Exception {
        Connection connection = factory.createConnection();
        try {
            connection.start();
            // The session is non-transacted with auto acknowledge, so receive alone consumes a
            // message.
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageConsumer consumer = session.createConsumer(new ActiveMQQueue("ticketEvents"));

            TicketEventSender sender = new TicketEventSender();
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("gameId", 1);
            sender.send("ticket A1 paid", properties);
            sender.send("ticket A2 paid");
            sender.close();

            // Each receive waits up to 5 seconds; the body arrives as an ObjectMessage, and the
            // map entries come back as message properties, so gameId reads as int 1.
            ObjectMessage first = (ObjectMessage) consumer.receive(5000);
            assertNotNull(first);
            assertEquals("ticket A1 paid", first.getObject());
            assertEquals(1, first.getIntProperty("gameId"));
            ObjectMessage second = (ObjectMessage) consumer.receive(5000);
            assertEquals("ticket A2 paid", second.getObject());
        } finally {
            connection.close();
        }
    }

    @Test(expected = JMSException.class)
    public void aClosedSenderCannotSend() throws Exception {
        TicketEventSender sender = new TicketEventSender();
        sender.close();
        // Sending after close must fail with JMSException.
        sender.send("late");
    }
}
