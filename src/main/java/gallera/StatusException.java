/*
 * ReasonException subtype whose throwStatus always throws a new instance holding the reason.
 */
package gallera;

public class StatusException extends ReasonException {
    public StatusException(short reason) {
        super(reason);
    }

    public static void throwStatus(short reason) throws StatusException {
        throw new StatusException(reason);
    }
}
