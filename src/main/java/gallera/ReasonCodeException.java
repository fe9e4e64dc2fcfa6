/*
 * ReasonException subtype with named reason codes 1 to 4. throwReason always throws a new instance
 * carrying the code it is given.
 */
package gallera;

public class ReasonCodeException extends ReasonException {
    public static final short REASON_INVALID_ARG = 1;
    public static final short REASON_BAD_KEY = 2;
    public static final short REASON_UNSUPPORTED = 3;
    public static final short REASON_WRONG_LENGTH = 4;

    public ReasonCodeException(short reason) {
        super(reason);
    }

    public static void throwReason(short reason) throws ReasonCodeException {
        throw new ReasonCodeException(reason);
    }
}
