package com.melletor.nef.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.melletor.nef.security.MD5;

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

    @Test
    public void idsAreMd5HexDigests() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getHash("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.getHash(""));
    }
}
