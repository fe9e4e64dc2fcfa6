/*
 * Holds the settings copied from an AlConfig and derives per-device state from the application's
 * private preferences: the device id stored after registration and a lazily created EC key pair.
 * Without an application every preference read yields null and writes are dropped. The key pair is
 * then new for each instance, and the device id is always null.
 * exportEccDevicePublicKeyUncompressed turns the public point into a fixed 65-byte array.
 */
package com.telmetia.accesssdk.actions;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.telmetia.accesssdk.models.AlConfig;
import com.telmetia.alsecurity.exceptions.AlSecurityException;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.UUID;

/**
 * The configuration in force, plus the device's EC (P-256) key pair. The pair is made once and
 * kept in the application's preferences, so the device keeps its identity across runs.
 */
public final class AlImmutableSdkConfiguration {
  static final String PREFS = "com.telmetia.accesssdk";
  static final String KEY_PRIVATE = "device_private_key";
  static final String KEY_PUBLIC = "device_public_key";
  static final String KEY_DEVICE_ID = "device_id";

  private final UUID subscriptionKey;
  private final Application application;
  private final String environment;
  private KeyPair deviceKeys;

  /**
   * Each value is read once here, so later changes to the AlConfig aren't seen.
   */
  AlImmutableSdkConfiguration(AlConfig config) {
    this.subscriptionKey = config.getSubscriptionKey();
    this.application = config.getApplication();
    this.environment = config.getEnvironment();
  }

  public UUID getSubscriptionKey() {
    return subscriptionKey;
  }

  public Application getApplication() {
    return application;
  }

  public String getEnvironment() {
    return environment;
  }

  /**
   * Read from preferences on every call rather than cached, so a value stored by setDeviceId is
   * seen at once, also by the hub request interceptor.
   */
  public String getDeviceId() {
    SharedPreferences prefs = prefs();
    return prefs == null ? null : prefs.getString(KEY_DEVICE_ID, null);
  }

  void setDeviceId(String deviceId) {
    SharedPreferences prefs = prefs();
    if (prefs != null) {
      // apply() updates memory at once and writes to disk in the background; putString with null
      // removes the entry.
      prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }
  }

  /** 0x04 || X || Y, each coordinate 32 bytes. */
  public byte[] exportEccDevicePublicKeyUncompressed() throws AlSecurityException {
    ECPublicKey publicKey = (ECPublicKey) deviceKeyPair().getPublic();
    // Bytes that copyFixed doesn't fill stay zero, which gives leading zero padding to short
    // coordinates.
    byte[] out = new byte[65];
    out[0] = 0x04;
    copyFixed(publicKey.getW().getAffineX(), out, 1);
    copyFixed(publicKey.getW().getAffineY(), out, 33);
    return out;
  }

  private static void copyFixed(BigInteger value, byte[] out, int offset) {
    // toByteArray is big-endian two's complement, so it may be 33 bytes with a leading 0x00 sign
    // byte, or shorter than 32 when high bytes are zero. Extra leading bytes are skipped and short
    // values are right-aligned. E.g. 33 bytes gives start 1 and len 32, written at offset; 31
    // bytes gives start 0 and len 31, written at offset + 1.
    byte[] bytes = value.toByteArray();
    int start = bytes.length > 32 ? bytes.length - 32 : 0;
    int len = bytes.length - start;
    System.arraycopy(bytes, start, out, offset + 32 - len, len);
  }

  /**
   * Synchronized so concurrent first calls don't each generate and store a different pair.
   */
  synchronized KeyPair deviceKeyPair() throws AlSecurityException {
    if (deviceKeys != null) {
      return deviceKeys;
    }
    try {
      KeyFactory factory = KeyFactory.getInstance("EC");
      SharedPreferences prefs = prefs();
      String priv = prefs == null ? null : prefs.getString(KEY_PRIVATE, null);
      String pub = prefs == null ? null : prefs.getString(KEY_PUBLIC, null);
      // A stored pair is loaded only when both halves are present; if either is missing, a new
      // pair is generated and both entries are overwritten.
      if (priv != null && pub != null) {
        deviceKeys = new KeyPair(
            factory.generatePublic(new X509EncodedKeySpec(Base64.decode(pub, Base64.NO_WRAP))),
            factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(priv, Base64.NO_WRAP))));
      } else {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        deviceKeys = generator.generateKeyPair();
        if (prefs != null) {
          prefs.edit()
              .putString(KEY_PRIVATE, Base64.encodeToString(deviceKeys.getPrivate().getEncoded(), Base64.NO_WRAP))
              .putString(KEY_PUBLIC, Base64.encodeToString(deviceKeys.getPublic().getEncoded(), Base64.NO_WRAP))
              .apply();
        }
      }
      return deviceKeys;
    } catch (Exception e) {
      throw new AlSecurityException("Device key unavailable", e);
    }
  }

  private SharedPreferences prefs() {
    // MODE_PRIVATE limits the preferences file to this app.
    return application == null ? null : application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }
}
