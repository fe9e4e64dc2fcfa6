/*
 * Function-typed callback for an async Realm query: when the results report loaded, the listener
 * gets them as RealmResults<RealmObject>. It then queues an empty async transaction.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperGetObjectListAsyncClosure(private val dbDataLoadedListener: OnDBDataLoadedListener,
                                        private val helper: DBHelper) : (RealmResults<out RealmObject>) -> Unit {
    override fun invoke(results: RealmResults<out RealmObject>) {
        if (results.isLoaded) {
            // This unchecked cast only widens the generic type; the listener sees the same managed
            // results.
            dbDataLoadedListener.onDBDataLoaded(results as RealmResults<RealmObject>)
        }
        helper.mRealm.executeTransactionAsync { }
    }
}
