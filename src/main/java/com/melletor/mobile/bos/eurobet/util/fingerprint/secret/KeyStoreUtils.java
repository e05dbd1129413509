package com.melletor.mobile.bos.eurobet.util.fingerprint.secret;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.melletor.mobile.bos.eurobet.util.fingerprint.BiometricException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Classe utility per la generazione dinamica delle chiavi
 */
public class KeyStoreUtils {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ACCOUNT_ALIAS = "KEY_ACCOUNT_ALIAS";
    private static final String KEY_FINGERPRINT_ALIAS = "KEY_FINGERPRINT_ALIAS";

    /**
     * Chiave usata per lo storage dell'account.
     *
     * @return SecretKey
     * @throws GeneralSecurityException problemi di sicurezza
     * @throws IOException errore di I/O
     */
    public static SecretKey getKeyForAccountCredentials() throws GeneralSecurityException, IOException {
        // An AndroidKeyStore must be loaded before it can be queried. The null argument means no
        // file or password is involved.
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        SecretKey secretKey;
        // The key is created once on first use and then reused under this alias, so stored
        // credentials stay readable across launches. If the alias is lost, everything saved with
        // it can no longer be decrypted.
        if (!keyStore.containsAlias(KEY_ACCOUNT_ALIAS)) {
            //No key available - generate it

            final KeyGenParameterSpec accountParamSpec = new KeyGenParameterSpec.Builder(
                    KEY_ACCOUNT_ALIAS,
                    KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                    .setKeySize(256)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setRandomizedEncryptionRequired(true)
                    .setUserAuthenticationRequired(false)
                    .build();

            // Generating through the AndroidKeyStore provider stores the key under the alias
            // inside the keystore. Its CBC mode and PKCS7 padding must match the
            // "AES/CBC/PKCS7Padding" cipher used in CryptoUtil, or the key is rejected.
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            keyGenerator.init(accountParamSpec);
            secretKey = keyGenerator.generateKey();
        } else {
            // Key already exists
            KeyStore.SecretKeyEntry accountSecretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ACCOUNT_ALIAS, null);
            secretKey = accountSecretKeyEntry.getSecretKey();
        }
        return secretKey;
    }

    /**
     * Generatore chiave per il finger
     *
     * @throws GeneralSecurityException problemi di sicurezza
     * @throws IOException errore di I/O
     */
    public static void createKeyForFingerprint() throws GeneralSecurityException, IOException {
        // A new key is generated on every call, with no check for the alias. Generating under an
        // existing alias replaces the old key, and data encrypted with it can no longer be
        // decrypted.
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);

        final KeyGenParameterSpec fingerprintParamSpec = new KeyGenParameterSpec.Builder(
                KEY_FINGERPRINT_ALIAS,
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(true)
                .setUserAuthenticationRequired(true)
                .build();

        final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        keyGenerator.init(fingerprintParamSpec);
        keyGenerator.generateKey();

    }

    /**
     * Metodo per recuperare un'istanza dell'algoritmo di cifratura/decifratura
     *
     * @return instanza Cipher
     * @throws BiometricException problemi di implementazione
     */
    public static Cipher generateCipher() throws BiometricException {
        try {
            // This only obtains the cipher. It still needs initCipherForFingerprint before use.
            // Any lookup failure is reported as a BiometricException.
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (Exception e) {
            throw new BiometricException("Impossibile inizializzare il Cipher");
        }
    }

    /**
     * Metodo per inizializzare il {@link Cipher} con una set di {@link SecretKey}
     *
     * @param cipher l'oggetto Cipher
     * @throws KeyStoreException problemi con il KeyStore
     * @throws UnrecoverableKeyException problemi di chiave
     * @throws NoSuchAlgorithmException algoritmo non valido
     * @throws IOException errore I/O
     * @throws CertificateException certificato non valido
     * @throws InvalidKeyException key non valida
     */
    public static void initCipherForFingerprint(Cipher cipher) throws KeyStoreException, UnrecoverableKeyException, NoSuchAlgorithmException,
            IOException, CertificateException, InvalidKeyException {
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);

        // getKey returns null if createKeyForFingerprint was never called, and init then throws.
        // No IV is given because encrypt mode lets the cipher choose a random one.
        cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(KEY_FINGERPRINT_ALIAS, null));
    }

}
