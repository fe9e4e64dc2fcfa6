package gallera;

public interface CipherOps extends ApduHandler {
	
	void processEncrypt(byte[] buf, short off, short len) throws CipherException;
	
	short encryptFinal(byte[] outputBuffer, short outputOffset) throws CipherException;

	void processDecrypt(byte[] buf, short off, short len) throws CipherException;
	
	void updateMac(byte[] buf, short off, short len) throws CipherException;
	
	short finishMac(byte[] buf, short off) throws CipherException;
	
	void signBlock(byte[] buf, short off, short len) throws CipherException;
	
	short signFinal(byte[] outputBuffer, short off) throws CipherException;
	
	short verifyFinal(byte[] buf, short off) throws CipherException;

	void verifyBlock(byte[] bytes, short length, short remaining) throws CipherException;

	short verifyPartial(byte[] buf, short off) throws CipherException;

}
