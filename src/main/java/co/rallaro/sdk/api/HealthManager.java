/*
 * Schedules a background health job and posts health reports to the backend. schedule books a
 * persisted job with id 5 that runs HealthService after at least four and at most five hours on an
 * unmetered network. It stamps the creation time into the job extras so a later call can tell
 * whether a pending job is still waiting. postHealth sends a report through Api asynchronously and
 * reports the outcome to an ApiCallback, turning a 404 into NotFound.
 */
package co.rallaro.sdk.api;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.services.HealthService;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

public class HealthManager {

    private Context context;
    private Api api;
    private Converter<ResponseBody, Error> apiErrorConverter;

    public HealthManager(Context context, Api api, Converter<ResponseBody, Error> apiErrorConverter) {
        this.context = context;
        this.api = api;
        this.apiErrorConverter = apiErrorConverter;
    }

    public void schedule(boolean force) {
        // The fixed id makes each new schedule call replace the pending job with that id rather
        // than add another.
        int jobId = 5;
        JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            Timber.e(new NullPointerException("JobScheduler is not available on this device"));
            return;
        }

        if (!force) {
            // unless forced, skip scheduling when a job with the same id is still pending
            List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
            if (jobs != null && jobs.size() > 0) {
                for (JobInfo jobInfo : jobs) {
                    if (jobInfo.getId() == jobId) {
                        long createdAt = jobInfo.getExtras().getLong("co.rallaro.util.createdAt", 0);
                        long minLatency = jobInfo.getMinLatencyMillis();
                        // The remaining wait is creation time plus minimum latency minus now; a
                        // job created one hour ago with the 4-hour latency has 3 hours left,
                        // logged as ~180 min. A job without the createdAt extra reads 0, gives a
                        // negative value and is rescheduled.
                        long millisUntilRun = (createdAt + minLatency) - System.currentTimeMillis();
                        if (millisUntilRun > 0) {
                            Timber.i("Job already scheduled in ~%d min, no need to reschedule this one, id=%d", Math.round(millisUntilRun / (1000 * 60)), jobId);
                            // we have a live (non-expired) job with the same id, it's not worth doing it again
                            return;
                        }
                    }
                }
            }
        }

        PersistableBundle extras = new PersistableBundle();
        // Stored so the pending-job check above can work out how long this job still has to wait.
        extras.putLong("co.rallaro.util.createdAt", System.currentTimeMillis());

        // Persisting keeps the job scheduled across device reboots.
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, HealthService.class))
                .setMinimumLatency(4 * 60 * 60 * 1000)
                .setOverrideDeadline(5 * 60 * 60 * 1000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                .setPersisted(true)
                .setExtras(extras)
                .build();
        int result = jobScheduler.schedule(job);
        if (result == JobScheduler.RESULT_SUCCESS) {
            Timber.i("Scheduled job id=%d (health) in ~%d min", jobId, Math.round((4 * 60 * 60 * 1000) / (1000 * 60)));
        } else {
            Timber.w("Failed to schedule job id=%d: result code %d", jobId, result);
        }
    }

    public void postHealth(String id, HealthRequest body, ApiCallback<HealthResponse> cb) {
        api.postHealth(id, body).enqueue(new Callback<HealthResponse>() {
            @Override
            public void onResponse(Call<HealthResponse> call, Response<HealthResponse> response) {
                // Non-2xx responses arrive here, not in onFailure, so the status code must be
                // checked to report them to cb as failures.
                if (!response.isSuccessful()) {
                    try {
                        Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed to post health: %s, code=%d", error, response.code());
                        if (response.code() == 404) {
                            cb.onFailure(new NotFound());
                        } else {
                            cb.onFailure(new Exception(error.error));
                        }
                    } catch (Exception e) {
                        // If converting the error body fails, it is logged and cb is told of the
                        // failure, still as NotFound for a 404.
                        Timber.e(new Exception(e), "Failed to post health: message=%s, code=%d", response.message(), response.code());
                        cb.onFailure(response.code() == 404 ? new NotFound() : e);
                    }
                } else {
                    Timber.i("Health posted successfully for presence id=%s", id);
                    HealthResponse health = response.body();
                    cb.onSuccess(health);
                }
            }

            @Override
            public void onFailure(Call<HealthResponse> call, Throwable t) {
                // Transport failures such as no connection or a timeout end here and are passed to
                // cb unchanged.
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                cb.onFailure(t);
            }
        });
    }
}
