/*
 * Checks whether stored preference data needs migrating and, if so, passes a session crypto state,
 * a secure storage over the same preferences and the preferences themselves to
 * StateChecker.persistSession, then maps its boolean result to a credential result.
 */
package gallera

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import org.slf4j.LoggerFactory

internal class StatusManager(private val context: Context) : CredentialReader {
    private val log = LoggerFactory.getLogger(StatusManager::class.java)!!;

    private fun openPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(StringDecoder2.decode("", '\u00c5', '\u0000'), Context.MODE_PRIVATE)

    // Migration is needed only when the first entry is present and the second one is not yet.
    private fun needsMigration(preferences: SharedPreferences): Boolean {
        // Below API level 23, no migration is ever attempted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false

        if (preferences.getString(StringDecoder2.decodeChecked("", '\u0010', '\u00f5', '\u0000'), null) == null)
            return false

        if (preferences.getString(StringDecoder2.decodeChecked("", '\u00c2', '6', '\u0002'), null) != null)
            return false

        return true
    }

    /**
     * Each call builds a fresh SessionCrypto over a new KeyMaterialStore.
     */
    fun createState(): DataStorageCodec =
        SessionCrypto(KeyMaterialStore(context))

    fun createPreferencesStore(preferences: SharedPreferences): DataStorageCodec =
            SecureDataStorage(preferences);

    /**
     * Returns NOT_PRESENT when nothing needs migrating, SUCCESS when persistSession returns true
     * and FAILED otherwise; the preferences are opened again on every call.
     */
    override fun validateCredentials(): CredentialReader.Result {
        val preferences = openPreferences(context)
        if (!needsMigration(preferences))
            return CredentialReader.Result.NOT_PRESENT

        return if (StateChecker.persistSession(createState(), createPreferencesStore(preferences), preferences))
            CredentialReader.Result.SUCCESS
        else
            CredentialReader.Result.FAILED
    }
}
