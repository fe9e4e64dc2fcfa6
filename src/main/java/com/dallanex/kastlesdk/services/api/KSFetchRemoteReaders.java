/*
 * Collects the readers the user may unlock remotely and hands exactly one KSReadersResponse to the
 * callback on the main thread. fetch checks the security token and the remote-unlock preference,
 * starts location updates when geofencing is on, then reads readers from the database on a
 * background thread and falls back to KSFetchReadersAPI, whose answer returns through onResponse.
 * The cache load, the server answer, a location fix and a 10-second location timeout all call the
 * synchronized deliverResponse. It uses shared flags such as readersFetched, locationTimedOut and
 * responseSent to decide whether to keep waiting or to answer, and once responseSent is set every
 * later call does nothing. With geofencing, assigned mode-1 readers are kept only when their
 * building lies within radius of the user, while assigned mode-2 readers are included regardless
 * of location.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.location.KSLocationCallback;
import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSReader;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersData;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements KSServiceCallback so this object can be handed to KSFetchReadersAPI and receive the
 * server answer in onResponse.
 */
public class KSFetchRemoteReaders implements KSServiceCallback {
    private static final String className = KSFetchRemoteReaders.class.getName();
    /**
     * Receives the single KSReadersResponse, posted through the main looper.
     */
    private KSServiceCallback callback;
    /**
     * Output list filled by deliverResponse and resolveReadersByLocation; nothing clears it, so it
     * is only appended to on the one pass that goes on to send the response.
     */
    private List<KSReader> readers;
    /**
     * Reader rows from the most recent database read; each loadReadersFromDatabase call replaces
     * it.
     */
    private List<KSReaderNetworkData> cachedReaders;
    /**
     * Assigned mode-1 readers, kept only if their building is near the user; created lazily in
     * filterReaders, so it stays null when there were no cached rows.
     */
    private List<KSReaderNetworkData> groupReaders;
    /**
     * Assigned mode-2 readers, added whatever the location; null until filterReaders sees at least
     * one row, which convertToReaders turns into an empty list.
     */
    private List<KSReaderNetworkData> unlockReaders;
    /**
     * Loaded only when geofencing is on, so it stays null otherwise.
     */
    private List<KSBuildingLocationNetworkData> buildingLocations;
    private KSLocationCallback locationCallback;
    private KSLocationManager locationManager;
    /**
     * One-shot timer for the location timeout; replaced on every startLocationUpdates call,
     * including the retry.
     */
    private Timer locationTimer;
    private Location userLocation;
    /**
     * True once the database holds usable data by hasCachedData's rules, either from the first
     * read or after a successful server refresh.
     */
    private boolean readersFetched;
    private boolean responseSent;
    private boolean locationPermitted;
    private boolean locationEnabled;
    /**
     * Makes filterReaders run only once; a second run would append the same rows again to
     * groupReaders and unlockReaders.
     */
    private boolean readersFiltered;
    private boolean locationTimedOut;
    /**
     * Allows exactly one extra location attempt when the first fix finds no building in range.
     */
    private boolean locationRetried;
    /**
     * Read once at construction; the whole fetch follows this snapshot even if the preference
     * changes meanwhile.
     */
    private boolean geofenceEnabled;
    /**
     * Set on any successful server answer, even when the database is still empty afterwards, so
     * the location timeout knows it may deliver.
     */
    private boolean serverAnswered;

    public KSFetchRemoteReaders(KSServiceCallback callback) {
        this.callback = callback;
        readers = new ArrayList<>();

        geofenceEnabled = KSAppPreference.getGeofenceBasedRemoteUnlockOnReaderGroup();
    }

    /**
     * Location updates start before the background fetch so the fix and the data are obtained in
     * parallel. With an empty token the response carries error 9003; with remote unlock disabled
     * it carries 9005 with the localized message, and nothing is fetched in either case.
     */
    public void fetch() {
        if (!Utils.getSecurityToken().equals("")) {
            boolean isRemoteUnlockEnabled = KSAppPreference.isRemoteUnlockEnabled();
            if (isRemoteUnlockEnabled) {
                if (geofenceEnabled) {
                    // If permission is missing or location services are off, nothing starts; the
                    // flags stay false and deliverResponse falls back to mode-2 readers.
                    checkLocationAccess();
                }
                fetchInBackground();
            } else {
                deliverResponse(createError(DallanexManager.getInstance().getAppContext()
                        .getString(R.string.remote_unlock_error_message), 9005));
            }
        } else {
            deliverResponse(createError("Authentication failed.", 9003));
        }
    }

    private void checkLocationAccess() {
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (KSPermissionUtil.hasLocationPermission(appContext)) {
            locationPermitted = true;
            if (KSBLEUtil.isLocationEnabled(appContext)) {
                locationEnabled = true;
                startLocationUpdates();
            }
        }
    }

    private KSError createError(String message, int errorCode) {
        KSError error = new KSError();
        error.setCode(errorCode);
        error.setDescription(message);
        return error;
    }

    /**
     * Synchronized because it is reached from the background fetch thread, the server callback,
     * the location callback and the timer thread. Returning early without setting responseSent
     * lets a later caller finish the job, for example when the fix arrives before the readers.
     */
    private synchronized void deliverResponse(KSError error) {
        if (!responseSent) {
            if (error == null) {
                // Apply filtration based on flags
                if (readersFetched && !readersFiltered) {
                    filterReaders(cachedReaders);
                }

                if (geofenceEnabled) {
                    // Location is permitted, enabled and has not timed out
                    if (isLocationReady() && !locationTimedOut) {
                        if (!resolveReadersByLocation()) {
                            // Waiting for location or data. Exiting now.
                            return;
                        }
                    } else {
                        // Location unusable or timed out: only mode-2 readers are returned.
                        List<KSReader> convertedList = convertToReaders(unlockReaders);
                        if (convertedList != null) {
                            readers.addAll(convertedList);
                        }
                    }
                } else {
                    //Without Geofence
                    List<KSReader> convertedList = convertToReaders(unlockReaders);
                    if (convertedList != null) {
                        readers.addAll(convertedList);
                    }
                }
            }
            // On any error the location search is no longer needed, so updates and the timer are
            // stopped before answering.
            if (error != null && geofenceEnabled) {
                // Error scenario: Location no longer required
                stopLocationUpdates();
            }
            // Set before posting so any concurrent or later call exits at the check above, even
            // while the posted runnable has not run yet.
            responseSent = true;
            // The runnable reads readers when it runs on the main thread, not when it is posted.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    KSReadersResponse response = new KSReadersResponse();
                    KSReadersData data = new KSReadersData();
                    data.setReadersDataList(readers);
                    response.setData(data);
                    if (error != null) {
                        response.setError(error);
                    } else {
                        // Additional checks for error
                        response.setError(resolveFailureError());
                    }
                    callback.onResponse(response);
                }
            });
        }
    }

    /**
     * Only produces an error when no readers were collected; all outcomes use code 9006. Example:
     * geofencing on, permission granted, location services off, no readers gives the
     * location-not-enabled message; with location ready but timed out it gives the not-detected
     * message; otherwise the generic data-not-available message is used.
     */
    private KSError resolveFailureError() {
        KSError error = null;
        if (readers == null || readers.isEmpty()) {
            //Check if it is due to location failure
            if (geofenceEnabled) {
                if (!isLocationReady()) {
                    if (!locationPermitted) {
                        error = createError(DallanexManager.getInstance().getAppContext()
                                .getString(R.string.error_message_location_permission_not_granted),
                                9006);
                    } else if (!locationEnabled) {
                        error = createError(DallanexManager.getInstance().getAppContext()
                                .getString(R.string.error_message_location_not_enabled),
                                9006);
                    }
                } else if (locationTimedOut) {
                    error = createError(DallanexManager.getInstance().getAppContext()
                            .getString(R.string.error_message_location_not_detected),
                            9006);
                }
            }
            if (error == null) {
                error = createError(DallanexManager.getInstance().getAppContext()
                                .getString(R.string.error_message_remote_unlock_data_not_available),
                        9006);
            }
        }
        return error;
    }

    /**
     * Runs the database read off the calling thread. With usable cached data it answers at once;
     * otherwise it only starts the server request, and the answer comes later through onResponse,
     * so success stays false and readersFetched is not set here.
     */
    private void fetchInBackground() {
        Runnable r = new Runnable() {
            public void run() {
                boolean success = false;
                //fetch from DB
                loadReadersFromDatabase();
                success = hasCachedData();

                if (!success) {
                    //fetch from Server
                    fetchReadersFromServer();
                }

                if (success) {
                    // Set before deliverResponse so that call runs filterReaders on the cached
                    // rows.
                    readersFetched = true;
                    deliverResponse(null);
                }
            }
        };
        new Thread(r).start();
    }

    private void fetchReadersFromServer() {
        new KSFetchReadersAPI(this).execute();
    }

    /**
     * Opens, reads and closes the database on every call; building locations are read only with
     * geofencing, matching what hasCachedData requires.
     */
    private void loadReadersFromDatabase() {
        KSAppDatabase db = KSDatabaseUtil.createDatabase(DallanexManager.getInstance().getAppContext());
        cachedReaders = KSDatabaseUtil.getReadersData2(db);
        if (geofenceEnabled) {
            buildingLocations = KSDatabaseUtil.getGeoFenceData2(db);
        }
        KSDatabaseUtil.closeDatabase(db);
    }

    /**
     * Copies five fields of each row into a KSReader; a null input yields an empty list rather
     * than null.
     */
    private List<KSReader> convertToReaders(List<KSReaderNetworkData> networkReaders) {
        List<KSReader> convertedList = new ArrayList<>();
        if (networkReaders != null) {
            for (KSReaderNetworkData networkData : networkReaders) {
                KSReader reader = new KSReader();
                reader.setReaderId(networkData.getReaderId());
                reader.setDescription(networkData.getDescription());
                reader.setReaderDesignator(networkData.getReaderDesignator());
                reader.setReaderType(networkData.getReaderType());
                reader.setReaderModeOfOperation(networkData.getReaderModeOfOperation());
                convertedList.add(reader);
            }
        }
        return convertedList;
    }

    /**
     * Called at start and again on the location retry, each time with a fresh manager and timer. A
     * fix cancels the timeout and calls deliverResponse, which returns early if readers are not
     * fetched yet; the later fetch completion then finds userLocation set.
     */
    private void startLocationUpdates() {
        locationCallback = new KSLocationCallback() {
            @Override
            public void onLocationUpdate(Location l) {
                KSLogger.i(null, className, "Location Retrieved");
                userLocation = l;
                if (locationTimer != null) {
                    locationTimer.cancel();
                }
                locationManager = null;
                locationTimer = null;
                deliverResponse(null);
            }
        };
        locationManager = new KSLocationManager(locationCallback);
        locationManager.startLocationUpdates();

        //Handle timeout here
        locationTimer = new Timer();
        TimerTask timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // The timeout marks location as timed out. deliverResponse then falls back to
                // 'Within App' readers only. While the readers are still being fetched, the
                // fetch's answer delivers instead.
                locationTimer.cancel();
                //Handle response depending on available data set
                if (locationManager != null) {
                    locationManager.stopLocationUpdates();
                }
                locationTimedOut = true;
                // serverAnswered is checked as well because a successful server answer that leaves
                // the database empty keeps readersFetched false. In that case deliverResponse
                // takes the fallback branch, finds no readers and reports the
                // location-not-detected error.
                if (readersFetched || serverAnswered) {
                    deliverResponse(null);
                }
            }
        };
        //Set Timer for 10 sec
        locationTimer.schedule(timeoutTask, 10000);
    }

    private void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.stopLocationUpdates();
        }
        if (locationTimer != null) {
            locationTimer.cancel();
        }
    }

    /**
     * Returns null when there is no cached data, otherwise the buildings within radius of
     * userLocation; buildings lacking latitude or longitude are skipped. Example: with the default
     * radius of 333 meters, a building 250 meters away is included and one 400 meters away is not.
     */
    private List<KSBuildingLocationNetworkData> getBuildingsInGeofence() {
        KSLogger.d(null, className, "Getting Building List based on Geofence");
        List<KSBuildingLocationNetworkData> buildingsInGeofence = null;
        if (hasCachedData()) {
            buildingsInGeofence = new ArrayList<>();
            for (KSBuildingLocationNetworkData data : buildingLocations) {
                int buildingRadius = 333; //If not specified use default
                if (data.getLatitude() != null && data.getLongitude() != null) {
                    if (data.getAndroidRadius() != null) {
                        buildingRadius = data.getAndroidRadius();
                    }
                    // Determine if user location lies in this building's range
                    Location buildingLocation = new Location("");
                    buildingLocation.setLatitude(data.getLatitude());
                    buildingLocation.setLongitude(data.getLongitude());
                    // The distance is truncated to whole meters, so 333.9 meters counts as 333 and
                    // falls inside a 333-meter radius.
                    int distanceBetweenMeters = distanceMeters(userLocation, buildingLocation);
                    KSLogger.i(null, className,
                            "Difference between current user location & Building Location "
                            + data.getBuildingId() + " is - " + distanceBetweenMeters + " meters.");
                    if (distanceBetweenMeters <= buildingRadius) {
                        buildingsInGeofence.add(data);
                    }
                }
            }
            KSLogger.d(null, className, "Building List Size based on Geofence : " + buildingsInGeofence.size());
        }
        return buildingsInGeofence;
    }

    /**
     * Returns false to keep waiting when there is no fix yet, readers are not fetched, or a
     * location retry has just started; returns true after the matching readers have been appended.
     */
    private boolean resolveReadersByLocation() {
        // Received response. Filter readers as per location.
        if (userLocation != null && readersFetched) {
            List<KSBuildingLocationNetworkData> locationDataList = getBuildingsInGeofence();
            if (!shouldRetryLocation(locationDataList)) {
                List<KSReader> convertedList = getReadersForBuildings(locationDataList);
                if (convertedList != null) {
                    readers.addAll(convertedList);
                }
            } else {
                // Retrying location. Exiting now.
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps each mode-1 reader whose building id matches a nearby building, then appends every
     * mode-2 reader. With no nearby buildings the result is only the mode-2 readers; with no
     * cached data it is empty.
     */
    private List<KSReader> getReadersForBuildings(List<KSBuildingLocationNetworkData> buildingsInGeofence) {
        KSLogger.d(null, className, "Getting Readers List based on Geofence Building");
        List<KSReaderNetworkData> readersInGeofence = new ArrayList<>();
        if (hasCachedData()) {
            if (buildingsInGeofence.size() > 0) {
                for (KSReaderNetworkData data : groupReaders) {
                    int readerBuildingId = data.getBuildingId();
                    for (KSBuildingLocationNetworkData buildingLocationNetworkData : buildingsInGeofence) {
                        if (buildingLocationNetworkData.getBuildingId().equals(readerBuildingId)) {
                            readersInGeofence.add(data);
                            // Stops at the first matching building so a reader is added only once.
                            break;
                        }
                    }
                }
            }
            // Add unlock 'Within App' readers to the list
            for (KSReaderNetworkData data : unlockReaders) {
                readersInGeofence.add(data);
            }
        }
        return convertToReaders(readersInGeofence);
    }

    /**
     * Location.distanceTo gives meters as a float; the cast drops the fraction.
     */
    private int distanceMeters(Location location1, Location location2) {
        return (int) location1.distanceTo(location2);
    }

    /**
     * Requires at least one reader row and, with geofencing, at least one building location.
     * Example: geofencing on, five readers and no buildings gives false, so fetchInBackground goes
     * to the server.
     */
    private boolean hasCachedData() {
        if (cachedReaders != null && cachedReaders.size() > 0) {
            if (geofenceEnabled) {
                return buildingLocations != null && buildingLocations.size() > 0;
            }
            return true;
        }
        return false;

    }

    /**
     * Retries only once, and only for a non-empty cache whose building list came back empty,
     * meaning the fix lay outside every radius. Clearing userLocation makes the next
     * deliverResponse wait for the new fix under a new 10-second timer; if the second fix also
     * finds no building, only mode-2 readers are returned.
     */
    private boolean shouldRetryLocation(List<KSBuildingLocationNetworkData> buildingsInGeofence) {
        boolean retry = false;
        if (buildingsInGeofence != null && buildingsInGeofence.size() == 0 &&
                !locationRetried) {
            KSLogger.i(null, className, "Retry for location validity as no buildings are in user location range.");
            locationRetried = true;
            userLocation = null;
            startLocationUpdates();
            retry = true;
        }
        return retry;
    }

    @Override
    public void onResponse(KSServiceResponse serviceResponse) {
        // Only KSFetchReaderDataResponse is handled; other response types are ignored.
        if (serviceResponse instanceof KSFetchReaderDataResponse) {
            KSFetchReaderDataResponse response = (KSFetchReaderDataResponse) serviceResponse;
            if (response.isSuccess() && response.getData() != null) {
                // On success the readers are re-read from the database instead of being taken from
                // the response data.
                loadReadersFromDatabase();
                if (hasCachedData()) {
                    readersFetched = true;
                }
                serverAnswered = true;
                deliverResponse(null);
            } else if (response.getError() != null) {
                deliverResponse(response.getError());
            } else {
                // A failed answer without its own error gets the generic message with code 9001.
                deliverResponse(createError("An error occurred, please try again.", 9001));
            }
        }
    }

    /**
     * Skips excluded readers and keeps only assigned readers in remote-unlock mode 2 or 1; all
     * others are dropped. readersFiltered is set even when the input is null or empty, in which
     * case both lists stay null.
     */
    private void filterReaders(List<KSReaderNetworkData> networkReaders) {
        if (networkReaders != null && networkReaders.size() > 0) {
            for (KSReaderNetworkData reader : networkReaders) {
                //Handle remote unlock now
                if (groupReaders == null) {
                    groupReaders = new ArrayList<>();
                }
                if (unlockReaders == null) {
                    unlockReaders = new ArrayList<>();
                }
                if (KSBLEServiceHelper.isReaderExcluded(reader)) {
                    continue;
                }
                if (reader.getRemoteUnlockMode() == 2 && reader.getIsAssigned()) {
                    //Add to Within App Readers
                    unlockReaders.add(reader);
                }
                if (reader.getRemoteUnlockMode() == 1 && reader.getIsAssigned()) {
                    //Add to Within Building Readers
                    groupReaders.add(reader);
                }
            }
        }
        readersFiltered = true;
    }

    /**
     * Reflects only the permission and location-service checks made at fetch time, not whether a
     * fix has arrived.
     */
    private boolean isLocationReady() {
        return locationPermitted && locationEnabled;
    }
}
