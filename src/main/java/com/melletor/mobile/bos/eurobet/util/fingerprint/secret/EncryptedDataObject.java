/*
 * Pairs Base64 ciphertext with the raw IV that CryptoUtil.encrypt used.
 */
package com.melletor.mobile.bos.eurobet.util.fingerprint.secret;

public class EncryptedDataObject {

    private String encryptedString;
    /**
     * Raw IV bytes; AccountProvider stores them Base64-encoded to decrypt later.
     */
    private byte[] encryptionIv;

    public EncryptedDataObject(String encryptedString, byte[] encryptionIv) {
        this.encryptedString = encryptedString;
        this.encryptionIv = encryptionIv;
    }

    public String getEncryptedString() {
        return encryptedString;
    }

    public byte[] getEncryptionIv() {
        return encryptionIv;
    }

}
