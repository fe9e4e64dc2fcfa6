/*
 * Holds an RSA key as two byte buffers, one for the modulus and one for the exponent. The buffers
 * can be filled piece by piece from byte arrays or all at once from Bouncy Castle
 * RSAKeyParameters, and they convert back into Bouncy Castle parameter objects. writeShort and
 * readShort act on the modulus, while writeUnsignedShort and readUnsignedShort act on the
 * exponent. The key counts as ready only when both buffers report ready, and getParameters2
 * requires this.
 */
package gallera;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;

public class RsaKeyAdapter extends AbstractCipherSpec implements ByteStreamProcessor,
		EncryptionPrimitive {

	public boolean privateKey;
	public DataBuffer exponentStore;
	public DataBuffer modulusStore;

	public RsaKeyAdapter(RSAKeyParameters p) {
		// The modulus bit length is cast to short, so a 2048-bit modulus gives 2048, but a length
		// above 32767 would wrap to a negative value.
		this(p.isPrivate(), (short)p.getModulus().bitLength());
		init(p);
	}

	public RsaKeyAdapter(boolean privateKey, short max) {
		exponentStore = new DataBuffer();
		modulusStore = new DataBuffer();
		this.privateKey = privateKey;
		this.keyLength = max;
		// The algorithm code records the key kind: 5 for a private key, 4 for a public one.
		this.algorithm = privateKey ? (byte) 5 : (byte) 4;
	}

	@Override
	public CipherParameters getParameters2() {
		if (!isReady()) {
			CipherException.throwError((short)2);
		}

		return new RSAKeyParameters(privateKey, modulusStore.toBigInteger(),
				exponentStore.toBigInteger());
	}

	@Override
	public KeyGenerationParameters getKeyGenParameters(SecureRandom r) {
		// A private key, or one with no stored exponent, gets fresh parameters with the default
		// exponent; otherwise the stored public exponent is reused with keyLength and certainty
		// 80.
		if (privateKey || !exponentStore.isReady()) {
			return newKeyGenParameters(keyLength, r);
		} else {
			return new RSAKeyGenerationParameters(exponentStore.toBigInteger(), r, keyLength, 80);
		}
	}

	public static KeyGenerationParameters newKeyGenParameters(short bits, SecureRandom r) {
		// Hex 10001 is 65537, the usual RSA public exponent; 80 is the prime certainty passed to
		// Bouncy Castle.
		return new RSAKeyGenerationParameters(new BigInteger("10001", 16), r, bits,
				80);
	}

	@Override
	public void init(CipherParameters p) {
		// The cast accepts only RSAKeyParameters; any other CipherParameters type raises
		// ClassCastException before either buffer changes.
		RSAKeyParameters rsa = (RSAKeyParameters) p;
		modulusStore.setBigInteger(rsa.getModulus());
		exponentStore.setBigInteger(rsa.getExponent());
	}

	@Override
	public boolean isReady() {
		return exponentStore.isReady() && modulusStore.isReady();
	}

	@Override
	public void reset() {
		exponentStore.clear();
		modulusStore.clear();
	}

	@Override
	public void writeShort(byte[] buffer, short offset, short length)
			throws CipherException {
		modulusStore.append(buffer, offset, length);
	}

	@Override
	public void writeUnsignedShort(byte[] buffer, short offset, short length)
			throws CipherException {
		exponentStore.append(buffer, offset, length);
	}

	@Override
	public short readShort(byte[] buffer, short offset) {
		return modulusStore.readInto(buffer, offset);
	}

	@Override
	public short readUnsignedShort(byte[] buffer, short offset) {
		return exponentStore.readInto(buffer, offset);
	}

}
