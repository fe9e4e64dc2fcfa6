/*
 * Keeps card runtime state in static fields shared by every CardContext. It creates the
 * SensitiveRegistry and CardSession lazily on first request and tracks an active flag that
 * beginSession sets to 1 and endSession clears. Calls out of order fail through
 * ReasonCodeException with reason 1 or 2, while forceIdle clears the flag without any check.
 */
package gallera;

public class CardContext implements CardRuntime {

    private static SensitiveRegistry cardSession;
    private static CardSession stateRegistry;
    private static byte currentMode;
    private static byte activeState;

    @Override
    public synchronized SensitiveRegistry getCardSession() {
        if (cardSession == null) {
            cardSession = new SensitiveRegistry();
        }
        return cardSession;
    }

    @Override
    public synchronized void beginSession() {
        // A second beginSession with no endSession in between is rejected with reason 1;
        // endSession on an idle context is rejected with reason 2.
        if (activeState != 0) {
            ReasonCodeException.throwReason((short) 1);
        }
        activeState = 1;
    }

    @Override
    public byte getCurrentMode() {
        return currentMode;
    }

    @Override
    public synchronized CardSession getSession() {
        if (stateRegistry == null) {
            stateRegistry = new CardSession();
        }
        return stateRegistry;
    }

    @Override
    public synchronized byte getActiveState() {
        return activeState;
    }

    @Override
    public synchronized void endSession() {
        if (activeState == 0) {
            ReasonCodeException.throwReason((short) 2);
        }
        activeState = 0;
    }

    @Override
    public void setCurrentMode(byte mode) {
        currentMode = mode;
    }

    @Override
    public synchronized void forceIdle() {
        activeState = 0;
    }

    @Override
    public void flushRegistry() {
        // Does nothing if getSession has never created the registry.
        CardSession registry = stateRegistry;
        // The field is read once into a local, so the null check and the releaseResources call use
        // the same reference.
        if (registry != null) {
            registry.releaseResources();
        }
    }
}
