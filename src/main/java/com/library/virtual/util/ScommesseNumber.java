/*
 * Wraps NxNumber to add arithmetic in cents, where a long of 250 means 2.50.
 */
package com.library.virtual.util;

import com.melletor.nef.number.NxNumber;

public class ScommesseNumber extends NxNumber {

    public ScommesseNumber(ScommesseNumber value) {
        super(value.toString());
    }

    public ScommesseNumber(String value) {
        super(value);
    }

    public ScommesseNumber(int value) {
        super(value);
    }

    public ScommesseNumber(long value) {
        super(value);
    }

    public ScommesseNumber(double value) {
        super(value);
    }

    public ScommesseNumber(float value) {
        super(value);
    }

    /**
     * The cent value is first divided by 100 and then applied, so multiplyCents(250) multiplies
     * this number by 2.50 in place.
     */
    public void multiplyCents(long value) {
        NxNumber mul = new NxNumber(value);
        mul.divide(100);
        super.multiply(mul);
    }

    public void addCents(long value) {
        NxNumber add = new NxNumber(value);
        add.divide(100);
        super.add(add);
    }

    /**
     * Works on a copy built from the string form, so this number is not changed. The copy is
     * scaled by 100 and cut to scale 0 with rounding mode 3. getCentsRoundUp differs only in using
     * mode 4.
     */
    public int getCents() {
        ScommesseNumber temp = new ScommesseNumber(this.toString());
        temp.multiply(100);
        temp.setScale(0, 3);

        return temp.intValue();
    }

    public int getCentsRoundUp() {
        ScommesseNumber temp = new ScommesseNumber(this.toString());
        temp.multiply(100);
        temp.setScale(0, 4);

        return temp.intValue();
    }
}
