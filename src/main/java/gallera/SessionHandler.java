package gallera;

public interface SessionHandler {

    void onSessionStart();

    boolean isSessionActive();

    /**
     * Handle a session event.
     *
     * @param evt the event
     */
    void handleEvent(SessionEvent evt);

}
