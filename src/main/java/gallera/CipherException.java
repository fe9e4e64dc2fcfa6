/*
 * Carries a short reason code through ReasonException and names five codes, numbered 1 to 5. A
 * static helper builds and throws the exception.
 */
package gallera;

/**
 * 加解密异常类。
 */
public class CipherException extends ReasonException {
    /**
     * 非法的参数。
     */
    public static final short ERROR_INVALID_PARAM = (short) 0x0002;

    /**
     * 未初始化。
     */
    public static final short ERROR_NOT_INITIALIZED = (short) 0x0004;

    /**
     * 加解密错误。
     */
    public static final short ERROR_CIPHER_FAILURE = (short) 0x0005;

    /**
     * 非法的类型。
     */
    public static final short ERROR_INVALID_TYPE = (short) 0x0001;

    /**
     * 不支持的加解密模式。
     */
    public static final short ERROR_UNSUPPORTED_MODE = (short) 0x0003;

    public CipherException(final short reason) {
        super(reason);
    }

    /**
     * Never returns normally. It compiles without a throws clause, so CipherException is an
     * unchecked exception.
     */
    public static void throwError(final short reason) {
        throw new CipherException(reason);
    }
}
