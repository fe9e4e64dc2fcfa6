package gallera;

/**
 * Task that runs the reporting of a {@link Reporter}.
 */
public class ReportTask implements Runnable {

    private final Reporter task;

    public ReportTask(Reporter task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.reportResult();
    }
}
