/*
 * Gives the JVM a provider named AndroidKeyStore, so code asking for that key store, or for RSA
 * key pairs from that provider, works under Robolectric. Generator makes a 2048-bit RSA pair
 * through the JDK's SunRsaSign provider, wraps it in a self-signed certificate named after the
 * alias in its spec, and files it in the static ENTRIES map. Store only reads and edits that map.
 * install must run before the app first asks for the provider. Since ENTRIES is static, keys
 * outlive every KeyStore instance for the whole run.
 */
package com.garlero.riseliving;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The phone's key store as Android offers it ("AndroidKeyStore": key pairs made under an alias by the provider's RSA key
 * pair generator, each with a self-signed certificate), which Robolectric's JVM lacks; {@link #install} adds it to the
 * run's security providers.
 */
final class DeviceKeyStore extends Provider {
  /**
   * Shared by every Generator and Store instance; a concurrent map, so keys can be made and read
   * from different threads without locking.
   */
  private static final Map<String, KeyStore.PrivateKeyEntry> ENTRIES = new ConcurrentHashMap<>();

  private DeviceKeyStore() {
    super("AndroidKeyStore", "1.0", "the device's key store");
    // newInstance is overridden to build the nested class directly rather than through a
    // reflective lookup of its class name.
    putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
      @Override
      public Object newInstance(Object parameter) {
        return new Store();
      }
    });
    putService(new Service(this, "KeyPairGenerator", "RSA", Generator.class.getName(), null, null) {
      @Override
      public Object newInstance(Object parameter) {
        return new Generator();
      }
    });
  }

  static void install() {
    // The lookup makes repeated installs harmless; addProvider puts it last in preference order,
    // so plain RSA requests still reach the JDK's providers first.
    if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new DeviceKeyStore());
  }

  static final class Generator extends KeyPairGeneratorSpi {
    private String alias;
    private SecureRandom random = new SecureRandom();

    @Override
    public void initialize(int keysize, SecureRandom random) {
      // Keys are filed by alias, and a bare key size carries none, so this form is refused.
      throw new IllegalArgumentException("the key store's keys are made from a spec naming their alias");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
      try {
        // The alias is read reflectively from any spec with a getKeystoreAlias method, such as
        // Android's KeyGenParameterSpec; a spec without that method becomes an
        // IllegalArgumentException.
        alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException(e);
      }
      // A null random keeps the default SecureRandom.
      if (random != null) this.random = random;
    }

    @Override
    public KeyPair generateKeyPair() {
      try {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        // Always 2048 bits, whatever size the spec names.
        g.initialize(2048, random);
        KeyPair pair = g.generateKeyPair();
        org.spongycastle.asn1.x500.X500Name subject = new org.spongycastle.asn1.x500.X500Name("CN=" + alias);
        // Self-signed v1 certificate: subject and issuer are both CN=alias, serial 1, valid from
        // now for 365 days; the L on 365 keeps the 31,536,000,000 ms product in long range, well
        // past int's maximum of 2,147,483,647.
        Certificate cert = new org.spongycastle.cert.jcajce.JcaX509CertificateConverter().getCertificate(
            new org.spongycastle.cert.jcajce.JcaX509v1CertificateBuilder(subject, BigInteger.ONE, new Date(),
                new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000), subject, pair.getPublic())
                .build(new org.spongycastle.operator.jcajce.JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
        // Replaces any earlier entry under the same alias; without an initialize call the alias is
        // null, which the map rejects, and the catch turns that into an IllegalStateException.
        ENTRIES.put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{cert}));
        return pair;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
  }

  static final class Store extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
      // The password is ignored; an unknown alias gives null.
      KeyStore.PrivateKeyEntry e = ENTRIES.get(alias);
      return e == null ? null : e.getPrivateKey();
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      KeyStore.PrivateKeyEntry e = ENTRIES.get(alias);
      return e == null ? null : e.getCertificateChain();
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      KeyStore.PrivateKeyEntry e = ENTRIES.get(alias);
      return e == null ? null : e.getCertificate();
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      // No creation time is kept, so a known alias reports the time of the call.
      return ENTRIES.containsKey(alias) ? new Date() : null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      // Only private keys fit an entry; any other key type fails the cast with a
      // ClassCastException.
      ENTRIES.put(alias, new KeyStore.PrivateKeyEntry((java.security.PrivateKey) key, chain));
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void engineDeleteEntry(String alias) {
      ENTRIES.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
      return Collections.enumeration(ENTRIES.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      return ENTRIES.containsKey(alias);
    }

    @Override
    public int engineSize() {
      return ENTRIES.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      return ENTRIES.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      // Only private-key entries are ever stored, so no alias is a certificate entry.
      return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      // Linear scan that returns the first alias whose certificate equals cert, or null.
      for (Map.Entry<String, KeyStore.PrivateKeyEntry> e : ENTRIES.entrySet())
        if (e.getValue().getCertificate().equals(cert)) return e.getKey();
      return null;
    }

    /**
     * Nothing is persisted: keys live only in ENTRIES for the run.
     */
    @Override
    public void engineStore(OutputStream stream, char[] password) {
    }

    /**
     * A no-op, yet it must exist, because KeyStore refuses other calls until load has been called,
     * usually as load(null).
     */
    @Override
    public void engineLoad(InputStream stream, char[] password) {
    }
  }
}
