package co.rallaro.sdk.util;

import android.content.Context;

import java.io.File;

import timber.log.Timber;

/**
 * One-time data migrations run on package update.
 */
public class MigrationUtil {
    private static final String MIGRATION_PREFS = "co.rallaro.sdk.migrations";
    private static final String KEY_MIGRATED_180 = "migrated180";

    /** 1.8.0 moved the keyset to its own folder: drops a keyset left in the old place, once. */
    public static void checkForMigration180(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(MIGRATION_PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_MIGRATED_180, false)) {
            return;
        }
        File old = new File(context.getFilesDir(), "main_keyset.json");
        if (old.exists() && !old.delete()) {
            Timber.w("Could not delete old keyset %s", old);
        }
        prefs.edit().putBoolean(KEY_MIGRATED_180, true).apply();
    }
}
