/*
 * Reads and writes endpoint values in one private SharedPreferences file; each setter commits its
 * change with apply, so the write finishes in the background. The invitation code, the id with its
 * save time, the download URL and the checksum each sit under one key, while sync times take one
 * key per id. The endpoint id is made by createEndpointId and then read back. clear wipes every
 * key at once.
 */
package gallera;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * What the SDK keeps about the endpoint between runs (SharedPreferences): the invitation code it was
 * set up with, its SEOS id and when that was saved, the URL its keys are downloaded from, the
 * checksum of the properties last sent to the server and the last sync time per SEOS id.
 */
public class EndpointStore {

    /**
     * Name of the preferences file; with another name the store would read a different, empty
     * file.
     */
    private static final String PREFERENCES = "gallera.endpoint";
    private static final String INVITATION_CODE = "invitationCode";
    private static final String SEOS_ID = "seosId";
    private static final String SEOS_ID_SAVED = "seosIdSaved";
    private static final String DIRECT_DOWNLOAD_URL = "directDownloadUrl";
    private static final String CHECKSUM = "propertiesChecksum";
    /**
     * Prefix joined with the id, so id "abc" is stored under "syncTime.abc".
     */
    private static final String SYNC_TIME = "syncTime.";
    private static final String ENDPOINT_ID = "endpointId";

    private final Context context;
    private final SharedPreferences preferences;

    public EndpointStore(Context context) {
        // The application context is kept instead of the one passed, so getContext and
        // EndpointContext.getDeviceInfo always get the application context.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getInvitationCode() {
        return preferences.getString(INVITATION_CODE, null);
    }

    public void setInvitationCode(String invitationCode) {
        preferences.edit().putString(INVITATION_CODE, invitationCode).apply();
    }

    public void saveSeosId(String seosId, long savedAt) {
        // Both values go into one edit, so they are written together.
        preferences.edit().putString(SEOS_ID, seosId).putLong(SEOS_ID_SAVED, savedAt).apply();
    }

    public String getSeosId() {
        return preferences.getString(SEOS_ID, null);
    }

    public void saveDirectDownloadUrl(String url) {
        preferences.edit().putString(DIRECT_DOWNLOAD_URL, url).apply();
    }

    public String getDirectDownloadUrl() {
        return preferences.getString(DIRECT_DOWNLOAD_URL, null);
    }

    /** @return the checksum of the properties last sent, -1 when none were */
    public long getStoredChecksum() {
        return preferences.getLong(CHECKSUM, -1L);
    }

    public void setStoredChecksum(long checksum) {
        preferences.edit().putLong(CHECKSUM, checksum).apply();
    }

    public void setSyncTime(String seosId, long time) {
        preferences.edit().putLong(SYNC_TIME + seosId, time).apply();
    }

    public long getSyncTime(String seosId) {
        // 0 when no time was stored for this id.
        return preferences.getLong(SYNC_TIME + seosId, 0L);
    }

    /** @return the id this device registers under as an endpoint, null before {@link #createEndpointId} */
    public String getEndpointId() {
        return preferences.getString(ENDPOINT_ID, null);
    }

    public String createEndpointId() {
        String id = java.util.UUID.randomUUID().toString();
        // Each call makes a fresh random id and overwrites the one before, so calling it again
        // replaces what getEndpointId returns.
        preferences.edit().putString(ENDPOINT_ID, id).apply();
        return id;
    }

    /** @return the data stored under the key of the endpoint with this SEOS id (its sync time) */
    public long readEndpointData(String seosId) {
        return getSyncTime(seosId);
    }

    /** Forgets the endpoint (after it was unregistered). */
    public void clear() {
        // Removes every key, including the endpoint id and the invitation code, not just the
        // endpoint's sync data.
        preferences.edit().clear().apply();
    }

    public Context getContext() {
        return context;
    }

    /** @return the version name of the app the SDK runs in */
    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives null instead of an exception.
            return null;
        }
    }
}
