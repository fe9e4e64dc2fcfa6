/*
 * Adapts a SecureRandom to RandomSource: update copies a slice of the caller's array into a seed
 * buffer, and generate fills an output slice with fresh random bytes.
 */
package gallera;

import java.security.SecureRandom;

public class AltRandomSource extends RandomSource {

	private SecureRandom random = new SecureRandom();

	/**
	 * Update data for random number generation. In fact it sets the seed
	 */
	@Override
	public void update(byte[] s, short offset, short len) {
		int i = 0;
		byte[] buffer = new byte[len];
		// Copies s[offset..offset+len), so offset 2 and len 3 take s[2], s[3] and s[4].
		for (int index = offset; index < offset + len; index++) {
			buffer[i++] = s[index];
		}
	
		random.setSeed(buffer);
	}

	@Override
	public void generate(byte[] out, short offset, short len) throws CipherException {
		int i = 0;
		byte[] buffer = new byte[len];
		random.nextBytes(buffer);
		for (int index = offset; index < offset + len; index++) {
			out[index] = buffer[i++];
		}
	}

}
