/*
 * Implements every TaskQueue call on the volatile handler. The posting calls go straight to it,
 * while removal and the idle and liveness checks first copy it to a local and treat null as no
 * looper yet.
 */
package gallera;

import android.os.Handler;

/**
 * A {@link TaskQueue} over the {@link Handler} of a looper thread; the subclass starts the thread,
 * sets {@link #handler} once its looper runs, and quits it in {@link #stopLooper()}.
 */
public abstract class LooperBase implements TaskQueue {

    protected volatile Handler handler;

    public abstract void stopLooper();

    @Override
    public boolean cancel(Runnable runnable) {
        return removeCallbacks(runnable);
    }

    @Override
    public boolean hasPending() {
        return !isIdle();
    }

    @Override
    public boolean isIdle() {
        Handler h = handler;
        // With no handler yet, the queue counts as idle, so hasPending reports false.
        return h == null || h.getLooper().getQueue().isIdle();
    }

    @Override
    public boolean isRunning() {
        Handler h = handler;
        return h != null && h.getLooper().getThread().isAlive();
    }

    @Override
    public boolean post(Runnable runnable) {
        // post, postAtFrontOfQueue and postDelayed dereference handler directly, so the subclass
        // must have set it first; tryPost checks isRunning before posting.
        return handler.post(runnable);
    }

    @Override
    public boolean postAtFrontOfQueue(Runnable runnable) {
        return handler.postAtFrontOfQueue(runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delay) {
        return handler.postDelayed(runnable, delay);
    }

    @Override
    public boolean removeCallbacks(Runnable runnable) {
        Handler h = handler;
        if (h == null) {
            return false;
        }
        // true means only that a handler existed, not that this runnable was queued.
        h.removeCallbacks(runnable);
        return true;
    }

    @Override
    public boolean schedule(Runnable runnable, long delay) {
        return postDelayed(runnable, delay);
    }

    @Override
    public boolean submit(Runnable runnable) {
        return post(runnable);
    }

    @Override
    public boolean tryPost(Runnable runnable) {
        return isRunning() && post(runnable);
    }
}
