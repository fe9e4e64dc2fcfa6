/*
 * Combines ChunkSource and ByteChannel and adds block and final decryption calls.
 */
package gallera;

public interface BufferPair extends ChunkSource, ByteChannel {

	void decryptBlock(byte[] buf, short off, short len) throws CipherException;
	
	short decryptFinal(byte[] r, short offset) throws CipherException;

}
