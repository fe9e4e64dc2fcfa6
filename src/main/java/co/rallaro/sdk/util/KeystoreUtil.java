/*
 * Provides an AES-256-GCM Aead for encrypting and decrypting strings, built from a Tink keyset.
 * The constructor first tries a cleartext JSON keyset file in the cache keysets folder. If that
 * cannot be read, it obtains a keyset through AndroidKeysetManager, stored in shared preferences
 * under an Android Keystore master key, and writes it out as that JSON file, so later instances
 * load it directly.
 */
package co.rallaro.sdk.util;

import android.content.Context;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.JsonKeysetReader;
import com.google.crypto.tink.JsonKeysetWriter;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import timber.log.Timber;

/**
 * To encrypt/decrypt with Aead, we need a Aead primitive. This is done with
 * a key set, managed through a Shared Pref and a keyset file in the cache directory.
 */
public class KeystoreUtil {
  private static final String TINK_KEYSET_NAME = "proxy_keyset";
  private static final String PREF_FILE_NAME = "proxy_keystore_pref";
  private static final String MASTER_KEY_URI = "android-keystore://proxy_keystore_master_key";
  /**
   * ISO-8859-1 maps each byte 0-255 to exactly one char and back, which lets encryptString return
   * ciphertext as a String and decryptString recover the same bytes.
   */
  private static final Charset STRING_CHARSET = StandardCharsets.ISO_8859_1;
  private static final String KEYSET_FILE_NAME = "main_keyset.json";

  /**
   * Set only by the constructor; stays null if both loading and generating the keyset throw, since
   * the exception is only logged.
   */
  public Aead aead;

  public KeystoreUtil(Context context) {
    try {
      // Must run before getPrimitive so that Tink can find the AEAD key manager.
      AeadConfig.register();

      // get Aead primitive
      KeysetHandle handle = getKeySetHandle(context);
      if (handle != null) {
        Timber.i("getKeySetHandle=" + handle.getKeysetInfo());
        aead = handle.getPrimitive(Aead.class);
      } else {
        Timber.i("generateKeySetHandle");
        KeysetHandle handle2 = generateKeySetHandle(context);
        aead = handle2.getPrimitive(Aead.class);
      }
    } catch (Exception e) {
      Timber.e(new Exception(e));
    }
  }

  private KeysetHandle getKeySetHandle(Context context) {
    KeysetHandle keysetHandle = null;
    try {
      File outputFile = new File(FileUtil.getKeysetDir(context), KEYSET_FILE_NAME);
      // Any failure, whether a missing file or unparsable JSON, is logged as a warning and yields
      // null, which sends the constructor down the generation path.
      keysetHandle = CleartextKeysetHandle.read(JsonKeysetReader.withFile(outputFile));
    } catch (Exception e) {
      Timber.w("getKeySetHandle does not exist.");
    }

    return keysetHandle;
  }

  /**
   * Generates a {@link KeysetHandle} for an AES-256-GCM {@link Aead} key
   * and writes it to the keyset file.
   *
   * @return a KeySetHandle with key
   * @throws IOException
   * @throws GeneralSecurityException
   */
  private KeysetHandle generateKeySetHandle(Context context) throws IOException, GeneralSecurityException {
    KeyTemplate template = AesGcmKeyManager.rawAes256GcmTemplate();
    // AndroidKeysetManager loads the keyset already stored under TINK_KEYSET_NAME in
    // PREF_FILE_NAME if there is one, and otherwise creates a new one from the template.
    KeysetHandle keysetHandle = new AndroidKeysetManager.Builder()
      .withSharedPref(context, TINK_KEYSET_NAME, PREF_FILE_NAME)
      .withKeyTemplate(template)
      .withMasterKeyUri(MASTER_KEY_URI)
      .build()
      .getKeysetHandle();

    Timber.d("generateKeySetHandle created handle=" + keysetHandle);

    File outputFile = new File(FileUtil.getKeysetDir(context), KEYSET_FILE_NAME);
    CleartextKeysetHandle.write(keysetHandle, JsonKeysetWriter.withFile(outputFile));

    return keysetHandle;
  }

  /**
   * Encrypt using additionalData as associated data.
   *
   * @return the encrypted secret
   */
  public String encryptString(String secret, String additionalData) {
    // Null input returns null instead of throwing, the same result as a failed encryption.
    if (secret == null || additionalData == null) {
      return null;
    }
    final byte[] plaintext = STRING_CHARSET.encode(secret).array();
    final byte[] associatedData = STRING_CHARSET.encode(additionalData).array();

    String encryptedString = null;
    try {
      // The same additionalData must later be passed to decryptString, or authentication fails and
      // decryption returns null.
      byte[] encryptesData = aead.encrypt(plaintext, associatedData);
      encryptedString = new String(encryptesData, STRING_CHARSET);
    } catch (GeneralSecurityException e) {
      Timber.e(new Exception(e) + " cannot encrypt extra" + additionalData);
    }

    return encryptedString;
  }

  /**
   * Decrypt using associatedData as associated data.
   *
   * @return the decrypted data
   */
  public String decryptString(String encryptedData, String associatedData) {
    if (encryptedData == null || associatedData == null) {
      return null;
    }
    final byte[] ciphertext = STRING_CHARSET.encode(encryptedData).array();
    final byte[] associatedData_ = STRING_CHARSET.encode(associatedData).array();

    String cleartextStr = null;
    try {
      // GCM checks its tag against both the ciphertext and the associated data, so an altered
      // string or a different associatedData throws here and null is returned.
      byte[] cleartext = aead.decrypt(ciphertext, associatedData_);
      cleartextStr = new String(cleartext, STRING_CHARSET);
    } catch (GeneralSecurityException e) {
      Timber.e(new Exception(e) + " cannot decrypt extra" + associatedData +
        " data=" + encryptedData);
    }

    return cleartextStr;
  }
}
