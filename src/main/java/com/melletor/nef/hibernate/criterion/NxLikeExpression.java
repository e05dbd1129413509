/*
 * Subclass that passes each argument unchanged to Hibernate's LikeExpression, giving public
 * constructors for LIKE restrictions with an escape character and optional case-insensitive
 * matching.
 */
package com.melletor.nef.hibernate.criterion;

import org.hibernate.criterion.LikeExpression;
import org.hibernate.criterion.MatchMode;

public class NxLikeExpression extends LikeExpression {
  public NxLikeExpression(String propertyName, String value, Character escapeChar, boolean ignoreCase) {
    super(propertyName, value, escapeChar, ignoreCase);
  }

  /**
   * The match mode turns the value into the pattern before matching, so with MatchMode.ANYWHERE
   * the value "abc" becomes "%abc%".
   */
  public NxLikeExpression(String propertyName, String value, MatchMode matchMode, Character escapeChar, boolean ignoreCase) {
    super(propertyName, value, matchMode, escapeChar, ignoreCase);
  }
}
