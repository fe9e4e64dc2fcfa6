/*
 * Holds a symmetric key for DES, triple-DES or AES in a DataBuffer and turns it into Bouncy Castle
 * objects. The constructor picks the buffer variant from the algorithm code, and key bytes then
 * arrive through processInput, processRange or init. Once the buffer reports ready, createCipher
 * picks the engine from algorithm code and key length, and getParameters2 wraps the stored bytes
 * in a KeyParameter. processOutput copies the bytes back out and reset clears them.
 */
package gallera;

import java.security.SecureRandom;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.params.KeyParameter;

public class BlockCipherAdapter
extends AbstractCipherSpec
implements BlockProcessor, AesKey {
    /**
     * Stays null for any algorithm code other than 1 to 3 and 13 to 15, because the constructor's
     * switch has no default.
     */
    public DataBuffer engine;

    public BlockCipherAdapter(byte algCode, short keyLength) {
        this.keyLength = keyLength;
        this.algorithm = algCode;
        switch (algCode) {
            case 1: 
            case 13: {
                this.engine = new DataBuffer((byte)1);
                break;
            }
            case 2: 
            case 14: {
                this.engine = new DataBuffer((byte)2);
                break;
            }
            case 3: 
            case 15: {
                this.engine = new DataBuffer((byte)0);
            }
        }
    }

    @Override
    public void processInput(byte[] source, short offset) throws CipherException, NullPointerException, ArrayIndexOutOfBoundsException {
        // Copies a fixed count derived from the key length in bits; for example 192 bits appends
        // 24 bytes.
        this.engine.append(source, offset, (short)(this.keyLength / 8));
    }

    public BlockCipher createCipher() throws CipherException {
        if (!this.engine.isReady()) {
            // Error code 2 is raised before any engine is built, so a partly loaded key never
            // yields a cipher.
            CipherException.throwError((short)2);
        }
        BlockCipher cipher = null;
        switch (this.algorithm) {
            case 1: 
            case 2: 
            case 3: {
                // Codes 1 to 3 give single DES at 64 bits and triple DES at 128 or 192 bits; any
                // other length returns null.
                if (this.keyLength == 64) {
                    cipher = new DESEngine();
                }
                if (this.keyLength == 128 || this.keyLength == 192) {
                    cipher = new DESedeEngine();
                }
                break;
            }
            case 13: 
            case 14: 
            case 15: {
                // AES codes get an AESEngine whatever keyLength holds.
                cipher = new AESEngine();
            }
        }
        return cipher;
    }

    @Override
    public CipherParameters getParameters2() throws CipherException {
        if (!this.engine.isReady()) {
            CipherException.throwError((short)2);
        }
        return new KeyParameter(this.engine.toBytes((byte)1));
    }

    @Override
    public KeyGenerationParameters getKeyGenParameters(SecureRandom random) {
        // Returns null, and KeyPairBuilder.initGenerator answers a null result by building its own
        // parameters.
        return null;
    }

    @Override
    public boolean isReady() {
        return this.engine.isReady();
    }

    @Override
    public byte processOutput(byte[] buffer, short offset) {
        // The count is narrowed to byte, so it reads back unchanged only up to 127.
        return (byte)this.engine.readInto(buffer, offset);
    }

    public void processRange(byte[] data, short offset, short length) throws CipherException, NullPointerException, ArrayIndexOutOfBoundsException {
        // Unlike processInput, the caller chooses the length.
        this.engine.append(data, offset, length);
    }

    @Override
    public void reset() {
        this.engine.clear();
    }

    @Override
    public void init(CipherParameters params) {
        // Any parameter object other than a KeyParameter fails the cast with ClassCastException.
        this.engine.writeBytes(((KeyParameter)params).getKey());
    }
}
