/*
 * Runs a scheduled job that posts pending device health reports. onCreate initializes ProxySDK.
 * onStartJob takes the cache, health, expirable and presence managers from the component and posts
 * ExecuteJobRunnable to the main looper. The runnable reads the "expirables" map under the
 * expirableManager lock, looks up each entry's current presence, skips those with nothing valid to
 * post, and sends a HealthRequest for each remaining one, with responses fed back to the presence
 * manager. jobFinished is called right after the loop, apart from the callbacks, and a normal run
 * schedules no next run.
 */
package co.rallaro.sdk.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.ExpirableManager;
import co.rallaro.sdk.api.HealthManager;
import co.rallaro.sdk.api.HealthRequest;
import co.rallaro.sdk.api.HealthResponse;
import co.rallaro.sdk.api.NotFound;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.api.http.ApiCallback;

import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.util.Date;
import java.util.Map;

import timber.log.Timber;

public class HealthService extends JobService {

    @Override
    public void onCreate() {
        Timber.i("HealthService created");
        super.onCreate();
        ProxySDK.init(this);
    }

    @Override
    public void onDestroy() {
        Timber.i("HealthService destroyed");
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Timber.i("Starting job (id=%s, deadlineExpired=%b)", params.getJobId(), params.isOverrideDeadlineExpired());
        // The runnable runs on the main thread. The component lookups happen here, inside the try,
        // so if any of them throws, the exception is caught below.
        try {
            (new Handler(Looper.getMainLooper())).post(new ExecuteJobRunnable(params,
                    ProxySDK.getComponent().expirablesCache(),
                    ProxySDK.getComponent().healthManager(),
                    ProxySDK.getComponent().expirableManager(),
                    ProxySDK.getComponent().presenceManager()));
            return true;
        } catch (Exception e) {
            Timber.e(new Exception(e), "Exception while starting job: %s", e.toString());
            jobFinished(params, false);
            return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a stopped job is not rescheduled by the system.
        return false;
    }

    private class ExecuteJobRunnable implements Runnable {

        private JobParameters params;
        private DualCache<Map<String, Presence>> expirablesCache;
        private HealthManager healthManager;
        private final ExpirableManager expirableManager;
        private PresenceManager presenceManager;

        ExecuteJobRunnable(JobParameters params,
                                  DualCache<Map<String, Presence>> expirablesCache,
                                  HealthManager healthManager,
                                  ExpirableManager expirableManager,
                                  PresenceManager presenceManager) {
            this.params = params;
            this.expirablesCache = expirablesCache;
            this.healthManager = healthManager;
            this.expirableManager = expirableManager;
            this.presenceManager = presenceManager;
        }

        /**
         * Iterates through expirables cache to post relevant health reports.
         */
        @Override
        public void run() {
            // Recovery when the health manager is missing: finish this run, fetch the manager once
            // more, and schedule a new run only if it is now available.
            if (healthManager == null) {
                Timber.w(new NullPointerException("HealthManager is null in ExecuteJobRunnable.run(), re-scheduling job"));
                jobFinished(params, false);
                healthManager = ProxySDK.getComponent().healthManager();
                if (healthManager != null) {
                    healthManager.schedule(true);
                }
                return;
            }

            Map<String, Presence> expirables = null;

            // The cache is read while holding expirableManager's monitor, so this read cannot
            // interleave with any code that writes the cache under that same monitor.
            synchronized (expirableManager) {
                try {
                    // If the cache read throws, the error is logged and handled the same as an
                    // empty map.
                    expirables = expirablesCache.get("expirables");
                } catch (Exception e) {
                    Timber.e(new Exception(e));
                }
            }

            if (expirables == null || expirables.size() == 0) {
                Timber.w("Expirables set is empty!");
            } else {
                Timber.i("%d expirables in cache", expirables.size());

                for (Map.Entry<String, Presence> entry : expirables.entrySet()) {
                    // If reading the key throws the caught exception, the empty string is used as
                    // the key instead.
                    String bleAddress = "";
                    try {
                        bleAddress = entry.getValue().cacheKey;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Timber.e(new Exception(e));
                    }

                    // The cached presence only supplies the key; the checks and the post use the
                    // presence returned by presenceManager, not the cached copy.
                    Presence presence = presenceManager.getImmediate(bleAddress);

                    // Skips entries with no current presence, as well as the presence whose
                    // cacheKey is "self".
                    if (presence == null || "self".equals(presence.cacheKey)) {
                        Timber.w("Presence null, not processing health report");
                        continue;
                    }

                    String id = presence.id;

                    if (presence.health == null) {
                        Timber.w("No health report to send for presence id=%s, name=%s", id, presence.name());
                        continue;
                    }

                    // The posted flag stops a report from being sent again.
                    if (presence.health.posted) {
                        Timber.w("Health already posted for presence id=%s, name=%s", id, presence.name());
                        continue;
                    }

                    // Only model and health are required; bleName, fw, hw and sw are passed
                    // through unchecked.
                    if (TextUtils.isEmpty(presence.health.model)) {
                        Timber.e(new Exception(), "Not posting health, missing model for presence id=%s, name=%s", id, presence.name());
                        continue;
                    }

                    if (TextUtils.isEmpty(presence.health.health)) {
                        Timber.e(new Exception(), "Not posting health, missing health for presence id=%s, name=%s", id, presence.name());
                        continue;
                    }

                    Timber.i("Posting health for presence id=%s, name=%s", id, presence.name());

                    // The request is stamped with the time of posting, not the time the health
                    // data was read.
                    HealthRequest healthRequest = new HealthRequest(
                            presence.health.bleName,
                            presence.health.model,
                            presence.health.health,
                            presence.health.fw,
                            presence.health.hw,
                            presence.health.sw,
                            null,
                            new Date()
                    );

                    ApiCallback<HealthResponse> callback = new ApiCallback<HealthResponse>() {
                        @Override
                        public void onSuccess(HealthResponse healthResponse) {
                            presenceManager.registerHealthResponse(presence, healthResponse);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            Timber.e(new Exception(throwable));
                            // Only a NotFound failure registers a null response; any other failure
                            // is just logged and the presence is left as it is.
                            if (throwable instanceof NotFound) {
                                presenceManager.registerHealthResponse(presence, null);
                            }
                        }
                    };

                    healthManager.postHealth(id, healthRequest, callback);
                }
            }

            // Reached whether or not there were any expirables, and the job is finished without a
            // system retry.
            jobFinished(params, false);
        }
    }
}
