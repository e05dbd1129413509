package com.melletor.nef.hibernate.criterion;

import org.hibernate.criterion.InExpression;

/**
 * Wrap di org.hibernate.criterion.InExpression, in modo da
 * poter accedere al name della property in ricerca e ai valori.
 */
public class NxInExpression extends InExpression {
  private final String propertyName;
  private final Object[] values;

  protected NxInExpression(String propertyName, Object[] values) {
    super(propertyName, values);
    this.propertyName = propertyName;
    this.values = values;
  }

  public String getPropertyName() {
    return propertyName;
  }

  public Object[] getValues() {
    return values;
  }
}
