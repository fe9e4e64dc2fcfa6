/*
 * Feeds a ViewPager from a caller-owned fragment list, resuming only the visible page; getFragment
 * and getFragments read that same list.
 */
package com.garlero.riseliving.ui.staff.workordersManager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle

class WorkorderPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragmentList: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // property / accessor forms the callers use
    @get:JvmName("fragments_k") val fragments get() = getFragments()

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // super may return a fragment the FragmentManager already holds, such as one restored
        // after recreation, so the list slot is overwritten to point at the live instance.
        fragmentList[position] = fragment
        return fragment
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun getFragment(position: Int): Fragment = fragmentList[position]

    fun getFragments(): ArrayList<Fragment> = fragmentList
}
