/*
 * RSA private key held in Chinese Remainder Theorem form as five DataBuffers (p, q, dP, dQ and
 * qInv), layered on RsaKeyAdapter. The buffers are filled either all at once from a Bouncy Castle
 * RSAPrivateCrtKeyParameters, or piece by piece through the append methods, where processQ appends
 * to q. They are read back through the read methods and turned back into Bouncy Castle parameters
 * by getParameters2 once every buffer reports ready. reset clears the inherited state and all five
 * buffers.
 */
package gallera;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

public class RsaCrtCipher extends RsaKeyAdapter implements CipherOps {
    public DataBuffer p;
    public DataBuffer q;
    public DataBuffer dP;
    public DataBuffer dQ;
    public DataBuffer qInv;

    public RsaCrtCipher(RSAPrivateCrtKeyParameters params) {
        // The superclass receives only the modulus and exponent, wrapped in a private
        // RSAKeyParameters; the init call at the end loads the CRT parts once the buffers exist.
        super(new RSAKeyParameters(true, params.getModulus(),
                params.getExponent()));
        this.p = new DataBuffer();
        this.q = new DataBuffer();
        this.dP = new DataBuffer();
        this.dQ = new DataBuffer();
        this.qInv = new DataBuffer();
        // Both constructors set algorithm to 6 after the super call.
        this.algorithm = 6;
        init(params);
    }

    /**
     * Starts with empty buffers, so isReady stays false and getParameters2 fails until all five
     * components have been appended.
     */
    public RsaCrtCipher(short length) {
        super(true, length);
        this.p = new DataBuffer();
        this.q = new DataBuffer();
        this.dP = new DataBuffer();
        this.dQ = new DataBuffer();
        this.qInv = new DataBuffer();
        this.algorithm = 6;
    }

    @Override
    public short readP(byte[] buffer, short offset) {
        return this.p.readInto(buffer, offset);
    }

    @Override
    public short readQ(byte[] buffer, short offset) {
        return this.q.readInto(buffer, offset);
    }

    @Override
    public short readDp(byte[] buffer, short offset) {
        return this.dP.readInto(buffer, offset);
    }

    @Override
    public short readDq(byte[] buffer, short offset) {
        return this.dQ.readInto(buffer, offset);
    }

    @Override
    public short readCoefficient(byte[] buffer, short offset) {
        return this.qInv.readInto(buffer, offset);
    }

    @Override
    public void appendP(byte[] buffer, short offset, short length) throws CipherException {
        this.p.append(buffer, offset, length);
    }

    @Override
    public void processQ(byte[] buffer, short offset, short length) throws CipherException {
        this.q.append(buffer, offset, length);
    }

    @Override
    public void appendDp(byte[] buffer, short offset, short length) throws CipherException {
        this.dP.append(buffer, offset, length);
    }

    @Override
    public void appendDq(byte[] buffer, short offset, short length) throws CipherException {
        this.dQ.append(buffer, offset, length);
    }

    @Override
    public void appendCoefficient(byte[] buffer, short offset, short length) throws CipherException {
        this.qInv.append(buffer, offset, length);
    }

    @Override
    public void reset() {
        super.reset();
        this.p.clear();
        this.q.clear();
        this.dP.clear();
        this.dQ.clear();
        this.qInv.clear();
    }

    @Override
    public boolean isReady() {
        return this.p.isReady() && this.q.isReady() && this.dP.isReady() && this.dQ.isReady() && this.qInv.isReady();
    }

    @Override
    public void init(CipherParameters params) {
        // The RsaKeyAdapter constructor passes the plain modulus and exponent before the CRT buffers exist.
        if (!(params instanceof RSAPrivateCrtKeyParameters)) { super.init(params); return; }
        this.p.setBigInteger(((RSAPrivateCrtKeyParameters)params).getP());
        this.q.setBigInteger(((RSAPrivateCrtKeyParameters)params).getQ());
        this.dP.setBigInteger(((RSAPrivateCrtKeyParameters)params).getDP());
        this.dQ.setBigInteger(((RSAPrivateCrtKeyParameters)params).getDQ());
        this.qInv.setBigInteger(((RSAPrivateCrtKeyParameters)params).getQInv());
    }

    @Override
    public CipherParameters getParameters2() {
        // If any component is not ready, error 2 is raised before any BigInteger conversion.
        if (!isReady())
            CipherException.throwError((short)2);
        // The modulus is rebuilt as p times q (p = 61 and q = 53 give 3233); the public and
        // private exponents are passed as null, so only the CRT values carry the key.
        return new RSAPrivateCrtKeyParameters(this.p
                .toBigInteger().multiply(this.q.toBigInteger()),
                null, null, this.p
                .toBigInteger(), this.q
                .toBigInteger(), this.dP
                .toBigInteger(), this.dQ
                .toBigInteger(), this.qInv
                .toBigInteger());
    }
}
