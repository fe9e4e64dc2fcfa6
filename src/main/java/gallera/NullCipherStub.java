/*
 * Placeholder cipher. Both processing methods ignore their arguments and call
 * StatusException.throwStatus with status 27265.
 */
package gallera;

/**
 * 空 Cipher 桩代码。
 */
public class NullCipherStub {
    public void process(final byte[] inBuff, final short inOffset, final short inLength, final byte[] outBuff,
                        final short outOffset, final short outBuffLen, final short blockOffset, final short expectedRemainingLen) {
        StatusException.throwStatus((short) 27265);
    }

    public short processFinal(final byte[] inBuff, final short inOffset, final byte[] outBuff,
                              final short outOffset, final short inLength, final short outBuffRemainingLen, final short bOffset,
                              final short expectedOutputLen) {
        StatusException.throwStatus((short) 27265);
        // Needed for compilation because throwStatus is an ordinary method call; if the method
        // ever gets here, it reports zero output bytes.
        return 0;
    }
}
