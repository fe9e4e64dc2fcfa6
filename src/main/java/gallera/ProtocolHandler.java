package gallera;

/**
 * Protocol-level handling of pending commands; only the kind of information a PendingCommand
 * carries is used, and no caller names a kind yet.
 */
public final class ProtocolHandler {
    private ProtocolHandler() {
    }

    /** Kind of information carried by a PendingCommand. */
    public enum InfoType {
    }
}
