/*
 * Serves package list fragments as ViewPager pages in the order addFragment receives them, with
 * titles only for the first two positions. The page count is the stored list's size.
 * instantiateItem writes back whichever fragment the FragmentManager returns, which after state
 * restore can be a recreated instance, so getFragment returns the attached one.
 */
package com.garlero.riseliving.ui.resident.packages

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R

@Suppress("DEPRECATION")
class PackagePagerAdapter(fm: FragmentManager, val context: Context): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = ArrayList<PackageListFragment>()

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass can return an existing fragment found by tag instead of calling getItem.
        // Storing it keeps fragmentList pointing at the attached instance, and a result that is
        // not a PackageListFragment leaves the entry unchanged.
        val fragment = super.instantiateItem(container, position)
        (fragment as? PackageListFragment)?.let { fragmentList[position] = it }
        return fragment
    }

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): String? {
        // Positions past the first two get a null title.
        return when (position) {
            0 -> context.getString(R.string.common_not_picked_up)
            1 -> context.getString(R.string.common_picked)
            else -> null
        }
    }

    fun addFragment(fragment: PackageListFragment) {
        fragmentList.add(fragment)
    }

    fun getFragment(position: Int): PackageListFragment = fragmentList[position]

}
