package gallera;

/**
 * Carries a short error code that defaults to 0; throwCoded builds one and throws it.
 */
public class CodedException extends ErrorCodeException {

	public CodedException() {
		this((short)0);
	}

	public CodedException(short code) {
		super(code);
	}

	public static void throwCoded(short code) throws CodedException {
		throw new CodedException(code);
	}

}
