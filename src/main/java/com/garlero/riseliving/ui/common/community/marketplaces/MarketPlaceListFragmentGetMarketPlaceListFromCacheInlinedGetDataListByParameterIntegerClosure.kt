/*
 * Listens for changes to a Realm query's results. Once they are loaded, it copies them into a list
 * and passes it to the cache-load listener, but only when every row is a NewsFeedItem and the
 * results are still valid. After each change notification, loaded or not, it also starts an async
 * transaction on the helper's Realm.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DBHelperGetDataListByParameterIntegerClosure1x3
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class MarketPlaceListFragmentGetMarketPlaceListFromCacheInlinedGetDataListByParameterIntegerClosure<T : RealmModel>(
    private val helper: DBHelper,
    private val dbDataLoadedListener: OnCacheLoadListener<NewsFeedItem>
) : RealmChangeListener<RealmResults<T>> {

    override fun onChange(results: RealmResults<T>) {
        if (results.isLoaded) {
            // filterIsInstance drops rows of any other type, so comparing sizes shows whether any
            // were dropped; for example, 5 results with 4 NewsFeedItem rows pass null on.
            val tempList = ArrayList(results.filterIsInstance<NewsFeedItem>())
            // The list is only delivered when every cached result is a NewsFeedItem
            notifyLoadDone(results, if (tempList.size == results.size) tempList else null)
        }
        // Runs on every change, including ones that arrive before the results are loaded.
        helper.mRealm.executeTransactionAsync(DBHelperGetDataListByParameterIntegerClosure1x3)
    }

    private fun notifyLoadDone(results: RealmResults<T>, result: List<NewsFeedItem>?) {
        if (result != null && results.isValid && results.isValid)
            dbDataLoadedListener.onResponse(result)
    }
}
