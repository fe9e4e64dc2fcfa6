/*
 * Gives static entry points for mode constants, buffer sizes, transactions, array allocation and
 * message handling, and passes each call to ProtocolFacade. Several wrappers call a delegate with
 * a different name: commitTransaction calls resetState, beginTransaction calls reset,
 * requestObjectDeletion calls noop, getTransactionDepth returns getStatus, and createKeyBytes
 * returns getPreviousAid. So the behaviour of each call depends on that delegate, not on the
 * wrapper's name.
 */
package gallera;

public final class RuntimeSupport {
	/**
	 * Some constants share a value: FIRST_MODE and ALT_MODE are 1, SECOND_MODE and
	 * CIPHER_MODE_ENCRYPT are 2, and DEFAULT_MODE and ZERO_MODE are 0, so a mode byte cannot show
	 * which name was meant.
	 */
	public final static byte FIRST_MODE = 1;
	public final static byte SECOND_MODE = 2;
	public final static byte DEFAULT_MODE = 0;
	public final static byte ALT_MODE = 1;
	public final static byte CIPHER_MODE_ENCRYPT = 2;
	public final static byte ZERO_MODE = 0;
	private final static short MAX_BUFFER_BITS = 514;
	
	private static CardApdu sharedBuffer = new CardApdu();

	public static boolean isReady() {
		return ProtocolFacade.isReady();
	}

	public static void finish() throws ReasonCodeException {
		ProtocolFacade.finish();
	}

	public static void commitTransaction() throws ReasonCodeException {
		ProtocolFacade.resetState();
	}

	public static void beginTransaction() throws ReasonCodeException {
		ProtocolFacade.reset();
	}

	public static void requestObjectDeletion() throws CardStatusException {
		ProtocolFacade.noop();
	}

	/**
	 * Mode 0 returns getMaxSize, 1 returns getMinLength and 2 returns getMaxLength; any other mode
	 * reports status 1, and the return of 0 only meets Java's return rule.
	 */
	public static short lengthFor(byte mode) throws CardStatusException {
		switch (mode) {
		case 0:
			return ProtocolFacade.getMaxSize();
		case 1:
			return ProtocolFacade.getMinLength();
		case 2:
			return ProtocolFacade.getMaxLength();
		default:
			CardStatusException.throwStatus((short) 1);
			return 0;
		}
	}

	/**
	 * Length and mode pass through unchanged, so a negative length or an unknown mode is handled
	 * by ProtocolFacade.
	 */
	public static Object[] generateObjects(short length, byte mode)
			throws NegativeArraySizeException, CardStatusException {
		return ProtocolFacade.generateObjects(length, mode);
	}

	public static byte[] generateBytes(short length, byte mode)
			throws NegativeArraySizeException, CardStatusException {
		return ProtocolFacade.generateBytes(length, mode);
	}

	public static short[] generateShortArray(short length, byte mode)
			throws NegativeArraySizeException, CardStatusException {
		return ProtocolFacade.generateShortArray(length, mode);
	}

	public static boolean[] generateFlags(short length, byte mode)
			throws NegativeArraySizeException, CardStatusException {
		return ProtocolFacade.generateFlags(length, mode);
	}

	/**
	 * The literal 514 matches MAX_BUFFER_BITS but does not refer to it, so changing one leaves the
	 * other as it was.
	 */
	public static short getMaxBufferBits() {
		return 514;
	}
	
	public static short getDefaultLength() {
		return ProtocolFacade.getDefaultLength();
	}

	public static short getTimeout() {
		return ProtocolFacade.getTimeout();
	}
	
	public static byte reserved() {
		return ProtocolFacade.getReserved();
	}
	
	public static byte getTransactionDepth() {
		return ProtocolFacade.getStatus();
	}
	
	public static void setFlag(byte mode) {
		ProtocolFacade.setFlag(mode);
	}
	
	public static KeyBytes createMessage() {
		return ProtocolFacade.createMessage();
	}
	
	public static KeyBytes createKeyBytes() {
		return ProtocolFacade.getPreviousAid();
	}

	public static KeyBytes createMessageFrom(byte[] data, short offset, byte mode) {
		return ProtocolFacade.createMessageFrom(data, offset, mode);
	}
	
	public static KeyHandle handleMessage(KeyBytes message, byte mode) {
		return ProtocolFacade.handleMessage(message, mode);
	}

	public static boolean isValidMessage(KeyBytes message) {
		return ProtocolFacade.isValidMessage(message);
	}
	
	public static byte encode(Object o) {
		return ProtocolFacade.encodeObject(o);
	}
	
}
