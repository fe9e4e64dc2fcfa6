/*
 * Shows a staff screen of swipeable news-feed tabs, where which tabs exist depends on feature
 * records in the local database. onViewCreated first resets the activity-scoped filter view model,
 * then builds the pager adapter and tabs, then wires the back button. Tab titles are collected in
 * titleList in the same order fragments are added to the adapter, so a title's index matches its
 * page position. Each resume logs a screen view for analytics.
 */
package com.garlero.riseliving.ui.staff.managementUpdates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentManagementUpdateBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment

class ManagementUpdatesFragment : BaseFragment() {
    private var adapter: ManagementUpdatesPagerAdapter? = null
    private var titleList = arrayListOf<String>()

    private lateinit var binding: FragmentManagementUpdateBinding
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments of that activity.
     */
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentManagementUpdateBinding.inflate(inflater, container, false)
        context ?: return binding.root

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        newsFeedFilterViewModel.resetPreviousInstances()
        initUI()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return to this screen, so one visit can log several
        // screen views.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffManagementNews)
    }

    private fun initUI() {
        initAdapter()
    }

    private fun setListener() {
        binding.apply {
            ivBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * This method initializes the adapter and its functions.
     */
    fun initAdapter() {
        context?.let { context ->
            adapter = ManagementUpdatesPagerAdapter(childFragmentManager, context)
            // Each feature adds its fragment and title together; if only "emrgncy" exists, the
            // emergency list becomes the single tab at position 0 with the emergency title.
            if (dbHelper.getFeatureBySlugFromDB("news") != null) {
                adapter?.addFragment(NewsFeedListFragment.newInstance(1, true))
                titleList.add(getString(R.string.common_updates))
            }
            if (dbHelper.getFeatureBySlugFromDB("emrgncy") != null) {
                adapter?.addFragment(NewsFeedListFragment.newInstance(2, true))
                titleList.add(getString(R.string.common_emergency))
            }
            binding.tlTabs.setTabTextColors(
                ContextCompat.getColor(context, R.color.inactiveTabTextColor),
                ContextCompat.getColor(context, R.color.activeTabTextColor)
            )
            binding.apply {
                vpPager.adapter = adapter
                // With at most two pages, this keeps both pages alive, so swiping does not
                // recreate either list.
                vpPager.offscreenPageLimit = 2
                tlTabs.setupWithViewPager(vpPager)
                // setupWithViewPager builds one tab per adapter page, and the adapter supplies no
                // page titles, so the text is set here afterwards; with no features the range
                // 0..-1 is empty and nothing runs.
                for (i in 0..titleList.size - 1) {
                    tlTabs.getTabAt(i)?.text = titleList[i]
                }
            }
        }
    }

    companion object {
        /**
         * The bundle is attached before the fragment is added, so it is available through
         * arguments once attached.
         */
        fun newInstance(args: Bundle): ManagementUpdatesFragment {
            val fragment = ManagementUpdatesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
