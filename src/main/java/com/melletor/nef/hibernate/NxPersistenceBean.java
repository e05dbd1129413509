package com.melletor.nef.hibernate;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Classe astratta, capostipite dei Bean di accesso ai dati
 * <p>
 * Definisce un unico punto di accesso ai dati e di update per tutte le classi derivate
 */
public abstract class NxPersistenceBean {
  private static final Logger logWriter = Logger.getLogger(NxPersistenceBean.class);

  /**
   * Inizializza il criteria in base agli input forniti e ne restituisce il risultato unico (unique result)
   *
   * @param session  la session Hibernate
   * @param clazz    la classe persistente da interrogare
   * @param inputs   eventuali restrizioni di uguaglianza messe in AND tra loro
   * @return il risultato unico, o <code>null</code> se assente
   * @throws NxHibernateException se il risultato unico non è unico
   */
  @SuppressWarnings({"unchecked"})
  protected Object uniqueResult(Session session, Class clazz, Map<String, Object> inputs) throws NxHibernateException {
    try {
      // With null or empty inputs no restriction is added, and the query spans every row of clazz.
      Criteria criteria = session.createCriteria(clazz);

      if (inputs != null) {
        for (Iterator<String> it = inputs.keySet().iterator(); it.hasNext();) {
          String name = it.next();
          criteria.add(Restrictions.eq(name, inputs.get(name)));
        }
      }

      // This returns null when no row matches and does not raise ERR_NOT_FOUND_OBJECT. More than
      // one row makes Hibernate throw NonUniqueResultException, a HibernateException, which is
      // wrapped as ERR_ON_GET_OBJECT.
      return criteria.uniqueResult();
    } catch (HibernateException exp) {
      logWriter.error(exp.getMessage(), exp);

      throw new NxHibernateException(exp.getMessage(), NxHibernateException.ERR_ON_GET_OBJECT, exp);
    }
  }

  /**
   * Inizializza il criteria in base agli input forniti e restituisce il risultato.
   *
   * @param session la session Hibernate
   * @param clazz   la classe persistente da interrogare
   * @param inputs  restrizioni di uguaglianza in AND tra loro
   * @return la lista dei risultati
   * @throws NxHibernateException se la query fallisce
   */
  @SuppressWarnings({"unchecked"})
  protected List list(Session session, Class clazz, Map<String, Object> inputs) throws NxHibernateException {
    return list(session, clazz, null, inputs);
  }

  /**
   * Inizializza il criteria in base agli input forniti con i relativi ordinamenti e restituisce il risultato.
   *
   * @param session la session Hibernate
   * @param clazz   la classe persistente da interrogare
   * @param order   l'ordinamento, o <code>null</code>
   * @param inputs  restrizioni di uguaglianza in AND tra loro
   * @return la lista dei risultati
   * @throws NxHibernateException se la query fallisce
   */
  @SuppressWarnings({"unchecked"})
  protected List list(Session session, Class clazz, Order order, Map<String, Object> inputs) throws NxHibernateException {
    // This stays null for null inputs, so the varargs overload receives a null array and adds no
    // restriction. Entries follow the map's iteration order, which does not matter because every
    // restriction is combined with AND.
    Criterion[] criterions = null;

    if (inputs != null) {
      criterions = new Criterion[inputs.size()];

      int i = 0;
      for (Iterator<String> it = inputs.keySet().iterator(); it.hasNext();) {
        String name = it.next();
        criterions[i++] = Restrictions.eq(name, inputs.get(name));
      }
    }

    return list(session, clazz, order, criterions);
  }

  /**
   * Inizializza il criteria in base alle relazioni passate e ordina i risultati in base all'ordine.
   *
   * @param session   la session Hibernate
   * @param clazz     la classe persistente da interrogare
   * @param order     l'ordinamento, o <code>null</code>
   * @param relations le restrizioni da applicare
   * @return la lista dei risultati
   * @throws NxHibernateException se la query fallisce
   */
  @SuppressWarnings({"unchecked"})
  protected List list(Session session, Class clazz, Order order, Criterion... relations) throws NxHibernateException {
    try {
      Criteria criteria = session.createCriteria(clazz);

      if (relations != null) {
        // Each relation is added to the same Criteria, so they combine with AND.
        for (Criterion criterion : relations) {
          criteria.add(criterion);
        }
      }

      if (order != null) {
        criteria.addOrder(order);
      }

      return criteria.list();
    } catch (HibernateException exp) {
      // Every failure is logged here before being wrapped, so it reaches the log even if callers
      // swallow the exception.
      logWriter.error(exp.getMessage(), exp);

      throw new NxHibernateException(exp.getMessage(), NxHibernateException.ERR_ON_GET_OBJECTS, exp);
    }
  }

  /**
   * Restituisce il numero di occorrenze trovate con il criterio relativo fornito
   *
   * @param session la session Hibernate
   * @param clazz   la classe persistente da interrogare
   * @param inputs  restrizioni di uguaglianza in AND tra loro
   * @return il numero di occorrenze
   * @throws NxHibernateException se il conteggio fallisce
   */
  protected int count(Session session, Class clazz, Map<String, Object> inputs) throws NxHibernateException {
    try {
      Criteria criteria = session.createCriteria(clazz);

      if (inputs != null) {
        for (Iterator<String> it = inputs.keySet().iterator(); it.hasNext();) {
          String name = it.next();
          criteria.add(Restrictions.eq(name, inputs.get(name)));
        }
      }

      // The rowCount projection makes uniqueResult return the number of matching rows instead of
      // an entity. With null or empty inputs it counts every row of clazz.
      criteria.setProjection(Projections.rowCount());
      // Hibernate 3 returns an Integer here and later versions a Long.
      return ((Number) criteria.uniqueResult()).intValue();
    } catch (HibernateException exp) {
      logWriter.error(exp.getMessage(), exp);

      throw new NxHibernateException(exp.getMessage(), NxHibernateException.ERR_ON_COUNT_OBJECTS, exp);
    }
  }
}
