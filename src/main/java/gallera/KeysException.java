package gallera;

/**
 * Checked exception with a message and an optional cause.
 */
public class KeysException extends Exception {

    public KeysException(String message) {
        super(message);
    }

    public KeysException(String message, Throwable th) {
        super(message, th);
    }
}
