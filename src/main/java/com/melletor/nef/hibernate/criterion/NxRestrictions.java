package com.melletor.nef.hibernate.criterion;

public class NxRestrictions {
  /**
   * The constructor is private because the class offers only static factory methods.
   */
  private NxRestrictions() {
  }

  /**
   * Apply an "equal" constraint to the named property
   */
  public static NxSimpleExpression eq(String propertyName, Object value) {
    // This returns NxSimpleExpression instead of a plain Criterion, so callers can read back the
    // property name, value and operator. The operator string goes into the generated SQL between
    // the column and the parameter.
    return new NxSimpleExpression(propertyName, value, "=");
  }

  /**
   * Apply a "greater than" constraint to the named property
   */
  public static NxSimpleExpression gt(String propertyName, Object value) {
    return new NxSimpleExpression(propertyName, value, ">");
  }

  /**
   * Apply a "less than" constraint to the named property
   */
  public static NxSimpleExpression lt(String propertyName, Object value) {
    return new NxSimpleExpression(propertyName, value, "<");
  }

  /**
   * Apply a "less than or equal" constraint to the named property
   */
  public static NxSimpleExpression le(String propertyName, Object value) {
    return new NxSimpleExpression(propertyName, value, "<=");
  }

  /**
   * Apply a "greater than or equal" constraint to the named property
   */
  public static NxSimpleExpression ge(String propertyName, Object value) {
    return new NxSimpleExpression(propertyName, value, ">=");
  }

  /**
   * Apply an "in" constraint to the named property
   */
  public static NxInExpression in(String propertyName, Object[] values) {
    return new NxInExpression(propertyName, values);
  }
}
