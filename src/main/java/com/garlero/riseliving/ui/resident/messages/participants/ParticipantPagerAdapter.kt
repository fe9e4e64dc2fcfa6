/*
 * Serves the participant fragments to the ViewPager in the order they were added, and resumes only
 * the current page. Titles depend on position alone: residents for 0 and staff for 1, whatever
 * fragment sits there, and no title for any other position.
 */
package com.garlero.riseliving.ui.resident.messages.participants

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.utils.BaseUtil

class ParticipantPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    private val fragmentList = ArrayList<Fragment>()

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> BaseUtil.getResidentsString(context)
            1 -> context.getString(R.string.common_staff_label)
            else -> null
        }
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    /**
     * Bounds-checked lookup that returns null for positions outside the list, where getItem would
     * throw.
     */
    fun getFragment(position: Int): Fragment? {
        return if (position >= 0 && position < fragmentList.size) {
            fragmentList[position]
        } else {
            null
        }
    }

}
