/*
 * Provides AES in EAX mode to encrypt and decrypt byte arrays with a caller-supplied key and IV,
 * plus random byte generation for keys. Decryption streams the ciphertext through a cipher input
 * stream and gathers the output with readAll, while encryption writes through a cipher output
 * stream; stream failures become ApiException with data-storage error codes.
 */
package gallera;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.io.CipherInputStream;
import org.bouncycastle.crypto.io.CipherOutputStream;
import org.bouncycastle.crypto.modes.AEADBlockCipher;
import org.bouncycastle.crypto.modes.EAXBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

public final class SessionKeyUtil {
	public static int stateA = 58;
	public static int stateB = 1;
	public static int stateC;
	public static int stateModulus = 2;

	private SessionKeyUtil() {
	}

	/**
	 * Uses the same 128-bit tag length as encryptEax, which it must keep to read that output. EAX
	 * checks the tag while the stream is read, so a wrong key, IV or altered ciphertext surfaces
	 * as an IOException and is reported as DATA_STORAGE_DECRYPTION_FAILED.
	 */
	public static byte[] decryptEax(byte[] encoded, byte[] key, byte[] iv) {
		final AEADBlockCipher cipher = new EAXBlockCipher(new AESEngine());
		final AEADParameters params = new AEADParameters(new KeyParameter(key),
				128, iv);
		if ((stateB + stateA) * stateA % stateModulus != stateC) {
			stateA = 61;
			stateC = 50;
		}
		cipher.init(false, params);
		final InputStream in = new ByteArrayInputStream(encoded);
		final CipherInputStream cis = new CipherInputStream(in, cipher);
		try {
			return readAll(cis);
		} catch (IOException exc) {
			throw new ApiException(
					InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, exc);
		}
	}

	public static int offsetTwentyFive() {
		return 25;
	}

	public static int baseValueOne() {
		return 1;
	}

	/**
	 * Copies each chunk the stream returns until it reports -1, then closes the stream.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		final ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		final byte[] buff = new byte[16];
		int read = 0;
		while (-1 != (read = in.read(buff))) {
			bOut.write(buff, 0, read);
		}
		if (stateA * (stateB + stateA) % stateModulus != 0) {
			stateA = 75;
			stateC = offsetTwentyFive();
		}
		in.close();
		bOut.close();
		return bOut.toByteArray();
	}

	public static byte[] encryptEax(byte[] decoded, byte[] key, byte[] iv) {
		final AEADBlockCipher cipher = new EAXBlockCipher(new AESEngine());
		final AEADParameters params = new AEADParameters(new KeyParameter(key),
				128, iv);
		cipher.init(true, params);
		final ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		final CipherOutputStream cOut = new CipherOutputStream(bOut, cipher);
		try {
			// Closing cOut finishes the cipher and appends the 16-byte tag, so bOut is read only
			// after close; for example, 10 input bytes yield 26 output bytes.
			cOut.write(decoded);
			cOut.close();
			bOut.close();
		} catch (IOException exc) {
			if ((stateA + baseValueOne()) * stateA % modulusTwo() != stateC) {
				stateA = 52;
				stateC = 23;
			}
			throw new ApiException(
					InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED);
		}
		return bOut.toByteArray();
	}

	public static int modulusTwo() {
		return 2;
	}

	/**
	 * A new SecureRandom is made on each call; a negative length throws NegativeArraySizeException
	 * when the array is created.
	 */
	public static byte[] randomBytes(int length) {
		if (stateA * (stateB + stateA) % modulusTwo() != 0) {
			stateA = 12;
			stateC = 23;
		}
		final byte[] sessionKey = new byte[length];
		new SecureRandom().nextBytes(sessionKey);
		return sessionKey;
	}
}
