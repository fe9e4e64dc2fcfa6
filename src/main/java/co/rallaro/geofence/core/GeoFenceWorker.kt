/*
 * Runs one geofence action per WorkManager job, chosen by the "PARAM_GEOFENCE_ACTION" input
 * string, and keeps each stored fence's isUnderWatch flag in step with what the handler has
 * registered. Its dependencies are injected when the worker is built, and doWork then sends the
 * action to a start, stop, add-watch or destroy routine. Start passes unwatched rows to the
 * handler and then marks them watched. Stop removes every stored fence and clears the flags.
 * Destroy runs stop and then deletes the rows. Add-watch first stores a newly discovered fence and
 * then runs start.
 */
package co.rallaro.geofence.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.rallaro.geofence.GeoFenceProvider
import co.rallaro.geofence.data.GeoFenceRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class GeoFenceWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject internal lateinit var geoFenceHandler: GeoFenceHandler
    @Inject internal lateinit var geoFenceRepository: GeoFenceRepository
    @Inject internal lateinit var scope: GeoFenceScope

    init {
        // Injection runs in init, so the lateinit fields are set before WorkManager can call
        // doWork.
        GeoFenceProvider.getComponent(context).inject(this)
    }

    override suspend fun doWork(): Result {
        // A job without an action fails at once, before any dependency is used.
        val action = inputData.getString("PARAM_GEOFENCE_ACTION")
            ?: return Result.failure().also { Timber.e("error: no available geoFence action") }
        return try {
            Timber.i("start GeoFenceWorker, type: $action")
            // Any string other than the four actions below reaches the else branch and fails.
            when (inputData.getString("PARAM_GEOFENCE_ACTION")) {
                "GEOFENCE_ACTION_STOP" -> stopGeoFence()
                "GEOFENCE_ACTION_START" -> startGeoFence()
                "GEOFENCE_ACTION_ADD_WATCH" -> inputData.getString("PARAM_GEOFENCE_WATCH_ID")?.let { watchId ->
                    addGeoFenceWatch(watchId)
                } ?: Result.failure().also { Timber.e("error: try to add GeoFence watch with empty watch id") }
                "GEOFENCE_ACTION_DESTROY_SERVICE" -> destroyAndCleanUp()
                else -> Result.failure().also { Timber.e("error: invalid GeoFence action") }
            }
        } catch (e: Exception) {
            // An exception thrown by the handler or repository ends the job as a failure instead
            // of a retry.
            Result.failure().also { Timber.e(e, "geofence exception") }
        }
    }

    private suspend fun destroyAndCleanUp(): Result {
        val result = stopGeoFence()
        // Stored fences are deleted only after removal succeeded; stopGeoFence returns failure
        // when removal fails, so the rows are kept in that case.
        if (result is Result.Success) {
            geoFenceRepository.deleteAll()
        }
        return result
    }

    private suspend fun startGeoFence(): Result {
        // Missing location services or permission ends the job as a success, so WorkManager does
        // not retry it.
        if (!isLocationEnabled() || !hasBackgroundLocationPermissions()) {
            Timber.w("try to start GeoFence but either location permission not granted or location is not enabled ")
            return Result.success()
        }

        // Only rows not yet watched are sent, and an empty list returns early without calling the
        // handler.
        val geoFenceInfo = geoFenceRepository.getGeoFenceInfo()
            .filter { !it.isUnderWatch }
            .takeIf { it.isNotEmpty() } ?: return Result.success()

        // If the handler declines, the rows keep isUnderWatch false, so the next start offers them
        // again.
        if (!geoFenceHandler.onStartService(geoFenceInfo)) {
            return Result.success()
        }

        geoFenceInfo.forEach {
            it.isUnderWatch = true
            geoFenceRepository.insertGeoFenceInfo(it)
        }

        return Result.success()
    }

    private suspend fun stopGeoFence(): Result {
        // Every stored fence is passed for removal, watched or not.
        if (!geoFenceHandler.removeGeoFences(geoFenceRepository.getGeoFenceInfo(), true)) {
            Timber.w("error removing geofences")
            return Result.failure()
        }

        with(geoFenceRepository) {
            // The rows are read again after removal, and each one is written back with the flag
            // cleared.
            getGeoFenceInfo().forEach {
                it.isUnderWatch = false
                insertGeoFenceInfo(it)
            }
        }

        return Result.success()
    }

    private suspend fun addGeoFenceWatch(watchId: String): Result {
        if (!isLocationEnabled() || !hasBackgroundLocationPermissions()) {
            Timber.w("try to start GeoFence but either location permission not granted or location is not enabled ")
            return Result.success()
        }

        // The callback runs the insert on the injected scope; it is joined before the startGeoFence
        // call below, so the new fence is stored when the repository is read.
        var insertJob: Job? = null
        // If the callback never fires, insertJob stays null, the join is skipped, and start still
        // runs on the existing rows.
        geoFenceHandler.discoverGeoFence(watchId) { lat, lng ->
            insertJob = scope.launch(block = GeoFenceWorkerAddGeoFenceWatchClosure2x1(this, watchId, lat, lng))
        }
        insertJob?.join()

        // The start result is not used, so adding a watch reports success even when the handler
        // declines.
        startGeoFence()

        return Result.success()
    }

    /**
     * Checks whether the Android version dependent background location permission is granted.
     *
     * @return true if the permission needed for the device's Android version is granted
     */
    private fun hasBackgroundLocationPermissions(): Boolean {
        // From Android 10 (Q) onward, background access has its own permission, while older
        // versions only check fine location.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        } else {
            Manifest.permission.ACCESS_FINE_LOCATION
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Determines if the location services are enabled on the device or not.
     *
     * @return true if location is enabled and false if location is disabled
     */
    private fun isLocationEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            // When the setting is absent, the default of LOCATION_MODE_OFF treats location as
            // disabled.
            val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            return  (locationMode != Settings.Secure.LOCATION_MODE_OFF)
        }
    }
}
