/*
 * Supplies the two package-list tabs of a ViewPager from fragments registered through addFragment,
 * in tab order. The count follows the registered list, and titles exist only for positions 0 and
 * 1, so any other position has a null title. Only the visible page is resumed. instantiateItem
 * keeps the list pointing at whichever instances the fragment manager actually shows.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R

class PackagePagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The index is the tab position. Entries may be replaced by instantiateItem after a restore.
     */
    private val mFragmentList = mutableListOf<PackageListFragment>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * After a recreate the fragment manager restores the pages without getItem, so the restored
     * instances replace the added ones and getFragment reaches the pages actually shown.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        (fragment as? PackageListFragment)?.let { mFragmentList[position] = it }
        return fragment
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> context.getString(R.string.common_not_picked_up)
            1 -> context.getString(R.string.common_picked)
            else -> null
        }
    }

    fun addFragment(fragment: PackageListFragment) {
        mFragmentList.add(fragment)
    }

    /**
     * Returns the current entry, which after a restore is the instance being displayed rather than
     * the one originally added.
     */
    fun getFragment(position: Int): PackageListFragment {
        return mFragmentList[position]
    }
}
