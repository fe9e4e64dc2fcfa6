/*
 * Realm change listener that passes category query results to an OnCacheLoadListener and then
 * starts an async transaction on dbHelper's Realm. The type parameter lets it be attached to
 * results of any model, but only a list made up entirely of MarketPlaceCategoryResult is
 * forwarded.
 */
package com.garlero.riseliving.ui.common.community.filter

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DBHelperGetDataListClosure1x3
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class MarketPlaceFilterFragmentGetCategoryFilterInlinedGetDataListClosure<T : RealmModel>
    (private val dbHelper: DBHelper, private val dbDataLoadedListener: OnCacheLoadListener<MarketPlaceCategoryResult>) :
    RealmChangeListener<RealmResults<T>> {

    /**
     * Results that are still loading or no longer valid are skipped. An empty loaded list passes
     * the size check (0 equals 0) and is reported as empty.
     */
    override fun onChange(dataResultList: RealmResults<T>) {
        // Reports the results only when every loaded item is a MarketPlaceCategoryResult
        if (dataResultList.isLoaded
                && dataResultList.filterIsInstance<MarketPlaceCategoryResult>()
                        .takeIf { it.size == dataResultList.size } != null
                && dataResultList.isValid && dataResultList.isValid) {
            dbDataLoadedListener.onResponse(dataResultList.filterIsInstance<MarketPlaceCategoryResult>())
        }
        // Runs after every change notification, whether or not anything was reported above.
        dbHelper.mRealm.executeTransactionAsync(DBHelperGetDataListClosure1x3)
    }
}
