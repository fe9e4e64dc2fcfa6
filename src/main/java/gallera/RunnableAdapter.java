/*
 * Adapts a GuardedTask to Runnable, fetching and invoking its task on every run() call.
 */
package gallera;

public final class RunnableAdapter implements Runnable {

    public final GuardedTask target;

    public RunnableAdapter(GuardedTask task) {
        this.target = task;
    }

    @Override
    public final void run() {
        this.target.getTask().invoke();
    }
}
