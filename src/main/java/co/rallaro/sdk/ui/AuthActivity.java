/*
 * Runs the SDK's sign-in and permission walkthrough as a ViewPager of fragment pages that report
 * back through the AuthFragmentListener callbacks here. onCreate records what is missing in three
 * Bundles, one each for location, background location and Bluetooth. It builds either the full
 * page list or, in permissions-only mode, only the location, Bluetooth and confirmation pages.
 * Those Bundles then decide where each callback moves the pager, skipping pages whose needs are
 * already met. Location runs as a chain: settings prompt, foreground permission request,
 * background permission request, then onLocationAllowed, with system results coming back through
 * onActivityResult and onRequestPermissionsResult.
 */
package co.rallaro.sdk.ui;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.R;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.ui.fragments.AuthFragmentListener;
import co.rallaro.sdk.ui.fragments.BluetoothFragment;
import co.rallaro.sdk.ui.fragments.ConfirmationFragment;
import co.rallaro.sdk.ui.fragments.LocationFragment;
import co.rallaro.sdk.ui.fragments.VerifyFragment;
import co.rallaro.sdk.ui.fragments.WelcomeFragment;
import co.rallaro.sdk.util.LocationSettingsRequestListener;
import co.rallaro.sdk.util.LocationSettingsResponseListener;

import java.util.ArrayList;

import timber.log.Timber;

public class AuthActivity extends AppCompatActivity implements AuthFragmentListener {
    /**
     * Intent extras read here and by AuthPagerAdapter. PERMISSIONS_ONLY_EXTRA drops the welcome
     * and verify pages, and INCLUDE_BG_LOCATION_PERMISSION adds the background location check.
     */
    public final static String APP_NAME_EXTRA = "co.rallaro.sdk.auth.appname";
    public final static String APP_ICON_EXTRA = "co.rallaro.sdk.auth.appicon";
    public final static String EMAIL_EXTRA = "co.rallaro.sdk.auth.email";
    public final static String PERMISSIONS_ONLY_EXTRA = "co.rallaro.sdk.auth.permissions";
    public final static String INCLUDE_BG_LOCATION_PERMISSION = "co.rallaro.sdk.auth.bg_location_permission";

    /**
     * Keys inside the missing-feature Bundles. MISSING_PERMISSIONS holds a String array of
     * ungranted permissions; the others are boolean flags that read as false when absent.
     */
    static final String MISSING_PERMISSIONS = "co.rallaro.sdk.missingPermissions";
    static final String MISSING_BLUETOOTH = "co.rallaro.sdk.missingBluetooth";
    static final String DISABLED_BLUETOOTH = "co.rallaro.sdk.disabledBluetooth";
    static final String DISABLED_LOCATION = "co.rallaro.sdk.disabledLocation";

    /**
     * Request codes that route results: REQUEST_BLUETOOTH and REQUEST_LOCATION come back through
     * onActivityResult, and the two permission codes come back through onRequestPermissionsResult.
     */
    static final int REQUEST_BLUETOOTH = 4;
    static final int REQUEST_LOCATION_PERMISSIONS = 2;
    static final int REQUEST_BACKGROUND_LOCATION_PERMISSIONS = 3;
    static final int REQUEST_LOCATION = 1;

    ViewPager pager;

    private Token token;
    private AuthPagerAdapter pagerAdapter;
    /**
     * Filled in onCreate and read by the navigation callbacks. missingLocation can also get
     * DISABLED_LOCATION set later by the location settings check.
     */
    Bundle missingLocation;
    Bundle missingBackgroundLocation;
    Bundle missingBluetooth;
    private boolean includeBackgroundLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Timber.i("AuthActivity onCreate");
        super.onCreate(savedInstanceState);

        boolean permissionsOnly = false;
        Intent intent = getIntent();
        if (intent != null) {
            permissionsOnly = intent.getBooleanExtra(PERMISSIONS_ONLY_EXTRA, false);
            includeBackgroundLocation = intent.getBooleanExtra(AuthActivity.INCLUDE_BG_LOCATION_PERMISSION, false);
        }
        missingLocation = getMissingLocationFeatures(this);
        // Below Android Q, or when background location was not asked for, an empty Bundle is used.
        // Later lookups of MISSING_PERMISSIONS then return null and the background step is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && includeBackgroundLocation) {
            missingBackgroundLocation = getMissingLocationBackgroundFeatures(this);
        } else {
            missingBackgroundLocation = new Bundle();
        }
        missingBluetooth = getMissingBluetoothFeatures(this);

        Timber.i("AuthActivity check location services");
        LocationSettingsRequestListener locationSettingsRequestListener = new LocationSettingsRequestListener() {
            @Override
            public void onLocationUnusable() {
                // Only a flag is recorded here. onToken and onLocationRequested read it to decide
                // whether the location page and the settings prompt are needed.
                missingLocation.putBoolean(DISABLED_LOCATION, true);
            }

            @Override
            public void onLocationUsable() {
                return;
            }
        };
        // The settings check is skipped when the activity is already finishing.
        if(!isFinishing()) {
            ProxySDK.checkLocationSettings(this,locationSettingsRequestListener);
        }


        setContentView(R.layout.auth_activity);
        pager = findViewById(R.id.pager);

        // Page order drives navigation. In full mode the positions are 0 Welcome, 1 Verify, 2
        // Location, 3 Bluetooth and 4 Confirmation; with permissionsOnly the last three become
        // positions 0 to 2.
        ArrayList<Class> pages = new ArrayList<>();
        if (!permissionsOnly) {
            pages.add(WelcomeFragment.class);
            pages.add(VerifyFragment.class);
        }
        pages.add(LocationFragment.class);
        pages.add(BluetoothFragment.class);
        pages.add(ConfirmationFragment.class);

        pagerAdapter = new AuthPagerAdapter(getSupportFragmentManager(), pages, intent);
        pager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Returning from the Bluetooth enable prompt always
        // advances, and returning from the location settings prompt always goes on to the
        // foreground permission check.
        if (requestCode == REQUEST_BLUETOOTH) {
            onBluetoothAllowed();
        }else if (requestCode ==REQUEST_LOCATION ){
            checkLocationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant results are not read. After the foreground request the chain moves to the
        // background check, and after the background request it moves to onLocationAllowed,
        // whether or not the user granted them.
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            checkBackgroundLocationPermission();
        } else if (requestCode == REQUEST_BACKGROUND_LOCATION_PERMISSIONS) {
            onLocationAllowed();
        }
    }

    @Override
    public void onBackPressed() {
        Timber.i("AuthActivity onBackPressed");
        // Back on the first page leaves the activity; on any other page it only steps the pager
        // back one page.
        if (pager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    @Override
    public void finish() {
        Timber.i("AuthActivity finish");
        // RESULT_OK is set only once onToken has stored a token. Otherwise the activity keeps its
        // default result, which is RESULT_CANCELED unless it was set elsewhere.
        if (token != null) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    public void finishOrNext() {
        // Example with five pages: from position 3 it moves to 4; from position 4 the test 5 < 5
        // fails and the activity finishes.
        if (pager.getCurrentItem() + 1 < pagerAdapter.getCount()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            this.finish();
        }
    }

    @Override
    public void onSignIn(String email) {
        Timber.i("AuthActivity onSignIn");
        // The verify page is looked up by class, so the jump works with either page list. In
        // permissions-only mode that page is absent, so a warning is logged and the pager stays
        // put.
        int position = pagerAdapter.getPages().indexOf(VerifyFragment.class);
        if (position >= 0) {
            // The fragment returned by the adapter's getItem gets the email before the pager moves
            // to that position.
            VerifyFragment frag = (VerifyFragment)pagerAdapter.getItem(position);
            frag.setEmail(email);
            pager.setCurrentItem(position);
        } else {
            Timber.w("Missing %s", VerifyFragment.class.getName());
        }
    }

    @Override
    public void onToken(String email, Token token) {
        this.token = token;

        // Location counts as missing when foreground permissions are ungranted, when location
        // services were flagged disabled, or when background permissions are ungranted.
        boolean locationMissing = false;
        String[] missingPermissions = missingLocation.getStringArray(MISSING_PERMISSIONS);
        if (missingPermissions != null && missingPermissions.length > 0) locationMissing = true;
        if(missingLocation.getBoolean(DISABLED_LOCATION,false)){
            locationMissing = true;
        }

        // Missing background location permissions also lead to the location page
        missingPermissions = missingBackgroundLocation.getStringArray(MISSING_PERMISSIONS);
        if (missingPermissions != null && missingPermissions.length > 0)
            locationMissing = true;

        boolean bluetoothDisabled = missingBluetooth.getBoolean(DISABLED_BLUETOOTH,false);

        // Missing location advances one page, which from position 1 in the full list is position
        // 2, the location page. Otherwise the pager jumps past location to the Bluetooth page if
        // Bluetooth is disabled, or else straight to confirmation.
        if (locationMissing) {
            finishOrNext();
        } else if (bluetoothDisabled) {
            int position = pagerAdapter.getPages().indexOf(BluetoothFragment.class);
            if (position >= 0) {
                pager.setCurrentItem(position);
            }
        } else {
            int position = pagerAdapter.getPages().indexOf(ConfirmationFragment.class);
            if (position >= 0) {
                pager.setCurrentItem(position);
            }
        }
    }

    @Override
    public void onLocationRequested() {
        boolean disabledLocation = missingLocation.getBoolean(DISABLED_LOCATION, false);

        String[] missingPermissions = missingLocation.getStringArray(MISSING_PERMISSIONS);
        String[] missingBgPermissions = missingBackgroundLocation.getStringArray(MISSING_PERMISSIONS);

        // Disabled location services are handled first: the settings prompt result returns through
        // onActivityResult with REQUEST_LOCATION, while the two listener callbacks continue the
        // chain directly. After that come ungranted foreground permissions, then background ones.
        // With nothing missing, the step counts as done.
        if (disabledLocation) {
            LocationSettingsResponseListener respListener = new LocationSettingsResponseListener() {
                @Override
                public void onSuccess() {
                    Timber.d("Location Services have been enabled without prompting user");
                    checkLocationPermission();
                }

                @Override
                public void onFailureChangeUnavailable() {
                    // When the settings can't be changed, the failure is logged and permissions
                    // are still requested.
                    Timber.e(new Exception("Location settings can't be changed to meet the requirements"));
                    checkLocationPermission();
                }
            };
            ProxySDK.checkLocationSettings(this,respListener,REQUEST_LOCATION);
        } else if (missingPermissions != null && missingPermissions.length > 0) {
            checkLocationPermission();
        } else if (missingBgPermissions != null && missingBgPermissions.length > 0) {
            checkBackgroundLocationPermission();
        }
        else {
            onLocationAllowed();
        }
    }

    @Override
    public void onLocationAllowed() {
        // Only DISABLED_BLUETOOTH routes to the Bluetooth page. Missing Bluetooth permissions or
        // MISSING_BLUETOOTH alone send the flow to confirmation.
        boolean bluetoothDisabled = missingBluetooth.getBoolean(DISABLED_BLUETOOTH,false);
        if (bluetoothDisabled) {
            // From the location page, this advances to the Bluetooth page.
            finishOrNext();
        } else {
            int position = pagerAdapter.getPages().indexOf(ConfirmationFragment.class);
            if (position >= 0) {
                pager.setCurrentItem(position);
            }
        }
    }


    @Override
    public void onBluetoothRequested() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The outcome arrives in onActivityResult with REQUEST_BLUETOOTH.
        startActivityForResult(enableBtIntent, REQUEST_BLUETOOTH);
    }

    @Override
    public void onBluetoothAllowed() {
        finishOrNext();
    }

    @Override
    public void onUserVerified() {
        finishOrNext();
    }

    private void checkLocationPermission() {
        String[] missing = missingLocation.getStringArray(MISSING_PERMISSIONS);
        // When nothing is missing, no request is made and the flow goes straight on to the
        // background check.
        if (missing != null && missing.length > 0) {
            ActivityCompat.requestPermissions(this, missing, REQUEST_LOCATION_PERMISSIONS);
        } else {
            checkBackgroundLocationPermission();
        }
    }

    private void checkBackgroundLocationPermission() {
        String[] missing = missingBackgroundLocation.getStringArray(MISSING_PERMISSIONS);
        if (missing != null && missing.length > 0) {
            // The result comes back through onRequestPermissionsResult with
            // REQUEST_BACKGROUND_LOCATION_PERMISSIONS, which continues with onLocationAllowed.
            ActivityCompat.requestPermissions(this, missing, REQUEST_BACKGROUND_LOCATION_PERMISSIONS);
        } else {
            onLocationAllowed();
        }
    }

    protected Bundle getMissingLocationFeatures(Context context) {
        // Only on Android Q with background location included is ACCESS_BACKGROUND_LOCATION added
        // to the foreground set, so both are asked for in one request. In every other case only
        // ACCESS_FINE_LOCATION is checked here.
        String[] requiredPermissions = Build.VERSION.SDK_INT != Build.VERSION_CODES.Q || !includeBackgroundLocation? new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        } : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

        return getMissingFeatures(context, requiredPermissions);
    }

    protected Bundle getMissingLocationBackgroundFeatures(Context context){
        String[] permissions ={Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        return getMissingFeatures(context,permissions);
    }

    protected Bundle getMissingBluetoothFeatures(Context context) {
        String[] requiredPermissions = new String[]{
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH
        };

        Bundle missing = getMissingFeatures(context, requiredPermissions);

        PackageManager pm = getPackageManager();
        // MISSING_BLUETOOTH is set when the BLE system feature is absent or there is no adapter;
        // an adapter that is present but off sets DISABLED_BLUETOOTH instead. A SecurityException
        // from the adapter calls is logged and leaves neither flag set.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            missing.putBoolean(MISSING_BLUETOOTH, true);
        } else {
            try {
                BluetoothAdapter adapter = ProxySDK.getBluetoothAdapter();
                if (adapter == null) {
                    missing.putBoolean(MISSING_BLUETOOTH, true);
                } else if (!adapter.isEnabled()) {
                    missing.putBoolean(DISABLED_BLUETOOTH, true);
                }
            } catch (SecurityException e) {
                Timber.e(new Exception(e));
            }
        }

        return missing;
    }

    private Bundle getMissingFeatures(Context context, String[] requiredPermissions) {
        Bundle result = new Bundle();
        ArrayList<String> missingPermissionsList = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissionsList.add(permission);
            }
        }
        // The key is added only when at least one permission is ungranted, so an empty result
        // Bundle means everything is granted. For that reason callers check both for null and for
        // length.
        if (missingPermissionsList.size() > 0) {
            result.putStringArray(MISSING_PERMISSIONS, missingPermissionsList.toArray(new String[missingPermissionsList.size()]));
        }
        return result;
    }


}
