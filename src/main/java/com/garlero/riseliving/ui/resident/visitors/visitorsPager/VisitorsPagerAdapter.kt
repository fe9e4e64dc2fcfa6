/*
 * Serves the pager's fragments from a list filled through addFragment, so list order is page order
 * and getItem returns the stored instances. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * page on screen is resumed; the others stay at most started. Titles are picked by fragment type.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized.GuestListFragment

import java.util.ArrayList

class VisitorsPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter
        .BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]

    }

    override fun getCount(): Int = mFragmentList.size

    /**
     * No change notification is sent here, so fragments are added before the adapter is attached
     * to the pager.
     */
    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun getFragment(position: Int) : Fragment = mFragmentList[position]

    /**
     * Fragment types other than the two tabs get an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when(mFragmentList[position]){
            is GuestListFragment-> context.getString(R.string.visitor_preauthorized)
            is VisitorsHistoryFragment-> context.getString(R.string.visitor_history)
            else ->""
        }
    }
}
