/*
 * Derives two session keys from a key pair's MAC key and a nonce by chaining CMAC outputs into key
 * material and then splitting that material.
 */
package gallera;

import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.assaabloy.seos.access.internal.util.ByteUtils;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.internal.util.HexUtils;

import java.util.Arrays;

public class SessionKeyDeriver
{
  private static final int SESSION_KEY_LENGTH = 22;
  private static final byte[] DIVERSIFIER = HexUtils.toBytes("000000000000000000 02 00");

  private SessionKeyDeriver()
  {
  }

  public static SessionKeys deriveSessionKeys(SymmetricKeyPair keyPair, short nonce)
  {
    FluentOutputStream derivationKeyOutput = new FluentOutputStream();

    byte index = 1;

    // Each round adds one CMAC output until at least 22 bytes exist, so if each output were 16
    // bytes, two rounds would give 32 and the last 10 would be dropped.
    while (derivationKeyOutput.size() < 22) {
      // Each block is the nonce, the fixed diversifier, a fixed two-byte value and a one-byte
      // counter starting at 1, so every round MACs a different input.
      byte[] macData = new FluentOutputStream().write(ByteUtils.shortToByteArray(nonce)).write(DIVERSIFIER).write(ByteUtils.shortToByteArray((short) 176)).write(index)
          .toByteArray();

      derivationKeyOutput.write(keyPair.macKey().cmac(macData));

      index = (byte)(index + 1);
    }

    byte[] keyMaterial = derivationKeyOutput.toByteArray();

    // The first key is the nonce bytes followed by material bytes 0 to 5.
    byte[] first = new FluentOutputStream().write(ByteUtils.shortToByteArray(nonce))
        .write(Arrays.copyOfRange(keyMaterial, 0, 6)).toByteArray();

    // The second key is material bytes 6 to 21, which is 16 bytes.
    byte[] second = Arrays.copyOfRange(keyMaterial, 6, 22);

    return new SessionKeys(first, second);
  }

  public static class SessionKeys
  {
    private final byte[] firstKey;
    private final byte[] secondKey;

    public SessionKeys(byte[] firstKey, byte[] secondKey)
    {
      this.firstKey = ArrayUtils.copy(firstKey);
      this.secondKey = ArrayUtils.copy(secondKey);
    }

    public byte[] getFirstKey()
    {
      return ArrayUtils.copy(this.firstKey);
    }

    public byte[] getSecondKey()
    {
      return ArrayUtils.copy(this.secondKey);
    }
  }
}
