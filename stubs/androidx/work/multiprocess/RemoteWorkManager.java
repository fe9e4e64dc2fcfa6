// Stand-in for androidx.work:work-multiprocess RemoteWorkManager (not served): runs the work in this process's WorkManager.
package androidx.work.multiprocess;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.common.util.concurrent.ListenableFuture;

public class RemoteWorkManager {
    private final WorkManager workManager;

    private RemoteWorkManager(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** Throws IllegalStateException, as the real one does, while WorkManager is not initialized. */
    public static RemoteWorkManager getInstance(Context context) {
        return new RemoteWorkManager(WorkManager.getInstance(context));
    }

    /**
     * Resolves with Operation.State.SUCCESS from the local WorkManager's Operation, while the
     * library's RemoteWorkManager methods return a ListenableFuture<Void>.
     */
    public ListenableFuture<Operation.State.SUCCESS> enqueue(WorkRequest request) {
        return workManager.enqueue(request).getResult();
    }

    public ListenableFuture<Operation.State.SUCCESS> enqueueUniqueWork(String uniqueWorkName,
            ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest work) {
        return workManager.enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, work).getResult();
    }

    public ListenableFuture<Operation.State.SUCCESS> enqueueUniquePeriodicWork(String uniqueWorkName,
            ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy, PeriodicWorkRequest periodicWork) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, existingPeriodicWorkPolicy, periodicWork).getResult();
    }

    public ListenableFuture<Operation.State.SUCCESS> cancelAllWorkByTag(String tag) {
        return workManager.cancelAllWorkByTag(tag).getResult();
    }
}
