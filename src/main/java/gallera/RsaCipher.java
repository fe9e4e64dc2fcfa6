/*
 * Wraps the BouncyCastle RSA engine in the card runtime's cipher interface. initialize must run
 * first: it checks the key parameters, sets the engine's direction and allocates a buffer one
 * input block long. doFinal only appends input to that buffer and returns the number of bytes
 * held. update appends, requires a full block, and then runs the engine over the whole buffer into
 * dest. processUpdate always throws.
 */
package gallera;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;

/**
 * Only type 12 is accepted and it runs raw RSA with no padding.
 */
public class RsaCipher extends AlgorithmId
{
  public byte type;
  public AsymmetricBlockCipher cipher;
  public BlockCipherPadding padding;
  /**
   * Allocated by initialize with the engine's input block size; null until then.
   */
  public byte[] buffer;
  /**
   * The number of bytes buffered so far; the next input is written at this index.
   */
  public short outputOffset;
  /**
   * Set only by initialize; doFinal and update refuse to run while it is false.
   */
  public boolean initialized;

  public RsaCipher(byte type)
  {
    this.type = type;

    // Any other type fails in the constructor with error 3, so no engine is created.
    if (type == 12)
    {
      this.cipher = new RSAEngine();
      this.padding = null; // NO PADDING;
    }
    else {
      CipherException.throwError((short) 3);
    }
  }

  @Override
  public byte typeCode() {
    return this.type;
  }

  @Override
  public void processUpdate(CipherParams params, byte transType, byte[] src, short srcOffset, short srcLength)
      throws CipherException
  {
    // Streaming through processUpdate is not supported; callers use update or doFinal.
    CipherException.throwError((short) 1);
  }

  @Override
  public short doFinal(byte[] src, short offset, short length, byte[] dest, short destOffset)
      throws CipherException
  {
    if (!this.initialized) {
      CipherException.throwError((short) 4);
    }

    // Input is accumulated in one block-sized buffer; overflowing it is an error rather than a
    // wrap.
    if (length > this.buffer.length - this.outputOffset) {
      // Reached when length exceeds the free space. For example, a 127-byte buffer holding 100
      // bytes accepts up to 27 more, and 28 ends here.
      CipherException.throwError((short) 5);
    }

    // The value returned is the running total buffered, not the number of bytes written to dest;
    // dest and destOffset are not touched here.
    this.outputOffset = (short)(this.outputOffset + ByteArrayUtil.moveBytes(src, offset, this.buffer, this.outputOffset, length));

    return this.outputOffset;
  }

  @Override
  public short update(byte[] src, short offset, short length, byte[] dest, short destOffset)
      throws CipherException
  {
    if (!this.initialized) {
      CipherException.throwError((short) 4);
    }

    // The destination must hold a full output block before any data is consumed.
    if (dest.length - destOffset < this.cipher.getOutputBlockSize()) {
      // Reached when dest has less room than one output block. With a 1024-bit key, the engine's
      // output block is 128 bytes when encrypting and 127 when decrypting.
      CipherException.throwError((short) 5);
    }

    // doFinal does the buffering, including its own initialization and space checks; its return
    // value is ignored, and outputOffset is read instead.
    doFinal(src, offset, length, dest, destOffset);

    // Without padding, the buffered input must fill exactly one RSA input block.
    if ((this.outputOffset < this.cipher.getInputBlockSize()) && (this.padding == null))
      CipherException.throwError((short) 5);
    else if (this.outputOffset < this.cipher.getInputBlockSize()) {
      this.padding.addPadding(this.buffer, this.outputOffset);
    }
    try
    {
      // The whole buffer is processed, so any unused trailing bytes take part in the block.
      byte[] resp = this.cipher.processBlock(this.buffer, 0, (short) this.buffer.length);
      // Copies the engine's whole result into dest; when encrypting with a 1024-bit key that
      // result is 128 bytes.
      return ByteArrayUtil.moveBytes(resp, (short) 0, dest, destOffset, (short) resp.length);
    } catch (InvalidCipherTextException e) {
    }
    // An InvalidCipherTextException from the engine ends here and is reported as error 5.
    CipherException.throwError((short) 5);
    return -1;
  }

  @Override
  public void initialize(CipherParams params, byte mode)
      throws CipherException
  {
    // A null or not-ready parameter object fails with error 2 before the type is checked.
    if (params == null) {
      CipherException.throwError((short) 2);
    }

    if (!params.isReady()) {
      CipherException.throwError((short) 2);
    }

    // A CipherParams of any type other than CipherKeys fails with error 1 once the readiness check
    // has passed.
    if (!(params instanceof CipherKeys)) {
      CipherException.throwError((short) 1);
    }
    CipherKeys keys = (CipherKeys) params;

    // Mode 2 initialises for encryption; any other mode decrypts.
    this.cipher.init(mode == 2, keys.getParameters2());

    // Buffer size follows the key, e.g. a 1024-bit key gives a 127-byte input block for
    // encryption.
    this.buffer = RuntimeSupport.generateBytes((short) this.cipher.getInputBlockSize(), (byte) 2);
    // Re-initialising discards any buffered input, so a partly filled block from an earlier key
    // never carries over.
    this.outputOffset = 0;
    this.initialized = true;
  }
}
