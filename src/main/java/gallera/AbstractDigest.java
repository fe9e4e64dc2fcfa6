/*
 * Defines digest codes and a factory for digest engines, plus the abstract update, digest, reset
 * and query operations those engines provide.
 */
package gallera;

public abstract class AbstractDigest {

	public final static byte DIGEST_1 = 1;
	public final static byte DIGEST_2 = 2;
	public final static byte DIGEST_3 = 3;
	public final static byte DIGEST_4 = 4;
	
	public static final short DIGEST_20 = 20;
	
	/**
	 * The algorithm byte goes to DigestEngine unchecked here; only the restricted flag is tested,
	 * and it reports error 3.
	 */
	public static final AbstractDigest createDigest(byte algorithm, boolean restricted) throws CipherException {
		if (restricted)
			CipherException.throwError((short) 3);
		return new DigestEngine(algorithm);
	}
	
	
	public abstract byte getDigestLength();

	public abstract void update(byte[] buf, short off, short len);

	public abstract short digestData(byte[] buf, short off, short len, byte[] out, short outOffset);

	public abstract void resetDigest();
	
	public abstract byte getDigestId();
	
	
}
