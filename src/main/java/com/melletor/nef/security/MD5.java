/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hexadecimal, two digits per byte,
 * so the result is 32 characters long.
 */
package com.melletor.nef.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash MD5 di una stringa (UTF-8) come 32 cifre esadecimali minuscole.
 */
public class MD5 {

    private MD5() {
    }

    public static String getHash(String input) {
        try {
            // A null input fails here with NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // Masking each nibble with 0xf removes sign extension, so byte -1 yields "ff".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform ships MD5
            throw new IllegalStateException(e);
        }
    }
}
