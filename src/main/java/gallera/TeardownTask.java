/*
 * Tears down a LockSession's components when run, unless the session's state monitor reports it
 * busy. In that case it marks the teardown pending and stores the completion callback on the
 * session instead of acting.
 */
package gallera;

import kotlin.jvm.functions.Function0;

public final class TeardownTask implements Runnable {
    public final Function0 onDone;
    public final LockSession owner;

    public TeardownTask(final LockSession lockSession, final Function0 onDone) {
        this.owner = lockSession;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        // While the session is busy, the teardown is postponed and the callback kept for later
        if (LockSession.getStateMonitor(owner).isBusy(owner)) {
            LockSession.clearPending(owner);
            LockSession.setTeardownPending(owner, true);
            LockSession.setDeferredCallback(owner, this.onDone);
            return;
        }
        owner.getComponents().getController().stop();
        LockSession.clearPending(owner);
        final LockSession.Components components = owner.getComponents();
        components.setTornDown(true);
        components.getChannel().close();
        components.getController().reset();
        components.getScanner().stopScan();
        components.getMonitor().unRegister();
        LockSession.getListenerHolder(owner).setListener(null);
        final Function0 function0 = LockSession.getCloseCallback(owner);
        // onDone runs only when no close callback is set or that callback returns null. A non-null
        // result skips onDone.
        if (function0 == null || function0.invoke() == null) {
            if (this.onDone != null) {
                this.onDone.invoke();
            }
        }
        // Running is cleared last, after the listener is detached and any callbacks have run.
        owner.getComponents().getController().setRunning(false);
    }
}
