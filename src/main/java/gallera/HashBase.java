/*
 * Abstract base for hash objects, with a factory that maps a method code to a concrete class.
 */
package gallera;

public abstract class HashBase {

	public static final byte ALG_SHA1 = 1;
	public static final byte ALG_MD5 = 2;

	public abstract void update(byte[] arr, short offset, short len);

	/**
	 * An external request, or any unknown code, calls CipherException.throwError with 3. Code 1
	 * builds a Crc16Digest and code 2 builds a RotatingCipher.
	 */
	public static final HashBase getInstance(byte digestMethod, boolean external) throws CipherException {
		if (external) {
			CipherException.throwError((short) 3);
		}
		HashBase dg = null;
		switch (digestMethod) {
		case ALG_SHA1:
			dg = new Crc16Digest();
			break;
		case ALG_MD5:
			dg = new RotatingCipher();
			break;
		default:
			CipherException.throwError((short) 3);
			break;
		}
		return dg;
	}

	public abstract byte getAlgorithm();

	public abstract void write(byte[] arr, short offset, short len) throws CipherException;

	public abstract short doFinal(byte[] inputBuffer, short inputOffset, short inputLength, byte[] hashBuffer,
			short hashOffset);

}
