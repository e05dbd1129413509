package com.melletor.nef.codec;

/**
 * Codifica base64 (RFC 2045) a gruppi: 3 byte in 4 caratteri e 4 caratteri in 1-3 byte.
 * Usata da Base64OutputStream.
 */
public class Base64 {

    private static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    private static final byte PAD = '=';

    private static final byte[] DECODABET = new byte[128];

    static {
        java.util.Arrays.fill(DECODABET, (byte) -1);
        for (int i = 0; i < ALPHABET.length; i++) {
            DECODABET[ALPHABET[i]] = (byte) i;
        }
    }

    private Base64() {
    }

    /**
     * Codifica i primi numBytes (1-3) byte di source in 4 caratteri, completando con '='.
     */
    public static byte[] encode3to4(byte[] source, int numBytes) {
        if (numBytes < 1 || numBytes > 3) {
            throw new IllegalArgumentException("numBytes must be 1..3: " + numBytes);
        }
        int bits = (source[0] & 0xff) << 16;
        if (numBytes > 1) bits |= (source[1] & 0xff) << 8;
        if (numBytes > 2) bits |= source[2] & 0xff;

        byte[] out = new byte[4];
        out[0] = ALPHABET[(bits >>> 18) & 0x3f];
        out[1] = ALPHABET[(bits >>> 12) & 0x3f];
        out[2] = numBytes > 1 ? ALPHABET[(bits >>> 6) & 0x3f] : PAD;
        out[3] = numBytes > 2 ? ALPHABET[bits & 0x3f] : PAD;
        return out;
    }

    /**
     * Decodifica 4 caratteri base64 in 1-3 byte (meno byte quando il gruppo termina con '=').
     *
     * @throws IllegalArgumentException se un carattere non appartiene all'alfabeto base64
     */
    public static byte[] decode4to3(byte[] source) {
        int pads = source[3] == PAD ? (source[2] == PAD ? 2 : 1) : 0;
        int bits = 0;
        for (int i = 0; i < 4; i++) {
            int value = i >= 4 - pads ? 0 : valueOf(source[i]);
            bits = (bits << 6) | value;
        }
        byte[] out = new byte[3 - pads];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (bits >>> (16 - 8 * i));
        }
        return out;
    }

    private static int valueOf(byte c) {
        int value = c >= 0 ? DECODABET[c] : -1;
        if (value < 0) {
            throw new IllegalArgumentException("Invalid base64 character: " + (char) (c & 0xff));
        }
        return value;
    }
}
