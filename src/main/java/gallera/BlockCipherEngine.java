package gallera;

/**
 * Adds processing and reading of blocks to the ChunkSource and DsaKeyParams contracts.
 */
public interface BlockCipherEngine extends ChunkSource, DsaKeyParams {
	void processBlock(byte[] buffer, short offset, short length)
		throws CipherException;
	short readBlock(byte[] buffer, short offset) throws CipherException;
}
