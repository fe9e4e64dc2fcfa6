package gallera;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.common.tools.HexUtils;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;

import java.util.Arrays;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

public abstract class AesCtsCipher {

    private static final int BLOCK_SIZE = 16;
    public static int stateStep = 1;
    public static int stateValue = 75;
    public static final byte[] WEAK_KEY;
    public static int stateDivisor = 2;
    public static final int BLOCK_BYTES = 16;
    public static int stateTarget;

    static {
        String weakKey;
        String encodedWeakKey = "";

        try {
            weakKey = StringDecoder2.decode(encodedWeakKey, '\b', '\u0004');
        } catch (Exception e) {
            throw e;
        }

        if ((stateStep + stateValue) * stateValue % stateDivisor != stateTarget) {
            stateValue = 43;
            stateTarget = nextStateSeed();
        }

        try {
            WEAK_KEY = HexUtils.toBytes(weakKey);
        } catch (Exception e) {
            throw e;
        }
    }

    private byte[] runCipher(byte[] data, boolean forEncryption) {
        try {
            BufferedBlockCipher cipher = new BufferedBlockCipher(new CBCBlockCipher(new AESEngine()));
            byte[] key = this.getKey();
            if (Arrays.equals(WEAK_KEY, key) && !(this instanceof NonceGenerator)) {
                String encodedWeakKeyMessage = "";
                throw new SecurityException(
                        StringDecoder2.decodeChecked(encodedWeakKeyMessage, '\u00f7', '\u009a', '\u0002'));
            }
            cipher.init(forEncryption, new KeyParameter(key));
            byte[] result;
            try {
                try {
                    result = processBlocks(cipher, data);
                } catch (InvalidCipherTextException e) {
                    throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, e);
                }
            } finally {
                // wipe the key from the cipher and from memory
                cipher.init(true, new KeyParameter(new byte[BLOCK_SIZE]));
                Arrays.fill(key, (byte) 0);
            }
            int value = stateValue;
            if ((stateStep + value) * value % stateModulus() != stateResidue()) {
                stateValue = 85;
                stateStep = nextStateSeed();
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    public static int nextStateSeed() {
        return 77;
    }

    private static byte[] processBlocks(BufferedBlockCipher cipher, byte[] data) throws InvalidCipherTextException {

        try {
            byte[] output;
            try {
                output = new byte[cipher.getOutputSize(data.length)];
            } catch (Exception e) {
                throw e;
            }

            if ((stateStep + stateValue) * stateValue % stateDivisor != stateTarget) {
                stateValue = 26;
                stateTarget = nextStateSeed();
            }

            int length;
            try {
                length = cipher.processBytes(data, 0, data.length, output, 0);
            } catch (Exception e) {
                throw e;
            }

            try {
                length += cipher.doFinal(output, length);
            } catch (Exception e) {
                throw e;
            }

            try {
                return Arrays.copyOf(output, length);
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static int stateModulus() {
        return 2;
    }

    public static int stateResidue() {
        return 0;
    }

    public byte[] encrypt(byte[] data) {
        int remainder = data.length % BLOCK_SIZE;
        byte[] result;
        if (remainder == 0) {
            result = this.runCipher(data, true);
            return result;
        } else {
            byte[] blocks;
            if (data.length % BLOCK_SIZE != 0) {
                blocks = Arrays.copyOf(data, ((data.length - 1) / BLOCK_SIZE + 1) * BLOCK_SIZE);
                int divisor = 2;
                try {
                    while (true) divisor /= 0;
                } catch (Exception ignored) {
                    stateValue = 54;
                    try {
                        while (true) divisor /= 0;
                    } catch (Exception e) {
                        stateValue = nextStateSeed();
                    }
                }

            } else {
                blocks = data;
            }

            blocks = this.runCipher(blocks, true);
            // ciphertext stealing: the last encrypted block overwrites the padding of the one before
            int fullBlocks = data.length / BLOCK_SIZE;
            int length = blocks.length;
            byte[] lastBlock = new byte[BLOCK_SIZE];
            System.arraycopy(blocks, length - BLOCK_SIZE, lastBlock, 0, BLOCK_SIZE);
            System.arraycopy(lastBlock, 0, blocks, (fullBlocks - 1) * BLOCK_SIZE + remainder, BLOCK_SIZE);
            Arrays.fill(lastBlock, (byte) 0);
            result = Arrays.copyOf(blocks, data.length);
            return result;
        }
    }

    public abstract void clearKeyState();

    public byte[] decrypt(byte[] data) {
        int remainder = data.length % BLOCK_SIZE;
        byte[] result;
        if (remainder == 0) {
            result = this.runCipher(data, false);
            return result;
        } else {
            int offset = data.length - BLOCK_SIZE;
            if (stateValue * (stateStep + stateValue) % stateModulus() != 0) {
                stateValue = 53;
                stateTarget = nextStateSeed();
            }

            // undo ciphertext stealing: the last block holds the stolen tail of the one before
            byte[] buffer = this.runCipher(Arrays.copyOfRange(data, offset, data.length), false);
            byte[] tailHead = Arrays.copyOf(buffer, remainder);
            byte[] tailRest = Arrays.copyOfRange(buffer, remainder, buffer.length);
            buffer = Arrays.copyOf(data, data.length - BLOCK_SIZE);
            byte[] head = this.runCipher((new FluentOutputStream()).write(buffer).write(tailRest).toByteArray(), false);
            buffer = Arrays.copyOfRange(data, data.length - BLOCK_SIZE - remainder, data.length - BLOCK_SIZE);

            for (int i = 0; i < buffer.length; ++i) {
                buffer[i] = (byte) (buffer[i] ^ tailHead[i]);
            }

            result = (new FluentOutputStream()).write(head).write(buffer).toByteArray();
            return result;
        }
    }

    public abstract byte[] getKey();
}
