/*
 * Wraps a Bouncy Castle digest chosen by a byte code behind AbstractDigest. update feeds data,
 * digestData feeds a last slice and writes the hash, and resetDigest starts over.
 */
package gallera;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.GeneralDigest;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;

public class DigestEngine extends AbstractDigest {

	private byte algorithm;
	private Digest digest;

	public DigestEngine(byte algorithm) {
		this.algorithm = algorithm;
		GeneralDigest digest;
		// Code 1 selects SHA-1, 2 MD5, 3 RIPEMD-160 and 4 SHA-256. Any other code calls
		// CipherException.throwError with 3 and leaves digest unset.
		switch (algorithm) {

		case 2:
			digest = new MD5Digest();
			break;
		case 1:
			digest = new SHA1Digest();
			break;
		case 4:
			digest = new SHA256Digest();
			break;
		case 3:
			digest = new RIPEMD160Digest();
			break;
		default:
			CipherException.throwError((short) 3);
			return;
		}
		this.digest = digest;
	}

	@Override
	public void resetDigest() {
		digest.reset();
	}

	@Override
	public byte getDigestId() {
		return algorithm;
	}

	@Override
	public byte getDigestLength() {
		// Sizes of 16, 20 or 32 bytes all fit in a byte.
		return (byte) digest.getDigestSize();
	}

	@Override
	public short digestData(byte[] input, short inOffset, short len, byte[] output, short outOffset) {
		digest.update(input, inOffset, len);
		// Bouncy Castle's doFinal also resets the digest, so the engine is ready for new input
		// afterwards.
		return (short)digest.doFinal(output, outOffset);
	}

	@Override
	public void update(byte[] input, short inOffset, short len) {
		digest.update(input, inOffset, len);
	}

}
