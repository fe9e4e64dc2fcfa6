/*
 * Runs a scheduled job that uploads cached log files on a background thread. onCreate initializes
 * ProxySDK first, so onStartJob can then take the file logging manager from its component and hand
 * it to ExecuteJobRunnable. The runnable checks whether uploading is allowed and passes the cache
 * directory and API dependencies to LogFilesUploader. In the upload's completion callback it
 * finishes the job and asks the manager to schedule the next run. onStopJob halts LogFilesUploader
 * and declines a system reschedule.
 */
package co.rallaro.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.logging.uploads.LogFilesUploader;
import co.rallaro.sdk.util.FileUtil;
import co.rallaro.sdk.util.SharedPreferencesUtil;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FileLoggingService extends JobService {


    @Override
    public void onCreate() {
        Timber.i("FileLoggingService created");
        super.onCreate();
        // This has to happen here because onStartJob and the runnable both read
        // ProxySDK.getComponent().
        ProxySDK.init(this);
    }

    @Override
    public void onDestroy() {
        Timber.i("FileLoggingService destroyed");
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Timber.i("Starting job (id=%s, deadlineExpired=%b)", params.getJobId(), params.isOverrideDeadlineExpired());
        try {
            // The upload runs on a new thread so this callback returns at once; returning true
            // tells the system the job is still running until jobFinished is called.
            new Thread(new ExecuteJobRunnable(params, ProxySDK.getComponent().fileLoggingManager())).start();
            return true;
        } catch (Exception e) {
            // If getting the manager or starting the thread throws, the job is finished right away
            // with no reschedule, and true is still returned.
            Timber.e(new Exception(e), "Exception while starting job: %s", e.toString());
            jobFinished(params, false);
            return true;
        }
    }

    /**
     * Stops any upload in progress; the job is not rescheduled.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        LogFilesUploader.stop();
        return false;
    }

    private class ExecuteJobRunnable implements Runnable {

        private JobParameters params;
        private FileLoggingManager fileLoggingManager;

        ExecuteJobRunnable(JobParameters params, final FileLoggingManager fileLoggingManager) {
            this.params = params;
            this.fileLoggingManager = fileLoggingManager;
        }

        @Override
        public void run() {
            // With no manager, this run ends and the manager is fetched once more; only if that
            // succeeds is a new run scheduled, otherwise nothing schedules one from here.
            if (fileLoggingManager == null) {
                Timber.w(new NullPointerException("fileLoggingManager is null in ExecuteJobRunnable.run(), re-scheduling job"));
                jobFinished(params, false);
                fileLoggingManager = ProxySDK.getComponent().fileLoggingManager();
                if (fileLoggingManager != null) {
                    fileLoggingManager.schedule(true);
                }
                return;
            }

            LogFilesUploader.uploadPendingFiles(
                    FileUtil.getCacheDirPath(FileLoggingService.this),
                    isUserWhiteListed(FileLoggingService.this),
                    ProxySDK.getComponent().connectivityManager(),
                    ProxySDK.getComponent().logsApi(),
                    ProxySDK.getComponent().apiErrorConverter(),
                    () -> {
                        jobFinished(params, false);
                        fileLoggingManager.schedule(true);
                    }
            );

        }

        /**
         * Returns true as soon as any of four checks passes, in this order: auto log reporting on,
         * organization whitelisted, stored email domain in the domain list, stored email in the
         * user list. A null stored value or null list skips its check. Example: both settings off,
         * stored domain "x.org" and the domain list contains "x.org", so the result is true.
         */
        private boolean isUserWhiteListed(Context context) {
            Map<String, ?> prefs = SharedPreferencesUtil.getAppSharedPreferences(context);
            String prefsUserEmail = (String) prefs.get("co.rallaro.sdk.PREFERENCE_USER_INFO_EMAIL");
            String prefsUserDomain = (String) prefs.get("co.rallaro.sdk.PREFERENCE_USER_EMAIL_DOMAIN");

            // The casts unbox whatever get() returns, so each of these settings must yield a
            // Boolean.
            boolean isAutoLogReportingEnabled = (boolean) ProxySDK.getAutoLogReportingSetting().get();
            if (isAutoLogReportingEnabled) {
                return true;
            }

            boolean isFileUploadingOrgWhiteListed = (boolean) ProxySDK.getComponent()
                    .fileUploadingOrgWhiteListedSetting()
                    .get();

            if (isFileUploadingOrgWhiteListed) {
                return true;
            }

            List<String> domains = ProxySDK.getComponent().fileLogUploadingDomainsSetting();
            List<String> users = ProxySDK.getComponent().fileLogUploadingUsersSetting();

            boolean result = false;
            if ((prefsUserDomain != null) && (domains != null) && domains.contains(prefsUserDomain)) {
                result = true;
            }
            if ((prefsUserEmail != null) && (users != null) && users.contains(prefsUserEmail)) {
                result = true;
            }

            return result;
        }
    }
}
