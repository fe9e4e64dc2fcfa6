/*
 * Builds a new Bouncy Castle CBCBlockCipherMac at every init, using the block cipher from the
 * key's BlockCipherAdapter and the padding chosen by the algorithm code. Data is fed through
 * updateBuffer. generateSignature and verifyBlock feed the last part, finish the MAC and truncate
 * it to the code's length. processed counts the bytes fed since init or the last finish, so that
 * unpadded codes can refuse input that is not made of whole blocks.
 */
package gallera;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.macs.CBCBlockCipherMac;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.ISO7816d4Padding;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * CBC-MAC signer of AbstractCipher: codes 1 to 8 are DES/3DES MACs (odd codes 4 bytes, even codes
 * 8 bytes; 1-2 no padding, 3-4 zero padding, 5-6 ISO 9797 method 2, 7-8 PKCS#5), code 18 is the
 * 16-byte AES MAC without padding.
 */
public class CbcMacEngine extends AbstractCipher {

    private final byte algorithm;
    private Mac mac;
    private CipherParams key;
    private boolean initialized;
    private int processed;

    public CbcMacEngine(byte algorithm) {
        this.algorithm = algorithm;
    }

    private short macLength() {
        if (algorithm == ALG_18) {
            return 16;
        }
        // Every code other than 18 follows the odd and even rule, including codes outside 1 to 8.
        return (short) (algorithm % 2 == 1 ? 4 : 8);
    }

    private boolean padded() {
        // Only codes 3 to 8 accept a partial last block; codes 1, 2 and 18 need whole blocks in
        // computeMac.
        return algorithm >= ALG_3 && algorithm <= ALG_8;
    }

    private void setup(CipherParams params, byte[] iv, short ivOffset, short ivLength) throws CipherException {
        // A missing or unready key fails with ERROR_INVALID_PARAM before the type is checked.
        if (params == null || !params.isReady()) {
            CipherException.throwError(CipherException.ERROR_INVALID_PARAM);
        }
        if (!(params instanceof BlockCipherAdapter)) {
            CipherException.throwError(CipherException.ERROR_INVALID_TYPE);
        }
        BlockCipherAdapter adapter = (BlockCipherAdapter) params;
        BlockCipher engine = adapter.createCipher();
        if (engine == null) {
            CipherException.throwError(CipherException.ERROR_INVALID_TYPE);
        }
        BlockCipherPadding padding = null;
        if (algorithm == ALG_5 || algorithm == ALG_6) {
            padding = new ISO7816d4Padding();
        } else if (algorithm == ALG_7 || algorithm == ALG_8) {
            padding = new PKCS7Padding();
        }
        // zero padding (codes 3 and 4) is what the MAC does to a partial last block without a padding
        mac = new CBCBlockCipherMac(engine, engine.getBlockSize() * 8, padding);
        if (iv == null) {
            mac.init(adapter.getParameters2());
        } else {
            // The IV must be exactly one block long, for example 8 bytes for DES or 16 for AES;
            // any other length gives ERROR_INVALID_TYPE.
            if (ivLength != engine.getBlockSize()) {
                CipherException.throwError(CipherException.ERROR_INVALID_TYPE);
            }
            // The IV is copied, so later changes to the caller's array do not reach this MAC.
            byte[] copy = new byte[ivLength];
            ByteArrayUtil.moveBytes(iv, ivOffset, copy, (short) 0, ivLength);
            mac.init(new ParametersWithIV(adapter.getParameters2(), copy));
        }
        key = params;
        // Each init starts a new computation, and any data fed before it is dropped.
        processed = 0;
        initialized = true;
    }

    @Override
    public void init(CipherParams params, byte mode) throws CipherException {
        setup(params, null, (short) 0, (short) 0);
    }

    @Override
    public void initCipher(CipherParams params, byte mode, byte[] iv, short ivOffset, short ivLength) throws CipherException {
        setup(params, iv, ivOffset, ivLength);
    }

    @Override
    public byte getMode() {
        return algorithm;
    }

    @Override
    public void updateBuffer(byte[] buffer, short offset, short length) throws CipherException {
        if (!initialized) {
            CipherException.throwError(CipherException.ERROR_NOT_INITIALIZED);
        }
        // Data is added to the MAC at once; the MAC keeps its running state until computeMac
        // finishes it.
        mac.update(buffer, offset, length);
        processed += length;
    }

    private byte[] computeMac(byte[] buffer, short offset, short length) throws CipherException {
        updateBuffer(buffer, offset, length);
        int blockSize = mac.getMacSize();
        // unpadded MACs take whole blocks only
        if (!padded() && processed % blockSize != 0) {
            mac.reset();
            processed = 0;
            CipherException.throwError(CipherException.ERROR_CIPHER_FAILURE);
        }
        byte[] full = new byte[blockSize];
        // doFinal also resets the Bouncy Castle MAC, so the same key can MAC the next message
        // without calling init again.
        mac.doFinal(full, 0);
        processed = 0;
        return full;
    }

    @Override
    public short generateSignature(byte[] buffer, short offset, short length, byte[] out, short outOffset) throws CipherException {
        byte[] full = computeMac(buffer, offset, length);
        short macLength = macLength();
        // Only the first macLength bytes of the block are written; for example, code 1 writes 4 of
        // its 8 bytes.
        ByteArrayUtil.moveBytes(full, (short) 0, out, outOffset, macLength);
        return macLength;
    }

    @Override
    public boolean verifyBlock(byte[] buffer, short offset, short length, byte[] signature, short signatureOffset,
                               short signatureLength) throws CipherException {
        // The MAC is finished and reset before the length check, so a signature of the wrong
        // length still uses up the data.
        byte[] full = computeMac(buffer, offset, length);
        if (signatureLength != macLength()) {
            return false;
        }
        // Only signatureLength bytes, here equal to macLength, are compared against the start of
        // the full block.
        return ByteArrayUtil.compareRange(full, (short) 0, signature, signatureOffset, signatureLength) == 0;
    }

    @Override
    public short finishCipher() throws CipherException {
        if (!initialized) {
            CipherException.throwError(CipherException.ERROR_NOT_INITIALIZED);
        }
        // The kept key object is checked again at finish time; the MAC itself is not touched, and
        // only the signature length is returned.
        if (!key.isReady()) {
            CipherException.throwError(CipherException.ERROR_INVALID_PARAM);
        }
        return macLength();
    }
}
