/*
 * Turns geofence transitions into BuildingEntryExit requests, keeps failed requests for a batched
 * retry, and passes geofence create and remove work to KSGeofenceService. reportEntryExit builds a
 * KSGeofenceEntryExitModel. It then either completes the model from the in-memory reader and
 * building lists via fillBuildingDetails, or hands it to KSReadersDatabaseService to load readers
 * first. A failed single call appends the model as JSON to a preference-backed list.
 * retryFailedEntryExits later sends that whole list in one BuildingEntryExitList call and clears
 * it on success. Cardholder and card fields are read from KSAppPreference when a request is built,
 * not when the event happened.
 */
package com.dallanex.kastlesdk.geofence;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * This class holds utility functionality for Geofence and retry of BuildingEntryExit and
 * BuildingEntryExitList APIs
 *
 */
public class KSGeofenceUtil {
    private static final String logTag = KSGeofenceUtil.class.getName();

    /**
     * Call BuildingEntryExit API
     */
    public static void reportEntryExit(String buildingId, Location lastKnownLocation, int isEntry) {
        Intent intent;
        int building;

        try {
            // A non-numeric id such as "B12" is logged and the event is dropped, so nothing is
            // sent or queued for retry.
            building = Integer.parseInt(buildingId);
        } catch (NumberFormatException exp) {
            KSLogger.exception(null, logTag, exp);
            return;
        }

        KSGeofenceEntryExitModel geofenceEntryExitModel = new KSGeofenceEntryExitModel();

        // building details
        geofenceEntryExitModel.setBuildingNumber(building + "");
        // Transition value 52 selects major 65534, and any other value, for example 53, gets
        // 65535. The raw value is still kept as the transition type below.
        if (isEntry == 52) {
            geofenceEntryExitModel.setMajor(65534);
        } else {
            geofenceEntryExitModel.setMajor(65535);
        }

        // In this method the minor is always 32767 for geofence events.
        geofenceEntryExitModel.setMinor(Short.MAX_VALUE);
        geofenceEntryExitModel.setTransitionType(isEntry);

        // Offset and timestamp are captured here, so a request sent later on retry still carries
        // the device time of the event.
        long localTimeZone = getTimezoneOffsetMinutes();
        geofenceEntryExitModel.setTimeOffset(localTimeZone);

        String timestamp = getCurrentTimestamp();
        geofenceEntryExitModel.setDeviceTime(timestamp);

        // Without a location the latitude and longitude keep the model's defaults, and the
        // distance computed later is measured from those values.
        if (lastKnownLocation != null) {
            geofenceEntryExitModel.setLatitude(lastKnownLocation.getLatitude());
            geofenceEntryExitModel.setLongitude(lastKnownLocation.getLongitude());
        }

        boolean isSetupCompleted = KSBLEServiceDataModel.getInstance().isSetupCompleted();
        // Both the setup flag and a non-null reader list are required. If either is missing, the
        // model goes through the database service instead.
        boolean isRecordAvailable = isSetupCompleted && KSBLEServiceDataModel.getInstance().getBLEReaderList() != null;

        // fill building from reader list of setup data if available in memory
        if (isRecordAvailable) {
            fillBuildingDetails(building, geofenceEntryExitModel);
        }

        // No Record avaiable in Local
        if (!isRecordAvailable) {
            // Load readers from the database in the background service
            intent = new Intent("INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE");
            // The model is put into the intent as an extra, so its type must stay Serializable or
            // Parcelable for this call to compile.
            intent.putExtra("BUILDING_ID", building);
            intent.putExtra("EXIT_ENTRY_API_DATA", geofenceEntryExitModel);
            KSReadersDatabaseService.startWork(DallanexManager.getInstance().getAppContext(), intent);
        }
    }

    /**
     * Fill Building details after finding the building reader details
     */
    public static void fillBuildingDetails(int buildingId, KSGeofenceEntryExitModel geofenceEntryExitModel) {
        // The first reader whose building id matches is used, and later matches are ignored.
        List<KSReaderNetworkData> readerList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
        KSReaderNetworkData readerData = null;

        // With no reader list in memory the method returns without sending anything.
        if (readerList != null) {
            for (KSReaderNetworkData response : readerList) {
                if (buildingId == response.getBuildingId()) {
                    readerData = response;
                    break;
                }
            }

            // The building lookup does not depend on the reader match. A matching location
            // replaces the building number and sets the distance even when no reader was found.
            List<KSBuildingLocationNetworkData> buildingList = KSBLEServiceDataModel.getInstance().getBuildingLocationList();

            if (buildingList != null) {
                for (KSBuildingLocationNetworkData buildingData : buildingList) {
                    if (buildingData.getBuildingId() == buildingId) {

                        Location location1 = new Location(LocationManager.GPS_PROVIDER);
                        location1.setLatitude(geofenceEntryExitModel.getLatitude());
                        location1.setLongitude(geofenceEntryExitModel.getLongitude());

                        Location location2 = new Location(LocationManager.GPS_PROVIDER);
                        location2.setLatitude(buildingData.getLatitude());
                        location2.setLongitude(buildingData.getLongitude());

                        // distanceTo gives metres as a float, and the cast truncates, so 12.9 m is
                        // stored as 12.
                        geofenceEntryExitModel.setDistance((int) distanceBetween(location1, location2));
                        geofenceEntryExitModel.setBuildingNumber(buildingData.getBuildingNumber());

                        break;
                    }
                }
            }

            // Set Building Number empty
            if (geofenceEntryExitModel.getBuildingNumber() == null) {
                geofenceEntryExitModel.setBuildingNumber("");
            }

            // BuildingEntryExit API calling
            if (readerData != null) {
                // The reader's presence RSSI is updated before the request goes out.
                KSBLEUtil.updateReaderPresenceRssi(readerData.getVObjectID(), readerData.getPresenceRssi());

                sendBuildingEntryExit(geofenceEntryExitModel);
            }
        }
    }

    /**
     * Common BuildingEntryExit API for Enter and Exit; a failed call is stored in the local
     * failure list for a later retry
     */
    private static void sendBuildingEntryExit(KSGeofenceEntryExitModel geofenceEntryExitModel) {
        KSLogger.i(null, logTag, "Geofence: BuildingEntryExit API invoke");

        // Converting here copies the current cardholder and card preferences into the request; the
        // call itself completes asynchronously through the callback.
        KSBuildingEntryExit buildingEntryExit = toBuildingEntryExit(geofenceEntryExitModel);

        // API Call
        DallanexManager.getInstance().fetchInternalServiceManagerInteractor()
                .buildingEntryExit(buildingEntryExit, new KSServiceCallback() {
            @Override
            public void onResponse(KSServiceResponse dallanexServiceResponse) {

                // Pause in Geofence Entry API Call
                KSAppPreference.setAlreadyInGeoFence(true);
                // Both values are set on every response, whether it succeeds or fails. The entry
                // time is now plus 300000 ms, that is, five minutes ahead.
                KSAppPreference.setGeofenceEntryTime(Calendar.getInstance().getTimeInMillis() + 300000);

                // A null response, or one carrying an error, counts as a failure, and the
                // unchanged model is appended to the stored failure list.
                if (dallanexServiceResponse != null && dallanexServiceResponse.getError() == null) {
                    KSLogger.i(null, logTag, "Geofence: BuildingEntryExit API called successfully ");
                } else {

                    // Failure List
                    addFailedEntryExit(geofenceEntryExitModel);

                    if (dallanexServiceResponse != null) {
                        // In this branch the error is non-null, because the null-response case is
                        // handled separately and success was ruled out above.
                        KSLogger.i(null, logTag, dallanexServiceResponse.getError().getDescription());
                    } else {
                        KSLogger.i(null, logTag, "BuildingEntryExit API - Null Response");
                    }
                }
            }
        });
    }

    /**
     * Failed BuildingEntryExist APIs are stored and retried with the
     * BuildingEntryExitList API at most once every twenty minutes
     */
    public static void retryFailedEntryExits() {

        long currentTime = System.currentTimeMillis();
        long lastRetryTime = KSAppPreference.getLastRetryTimeOfBuildingEntryExitListAPI();

        // The retry runs only once the clock passes the last retry time T plus 1200000 ms (20
        // minutes). The check runs on the caller's thread, before any thread starts.
        if (lastRetryTime + 1200000L < currentTime) {
            // BuildingEntryExit All Requests
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The retry time is saved only when there is something to send, and before the
                    // call, so a failed batch still waits the full 20 minutes. An empty list
                    // leaves the timer unchanged, so the next call checks again.
                    List<KSGeofenceEntryExitModel> modelList = loadFailedEntryExits();

                    // Retry APIs
                    if (modelList != null && modelList.size() > 0) {
                        // API Call
                        KSAppPreference.saveLastRetryTimeOfBuildingEntryExitListAPI(System.currentTimeMillis());
                        sendBuildingEntryExitList(modelList);
                    }
                }
            }).start();
        }
    }

    /**
     * BuildingEntryExitList API invocation
     */
    private static void sendBuildingEntryExitList(List<KSGeofenceEntryExitModel> modelList) {

        KSLogger.i(null, logTag, "Geofence: BuildingEntryExitList API invoke");

        // Every stored model is converted using the cardholder and card preferences current at
        // retry time.
        List<KSBuildingEntryExit> buildingEntryExitList = toBuildingEntryExitList(modelList);

        // API Call
        DallanexManager.getInstance().fetchInternalServiceManagerInteractor()
                .buildingEntryExitList(buildingEntryExitList, new KSServiceCallback() {
            @Override
            public void onResponse(KSServiceResponse dallanexServiceResponse) {

                // Success clears the entire stored list. On failure the list stays as it was and
                // is resent after the next 20-minute window.
                if (dallanexServiceResponse != null && dallanexServiceResponse.getError() == null) {
                    // Clear Failure Record
                    clearFailedEntryExits();
                    KSLogger.i(null, logTag, "Geofence: BuildingEntryExitList API called successfully ");
                } else {
                    // Log Failure
                    if (dallanexServiceResponse != null) {
                        KSLogger.i(null, logTag, dallanexServiceResponse.getError().getDescription());
                    } else {
                        KSLogger.i(null, logTag, "BuildingEntryExitList API : Null Response");
                    }
                }
            }
        });
    }

    /**
     * Start Geofence creation
     */
    public static void createGeofence(Context context) {
        Intent intent = new Intent("create_geofence");
        // Only enqueues a "create_geofence" action; the geofence work itself runs in
        // KSGeofenceService.
        KSGeofenceService.enqueueGeofenceWork(context, intent);
    }

    /**
     * Remove Geofence request call
     */
    public static void removeGeofence(Context context, boolean isMoveToFront) {
        Intent intent = new Intent("remove_geofence");
        // The isMoveToFront flag is passed under the extra key "is_geofence_created".
        intent.putExtra("is_geofence_created", isMoveToFront);
        KSGeofenceService.enqueueGeofenceWork(context, intent);
    }

    /**
     * Reset Geofence local values
     */
    public static void resetGeofence() {
        // Only local preferences are reset here. Unregistering geofences from the service is what
        // removeGeofence requests.
        KSAppPreference.setGeofenceCreated(false);
        KSAppPreference.setGeofenceId(new LinkedHashSet<>());
    }

    /**
     * Get Current day and time in API accpetable format string
     */
    private static String getCurrentTimestamp() {
        // Uses the device's default zone and a 24-hour clock, and the text carries no zone, which
        // is why the time offset is sent as a separate field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        return sdf.format(cal.getTime());
    }

    /**
     * To get distance between 2 pair of coordinates
     */
    private static double distanceBetween(Location startLocation, Location endLocation) {
        double distance = 0.0;

        // If either location is null the result is 0.0 rather than an exception.
        if (startLocation != null && endLocation != null) {
            distance = endLocation.distanceTo(startLocation);
        }

        return distance;
    }

    /**
     * Create object for BuildingEntryExit service call
     */
    private static KSBuildingEntryExit toBuildingEntryExit(KSGeofenceEntryExitModel model) {
        KSBuildingEntryExit entryExit = new KSBuildingEntryExit();

        // Fresh detail objects are built for each request, and only the model fields set below
        // reach it.
        KSCardholderDetailsNetworkData details = new KSCardholderDetailsNetworkData();
        KSCardDetailsNetworkData cardDetails = new KSCardDetailsNetworkData();

        // Cardholder details
        details.setFirstName(KSAppPreference.getFirstName());
        details.setLastName(KSAppPreference.getLastName());
        details.setEmailId(KSAppPreference.getEmailId());
        details.setBuildingNumber(model.getBuildingNumber());
        details.setCardholderInstId(KSAppPreference.getInstId());

        // Card Details
        cardDetails.setCardID(KSAppPreference.getCardId());
        cardDetails.setVirtualCard(KSAppPreference.getVirtualCard());
        cardDetails.setExternalNumber(KSAppPreference.getExternalNumber());

        entryExit.setCardHolderDetails(details);
        entryExit.setCardDetails(cardDetails);

        // Build Details
        entryExit.setMajor(model.getMajor());
        entryExit.setMinor(model.getMinor());
        entryExit.setRSSI(model.getRssi());
        entryExit.setEntryLockoutCode(model.getEntryLockoutCode());
        entryExit.setTimeOffset(model.getTimeOffset());
        entryExit.setDeviceTime(model.getDeviceTime());

        return entryExit;
    }

    /**
     * Create list of BuildingEntryExit for retry local failure list
     *
     * @return - List of BuildingEntryExit
     */
    private static List<KSBuildingEntryExit> toBuildingEntryExitList(List<KSGeofenceEntryExitModel> failureList) {

        // A null input yields an empty list. Stored order is kept, with one request per model,
        // mapped the same way as toBuildingEntryExit.
        List<KSBuildingEntryExit> entryExits = new ArrayList<>();

        if (failureList != null) {
            for (KSGeofenceEntryExitModel model : failureList) {
                KSBuildingEntryExit entryExit = new KSBuildingEntryExit();

                KSCardholderDetailsNetworkData details = new KSCardholderDetailsNetworkData();
                KSCardDetailsNetworkData cardDetails = new KSCardDetailsNetworkData();

                // Cardholder details
                details.setFirstName(KSAppPreference.getFirstName());
                details.setLastName(KSAppPreference.getLastName());
                details.setEmailId(KSAppPreference.getEmailId());
                details.setBuildingNumber(model.getBuildingNumber());
                details.setCardholderInstId(KSAppPreference.getInstId());

                // Card Details
                cardDetails.setCardID(KSAppPreference.getCardId());
                cardDetails.setVirtualCard(KSAppPreference.getVirtualCard());
                cardDetails.setExternalNumber(KSAppPreference.getExternalNumber());

                entryExit.setCardHolderDetails(details);
                entryExit.setCardDetails(cardDetails);

                // Build Details
                entryExit.setMajor(model.getMajor());
                entryExit.setMinor(model.getMinor());
                entryExit.setRSSI(model.getRssi());
                entryExit.setEntryLockoutCode(model.getEntryLockoutCode());
                entryExit.setTimeOffset(model.getTimeOffset());
                entryExit.setDeviceTime(model.getDeviceTime());

                entryExits.add(entryExit);
            }
        }

        return entryExits;
    }

    /**
     * To get device's time offset in minutes
     */
    private static long getTimezoneOffsetMinutes() {
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);
        // The offset is taken at the current instant, so any daylight saving shift in effect now
        // is included.
        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());

        // The value is in minutes; TimeUnit truncates toward zero.
        long offsetMinutes = TimeUnit.MILLISECONDS.toMinutes(offsetInMillis);
        // The sign is flipped: a zone at UTC+5:30 gives 19800000 ms, which is 330 minutes,
        // returned as -330.
        offsetMinutes = offsetMinutes * -1;

        return offsetMinutes;
    }

    /**
     * Getting failed GeofenceEntry/Exit list from preferences
     */
    @SuppressWarnings("unchecked")
    private static ArrayList<KSGeofenceEntryExitModel> loadFailedEntryExits() {

        ArrayList<KSGeofenceEntryExitModel> list = null;
        // Empty or missing content returns null rather than an empty list, so callers check for
        // null.
        String strList = KSAppPreference.getBuildingEntryExitAPIFailureListContent();

        if (!TextUtils.isEmpty(strList)) {
            Gson gson = new Gson();
            // The TypeToken lets Gson rebuild KSGeofenceEntryExitModel objects instead of generic
            // maps.
            list = gson.fromJson(strList, new TypeToken<ArrayList<KSGeofenceEntryExitModel>>() {
            }.getType());
        }

        return list;
    }

    /**
     * Updating failed GeofenceEntry/Exit list based on condition
     */
    private static void saveFailedEntryExits(ArrayList<KSGeofenceEntryExitModel> list) {

        // Writes the whole list, replacing the stored content, while a null list leaves storage
        // untouched.
        if (list != null) {
            Gson gson = new Gson();
            String content = gson.toJson(list);
            KSAppPreference.setBuildingEntryExitAPIFailureListContent(content);
        }
    }

    /**
     * Saving the failure list with an entry
     */
    private static void addFailedEntryExit(KSGeofenceEntryExitModel entryExit) {
        ArrayList<KSGeofenceEntryExitModel> list = null;

        if (entryExit != null) {
            // Reads, appends and writes back the whole stored list. Each failure adds one entry to
            // the stored JSON, and duplicates are kept.
            list = loadFailedEntryExits();

            if (list == null) {
                list = new ArrayList<>();
            }

            list.add(entryExit);
        }

        // A null entry leaves the list null, so nothing is written.
        if (list != null && list.size() > 0) {
            saveFailedEntryExits(list);
        }
    }

    /**
     * Clear failure list
     */
    private static void clearFailedEntryExits() {
        KSAppPreference.clearBuildingEntryExitAPIFailureListContent();
    }
}
