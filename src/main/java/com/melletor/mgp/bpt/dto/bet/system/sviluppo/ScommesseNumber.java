package com.melletor.mgp.bpt.dto.bet.system.sviluppo;

import com.melletor.nef.number.NxNumber;

import java.math.BigDecimal;

/**
 * The Class ScommesseNumber.
 * 
 * Numero con metodi di supporto per operare con importi e quote espressi in centesimi.
 */
public class ScommesseNumber extends NxNumber {

    private static final long serialVersionUID = 4547282849303393312L;

    /**
     * Instantiates a new scommesse number.
     * 
     * @param scommesseParam the scommesse
     */
    public ScommesseNumber(ScommesseNumber scommesseParam) {
        super(scommesseParam.toString());
    }

    /**
     * Instantiates a new scommesse number.
     * 
     * @param valore the valore
     */
    public ScommesseNumber(String valore) {
        super(valore);
    }

    /**
     * Instantiates a new scommesse number.
     * 
     * @param valore the valore
     */
    public ScommesseNumber(int valore) {
        super(valore);
    }

    /**
     * Instantiates a new scommesse number.
     * 
     * @param valore the valore
     */
    public ScommesseNumber(long valore) {
        super(valore);
    }

    /**
     * Instantiates a new scommesse number.
     * 
     * @param valore the valore
     */
    public ScommesseNumber(double valore) {
        super(valore);
    }

    /**
     * Instantiates a new scommesse number.
     * 
     * @param valore the valore
     */
    public ScommesseNumber(float valore) {
        super(valore);
    }

    /**
     * Multiply cents.
     * 
     * @param quotaCentesimi the quota centesimi
     */
    public void multiplyCents(long quotaCentesimi) {
        // Multiplies by quotaCentesimi / 100. E.g. 10.0 with 250 cents gives 25.0.
        NxNumber cents = new NxNumber(quotaCentesimi);
        cents.multiply(0.01);
     
        super.multiply(cents);
    }

    /**
     * Divide cents.
     * 
     * @param divisore the divisore
     */
    public void divideCents(double divisore) {
        // Multiplies by 100 / divisore, so divisore is in cents. E.g. 7.5 with 200 gives 3.75.
        // NxNumber divides only exactly, so a quotient that does not end, e.g. with 300, is cut
        // (floor) at 10 decimals and replaces the value. A zero divisor is not a valid value.
        BigDecimal quoziente = new BigDecimal(toString()).multiply(BigDecimal.valueOf(100))
                .divide(new BigDecimal(Double.toString(divisore)), 10, BigDecimal.ROUND_FLOOR);
        super.multiply(0);
        super.add(quoziente.toString());
    }

    /**
     * Adds the cents.
     * 
     * @param quotaCentesimi the quota centesimi
     */
    public void addCents(long quotaCentesimi) {
        NxNumber cents = new NxNumber(quotaCentesimi);
        // Adds quotaCentesimi / 100. E.g. 150 cents adds 1.5.
        cents.divide(100);

        super.add(cents);
    }

    /**
     * Subtract cents.
     * 
     * @param quotaCentesimi the quota centesimi
     */
    public void subtractCents(long quotaCentesimi) {
        NxNumber cents = new NxNumber(quotaCentesimi);
        cents.divide(100);

        super.subtract(cents);
    }

    /**
     * Gets the cents.
     * 
     * @return the cents
     */
    public long getCents() {
        // Works on a copy so this value keeps its own scale; it is scaled by 100 and rounded to a
        // whole number before conversion.
        ScommesseNumber cents = new ScommesseNumber(this);
        cents.multiply(100);
        cents.setScale(0, 3);

        return cents.longValue();
    }
}
