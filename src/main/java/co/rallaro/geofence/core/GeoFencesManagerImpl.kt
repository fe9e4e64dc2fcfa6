/*
 * Turns geofence commands into one-time WorkManager requests for GeoFenceWorker, sent through a
 * multiprocess RemoteWorkManager. Each request carries an action string and a tag. Before
 * enqueuing, each command cancels pending requests whose tags conflict with it, so the newer
 * command wins. An in-memory flag records whether start is scheduled and gates add-watch. The
 * repository's under-watch flags, cleared at construction, let add-watch skip fences already being
 * watched.
 */
package co.rallaro.geofence.core

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.multiprocess.RemoteWorkManager
import co.rallaro.geofence.GeoFenceListener
import co.rallaro.geofence.GeoFencesManager
import co.rallaro.geofence.data.GeoFenceRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class GeoFencesManagerImpl @Inject internal constructor(
    private val scope: GeoFenceScope,
    private val geoFenceRepository: GeoFenceRepository,
    private val remoteWorkManager: RemoteWorkManager
) : GeoFencesManager {

    /**
     * The worker reads the action from the input Data under PARAM_GEOFENCE_ACTION, and tags group
     * requests so they can be cancelled together.
     */
    companion object {
        const val PARAM_GEOFENCE_ACTION = "PARAM_GEOFENCE_ACTION"
        const val GEOFENCE_ACTION_START = "GEOFENCE_ACTION_START"
        const val GEOFENCE_ACTION_STOP = "GEOFENCE_ACTION_STOP"
        const val GEOFENCE_ACTION_ADD_WATCH = "GEOFENCE_ACTION_ADD_WATCH"
        const val GEOFENCE_ACTION_DESTROY_SERVICE = "GEOFENCE_ACTION_DESTROY_SERVICE"

        const val PARAM_GEOFENCE_WATCH_ID = "PARAM_GEOFENCE_WATCH_ID"

        const val TAG_ADD_WATCH = "TAG_ADD_WATCH"
        const val TAG_START_WATCH = "TAG_START_WATCH"
        const val TAG_STOP_WATCH = "TAG_STOP_WATCH"
    }

    private var geoFenceListener: GeoFenceListener? = null
    /**
     * Set only by scheduleStartWatch and cleared by stop and destroy; it is not persisted, so
     * every new instance starts with it false.
     */
    private var serviceStartScheduled = false

    init {
        // Clears every stored under-watch flag, so add-watch starts with no fence counted as
        // watched.
        resetGeoFenceWatch()
    }

    override fun setOnFenceListener(geoFenceListener: GeoFenceListener) {
        this.geoFenceListener = geoFenceListener
    }

    override fun getFenceListener(): GeoFenceListener? = geoFenceListener

    override fun scheduleStartWatch() {
        // Cancelling pending stop or destroy work keeps it from running after this start.
        cancelWorkByTag(TAG_STOP_WATCH)
        val data = Data.Builder()
            .putString(PARAM_GEOFENCE_ACTION, GEOFENCE_ACTION_START)
            .build()
        startWork(data, TAG_START_WATCH)
        serviceStartScheduled = true
        Timber.i("GeoFence start scheduled")
    }

    override fun scheduleStopWatch() {
        // Pending start and add-watch requests are dropped so none of them runs after the stop.
        cancelWorkByTag(TAG_START_WATCH)
        cancelWorkByTag(TAG_ADD_WATCH)

        val data = Data.Builder()
            .putString(PARAM_GEOFENCE_ACTION, GEOFENCE_ACTION_STOP)
            .build()
        startWork(data, TAG_STOP_WATCH)
        serviceStartScheduled = false
        Timber.i("GeoFence stop scheduled")
    }

    override fun scheduleAddWatch(presenceId: String) {
        // For example, calling this before scheduleStartWatch, or after scheduleStopWatch, only
        // logs and returns.
        if (!serviceStartScheduled) {
            Timber.i("GeoFenceManager start service not scheduled, cannot add watch")
            return
        }

        cancelWorkByTag(TAG_STOP_WATCH)

        // The lookup is suspend work, so the check and the enqueue run later on scope, and this
        // method returns before any request is enqueued.
        scope.launch {
            // A fence missing from the repository counts as not watched, so an unknown id still
            // gets an add-watch request.
            val isUnderWatch = geoFenceRepository.getGeoFenceById(presenceId)?.isUnderWatch ?: false

            if (isUnderWatch) {
                Timber.i("GeoFence of presence ID $presenceId is under watch now, schedule add watch skipped")
                return@launch
            }

            val data = Data.Builder()
                .putString(PARAM_GEOFENCE_ACTION, GEOFENCE_ACTION_ADD_WATCH)
                .putString(PARAM_GEOFENCE_WATCH_ID, presenceId)
                .build()

            startWork(data, TAG_ADD_WATCH)
            Timber.i("GeoFence add watch with id: $presenceId scheduled")
        }
    }

    override fun scheduleTerminateAndCleanUpService() {
        cancelWorkByTag(TAG_START_WATCH)
        cancelWorkByTag(TAG_ADD_WATCH)

        val data = Data.Builder()
            .putString(PARAM_GEOFENCE_ACTION, GEOFENCE_ACTION_DESTROY_SERVICE)
            .build()
        // Using the stop tag means a later start or add-watch cancels this destroy request while
        // it is still pending.
        startWork(data, TAG_STOP_WATCH)
        Timber.i("GeoFence scheduleTerminateAndCleanUpService scheduled")
        serviceStartScheduled = false
    }

    private fun startWork(data: Data, tag: String) {
        // Every request stays queued until the battery is not low.
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(GeoFenceWorker::class.java)
            .setInputData(data)
            .setConstraints(constraints)
            .addTag(tag)
            .build()

        remoteWorkManager.enqueue(workRequest)
    }

    private fun cancelWorkByTag(tag: String) {
        remoteWorkManager.cancelAllWorkByTag(tag)
    }

    private fun resetGeoFenceWatch() {
        scope.launch {
            // Each stored entry is written back with its flag cleared, one insert per fence.
            geoFenceRepository.getGeoFenceInfo().forEach {
                it.isUnderWatch = false
                geoFenceRepository.insertGeoFenceInfo(it)
            }
        }
    }
}
