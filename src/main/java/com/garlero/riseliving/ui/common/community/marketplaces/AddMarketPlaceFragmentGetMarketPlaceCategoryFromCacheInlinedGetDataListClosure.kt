/*
 * Realm change listener that hands cached marketplace categories to an OnCacheLoadListener once
 * the observed results are loaded. After each change it also starts an asynchronous transaction
 * with DBHelperGetDataListClosure1x3 on the DBHelper's realm.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DBHelperGetDataListClosure1x3
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class AddMarketPlaceFragmentGetMarketPlaceCategoryFromCacheInlinedGetDataListClosure<T : RealmModel>(
    private val dbHelper: DBHelper,
    private val dbDataLoadedListener: OnCacheLoadListener<MarketPlaceCategoryResult>
) : RealmChangeListener<RealmResults<T>> {

    override fun onChange(t: RealmResults<T>) {
        if (t.isLoaded) {
            val filtered = t.filterIsInstance<MarketPlaceCategoryResult>()
            // Only deliver the results when every row is a MarketPlaceCategoryResult
            val list: List<MarketPlaceCategoryResult>? = if (filtered.size == t.size) filtered else null
            // An empty result still reaches onResponse as an empty list, because zero filtered
            // rows match zero rows. A result holding rows of any other type is dropped.
            if (t.isValid && list != null) {
                dbDataLoadedListener.onResponse(list)
            }
        }
        // Runs after every change, whether or not the results were loaded
        dbHelper.mRealm.executeTransactionAsync(DBHelperGetDataListClosure1x3)
    }
}
