/*
 * Keeps pager pages in an ordered list filled by addFragment. The list serves pages to the pager
 * and, through getFragment, to the activity. Only the selected page is resumed.
 */
package com.garlero.riseliving.ui.resident.rent

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R

class RentPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList = ArrayList<Fragment>()

    override fun getCount() = mFragmentList.size

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * The base class may return a fragment already held by the FragmentManager instead of calling
     * getItem. Replacing the list entry keeps getFragment on the shown instance, and the position
     * must already exist in the list.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        mFragmentList[position] = fragment
        return fragment
    }

    /**
     * Titles are fixed by position, so they match only the payment, history, ledger order.
     */
    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> context.resources.getString(R.string.common_payment)
            1 -> context.resources.getString(R.string.payments_transactions)
            2 -> context.resources.getString(R.string.payments_ledger)
            else -> null
        }
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun getFragment(position: Int) = mFragmentList[position]
}
