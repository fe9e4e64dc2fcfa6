/*
 * Performs a remote door unlock for one reader. The constructor builds a POST carrying a
 * SecurityToken header and a body of reader and cardholder details, and requestUnlock checks the
 * preference and connectivity before starting the flow on a worker thread. That thread loads the
 * reader from the local database, calling KSFetchReadersAPI when it is missing. Reader mode 1 then
 * needs location permission, a location fix within a 10-second timeout and a distance inside the
 * building radius before the request is sent. Other modes send it directly. Network outcomes reach
 * the callback through deliverResponse; flow errors go through postErrorAsync, on the main thread
 * and at most once.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.location.KSLocationCallback;
import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRemoteUnlockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRemoteUnlockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own Volley listener for the unlock call and as the KSServiceCallback for the reader
 * fetch, so both onResponse overloads are implemented here.
 */
public class KSRemoteUnlockApi extends KSVolleyErrorListener implements
        KSServiceCallback, KSVolleyResponseListener {
    private static final String TAG = KSRemoteUnlockApi.class.getName();
    private KSServiceCallback callback;
    private KSGsonRequest<KSRemoteUnlockNetworkResponse, KSRemoteUnlockNetworkRequest>
            networkRequest;
    private KSRemoteUnlock unlockRequest;
    private KSReaderNetworkData readerData;
    private KSBuildingLocationNetworkData buildingData;
    private KSLocationManager locationManager;
    private Location lastLocation;
    private KSLocationCallback locationCallback;
    /**
     * Schedules the 10-second location timeout; the location callback cancels and clears it, and
     * stopLocationUpdates cancels it.
     */
    private Timer timer;
    /**
     * Set once checkUserInRange gets past its null checks, so later location updates cannot repeat
     * the range check or send a second unlock.
     */
    private boolean rangeChecked;
    /**
     * Lets only the first flow error through postErrorAsync; deliverResponse neither reads nor
     * sets it.
     */
    private boolean responseSent;

    /**
     * RemoteUnlock Constructor
     *
     * @param requestParam Remote unlock request parameter
     * @param callback     Callback event which receives the response.
     */
    public KSRemoteUnlockApi(KSRemoteUnlock requestParam, KSServiceCallback callback) {
        // The callback is stored first because the empty-token branch below reports its error from
        // inside the constructor.
        this.callback = callback;
        unlockRequest = requestParam;
        String securityToken = Utils.getSecurityToken();
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider =
                    new KSRequestProvider<>();
            requestProvider
                    .setUrl("https://portal.example/sdk/api/UnlatchDoor");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("SecurityToken", securityToken);
            requestProvider.setHeaders(headers);
            requestProvider.setBody(buildNetworkRequest(requestParam));
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSRemoteUnlockNetworkResponse.class);
            // The same object is passed as response and error listener, so the reply arrives in
            // onResponse(Object) and failures arrive in handleError.
            networkRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // With no token, networkRequest stays null, and requestUnlock later returns silently
            // because this error was already delivered.
            deliverResponse(Utils.errorForCode(9003),
                    null);
        }
    }

    /**
     * Perform Remote Unlock Request.
     */
    public void requestUnlock() {
        // Checks run in order: the remote unlock preference, then whether a request was built,
        // then connectivity. Each failure gives one callback, apart from the null request, which
        // the constructor already reported.
        if (KSAppPreference.isRemoteUnlockEnabled()) {
            if (networkRequest == null) {
                return;
            }
            if (Utils.isNetworkConnected()) {
                runUnlockFlow();
            } else {
                deliverResponse(Utils.errorForCode(9000), null);
            }
        } else {
            KSError error = new KSError();
            error.setCode(9005);
            error.setDescription(DallanexManager.getInstance().getAppContext().getString(R.string
                    .remote_unlock_error_message));
            deliverResponse(error, null);
        }
    }

    @Override
    protected void handleError(KSError error) {
        deliverResponse(error, null);
    }

    @Override
    public void onResponse(Object o) {
        KSRemoteUnlockNetworkResponse response =
                (KSRemoteUnlockNetworkResponse) o;
        if (response.isSuccess()) {
            deliverResponse(null, null);
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                deliverResponse(Utils.createError(9002, response.getMessage()), null);
                KSLogger.i(getClass(), TAG, response.getMessage());
            } else {
                deliverResponse(Utils.errorForCode(9002), null);
            }
        }
    }

    /**
     * Receives the response & sends back to the callback.
     */
    private void deliverResponse(KSError error, Object data) {
        KSRemoteUnlockResponse response = new KSRemoteUnlockResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }

    /**
     * Create the Remote Unlock Network request. {@link KSRemoteUnlockNetworkRequest}
     */
    private KSRemoteUnlockNetworkRequest buildNetworkRequest(KSRemoteUnlock requestParam) {
        KSRemoteUnlockNetworkRequest request = new KSRemoteUnlockNetworkRequest();
        request.setReaderId(requestParam.getReaderId());
        request.setReaderDesignator(requestParam.getReaderDesignator());
        request.setFirstName(KSAppPreference.getFirstName());
        request.setLastName(KSAppPreference.getLastName());
        request.setExternalNumber(KSAppPreference.getExternalNumber());
        request.setCardId(KSAppPreference.getCardId());
        return request;
    }

    /**
     * Send an error response back to the app on the main thread, only once.
     */
    private synchronized void postErrorAsync(final KSError error) {
        if (responseSent) {
            return;
        }
        // Stops location updates and the timeout timer so no further location work follows an
        // error.
        stopLocationUpdates();
        responseSent = true;
        // Posting to the main looper makes the callback run on the main thread even when the error
        // comes from the worker thread or the Timer thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                KSRemoteUnlockResponse response = new KSRemoteUnlockResponse();
                response.setData(null);
                response.setError(error);
                callback.onResponse(response);
            }
        });
    }

    /**
     * Create the KSError object.
     * Helper method for internal usage.
     */
    private KSError createError(String message, int errorCode) {
        KSError error = new KSError();
        error.setCode(errorCode);
        error.setDescription(message);
        return error;
    }

    /**
     * Check if location permission is granted and location services are enabled.
     */
    private void checkLocationServices() {
        Context context = DallanexManager.getInstance().getAppContext();
        String errorMessage = "";
        // Permission is checked before the location setting; both failures use code 9006 with
        // different messages.
        if (KSPermissionUtil.isLocationPermissionGranted(context)) {
            if (KSBLEUtil.isLocationEnabled(context)) {
                requestLocation();
            } else {
                errorMessage = context.getString(R.string.error_message_location_not_enabled);
                postErrorAsync(createError(errorMessage, 9006));
            }
        } else {
            errorMessage = context.getString(R.string.error_message_location_permission_not_granted);
            postErrorAsync(createError(errorMessage, 9006));
        }
    }

    /**
     * Request the current location, failing if none arrives within the timeout.
     */
    private void requestLocation() {
        // The callback stores the fix, cancels the timeout, clears the timer and manager fields,
        // then calls checkUserInRange, which ignores every call after the first complete check.
        locationCallback = new KSLocationCallback() {
            @Override
            public void onLocationUpdate(Location location) {
                KSLogger.i(null, TAG, "Location Retrieved");
                lastLocation = location;
                if (timer != null) {
                    timer.cancel();
                }
                locationManager = null;
                timer = null;
                checkUserInRange();
            }
        };
        locationManager = new KSLocationManager(locationCallback);
        locationManager.startLocationUpdates();
        timer = new Timer();
        // Runs on the Timer's own thread after 10000 ms (10 seconds). It stops location updates
        // and posts the location-not-detected error through postErrorAsync.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (locationManager != null) {
                    locationManager.stopLocationUpdates();
                }

                String errorMessage
                        = DallanexManager.getInstance().getAppContext().getString(R.string
                        .error_message_location_not_detected);
                postErrorAsync(createError(errorMessage, 9006));
            }
        };
        timer.schedule(timerTask, 10000L);
    }

    /**
     * The null checks let this run whether or not a location request was ever started, for example
     * after a permission error.
     */
    private void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.stopLocationUpdates();
        }

        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Read readerData from database in seperate thread then compare the received data with location or make a direct
     * unlock call based on remoteUnlockMode of the readerData.
     */
    private void runUnlockFlow() {
        // Database access runs on a new thread, so every later step, including
        // checkLocationServices and sendUnlockRequest, starts off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadReaderFromDatabase();
                if (hasValidUnlockData()) {
                    // Mode 1 requires the location range check before unlocking; any other mode
                    // value unlocks directly.
                    if (readerData.getRemoteUnlockMode() == 1) {
                        checkLocationServices();
                    } else {
                        sendUnlockRequest();
                    }
                } else {
                    // Missing local data starts a server fetch, and the flow resumes in
                    // onResponse(KSServiceResponse).
                    fetchReaderData();
                }
            }
        }).start();
    }

    /**
     * Check whether the user's location is within range of the building location.
     */
    private synchronized void checkUserInRange() {
        // Synchronized because it is reached from the location callback while postErrorAsync may
        // run on another thread. The null checks make it a no-op until building, reader and
        // location data are all present.
        KSLogger.d(null, TAG, "executing checkOfUserLocationInRange");
        if (rangeChecked || buildingData == null || readerData == null || lastLocation == null) {
            return;
        }
        KSLogger.d(null, TAG, "executing checkOfUserLocationInRange with valid data");

        // This is set before the coordinate check. If the building has no latitude or longitude,
        // the method posts an error and returns with no unlock.
        rangeChecked = true;
        String errorMessage;
        if (buildingData.getLatitude() == null || buildingData.getLongitude() == null) {
            errorMessage
                    = DallanexManager.getInstance().getAppContext().getString(R.string
                    .error_message_remote_unlock_data_not_found);
            postErrorAsync(createError(errorMessage, 9006));
            return;
        }
        int unlockRadius;
        if (buildingData.getAndroidRadius() != null) {
            unlockRadius = buildingData.getAndroidRadius();
        } else {
            // With no radius in the building data, the default is 333, compared below with a
            // distance in meters.
            unlockRadius = 333;
        }

        Location buildingLocation = new Location("");
        buildingLocation.setLatitude(buildingData.getLatitude());
        buildingLocation.setLongitude(buildingData.getLongitude());
        // distanceTo returns meters as a float and the cast truncates: 333.9 m becomes 333 and
        // passes a 333 radius, while 334.0 m fails.
        int distance = distanceMeters(lastLocation, buildingLocation);

        KSLogger.i(null, TAG, "Difference between current user location & Building Location "
                + buildingData.getBuildingId() + " is - " + distance + " meters.");

        // Example: with radius 333, a user 250 m away sends the unlock, while one 400 m away gets
        // the out-of-range error.
        if (distance <= unlockRadius) { // Within range
            sendUnlockRequest();
        } else {
            errorMessage
                    = DallanexManager.getInstance().getAppContext().getString(R.string
                    .error_message_remote_unlock_user_not_in_range_of_building);
            postErrorAsync(createError(errorMessage, 9006));
        }
    }

    /**
     * Send remote unlock request.
     */
    private void sendUnlockRequest() {
        networkRequest.execute();
    }

    /**
     * Give difference in meters between provided two locations.
     */
    private int distanceMeters(Location loc1, Location loc2) {
        return (int) loc1.distanceTo(loc2);
    }

    /**
     * Initiate the Fetch Readers API to get the Reader & Building Location data from server.
     */
    private void fetchReaderData() {
        KSFetchReadersAPI api = new KSFetchReadersAPI(this);
        api.fetchReaders();
    }

    /**
     * Callback for the Fetch Readers API.
     */
    @Override
    public void onResponse(KSServiceResponse response) {
        if (response instanceof KSFetchReaderDataResponse) {
            KSFetchReaderDataResponse readerDataResponse = (KSFetchReaderDataResponse) response;
            if (readerDataResponse.isSuccess() && readerDataResponse.getData() != null) {
                // On success the reader is read again from the database instead of from the
                // response, and the same mode decision as runUnlockFlow follows. Data still
                // missing now ends in an error rather than another fetch.
                loadReaderFromDatabase();
                if (hasValidUnlockData()) {
                    if (readerData.getRemoteUnlockMode() == 1) {
                        checkLocationServices();
                    } else {
                        sendUnlockRequest();
                    }
                } else {
                    String errorMessage
                            = DallanexManager.getInstance().getAppContext().getString(R.string
                            .error_message_remote_unlock_data_not_found);
                    postErrorAsync(
                            createError(errorMessage, 9006));
                }
            } else {
                // The fetch error is passed on unchanged when present; otherwise a generic 9001
                // error is built.
                if (readerDataResponse.getError() != null) {
                    postErrorAsync(readerDataResponse.getError());
                } else {
                    KSError error = new KSError();
                    error.setCode(9001);
                    error.setDescription("An error occurred, please try again.");
                    postErrorAsync(error);
                }
            }
        }
    }

    /**
     * Find reader data and corresponding building location data from db.
     */
    private void loadReaderFromDatabase() {
        // Opens a database on each call and closes it at the end. Building data is looked up only
        // when the reader's mode is 1.
        KSAppDatabase db = KSDatabaseUtil.createDatabase(
                DallanexManager.getInstance().getAppContext());
        readerData = KSDatabaseUtil.getReaderById(db, unlockRequest.getReaderId());
        if (readerData != null && readerData.getRemoteUnlockMode() == 1) {
            buildingData = KSDatabaseUtil.getBuildingLocation(db, readerData.getBuildingId());
        }
        db.close();
    }

    // Remote unlock mode 1 additionally needs the building location for the range check.
    private boolean hasValidUnlockData() {
        // Example: a mode 0 reader is valid on its own, a mode 1 reader also needs building data,
        // and a null reader is never valid.
        return readerData != null && (readerData.getRemoteUnlockMode() != 1 || buildingData != null);
    }

}
