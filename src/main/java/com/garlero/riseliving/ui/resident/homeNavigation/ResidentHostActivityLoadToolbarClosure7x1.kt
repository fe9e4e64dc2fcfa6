/*
 * Relays search text from the search fragment to the host activity's community search query via
 * postValue; a null view model skips it silently.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import com.garlero.riseliving.ui.common.community.search.SearchFragment

class ResidentHostActivityLoadToolbarClosure7x1(
    private val activity: ResidentHostActivity,
) : SearchFragment.SearchListener {

    override fun onClickSearch(searchString: String) {
        try {
            activity.communityClickViewModel?.mutableSearchQuery?.postValue(searchString)
        } catch (npe: NullPointerException) {
        }
    }
}
