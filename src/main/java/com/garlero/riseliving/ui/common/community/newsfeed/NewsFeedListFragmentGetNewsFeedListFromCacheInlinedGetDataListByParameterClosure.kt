/*
 * A Realm change listener that, on each change to the watched results, passes them to the
 * cache-load listener as a list of news feed items. This happens only once the results are loaded
 * and valid. After every change, whether or not anything was delivered, it starts an asynchronous
 * transaction on the helper's Realm with DBHelperGetDataListByParameterClosure1x3.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DBHelperGetDataListByParameterClosure1x3
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class NewsFeedListFragmentGetNewsFeedListFromCacheInlinedGetDataListByParameterClosure<T : RealmModel>
constructor(
    private val dbHelper: DBHelper,
    private val listener: OnCacheLoadListener<NewsFeedItem>,
) : RealmChangeListener<RealmResults<T>> {

    override fun onChange(results: RealmResults<T>) {
        if (results.isLoaded) {
            // Only delivered when every cached result is a news feed item
            val data: List<NewsFeedItem>? = results.filterIsInstance<NewsFeedItem>()
                .takeIf { it.size == results.size }
            if (data != null) {
                if (results.isValid && results.isValid) {
                    listener.onResponse(data)
                }
            }
        }
        // This runs outside the isLoaded check, so an unloaded or skipped change still starts the
        // transaction.
        dbHelper.mRealm.executeTransactionAsync(DBHelperGetDataListByParameterClosure1x3)
    }
}
