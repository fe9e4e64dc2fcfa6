/*
 * Wraps Bouncy Castle signers behind the AbstractCipher interface, choosing a signer and digest
 * from an algorithm byte at construction. A caller must call init with a ready CipherKeys before
 * any signing, verifying or update call, or error 4 is raised. Algorithm -47 turns on recovery
 * mode, which changes which methods are allowed. Plain signing goes through generateSignature and
 * verifyBlock, while recovery signing goes through signAndGetMessageLength, then recoverMessage
 * followed by verifyMessage. Each finishing call resets the shared signer so the next message
 * starts empty.
 */
package gallera;

import java.lang.reflect.Field;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.Signer;
import org.bouncycastle.crypto.SignerWithRecovery;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.signers.DSADigestSigner;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.bouncycastle.crypto.signers.ISO9796d2Signer;
import org.bouncycastle.crypto.signers.RSADigestSigner;

public class SignatureEngine extends AbstractCipher {

    /**
     * Holds all bytes passed to updateBuffer and the sign or verify calls until one of them resets
     * it.
     */
    public Signer signer;
    public CipherParams key;
    /**
     * Holds the byte given to the constructor; getMode returns it and finishCipher switches on it.
     */
    public byte algorithmId;
    /**
     * Set by recoverMessage and later passed to the signer as the signature in verifyMessage, so
     * verifyMessage fails with error 5 until recoverMessage has run.
     */
    public byte[] message;
    /**
     * True only for algorithm -47; generateSignature and verifyBlock reject it, while the three
     * recovery methods require it.
     */
    public boolean recoveryMode;
    public boolean initialized;

    public SignatureEngine(byte algorithm) {
        algorithmId = algorithm;
        recoveryMode = false;
        // Any byte not listed raises error 3 and leaves signer null.
        switch (algorithm) {
            case 9:
                signer = new ISO9796d2Signer(new RSAEngine(), new SHA1Digest());
                break;
            case 10:
                signer = new RSADigestSigner(new SHA1Digest());
                break;
            case 11:
                signer = new RSADigestSigner(new MD5Digest());
                break;
            case 12:
                signer = new ISO9796d2Signer(new RSAEngine(), new RIPEMD160Digest());
                break;
            case 13:
                signer = new RSADigestSigner(new RIPEMD160Digest());
                break;
            case 17:
                signer = new DSADigestSigner(new ECDSASigner(), new SHA1Digest());
                break;
            case 24:
                signer = new DSADigestSigner(new ECDSASigner(), new SHA256Digest());
                break;
            // Uses the same signer as case 9, but marks the instance for message recovery.
            case -47:
                signer = new ISO9796d2Signer(new RSAEngine(), new SHA1Digest());
                recoveryMode = true;
                break;
            default:
                CipherException.throwError((short) 3);
                break;
        }
    }

    @Override
    public short generateSignature(byte[] inBuff, short inOffset, short inLength, byte[] outBuff, short outOffset) throws CipherException {
        if (recoveryMode) {
            CipherException.throwError((short) 5);
        }
        if (!initialized) {
            CipherException.throwError((short) 4);
        }
        signer.update(inBuff, inOffset, inLength);
        try {
            byte[] signature = signer.generateSignature();
            ByteArrayUtil.moveBytes(signature, (short) 0, outBuff, outOffset, (short) signature.length);
            return (short) signature.length;
        } catch (CryptoException ex) {
            CipherException.throwError((short) 5);
        } catch (DataLengthException ex) {
            CipherException.throwError((short) 1);
        } finally {
            signer.reset();
        }
        return -1;
    }

    public short processSignature(byte[] inBuff, short inOffset, short inLength, byte[] outBuff, short outOffset) throws CipherException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public short finishCipher() throws CipherException {
        if (!initialized) {
            CipherException.throwError((short) 4);
        }
        if (!key.isReady()) {
            CipherException.throwError((short) 2);
        }

        int blockLength;
        switch (algorithmId) {
            case 17:
            case 24:
                blockLength = ((key.getKeyLength() * 2) >> 3) + 8;
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                blockLength = key.getKeyLength() >> 3;
                break;
            // Algorithm -47 ends up here, so it reports 0.
            default:
                return 0;
        }
        return (short)blockLength;
    }

    /**
     * Signs like generateSignature, but also writes a message length into messageLength at
     * messageLengthOffset, read from the signer and then trimmed against the key size.
     */
    public short signAndGetMessageLength(byte[] inBuff, short inOffset, short inLength, byte[] outBuff, short outOffset, short[] messageLength, short messageLengthOffset) throws CipherException {
        if (!recoveryMode) {
            CipherException.throwError((short) 5);
        }
        if (!initialized) {
            CipherException.throwError((short) 4);
        }
        signer.update(inBuff, inOffset, inLength);
        try {
            byte[] signature = signer.generateSignature();
            ByteArrayUtil.moveBytes(signature, (short) 0, outBuff, outOffset, (short) signature.length);
            short modBits = key.getKeyLength();
            // The signer keeps the message length in a private field.
            Field field = signer.getClass().getDeclaredField("messageLength");
            field.setAccessible(true);
            int actualLDigital = field.getInt(signer);
            // A 1024-bit key with a length of 110 gives delta 130 * 8 + 20 - 1024 = 36, so (36 +
            // 7) / 8 = 5 is subtracted and 105 is stored; a length of 100 gives delta -44 and
            // stays unchanged.
            int delta = (actualLDigital + 20) * 8 + 16 + 4 - modBits;
            if (delta > 0) {
                actualLDigital -= (delta + 7) / 8;
            }
            messageLength[messageLengthOffset] = (short) actualLDigital;
            return (short) signature.length;
        } catch (CryptoException ex) {
            CipherException.throwError((short) 5);
        } catch (DataLengthException ex) {
            CipherException.throwError((short) 1);
        } catch (Exception ex) {
            CipherException.throwError((short) 5);
        } finally {
            signer.reset();
        }
        return -1;
    }

    @Override
    public void init(CipherParams keyIn, byte mode) throws CipherException {
        if  (keyIn == null) {
            CipherException.throwError((short) 2);
        }
        if (!keyIn.isReady()) {
            CipherException.throwError((short) 2);
        }
        if (!(keyIn instanceof CipherKeys)) {
            CipherException.throwError((short) 1);
        }
        signer.init(mode == 1, ((CipherKeys) keyIn).getParameters2());
        key = keyIn;
        initialized = true;
    }

    @Override
    public void initCipher(CipherParams cpar, byte b, byte[] iv, short start, short length) throws CipherException {
        CipherException.throwError((short) 1);
    }

    @Override
    public boolean verifyBlock(byte[] inBuff, short inOffset, short inLength, byte[] outBuff, short outOffset, short verifyLength) throws CipherException {
        if (recoveryMode) {
            CipherException.throwError((short) 5);
        }
        if (!initialized) {
            CipherException.throwError((short) 4);
        }
        signer.update(inBuff, inOffset, inLength);
        byte[] signature = new byte[verifyLength];
        ByteArrayUtil.moveBytes(outBuff, outOffset, signature, (short) 0, verifyLength);
        boolean isValid = signer.verifySignature(signature);
        signer.reset();
        return isValid;
    }

    @Override
    public byte getMode() {
        return algorithmId;
    }

    /**
     * Copies length bytes of the input into message and gives them to the signer for recovery. It
     * returns the length of the recovered part, and any exception becomes error 1.
     */
    public short recoverMessage(byte[] inBuff, short offset, short length) throws CipherException {
        if (!recoveryMode) {
            CipherException.throwError((short) 5);
        }
        if (!initialized) {
            CipherException.throwError((short) 4);
        }
        message = RuntimeSupport.generateBytes(length, (byte) 1);
        ByteArrayUtil.moveBytes(inBuff, offset, message, (short) 0, length);
        try {
            ((SignerWithRecovery) signer).updateWithRecoveredMessage(message);
            return (short) ((SignerWithRecovery) signer).getRecoveredMessage().length;
        } catch (Exception e) {
            CipherException.throwError((short) 1);
        }
        return -1;
    }

    /**
     * Needs recoverMessage to have filled message first. It adds the input to the signer and
     * verifies it against message, which is then kept for later calls.
     */
    public boolean verifyMessage(byte[] inBuff, short inOffset, short inLength) throws CipherException {
        if (!recoveryMode) {
            CipherException.throwError((short) 5);
        }
        if (message == null) {
            CipherException.throwError((short) 5);
        }
        if (!initialized) {
            CipherException.throwError((short) 4);
        }
        signer.update(inBuff, inOffset, inLength);
        boolean isValid = signer.verifySignature(message);
        signer.reset();
        return isValid;
    }

    @Override
    public void updateBuffer(byte[] inBuff, short inOffset, short inLength) throws CipherException {
        if (!initialized) {
            CipherException.throwError((short) 4);
        }
        signer.update(inBuff, inOffset, inLength);
    }

    public void updateUnsupported(byte[] inBuff, short inOffset, short inLength, byte[] outBuff, short outOffset, short outLength) throws CipherException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
