/*
 * Inspects the JobScheduler's pending jobs, both to log them and to restore missing SDK jobs. Jobs
 * are recognised purely by numeric ID: 1, 3, 4 and 5 stand for the expirables, file guard, scan
 * guard and health jobs, and 6 is only named in the log. A creation time stored in each job's
 * extras under JOB_EXTRA_CREATED_AT lets the log show each job's age and time left.
 */
package co.rallaro.sdk.util;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.PersistableBundle;

import co.rallaro.sdk.ProxySDK;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class JobUtil {

  /**
   * Extras key for the job's creation time in epoch milliseconds; a missing key reads as 0, which
   * is logged as unknown.
   */
  public static final String JOB_EXTRA_CREATED_AT = "co.rallaro.util.createdAt";

  public static void logJobsSummary(Context context) {
    JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if (jobScheduler == null) {
      Timber.e(new NullPointerException("JobScheduler is not available on this device"));
      return;
    }

    Timber.i("******************** Jobs Summary: ********************");
    // Lists the pending jobs of the calling app only.
    List<JobInfo> jobInfos = jobScheduler.getAllPendingJobs();
    if (jobInfos != null && jobInfos.size() > 0) {
      for (JobInfo info : jobInfos) {
        logJobInfo(info);
      }
    }
    Timber.i("******************** End of Jobs Summary: ********************");
  }

  public static void verifyJobsScheduling(Context context) {
    JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if (jobScheduler == null) {
      Timber.e(new NullPointerException("JobScheduler is not available on this device"));
      return;
    }

    List<JobInfo> jobInfos = jobScheduler.getAllPendingJobs();
    if (jobInfos == null) {
      Timber.e(new NullPointerException("JobScheduler getAllPendingJobs returned null"));
      return;
    }

    JobInfo expirableJob = null;
    JobInfo fileGuardJob = null;
    JobInfo scanGuardJob = null;
    JobInfo healthJob = null;
    for (JobInfo info : jobInfos) {
      PersistableBundle extras = info.getExtras();
      // A job with no extras is skipped, so it counts as not scheduled and is scheduled again
      // below.
      if (extras != null) {
        int jobId = info.getId();
        switch(jobId) {
          case 1: // expirables
            expirableJob = info;
            break;
          case 3: // file guard
            fileGuardJob = info;
            break;
          case 4: // scan guard
            scanGuardJob = info;
            break;
          case 5: // health
            healthJob = info;
            break;
        }
      }
    }

    // Each job found missing is scheduled again through its own manager; 7200000 ms is two hours,
    // passed to reschedule together with false.
    if (expirableJob == null) {
      Timber.i("Expirable job not scheduled, re-scheduling");
      ProxySDK.getComponent().expirableManager().reschedule(7200000L, false);
    }

    if (fileGuardJob == null) {
      Timber.i("File logging job not scheduled, re-scheduling");
      ProxySDK.getComponent().fileLoggingManager().schedule(false);
    }

    if (scanGuardJob == null) {
      Timber.i("Scanner guard job not scheduled, re-scheduling");
      ProxySDK.getComponent().scannerGuardManager().schedule(false);
    }

    if (healthJob == null) {
      Timber.i("Health job not scheduled, re-scheduling");
      ProxySDK.getComponent().healthManager().schedule(false);
    }
  }

  private static void logJobInfo(JobInfo info) {
    if (info != null) {
      String created = "Unknown";
      String timeLeft = "Unknown";

      // Example: a job created 150000 ms ago with a 600000 ms minimum latency logs "2 min ago" and
      // 450000 ms left, shown as "in 7 min"; integer division truncates both values. The remaining
      // time goes negative once the latency has passed.
      long createdMillis = info.getExtras().getLong(JOB_EXTRA_CREATED_AT, 0);
      if (createdMillis != 0) {
        long minsAgo = (System.currentTimeMillis() - createdMillis) / 60000;
        created = String.format(Locale.US,"%d min ago", Math.round(minsAgo));
        long leftMillis = (createdMillis + info.getMinLatencyMillis()) - System.currentTimeMillis();
        timeLeft = String.format(Locale.US, "in %d min", Math.round(leftMillis / 60000));
      }

      int jobId = info.getId();
      String jobName = "unknown";
      // IDs not listed here keep the name "unknown".
      switch(jobId) {
        case 1:
          jobName = "expirables";
          break;
        case 3:
          jobName = "file-guard";
          break;
        case 4:
          jobName = "scan-guard";
          break;
        case 5:
          jobName = "health";
          break;
        case 6:
          jobName = "geo-fence";
          break;
      }

      Timber.i(" - job: [%d - %s], created: [%s], remaining: [%s]", jobId, jobName, created, timeLeft);
    }
  }
}
