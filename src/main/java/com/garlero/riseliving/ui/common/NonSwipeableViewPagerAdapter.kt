/*
 * Holds pages and titles in two parallel lists, which addFragment keeps the same length and in the
 * same order.
 */
package com.garlero.riseliving.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a step-by-step flow shown in a non-swipeable pager: fragments are added in order with
 * their titles and all stay in memory.
 */
@Suppress("DEPRECATION")
class NonSwipeableViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragmentList = ArrayList<Fragment>()
    val fragmentTitleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
        // Tells the pager that getCount() has changed.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    /**
     * getOrNull gives a null title for a position with no entry, while getItem throws for such a
     * position.
     */
    override fun getPageTitle(position: Int): CharSequence? = fragmentTitleList.getOrNull(position)
}
