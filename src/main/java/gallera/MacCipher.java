package gallera;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.commands.KekProtected;
import com.assaabloy.seos.access.crypto.SessionEstablishmentResult;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;

/**
 * Secure-messaging operations: CMAC, command wrapping, response decryption and key handling for a
 * session.
 */
public abstract interface MacCipher
{
  public abstract void setKeyPair(SymmetricKeyPair keyPair);

  public abstract byte[] computeCmac(byte[] key, byte[] data);

  /**
   * le may be null when the command carries no expected response length.
   */
  public abstract TagList prepareCommand(ApduCommand command, byte[] data, Byte le);

  public abstract byte[] encryptCommand(byte[] command);

  public abstract SessionEstablishmentResult getSessionResult();

  public abstract void handleStatus(TagList response, StatusWord statusWord);

  public abstract void applyKek(KekProtected kekProtected);

  public abstract byte[] decryptData(byte[] data);

  public abstract byte[] decryptResponse(byte[] response);

  public abstract void resetSession();
}
