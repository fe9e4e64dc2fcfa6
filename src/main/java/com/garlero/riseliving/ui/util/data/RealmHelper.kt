/*
 * Initialises Realm with the context, then opens an instance on a default configuration.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmHelper {

    companion object {
        fun getRealm(context: Context): Realm {
            Realm.init(context)

            // Schema mismatches delete the stored data instead of migrating it.
            return Realm.getInstance(RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build())
        }
    }
}
