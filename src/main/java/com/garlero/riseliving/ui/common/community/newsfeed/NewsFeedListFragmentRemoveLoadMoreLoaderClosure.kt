/*
 * Predicate that matches items flagged showLoading, the rows the adapter draws as a progress
 * loader.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

internal object NewsFeedListFragmentRemoveLoadMoreLoaderClosure : (NewsFeedItem) -> Boolean {
    override fun invoke(it: NewsFeedItem) =
        it.showLoading
}
