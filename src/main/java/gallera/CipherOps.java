/*
 * Extends ApduHandler with calls that feed and read back the P, Q, Dp, Dq and coefficient values.
 * Each append or process call takes an array slice. Each read call writes into a buffer at an
 * offset and returns a short.
 */
package gallera;

public interface CipherOps extends ApduHandler {
	
	void appendP(byte[] buf, short off, short len) throws CipherException;
	
	short readP(byte[] outputBuffer, short outputOffset) throws CipherException;

	void processQ(byte[] buf, short off, short len) throws CipherException;
	
	void appendDp(byte[] buf, short off, short len) throws CipherException;
	
	short readDp(byte[] buf, short off) throws CipherException;
	
	void appendDq(byte[] buf, short off, short len) throws CipherException;
	
	short readDq(byte[] outputBuffer, short off) throws CipherException;
	
	short readQ(byte[] buf, short off) throws CipherException;

	void appendCoefficient(byte[] bytes, short length, short remaining) throws CipherException;

	short readCoefficient(byte[] buf, short off) throws CipherException;

}
