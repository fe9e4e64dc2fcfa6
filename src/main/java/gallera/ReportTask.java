package gallera;

/**
 * Task that runs the reporting of a {@link Request}.
 */
public class ReportTask implements Runnable {

    private final Request task;

    public ReportTask(Request task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.reportResult();
    }
}
