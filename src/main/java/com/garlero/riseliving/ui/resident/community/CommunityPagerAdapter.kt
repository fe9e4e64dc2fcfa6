/*
 * Feeds a ViewPager with fragments registered through addFragment and titles each tab by the
 * fragment's type. fragmentList is the one source for page count, items and titles, so fragments
 * must be added before the pager first asks for its count. instantiateItem overwrites the list
 * entry with the fragment the FragmentManager returns, which after recreation can be a restored
 * instance rather than the one added, so getFragment yields the live page. Only the visible page
 * is resumed.
 */
package com.garlero.riseliving.ui.resident.community

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment

class CommunityPagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // data
    val fragmentList:ArrayList<Fragment> = ArrayList()
    override fun getCount(): Int {
        return fragmentList.size
    }
    /**
     * An index outside the list throws IndexOutOfBoundsException; positions follow the order of
     * addFragment calls.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentList[position] = fragment
        return fragment
    }

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Any fragment that is neither a news feed nor a marketplace list, including any other type,
     * gets the events title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (fragmentList[position] is NewsFeedListFragment) {
            context.resources.getString(R.string.newsfeed)
        } else if (fragmentList[position] is MarketPlaceListFragment) {
            context.resources.getString(R.string.common_marketplace)
        } else {
            context.resources.getString(R.string.events)
        }

    }

    fun addFragment(fragment:Fragment) {
        fragmentList.add(fragment)
    }
}
