/*
 * Shows community lists in a tabbed pager: news feed, marketplace and events, each added only when
 * its service slug is found in the local database. Toolbar actions arrive through the
 * activity-scoped CommunityClickViewModel. Add clicks, filter clicks, search text and
 * tab-selection requests are each sent to whatever list fragment the pager is showing at that
 * moment. Selecting a page posts whether the add button should be visible, using property settings
 * for news feed and events. A successful return from NewEventActivity clears the event filter and
 * passes the result on to the event list.
 */
package com.garlero.riseliving.ui.resident.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCommunityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.visible

class CommunityFragment : BaseFragment() {

    /**
     * Stays null if there is no context when initAdapter runs. Every use goes through a safe call,
     * so observers and page callbacks then do nothing.
     */
    private var adapter: CommunityPagerAdapter? = null
    private lateinit var binding: FragmentCommunityBinding
    /**
     * These view models are scoped to the activity, so clicks and filter values posted by other
     * parts of the activity reach this fragment through the same instances.
     */
    private val communityClickViewModel: CommunityClickViewModel by activityViewModels()
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    private val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()
    private val eventFilterViewModel: EventFilterViewModel by activityViewModels()

    /**
     * Registered as a property initializer, so it exists before the fragment is created. Only
     * RESULT_OK is handled, and only while the events tab is the current page; any other result is
     * dropped.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (adapter?.getFragment(binding.vpPager.currentItem) is EventListFragment) {
                    // An empty list is posted first so the event filter is cleared. The result is
                    // then forwarded to the event list with request code 4.
                    eventFilterViewModel.mutableEventFilter.postValue(arrayListOf())
                    (adapter?.getFragment(binding.vpPager.currentItem) as EventListFragment).onActivityResult(
                        4,
                        result.resultCode, result.data
                    )
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // All four shared view models are reset here, before observeLiveData attaches observers in
        // onViewCreated.
        communityClickViewModel.resetPreviousInstances()
        newsFeedFilterViewModel.resetPreviousInstances()
        marketPlaceFilterViewModel.resetPreviousInstances()
        eventFilterViewModel.resetPreviousInstances()
        // Inflate the layout for this fragment
        binding = FragmentCommunityBinding.inflate(inflater, container, false)
        // Both branches return the same root, so this check does not change the result.
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With at most three tabs, a limit of 3 keeps every other page attached. This lets
        // getFragment hand back live list fragments to the observers.
        binding.vpPager.offscreenPageLimit = 3
        // The adapter is built before observing starts, so values delivered when the observers
        // attach find the tabs already in place.
        initAdapter()
        observeLiveData()
    }

    private fun observeLiveData() {
        communityClickViewModel.mutableAddNewsFeedClick.observe(viewLifecycleOwner) { isClick ->
            adapter?.fragmentList?.let {
                // With no tabs the list is empty, and currentItem 0 falls outside its indices, so
                // the click is ignored.
                if (!it.indices.contains(binding.vpPager.currentItem)) return@observe
                // False values do nothing, so the view model can reset the flag without opening a
                // screen.
                if (isClick) {
                    if (adapter?.getFragment(binding.vpPager.currentItem) is NewsFeedListFragment) {
                        redirectionOnAddNewsFeedScreen()
                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is MarketPlaceListFragment) {
                        redirectionOnAddMarketPlaceScreen()
                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is EventListFragment) {
                        // Events open as an activity so the result comes back through
                        // resultLauncher. News feed and marketplace are pushed as fragments
                        // instead.
                        val intent = Intent(context, NewEventActivity::class.java)
                        resultLauncher.launch(intent)
                    }
                }
            }
        }

        // The filter click opens the filter of the current page only. The other tabs keep their
        // own filters.
        communityClickViewModel.mutableFilterNewsFeedClick.observe(viewLifecycleOwner) { isClick ->
            adapter?.fragmentList?.let {
                if (!it.indices.contains(binding.vpPager.currentItem)) return@observe
                if (isClick) {
                    if (adapter?.getFragment(binding.vpPager.currentItem) is NewsFeedListFragment) {
                        (adapter?.getFragment(binding.vpPager.currentItem) as NewsFeedListFragment)
                            .showNewsFeedFilter()
                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is MarketPlaceListFragment) {
                        (adapter?.getFragment(binding.vpPager.currentItem) as MarketPlaceListFragment)
                            .showMarketPlaceFilter()
                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is EventListFragment) {
                        (adapter?.getFragment(binding.vpPager.currentItem) as EventListFragment)
                            .showEventFilter()
                    }
                }
            }
        }

        // The query, including an empty one, goes only to the current tab's list. The other tabs
        // are not searched.
        communityClickViewModel.mutableSearchQuery.observe(viewLifecycleOwner) { searchString ->
            adapter?.fragmentList?.let {
                if (!it.indices.contains(binding.vpPager.currentItem)) return@observe
                if (adapter?.getFragment(binding.vpPager.currentItem) is NewsFeedListFragment) {
                    (adapter?.getFragment(binding.vpPager.currentItem) as NewsFeedListFragment)
                        .searchNewsFeed(searchString)
                } else if (adapter?.getFragment(binding.vpPager.currentItem) is MarketPlaceListFragment) {
                    (adapter?.getFragment(binding.vpPager.currentItem) as MarketPlaceListFragment)
                        .searchMarketPlace(searchString)
                } else if (adapter?.getFragment(binding.vpPager.currentItem) is EventListFragment) {
                    (adapter?.getFragment(binding.vpPager.currentItem) as EventListFragment)
                        .searchEvent(searchString)
                }
            }
        }

        // Scans the tabs in order and moves to the first event list. If the events tab was never
        // added, the page does not change.
        communityClickViewModel.mutableSelectEventTab.observe(viewLifecycleOwner) {
            adapter?.fragmentList?.let {
                for (i in it.indices) {
                    if (adapter?.fragmentList?.indices?.contains(i) == true &&
                        adapter?.getFragment(i) is EventListFragment
                    ) {
                        binding.vpPager.currentItem = i
                        break
                    }
                }
            }
        }

        // Index 0 is whichever tab was added first. That is the news feed when it exists;
        // otherwise it is the marketplace or events tab.
        communityClickViewModel.mutableSelectNewsFeedTab.observe(viewLifecycleOwner) {
            if (adapter?.fragmentList?.isNotEmpty() == true) {
                binding.vpPager.currentItem = 0
            }
        }
    }

    /**
     * Tabs are added in a fixed order: news feed, marketplace, events. For example, if only
     * "mrktplc" and "events" return data, there are two tabs, with marketplace at 0 and events at
     * 1.
     */
    fun initAdapter() {
        adapter = context?.let { CommunityPagerAdapter(it, childFragmentManager) }

        // The news feed tab appears when either the general service or the poll service is
        // present.
        if (dbHelper.getServiceBySlugFromDB("gnrl").isNullOrEmpty().not() ||
            dbHelper.getServiceBySlugFromDB("poll").isNullOrEmpty().not()
        ) {
            val fragment = NewsFeedListFragment.newInstance(4, false, true)
            adapter?.addFragment(fragment)
        }
        if (dbHelper.getServiceBySlugFromDB("mrktplc")
                .isNullOrEmpty().not()
        ) {
            val fragment = MarketPlaceListFragment.newInstance()
            adapter?.addFragment(fragment)
        }
        if (dbHelper.getServiceBySlugFromDB("events").isNullOrEmpty().not()) {
            val fragment = EventListFragment.newInstance(0)
            adapter?.addFragment(fragment)
        }

        // The first color is used for unselected tab text and the second for the selected tab.
        context?.run {
            binding.tlTabs.setTabTextColors(
                ContextCompat.getColor(this, R.color.inactiveTabTextColor),
                ContextCompat.getColor(this, R.color.activeTabTextColor)
            )
        }

        binding.vpPager.adapter = adapter

        // Elvis binds tighter than the comparison, so this reads (count ?: 0) <= 1. A single tab
        // or a null adapter hides the tab strip, since there is nothing to switch between.
        if (adapter?.count ?: 0 <= 1) binding.tlTabs.gone()
        else {
            binding.tlTabs.visible()
            binding.tlTabs.run { setupWithViewPager(binding.vpPager) }
        }
        // onPageSelected is not called for the page shown at start, so the add-button state for
        // page 0 is set here.
        setAddIconVisibility(0)

        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            // Uses the same type-based rules as setAddIconVisibility, reading the pager's
            // currentItem.
            override fun onPageSelected(position: Int) {
                adapter?.fragmentList?.let {
                    if (!it.indices.contains(binding.vpPager.currentItem)) return@let
                    if (adapter?.getFragment(binding.vpPager.currentItem) is NewsFeedListFragment) {
                        // A missing settings object or a false flag gives false, which hides the
                        // add button.
                        communityClickViewModel.mutableIsAddCommunityVisible.postValue(dbHelper.getValidateSettingPropertyData()?.isAllowNewsFeedPost == true)
                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is MarketPlaceListFragment) {
                        // The marketplace add button has no settings check and is always shown.
                        communityClickViewModel.mutableIsAddCommunityVisible.postValue(true)
                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is EventListFragment) {
                        // Residents can add events only when the property setting allows resident
                        // event posts.
                        communityClickViewModel.mutableIsAddCommunityVisible.postValue(
                            dbHelper.getValidateSettingPropertyData()?.isResidentEventPostAllowed == true
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Both add screens receive the same three arguments; only the fragment class differs. Each is
     * added to the back stack of HandleBackStack.activeMenu.
     */
    private fun redirectionOnAddNewsFeedScreen() {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu, AddNewsFeedFragment.newInstance(bundle)
        )
    }

    private fun redirectionOnAddMarketPlaceScreen() {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu, AddMarketPlaceFragment.newInstance(bundle)
        )
    }

    private fun setAddIconVisibility(pos: Int) {
        adapter?.fragmentList?.let {
            // This return leaves setAddIconVisibility itself, not just the let block, when pos is
            // not a valid tab index.
            if (!it.indices.contains(pos)) return
            if (adapter?.getFragment(pos) is NewsFeedListFragment) {
                communityClickViewModel.mutableIsAddCommunityVisible.postValue(
                    dbHelper.getValidateSettingPropertyData()?.isAllowNewsFeedPost == true
                )
            } else if (adapter?.getFragment(pos) is MarketPlaceListFragment) {
                communityClickViewModel.mutableIsAddCommunityVisible.postValue(true)
            } else if (adapter?.getFragment(pos) is EventListFragment) {
                communityClickViewModel.mutableIsAddCommunityVisible.postValue(
                    dbHelper.getValidateSettingPropertyData()?.isResidentEventPostAllowed == true
                )
            }
        }
    }

    companion object {
        /**
         * The Bundle is set as the fragment arguments, so the platform restores it when it
         * recreates the fragment.
         */
        fun newInstance(args: Bundle) = CommunityFragment().apply { arguments = args }
    }
}
