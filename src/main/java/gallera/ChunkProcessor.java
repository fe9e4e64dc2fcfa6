/*
 * Declares a signature check over an array slice, a readiness test, clearing and a status byte.
 */
package gallera;

public interface ChunkProcessor {
	
	boolean checkSignature(byte[] xnData, short xnOffset, byte xnLength)
			throws ArrayIndexOutOfBoundsException, NullPointerException;
	
	boolean isReady();
	
	void clear();
	
	byte getStatus();
}
