/*
 * Feeds the forms pager from a list of fragments filled by addFragment, and titles positions 0 and
 * 1 pending and submitted and any other position with an empty string.
 */
package com.garlero.riseliving.ui.resident.forms

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment

class FormsPagerAdapter (fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, 1){

    private val mFragmentList = ArrayList<Fragment>()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The fragment manager may hand back a fragment that is already attached, for example
        // after recreation, so storing it keeps getFragment and notifyItems on the instances
        // actually shown.
        val fragment = super.instantiateItem(container, position) as Fragment
        mFragmentList[position] = fragment
        return fragment
    }

    fun getFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.common_pending)
            1 -> context.getString(R.string.common_submitted)
            else -> ""
        }
    }

    /**
     * Only FormsListFragment entries are told to start loading; other fragments are skipped.
     */
    fun notifyItems() {
        mFragmentList.forEach {
            if (it is FormsListFragment) {
                it.onContentLoadStart()
            }
        }
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

}
