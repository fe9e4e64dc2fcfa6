/*
 * Both static helpers throw the same exception for the given reason; CardSession.activateApplet
 * uses throwStatus with reason 1 when it refuses a registration.
 */
package gallera;

/**
 * Card runtime error carrying a reason code, e.g. 1 for an illegal value.
 */
public class CardStatusException extends ReasonException {

    public CardStatusException(short reason) {
        super(reason);
    }

    public static void throwStatus(short reason) throws CardStatusException {
        throw new CardStatusException(reason);
    }

    public static void throwIt(short reason) throws CardStatusException {
        throw new CardStatusException(reason);
    }
}
