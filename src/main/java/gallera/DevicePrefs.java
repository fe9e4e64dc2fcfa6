package gallera;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.hce.HceService;
import com.assaabloy.mobilekeys.api.util.AndroidComponentUtil;

import java.io.File;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link DeviceInfo} persistence backed by SharedPreferences.
 */
public class DevicePrefs implements DeviceInfo {

    public static final String exportedText1 = StringDecoder2.decodeChecked("", '\u0013', '=', '\0');

    public static final String exportedText2 = StringDecoder2.decode("", 'î', '\u0001');

    public static final String exportedText3 = StringDecoder2.decode("", 'ø', '\0');

    public static final String exportedText4 = StringDecoder2.decode("", 'U', '\u0002');

    public static final String exportedText5 = StringDecoder2.decodeChecked("", 't', '¦', '\u0001');

    public static final String exportedText6 = StringDecoder2.decodeChecked("", 'P', '4', '\0');

    public static final String exportedText7 = StringDecoder2.decode("", '?', '\0');

    public static final String exportedText8 = StringDecoder2.decode("", '¢', '\u0002');

    public static final String exportedText9 = StringDecoder2.decodeChecked("", 'k', '\'', '\u0001');

    public static final String exportedText10 = StringDecoder2.decodeChecked("", '\u0089', 'M', '\0');

    public static final String exportedText11 = StringDecoder2.decode("", 'È', '\u0004');

    private static final String internalText = StringDecoder2.decodeChecked("", 'd', '\u0091', '\u0002');

    private static final Logger logger = LoggerFactory.getLogger(DevicePrefs.class);

    /** Guards the legacy migration in the constructor. */
    private static boolean initialized = false;

    /** Application context. */
    private final Context context;

    /** Start time in elapsed millis. */
    private long startElapsedTime = SystemClock.elapsedRealtime();

    /**
     * Initialize prefs and migrate legacy data.
     *
     * @param context application context
     */
    public DevicePrefs(Context context) {
        this.context = context;
        if (!initialized) {
            migrateLegacyPrefs();
        }
        initializeSetup();
    }

    /** Remove a legacy preference file. */
    private void deleteLegacyFile(String aName) {
        String aPrefDirStr = context.getFilesDir().getParent() + File.separator + StringDecoder2.decode("", 'Ú', '\0');
        File aDeleteFile = new File(aPrefDirStr, aName + StringDecoder2.decodeChecked("", '\u0010', 'o', '\0'));
        if (aDeleteFile.exists() && !aDeleteFile.delete()) {
            aDeleteFile.getAbsolutePath();
        }
    }

    /** Append the key suffix to the given name. */
    private String prefixKey(String command) {
        return command + StringDecoder2.decodeChecked("", 'ê', 'Ý', '\u0002') + StringDecoder2.decode("", 'á', '\0');
    }

    /** Access the primary shared preferences instance. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(StringDecoder2.decode("", '\u0089', '\u0003'), Context.MODE_PRIVATE);
    }

    /** Migrate legacy preference content into the new storage. */
    private void migrateLegacyPrefs() {
        SharedPreferences aLegacyPrefs = context.getSharedPreferences(StringDecoder2.decodeChecked("", '÷', 't', '\u0003'), Context.MODE_PRIVATE);
        if (aLegacyPrefs.contains(StringDecoder2.decode("", '\u009a', '\u0001'))) {
            SharedPreferences.Editor aPutEditor = getPrefs().edit();
            boolean aLegacyValue = context.getSharedPreferences(StringDecoder2.decode("", '\'', '\u0004'), Context.MODE_PRIVATE)
                    .getBoolean(StringDecoder2.decodeChecked("", 'g', '¿', '\u0001'), false);
            aPutEditor.putBoolean(StringDecoder2.decode("", 'â', '\u0001'), aLegacyValue).commit();
            context.getSharedPreferences(StringDecoder2.decode("", '\u0099', '\u0005'), Context.MODE_PRIVATE).edit().clear().commit();
            deleteLegacyFile(StringDecoder2.decodeChecked("", 'ö', 'j', '\u0002'));
        }
        if (context.getSharedPreferences(StringDecoder2.decode("", 'T', '\u0004'), Context.MODE_PRIVATE).contains(StringDecoder2.decode("", '\u0083', '\u0002'))) {
            SharedPreferences.Editor aPutEditor = getPrefs().edit();
            long aLegacyTimestamp = context.getSharedPreferences(StringDecoder2.decodeChecked("", 'Ò', '$', '\u0001'), Context.MODE_PRIVATE)
                    .getLong(StringDecoder2.decode("", '%', '\0'), -1L);
            aPutEditor.putLong(StringDecoder2.decodeChecked("", '\u00a0', '>', '\u0001'), aLegacyTimestamp).commit();
            context.getSharedPreferences(StringDecoder2.decode("", '\'', '\u0001'), Context.MODE_PRIVATE).edit().clear().commit();
            deleteLegacyFile(StringDecoder2.decode("", '\u0081', '\u0004'));
        }
    }

    /** @return the shared prefs instance for this class. */
    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(StringDecoder2.decodeChecked("", '0', '@', '\0'), Context.MODE_PRIVATE);
    }

    /** @return device model string. */
    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getDeviceTag() {
        return StringDecoder2.decode("", 'I', '\u0002');
    }

    public void unregisterPrefsListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        getPrefs().unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public String getOsVersion() {
        return StringDecoder2.decode("", 'ó', '\u0002') + Build.VERSION.RELEASE;
    }

    @Override
    public boolean isPhoneFeatureAvailable() {
        return context.getPackageManager().hasSystemFeature(StringDecoder2.decodeChecked("", '´', 'U', '\u0003'));
    }

    @Override
    public void setStoredString(String storedString) {
        getPrefs().edit().putString(StringDecoder2.decodeChecked("", '\u0098', '`', '\u0002'), storedString).commit();
    }

    @Override
    public String getStoredString() {
        return getPrefs().getString(StringDecoder2.decode("", 'ò', '\u0004'), null);
    }

    @Override
    public String generateAndStoreUuid() {
        String uuid = UUID.randomUUID().toString();
        getPrefs().edit().putString(StringDecoder2.decode("", '\u008a', '\u0005'), uuid).commit();
        return uuid;
    }

    @Override
    public boolean isNfcEnabled() {
        NfcManager aNfcManager = (NfcManager) context.getSystemService(StringDecoder2.decodeChecked("", '¡', '2', '\u0003'));
        if (aNfcManager != null) {
            NfcAdapter aNfcAdapter = aNfcManager.getDefaultAdapter();
            return aNfcAdapter != null && aNfcAdapter.isEnabled();
        }
        return false;
    }

    @Override
    public void setLongValue(String key, long longValue) {
        getPrefs().edit().putLong(prefixKey(key), longValue).commit();
    }

    @Override
    public boolean isHceEnabled() {
        return AndroidComponentUtil.isComponentEnabled(context, HceService.class);
    }

    @Override
    public boolean isBleSupported() {
        return BleSupportHelper.supportsBle(context);
    }

    @Override
    public long getStoredLong() {
        return getPrefs().getLong(StringDecoder2.decodeChecked("", 'ì', 'û', '\u0001'), -1);
    }

    @Override
    public boolean isSetupComplete() {
        return SetupState.initialized;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getAppVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(StringDecoder2.decode("", 'È', '\u0003'), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return StringDecoder2.decode("", 'm', '\u0002');
        }
    }

    @Override
    public void setFlag(boolean flagValue) {
        getPrefs().edit().putBoolean(StringDecoder2.decode("", '\u0098', '\u0002'), flagValue).commit();

    }

    @Override
    public long getLongValue(String key) {
        return getPrefs().getLong(prefixKey(key), -1);
    }

    @Override
    public String getSimOperatorName() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode("", 'Ø', '\u0001'));
        if (telephonyManager != null && !telephonyManager.getSimOperatorName().isEmpty()) {
            return telephonyManager.getSimOperatorName();
        } else {
            return StringDecoder2.decodeChecked("", 'ß', 'Z', '\u0002');
        }
    }

    @Override
    public long getElapsedTime() {
        return SystemClock.elapsedRealtime() - startElapsedTime;
    }

    @Override
    public String getStoredText() {
        return getPrefs().getString(StringDecoder2.decodeChecked("", 'º', 'Ð', '\u0003'), null);
    }

    @Override
    public void initializeSetup() {
        if (!SetupState.initialized && LegacyDeviceCheck.INSTANCE.isLegacyDevice()) {
            SetupState.markInitialized();
        }
    }

    @Override
    public boolean isFirstRun() {
        return getPrefs().getBoolean(StringDecoder2.decode("", ']', '\u0005'), false);
    }

    @Override
    public void setSessionValue(String sessionValue) {
        getPrefs().edit().putString(StringDecoder2.decode("", '\u0095', '\u0005'), sessionValue)
                .commit();
    }

    @Override
    public String getSessionValue() {
        return getPrefs().getString(StringDecoder2.decode("", '\r', '\0'), null);
    }

    @Override
    public void setTimestamp(long timestamp) {
        getPrefs().edit()
                .putLong(StringDecoder2.decode("", '\u0083', '\u0005'), timestamp)
                .commit();
    }

    @Override
    public String getDeviceTagValue() {
        return StringDecoder2.decode("", 'ô', '\u0004');
    }

    @Override
    public String getPushProvider() {
        try {
            Class.forName("com.google.firebase.messaging.FirebaseMessaging");
            return "FCM";
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getOpenMobileApi() {
        try {
            return context.getPackageManager().getPackageInfo("org.simalliance.openmobileapi.service", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean isRootDetected() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/", "/data/local/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public void registerPrefsListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        getPrefs().registerOnSharedPreferenceChangeListener(listener);
    }
}
