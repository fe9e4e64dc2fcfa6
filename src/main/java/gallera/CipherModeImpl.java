/*
 * Computes an EC Diffie-Hellman shared secret with Bouncy Castle. setKey must run first. Its key
 * supplies the private scalar and the curve domain. On every call, transform rebuilds the private
 * key from these and decodes the other side's point from the input. It then runs the agreement
 * that the mode byte picks and writes either the SHA-1 of the x coordinate or the x coordinate
 * itself.
 */
package gallera;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.agreement.ECDHBasicAgreement;
import org.bouncycastle.crypto.agreement.ECDHCBasicAgreement;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;

/**
 * EC Diffie-Hellman agreement of CipherMode: the key set is the EC private key; transform takes
 * the other side's public point and writes the shared secret. Codes 1 and 2 (plain and cofactor
 * agreement) give the SHA-1 of the secret's x coordinate, code 3 the x coordinate itself.
 */
public class CipherModeImpl extends CipherMode {

    private final byte type;
    private ApduHandler key;

    public CipherModeImpl(byte type) throws CipherException {
        // Codes outside MODE_ECB to MODE_CTR are refused, so transform only ever sees the three
        // agreement variants.
        if (type < MODE_ECB || type > MODE_CTR) {
            CipherException.throwError(CipherException.ERROR_UNSUPPORTED_MODE);
        }
        this.type = type;
    }

    @Override
    public void setKey(ApduHandler cipherKey) throws CipherException {
        if (cipherKey == null || !cipherKey.isReady()) {
            CipherException.throwError(CipherException.ERROR_INVALID_PARAM);
        }
        // Both interfaces are required because transform casts the key to each of them.
        if (!(cipherKey instanceof SecureChannel) || !(cipherKey instanceof EcParamsFactory)) {
            CipherException.throwError(CipherException.ERROR_INVALID_TYPE);
        }
        this.key = cipherKey;
    }

    @Override
    public short transform(byte[] inputBuffer, short inOffset, short inLen, byte[] outputBuffer, short outOffset) throws CipherException {
        if (key == null) {
            CipherException.throwError(CipherException.ERROR_NOT_INITIALIZED);
        }
        ECDomainParameters domain = ((EcParamsFactory) key).buildDomainParams();
        // The key length rounded up to whole bytes, plus one spare byte: a 256-bit key gives (256
        // + 7) / 8 + 1 = 33.
        byte[] scalar = new byte[(key.getKeyLength() + 7) / 8 + 1];
        short scalarLength = ((SecureChannel) key).readBlock(scalar, (short) 0);
        // Only the bytes that readBlock reported are used. They are read as unsigned, so a high
        // first bit is not taken as a sign.
        BigInteger d = new BigInteger(1, java.util.Arrays.copyOf(scalar, scalarLength));
        byte[] encodedPoint = new byte[inLen];
        ByteArrayUtil.moveBytes(inputBuffer, inOffset, encodedPoint, (short) 0, inLen);
        BigInteger shared;
        try {
            ECPublicKeyParameters other = new ECPublicKeyParameters(domain.getCurve().decodePoint(encodedPoint), domain);
            // MODE_CBC picks cofactor agreement; the other two modes use plain ECDH.
            BasicAgreement agreement = type == MODE_CBC ? new ECDHCBasicAgreement() : new ECDHBasicAgreement();
            agreement.init(new ECPrivateKeyParameters(d, domain));
            shared = agreement.calculateAgreement(other);
        } catch (IllegalArgumentException | IllegalStateException e) {
            CipherException.throwError(CipherException.ERROR_INVALID_PARAM);
            return -1;
        }
        // Left-padded to the field size in bytes so the length is fixed: a 256-bit field gives 32
        // bytes even when x begins with zero bytes.
        byte[] secret = BigIntegers.asUnsignedByteArray((domain.getCurve().getFieldSize() + 7) / 8, shared);
        // MODE_CTR keeps the raw x coordinate. The other modes replace it with its 20-byte SHA-1,
        // so they return 20.
        if (type != MODE_CTR) {
            SHA1Digest digest = new SHA1Digest();
            digest.update(secret, 0, secret.length);
            secret = new byte[digest.getDigestSize()];
            digest.doFinal(secret, 0);
        }
        // outputBuffer needs room from outOffset for the returned length.
        ByteArrayUtil.moveBytes(secret, (short) 0, outputBuffer, outOffset, (short) secret.length);
        return (short) secret.length;
    }

    @Override
    public byte getType() {
        return type;
    }
}
