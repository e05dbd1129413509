package com.melletor.nef.number;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Questa classe serve per permette la conversione dei numeri da una forma ad un altra.
 * <p/>
 * Per centesimo si intende un intero che rappresenta una cifra decimale con un basso errore di approssimazione.
 */
public class NumberConverter {

  /**
   * Costante che definisce il separatore decimale di base, cioè il punto.
   */
  public static final char DEFAULT_DECIMAL_SEPARATOR = '.';

  /**
   * This instance is shared by every getInstance caller. Calling setCurrency or
   * setDecimalSeparator on it changes the output for all of them.
   */
  private static final NumberConverter instance = new NumberConverter();

  /**
   * <code>NumberFormat</code> associato alle convenzioni per la formattazione e l'analisi della notazione EuroLit.
   */
  private NumberFormat euroConverter;

  /**
   * <code>DecimalFormat</code> per la notazione decimale a due cifre.
   */
  private java.text.DecimalFormat decimalFormat;

  /**
   * Costruttore di base, che inizializza un <code>NumberConverter</code> con il formato numerico per l'EURO
   * e con il punto quale separatore per la notazione decimale.
   */
  public NumberConverter() {
    super();
    euroConverter = NumberFormat.getCurrencyInstance(Locale.ITALY);
    // This must be created before setDecimalSeparator, which replaces its symbols. The pattern
    // "#0.00" always prints at least one integer digit and exactly two decimals, so 5 cents gives
    // "0.05".
    decimalFormat = new DecimalFormat("#0.00");
    setDecimalSeparator(DEFAULT_DECIMAL_SEPARATOR);
  }

  /**
   * Restituisce l'unica istanza di <code>NumberConverter</code> gestita.
   *
   * @return unica istanza di <code>NumberConverter</code> gestita
   */
  public static NumberConverter getInstance() {
    return instance;
  }

  /**
   * Setta il formato numerico europeo.
   *
   * @param locale formato numerico europeo
   */
  public void setCurrency(Locale locale) {
    euroConverter = NumberFormat.getCurrencyInstance(locale);
  }

  /**
   * Setta il separatore includere della notazione decimale.
   * 
   * @param decimalSeparator carattere del separatore decimale
   */
  public void setDecimalSeparator(char decimalSeparator) {
    // The other symbols, such as the minus sign, come from the JVM default locale.
    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
    decimalFormatSymbols.setDecimalSeparator(decimalSeparator);
    decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
  }

  /**
   * Restituisce il rappresentato in centesimi del valore decimale fornito. Il centesimo è di default arrotondato per
   * eccesso o difetto con un criterio.
   * <p/>
   * Es: 0.10599999999999999645 -> 11
   *
   * @param val valore decimale in forma di <code>double</code> da rappresentare in centesimi.
   * @return valore decimale rappresentato in centesimi.
   */
  public long getAsWhole(double val) {
    // Math.round rounds halves toward positive infinity, so 0.10599… gives 11 and -0.125 (that is,
    // -12.5 cents) gives -12. NaN gives 0, and results beyond the long range clamp to
    // Long.MIN_VALUE or Long.MAX_VALUE.
    return Math.round(val * 100);
  }

  /**
   * Restituisce il rappresentato in centesimi del valore decimale fornito. Il centesimo è sempre arrotondato in difetto.
   * <p/>
   * Es: 0.10599999999999999645 -> 10
   *
   * @param val valore decimale in forma di <code>double</code> da rappresentare in centesimi.
   * @return valore decimale rappresentato in centesimi.
   */
  public long getAsWholeFloored(double val) {
    // Floor goes toward negative infinity, so negative values move away from zero: -0.125 gives
    // -13, not -12. The cast clamps out-of-range values and turns NaN into 0.
    return (long) Math.floor(val * 100);
  }

  /**
   * Formatta un numero fornito in forma decimale nell'unità di centesimo.
   * <p/>
   * Per i dettagli sull'approssimazione del centesimo si veda la versione di {@link #getAsWhole}
   *
   * @param val il numero da formattare, con eventuale frazione decimale
   * @return il numero così approssimato, senza frazione decimale
   */
  public String formatAsWhole(double val) {
    return String.valueOf(getAsWhole(val));
  }

  /**
   * Formatta un numero fornito in forma decimale nell'unità di centesimo. Il centesimo stesso è sempre arrotondato per
   * difetto.
   *
   * @param val il numero da formattare, con eventuale frazione decimale
   * @return il numero così approssimato, senza frazione decimale
   * @see #getAsWholeFloored(double)
   */
  public String formatAsWholeFloored(double val) {
    return String.valueOf(getAsWholeFloored(val));
  }

  /**
   * Nella convenstion Euro/Lit formatta il valore fornito in centesimi.
   *
   * @param val il valore in forma di centesimo
   * @return la stringa contentente il valore fornito nel formato Euro/Lit
   */
  public String formatAsCurrency(long val) {
    // The cents are divided by 100 first, so 1235 is formatted as 12.35 in the currency style of
    // the current locale, which is Locale.ITALY unless changed.
    synchronized (euroConverter) {
      return euroConverter.format(getAsDecimal(val));
    }
  }

  /**
   * Formatta il valore fornito in centesimi con la sintassi tipica dell'Euro/Lit <b><i>senza</i></b> rappresentazione
   * della valuta. Per esempio, da un valore <code>val = 1235</code> si ottiene la stringa "12.35".
   *
   * @param val il valore in forma di centesimo
   * @return la stringa contentente il valore fornito nel formato decimale
   */
  public String formatAsDecimal(long val) {
    synchronized (decimalFormat) {
      return decimalFormat.format(getAsDecimal(val));
    }
  }

  /**
   * Formatta il valore fornito in centesimi con la sintassi tipica dell'Euro/Lit <b><i>senza</i></b>
   * rappresentazione della valuta del <code>double</code> fornito in decimale.
   * <p/>
   * Il valore viene prima arrotondato al centesimo tramite {@link #getAsWhole(double)}.
   *
   * @param val il valore in forma di <code>double</code> con notazione decimale
   * @return la stringa contentente il valore fornito nel formato decimale
   * @see #formatAsDecimal(long)
   */
  public String formatAsDecimal(double val) {
    return formatAsDecimal(getAsWhole(val));
  }

  /**
   * Restituisce il rappresentato in decimale del valore in centesimi fornito.
   *
   * @param val valore in centesimi.
   * @return valore fornito rappresentato in decimale.
   */
  public double getAsDecimal(long val) {
    // Dividing by 100.0 forces floating-point division, so 1235 gives 12.35 where integer division
    // would give 12. Values beyond 2^53 lose precision as a double.
    return val / 100.0;
  }
}
