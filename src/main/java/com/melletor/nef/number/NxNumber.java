package com.melletor.nef.number;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Wrapper di un BigDecimal.
 * <p/>
 * Si occupa di gestire la trasformazione di un double, un float, un int o di una stringa in un java.math.BigDecimal.
 * Inoltre cosa molto importante, permette di effettuare operazioni matematiche sicure sull'oggetto (quindi senza
 * problemi di overflow).
 * <p/>
 * <i>ATTENZIONE: le divisioni non applicano alcun arrotondamento.</i>
 */
public class NxNumber implements Serializable, Comparable<NxNumber> {
  /**
   * This is never null, because every constructor builds a BigDecimal or throws. The arithmetic
   * methods replace it in place and return nothing, so a shared NxNumber changes for every holder.
   */
  private BigDecimal value;

  /**
   * Costruttore con Stringa.
   *
   * @param value il valore iniziale
   */
  public NxNumber(String value) {
    this.value = new BigDecimal(value);
  }

  /**
   * Costruttore con intero.
   *
   * @param value il valore iniziale
   */
  public NxNumber(int value) {
    this(Integer.toString(value));
  }

  /**
   * Costruttore con long.
   *
   * @param value il valore iniziale
   */
  public NxNumber(long value) {
    this(Long.toString(value));
  }

  /**
   * Costruttore con double.
   *
   * @param value il valore iniziale
   */
  public NxNumber(double value) {
    // Double.toString yields the shortest decimal that reads back as the same double, so 0.1
    // becomes exactly 0.1 instead of its binary expansion. NaN and infinities make BigDecimal
    // throw NumberFormatException.
    this(Double.toString(value));
  }

  /**
   * Costruttore con float.
   *
   * @param value il valore iniziale
   */
  public NxNumber(float value) {
    this(Float.toString(value));
  }

  /**
   * roundingMode takes the BigDecimal.ROUND_* constants. For example, 2.345 with scale 2 and
   * ROUND_HALF_UP becomes 2.35, while ROUND_UNNECESSARY throws ArithmeticException whenever digits
   * would be lost.
   */
  public void setScale(int newScale, int roundingMode) {
    value = value.setScale(newScale, roundingMode);
  }

  /**
   * Restituisce il suo valore come intero.
   *
   * @return il valore come intero
   */
  public int intValue() {
    // This drops the fraction and, beyond the int range, keeps only the low 32 bits.
    return (value.intValue());
  }


  /**
   * Restituisce il suo valore come long.
   *
   * @return il valore come long
   */
  public long longValue() {
    return (value.longValue());
  }

  /**
   * Restituisce il suo valore come double.
   *
   * @return il valore come double
   */
  public double doubleValue() {
    return (value.doubleValue());
  }

  /**
   * Restituisce il suo valore come float.
   *
   * @return il valore come float
   */
  public float floatDouble() {
    return (value.floatValue());
  }

  /**
   * Restituisce il suo valore come String.
   *
   * @return il valore come String
   */
  public String toString() {
    return (value.toString());
  }

  public void add(String value) {
    this.value = this.value.add((new NxNumber(value)).value);
  }

  public void add(int value) {
    this.value = this.value.add((new NxNumber(value)).value);
  }

  public void add(long value) {
    this.value = this.value.add((new NxNumber(value)).value);
  }

  public void add(double value) {
    this.value = this.value.add((new NxNumber(value)).value);
  }

  public void add(float value) {
    this.value = this.value.add((new NxNumber(value)).value);
  }

  public void add(NxNumber value) {
    this.value = this.value.add(value.value);
  }

  public void subtract(String value) {
    this.value = this.value.subtract((new NxNumber(value)).value);
  }

  public void subtract(int value) {
    this.value = this.value.subtract((new NxNumber(value)).value);
  }

  public void subtract(long value) {
    this.value = this.value.subtract((new NxNumber(value)).value);
  }

  public void subtract(double value) {
    this.value = this.value.subtract((new NxNumber(value)).value);
  }

  public void subtract(float value) {
    this.value = this.value.subtract((new NxNumber(value)).value);
  }

  public void subtract(NxNumber value) {
    this.value = this.value.subtract(value.value);
  }

  public void multiply(String value) {
    this.value = this.value.multiply((new NxNumber(value)).value);
  }

  public void multiply(int value) {
    this.value = this.value.multiply((new NxNumber(value)).value);
  }

  public void multiply(long value) {
    this.value = this.value.multiply((new NxNumber(value)).value);
  }

  public void multiply(double value) {
    this.value = this.value.multiply((new NxNumber(value)).value);
  }

  public void multiply(float value) {
    this.value = this.value.multiply((new NxNumber(value)).value);
  }

  /**
   * The scale of a product is the sum of the two scales, so 1.5 * 1.5 gives 2.25.
   */
  public void multiply(NxNumber value) {
    this.value = this.value.multiply(value.value);
  }

  /**
   * Without a MathContext the quotient must be exact: 1 / 4 gives 0.25, while 1 / 3 throws
   * ArithmeticException, as does a zero divisor.
   */
  public void divide(String value) {
    this.value = this.value.divide((new NxNumber(value)).value);
  }

  public void divide(int value) {
    this.value = this.value.divide((new NxNumber(value)).value);
  }

  public void divide(long value) {
    this.value = this.value.divide((new NxNumber(value)).value);
  }

  public void divide(double value) {
    this.value = this.value.divide((new NxNumber(value)).value);
  }

  public void divide(float value) {
    this.value = this.value.divide((new NxNumber(value)).value);
  }

  public void divide(NxNumber value) {
    this.value = this.value.divide(value.value);
  }

  public int compareTo(NxNumber o) {
    return value.compareTo(o.value);
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    NxNumber nxNumber = (NxNumber) o;

    // BigDecimal.equals also compares scale, so 2.0 and 2.00 are unequal here even though
    // compareTo returns 0.
    return !(value != null ? !value.equals(nxNumber.value) : nxNumber.value != null);
  }

  public int hashCode() {
    return (value != null ? value.hashCode() : 0);
  }
}
