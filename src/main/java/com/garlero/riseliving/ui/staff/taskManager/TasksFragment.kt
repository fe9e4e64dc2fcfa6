/*
 * Hosts two task-list pages in a tabbed ViewPager and shows the current page's record total in a
 * label. onViewCreated fills the adapter through initAdapter, then attaches it and links the tabs.
 * Both pages share one listener that updates the count label whenever a page finishes loading and
 * keeps it in step with page switches. Search actions from the host are passed on to the list
 * pages.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTasksTabBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

@Suppress("DEPRECATION")
class TasksFragment: BaseFragment() {

    /**
     * Set in onCreateView; every access is null-safe, so calls made before inflation do nothing.
     */
    var binding: FragmentTasksTabBinding? = null
    /**
     * Null when initAdapter ran without an attached context; then the pager gets no adapter and
     * the search methods do nothing.
     */
    var adapter: TasksPagerAdapter? = null
    var searchFragment: SearchCriteriaTasksFragment? = null
    val createdByFragment: CreatedByFragment = CreatedByFragment()
    /**
     * The third argument is true only when the "priority" argument equals 3, and false when there
     * are no arguments.
     */
    var assignedToFragment: AssignedToFragment? = null

    companion object {
        fun newInstance(args: Bundle?): TasksFragment {
            val fragment = TasksFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTasksTabBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first so the adapter already holds both pages when the ViewPager reads its
        // count.
        initAdapter()
        binding?.vpPager?.adapter = adapter
        binding?.tlTabs?.setupWithViewPager(binding?.vpPager)
        // With two pages, a limit of 1 keeps the other page's fragment alive, so both lists stay
        // loaded.
        binding?.vpPager?.offscreenPageLimit = 1
        assignedToFragment = AssignedToFragment.newInstance(
            1,
            2,
            arguments?.getInt("priority") == 3
        )

        // Passes true when arguments exist and "isMyTasks" is false or absent; with null arguments
        // the comparison is null == false, so false is passed.
        searchFragment = SearchCriteriaTasksFragment.newInstance(arguments?.getBoolean("isMyTasks", false) == false)

    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffTasksList)
    }

    fun initAdapter() {
        adapter = context?.let { TasksPagerAdapter(
            childFragmentManager,
            it
        ) }

        // Shared by both pages. Each load-finished callback refreshes the label for whichever page
        // is current and registers another page change listener that refreshes it on later swipes.
        val listener = object : TaskListFragment.Listener {
            override fun onLoadListFinish() {
                binding?.vpPager?.let { viewPager ->
                    if (adapter?.getFragment(viewPager.currentItem)?.totalItemCount == 0){
                        binding?.tvListCount?.gone()
                    } else {
                        binding?.tvListCount?.visible()
                        binding?.tvListCount?.text =  Utils.getStringLabelWithColon(context, R.string.common_total_records)+ " " + adapter?.getFragment(viewPager.currentItem)?.totalItemCount
                    }
                    viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        // Reads viewPager.currentItem, which already equals position when this
                        // runs.
                        override fun onPageSelected(position: Int) {
                            if (adapter?.getFragment(viewPager.currentItem)?.totalItemCount == 0){
                                binding?.tvListCount?.gone()
                            } else {
                                binding?.tvListCount?.visible()
                                binding?.tvListCount?.text =  Utils.getStringLabelWithColon(context, R.string.common_total_records)+ " " + adapter?.getFragment(viewPager.currentItem)?.totalItemCount
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                    })
                }
            }
        }

        // Add order sets page order, so this is page 0. The second argument is true only when
        // arguments hold "isMyTasks" set to true.
        val fragment1 = TaskListFragment.newInstance(1, arguments?.getBoolean("isMyTasks", false) == true, 0)
        fragment1.setListener(listener)
        adapter?.addFragment(fragment1)
        val fragment2 = TaskListFragment.newInstance(2, arguments?.getBoolean("isMyTasks", false) == true, 0)
        fragment2.setListener(listener)
        adapter?.addFragment(fragment2)

        // Skipped when detached, because getColor needs a Context.
        context?.let { ctx ->
            binding?.tlTabs?.setTabTextColors(
                ContextCompat.getColor(ctx, R.color.inactiveTabTextColor),
                ContextCompat.getColor(ctx, R.color.activeTabTextColor))
        }
    }

    /**
     * Only the visible page opens its search dialog.
     */
    fun displaySearchForm() {
        binding?.vpPager?.let {
            val currentFragment = it.currentItem
            val fragment = adapter?.getFragment(currentFragment)
            fragment?.showSearchCriteriaDialog()
        }
    }

    /**
     * Fixed indices 0 and 1 assume initAdapter added both pages; with fewer pages, getFragment
     * throws IndexOutOfBoundsException.
     */
    fun onSearchClicked() {
        adapter?.getFragment(0)?.onSearchClicked()
        adapter?.getFragment(1)?.onSearchClicked()
    }

}
