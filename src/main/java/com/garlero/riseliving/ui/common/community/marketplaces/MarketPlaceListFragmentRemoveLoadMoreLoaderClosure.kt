/*
 * Predicate that matches items with showLoading set, which the list adapter renders as loader
 * rows, so callers can find or remove them.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

internal object MarketPlaceListFragmentRemoveLoadMoreLoaderClosure : (NewsFeedItem) -> Boolean {
    override fun invoke(it: NewsFeedItem) = it.showLoading
}
