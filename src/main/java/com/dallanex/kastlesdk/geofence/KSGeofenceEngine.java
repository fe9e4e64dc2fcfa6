/*
 * Registers circular geofences for building locations with the Play Services geofencing client,
 * removes them again, and records the outcome in app preferences. startMonitoring stores the
 * location and ID lists, then builds one geofence per location and adds them all under a single
 * broadcast PendingIntent aimed at KSGeofenceTransitionReceiver. A busy flag, written under a
 * lock, makes any add or remove that arrives while another is pending return at once. The flag is
 * cleared in the success or failure callback, or on an early exit. A successful add stores the
 * created flag and building IDs, and a successful remove calls KSGeofenceUtil.resetGeofence.
 */
package com.dallanex.kastlesdk.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class KSGeofenceEngine implements KSGeofenceListener {

    private static final String logTag = KSGeofenceEngine.class.getName();
    /**
     * Radius in metres for a location whose Android radius is null or zero.
     */
    private static int defaultRadius = 800;
    private List<KSBuildingLocationNetworkData> buildingLocations;
    /**
     * Read by onGeofenceAdded when the add succeeds, so it must hold the IDs of the set being
     * added; startMonitoring assigns it before starting the add.
     */
    private List<Integer> buildingIds;
    private GeofencingClient geofencingClient;
    /**
     * True from the start of an add or remove until its callback or early exit; requests arriving
     * meanwhile are dropped, not queued.
     */
    private boolean busy = false;
    private Object lock = new Object();

    /**
     * The client stays null if the app context is not yet available; add and remove call
     * initializeGeofence again before using it.
     */
    public KSGeofenceEngine() {
        initializeGeofence();
    }

    @Override
    public void initializeGeofence() {
        // Creates the client once; later calls do nothing once it exists.
        if (geofencingClient == null) {
            Context ctx = DallanexManager.getInstance().getAppContext();
            if (ctx != null) {
                geofencingClient = LocationServices.getGeofencingClient(ctx);
            }
        }
    }

    @Override
    public synchronized void startMonitoring(List<KSBuildingLocationNetworkData> buildingLocations, List<Integer> buildingIds) {
        KSLogger.i(null, logTag, "Create geofence");
        this.buildingLocations = buildingLocations;
        this.buildingIds = buildingIds;
        addGeofenceMonitoring();
    }

    @Override
    public synchronized void stopMonitoring() {
        KSLogger.i(null, logTag, "Stop geofence");
        removeGeofenceMonitoring();
    }

    /**
     * IDs are saved as decimal strings in list order, e.g. 17 becomes "17", matching the request
     * IDs from buildGeofences; duplicate IDs collapse into one set entry.
     */
    @Override
    public void onGeofenceAdded() {
        KSAppPreference.setGeofenceCreated(true);
        Set<String> ids = new LinkedHashSet<>();
        for (Integer buildingId : buildingIds) {
            ids.add("" + buildingId.intValue());
        }
        KSAppPreference.setGeofenceId(ids);
    }

    @Override
    public void onGeofenceRemoved() {
        KSGeofenceUtil.resetGeofence();
    }


    private void addGeofenceMonitoring() {

        // The lists just stored by startMonitoring stay in the fields but are not registered.
        if (busy) {
            return;
        }

        synchronized (lock) {
            busy = true;
        }
        List<Geofence> geofenceList = buildGeofences(buildingLocations);
        try {
            // An empty or null location list adds nothing and clears busy at once.
            if (geofenceList != null && geofenceList.size() > 0) {
                KSLogger.i(null, logTag, "Add Geofence to monitor");

                if (geofencingClient == null) {
                    initializeGeofence();
                }

                // With location off nothing is registered and busy is cleared; no retry is
                // scheduled here.
                if (!isLocationEnabled()) {
                    KSLogger.i(null, logTag, "location is off");
                    synchronized (lock) {
                        busy = false;
                    }
                    return;
                }

                // Completion is asynchronous, so busy stays true after this method returns until
                // one of the listeners below runs.
                geofencingClient.addGeofences(buildGeofencingRequest(geofenceList), createGeofencePendingIntent())
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                KSLogger.i(null, logTag, "Geofence successfully added");
                                onGeofenceAdded();
                                synchronized (lock) {
                                    busy = false;
                                }

                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                KSLogger.e(null, logTag, "Error in adding Geofence: " + exception.getLocalizedMessage());
                                synchronized (lock) {
                                    busy = false;
                                }

                            }
                        });
            } else {
                synchronized (lock) {
                    busy = false;
                }
            }
        } catch (SecurityException se) {
            synchronized (lock) {
                busy = false;
            }
            KSLogger.e(null, logTag, "Security Exception in Geofence creation: " + se.getMessage());
        }
    }

    /**
     * Removal goes by PendingIntent, so every geofence registered with an equal intent is removed,
     * whatever building lists were used.
     */
    private void removeGeofenceMonitoring() {
        KSLogger.i(null, logTag, "Removing Geofence: ");
        if (busy) {
            return;
        }
        synchronized (lock) {
            busy = true;
        }

        if (geofencingClient == null) {
            initializeGeofence();
        }

        geofencingClient.removeGeofences(createGeofencePendingIntent())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        KSLogger.i(null, logTag, "Geofence successfully removed");
                        onGeofenceRemoved();
                        synchronized (lock) {
                            busy = false;
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        KSLogger.e(null, logTag, "Error in removing Geofence: " + exception.getLocalizedMessage());
                        synchronized (lock) {
                            busy = false;
                        }

                    }
                });
    }

    /**
     * Each entry becomes a geofence whose request ID is its building ID as text, which never
     * expires and reports enter and exit. For example, a radius of 150 gives 150 metres, while
     * null or 0 gives 800. A null or empty list gives an empty list.
     */
    public static List<Geofence> buildGeofences(List<KSBuildingLocationNetworkData> buildingList) {
        KSLogger.i(null, logTag, "Create geofence list");
        List<Geofence> geofenceList = new ArrayList<>();

        if (buildingList != null && buildingList.size() > 0) {
            for (KSBuildingLocationNetworkData location : buildingList) {
                // A missing or zero Android radius falls back to the default radius
                geofenceList.add(new Geofence.Builder().setRequestId("" + location.getBuildingId())
                        .setCircularRegion(location.getLatitude().doubleValue(), location.getLongitude().doubleValue(), (location.getAndroidRadius() != null && location.getAndroidRadius().intValue() != 0) ? location.getAndroidRadius().intValue() : defaultRadius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build());
            }
        }
        return geofenceList;
    }

    public static GeofencingRequest buildGeofencingRequest(List<Geofence> geofenceList) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With both initial triggers set, a device already inside a new geofence gets an enter
        // event at registration, and one already outside gets an exit event.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_EXIT);
        builder.addGeofences(geofenceList);
        return builder.build();
    }

    /**
     * The same receiver class and request code 0 yield an equal PendingIntent on each call, which
     * lets removeGeofences match what addGeofences registered.
     */
    public static PendingIntent createGeofencePendingIntent() {
        Intent intent = new Intent(DallanexManager.getInstance().getAppContext(), KSGeofenceTransitionReceiver.class);
        return PendingIntent.getBroadcast(DallanexManager.getInstance().getAppContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns true if either the GPS or the network provider is enabled; an exception while
     * checking a provider counts as disabled.
     */
    private boolean isLocationEnabled() {
        boolean gps_enabled = false;
        boolean network_enabled = false;
        LocationManager lm = (LocationManager) DallanexManager.getInstance().getAppContext().getSystemService(Context.LOCATION_SERVICE);

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        return gps_enabled || network_enabled;

    }
}
