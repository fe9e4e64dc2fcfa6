/*
 * Unchecked exception that carries a recoverable flag; the one-argument constructor sets that flag
 * to true.
 */
package gallera;

public class RecoverableException extends RuntimeException {
    private final boolean recoverable;

    public RecoverableException(String message) {
        this(message, true);
    }

    public RecoverableException(String message, boolean recoverable) {
        super(message);
        this.recoverable = recoverable;
    }

    public boolean isRecoverable() {
        return this.recoverable;
    }
}
