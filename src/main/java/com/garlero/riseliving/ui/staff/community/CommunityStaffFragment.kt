/*
 * Builds the staff community screen: a tabbed pager with up to three lists (news feed,
 * marketplace, events), each added only when matching service or feature records exist in the
 * local database. onCreateView resets the three activity-scoped filter view models and inflates
 * the binding. onViewCreated then calls initUI, which fills the adapter and titleList together,
 * and then setListener. The toolbar's filter and add buttons act on whichever fragment sits at the
 * pager's current index. Back presses clear the news feed and marketplace filters stored in the
 * shared view models.
 */
package com.garlero.riseliving.ui.staff.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.garlero.nodeliving.R
import com.garlero.riseliving.databinding.FragmentCommunityStaffBinding
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesPagerAdapter

class CommunityStaffFragment : BaseFragment() {

    companion object {
        /**
         * Wraps the given bundle as the fragment's arguments, so callers pass their settings
         * through here instead of the constructor.
         */
        fun newInstance(args: Bundle): CommunityStaffFragment {
            return CommunityStaffFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentCommunityStaffBinding
    /**
     * Holds one title per page in the order pages are added to the adapter, so entry i labels tab
     * i.
     */
    private var titleList = ArrayList<String>()
    /**
     * activityViewModels() scopes these view models to the host activity, so filter state is
     * shared with other fragments and outlives this one.
     */
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    private val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()
    private val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    /**
     * A single instance is reused on every search click; the isAdded/isVisible guard below keeps
     * it from being shown twice.
     */
    private val searchFragment : SearchFragment = SearchFragment()

    /**
     * Clears only the news feed and marketplace filters; event filter state is left as is. Returns
     * false in every case.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        clearNewsFeedFilter()
        clearMarketplaceFilter()
        return false
    }

    /**
     * Unchecks every category entry, skipping a null list through the safe call, then empties the
     * applied marketplace filters.
     */
    private fun clearMarketplaceFilter() {
        marketPlaceFilterViewModel.categoryFilterDataList?.forEach {
            it.isChecked = false
        }
        marketPlaceFilterViewModel.marketPlaceFilterList.clear()
    }

    private fun clearNewsFeedFilter() {
        newsFeedFilterViewModel.postFilterDataList?.forEach {
            it.isChecked = false
        }
        newsFeedFilterViewModel.newsFeedFilterList.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation each time the view is created, so every new view of this screen
        // begins from a reset filter state.
        newsFeedFilterViewModel.resetPreviousInstances()
        marketPlaceFilterViewModel.resetPreviousInstances()
        eventFilterViewModel.resetPreviousInstances()

        binding = FragmentCommunityStaffBinding.inflate(inflater, container, false)
        context?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListener()
    }


    private fun initUI() {
        // ViewPager keeps this many pages alive on each side of the current one; with at most
        // three tabs, every page stays created while swiping.
        binding.vpPager.offscreenPageLimit = 3
        initAdapter()
    }

    private fun setListener() {
        binding.setClickListener {
            when (it.id) {

                R.id.ivBack -> {
                    // Returns early when the fragment is detached; otherwise the host's back
                    // handling runs.
                    activity?: return@setClickListener
                    activity!!.onBackPressed()
                }

                R.id.ivSearch -> {
                    if (searchFragment.isAdded || searchFragment.isVisible)
                        return@setClickListener
                    // The listener is attached before show on every click; the closure receives
                    // this fragment.
                    searchFragment.setListener(CommunityStaffFragmentSetListenerClosure1x1(this))
                    searchFragment.show(childFragmentManager, "SearchFragment")
                }

                R.id.ivFilter -> {
                    // Guards against an empty pager. With no tabs, currentItem is 0 but the
                    // indices are 0..-1, so nothing happens.
                    if (adapter?.fragmentList?.indices?.contains(binding.vpPager.currentItem) == true) {
                        val currentFragment = adapter?.getFragment(binding.vpPager.currentItem)
                        // Sends the tap to the filter method of the current page's type; any other
                        // type is ignored.
                        when (currentFragment) {
                            is NewsFeedListFragment -> {
                                (adapter?.getFragment(binding.vpPager.currentItem) as NewsFeedListFragment).showNewsFeedFilter()

                            }
                            is MarketPlaceListFragment -> {
                                (adapter?.getFragment(binding.vpPager.currentItem) as MarketPlaceListFragment).showMarketPlaceFilter()
                            }
                            is EventListFragment -> {
                                (adapter?.getFragment(binding.vpPager.currentItem) as EventListFragment).showEventFilter()
                            }
                            else -> {
                                //Do nothing
                            }
                        }
                    }
                }

                // Only news feed and marketplace have add screens; the events tab falls to the
                // no-op branch, and its add icon is hidden anyway.
                R.id.ivAdd -> {
                    if (adapter?.fragmentList?.indices?.contains(binding.vpPager.currentItem) == true) {
                        val currentFragment = adapter?.getFragment(binding.vpPager.currentItem)
                        when (currentFragment) {
                            is NewsFeedListFragment -> {
                                redirectionOnAddNewsFeedScreen()
                            }
                            is MarketPlaceListFragment -> {
                                redirectionOnAddMarketPlaceScreen()
                            }

                            else -> {
                                //Do nothing
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the staff newsfeed screen name whichever tab is selected.
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().getStaffNewsfeed())
    }


    /**
     * Stays null when initAdapter finds no context; every use goes through safe calls.
     */
    var adapter: ManagementUpdatesPagerAdapter? = null

    private fun initAdapter() {
        // With a null context no adapter is built, and the pager and tabs stay empty.
        context?.let { context ->
            adapter = ManagementUpdatesPagerAdapter(childFragmentManager, context)
            // Add the newsfeed tab when general or poll services exist
            val general = dbHelper.getServiceBySlugFromDB("gnrl") as Collection<ServiceCategoryData>?

            if(! general.isNullOrEmpty() || ! (dbHelper.getServiceBySlugFromDB("poll") as Collection<ServiceCategoryData>?).isNullOrEmpty()) {
                // Tabs are added in check order: news feed, marketplace, events. A missing tab
                // shifts later ones down; for example, with no gnrl or poll services, the
                // marketplace tab becomes index 0.
                val newsFeedListFragment = NewsFeedListFragment.newInstance(4, false, true)
                adapter?.addFragment(newsFeedListFragment)
                context.resources?.getString(com.garlero.riseliving.R.string.newsfeed)
                    ?.let { it1 -> titleList.add(it1) }

            }

            // The marketplace tab depends only on a non-null feature record, not on its contents.
            if (dbHelper.getFeatureBySlugFromDB("mrktplc") != null) {

                val marketPlaceListFragment = MarketPlaceListFragment()
                adapter?.addFragment(marketPlaceListFragment)
                context.resources?.getString(com.garlero.riseliving.R.string.common_marketplace)?.let { titleList.add(it) }
            }
            // The events tab likewise requires only a non-null feature record for "events".
            if (dbHelper.getFeatureBySlugFromDB("events") != null) {
                val eventListFragmentFragment = EventListFragment()
                adapter?.addFragment(eventListFragmentFragment)
                context.resources?.getString(com.garlero.riseliving.R.string.events)?.let { titleList.add(it) }
            }
            // The first argument is the colour for unselected tabs and the second for the selected
            // tab.
            binding.tlTabs.setTabTextColors(
                ContextCompat.getColor(context, com.garlero.riseliving.R.color.inactiveTabTextColor),
                ContextCompat.getColor(context, com.garlero.riseliving.R.color.activeTabTextColor)
            )
            binding.vpPager.adapter = adapter
            // Creates one tab per adapter page; the loop below then overwrites each tab's text
            // with titleList by position.
            binding.tlTabs.setupWithViewPager(binding.vpPager)

            // On an empty list, 0..-1 is an empty range and no tab is touched. getTabAt returns
            // null for a missing position, so any extra title is skipped.
            for (i in 0..titleList.size - 1) {
                binding.tlTabs.getTabAt(i)?.text = titleList[i]
            }

            // Default setting of add icon visibility.
            setAddIconVisibility(index = 0)

            // Only onPageSelected does anything; the other two callbacks are empty overrides
            // required by the interface.
            binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Same rule as setAddIconVisibility, applied to the newly selected page: the
                    // events page hides the add icon and every other page shows it.
                    if (adapter?.fragmentList?.indices?.contains(binding.vpPager.currentItem) == true) {
                        val currentFragment = adapter?.getFragment(binding.vpPager.currentItem)

                        when (currentFragment) {
                            is EventListFragment -> {
                                binding.ivAdd.setVisible(false)
                            }

                            else -> {
                                binding.ivAdd.setVisible(true)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Sets the toolbarType, isDefaultToolbarVisible and isVisibleBottomTabs arguments, then pushes
     * the add screen onto the back stack of the menu currently active in HandleBackStack.
     */
    private fun redirectionOnAddNewsFeedScreen() {
        val newsFeedBundle = Bundle()
        newsFeedBundle.putString(
            "toolbarType",
            "toolbarWithBackIcon"
        )
        newsFeedBundle.putBoolean(
            "isDefaultToolbarVisible",
            false
        )
        newsFeedBundle.putBoolean("isVisibleBottomTabs", false)
        val addNewsFeedFragment = AddNewsFeedFragment.newInstance(newsFeedBundle)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            addNewsFeedFragment
        )
    }

    /**
     * Uses the same argument keys and values as the news feed path, but opens the marketplace add
     * screen under the active menu.
     */
    private fun redirectionOnAddMarketPlaceScreen() {
        val addMarketPlaceBundle = Bundle()
        addMarketPlaceBundle.putString(
            "toolbarType",
            "toolbarWithBackIcon"
        )
        addMarketPlaceBundle.putBoolean(
            "isDefaultToolbarVisible",
            false
        )
        addMarketPlaceBundle.putBoolean("isVisibleBottomTabs", false)
        val addMarketPlaceFragment = AddMarketPlaceFragment.newInstance(addMarketPlaceBundle)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            addMarketPlaceFragment
        )
    }

    /**
     * An index outside the adapter's pages leaves the icon unchanged. For example, if only the
     * events tab exists, index 0 is an EventListFragment and the add icon is hidden.
     */
    fun setAddIconVisibility(index: Int) {
        if (adapter?.fragmentList?.indices?.contains(index) == true) {
            val currentFragment = adapter?.getFragment(index)
            when (currentFragment) {
                is EventListFragment -> {
                    binding.ivAdd.setVisible(false)
                }

                else -> {
                    binding.ivAdd.setVisible(true)
                }
            }
        }
    }
}
