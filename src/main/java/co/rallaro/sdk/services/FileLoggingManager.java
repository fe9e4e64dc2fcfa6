/*
 * Puts the file logging job into JobScheduler as a persisted one-off job for FileLoggingService
 * that may run after a day and must run within two. The creation time goes into the job's extras.
 * A later call without force compares it with the latency to keep a job that is still waiting and
 * replace a stale one. Forcing always reschedules under the same id.
 */
package co.rallaro.sdk.services;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.List;

import timber.log.Timber;

/**
 * Schedules the file logging job (fixed job id 3, run by FileLoggingService). Unless forced, a job with the same id
 * that is still due is left in place.
 */
public class FileLoggingManager {
    static final int JOB_ID = 3;
    /**
     * 24 × 60 × 60 × 1000 = 86400000 ms; the override deadline is twice that, 172800000 ms.
     */
    static final long LATENCY_MS = 24 * 60 * 60 * 1000L;

    private final Context context;

    public FileLoggingManager(Context context) {
        this.context = context;
    }

    public void schedule(boolean force) {
        JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            // Logged as an error, not thrown; nothing is scheduled on such a device.
            Timber.e(new NullPointerException("JobScheduler is not available on this device"));
            return;
        }
        if (!force) {
            List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
            if (jobs != null) {
                for (JobInfo jobInfo : jobs) {
                    if (jobInfo.getId() == JOB_ID) {
                        long createdAt = jobInfo.getExtras().getLong("co.rallaro.util.createdAt", 0);
                        // Example: created at T and checked at T+3600000, T+86400000 is still
                        // later, so the job stays; a job scheduled with no timestamp reads 0 and
                        // is replaced.
                        if (createdAt + jobInfo.getMinLatencyMillis() > System.currentTimeMillis()) {
                            Timber.i("Job id=%d already scheduled", JOB_ID);
                            return;
                        }
                    }
                }
            }
        }
        PersistableBundle extras = new PersistableBundle();
        // Read back by the next call without force as this job's creation time.
        extras.putLong("co.rallaro.util.createdAt", System.currentTimeMillis());
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, FileLoggingService.class))
                .setMinimumLatency(LATENCY_MS)
                .setOverrideDeadline(LATENCY_MS * 2)
                .setPersisted(true)
                .setExtras(extras)
                .build();
        // An id that is already pending is replaced by this job.
        int result = jobScheduler.schedule(job);
        if (result == JobScheduler.RESULT_SUCCESS) {
            Timber.i("Scheduled job id=%d (file logging)", JOB_ID);
        } else {
            Timber.w("Failed to schedule job id=%d: result code %d", JOB_ID, result);
        }
    }
}
