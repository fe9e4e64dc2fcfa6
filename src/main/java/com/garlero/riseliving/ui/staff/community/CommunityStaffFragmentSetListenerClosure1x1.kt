/*
 * Relays search text from the search fragment to whichever page the staff fragment's pager is
 * showing, calling the search method that fits that page's type.
 */
package com.garlero.riseliving.ui.staff.community

import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment

class CommunityStaffFragmentSetListenerClosure1x1 internal constructor(private val staffFragment: CommunityStaffFragment): SearchFragment.SearchListener {
    /**
     * A non-null size shows the adapter and list exist before indices is cast; with three pages,
     * currentItem 3 lies outside 0..2 and is ignored.
     */
    override fun onClickSearch(searchString: String) {
        // Forward the search to the page currently shown in the pager, if it is a valid page
        if (staffFragment.adapter?.fragmentList?.size != null &&
            staffFragment.binding.vpPager.currentItem in
            staffFragment.adapter?.fragmentList?.indices as IntRange) {
            // With no else branch, pages of any other type ignore the search.
            when (val fragment = staffFragment.adapter?.getFragment(position = staffFragment.binding.vpPager.currentItem)) {
                is NewsFeedListFragment -> fragment.searchNewsFeed(searchString)
                is MarketPlaceListFragment -> fragment.searchMarketPlace(searchString)
                is EventListFragment -> fragment.searchEvent(searchString)
            }
        }
    }
}
