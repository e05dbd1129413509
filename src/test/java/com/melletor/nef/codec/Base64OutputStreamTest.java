/*
 * Exercises Base64OutputStream in both directions through in-memory buffers: the one-argument
 * constructor encodes the bytes written to it, and passing false makes it decode. Output is only
 * complete after close, which the helpers reach through try-with-resources before reading the
 * buffer. Another case checks that a flush midway does not split the encoding.
 */
package com.melletor.nef.codec;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Base64OutputStreamTest {

    /**
     * UTF-8 bytes go in, and the result is read as US-ASCII because the output alphabet is plain
     * ASCII.
     */
    private static String encode(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (Base64OutputStream encoder = new Base64OutputStream(out)) {
            encoder.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return out.toString("US-ASCII");
    }

    private static String decode(String base64) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (Base64OutputStream decoder = new Base64OutputStream(out, false)) {
            decoder.write(base64.getBytes(StandardCharsets.US_ASCII));
        }
        return out.toString("UTF-8");
    }

    @Test
    public void encodesWholeGroupsAndPadsTheLastOne() throws IOException {
        // Three input bytes make one whole four-character group; 11 bytes leave two trailing bytes
        // padded with one '=', and a single byte is padded with two.
        assertEquals("TWFu", encode("Man"));
        assertEquals("aGVsbG8gd29ybGQ=", encode("hello world"));
        assertEquals("YQ==", encode("a"));
    }

    @Test
    public void decodesWhatItEncoded() throws IOException {
        // The accented letter and the euro sign take several UTF-8 bytes each, so the round trip
        // covers multi-byte input across group boundaries.
        assertEquals("città €", decode(encode("città €")));
        assertEquals("hello world", decode("aGVsbG8gd29ybGQ="));
    }

    @Test(expected = IOException.class)
    public void decodingInputThatIsNotAWholeGroupFailsOnClose() throws IOException {
        // Six characters are not a multiple of four; the leftover partial group is only reported
        // when close flushes the decoder.
        decode("TWFuYQ");
    }

    @Test(expected = IllegalArgumentException.class)
    public void decodingACharacterOutsideTheAlphabetFails() throws IOException {
        // '*' is outside the alphabet and fails at write time with IllegalArgumentException, not
        // IOException.
        decode("TW*u");
    }

    @Test
    public void aFlushInTheMiddleKeepsTheEncodingWhole() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (Base64OutputStream encoder = new Base64OutputStream(out)) {
            encoder.write("hello".getBytes(StandardCharsets.UTF_8));
            // The result must equal the single-write encoding, so flush may not emit a padded
            // partial group for the five bytes written so far.
            encoder.flush();
            encoder.write(" world".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("aGVsbG8gd29ybGQ=", out.toString("US-ASCII"));
    }
}
