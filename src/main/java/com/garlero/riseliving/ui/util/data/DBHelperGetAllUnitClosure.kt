/*
 * Realm query callback: once loaded, the live results are handed to the listener after an
 * unchecked cast to RealmResults<RealmObject>.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperGetAllUnitClosure(private val dbDataLoadedListener: OnDBDataLoadedListener,
                                private val helper: DBHelper
) : (RealmResults<out RealmObject>) -> Unit {
    override fun invoke(results: RealmResults<out RealmObject>) {
        if (results.isLoaded) {
            // The managed results themselves are passed, not a copy, so they stay bound to
            // mRealm's thread.
            dbDataLoadedListener.onDBDataLoaded(results as RealmResults<RealmObject>)
        }
        // This is queued even when the results were not yet loaded.
        helper.mRealm.executeTransactionAsync { }
    }
}
