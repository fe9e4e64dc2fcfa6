/*
 * Holds one raw command and its answer for an applet. The applet reads incoming data with
 * receiveBytes and readChunk, and sends answer bytes either through beginReceive,
 * setExpectedLength and setLength, or through sendBytes in one call. The bytes are handed on with
 * ProtocolFacade.appendInput. beginSend, beginReceive and receiveBytes all check stateFlags[0], so
 * only one direction can be opened, and reset is needed before another.
 */
package gallera;

/**
 * A single transfer buffer with a small state machine. stateFlags[0] marks a busy direction and
 * stateFlags[1] marks that an expected length is set. stateBytes[1] counts the bytes left to send,
 * and stateBytes[4] holds the state code.
 */
public final class CardApdu {
	private static final short P_SHORT_ONE = 1;
	private static final short P_258 = 258;
	private static final byte P_ZERO = 0;
	private static final byte P_ONE = 1;
	private static final short P_300 = 300;
	private static final byte P_TWO = 2;
	private static final byte P_THREE = 3;
	private static final byte P_ZERO_B = 0;
	private static final byte P_ONE_B = 1;
	private static final byte P_TWO_B = 2;
	private static final byte P_THREE_B = 3;
	private static final byte P_ZERO_C = 0;
	private static final byte P_FOUR = 4;
	private static final byte P_FIVE = 5;
	private static final byte P_FOUR_B = 4;
	private static final byte P_FIVE_B = 5;
	private static final byte P_SIX = 6;
	private static final byte P_SIX_B = 6;

	public static final byte PUB_ZERO_A = 0;
	public static final byte PUB_ONE_B = P_ONE_B;
	public static final byte PUB_ZERO_B = P_ZERO_B;
	public static final byte PUB_MINUS_3 = -3;
	public static final byte PUB_ONE = P_ONE;
	public static final byte PUB_ZERO_C = P_ZERO_C;
	public static final byte PUB_FIVE = P_FIVE;
	public static final byte PUB_THREE = P_THREE;
	public static final byte PUB_MINUS_TWO = -2;
	public static final byte PUB_MINUS_ONE = -1;
	public static final byte PUB_TWO = P_TWO;
	public static final byte PUB_MINUS_16 = -16;
	public static final byte PUB_MINUS_128 = -128;
	public static final byte PUB_SIX = 6;
	public static final byte PUB_MINUS_112 = -112;
	public static final byte PUB_FIFTEEN = 15;
	public static final byte PUB_FOUR = P_FOUR;
	public static final byte PUB_MINUS_FOUR = -4;
	public static final byte PUB_MINUS_96 = -96;

	public static CardApdu currentBuffer() throws SecurityException {
		throw new UnsupportedOperationException("Static access to current APDU not supported");
	}

	public static byte[] currentBytes() throws SecurityException {
		throw new UnsupportedOperationException("Static access to current APDU not supported");
	}

	public static short maxPayloadLength() {
		// 256 data bytes plus 2, which is 258.
		return 256 + 2;
	}

	public static void requireCurrent() throws ApduException {
		throw new UnsupportedOperationException("Static access to current APDU not supported");
	}

	public static short getMinimumLength() {
		return P_SHORT_ONE;
	}

	public static byte currentByte() {
		throw new UnsupportedOperationException("Static access to current APDU not supported");
	}

	public static byte defaultMode() {
		return ProtocolFacade.getCurrentMode();
	}

	public static void applyMode(byte mode) {
		// Splits the mode into its high nibble and low nibble. High nibbles 0x00, 0x80, 0x90 and
		// 0xA0 are kept, low nibbles 0 and 1 are kept, and any other nibble is dropped to 0.
		final byte switchBits = (byte) (mode & ~0xF);
		final byte baseBits = (byte) (mode & 0xF);
		byte combined = 0;
		// only the known high-nibble and low-nibble values are passed on
		switch (switchBits) {
		case PUB_ZERO_B:
		case PUB_MINUS_112:
		case PUB_MINUS_96:
		case PUB_MINUS_128:
			combined |= switchBits;
		}
		switch (baseBits) {
		case PUB_ZERO_C:
		case PUB_ONE:
			combined |= baseBits;
		}
		// The mode reaches ProtocolFacade even when both parts were dropped. For example, 0x91
		// passes on unchanged as 0x91, while 0x35 loses both nibbles and becomes 0.
		ProtocolFacade.setMode(combined);
	}

	/**
	 * The size is fixed at 300 bytes; the offset check in setLength and the chunking in appendData
	 * both depend on it.
	 */
	private byte[] dataBuffer = RuntimeSupport.generateBytes(P_300, P_ONE);
	// transfer state; stateBytes[4] holds the current state code
	private byte[] stateBytes = RuntimeSupport.generateBytes(P_SIX, P_ONE);
	private boolean[] stateFlags = RuntimeSupport.generateFlags(P_SIX, P_ONE);

	public CardApdu() {
	}

	/**
	 * Copies into the fixed 300-byte buffer, so input longer than 300 bytes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public CardApdu(byte[] data) {
		final byte[] tmp = this.dataBuffer;
		for (short i = 0; i < data.length; i++)
			tmp[i] = data[i];
	}

	/**
	 * Returns the array itself, so a caller's writes to it change what setLength later hands on.
	 */
	public byte[] getBuffer() {
		return dataBuffer;
	}

	public byte getStatusByte() {
		return 0;
	}

	/**
	 * Only reset clears stateFlags[0] and stateFlags[4], so it is the only way to open a direction
	 * again after beginSend, beginReceive or receiveBytes.
	 */
	public void reset() {
		ByteArrayUtil.fillBytes(dataBuffer, P_ZERO, (short) dataBuffer.length, P_ZERO);
		ByteArrayUtil.fillBytes(stateBytes, P_ZERO, (short) stateBytes.length, P_ZERO);
		for (byte i = 0; i < stateFlags.length; i++)
			stateFlags[i] = false;
	}

	public short beginSend() throws ApduException {
		final byte busy = P_ZERO;
		final boolean[] flags = stateFlags;
		// A second begin call without a reset throws code 1.
		if (flags[busy])
			ApduException.throwFor((short) 1);
		flags[busy] = true;
		final byte sendMode = P_THREE;
		flags[sendMode] = true;
		stateBytes[sendMode + 1] = P_THREE;
		// stateBytes[0] is 0 right after reset, so a fresh buffer reports 256 here.
		return firstBufferLength();
	}

	/**
	 * Uses the same stateFlags[0] guard as beginSend, so only one of the two can run between
	 * resets; it sets state 3 but does not set stateFlags[3].
	 */
	public short beginReceive() throws ApduException {
		final byte busy = P_ZERO;
		if (stateFlags[busy])
			ApduException.throwFor((short) 1);
		stateFlags[busy] = true;
		stateBytes[P_FOUR] = P_THREE;
		return firstBufferLength();
	}

	private short firstBufferLength() {
		final byte[] bytes = stateBytes;
		// A stored 0 means 256, since a byte cannot hold 256.
		return bytes[0] == P_ZERO ? (short) 256 : (short) (bytes[0] & 0xFF);
	}

	private short bufferedLength() {
		// stateFlags[2] is set when the expected length was exactly 256, which does not fit in
		// stateBytes[1].
		return stateFlags[P_TWO] ? (short) 256 : (short) (stateBytes[P_ONE] & 0xFF);
	}

	public void appendData(byte[] data, short off, short length)
			throws ApduException, SecurityException {
		final short limit = (short) dataBuffer.length;
		while (length > 0) {
			// Each pass copies at most 300 bytes to offset 0 and sends them, so 700 bytes go out
			// as 300, 300 and 100.
			short toCopy = length < limit ? length : limit;
			ByteArrayUtil.copyBytes(data, off, dataBuffer, P_ZERO, toCopy);
			// Every chunk goes through setLength, so setExpectedLength must come first and the
			// total must fit the expected count; otherwise the first or a later chunk throws code
			// 1. Each chunk overwrites the buffer from offset 0.
			setLength(P_ZERO, toCopy);
			length -= toCopy;
			off += toCopy;
		}
	}

	public void setExpectedLength(short length) throws ApduException {
		// An open direction is required, and the expected length may be set only once for each
		// opening; a second call throws code 1.
		if (!stateFlags[P_ZERO])
			ApduException.throwFor((short) 1);
		byte deduced = P_ONE;
		if (stateFlags[deduced])
			ApduException.throwFor((short) 1);
		// The range is 0 to 256. The value 256 is stored as byte 0 with stateFlags[2] set.
		if (length > 256 || length < P_ZERO)
			ApduException.throwFor((short) 3);
		stateFlags[deduced] = true;
		stateBytes[P_FOUR] = P_FOUR;
		stateBytes[deduced] = (byte) length;
		if (length == 256) {
			deduced = P_TWO;
			stateFlags[deduced] = true;
		}
	}

	/**
	 * Opens, sets the expected length and sends in one call, so it throws code 1 if a direction is
	 * already open. For example, sendBytes(0, 10) ends in state 6 after handing on buffer bytes 0
	 * to 9.
	 */
	public void sendBytes(short offset, short length) throws ApduException {
		beginReceive();
		setExpectedLength(length);
		setLength(offset, length);
	}

	public void setLength(short srcOffset, short inLength) throws ApduException {
		// The short sum can wrap negative. Offsets past 300 are refused with code 2.
		if (srcOffset < P_ZERO || inLength < P_ZERO || (short) (srcOffset + inLength) > P_300)
			ApduException.throwFor((short) 2);
		// Sending requires setExpectedLength first, and is refused with code 1 while stateFlags[5]
		// is set.
		boolean ok = stateFlags[P_ONE] && !stateFlags[P_FIVE];
		if (!ok)
			ApduException.throwFor((short) 1);
		// A zero length is accepted without changing state.
		if (inLength == P_ZERO)
			return;
		// With 256 expected, this is 256 from stateFlags[2]; after the first send that flag is
		// cleared, and the stored remainder is used instead.
		final short available = bufferedLength();
		if (inLength > available)
			ApduException.throwFor((short) 1);
		firstBufferLength();
		// The bytes are handed on before the counts change, so a throw from appendInput leaves the
		// state as it was.
		ProtocolFacade.appendInput(dataBuffer, srcOffset, inLength);
		ok = (short) (available - inLength) == P_ZERO;
		final byte[] bytes = stateBytes;
		// State 6 means all expected bytes are sent, state 5 means some remain. For example,
		// expecting 10 and sending 4 leaves 6 and state 5.
		bytes[P_FOUR] = ok ? P_SIX : P_FIVE;
		// The remainder goes into both stateBytes[1] and stateBytes[0], so firstBufferLength then
		// reports it; once it reaches 0, firstBufferLength reports 256.
		bytes[P_ONE] = bytes[0] = (byte) (available - inLength);
		// The 256 case has now been used, so from here on the count in stateBytes[1] is exact.
		stateFlags[P_TWO] = false;
	}

	public short receiveBytes() throws ApduException {
		if (stateBytes[P_THREE] == P_ZERO) {
			final boolean[] flags = stateFlags;
			// Receiving is refused once beginSend or beginReceive has opened a direction, since
			// both set stateFlags[0].
			if (flags[P_FOUR] || flags[P_ZERO])
				ApduException.throwFor((short) 1);
			flags[P_FOUR] = true;
			// The declared length is read from dataBuffer[4] only on the first call, while
			// stateBytes[3] is 0.
			final byte declared = dataBuffer[P_FOUR];
			stateBytes[P_TWO] = declared;
			stateBytes[P_ZERO] = P_ZERO;
		}
		// Offset 5 is the first byte after the four header bytes and the length byte that
		// CardSession.runCommand places at index 4.
		return readChunk((short) (P_FOUR + P_ONE));
	}

	public short readChunk(short start) throws ApduException {
		// receiveBytes must have run first, and no direction may be open.
		if (!stateFlags[P_FOUR] || stateFlags[P_ZERO])
			ApduException.throwFor((short) 1);
		final short declared = (short) (stateBytes[P_TWO] & 0xFF);
		// While data is still declared, start must stay low enough: start 131 passes, and 132
		// throws code 2.
		if (start < P_ZERO
				|| declared >= P_ONE && (short) (start + P_ONE) >= 133)
			ApduException.throwFor((short) 2);
		final byte deduced = P_THREE;
		final short deducedLen = (short) (stateBytes[deduced] & 0xFF);
		// A pending length in stateBytes[3] is returned once and then cleared, before any new
		// read.
		if (deducedLen != P_ZERO) {
			stateBytes[deduced] = P_ZERO;
			stateBytes[P_FOUR] = declared == P_ZERO
					? P_TWO
					: P_ONE;
			return deducedLen;
		}
		// With nothing declared, reading ends at once in state 2 and returns 0.
		if (declared == P_ZERO) {
			stateBytes[P_FOUR] = P_TWO;
			return P_ZERO;
		}
		final short length = ProtocolFacade.readShort(dataBuffer, start);
		if (length < P_ZERO)
			ApduException.throwFor((short) 4);
		// The remaining declared count goes down by each chunk read. When it reaches 0, the state
		// becomes 2.
		final short remaining = (short) (declared - length);
		// For example, declared 20 and a chunk of 8 store 12 and set state 1; a following chunk of
		// 12 stores 0 and sets state 2.
		stateBytes[P_TWO] = (byte) remaining;
		stateBytes[P_FOUR] = remaining == P_ZERO
				? P_TWO
				: P_ONE;
		return length;
	}

	/**
	 * The codes set above are 3 when a direction is opened, 4 once a length is expected, 5 or 6
	 * when data is partly or fully sent, and 1 or 2 when a read leaves data or finishes.
	 */
	public byte getState() {
		return stateBytes[P_FOUR];
	}
}
