/*
 * Checks the shapes of TransactionIdFactory's ids: next gives 32 lowercase hex characters and two
 * calls differ, while nextLong gives a non-negative number of at most 16 decimal digits.
 */
package com.melletor.nef.util;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TransactionIdFactoryTest {

    @Test
    public void nextGivesAFresh32CharacterHexId() {
        String first = TransactionIdFactory.next();
        String second = TransactionIdFactory.next();
        assertTrue(first, first.matches("[0-9a-f]{32}"));
        assertNotEquals(first, second);
    }

    @Test
    public void nextLongKeepsOnlyDigitsUpTo16() {
        long id = TransactionIdFactory.nextLong();
        assertTrue(id >= 0);
        assertTrue(String.valueOf(id).length() <= 16);
    }
}
