/*
 * Pager adapter whose pages are whatever fragments were added, in insertion order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 * instantiateItem writes back the fragment that the FragmentManager actually attaches, so
 * getFragment returns the live instance for a position.
 */
package com.garlero.riseliving.ui.staff.managementUpdates

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ManagementUpdatesPagerAdapter(
    fm: FragmentManager,
    val context: Context
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragmentList = arrayListOf<Fragment>()

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // super can return a fragment already held by the FragmentManager, such as one restored
        // after recreation, instead of the one added; storing it keeps the list pointing at the
        // attached instance.
        fragmentList[position] = fragment
        return fragment
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
