/*
 * Passes status 27265 to StatusException.throwStatus on every call, then returns null.
 */
package gallera;

public class ExceptionFactory {

	public static NullCipherStub createError(byte type, Object action, short reason) {
		NullCipherStub error = null;

		StatusException.throwStatus((short) 27265);

		return error;
	}
}
