/*
 * Callback for a query filtered by class and several fields. Once loaded, the live results are
 * passed to the listener. An empty async transaction is then queued on the helper's realm.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperGetObjectListByClassAndFieldsAsyncClosure(private val dbDataLoadedListener: OnDBDataLoadedListener,
                                                        private val helper: DBHelper) : (RealmResults<out RealmObject>) -> Unit {
    override fun invoke(results: RealmResults<out RealmObject>) {
        if (results.isLoaded) {
            // The results stay managed, so the listener must use them on mRealm's thread.
            dbDataLoadedListener.onDBDataLoaded(results as RealmResults<RealmObject>)
        }
        helper.mRealm.executeTransactionAsync { }
    }
}
