package com.melletor.mobile.bos.eurobet.util.fingerprint.secret;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Classe utility per la cifratura/decifratura dei dati
 */
class CryptoUtil {

    /**
     * Metodo di utilita' per cifrare i dati
     *
     * @param stringToEncrypt la stringa da cifrare
     * @param key la chiave usata per la cifratura
     * @return il dato cifrato insieme all'IV usato
     * @throws NoSuchPaddingException modalita' di cifratura errata
     * @throws NoSuchAlgorithmException algoritmo non supportato
     * @throws InvalidKeyException key usata errata
     * @throws BadPaddingException padding usato errato
     * @throws IllegalBlockSizeException blocksize errato
     * @throws UnsupportedEncodingException errore codifica stringa
     * @throws InvalidAlgorithmParameterException problemi con l'algoritmo
     */
    public static EncryptedDataObject encrypt(String stringToEncrypt, SecretKey key)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnsupportedEncodingException, InvalidAlgorithmParameterException {

        // No IV is passed, so the cipher generates a random one, which is read back with getIV()
        // and returned with the ciphertext. The key's randomized-encryption setting in
        // KeyStoreUtils does not accept an IV supplied by the caller for encryption.
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS7 pads the input to whole 16-byte blocks. For example, 20 bytes of JSON become 32
        // bytes of ciphertext, which is 44 Base64 characters. getBytes() uses the default charset,
        // which is UTF-8 on Android, matching the UTF-8 decoding in decrypt.
        String encryptedString = Base64.encodeToString(cipher.doFinal(stringToEncrypt.getBytes()), Base64.DEFAULT);
        return new EncryptedDataObject(encryptedString, cipher.getIV());
    }

    /**
     * Metodo di utilita' per decifrare il dato cifrato
     *
     * @param encryptedString rappresenta il dato cifrato
     * @param key la chiave usata per la cifratura
     * @param spec specifica di parametro
     * @return il dato decifrato
     * @throws NoSuchPaddingException modalita' di cifratura errata
     * @throws NoSuchAlgorithmException algoritmo non supportato
     * @throws InvalidKeyException key usata errata
     * @throws BadPaddingException padding usato errato
     * @throws IllegalBlockSizeException blocksize errato
     * @throws UnsupportedEncodingException errore codifica stringa
     * @throws InvalidAlgorithmParameterException problemi con l'algoritmo
     */
    public static String decrypt(String encryptedString, SecretKey key, IvParameterSpec spec) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException, InvalidAlgorithmParameterException {

        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // The spec must carry the 16-byte IV that encrypt returned for this same data. A wrong IV
        // garbles the first block, and a wrong key usually ends in BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, key, spec);
        byte[] decryptedByte = cipher.doFinal(Base64.decode(encryptedString, Base64.DEFAULT));
        return new String(decryptedByte, "UTF-8");
    }

}
