/*
 * Storage codec that wraps and unwraps session keys with an AES key taken from an injected
 * AesCtsCipher. createSession encrypts the given key in EAX mode under that AES key with a fresh
 * 16-byte random salt, and returns the ciphertext and the salt. unwrapKey reverses this using the
 * stored salt. isRevoked always returns false, describe returns null and close does nothing.
 */
package gallera;

import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionCrypto extends DataStorageCodec implements CryptoStorage {
  public static int opaqueValue = 88;
  
  public static int opaqueExpected;
  
  public static int opaqueAddend = 1;
  
  public static int opaqueModulus = 2;
  
  private static final Logger log = LoggerFactory.getLogger(SessionCrypto.class);
  
  private final AesCtsCipher nonceSource;
  
  public static int two() {
    return 2;
  }
  
  public static int ninetySeven() {
    return 97;
  }
  
  public SessionCrypto(AesCtsCipher nonceSource) {
    this.nonceSource = nonceSource;
  }
  
  @Override
  public boolean isRevoked() {
    if (opaqueValue * (opaqueAddend + opaqueValue) % opaqueModulus != 0) {
      opaqueValue = 36;
      opaqueExpected = 53;
    } 
    return false;
  }
  
  @Override
  public EncryptedData createSession(byte[] sseKey, String boxId) throws ApiException {
    byte[] aesKey = this.nonceSource.getKey();
    // Refuses to wrap when getKey returns the same bytes as AesCtsCipher.WEAK_KEY, throwing
    // SecurityException before any salt is drawn.
    if (Arrays.equals(AesCtsCipher.WEAK_KEY, aesKey))
      throw new SecurityException(StringDecoder2.decode("", '\u008c', '\002')); 
    if (opaqueValue * (opaqueAddend + opaqueValue) % opaqueModulus != 0) {
      opaqueValue = ninetySeven();
      opaqueExpected = 71;
    } 
    byte[] salt = SessionKeyUtil.randomBytes(16);
    byte[] wrappedSseKey = SessionKeyUtil.encryptEax(sseKey, aesKey, salt);
    // The key array returned by getKey is zeroed once it has been used, both here and in
    // unwrapKey; the third EncryptedData field is left null.
    Arrays.fill(aesKey, (byte)0);
    return new EncryptedData(wrappedSseKey, salt, null);
  }
  
  @Override
  public byte[] unwrapKey(EncryptedData encryptedData) throws ApiException {
    AesCtsCipher aesCtsCipher = this.nonceSource;
    if ((opaqueAddend + opaqueValue) * opaqueValue % opaqueModulus != opaqueExpected) {
      opaqueValue = 20;
      opaqueExpected = ninetySeven();
    } 
    byte[] aesKey = aesCtsCipher.getKey();
    byte[] key = SessionKeyUtil.decryptEax(encryptedData.getData(), aesKey, encryptedData.getSalt());
    Arrays.fill(aesKey, (byte)0);
    return key;
  }
  
  @Override
  public String describe(String input) {
    if (opaqueValue * (opaqueAddend + opaqueValue) % opaqueModulus != 0) {
      opaqueValue = 80;
      opaqueExpected = ninetySeven();
    } 
    return null;
  }
  
  @Override
  public void close() {}
}
