/*
 * Checks NumberConverter's conversions between cent amounts and decimal or currency text, its
 * rounding, and that NxNumber keeps decimal sums exact. getInstance is used where the default
 * settings suffice. The case that changes the separator and the currency builds its own instance,
 * so the shared one keeps its settings.
 */
package com.melletor.nef.number;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class NumberConverterTest {

    @Test
    public void formatsCentsAsTwoDecimalAmount() {
        NumberConverter converter = NumberConverter.getInstance();
        // Cents are divided by 100 with two decimals always shown: 5 becomes 0.05 and -700 becomes
        // -7.00.
        assertEquals("12.35", converter.formatAsDecimal(1235L));
        assertEquals("0.05", converter.formatAsDecimal(5L));
        assertEquals("-7.00", converter.formatAsDecimal(-700L));
        assertEquals(12.35, converter.getAsDecimal(1235L), 0.0);
    }

    @Test
    public void roundsToTheNearestCentUnlessFloored() {
        NumberConverter converter = NumberConverter.getInstance();
        // 0.106 is 10.6 cents: rounding gives 11, flooring gives 10, and the formatted decimal
        // follows the rounding.
        assertEquals(11L, converter.getAsWhole(0.106));
        assertEquals(10L, converter.getAsWholeFloored(0.106));
        assertEquals("0.11", converter.formatAsDecimal(0.106));
    }

    @Test
    public void formatsItalianCurrencyAndHonoursAnotherSeparator() {
        NumberConverter converter = new NumberConverter();
        // the Italian format puts a (non-breaking) space before the euro sign
        assertEquals("1.234,56 €", converter.formatAsCurrency(123456L).replace('\u00a0', ' '));
        // After the separator changes, the same 1235 cents print with a comma.
        converter.setDecimalSeparator(',');
        assertEquals("12,35", converter.formatAsDecimal(1235L));
        converter.setCurrency(Locale.UK);
        assertEquals("£12.35", converter.formatAsCurrency(1235L));
    }

    @Test
    public void nxNumberKeepsDecimalArithmeticExact() {
        // 0.10 plus 0.20, times 3, must equal 0.90 exactly; compareTo makes only the value count.
        NxNumber number = new NxNumber("0.10");
        number.add("0.20");
        number.multiply(3);
        assertEquals(0, number.compareTo(new NxNumber("0.90")));
    }
}
