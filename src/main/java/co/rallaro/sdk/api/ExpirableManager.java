/*
 * Keeps a map of expiring Presence entries under the single key "expirables" in a DualCache, and
 * schedules a persisted JobScheduler job that runs ExpirableService. add and remove each read the
 * whole map, change it and write it back, and are synchronized so concurrent callers on one
 * instance don't lose each other's changes. add returns the milliseconds until the entry expires.
 * Cache failures are logged, not thrown.
 */
package co.rallaro.sdk.api;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.text.format.DateUtils;

import co.rallaro.sdk.services.ExpirableService;

import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ExpirableManager {

    /**
     * Every schedule call uses this one id, so scheduling again replaces the pending expirables
     * job.
     */
    private static final int expirablesJobId = 1;
    /**
     * 15 minutes in milliseconds, added to the interval to set the latest time the job may run.
     */
    private final static int deadlineToAdd = (int)(15 * DateUtils.MINUTE_IN_MILLIS);

    private Context context;
    private DualCache<Map<String, Presence>> expirablesCache;

    public ExpirableManager(Context context, DualCache<Map<String, Presence>> expirablesCache) {
        this.context = context;
        this.expirablesCache = expirablesCache;
    }

    /**
     * If the cache read fails, the code starts from an empty map, and the final write then
     * replaces the cached map with just this entry.
     */
    public synchronized long add(final Presence expirable, final String source) {
        Map<String, Presence> expirables = null;
        try {
            expirables = expirablesCache.get("expirables");
        } catch (Exception e) {
            Timber.e(new Exception(e), "Failed: %s", e.getMessage());
        }
        if (expirables == null) {
            expirables = new HashMap<>();
        }

        // Entries from source "self" share the key "self", so a new one replaces the previous self
        // entry whatever its id.
        final String mapKey = ("self".equals(source)) ? "self" : expirable.id;
        final Presence removedMember = expirables.remove(mapKey);
        expirables.put(mapKey, expirable);
        // A Long.MAX_VALUE expiry becomes 0. The logged minutes are truncated by long division
        // before Math.round, e.g. 659999 ms logs 10.
        long schedMs = expirable.expiresIn() < Long.MAX_VALUE ? expirable.expiresIn() : 0L;
        if (removedMember == null) {
            Timber.d("Added expirable (id=%s, mapKey=%s, expiresAt=%s ms (~%s min), expired=%b)",
                    expirable.getId(), mapKey, expirable.expiresAt(), Math.round(schedMs / DateUtils.MINUTE_IN_MILLIS), expirable.isExpired());
        } else {
            Timber.d("Updated expirable (id=%s, mapKey=%s, expiresAt=%s ms (~%s min), expired=%b)",
                                expirable.getId(), mapKey, expirable.expiresAt(), Math.round(schedMs / DateUtils.MINUTE_IN_MILLIS), expirable.isExpired());
        }
        try {
            expirablesCache.put("expirables", expirables);
        } catch (IllegalArgumentException e) {
            Timber.e(new Exception(e), "Failed: %s", e.getMessage());
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        return schedMs;
    }

    /**
     * Matches the id as a map key and writes back only when something was removed; a self entry is
     * stored under "self", not under its id.
     */
    public synchronized void remove(final String expirableId) {

        Map<String, Presence> expirables = null;
        try {
            expirables = expirablesCache.get("expirables");
        } catch (Exception e) {
            Timber.e(new Exception(e), "Failed: %s", e.getMessage());
        }

        try {
            if (expirables != null) {
                Presence removedMember = expirables.remove(expirableId);
                if (removedMember != null) {
                    expirablesCache.put("expirables", expirables);
                }
            }
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * Schedules the job to run no earlier than intervalMs from now and no later than 15 minutes
     * after that, on any network, persisted across reboots. The creation time in the extras lets
     * later calls work out how far off the pending job is.
     */
    public void reschedule(long intervalMs, boolean force) {

        JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            Timber.e(new NullPointerException("JobScheduler is not available on this device"));
            return;
        }

        PersistableBundle extras = new PersistableBundle();
        extras.putLong("co.rallaro.util.createdAt", System.currentTimeMillis());

        JobInfo jobInfo = new JobInfo.Builder(expirablesJobId, new ComponentName(context, ExpirableService.class))
                .setMinimumLatency(intervalMs)
                .setOverrideDeadline(deadlineToAdd + intervalMs)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .setExtras(extras)
                .build();

        // optimize: don't reschedule if already scheduled within this interval
        if (!force) {
            for (JobInfo job: jobScheduler.getAllPendingJobs()) {
                if (job.getId() == expirablesJobId) {
                    // Remaining delay of the pending job: for example, a latency of 600000 created
                    // 120000 ms ago gives 480000.
                    long schedMs = job.getMinLatencyMillis()
                            + job.getExtras().getLong("co.rallaro.util.createdAt", 0L)
                            - System.currentTimeMillis();
                    // The pending job is kept when the new request is immediate but one is still
                    // ahead, or when the pending one comes sooner. A job already due (schedMs <=
                    // 0) is always replaced.
                    if (intervalMs == 0 && schedMs > 0) {
                        Timber.i("Job already scheduled in ~%d min, no need to reschedule this one, id=%d", Math.round(schedMs / DateUtils.MINUTE_IN_MILLIS), expirablesJobId);
                        return;
                    } else if (intervalMs > schedMs && schedMs > 0) {
                        Timber.i("Earlier job scheduled in ~%d min, no need to reschedule this one, id=%d", Math.round(schedMs / DateUtils.MINUTE_IN_MILLIS), expirablesJobId);
                        return;
                    }
                }
            }
        }
        // Reached when force is true, no job is pending, or the checks chose to replace the
        // pending one; a failed result is only logged.
        int schedResult = jobScheduler.schedule(jobInfo);
        if (schedResult == JobScheduler.RESULT_SUCCESS) {
            Timber.i("Scheduled job id=%d (expirables) in ~%d min", expirablesJobId, Math.round(intervalMs / DateUtils.MINUTE_IN_MILLIS));
        } else {
            Timber.w("Failed to schedule job id=%d: result code %d", expirablesJobId, schedResult);
        }

    }
}
