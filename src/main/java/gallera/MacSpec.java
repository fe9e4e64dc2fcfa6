/*
 * Keeps an elliptic-curve public key as the bytes of its encoded point in keyHelper. init stores
 * the uncompressed point, decryptBlock appends bytes, and decryptFinal copies the bytes out.
 * getParameters2 decodes the buffered point against domain parameters from the parent class to
 * rebuild an ECPublicKeyParameters. It reports ready only when the parent's state is complete and
 * the buffer is ready.
 */
package gallera;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

public class MacSpec extends EcParamsFactory implements BufferPair {
    public DataBuffer keyHelper = new DataBuffer();

    public MacSpec(ECPublicKeyParameters publicKeyParameters) {
        super(publicKeyParameters);
        init(publicKeyParameters);
    }

    @Override
    public CipherParameters getParameters2() {
        if (!isReady()) {
            CipherException.throwError((short) 2);
        }
        ECDomainParameters domainParameters = buildDomainParams();
        return new ECPublicKeyParameters(domainParameters.getCurve().decodePoint(this.keyHelper.toBytes((byte) 1)), domainParameters);
    }

    @Override
    public short decryptFinal(byte[] buffer, short offset) throws CipherException {
        return this.keyHelper.readInto(buffer, offset);
    }

    @Override
    public boolean isReady() {
        return isComplete() && this.keyHelper.isReady();
    }

    @Override
    public void reset() {
        // Clears the parent's state and the buffered point bytes together.
        super.reset();
        this.keyHelper.clear();
    }

    @Override
    public void init(CipherParameters cipherParameters) {
        // getEncoded(false) gives the uncompressed encoding of Q, which getParameters2 later
        // decodes with the curve.
        this.keyHelper.writeBytes(((ECPublicKeyParameters) cipherParameters).getQ().getEncoded(false));
    }

    @Override
    public void decryptBlock(byte[] buffer, short offset, short length) throws CipherException {
        this.keyHelper.append(buffer, offset, length);
    }

    /**
     * This constructor does not call init, so keyHelper starts without a point and must be filled
     * through decryptBlock.
     */
    public MacSpec(byte b, short s) {
        super(b, s);
    }
}
