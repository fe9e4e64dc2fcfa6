/*
 * Serves a list of TaskListFragment pages to a ViewPager in the order addFragment was called, with
 * titles for the first two positions.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment

import java.util.ArrayList

/**
 * With this behavior only the selected page reaches RESUMED; the other pages stop at STARTED.
 */
class TasksPagerAdapter(
    fm: FragmentManager,
    context: Context
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val context: Context
    /**
     * An item's index is its page position. The list must be filled before the adapter is
     * attached, because getCount reads its size.
     */
    private val mFragmentList: MutableList<TaskListFragment> = ArrayList()
    override fun getItem(position: Int): TaskListFragment {
        return mFragmentList[position]
    }

    /**
     * If the FragmentManager already holds a page's fragment, as after state restore, super
     * returns it without calling getItem. Writing it back keeps getFragment on the displayed
     * instance.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        (fragment as? TaskListFragment)?.let { mFragmentList[position] = it }
        return fragment
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Any position other than 0 or 1 has no title.
     */
    override fun getPageTitle(position: Int): String? {
        if (position == 0)
            return context.getString(R.string.common_temp_high)
        else if (position == 1)
            return context.getString(R.string.common_temp_low)
        return null
    }

    fun addFragment(fragment: TaskListFragment) {
        mFragmentList.add(fragment)
    }

    fun getFragment(position: Int): TaskListFragment {
        return mFragmentList[position]
    }

    init {
        this.context = context
    }
}
