/*
 * Keeps a user's EC signing key, certificates and encrypted settings under the app's private files
 * directory. A BKS key store, cached in the keyStore field and loaded lazily, holds the private
 * key and the certificate chains; its password is a random string that is RSA-encrypted with a key
 * pair kept in the Android key store under "opPassAlias" and saved to its own file. The same
 * password, hashed with SHA-256, is also the AES-GCM key for the text files holding API tokens,
 * AWS credentials, access tokens and site settings, each kept as "key,value" rows and rewritten
 * whole on every change. exportUserKeyStore and signData need the key that generateCsr stores, and
 * the exported chain comes from addUserCertificates. clearStoredData deletes the files and the
 * password key and drops the cache, so the next call starts from an empty store.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.amazonaws.util.StringInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.X509v1CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemObjectGenerator;
import org.spongycastle.util.io.pem.PemWriter;

class CredentialStore {
    private Context context;
    /**
     * Null until loadBksKeyStore first runs, and again after clearStoredData; every key store
     * method goes through loadBksKeyStore, so all of them edit this one in-memory instance.
     */
    private KeyStore keyStore = null;

    /**
     * The store is loaded eagerly here, but the listed checked exceptions are only logged, not
     * rethrown, so a failure surfaces later on the first method that uses the store.
     */
    CredentialStore(Context context) {
        this.context = context;
        try {
            loadBksKeyStore();
        } catch (CertificateException | NoSuchAlgorithmException | NoSuchProviderException | IOException |
                InvalidAlgorithmParameterException | KeyStoreException | NoSuchPaddingException |
                UnrecoverableKeyException | InvalidKeyException e) {
            OpenpathLogging.e("failed to load key store", e);
        }
    }

    /**
     * Returns the Android key store after making sure the RSA key pair "opPassAlias" exists. That
     * pair only encrypts and decrypts the BKS password in getKeystorePassword, so it must stay the
     * same for as long as the password file does.
     */
    private KeyStore ensurePasswordKeyPair() throws KeyStoreException, CertificateException, NoSuchAlgorithmException,
            IOException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        // init the key store
        androidKeyStore.load(null);

        KeyPairGenerator kpg;
        AlgorithmParameterSpec spec;

        // The existing pair must be reused, because a new pair could not decrypt a password file
        // written with the old one.
        if (androidKeyStore.containsAlias("opPassAlias")) {
            OpenpathLogging.v("loaded password keypair");
            return androidKeyStore; // already created, so return
        }

        OpenpathLogging.v("generating new password keypair");
        // keypair with alias doesn't exist yet
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the key is limited to encrypt and decrypt with PKCS#1 padding,
            // which matches the "RSA/NONE/PKCS1Padding" cipher used in getKeystorePassword.
            kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

            spec =
                    new KeyGenParameterSpec.Builder(
                            "opPassAlias", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                            .build();
        } else {
            // Older APIs use KeyPairGeneratorSpec, which needs a subject, serial number and
            // validity for the self-signed certificate the provider stores with the key; validity
            // here runs 30 years from now.
            kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 30);

            spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias("opPassAlias")
                    .setSubject(new X500Principal("CN=" + "opPassAlias"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
        }

        kpg.initialize(spec);
        // The pair is stored by the provider under the alias, so the returned object is not
        // needed; callers look the keys up by alias.
        kpg.generateKeyPair();
        OpenpathLogging.v("loaded password keypair");

        return androidKeyStore;
    }

    /**
     * On the first call this creates the cached BKS store, reading it from the saved file with the
     * derived password if the file exists, or starting empty otherwise. Later calls return the
     * cached instance without rereading the file, so in-memory changes last until saveBksKeyStore
     * writes them out.
     */
    private KeyStore loadBksKeyStore() throws CertificateException, NoSuchAlgorithmException,
            IOException, NoSuchProviderException, KeyStoreException, InvalidAlgorithmParameterException,
            UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException {
        OpenpathLogging.v("loadBKSKeyStore " + keyStore);
        if (keyStore == null) {
            this.keyStore = KeyStore.getInstance("BKS");

            if (new File(context.getFilesDir() + "op-bks-ks").exists()) {
                keyStore.load(new FileInputStream(context.getFilesDir() + "op-bks-ks"),
                        getKeystorePassword().toCharArray());
            } else {
                // An empty store needs no password, so none is created until the first save.
                keyStore.load(null);
            }
        }

        return this.keyStore;
    }

    /**
     * Returns the password used for the BKS file and, through its SHA-256 digest, for every
     * encrypted settings file. On first use it generates a password and saves it RSA-encrypted;
     * afterwards it reads and decrypts that file on every call, so all callers get the same
     * string.
     */
    private String getKeystorePassword() throws KeyStoreException, NoSuchProviderException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException, UnrecoverableKeyException,
            IOException, CertificateException, InvalidKeyException, NoSuchPaddingException {
        KeyStore pks = ensurePasswordKeyPair();
        File pksFile = new File(context.getFilesDir() + "op-ks-pass");
        // ensurePasswordKeyPair has just made sure the alias exists, so which branch runs is
        // decided by whether the password file exists.
        if (pksFile.exists() && pks.containsAlias("opPassAlias")) {
            OpenpathLogging.v("loading password from file and decrypting");

            // the password already exists so read it
            int size = (int) pksFile.length();
            byte[] bytes = new byte[size];
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(pksFile));
            buf.read(bytes, 0, bytes.length);

            // An Android key store private key needs no password, hence the null.
            PrivateKey privateKey = (PrivateKey) pks.getKey("opPassAlias", null);
            Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(bytes), cipher);

            // The decrypted length is not known in advance, so bytes are collected one at a time
            // and then copied into an array of the right size.
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte) nextByte);
            }

            byte[] bytesFromCipher = new byte[values.size()];
            for (int i = 0; i < values.size(); i++) {
                bytesFromCipher[i] = values.get(i);
            }

            String password = new String(bytesFromCipher, 0, bytesFromCipher.length, "UTF-8");
            OpenpathLogging.v("loaded password from file");
            return password;
        }

        // 130 random bits printed in base 32 give at most 26 characters, since each digit carries
        // 5 bits.
        String password = new BigInteger(130, new SecureRandom()).toString(32);
        OpenpathLogging.v("generated new password");

        OpenpathLogging.v("encrypting new password and saving to file");
        // Encryption needs only the public key, which is taken from the certificate stored with
        // the alias.
        PublicKey publicKey = pks.getCertificate("opPassAlias").getPublicKey();

        Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // The password is made only of base-32 digits, which are ASCII, so encoding it with the
        // default charset and decoding it as UTF-8 above gives the same string.
        byte[] input = password.getBytes();
        ByteArrayOutputStream cipherOutputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOut = new CipherOutputStream(cipherOutputStream, cipher);
        cipherOut.write(input);
        // Closing the stream runs the cipher's final step; an RSA cipher emits its output only
        // then, so the byte array would be empty without this close.
        cipherOut.close();
        byte[] vals = cipherOutputStream.toByteArray();

        BufferedOutputStream buf = new BufferedOutputStream(new FileOutputStream(pksFile));
        buf.write(vals);

        buf.close();
        return password;
    }

    /**
     * Writes the cached store to its file under the current password; on the very first save,
     * getKeystorePassword also creates the password file.
     */
    private void saveBksKeyStore() throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
        KeyStore ks = loadBksKeyStore();
        FileOutputStream fos = new FileOutputStream(context.getFilesDir() + "op-bks-ks");
        ks.store(fos, getKeystorePassword().toCharArray());
        fos.close();
    }

    /**
     * Writes a 12-byte random IV followed by the AES-GCM cipher text, which has the 16-byte tag
     * appended. For example, 40 bytes of data give a 12 + 40 + 16 = 68-byte file. fileName must be
     * a full path; callers prefix the files directory.
     */
    private void encryptToFile(String data, String fileName)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            NoSuchProviderException, InvalidAlgorithmParameterException, IOException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnrecoverableKeyException {
        // load key store password
        byte[] ksPass = getKeystorePassword().getBytes();

        // create a 256-bit secret key from the SHA-256 digest of the whole password
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(ksPass);

        // AES in GCM mode with a random 12-byte IV, written ahead of the cipher text
        byte[] iv = new byte[12];
        // A fresh IV is drawn for each write, because GCM must never reuse an IV with the same
        // key, and the key here stays fixed as long as the password does.
        new SecureRandom().nextBytes(iv);
        SecretKeySpec sk = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, sk, new GCMParameterSpec(128, iv));
        // The text is encoded with the default charset, and readDecryptedFile decodes with the
        // default charset too, so both match on the same device.
        byte[] adminTokenBytes = cipher.doFinal(data.getBytes());

        File file = new File(fileName);
        BufferedOutputStream buf = new BufferedOutputStream(new FileOutputStream(file));
        buf.write(iv);
        buf.write(adminTokenBytes);
        buf.close();
    }

    /**
     * Removes every entry whose alias starts with the given prefix. This changes only the cached
     * store, so callers must call saveBksKeyStore afterwards to make the change last.
     */
    private void deleteKeyStoreEntries(String alias) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException,
            NoSuchProviderException {
        KeyStore ks = loadBksKeyStore();
        Enumeration<String> aliases = ks.aliases();
        while (aliases.hasMoreElements()) {
            String nextAlias = aliases.nextElement();
            if (nextAlias.startsWith(alias)) {
                OpenpathLogging.v("deleting " + nextAlias + " from keystore");
                ks.deleteEntry(nextAlias);
            }
        }
    }

    /**
     * Gathers every certificate whose alias starts with the prefix, then orders them by the
     * suffixes "-0", "-1" and so on. The array is as long as the number of matches, and slot i
     * holds the entry named prefix + "-" + i, or null if there is none. For example, entries
     * prefix-0, prefix-1 and prefix-2 give [user, first CA, second CA]; with no matches the array
     * is empty.
     */
    private Certificate[] getCertificateChain(String alias) throws IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException,
            KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            InvalidKeyException, NoSuchProviderException {
        KeyStore ks = loadBksKeyStore();
        HashMap<String, Certificate> caCerts = new HashMap<>();

        Enumeration<String> enumeration = ks.aliases();
        while (enumeration.hasMoreElements()) {
            String subjectAlias = enumeration.nextElement();
            if (subjectAlias.startsWith(alias)) {
                caCerts.put(subjectAlias, ks.getCertificate(subjectAlias));
            }
        }

        Certificate[] certs = new Certificate[caCerts.size()];
        for (int i = 0; i < caCerts.size(); i++) {
            certs[i] = caCerts.get(alias + "-" + i);
        }

        return certs;
    }

    /**
     * Returns the decrypted text of a file written by encryptToFile, or an empty string when the
     * file does not exist, so readers see empty maps before anything has been saved.
     */
    private String readDecryptedFile(String fileName)
            throws IOException, NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, CertificateException, NoSuchProviderException,
            KeyStoreException, InvalidAlgorithmParameterException,
            UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException {
        String content = "";
        File file = new File(fileName);
        if (file.exists()) {
            int size = (int) file.length();
            byte[] bytes = new byte[size];
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            buf.read(bytes, 0, bytes.length);
            buf.close();

            // load key store password
            byte[] ksPass = getKeystorePassword().getBytes();

            // create a 256-bit secret key from the SHA-256 digest of the whole password
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(ksPass);

            // AES in GCM mode; the file starts with the 12-byte IV
            SecretKeySpec sk = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes of the file are the IV that encryptToFile wrote in front of the
            // cipher text.
            cipher.init(Cipher.DECRYPT_MODE, sk, new GCMParameterSpec(128, bytes, 0, 12));
            // doFinal checks the GCM tag and throws a BadPaddingException subclass if the password
            // has changed or the file was altered.
            byte[] returnValue = cipher.doFinal(bytes, 12, bytes.length - 12);
            content = new String(returnValue, 0, returnValue.length);
        }

        return content;
    }

    /**
     * Parses the decrypted rows into a map. The key is the text before the first comma and the
     * value is everything after it, so values may contain commas but keys may not; for example,
     * "a,b,c" gives key "a" with value "b,c". Rows without a comma are skipped, and when a key
     * repeats, the later row wins.
     */
    private HashMap<String, String> readEncryptedConfigMap(String fileName)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException,
            NoSuchProviderException, IllegalBlockSizeException {
        String content = this.readDecryptedFile(context.getFilesDir() + fileName);
        HashMap<String, String> configMap = new HashMap<>();
        String[] rows = content.split("\n");
        for (String row : rows) {
            if (row.length() > 0 && row.indexOf(',') != -1) {
                configMap.put(row.split(",")[0], row.substring(row.indexOf(",") + 1));
            }
        }

        return configMap;
    }

    /**
     * Returns user id to API token, as written by addApiToken.
     */
    HashMap<String, String> getApiTokens() throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException,
            IOException, UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.v("loading api tokens from file and decrypting");
        return this.readEncryptedConfigMap("op-api-tokens");
    }

    /**
     * Each row must be uid, expiration, token and client id, with exactly three commas, the same
     * order that addAwsCredentials writes. For example, "u1,e,t,c" maps u1 to [e, t, c]. Rows with
     * any other number of commas are dropped, so a field that contains a comma cannot be read
     * back.
     */
    HashMap<String, ArrayList<String>> getAwsCredentials()
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            NoSuchProviderException, InvalidAlgorithmParameterException,
            IOException, UnrecoverableKeyException, InvalidKeyException,
            NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.v("loading aws credentials from file and decrypting");
        String content = this.readDecryptedFile(context.getFilesDir() + "op-aws-credentials");
        HashMap<String, ArrayList<String>> awsCredentials = new HashMap<>();
        String[] rows = content.split("\n");
        for (String row : rows) {
            int commaCount = row.length() - row.replace(",", "").length();
            if (row.length() > 0 && commaCount == 3) {
                String uid = row.split(",")[0];
                ArrayList<String> credentials = new ArrayList<>();
                credentials.add(row.split(",")[1]);
                credentials.add(row.split(",")[2]);
                credentials.add(row.split(",")[3]);
                awsCredentials.put(uid, credentials);
                OpenpathLogging.v("loaded aws credential from file for user " + uid);
            }
        }

        return awsCredentials;
    }

    /**
     * Keys are written as siteId-peripheralId by saveAcuConfig; this keeps the ones that start
     * with siteId.
     */
    HashMap<String, String> getAcuConfigs(String siteId) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException,
            InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> config = this.readEncryptedConfigMap("op-acu-configs");
        HashMap<String, String> acuConfigs = new HashMap<>();
        for (String configKey : config.keySet()) {
            if (configKey.startsWith(siteId)) {
                acuConfigs.put(configKey, config.get(configKey));
            }
        }

        return acuConfigs;
    }

    /**
     * Reads all stored credentials, replaces or adds the entry for uid, and rewrites the whole
     * file; since rows come from a HashMap, their order in the file is not stable.
     */
    void addAwsCredentials(String uid, String expiration, String token, String awsClientId)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, KeyStoreException, BadPaddingException,
            IllegalBlockSizeException {
        OpenpathLogging.v("adding aws credentials for " + uid + " to aws credentials file");
        HashMap<String, ArrayList<String>> credentials = this.getAwsCredentials();
        ArrayList<String> values = new ArrayList<>();
        values.add(expiration);
        values.add(token);
        values.add(awsClientId);
        credentials.put(uid, values);

        // Rows must keep the uid,expiration,token,clientId layout that getAwsCredentials expects.
        String out = "";
        for (String userId : credentials.keySet()) {
            out += userId + "," +
                    credentials.get(userId).get(0) + "," +
                    credentials.get(userId).get(1) + "," +
                    credentials.get(userId).get(2) + "\n";
        }

        OpenpathLogging.v("encrypting aws credentials and writing to file");
        this.encryptToFile(out, context.getFilesDir() + "op-aws-credentials");
    }

    /**
     * Signs the ASCII bytes of data with the EC private key that generateCsr stored under
     * opKeyAlias-uid, and returns the DER signature as single-line Base64.
     */
    String signData(String uid, String data) throws NoSuchAlgorithmException, CertificateException,
            NoSuchPaddingException, UnrecoverableKeyException, IOException, KeyStoreException,
            NoSuchProviderException, InvalidAlgorithmParameterException, InvalidKeyException,
            SignatureException {
        KeyStore ks = loadBksKeyStore();
        String keyAlias = "opKeyAlias-" + uid;
        Signature ecdsaSign = Signature.getInstance("SHA256withECDSA");
        ecdsaSign.initSign((PrivateKey) ks.getKey(keyAlias, null));
        ecdsaSign.update(data.getBytes(StandardCharsets.US_ASCII));
        return Base64.encodeToString(ecdsaSign.sign(), Base64.NO_WRAP);
    }

    /**
     * Expects JSON with a "certificate" PEM and a "certChain" array of objects that have a "pem"
     * field. The user certificate is stored as opCertAlias-uid-0 and chain entry i as
     * opCertAlias-uid-(i+1), the order that getCertificateChain rebuilds. Old entries are deleted
     * first, so a shorter chain leaves no stale certificates behind.
     */
    void addUserCertificates(String uid, String signedCerts) throws IOException,
            KeyStoreException, CertificateException, NoSuchPaddingException,
            UnrecoverableKeyException, NoSuchAlgorithmException, InvalidKeyException,
            NoSuchProviderException, InvalidAlgorithmParameterException, JSONException {
        OpenpathLogging.v("adding user certs to user keypair");
        String aliasPrefix = "opCertAlias-" + uid;
        this.deleteKeyStoreEntries(aliasPrefix);
        JSONObject responseBody = new JSONObject(signedCerts);

        JSONArray caChain = responseBody.getJSONArray("certChain");
        CertificateFactory cf = new CertificateFactory();

        Certificate[] certs = new Certificate[caChain.length() + 1];
        InputStream certificateStream = new StringInputStream(responseBody.getString("certificate"));
        Certificate userCert = cf.engineGenerateCertificate(certificateStream);
        certs[0] = userCert;

        for (int i = 0; i < caChain.length(); i++) {
            JSONObject intermediateCaCert = caChain.getJSONObject(i);
            String pem = intermediateCaCert.getString("pem");
            InputStream is = new StringInputStream(pem);
            Certificate cert = cf.engineGenerateCertificate(is);
            certs[i + 1] = cert;
        }

        // This returns the same cached store that deleteKeyStoreEntries edited, so the deletions
        // and the new entries are saved together.
        KeyStore ks = this.loadBksKeyStore();
        for (int i = 0; i < certs.length; i++) {
            ks.setCertificateEntry(aliasPrefix + "-" + i, certs[i]);
        }

        this.saveBksKeyStore();
    }

    /**
     * Builds a new in-memory BKS store holding the user's private key with the chain stored by
     * addUserCertificates, not the self-signed certificate kept beside the key. It is not saved to
     * disk, and the key entry has no password.
     */
    KeyStore exportUserKeyStore(String uid) throws CertificateException, NoSuchAlgorithmException,
            IOException, NoSuchProviderException, KeyStoreException, UnrecoverableEntryException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        OpenpathLogging.v("loading keypair and cert");

        KeyStore ks = this.loadBksKeyStore();
        String keyAlias = "opKeyAlias-" + uid;
        PrivateKey key = (PrivateKey) ks.getKey(keyAlias, null);
        Certificate[] certificateChain = this.getCertificateChain("opCertAlias-" + uid);

        KeyStore exportKs = KeyStore.getInstance("BKS");
        exportKs.load(null);
        exportKs.setKeyEntry(keyAlias, key, null, certificateChain);
        return exportKs;
    }

    void saveAccessToken(String uid, String siteId, String token) throws IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException,
            InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            BadPaddingException, KeyStoreException, NoSuchProviderException,
            IllegalBlockSizeException {
        // Keys are uid-siteId, which is how getAccessTokens can filter by user id prefix.
        this.putEncryptedEntry(uid + "-" + siteId, token, "op-access-tokens");
    }

    void saveAcuConfig(String siteId, String peripheralId, String config) throws IOException ,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException,
            InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            BadPaddingException, KeyStoreException, NoSuchProviderException,
            IllegalBlockSizeException {
        this.putEncryptedEntry(siteId + "-" + peripheralId, config, "op-acu-configs");
    }

    HashMap<String, String> getAccessTokens(String userId) throws IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException,
            NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, BadPaddingException, KeyStoreException,
            IllegalBlockSizeException {
        // Keys were written as uid-siteId by saveAccessToken, so a prefix match on userId picks
        // that user's tokens.
        HashMap<String, String> tokens = this.readEncryptedConfigMap("op-access-tokens");
        HashMap<String, String> acuConfigs = new HashMap<>();
        for (String token : tokens.keySet()) {
            if (token.startsWith(userId)) {
                acuConfigs.put(token, tokens.get(token));
            }
        }

        return acuConfigs;
    }

    /**
     * Makes a version 1 certificate with issuer equal to subject, serial 1 and a 20-year validity,
     * signed by the pair's own private key. It exists because KeyStore.setKeyEntry needs a
     * certificate chain to store a private key before the real certificates arrive.
     */
    private Certificate createSelfSignedCertificate(KeyPair keyPair, String principal)
            throws OperatorCreationException, CertificateException {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        Date issueDate = cal.getTime();
        cal.add(Calendar.YEAR, 20);
        Date expiryDate = cal.getTime();

        BigInteger serial = BigInteger.ONE;
        X500Name subject = new X500Name(principal);
        SubjectPublicKeyInfo subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(
                keyPair.getPublic().getEncoded());
        X509v1CertificateBuilder builder = new X509v1CertificateBuilder(subject, serial, issueDate,
                expiryDate, subject, subjectPublicKeyInfo);
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withECDSA").build(
                keyPair.getPrivate());
        X509CertificateHolder holder = builder.build(signer);
        JcaX509CertificateConverter certificateConverter = new JcaX509CertificateConverter();
        return certificateConverter.getCertificate(holder);
    }

    /**
     * Copies the CA chain stored by addCaChain for uid into a new in-memory store, naming chain
     * entry i after the i-th name in aliases. The names allow at most four certificates.
     */
    KeyStore buildCaKeyStore(String pem, String uid) throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException, NoSuchProviderException,
                UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException {
        OpenpathLogging.v("loading ca");
        // The order of these names follows the order of the stored chain, index 0 first.
        String[] aliases = {"org", "intermediate3", "intermediate2", "root"};
        Certificate[] chain = this.getCaCertificates(uid);
        KeyStore caKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        caKeyStore.load(null, null);
        for (int i = 0; i < chain.length; i++) {
            caKeyStore.setCertificateEntry(aliases[i], chain[i]);
        }
        return caKeyStore;
    }

    /**
     * Deletes the password file, the BKS file, the token and credential files and both access and
     * site setting files, then the password key pair. The files are removed whole, so data for
     * every user goes, not only userId's.
     */
    void clearStoredData(String userId) throws CertificateException, NoSuchAlgorithmException,
            IOException, KeyStoreException {
        File file = new File(context.getFilesDir() + "op-ks-pass");
        if (file.exists()) {
            file.delete();
        }

        file = new File(context.getFilesDir() + "op-bks-ks");
        if (file.exists()) {
            file.delete();
        }

        file = new File(context.getFilesDir() + "op-api-tokens");
        if (file.exists()) {
            file.delete();
        }

        file = new File(context.getFilesDir() + "op-aws-credentials");
        if (file.exists()) {
            file.delete();
        }

        file = new File(context.getFilesDir() + "op-aws-client-ids");
        if (file.exists()) {
            file.delete();
        }

        this.clearAccessAndAcuFiles(userId);

        KeyStore pks = KeyStore.getInstance("AndroidKeyStore");
        pks.load(null);
        if (pks.containsAlias("opPassAlias")) {
            pks.deleteEntry("opPassAlias");
        }

        // Dropping the cache makes the next loadBksKeyStore start with an empty store instead of
        // keeping entries that would be saved under a new password.
        keyStore = null;
    }

    /**
     * Returns the PEM text of the CA certificates stored by addUserCertificates, in chain order;
     * slot 0, the user's own certificate, is skipped.
     */
    ArrayList<String> getUserCertificatePems(String uid) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException,
            NoSuchProviderException {
        ArrayList<String> certPems = new ArrayList<>();
        Certificate[] chain = this.getCertificateChain("opCertAlias-" + uid);
        for (int i = 1; i < chain.length; i++) {
            Certificate cert = chain[i];
            try (StringWriter sw = new StringWriter()) {
                    try (PemWriter writer = new PemWriter(sw)) {
                        writer.writeObject(new CertificatePemGenerator(cert));
                    }
                certPems.add(sw.toString());
            }
        }

        return certPems;
    }

    /**
     * Read-modify-write of one "key,value" map file: the key's old value is replaced and every row
     * is rewritten. Keys must not contain commas or line breaks, and values must not contain line
     * breaks, or the rows split differently when read back. For example, key "u1-s9" with value
     * "abc" becomes the row "u1-s9,abc".
     */
    private void putEncryptedEntry(String key, String value, String fileName)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException,
            IllegalBlockSizeException {
        HashMap<String, String> tokens = this.readEncryptedConfigMap(fileName);
        tokens.put(key, value);

        String out = "";
        for (String tokenKey : tokens.keySet()) {
            out += tokenKey + "," + tokens.get(tokenKey) + "\n";
        }

        this.encryptToFile(out, context.getFilesDir() + fileName);
    }

    /**
     * Generates a new P-384 EC key pair on every call and returns a PEM certificate signing
     * request for it, signed with SHA384withECDSA. The private key replaces any earlier one under
     * opKeyAlias-uid, held with a self-signed placeholder certificate until addUserCertificates
     * stores the issued chain.
     */
    String generateCsr(String uid, String companyId) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException,
            NoSuchProviderException, OperatorCreationException {
        OpenpathLogging.v("generating new user keypair");

        final ECGenParameterSpec keySpec = new ECGenParameterSpec("secp384r1");
        final KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(keySpec);
        final KeyPair keyPair = g.generateKeyPair();

        // escape the plus char in the org unit value
        String subject = "C=US,ST=CA,L=Sampleville,O=Example Org,OU="
                + companyId.replace("+", "\\+") + ",CN=" + uid;

        // X500Principal parses the subject string; an unescaped "+" would be read as a separator
        // that splits OU into more than one attribute.
        PKCS10CertificationRequest pkcs10CertificationRequest =
                new JcaPKCS10CertificationRequestBuilder(
                        new X500Principal(subject),
                keyPair.getPublic())
                        .build(
                                new JcaContentSignerBuilder("SHA384WITHECDSA")
                                        .build(keyPair.getPrivate()));

        PemObject pemObject = new PemObject("CERTIFICATE REQUEST",
                    pkcs10CertificationRequest.getEncoded());

        StringWriter stringWriter = new StringWriter();
        JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter);
        pemWriter.writeObject(pemObject);
        // The PEM writer must be closed to flush its buffer before the string is read.
        pemWriter.close();
        stringWriter.close();

        // The placeholder certificate reuses the same subject string, parsed here as an X500Name.
        Certificate certificate = this.createSelfSignedCertificate(keyPair, subject);
        KeyStore ks = this.loadBksKeyStore();
        ks.setKeyEntry("opKeyAlias-" + uid, keyPair.getPrivate(), null,
                new Certificate[]{certificate});
        this.saveBksKeyStore();

        OpenpathLogging.v("returning csr");
        return stringWriter.toString();
    }

    /**
     * Expects JSON with a "caChain" array of objects that have a "pem" field, and stores entry i
     * as opCaCertAlias-userId-i after deleting the old ones. getCaCertificates looks these up by
     * the same prefix, so its argument must be the id passed here.
     */
    void addCaChain(String userId, String caCertChain) throws IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException,
            InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            NoSuchProviderException, KeyStoreException, JSONException {
        OpenpathLogging.v("add ca chain to user keypair");
        String aliasPrefix = "opCaCertAlias-" + userId;
        this.deleteKeyStoreEntries(aliasPrefix);

        JSONArray caChain = new JSONObject(caCertChain).getJSONArray("caChain");
        CertificateFactory cf = new CertificateFactory();
        Certificate[] certs = new Certificate[caChain.length()];
        for (int i = 0; i < caChain.length(); i++) {
            JSONObject intermediateCaCert = caChain.getJSONObject(i);
            String pem = intermediateCaCert.getString("pem");
            InputStream is = new StringInputStream(pem);
            Certificate cert = cf.engineGenerateCertificate(is);
            certs[i] = cert;
        }

        KeyStore ks = this.loadBksKeyStore();
        for (int i = 0; i < certs.length; i++) {
            ks.setCertificateEntry(aliasPrefix + "-" + i, certs[i]);
        }

        this.saveBksKeyStore();
    }

    void addApiToken(String userId, String apiToken) throws CertificateException,
            NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, 
            InvalidAlgorithmParameterException, IOException, UnrecoverableKeyException,
            NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.v("adding api token for " + userId + " to api tokens file");
        this.putEncryptedEntry(userId, apiToken, "op-api-tokens");
    }

    /**
     * Returns the PEM of slot 0 of the stored chain, the user's own certificate, or an empty
     * string when slot 0 is null because no entry is named with the "-0" suffix.
     */
    String getUserCertificatePem(String userId) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException,
            NoSuchProviderException {
        Certificate cert = this.getCertificateChain("opCertAlias-" + userId)[0];
        if (cert != null) {
            try (StringWriter sw = new StringWriter()) {
                    try (PemWriter writer = new PemWriter(sw)) {
                        writer.writeObject(new CertificatePemGenerator(cert));
                    }

                return sw.toString();
            }
        }

        return "";
    }

    Certificate[] getCaCertificates(String companyId) throws IOException, CertificateException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException,
            KeyStoreException {
        return this.getCertificateChain("opCaCertAlias-" + companyId);
    }

    /**
     * Both files are deleted whole, with the data of every user in them, whatever the userId.
     */
    void clearAccessAndAcuFiles(String userId) {
        File file = new File(context.getFilesDir() + "op-access-tokens");
        if (file.exists()) {
            file.delete();
        }

        file = new File(context.getFilesDir() + "op-acu-configs");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Adapts a certificate to PemWriter as a "CERTIFICATE" block; if encoding fails, the error is
     * logged and null is returned.
     */
    private class CertificatePemGenerator implements PemObjectGenerator {
        Certificate certificate;

        CertificatePemGenerator(Certificate certificate) {
            this.certificate = certificate;
        }

        @Override
        public PemObject generate() {
            try {
                return new PemObject("CERTIFICATE", this.certificate.getEncoded());
            } catch (CertificateEncodingException e) {
                OpenpathLogging.e("failed to generate pem", e);
            }
            return null;
        }
    }
}
