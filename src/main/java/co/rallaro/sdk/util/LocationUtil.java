package co.rallaro.sdk.util;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import timber.log.Timber;

/**
 * Checks that the location settings allow BLE scanning (balanced accuracy).
 */
public class LocationUtil {

    private LocationSettingsRequest request() {
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        return new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
    }

    /** Reports only whether location is usable; never prompts. */
    public void checkLocationSettings(Activity activity, LocationSettingsRequestListener listener) {
        LocationServices.getSettingsClient(activity).checkLocationSettings(request())
                .addOnSuccessListener(activity, response -> listener.onLocationUsable())
                .addOnFailureListener(activity, e -> listener.onLocationUnusable());
    }

    /**
     * When the settings can be fixed by the user, shows the system dialog (result comes back to
     * the activity with requestCode); otherwise reports that no change is possible.
     */
    public void checkLocationSettings(Activity activity, LocationSettingsResponseListener listener, int requestCode) {
        LocationServices.getSettingsClient(activity).checkLocationSettings(request())
                .addOnSuccessListener(activity, response -> listener.onSuccess())
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException
                            && ((ApiException) e).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, requestCode);
                            return;
                        } catch (IntentSender.SendIntentException sendEx) {
                            Timber.w(sendEx);
                        }
                    }
                    listener.onFailureChangeUnavailable();
                });
    }
}
