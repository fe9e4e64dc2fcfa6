/*
 * Wraps a Bouncy Castle buffered block cipher chosen by a one-byte mode. A caller first runs
 * initialize, or processUpdate when an IV is needed; both rebuild the cipher from the params
 * through setupCipher, then init it and set initialized. update and doFinal then stream data
 * through that cipher and refuse to run before either init path has. The mode fixed at
 * construction is also what typeCode reports.
 */
package gallera;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.ISO7816d4Padding;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.paddings.ZeroBytePadding;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * 加解密引擎封装。
 */
public class SymmetricCipher extends AlgorithmId {
    /**
     * 加解密模式。
     */
    public byte mode;

    /**
     * BC Cipher 类。
     */
    public BufferedBlockCipher cipher;

    /**
     * 是否已经完成初始化（update、doFinal 方法调用前）
     */
    public boolean initialized;

    /**
     * 加解密引擎。
     *
     * @param cipherMode 加解密模式。
     */
    public SymmetricCipher(final byte cipherMode) {
        // The mode picks the chaining and padding in setupCipher. Unknown modes are rejected only
        // when setupCipher runs.
        this.mode = cipherMode;
    }

    /**
     * Returns the construction mode byte unchanged, for example 4 for CBC with PKCS7 padding.
     */
    @Override
    public byte typeCode() {
        return mode;
    }

    /**
     * 初始化 BC 的加密对象。
     */
    private void setupCipher(final CipherParams cipherParams) {
        // Params are checked for null, then readiness, then adapter type: the first two fail with
        // ERROR_INVALID_PARAM and the last with ERROR_INVALID_TYPE.
        if (cipherParams == null) {
            CipherException.throwError(CipherException.ERROR_INVALID_PARAM);
        }
        if (!cipherParams.isReady()) {
            CipherException.throwError(CipherException.ERROR_INVALID_PARAM);
        }
        if (!(cipherParams instanceof BlockCipherAdapter)) {
            CipherException.throwError(CipherException.ERROR_INVALID_TYPE);
        }
        // Each call replaces the cipher field with a newly built object, so bytes left buffered by
        // an earlier run are dropped.
        final BlockCipherAdapter params = (BlockCipherAdapter) cipherParams;
        // Modes 1 and 13 are CBC without padding. Modes 2 to 4 are CBC with zero, ISO 7816-4 or
        // PKCS7 padding. Mode 5 is the bare block cipher, and modes 6 to 8 pad it the same three
        // ways.
        switch (mode) {
            case 13:
                cipher = new BufferedBlockCipher(new CBCBlockCipher(params.createCipher()));
                break;
            case 14:
                cipher = new BufferedBlockCipher(params.createCipher());
                // The cipher is built first, but mode 14 is then rejected anyway.
                CipherException.throwError(CipherException.ERROR_UNSUPPORTED_MODE);
                break;
            case 1:
                cipher = new BufferedBlockCipher(new CBCBlockCipher(params.createCipher()));
                break;
            case 2:
                // PaddedBufferedBlockCipher pads on every encryption, adding a whole block when
                // the input is already aligned; zero-byte padding is stripped on decryption by
                // dropping every trailing zero, so plaintext that itself ends in zeros comes back
                // shorter.
                cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(params.createCipher()), new ZeroBytePadding());
                break;
            case 3:
                // ISO 7816-4 padding appends 0x80 then zeros to the block end; for example 5 bytes
                // in an 8-byte block gain 80 00 00.
                cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(params.createCipher()), new ISO7816d4Padding());
                break;
            case 4:
                // PKCS7 writes the pad length into every pad byte; for example 5 bytes in an
                // 8-byte block gain 03 03 03.
                cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(params.createCipher()), new PKCS7Padding());
                break;
            case 5:
                cipher = new BufferedBlockCipher(params.createCipher());
                break;
            case 6:
                cipher = new PaddedBufferedBlockCipher(params.createCipher(), new ZeroBytePadding());
                break;
            case 7:
                cipher = new PaddedBufferedBlockCipher(params.createCipher(), new ISO7816d4Padding());
                break;
            case 8:
                cipher = new PaddedBufferedBlockCipher(params.createCipher(), new PKCS7Padding());
                break;
            default:
                // Every mode outside 1 to 8, 13 and 14, such as 9 or 15, is refused with
                // ERROR_UNSUPPORTED_MODE.
                CipherException.throwError(CipherException.ERROR_UNSUPPORTED_MODE);
        }
    }

    @Override
    public void initialize(final CipherParams params, final byte forEncryption) throws CipherException {
        // setupCipher rebuilds the cipher on every call, so calling this again re-keys the
        // instance or changes its direction.
        setupCipher(params);
        // forEncryption == 2 selects encryption. Any other value selects decryption.
        cipher.init(forEncryption == 2, ((BlockCipherAdapter) params).getParameters2());
        initialized = true;
    }

    @Override
    public void processUpdate(final CipherParams params, final byte forEncryption, final byte[] iv, final short ivOffset,
                           final short ivLength) throws CipherException {
        switch (mode) {
            case 1:
            case 2:
            case 3:
            case 4:
                // CBC modes require exactly an 8-byte IV.
                if (ivLength != 8) {
                    CipherException.throwError(CipherException.ERROR_INVALID_TYPE);
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                // Modes without chaining take no IV, so this path is refused. Other modes,
                // including 13, skip the length check.
                CipherException.throwError(CipherException.ERROR_INVALID_TYPE);
                break;
            // Mode 13 lands here with any IV length; its CBC layer then throws Bouncy Castle's
            // IllegalArgumentException at init when the length differs from the block size, not a
            // CipherException.
            default:
                break;
        }
        setupCipher(params);
        // The IV is copied, so the caller's buffer may change after init.
        final byte[] biv = RuntimeSupport.generateBytes(ivLength, (byte) 1);
        // Copies ivLength bytes starting at ivOffset; for example ivOffset 4 and ivLength 8 take
        // iv[4] to iv[11].
        ByteArrayUtil.moveBytes(iv, ivOffset, biv, (short) 0, ivLength);
        // The IV travels in a ParametersWithIV around the key parameters, which the CBC layer
        // unwraps to set its chaining value.
        cipher.init(forEncryption == 2,
                new ParametersWithIV(((BlockCipherAdapter) params).getParameters2(), biv));
        initialized = true;
    }

    @Override
    public short update(final byte[] data, final short inOffset, final short inLength, final byte[] out, final short outOffset)
            throws CipherException {
        // update and doFinal check only this flag, which no method here resets, so once set it
        // stays true across later calls.
        if (!initialized) {
            CipherException.throwError(CipherException.ERROR_NOT_INITIALIZED);
        }
        // Returns only whole blocks produced so far. The partial block stays buffered until
        // doFinal.
        return (short) cipher.processBytes(data, inOffset, inLength, out, outOffset);
    }

    @Override
    public short doFinal(final byte[] data, final short inOffset, final short inLength, final byte[] out, final short outOffset)
            throws CipherException {
        if (!initialized) {
            CipherException.throwError(CipherException.ERROR_NOT_INITIALIZED);
        }
        // The last input goes through processBytes first, so doFinal only flushes the buffered
        // rest plus padding; encrypting 20 bytes in mode 4 with an 8-byte block and an empty
        // buffer gives 16 here and 8 from doFinal, 24 in all.
        short outLen1 = (short) cipher.processBytes(data, inOffset, inLength, out, outOffset);
        int outLen2;
        try {
            // Writes after the bytes processBytes already produced. An unpadded mode with a
            // trailing partial block fails here and is reported as ERROR_CIPHER_FAILURE.
            outLen2 = cipher.doFinal(out, outOffset + outLen1);
        } catch (Exception ex) {
            // Any exception from the final step, such as a bad pad on decryption or an output
            // buffer too short, becomes ERROR_CIPHER_FAILURE.
            CipherException.throwError(CipherException.ERROR_CIPHER_FAILURE);
            return -1;  // 本行仅为声明便于消除加密异常，否则将执行到 return (short) (outLen1 + outLen2);
        }
        // The sum is cast to short, so totals above 32767 wrap negative.
        return (short) (outLen1 + outLen2);
    }
}
