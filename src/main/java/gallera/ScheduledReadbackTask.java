/*
 * Runnable that hands its stored scheduler to ReadbackScheduler.runReadback with one fewer retry.
 */
package gallera;

public final class ScheduledReadbackTask implements Runnable {
	public final ReadbackScheduler target;
	public final int retryCount;

	public ScheduledReadbackTask(ReadbackScheduler target, int retryCount) {
		this.target = target;
		this.retryCount = retryCount;
	}

	@Override
	public final void run() {
		// A retryCount of 3 passes 2, and a retryCount of 0 passes -1.
		ReadbackScheduler.runReadback(target, retryCount - 1);
	}
}
