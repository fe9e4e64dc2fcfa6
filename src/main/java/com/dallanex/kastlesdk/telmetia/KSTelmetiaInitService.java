/*
 * Scheduled as job 1006, it enrolls on a worker thread started from onStartJob and keeps the job
 * open until the enrollment callback arrives. onSuccess schedules the data job and then finishes
 * this one, so the data job is queued before this job ends.
 */
package com.dallanex.kastlesdk.telmetia;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * Job service that runs initAndEnroll, then always hands off to KSTelmetiaDataService, whether or
 * not enrollment succeeded.
 */
public class KSTelmetiaInitService extends JobService implements KSTelmetiaInitCallback {

    private static final String logTag = KSTelmetiaInitService.class.getName();
    private JobParameters jobParameters = null;

    /**
     * Uses id 1006, distinct from the data job's 1005, so scheduling one does not replace the
     * other.
     */
    public static void scheduleJob() {
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
            if(jobScheduler != null) {
                ComponentName serviceName = new ComponentName(context, KSTelmetiaInitService.class);
                JobInfo jobInfo = new JobInfo.Builder(1006, serviceName)
                        .setMinimumLatency(1)
                        .setOverrideDeadline(1)
                        .build();
                jobScheduler.schedule(jobInfo);
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        this.jobParameters = jobParameters;
        new Thread(new Runnable() {
            @Override
            public void run() {
                requestEnrollment();
            }
        }).start();
        // Returning true keeps the job alive until finishJob calls jobFinished.
        return true;
    }

    private void requestEnrollment() {
        KSLogger.i(null, logTag, "Request to do enrollment for Telmetia Lock Support");
        (new KSOfflineLockPresenter()).initAndEnroll(this);
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // The job is not rescheduled if the system stops it.
        return false;
    }

    @Override
    public void onSuccess(boolean isEnrolled) {
        KSLogger.i(null, logTag, "Enrollment - " + (isEnrolled ? "Success" : "Failed"));
        // Scheduled before finishJob, whatever the value of isEnrolled.
        KSTelmetiaDataService.scheduleJob();
        finishJob();
    }

    private void finishJob() {
        if(jobParameters != null) {
            jobFinished(jobParameters, false);
        }
    }

}
