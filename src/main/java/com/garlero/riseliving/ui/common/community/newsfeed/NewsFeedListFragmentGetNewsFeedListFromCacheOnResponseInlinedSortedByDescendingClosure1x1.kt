/*
 * Orders news feed items newest first by publishedDate, by swapping the arguments passed to
 * compareValues.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class NewsFeedListFragmentGetNewsFeedListFromCacheOnResponseInlinedSortedByDescendingClosure1x1<T> : Comparator<NewsFeedItem> {
    override fun compare(a: NewsFeedItem, b: NewsFeedItem) = compareValues(b.publishedDate, a.publishedDate)
}
