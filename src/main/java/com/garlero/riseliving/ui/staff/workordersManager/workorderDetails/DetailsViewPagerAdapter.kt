/*
 * Keeps a details pager's tabs in an internal list that is filled with addFragment and emptied
 * with clear, and resumes only the visible page. Tab titles depend on the list size: two fragments
 * read materials then labor, and any other count reads tasks, materials, labor.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R

class DetailsViewPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // property / accessor forms the callers use
    @get:JvmName("fragments_k") val fragments get() = getFragments()

    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    override fun getCount(): Int = mFragmentList.size

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Replaces the list entry with the instance the FragmentManager actually attached, which
        // may be a restored fragment.
        mFragmentList[position] = fragment
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // For example, with two fragments position 1 gets the labor title, and with three it gets
        // the materials title. Positions past the known tabs get an empty title.
        return if (mFragmentList.size == 2) {
            when (position) {
                0 -> context.getString(R.string.workorder_materials)

                1 -> context.getString(R.string.workorder_labor)

                else -> ""
            }
        } else {
            when (position) {
                0 -> context.getString(R.string.workorder_tasks)

                1 -> context.getString(R.string.workorder_materials)

                2 -> context.getString(R.string.workorder_labor)

                else -> ""
            }
        }
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun getFragment(position: Int) = mFragmentList[position]

    fun getFragments() = mFragmentList

    fun clear() {
        mFragmentList.clear()
    }
}
