/*
 * Runs a one-off JobScheduler job that fetches the app preference from the server and, on
 * qualifying devices, switches the BLE mode of operation before it refreshes reader data.
 * onStartJob starts a background thread that requests the preference, and preferenceCallback
 * decides whether to apply the mode change. If it applies the change, saveAdvanceSetting answers
 * through advanceSettingCallback, which shows a notification on success and then refreshes readers
 * and finishes the job. Otherwise preferenceCallback does those two steps itself. This split means
 * that on either path the reader refresh and jobFinished run from one callback only.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSGetAppPreferenceResponse;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

public class KSPreferenceService extends JobService {

    private static final String logTag = KSPreferenceService.class.getName();
    /**
     * Stored so whichever callback ends the run can call jobFinished with it.
     */
    private JobParameters jobParameters = null;

    static void scheduleImmediate(){
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if(scheduler != null) {
                // Package-private. Job ID 1004 with a 1 ms latency and deadline makes the job
                // eligible at once, and unlike the offline job it is not persisted.
                JobInfo.Builder builder = new JobInfo.Builder(1004,
                        new ComponentName(context, KSPreferenceService.class)).setMinimumLatency(1).setOverrideDeadline(1);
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
                updateDefaultBleMode();
            }
        }).start();
        // Returning true keeps the job active until finishJob is reached from one of the
        // callbacks.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False declines a reschedule if the system stops the job early.
        return false;
    }

    void updateDefaultBleMode(){
        KSLogger.i(null, logTag, "Request to update default BLE Service Model");
        KSUserPreferenceUtil.fetchAppPreference(preferenceCallback);
    }

    /**
     * Copies office hours and working days from the fetched preference and forces mode of
     * operation 2. The save result arrives in advanceSettingCallback.
     */
    private void applyLpmMode(KSUserPreferenceModel preferenceModel){
        KSAdvanceSettingModel advanceSettingModel = new KSAdvanceSettingModel();
        advanceSettingModel.setOfficeStartTime(preferenceModel.getOfficeStartTime());
        advanceSettingModel.setOfficeEndTime(preferenceModel.getOfficeEndTime());
        advanceSettingModel.setWorkingDays(preferenceModel.getWorkingDays());
        advanceSettingModel.setModeOfOperation(2);
        DallanexManager.getInstance().fetchServiceManagerInteractor().saveAdvanceSetting(advanceSettingModel, advanceSettingCallback);
    }

    private void showUpgradeNotification() {
        // Uses this service's application context to resolve the string resource before posting
        // notification 1005.
        Context context = getApplicationContext();
        if (context != null) {
            String message = context.getString(R.string.notification_msg_upgrade_ble_mode_lpm);
            KSBLEUtil.showNotification(context,message, 1005);
        }
    }

    private void refreshReadersData(){
        Intent intent = new Intent("FETCH_READERS_DATA");
        // Starts the update service with the app context from DallanexManager rather than this
        // service's own context.
        KSUpdateReadersDataService.start(DallanexManager.getInstance().getAppContext(), intent);
    }

    //INTERNAL CALLBACKS STARTS
    private void finishJob(){
        if(jobParameters != null){
            jobFinished(jobParameters, false);
        }
    }

    private KSServiceCallback advanceSettingCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse result) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A null or failed save skips the notification but still refreshes readers and
                    // ends the job.
                    if(result != null) {
                        if (result.getError() == null) {
                            KSLogger.i(null, logTag, "Default BLE Service Mode updated successfully");
                            showUpgradeNotification();
                        }
                    }
                    refreshReadersData();
                    finishJob();
                }
            }).start();
        }
    };

    private KSServiceCallback preferenceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse result) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Records whether advanceSettingCallback now owns the finishing steps, so that
                    // this thread does not also refresh and finish.
                    boolean appliedLpmMode = false;
                    if(result != null) {
                        if (result.getError() == null) {
                            // The cast assumes that a successful result from fetchAppPreference is
                            // a KSGetAppPreferenceResponse.
                            KSUserPreferenceModel preferenceModel = ((KSGetAppPreferenceResponse) result).getData();
                            // All four conditions must hold: the enterprise is not residential, a
                            // model is present, the device is a Samsung Nougat device and the mode
                            // of operation is 1. For example, mode 2 on the same device skips the
                            // change and goes straight to the refresh.
                            if (!KSAppPreference.isEnterpriseTypeResidential()
                                    && preferenceModel != null
                                    && KSBLEUtil.isSamsungNougatDevice()
                                    && preferenceModel.getModeOfOperation() == 1) {
                                KSLogger.i(null, logTag, "Request to update Default BLE Service Mode - LPM for " +
                                        "Samsung Nougat Device");
                                applyLpmMode(preferenceModel);
                                appliedLpmMode = true;
                            }
                        }
                    }
                    if(!appliedLpmMode){
                        refreshReadersData();
                        finishJob();
                    }
                }
            }).start();
        }
    };

    //INTERNAL CALLBACKS ENDS
}
