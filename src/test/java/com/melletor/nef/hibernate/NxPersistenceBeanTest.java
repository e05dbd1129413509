/*
 * Runs NxPersistenceBean's protected criteria helpers and NxRestrictions against Hibernate over an
 * in-memory H2 database. The database is seeded with three bets: two for one account and one for
 * another, with stakes 200, 500 and 1000. BetDao exposes the helpers with Bet fixed as the entity,
 * and each case opens its own session from the class-wide factory. Failures are checked by the
 * NxHibernateException code each helper reports. The last case binds the factory in InMemoryJndi
 * and checks that NxHibernateUtil caches it under a key.
 */
package com.melletor.nef.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.melletor.nef.InMemoryJndi;
import com.melletor.nef.hibernate.criterion.NxInExpression;
import com.melletor.nef.hibernate.criterion.NxRestrictions;
import com.melletor.nef.hibernate.criterion.NxSimpleExpression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.Order;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the criteria helpers of NxPersistenceBean and NxRestrictions on Hibernate over an
 * in-memory H2 database.
 */
public class NxPersistenceBeanTest {

    /**
     * The test reads the fields directly through ids(), so no getters are needed; the public
     * no-argument constructor lets Hibernate instantiate rows.
     */
    @Entity(name = "Bet")
    public static class Bet {
        @Id
        private long id;
        private String account;
        private int stake;

        public Bet() {
        }

        Bet(long id, String account, int stake) {
            this.id = id;
            this.account = account;
            this.stake = stake;
        }
    }

    /** The helpers are protected: a DAO subclass exposes them. */
    static class BetDao extends NxPersistenceBean {
        /**
         * Each helper takes its session from the caller, so the session lives only as long as the
         * test's try block.
         */
        Object unique(Session s, Map<String, Object> in) throws NxHibernateException { return uniqueResult(s, Bet.class, in); }
        List all(Session s, Order o, org.hibernate.criterion.Criterion... c) throws NxHibernateException { return list(s, Bet.class, o, c); }
        List byMap(Session s, Map<String, Object> in) throws NxHibernateException { return list(s, Bet.class, in); }
        int count(Session s, Map<String, Object> in) throws NxHibernateException { return count(s, Bet.class, in); }
    }

    private static SessionFactory sessionFactory;
    private final BetDao dao = new BetDao();

    @BeforeClass
    public static void createDatabase() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between sessions, and create-drop
        // builds the Bet table from the annotations and drops it when the factory closes.
        sessionFactory = new Configuration()
                .setProperty("hibernate.connection.driver_class", "org.h2.Driver")
                .setProperty("hibernate.connection.url", "jdbc:h2:mem:nef;DB_CLOSE_DELAY=-1")
                .setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
                .setProperty("hibernate.hbm2ddl.auto", "create-drop")
                .addAnnotatedClass(Bet.class)
                .buildSessionFactory();
        try (Session session = sessionFactory.openSession()) {
            // The three rows are committed in one transaction so that every later session sees
            // them.
            Transaction tx = session.beginTransaction();
            session.save(new Bet(1, "anna", 200));
            session.save(new Bet(2, "anna", 500));
            session.save(new Bet(3, "bruno", 1000));
            tx.commit();
        }
    }

    @AfterClass
    public static void closeDatabase() {
        sessionFactory.close();
    }

    /**
     * Builds the equality map that the map-based helpers match as property equals value; one key
     * gives one restriction.
     */
    private static Map<String, Object> account(String name) {
        Map<String, Object> inputs = new HashMap<>();
        inputs.put("account", name);
        return inputs;
    }

    /**
     * The helpers return raw lists, so each element is cast to Bet to collect its id in query
     * order.
     */
    private static List<Long> ids(List bets) {
        List<Long> ids = new ArrayList<>();
        for (Object bet : bets) {
            ids.add(((Bet) bet).id);
        }
        return ids;
    }

    @Test
    public void queriesByEqualityOrderAndNxRestrictions() throws Exception {
        try (Session session = sessionFactory.openSession()) {
            // Only id 3 belongs to this account, so uniqueResult returns it; an account with no
            // bets gives null, not an error.
            assertEquals(3L, ((Bet) dao.unique(session, account("bruno"))).id);
            assertNull(dao.unique(session, account("carla")));
            assertEquals(2, dao.byMap(session, account("anna")).size());
            // A null map adds no restriction, so all three rows are counted.
            assertEquals(3, dao.count(session, null));
            assertEquals(2, dao.count(session, account("anna")));

            // ge builds a >= restriction: stakes 500 and 1000 match and, sorted by stake
            // descending, come back as ids 3 then 2; lt 500 leaves only the 200 stake, id 1.
            NxSimpleExpression atLeast = NxRestrictions.ge("stake", 500);
            assertEquals(">=", atLeast.getOperator());
            assertEquals(List.of(3L, 2L), ids(dao.all(session, Order.desc("stake"), atLeast)));
            assertEquals(List.of(1L), ids(dao.all(session, null, NxRestrictions.lt("stake", 500))));

            // in() matches ids 1 and 3, and ascending order fixes their sequence for the
            // comparison.
            NxInExpression in = NxRestrictions.in("id", new Object[] {1L, 3L});
            assertEquals("id", in.getPropertyName());
            assertEquals(List.of(1L, 3L), ids(dao.all(session, Order.asc("id"), in)));
        }
    }

    @Test
    public void moreThanOneUniqueResultIsReportedAsGetObjectError() {
        try (Session session = sessionFactory.openSession()) {
            // Two rows match this account, so the unique query cannot pick one and reports
            // ERR_ON_GET_OBJECT.
            dao.unique(session, account("anna"));
            org.junit.Assert.fail("two bets match");
        } catch (NxHibernateException e) {
            assertEquals(NxHibernateException.ERR_ON_GET_OBJECT, e.getCode());
        }
    }

    @Test
    public void anUnknownPropertyIsReportedAsGetObjectsError() {
        try (Session session = sessionFactory.openSession()) {
            // A criterion on a property Bet does not map fails inside list and is reported as
            // ERR_ON_GET_OBJECTS.
            dao.all(session, null, NxRestrictions.eq("noSuchField", 1));
            org.junit.Assert.fail("unknown property");
        } catch (NxHibernateException e) {
            assertEquals(NxHibernateException.ERR_ON_GET_OBJECTS, e.getCode());
        }
    }

    @Test
    public void sessionFactoryComesFromJndiAndIsCachedByKey() throws Exception {
        // install returns early when already done, so test classes sharing the JVM can each call
        // it.
        InMemoryJndi.install();
        InMemoryJndi.bind("java:/hibernate/BetFactory", sessionFactory);
        assertSame(sessionFactory, NxHibernateUtil.getSessionFactory("bets", "java:/hibernate/BetFactory"));
        // cached under the key: the second name is not looked up
        assertSame(sessionFactory, NxHibernateUtil.getSessionFactory("bets", "java:/hibernate/Missing"));
        try {
            // A new key whose name is not bound fails with the init-session code.
            NxHibernateUtil.getSessionFactory("other", "java:/hibernate/Missing");
            org.junit.Assert.fail("nothing bound");
        } catch (NxHibernateException e) {
            assertEquals(NxHibernateException.ERR_ON_INIT_SESSION, e.getCode());
        }
    }
}
