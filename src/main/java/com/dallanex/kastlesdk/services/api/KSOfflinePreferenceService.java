/*
 * Runs a JobScheduler job that uploads locally saved user preferences to the server. Two static
 * schedulers enqueue the same job ID: one runs almost at once and the other waits for any network,
 * and both persist across reboots. onStartJob hands the work to a background thread, which loads
 * the offline preference model and syncs it. preferenceCallback clears the dirty flag only after a
 * successful sync. Every path ends in finishJob, which tells the system the job is done without
 * asking for a reschedule.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;

public class KSOfflinePreferenceService extends JobService {

    private static final String logTag = KSOfflinePreferenceService.class.getName();
    /**
     * Kept from onStartJob so that the asynchronous callback can call jobFinished later.
     */
    private JobParameters jobParameters = null;

    public static void scheduleImmediate(){
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if(scheduler != null) {
                // Both schedulers use ID 1007, so scheduling one replaces any pending job from the
                // other. The 1 ms latency and deadline make the job eligible to run right away.
                JobInfo.Builder builder = new JobInfo.Builder(1007,
                        new ComponentName(context, KSOfflinePreferenceService.class)).setMinimumLatency(1).setOverrideDeadline(1).setPersisted(true);
                scheduler.schedule(builder.build());
            }
        }
    }

    public static void scheduleOnNetwork(){
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if(scheduler != null) {
                JobInfo.Builder builder = new JobInfo.Builder(1007,
                        new ComponentName(context, KSOfflinePreferenceService.class))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setPersisted(true);

                scheduler.schedule(builder.build());
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        jobParameters = params;
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadPreferences();
            }
        }).start();
        // Returning true tells the system the work continues on the new thread, and the job stays
        // active until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule the job if it is stopped early.
        return false;
    }

    private void uploadPreferences(){
        KSLogger.i(null, logTag, "Request to update offline saved user preference data");
        KSUserPreferenceModel preferenceModel = loadLocalPreference();
        // With no saved preference there is nothing to upload, so the job ends at once.
        if(preferenceModel != null){
            // The result arrives in preferenceCallback, which finishes the job.
            KSOfflineUserPreferenceManager.syncOfflinePreference(preferenceModel, preferenceCallback);
        }else{
            finishJob();
        }
    }

    private KSUserPreferenceModel loadLocalPreference(){
        return KSOfflineUserPreferenceManager.getOfflinePreference();
    }

    private void clearDirtyState(){
        KSOfflineUserPreferenceManager.clearPreferenceDirtyState();
    }

    //INTERNAL CALLBACKS STARTS
    private void finishJob(){
        if(jobParameters != null){
            // The false argument declines a reschedule, even after a failed sync.
            jobFinished(jobParameters, false);
        }
    }

    private KSServiceCallback preferenceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse result) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Any other response type skips both branches, and the job is simply finished.
                    if(result instanceof KSPreferenceSettingResponse){
                        KSPreferenceSettingResponse response = (KSPreferenceSettingResponse)result;
                        // The dirty state is cleared only on success. An error leaves it set and
                        // only logs the description and the code.
                        if(result.getError() == null) {
                            KSLogger.i(null, logTag, "Offline Preference Mode : " + response.getData().getSuccessMessage());
                            clearDirtyState();
                            KSLogger.i(null, logTag, "Offline Preference Mode :  Cleared Preference Dirty State");
                        }else{
                            KSError error = response.getError();
                            int errorCode = error.getCode();
                            KSLogger.i(null, logTag, "Error Offline Preference Mode : " + error.getDescription() + " Error Code: " + errorCode);
                            KSLogger.i(null, logTag, "Offline Preference Mode : Not cleared : Preference Dirty State");
                        }
                    }
                    finishJob();
                }
            }).start();
        }
    };

    //INTERNAL CALLBACKS ENDS
}
