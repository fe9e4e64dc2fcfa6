package co.rallaro.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import at.favre.lib.crypto.HKDF;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Capability;
import co.rallaro.sdk.api.Grant;
import co.rallaro.sdk.api.http.ApiCallback;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import org.libsodium.jni.NaCl;
import org.libsodium.jni.Sodium;

import timber.log.Timber;

/**
 * Device identity helpers: an Ed25519 keypair stored as hex in shared preferences, signed unlock
 * tokens built from backend grants, and rotating roaming ids derived from the public key.
 */
public class CryptoUtil {

  public static final String TOTP_HMAC_ALGO = "HmacSHA256";
  public static final String TOTP_SECRET_KEY_SPEC_ALGO = "RAW";

  public static final String HKDF_SALT_DIGEST_INPUT = "proxy-roaming-id";
  public static final String HKDF_SALT_DIGEST = "SHA-256";

  public static final String TOKEN_TYPE_AUTO_UNLOCK = "02";
  public static final String TOKEN_TYPE_MANUAL_UNLOCK = "01";

  public static final String TOKEN_VERSION_1 = "01";

  public static final int ROAMING_ID_LENGTH = 20;
  public static final int ROAMING_ID_PERIOD = 255;
  public static final int ROAMING_KEY_LENGTH = 16;

  /**
   * Runs only in the service process, and only when either half of the stored pair is empty, so an
   * existing complete pair is never replaced. On success it resets presence state and sends the
   * new public key to the backend, ignoring the result of that call.
   */
  public static void generateKeypair(Context context) {
    if (ProxySDK.isInServiceProcess(context)) {
      if (TextUtils.isEmpty(SharedPreferencesUtil.getPublicKey(context))
          || TextUtils.isEmpty(SharedPreferencesUtil.getPrivateKey(context))) {
        Timber.d("Generating keypair");

        // Loads the native sodium library before any Sodium call.
        NaCl.sodium();

        // Create a new keypair to identify this device
        byte[] publicKey = new byte[Sodium.crypto_sign_ed25519_publickeybytes()];
        byte[] privateKey = new byte[Sodium.crypto_sign_ed25519_secretkeybytes()];

        int sigErr = Sodium.crypto_sign_ed25519_keypair(publicKey, privateKey);

        if (sigErr == 0) {
          Timber.d("Successfully generated keypair");

          String publicKeyStr = new String(Hex.encodeHex(publicKey));
          String privateKeyStr = new String(Hex.encodeHex(privateKey));
          SharedPreferencesUtil.saveKeypair(context, publicKeyStr, privateKeyStr);

          ProxySDK.getComponent().presenceManager().reset();

          // Update session in backend
          ProxySDK.updateSessionPublicKey(publicKeyStr, new ApiCallback<Void>() {
            @Override public void onSuccess(Void data) {
              // No-op
            }

            @Override public void onFailure(Throwable t) {
              // No-op
            }
          });
        } else {
          Timber.e("Error generating keypair");
        }
      }
    }
  }

  /**
   * Returns hex of opaque token | version byte | type byte | 64-byte signature. The signed message
   * also carries the last 4 nonce bytes, but those are not in the returned token, so the verifier
   * must know the same nonce. Returns null if the private key, grant token, capability type or
   * nonce is missing, or if signing fails.
   */
  public static String sign(Grant grant, Capability capability, String nonce) {
    String signedTokenStr = null;
    String skStr = SharedPreferencesUtil.getPrivateKey(ProxySDK.getComponent().context());

    if (skStr != null) {
      Timber.d("Generating signed token");

      if (grant == null || grant.tok == null) {
        Timber.e("Missing grant token");
        return null;
      } else if (capability == null || capability.type == null) {
        Timber.e("Missing capability type");
        return null;
      }

      // Construct signed body of token - opaque token received from backend
      byte[] opaqueToken = Hex.decodeHex(grant.tok.toCharArray());
      // 1 byte token version
      byte[] tokenVersion = Hex.decodeHex(TOKEN_VERSION_1.toCharArray());
      // 1 byte auto-unlock data type
      byte[] autoUnlockDataType = Hex.decodeHex(TOKEN_TYPE_AUTO_UNLOCK.toCharArray());
      // Only the plain unlock capability gets the manual type; every other type is marked
      // auto-unlock.
      if (Grant.UNLOCK.equals(capability.type)) {
        autoUnlockDataType = Hex.decodeHex(TOKEN_TYPE_MANUAL_UNLOCK.toCharArray());
      }

      // Instantiate buffer for signed token body
      ByteBuffer builder = ByteBuffer.wrap(
          new byte[opaqueToken.length + tokenVersion.length + autoUnlockDataType.length]);

      // Append [ token version ][ auto-unlock data type ] to opaque token received from backend
      builder.put(opaqueToken);
      builder.put(tokenVersion);
      builder.put(autoUnlockDataType);
      byte[] signedTokenBody = builder.array();

      byte[] data;

      // Generate the message to sign
      if (nonce != null) {
        // opaque token | token version | auto-unlock data type | 4 byte nonce suffix

        // Generate a 4 byte nonce by extracting last four bytes nonce value received from backend
        byte[] fullNonce = Hex.decodeHex(nonce.toCharArray());
        // The nonce must decode to at least 4 bytes or copyOfRange throws. For example, nonce
        // "0a0b0c0d0e0f" yields 0c0d0e0f.
        byte[] smallNonce = Arrays.copyOfRange(fullNonce, fullNonce.length - 4, fullNonce.length);

        // Instantiate buffer for fully packed message
        builder = ByteBuffer.wrap(new byte[signedTokenBody.length + smallNonce.length]);

        // Append [ 4 byte nonce suffix ] to signed token body
        builder.put(signedTokenBody);
        builder.put(smallNonce);

        // Set data field to the result
        data = builder.array();
      } else {
        Timber.e("Missing nonce");
        return null;
      }

      // Sign the message
      NaCl.sodium();
      // Ed25519 detached signatures are always 64 bytes.
      byte[] signature = new byte[64];
      int[] bufferLen = new int[1];
      int sigErr = Sodium.crypto_sign_detached(
          signature, bufferLen, data, data.length, Hex.decodeHex(skStr.toCharArray()));

      if (sigErr == 0) {
        // Append generated signature to signed token body
        builder = ByteBuffer.wrap(new byte[signedTokenBody.length + signature.length]);
        builder.put(signedTokenBody);
        builder.put(signature);
        byte[] signedToken = builder.array();

        Timber.d("Generated signed token");
        signedTokenStr = new String(Hex.encodeHex(signedToken));
      } else {
        Timber.e("Error generating signature");
      }
    } else {
      Timber.e("Private key is null, not signing token");
    }

    return signedTokenStr;
  }

  /*
   * Generate non-interactive rolling ID, derived from public key.
   */
  public static String generateRoamingId() {
    return generateRoamingId(System.currentTimeMillis());
  }

  /**
   * Roaming id = 8-byte info | 12-byte TOTP, hex-encoded to 40 chars. Returns null when no public
   * key is stored or the HMAC step fails.
   */
  static String generateRoamingId(long currentTs) {
    String pkStr = SharedPreferencesUtil.getPublicKey(ProxySDK.getComponent().context());
    Timber.d("public key: %s, size: %s", pkStr, pkStr != null ? pkStr.length() : 0);
    Timber.d("current ts: %s", currentTs);

    if (pkStr != null) {
      byte[] pk = Hex.decodeHex(pkStr.toCharArray());
      byte[] hkdfInfo = HKDFinfo(ROAMING_ID_PERIOD, pk, currentTs);
      byte[] roamingKey = roamingKey(pk, hkdfInfo);
      byte[] totp = totp(roamingKey, ROAMING_ID_PERIOD, currentTs);
      if (totp != null) {
        return roamingId(hkdfInfo, totp);
      } else {
        Timber.e("TOTP is null, not generating roaming id");
      }
    } else {
      Timber.e("Public key is null, not generating roaming id");
    }

    return null;
  }

  /**
   * @param period roaming id period, typically {@link CryptoUtil#ROAMING_ID_PERIOD}
   * @param pk public key
   * @param time unix epoch ts in milliseconds (typically System.currentTimeMillis())
   * @return 8 byte array = (1 byte version | 1 byte period | 4 byte truncated unix ts | 1 byte salt | 1 byte of checksum)
   */
  static byte[] HKDFinfo(int period, byte[] pk, long time) {
    // 1 byte randomly generated salt value
    byte salt = new Integer(new Random().nextInt(255)).byteValue();
    Timber.d("salt: %s, size: %d", salt, 1);

    return HKDFinfo(period, pk, time, salt);
  }

  /**
   * Layout: version 01 | period low byte | seconds low 4 bytes | salt | pk[0] XOR salt. Example:
   * period 255, time 1,700,000,000,123 ms gives 1,700,000,000 s = 0x6553f100, so info = 01 ff
   * 6553f100 ss cc. A period above 255 keeps only its low 8 bits.
   */
  static byte[] HKDFinfo(int period, byte[] pk, long time, byte salt) {

    /* 1 byte protocol version
     */
    byte version = new Integer(1).byteValue();
    Timber.d("version: %s, size: %d", version, 1);

    /* 1 byte period field
     */
    byte byteiod = new Integer(period).byteValue();
    Timber.d("period: %s, size: %d", byteiod, 1);

    /* 4 byte unix ts (epoch seconds, lower 4 bytes)
     */
    long unixts = time / 1000;
    byte[] bs = new byte[8];
    ByteBuffer.wrap(bs).putLong(unixts);
    // ByteBuffer is big-endian, so bytes 4..7 are the low 32 bits of the seconds value, which
    // wraps after 2^32 seconds.
    bs = Arrays.copyOfRange(bs , 4 , 8);

    ByteBuffer buff = ByteBuffer.wrap(new byte[4]);
    buff.put(bs);
    byte[] unixtsArr = buff.array();

    Timber.d("walltime: %s, size: %d", new String(Hex.encodeHex(unixtsArr)), unixtsArr.length);

    /* 1 byte salt field
     * default - 1 byte randomly generated salt value
     */
    /* 1 byte checksum field
     * single byte from the pk XOR'd by the salt value
     */
    byte saltedChecksum = (byte) (pk[0] ^ salt);
    Timber.d("saltedChecksum: %s, size: %d", saltedChecksum, 1);

    // 8 byte = (1 byte version | 1 byte period | 4 byte unix ts | 1 byte salt | 1 byte of checksum)
    buff = ByteBuffer.wrap(new byte[8]);
    buff.put(version);
    buff.put(byteiod);
    buff.put(unixtsArr);
    buff.put(salt);
    buff.put(saltedChecksum);
    byte[] iadHkdf = buff.array();

    Timber.d("info: %s, size: %d", new String(Hex.encodeHex(iadHkdf)), iadHkdf.length);

    return iadHkdf;
  }

  /**
   * @param hkdfInfo 8 byte value
   * @return 16 byte array
   */
  static byte[] roamingKey(byte[] pk, byte[] hkdfInfo) {
    // HKDF-SHA256 uses the SHA-256 of the fixed label as salt and the public key as input key
    // material. Info carries time and salt, so every new info yields a different key.
    HKDF hkdf = HKDF.fromHmacSha256();
    byte[] hkdfSalt = null;

    try {
      MessageDigest md5 = MessageDigest.getInstance(HKDF_SALT_DIGEST);
      hkdfSalt = md5.digest(HKDF_SALT_DIGEST_INPUT.getBytes(StandardCharsets.UTF_8));

      Timber.d("HKDFSalt: %s, size: %d", new String(Hex.encodeHex(hkdfSalt)), hkdfSalt.length);
    } catch (NoSuchAlgorithmException e) {
      Timber.e(new Exception(e));
    }

    // If the digest lookup failed, hkdfSalt is still null here and is passed to extract unchanged.
    byte[] prk = hkdf.extract(hkdfSalt, pk);
    Timber.d("pseudoRandomKey: %s, size: %d", new String(Hex.encodeHex(prk)), prk.length);

    // Request a 16-byte output
    byte[] key = hkdf.expand(prk, hkdfInfo, ROAMING_KEY_LENGTH);
    Timber.d("roamingKey: %s, size: %d", new String(Hex.encodeHex(key)), key.length);

    return key;
  }

  /**
   * @param roamingKey 16 byte array
   * @param period number of 30 second intervals per counter step
   * @param time reference timestamp, typically System.currentTimeMillis()
   * @return 12 bytes random array
   */
  static byte[] totp(byte[] roamingKey, int period, long time) {

    SecretKeySpec keySpec = new SecretKeySpec(roamingKey, TOTP_SECRET_KEY_SPEC_ALGO);
    long interval = 30;
    long referenceTs = 0;
    long durationSecs = interval * 1000;
    // Counter = epoch ms / 30,000 / period. With period 255 it steps every 7,650 s. Example:
    // 1,700,000,000,000 ms → 56,666,666 → 222,222.
    long counter = (time - referenceTs) / durationSecs / period;

    Timber.d("counter: %d", counter);

    byte[] totp = null;
    try {
      Mac m = Mac.getInstance(TOTP_HMAC_ALGO); // SHA256/Truncate generator
      m.init(keySpec);
      byte[] hmac = new byte[m.getMacLength()];

      // Writes the counter big-endian into the first 8 bytes. The same buffer then receives the
      // HMAC output.
      for (int i = 8; i-- > 0;) {
        hmac[i] = (byte) counter;
        counter >>>= 8;
      }

      m.update(hmac, 0, 8);
      m.doFinal(hmac, 0);

      // HOTP-style dynamic truncation: the low nibble of the last byte picks an offset of 0..15.
      // offset + 12 ≤ 27 always fits in the 32-byte HMAC-SHA256 output.
      int offset = hmac[hmac.length - 1] & 0xF;
      Timber.d("offset: %d", offset);

      totp = Arrays.copyOfRange(hmac, offset, offset + 12);
      Timber.d("totp: %s, size: %d", new String(Hex.encodeHex(totp)), totp.length);
    } catch (NoSuchAlgorithmException | InvalidKeyException | ShortBufferException e) {
      Timber.e(new Exception(e));
    }

    return totp;
  }

  /**
   * @return a string of length 40 (20 bytes)
   */
  static String roamingId(final byte[] hkdfInfo, final byte[] totp) {
    // 8 info bytes + 12 TOTP bytes fill the 20-byte buffer exactly. Longer inputs would overflow
    // it.
    ByteBuffer buff = ByteBuffer.wrap(new byte[ROAMING_ID_LENGTH]);
    buff.put(hkdfInfo);
    buff.put(totp);
    byte[] id = buff.array();

    String roamingId = new String(Hex.encodeHex(id));
    Timber.d("roamingId: %s, size: %d", roamingId, roamingId.length());

    return roamingId;
  }
}
