/*
 * Holds the byte codes for cipher algorithms, a factory that turns a code into an engine, and the
 * abstract operations every engine implements. createCipher first rejects restricted requests,
 * then sends each supported code to either a SignatureEngine or a CbcMacEngine and reports error 3
 * for the rest. Callers then go through the engine's init or initCipher methods, the update, sign
 * and verify methods, and finishCipher.
 */
package gallera;

public abstract class AbstractCipher {
	
	public final static byte ALG_MINUS_47 = -47;
	
	public final static byte ALG_1_B = 1;
	public final static byte ALG_2_B = 2;
	
	/**
	 * ALG_1 and ALG_2 are aliases of ALG_1_B and ALG_2_B, so either name passes the same value, 1
	 * or 2, to createCipher.
	 */
	public final static byte ALG_1 = ALG_1_B;
	public final static byte ALG_2 = ALG_2_B;
	
	public final static byte ALG_3 = 3;
	public final static byte ALG_4 = 4;
	public final static byte ALG_5 = 5;
	public final static byte ALG_6 = 6;
	public final static byte ALG_7 = 7;
	public final static byte ALG_8 = 8;
	
	public final static byte ALG_9 = 9;
	public final static byte ALG_10 = 10;
	public final static byte ALG_11 = 11;
	
	public final static byte ALG_12 = 12;
	
	public final static byte ALG_13 = 13;
	public final static byte ALG_14 = 14;
	public final static byte ALG_15 = 15;
	
	public final static byte ALG_16 = 16;
	
	public final static byte ALG_17 = 17;
	public final static byte ALG_18 = 18;
	public final static byte ALG_19 = 19;
	
	public final static byte ALG_20 = 20;
	
	public final static byte ALG_21 = 21;
	public final static byte ALG_22 = 22;
	public final static byte ALG_23 = 23;
	
	public final static byte ALG_24 = 24;

	/**
	 * The restricted check runs before the code is looked at, so a restricted call reports error 3
	 * even for a supported code such as 9.
	 */
	public static final AbstractCipher createCipher(byte alg, boolean restricted) throws CipherException {
		if (restricted)
			CipherException.throwError((short) 3);

		// Codes 9 to 13, 17 and 24 create a SignatureEngine; codes 1 to 8 and 18 create a
		// CbcMacEngine. All others, including -47 and 14 to 16 and 19 to 23, throw error 3.
		switch (alg) {
		case ALG_17:
		case ALG_24:
		case ALG_9:
		case ALG_10:
		case ALG_11:
		case ALG_12:
		case ALG_13:
			return new SignatureEngine(alg);
		case ALG_18:
		case ALG_1:
		case ALG_2:
		case ALG_3:
		case ALG_4:
		case ALG_5:
		case ALG_6:
		case ALG_7:
		case ALG_8:
			return new CbcMacEngine(alg);
		default:
			CipherException.throwError((short) 3);
			// throwError is an ordinary method call, so Java still needs a return value on this
			// path; callers receive null only if throwError returns normally.
			return null;
		}
	}

	public abstract void init(CipherParams params, byte encryptDecrypt) throws CipherException;
	
	public abstract void initCipher(CipherParams params, byte mode, byte[] buffer, short lenOffset, short len) throws CipherException;
	
	public abstract byte getMode();
	
	public abstract void updateBuffer(byte[] buffer, short inLen,
			short maxLen) throws CipherException;

	public abstract short generateSignature(byte[] buffer, short inOffset, short inLen,
			byte[] out, short outOffset) throws CipherException;

	public abstract boolean verifyBlock(byte[] buffer, short offset, short length,
			byte[] signature, short signatureOffset, short signatureLength) throws CipherException;
	
	public abstract short finishCipher() throws CipherException;

}
