/*
 * Supplies fragments and their tab titles to a ViewPager from two lists kept in step by index.
 * addFragment appends to both, and removeFragment removes from both. instantiateItem swaps in the
 * fragment instance that FragmentPagerAdapter actually attaches, so getFragment returns the live
 * one.
 */
package com.garlero.riseliving.ui.common.events.list.view.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.ui.base.BaseFragment

class EventPagerAdapter(
    val context: Context, fm: FragmentManager,
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Parallel to fragmentTitleList; index i in one matches index i in the other.
     */
    private val fragmentList: ArrayList<BaseFragment> = ArrayList()
    private val fragmentTitleList: ArrayList<String> = ArrayList()

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): BaseFragment {
        return fragmentList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return an existing fragment that the FragmentManager found by tag,
        // not the one stored in the list.
        val fragment = super.instantiateItem(container, position)
        (fragment as? BaseFragment)?.let { fragmentList[position] = it }
        return fragment
    }

    override fun getPageTitle(position: Int): String {
        return fragmentTitleList[position]
    }

    fun addFragment(title: String, fragment: BaseFragment) {
        // Titles act as keys, so adding "X" twice keeps only the first fragment.
        if (!fragmentTitleList.contains(title)) {
            fragmentTitleList.add(title)
            fragmentList.add(fragment)
        }
    }

    fun removeFragment(position: Int) {
        // Out-of-range positions are ignored, and both lists shrink together to stay aligned.
        if (position >= 0 && position < fragmentList.size) {
            fragmentList.removeAt(position)
            fragmentTitleList.removeAt(position)
        }
    }

    public fun getFragment(position: Int): BaseFragment {
        return fragmentList[position]
    }
}
