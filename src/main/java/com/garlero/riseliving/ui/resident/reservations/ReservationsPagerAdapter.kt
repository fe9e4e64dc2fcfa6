/*
 * Backs the reservations pager from a list filled by addFragment, with pages titled available and
 * booked. Fragments are held as instances and returned by position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package com.garlero.riseliving.ui.resident.reservations

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.garlero.riseliving.R

import java.util.ArrayList

class ReservationsPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList = ArrayList<Fragment>()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Only positions 0 and 1 have titles, and any further page gets a null title.
     */
    override fun getPageTitle(position: Int): String? {
        return if (position == 0) {
            context.resources.getString(R.string.common_available)
        } else if (position == 1) {
            context.resources.getString(R.string.common_booked)
        } else {
            null
        }
    }

    /**
     * Nothing notifies the pager here, so fragments need to be added before the adapter is
     * attached.
     */
    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun getFragment(position: Int): Fragment {
        return mFragmentList[position]
    }
}
