/*
 * Restarts the BLE scanner when the system runs this job, then asks the scanner guard manager to
 * schedule it again. onStartJob posts an ExecuteJobRunnable to the main looper and returns true,
 * so the job stays open until the runnable calls jobFinished. The runnable restarts the scanner
 * only when the signal setting is true and the RxBleClient state is READY, and restartScanner also
 * requires background location permission.
 */
package co.rallaro.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.util.RuntimeUtil;

import com.polidea.rxandroidble2.RxBleClient;

import timber.log.Timber;

/* JobService that restarts the BLE scanner when signal is enabled and reschedules itself. */
public class BleScannerGuardService extends JobService {
  @Override
  public void onCreate() {
    Timber.i("BleScannerGuardService created");

    super.onCreate();
    // Initializing the SDK here lets the ProxySDK.getComponent calls in onStartJob and in the
    // runnable reach the component.
    ProxySDK.init(BleScannerGuardService.this);
  }

  @Override
  public void onDestroy() {
    Timber.i("BleScannerGuardService destroyed");

    super.onDestroy();
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    Timber.i(
        "Starting job (id=%s, deadlineExpired=%b)",
        params.getJobId(),
        params.isOverrideDeadlineExpired()
    );

    try {
      // make sure that the job gets executed from the main thread
      Handler mainHandler = new Handler(Looper.getMainLooper());
      // The manager and setting are fetched now, on the calling thread. They are only used later,
      // when the main looper runs the runnable.
      mainHandler.post(
          new ExecuteJobRunnable(
              params,
              ProxySDK.getComponent().scannerGuardManager(),
              ProxySDK.getComponent().signalEnabledSetting()
          )
      );
      // Returning true means the work is still pending. The runnable must later call jobFinished,
      // or the job stays open.
      return true;
    } catch (Exception e) {
      Timber.e(new Exception(e), "Exception while starting job: %s", e.toString());
      // On failure the job is ended at once, with false so the system does not reschedule it.
      // Return true still follows.
      jobFinished(params, false);
      return true;
    }
  }

  private void restartScanner() {
    Timber.i("Sending intent to restart scanner");

    // Without background location permission nothing is started, even though the log line above
    // was written.
    if (RuntimeUtil.isBackgroundLocationGranted(getApplicationContext())) {
      ProxySDK.startBleScannerService(getApplicationContext(), false, true, null);
    }
  }

  @Override
  public boolean onStopJob(JobParameters startid) {
    // Returning false asks the system not to reschedule a job that it stops early.
    return false;
  }

  /* Runs the job on the main thread */
  private class ExecuteJobRunnable implements Runnable {
    private BleScannerGuardManager scannerGuardManager;
    private Setting<Boolean> signalEnabled;
    private JobParameters params;

    ExecuteJobRunnable(
        JobParameters params,
        BleScannerGuardManager scannerGuardManager,
        Setting<Boolean> signalEnabled
    ) {
      this.scannerGuardManager = scannerGuardManager;
      this.signalEnabled = signalEnabled;
      this.params = params;
    }

    @Override
    public void run() {
      // A null manager ends this job and fetches the manager again. The next run is scheduled only
      // if that second lookup succeeds.
      if (scannerGuardManager == null) {
        Timber.w(
            new NullPointerException("scannerGuardManager is null in ExecuteJobRunnable.run(), re-scheduling job")
        );
        jobFinished(params, false);
        scannerGuardManager = ProxySDK.getComponent().scannerGuardManager();
        if (scannerGuardManager != null) {
          scannerGuardManager.schedule(true);
        }
        return;
      }

      // Both the stored signal setting and a READY Bluetooth client are required. Otherwise the
      // job just ends and reschedules itself.
      if (signalEnabled.get() == true &&
          ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY)) {
        restartScanner();
      }

      // jobFinished always comes before the next schedule call on this path.
      jobFinished(params, false);
      scannerGuardManager.schedule(true);
    }
  }
}
