/*
 * Runs a scheduled job that keeps cached presences fresh before they expire. Each onStartJob
 * starts a HandlerThread and posts an ExecuteJobRunnable with caches and managers taken from the
 * SDK component. The runnable loads the expirables map, looks up each presence in the presence
 * cache, and takes one of three paths: refresh self when expired, refresh grants when under five
 * hours remain, or fetch tokens below the token threshold. It then finishes the job and asks
 * ExpirableManager to reschedule at the shortest positive remaining time.
 */
package co.rallaro.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.ExpirableManager;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceManager;

import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.util.Map;

import timber.log.Timber;

/**
 *  @see ExpirableManager
 */
public class ExpirableService extends JobService {

    /**
     * Replaced on each onStartJob; onDestroy quits the one currently held.
     */
    private HandlerThread handlerThread;
    private Handler handler;

    @Override
    public void onCreate() {
        Timber.i("ExpirableService created");
        super.onCreate();
        // Initialises the SDK so ProxySDK.getComponent() can supply the caches and managers in
        // onStartJob.
        ProxySDK.init(this);
    }


    @Override
    public void onDestroy() {
        Timber.i("ExpirableService destroyed");
        if (handlerThread != null) {
            handlerThread.quit();
        }
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Timber.i("Starting job (id=%s, deadlineExpired=%b)", params.getJobId(), params.isOverrideDeadlineExpired());
        try {
            handlerThread = new HandlerThread("ExpirableServiceHandlerThread");
            handlerThread.start();
            // getLooper blocks until the thread has started its looper, so the Handler below is
            // bound to the background thread.
            Looper looper = handlerThread.getLooper();
            handler = new Handler(looper);
            handler.post(new ExecuteJobRunnable(
                    params,
                    ProxySDK.getComponent().expirablesCache(),
                    ProxySDK.getComponent().presenceCache(),
                    ProxySDK.getComponent().presenceManager(),
                    ProxySDK.getComponent().expirableManager()));
            // true tells JobScheduler the work continues asynchronously; the runnable later calls
            // jobFinished.
            return true;
        } catch (Exception e) {
            Timber.e(new Exception(e), "Exception while starting job: %s", e.toString());
            // Ends the job with needsReschedule false, so a start failure is not retried by the
            // system.
            this.jobFinished(params, false);
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false means a job stopped early by the system is not rescheduled by it.
        return false;
    }


    private class ExecuteJobRunnable implements Runnable {

        private JobParameters params;
        private DualCache<Map<String, Presence>> expirablesCache;
        private DualCache<Presence> presenceCache;
        private ExpirableManager expirableManager;
        private PresenceManager presenceManager;

        ExecuteJobRunnable(JobParameters params,
                           DualCache<Map<String, Presence>> expirablesCache,
                           DualCache<Presence> presenceCache,
                           PresenceManager presenceManager,
                           ExpirableManager expirableManager) {
            this.params = params;
            this.expirablesCache = expirablesCache;
            this.presenceCache = presenceCache;
            this.expirableManager = expirableManager;
            this.presenceManager = presenceManager;
        }

        public void run() {

            // Without a manager nothing can be rescheduled later, so the job ends now and a retry
            // in 60 s (60000 ms) is requested if the component can supply a manager.
            if (expirableManager == null) {
                Timber.w(new NullPointerException("expirableManager is null in ExecuteJobRunnable.run(), re-scheduling job"));
                jobFinished(params, false);
                expirableManager = ProxySDK.getComponent().expirableManager(); // Try to get it for the next runs
                if (expirableManager != null)
                    expirableManager.reschedule(60000L, true);

                return;
            }

            Map<String, Presence> expirables = null;
            // The cache read holds the expirableManager monitor. A read failure leaves expirables
            // null, which takes the empty-set branch.
            synchronized (expirableManager) {
                try {
                    expirables = expirablesCache.get("expirables");
                } catch (Exception e) {
                    Timber.e(new Exception(e), "Failed: %s", e.getMessage());
                }
            }

            // 0 means no positive remaining time found yet; it stays 0 if every presence is
            // expired or missing.
            long minMillis = 0;
            if (expirables != null && expirables.size() != 0) {
                Timber.i("%d expirables in cache", expirables.size());
                for (Map.Entry<String, Presence> expirableEntry : expirables.entrySet()) {
                    Presence presence = null;
                    try {
                        Presence expirable = expirableEntry.getValue();
                        // A failed lookup leaves presence null and the entry is only logged.
                        presence = presenceCache.get(expirable.cacheKey);
                    } catch (Exception e) {
                        Timber.e(new Exception(e), "Failed: %s", e.getMessage());
                    }

                    if (presence == null) Timber.w("Presence not in cache!");
                    else {
                        // Negative once expired. The minute value uses integer division before
                        // rounding, so 119999 ms logs as 1 min.
                        long millis = presence.expiresIn();
                        Timber.i("Expirable (id=%s, cachekey=%s, expiresAt=%s ms (~%s min), expired=%b)",
                                presence.getId(),
                                presence.cacheKey,
                                presence.expiresAt(),
                                Math.round(millis / (1000 * 60)),
                                presence.isExpired());

                        // An already expired presence with a zero or negative remaining time does
                        // not count, so the reschedule below still runs for the others.
                        if (millis > 0 && (minMillis == 0 || minMillis > millis))
                            minMillis = millis;

                        // The entry keyed "self" is refreshed only once it has actually expired,
                        // never ahead of time.
                        if ("self".equals(presence.cacheKey)) {
                            if (presence.isExpired()) {
                                Timber.i("Expiring, refreshing self presence (id=%s, expiresIn=%s ms (~%s min), expired=%b)",
                                        presence.getId(),
                                        millis,
                                        Math.round(millis / (1000 * 60)),
                                        presence.isExpired());
                                presenceManager.requestSelf();
                            }
                        } else if (presence.getCurrentGrant() != null) {
                            // Refresh grants once less than 5 hours remain
                            if (presence.getCurrentGrant().exp.getTime() - 18000000 > System.currentTimeMillis()) {
                                // Skipping here is harmless because minMillis was already updated
                                // for this presence.
                                continue;
                            }
                            Timber.d("Grant expires in less than %d ms, refreshing presence (id=%s, expired=%b)", presence.getCurrentGrant().expireTimeRemaining(), presence.getCurrentGrant().id, presence.getCurrentGrant().isExpired());
                            presenceManager.refreshGrants(presence);
                        } else {
                            // Covers presences without a grant, including already expired ones
                            // with negative millis, which are always below the threshold.
                            if (millis < PresenceManager.MIN_TOKEN_THRESHOLD) {
                                Timber.i("Expires in less %d min, replenishing tokens (id=%s, expiresIn=%s ms (~%s min), expired=%b)",
                                        Math.round(PresenceManager.MIN_TOKEN_THRESHOLD / (1000 * 60)),
                                        presence.getId(),
                                        millis,
                                        Math.round(millis / (1000 * 60)),
                                        presence.isExpired());
                                presenceManager.getTokens(presence);
                            }
                        }
                    }
                }
            } else {
                Timber.w("Expirables set is empty!");
            }
            // The job always ends here with needsReschedule false; the next run comes only from
            // the reschedule call.
            jobFinished(params, false);
            // Example: presences with 30 min and 2 h left give minMillis 1800000, so the job
            // reruns in 30 minutes.
            if (minMillis > 0) {
                // Re-schedule when nearest expirable will expire
                expirableManager.reschedule(minMillis, true);
            }

        }
    }
}
