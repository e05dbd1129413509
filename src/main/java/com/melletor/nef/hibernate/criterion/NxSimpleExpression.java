package com.melletor.nef.hibernate.criterion;

import org.hibernate.criterion.SimpleExpression;

/**
 * Wrap di org.hibernate.criterion.SimpleExpression, in modo da
 * poter accedere al name della property in ricerca, al valore e all'operatore.
 */
public class NxSimpleExpression extends SimpleExpression {
  private final String propertyName;
  private final Object value;

  /**
   * The constructors are protected, so instances come from NxRestrictions or subclasses. The name
   * and value are kept here as well so the getters can return them.
   */
  protected NxSimpleExpression(String propertyName, Object value, String op) {
    super(propertyName, value, op);
    this.propertyName = propertyName;
    this.value = value;
  }

  protected NxSimpleExpression(String propertyName, Object value, String op, boolean ignoreCase) {
    super(propertyName, value, op, ignoreCase);
    this.propertyName = propertyName;
    this.value = value;
  }

  public String getPropertyName() {
    return propertyName;
  }

  public Object getValue() {
    return value;
  }

  /**
   * This returns the op string given at construction, for example "<=" from NxRestrictions.le.
   */
  public String getOperator() {
    return super.getOp();
  }
}
