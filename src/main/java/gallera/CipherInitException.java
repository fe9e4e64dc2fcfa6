/*
 * Reason-code exception shaped like CipherException, with one named code and a helper that throws
 * a new instance.
 */
package gallera;

/**
 * 异常类。
 */
public class CipherInitException extends ReasonException {
    public static final short ERROR_UNKNOWN = (short) 0x0001;

    public CipherInitException(final short reason) {
        super(reason);
    }

    public static void throwError(final short reason) throws CipherInitException {
        throw new CipherInitException(reason);
    }
}
