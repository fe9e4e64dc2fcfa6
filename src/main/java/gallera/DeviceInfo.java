/*
 * Declares, without implementing, the device facts the SDK reads (hardware, OS, radios, carrier
 * and app version) and the small set of values it stores and reads back for the device, including
 * keyed longs, a generated UUID and the first-run and setup state.
 */
package gallera;

/**
 * What the SDK knows about the device and keeps for it: model and OS, radio support, the values
 * stored in its preferences and the setup state. {@link DevicePrefs} keeps them in SharedPreferences.
 */
public interface DeviceInfo {

    String getModel();
    String getDeviceTag();
    String getOsVersion();
    boolean isPhoneFeatureAvailable();
    void setStoredString(String storedString);
    String getStoredString();
    String generateAndStoreUuid();
    boolean isNfcEnabled();
    /**
     * Keyed and paired with getLongValue, unlike getStoredLong and setTimestamp, which take no
     * key.
     */
    void setLongValue(String key, long longValue);
    boolean isHceEnabled();
    boolean isBleSupported();
    long getStoredLong();
    boolean isSetupComplete();
    String getManufacturer();
    String getAppVersionName();
    void setFlag(boolean flagValue);
    long getLongValue(String key);
    String getSimOperatorName();
    long getElapsedTime();
    String getStoredText();
    void initializeSetup();
    boolean isFirstRun();
    void setSessionValue(String sessionValue);
    String getSessionValue();
    void setTimestamp(long timestamp);
    String getDeviceTagValue();
    /** @return the push service the app's push id (application property PUSH_ID) belongs to, null if none */
    String getPushProvider();
    /** @return the version of the device's Open Mobile API service, null without one */
    String getOpenMobileApi();
    boolean isRootDetected();
}
