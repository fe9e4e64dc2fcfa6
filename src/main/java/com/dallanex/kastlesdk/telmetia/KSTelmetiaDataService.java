/*
 * Background job that brings Telmetia enrollment and access data up to date. onStartJob moves the
 * work to a new thread and keeps the job open. startTelmetiaSync enrolls first when the stored
 * enrollment flag is unset, and otherwise pulls rights directly. The three callback fields form a
 * chain through the shared presenter: enrollment leads to rights, a right with a BLE_Platinum
 * payload type leads to payloads, and each failure or end point calls finishJob.
 */
package com.dallanex.kastlesdk.telmetia;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSTelmetiaDataService extends JobService {

    private static final String logTag = KSTelmetiaDataService.class.getName();
    private JobParameters jobParameters = null;
    private KSOfflineLockPresenter presenter;

    /**
     * Schedules job 1005 with a 1 ms minimum latency and a 1 ms deadline, so it runs almost at
     * once; it does nothing without an app context or scheduler.
     */
    public static void scheduleJob() {
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
            if(jobScheduler != null) {
                ComponentName serviceName = new ComponentName(context, KSTelmetiaDataService.class);
                JobInfo jobInfo = new JobInfo.Builder(1005, serviceName)
                        .setMinimumLatency(1)
                        .setOverrideDeadline(1)
                        .build();
                jobScheduler.schedule(jobInfo);
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Kept so finishJob can report completion; returning true below tells the system the work
        // continues after this method returns.
        this.jobParameters = jobParameters;
        new Thread(new Runnable() {
            @Override
            public void run() {
                startTelmetiaSync();
            }
        }).start();
        return true;
    }

    private void startTelmetiaSync() {
        // Stored in a field because the callbacks issue the next requests through it.
        presenter = new KSOfflineLockPresenter();
        if (!KSAppPreference.isTelmetiaEnrollmentFlag()) {
            KSLogger.i(null, logTag, "Request to do enrollment for Telmetia Lock Support");
            presenter.enrollDevice(initCallback);
        } else {
            KSLogger.i(null, logTag, "Request to fetch Telmetia Rights");
            presenter.pullRights(true, rightCallback);
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means the job is not rescheduled if the system stops it early.
        return false;
    }

    private KSTelmetiaInitCallback initCallback = new KSTelmetiaInitCallback() {

        @Override
        public void onSuccess(boolean isEnrolled) {
            KSLogger.i(null, logTag, "Enrollment - " + (isEnrolled ? "Success" : "Failed"));
            if(isEnrolled) {
                presenter.pullRights(true, rightCallback);
            } else {
                // A failed enrollment ends the job without pulling rights.
                finishJob();
            }
        }
    };

    private void finishJob() {
        if(jobParameters != null) {
            // Passing false here also asks for no reschedule.
            jobFinished(jobParameters, false);
        }
    }

    private KSRightCallback rightCallback = new KSRightCallback() {

        @Override
        public void onSuccess(AlRight[] alRights) {
            AlRight rightToUse = null;
            if(alRights != null && alRights.length > 0) {
                KSLogger.i(null, logTag, "Successfully fetched Telmetia Rights");
                for (AlRight right : alRights) {
                    if(right != null) {
                        AlDeviceType[] deviceTypes = right.getPayloadTypes();
                        // The break leaves only the inner loop, so the last right listing
                        // BLE_Platinum wins; if rights A and B both list it, B is used.
                        for (AlDeviceType deviceType : deviceTypes) {
                            if(deviceType == AlDeviceType.BLE_Platinum) {
                                rightToUse = right;
                                break;
                            }
                        }
                    }
                }

                if (rightToUse != null) {
                    presenter.pullPayloads(rightToUse, true, payloadCallback);
                } else {
                    KSLogger.e(null, logTag, "Not find in appropriate rights in response");
                    finishJob();
                }
            } else {
                KSLogger.e(null, logTag, "Error in fetching Telmetia Rights");
                finishJob();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            KSLogger.e(null, logTag, "Error in fetching Telmetia Rights : " + throwable.getMessage());
            finishJob();
        }
    };

    private KSPayloadCallback payloadCallback = new KSPayloadCallback() {

        @Override
        public void onSuccess(AlPayload[] alPayloads) {
            // Payloads are only logged here, and the job finishes either way.
            if(alPayloads != null && alPayloads.length > 0) {
                KSLogger.i(null, logTag, "Successfully fetched Telmetia Payloads");
            } else {
                KSLogger.e(null, logTag, "Error in fetching Telmetia Payloads");
            }
            finishJob();
        }

        @Override
        public void onError(Throwable throwable) {
            KSLogger.e(null, logTag, "Error in fetching Telmetia Payloads : " + throwable.getMessage());
            finishJob();
        }
    };



}
