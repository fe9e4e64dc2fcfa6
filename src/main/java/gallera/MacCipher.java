/*
 * Declares a secure-messaging cipher that takes a symmetric key pair, encrypts and decrypts,
 * protects commands, responses and KEK data, encodes APDU commands into tag lists, checks
 * responses against a status word and exposes the session-establishment result.
 */
package gallera;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.commands.KekProtected;
import com.assaabloy.seos.access.crypto.SessionEstablishmentResult;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;

public abstract interface MacCipher
{
  public abstract void setKeyPair(SymmetricKeyPair keyPair);

  public abstract byte[] protectCommand(byte[] key, byte[] data);

  /**
   * le is boxed, so it may be null.
   */
  public abstract TagList encodeCommand(ApduCommand command, byte[] data, Byte le);

  public abstract byte[] encrypt(byte[] command);

  public abstract SessionEstablishmentResult getSessionResult();

  public abstract void verifyResponse(TagList response, StatusWord statusWord);

  public abstract void protectKek(KekProtected kekProtected);

  public abstract byte[] decrypt(byte[] data);

  public abstract byte[] protectResponse(byte[] response);

  public abstract void reset();
}
