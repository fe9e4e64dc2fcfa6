/*
 * Holds a DSA public key whose value Y is built up in a DataBuffer, either appended piece by piece
 * through processBlock or set whole by init, while the domain parameters come from the
 * DsaKeyHolder base. getParameters2 joins the two into a Bouncy Castle DSAPublicKeyParameters once
 * both the base and the buffer report ready. reset clears both.
 */
package gallera;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.DSAKeyParameters;
import org.bouncycastle.crypto.params.DSAPublicKeyParameters;

public class DsaPublicSigner
        extends DsaKeyHolder
        implements BlockCipherEngine {
    public DataBuffer dsaKeyState = new DataBuffer();

    public DsaPublicSigner(short alg) {
        // Y stays empty until processBlock or init fills it.
        super((byte) 7, alg);
    }

    public DsaPublicSigner(DSAPublicKeyParameters keyState) {
        super(keyState);
        init(keyState);
    }

    @Override
    public CipherParameters getParameters2() {
        if (!isReady()) {
            CipherException.throwError((short) 2);
        }
        return new DSAPublicKeyParameters(this.dsaKeyState.toBigInteger(), ((DSAKeyParameters) super.getParameters2()).getParameters());
    }

    @Override
    public void processBlock(byte[] in, short inOffset, short inLength) throws CipherException {
        this.dsaKeyState.append(in, inOffset, inLength);
    }

    @Override
    public boolean isReady() {
        return super.isReady() && this.dsaKeyState.isReady();
    }

    @Override
    public void reset() {
        super.reset();
        this.dsaKeyState.clear();
    }

    @Override
    public void init(CipherParameters params) {
        this.dsaKeyState.setBigInteger(((DSAPublicKeyParameters) params).getY());
    }

    @Override
    public short readBlock(byte[] bufferArray, short bufferByteOffset) {
        return this.dsaKeyState.readInto(bufferArray, bufferByteOffset);
    }
}
