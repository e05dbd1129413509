/*
 * Checks that TextConverter replaces accented Italian letters with their base letter, leaves other
 * characters as they are, and passes null through unchanged.
 */
package com.melletor.nef.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TextConverterTest {

    private final TextConverter converter = TextConverter.getInstance();

    @Test
    public void replacesAccentedLettersWithTheirBaseLetter() {
        assertEquals("Perche la citta e piu bella", converter.replaceAccentLetters("Perché la città è più bella"));
    }

    @Test
    public void nullStaysNull() {
        assertNull(converter.replaceAccentLetters(null));
    }
}
