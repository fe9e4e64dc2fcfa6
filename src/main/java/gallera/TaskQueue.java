/*
 * Contract for a queue of Runnables that can be posted now, at the front or after a delay,
 * removed, and asked for its state.
 */
package gallera;

public interface TaskQueue {
    boolean cancel(Runnable runnable);

    boolean hasPending();

    boolean isIdle();

    boolean isRunning();

    boolean post(Runnable runnable);

    boolean postAtFrontOfQueue(Runnable runnable);

    boolean postDelayed(Runnable runnable, long delay);

    boolean removeCallbacks(Runnable runnable);

    boolean schedule(Runnable runnable, long delay);

    boolean submit(Runnable runnable);

    boolean tryPost(Runnable runnable);
}
