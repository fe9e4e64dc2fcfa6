/*
 * When run, asks the wrapped TaskQueue whether it is running and discards the answer.
 */
package gallera;

public final class LinkRunnable implements Runnable {
    public final TaskQueue link;

    public LinkRunnable(TaskQueue link) {
        this.link = link;
    }

    @Override
    public final void run(){
        link.isRunning();
    }
}
