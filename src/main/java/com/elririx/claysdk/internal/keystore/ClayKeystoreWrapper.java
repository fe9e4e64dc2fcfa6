/*
 * Chooses its storage mode once in the constructor and prepares the key there, so a failure to
 * create the key surfaces as an exception from the constructor. encrypt and decrypt branch on the
 * same platformKeystore flag. On the Android key store path they re-open the store and fetch the
 * public or private key under the alias on each call. On the fallback path they re-read or create
 * the AES key through fallbackKey on each call. Both paths emit and accept base64 with NO_WRAP,
 * and ciphertext made in one mode cannot be read in the other.
 */
package com.elririx.claysdk.internal.keystore;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.elririx.claysdk.internal.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import javax.security.auth.x500.X500Principal;

/**
 * Encrypts what the SDK stores with a key that never leaves a key store: an RSA pair under
 * Config.Keystore.ALIAS in the Android key store (RSA/ECB/PKCS1Padding, valid KEY_LIFETIME years).
 * Where the platform offers no Android key store, an AES key (AES/GCM) in a PKCS12 key store file
 * in the app's private files is used instead.
 */
public class ClayKeystoreWrapper {
    static final String FALLBACK_FILE = "clay_sdk.p12";
    private static final String FALLBACK_TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Number of IV bytes stored at the front of each fallback ciphertext; decrypt assumes the
     * generated IV has this length.
     */
    private static final int IV_LENGTH = 12;

    private final Context context;
    private final boolean platformKeystore;

    public ClayKeystoreWrapper(Context context) throws Exception {
        this.context = context;
        // Both the config switch and an actual load of the platform store must succeed; otherwise
        // the file-based AES key is used.
        this.platformKeystore = Config.Keystore.isSupported() && platformKeystoreAvailable();
        if (platformKeystore) {
            ensureRsaKey();
        } else {
            fallbackKey();
        }
    }

    private static boolean platformKeystoreAvailable() {
        try {
            KeyStore.getInstance(Config.Keystore.ANDROID_KEY_STORE).load(null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void ensureRsaKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(Config.Keystore.ANDROID_KEY_STORE);
        keyStore.load(null);
        // An existing pair is reused, so repeated construction keeps the same key and older
        // ciphertext stays readable.
        if (keyStore.containsAlias(Config.Keystore.ALIAS)) {
            return;
        }
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, Config.Keystore.KEY_LIFETIME);
        KeyPairGenerator generator = KeyPairGenerator.getInstance(Config.getKeyAlgorithmRSA(), Config.Keystore.ANDROID_KEY_STORE);
        generator.initialize(new KeyGenParameterSpec.Builder(Config.Keystore.ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(new X500Principal(Config.Keystore.X500_PRINCIPAL_NAME))
                .setCertificateNotBefore(start.getTime())
                .setCertificateNotAfter(end.getTime())
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build());
        generator.generateKeyPair();
    }

    private SecretKey fallbackKey() throws Exception {
        // The package name is the password for both the file and the entry, so an app with another
        // package name cannot open the existing file.
        char[] password = context.getPackageName().toCharArray();
        File file = new File(context.getFilesDir(), FALLBACK_FILE);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                keyStore.load(in, password);
            }
            Key key = keyStore.getKey(Config.Keystore.ALIAS, password);
            // If the file exists but holds no secret key under the alias, a new key is made and
            // the file is rewritten, after which values sealed under any earlier key no longer
            // decrypt.
            if (key instanceof SecretKey) {
                return (SecretKey) key;
            }
        } else {
            keyStore.load(null, password);
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        // 256-bit key; generation runs only when no usable key was found.
        generator.init(256);
        SecretKey key = generator.generateKey();
        keyStore.setEntry(Config.Keystore.ALIAS, new KeyStore.SecretKeyEntry(key),
                new KeyStore.PasswordProtection(password));
        try (FileOutputStream out = new FileOutputStream(file)) {
            keyStore.store(out, password);
        }
        return key;
    }

    public String encrypt(String plain) throws Exception {
        byte[] data = plain.getBytes(StandardCharsets.UTF_8);
        byte[] out;
        if (platformKeystore) {
            KeyStore keyStore = KeyStore.getInstance(Config.Keystore.ANDROID_KEY_STORE);
            keyStore.load(null);
            PublicKey publicKey = keyStore.getCertificate(Config.Keystore.ALIAS).getPublicKey();
            Cipher cipher = Cipher.getInstance(Config.Keystore.TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            out = cipher.doFinal(data);
        } else {
            Cipher cipher = Cipher.getInstance(FALLBACK_TRANSFORMATION);
            // Each call fetches the key again and lets the cipher pick a fresh random IV, which is
            // why the IV must be stored with the output.
            cipher.init(Cipher.ENCRYPT_MODE, fallbackKey());
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(data);
            // Layout is the IV, then the ciphertext with its tag: a 5-byte input gives 12 + 5 + 16
            // = 33 bytes, which base64 turns into 44 characters.
            out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        }
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String encrypted) throws Exception {
        // Input must be base64 as encrypt produced it; other text makes Base64.decode throw.
        byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
        byte[] out;
        if (platformKeystore) {
            KeyStore keyStore = KeyStore.getInstance(Config.Keystore.ANDROID_KEY_STORE);
            keyStore.load(null);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(Config.Keystore.ALIAS, null);
            Cipher cipher = Cipher.getInstance(Config.Keystore.TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            out = cipher.doFinal(data);
        } else {
            Cipher cipher = Cipher.getInstance(FALLBACK_TRANSFORMATION);
            // The IV is read from the first IV_LENGTH bytes, and the rest is ciphertext plus the
            // 128-bit tag; a changed byte or a wrong key makes doFinal throw instead of returning
            // data.
            cipher.init(Cipher.DECRYPT_MODE, fallbackKey(), new GCMParameterSpec(128, data, 0, IV_LENGTH));
            out = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
