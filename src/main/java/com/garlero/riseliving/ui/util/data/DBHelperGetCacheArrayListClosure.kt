/*
 * Generic change listener for cached Realm lists. On each change to loaded results, it copies them
 * into unmanaged objects and passes the list to the cache listener. It then runs
 * CacheArrayListTransaction asynchronously.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDbCacheLoadListener
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class DBHelperGetCacheArrayListClosure<T : RealmModel>(private val dbCacheLoadListener: OnDbCacheLoadListener<T>,
                                                       private val helper: DBHelper
) : RealmChangeListener<RealmResults<T>> {
    /**
     * Realm calls this on every change to the watched results, so onResponse can fire more than
     * once.
     */
    override fun onChange(results: RealmResults<T>) {
        if (results.isLoaded) {
            // This is a hard cast, so it throws if the copied list is not an ArrayList.
            dbCacheLoadListener.onResponse(helper.mRealm
                .copyFromRealm(results) as ArrayList<T>)
        }
        helper.mRealm.executeTransactionAsync(CacheArrayListTransaction)
    }
}
