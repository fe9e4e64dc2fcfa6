/*
 * Shows the marketplace filter screen: a category row that opens CategoryTypeFragment, a sort-by
 * radio group and a my-listings switch. When the view is created it reads the saved sort and
 * my-listings choices back from the activity-scoped view model's marketPlaceFilterList. If the
 * view model has no categories, it loads them from the cache, and it watches the category list to
 * show a summary. Confirm rebuilds a list of NewsFeedFilter entries (sort first, then each checked
 * category, then my listings) and posts it to mutableMarketPlaceFilter. Reset clears every choice
 * and posts an empty list.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomsheetMarketPlaceFilterBinding
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.isGone
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack

class MarketPlaceFilterFragment : BaseFragment() {

    private lateinit var binding: BottomsheetMarketPlaceFilterBinding
    /**
     * Scoped to the host activity, so the category checks and saved filters outlive this fragment
     * and are seen by any fragment of the same activity that uses this view model.
     */
    private val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()

    /**
     * Holds the label text of the chosen sort radio button, which is matched against string
     * resources; an empty value means no sort is chosen.
     */
    private var sortByFilter = ""
    private var isMyListing = false
    /**
     * Rebuilt from scratch on each Confirm; it is cleared before entries are appended.
     */
    private var marketPlaceFilterList: ArrayList<NewsFeedFilter> = ArrayList()

    companion object {
        const val TAG = "MarketPlaceFilterBottomSheet"
        fun newInstance(args: Bundle): MarketPlaceFilterFragment {
            val fragment = MarketPlaceFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomsheetMarketPlaceFilterBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateFilter must run before initUi so that sortByFilter is already restored when initUi
        // calls setSortTypeFilter to check the matching radio button.
        updateFilter()
        initUi()
        onClick()
        observeLiveData()
    }

    private fun getCategoryFilter() {
        // The cache is read only when the view model holds no categories, so checks made earlier
        // in CategoryTypeFragment survive when this screen is reopened.
        if (marketPlaceFilterViewModel.categoryFilterData.value.isNullOrEmpty()) {
            dbHelper.getDataList<MarketPlaceCategoryResult>(object : OnCacheLoadListener<MarketPlaceCategoryResult> {
                override fun onResponse(response: List<MarketPlaceCategoryResult>) {
                    val menu = ArrayList<NewsFeedFilterPostTypeFilter>()
                    // Each cached category becomes an unchecked entry, with its name as filterName
                    // and its id as filterValue, which later becomes the category filter sent on
                    // Confirm.
                    response.map {
                        menu.add(
                            NewsFeedFilterPostTypeFilter(
                                filterName = it.name,
                                filterValue = it.id,
                                isChecked = false,
                            )
                        )
                    }
                    marketPlaceFilterViewModel.updateCategoryTypeFilter(menu)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            // The screen-view event name depends on whether the current user is a resident or
            // staff.
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCommunityMarketplaceFilterScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCommunityMarketplaceFilterScreen)
        }
    }

    private fun observeLiveData() {
        marketPlaceFilterViewModel.categoryFilterData.observe(viewLifecycleOwner) {
            binding.tvCategoryValue.apply {
                // Summary rules: with 5 categories, 0 checked shows Default, 2 checked named A and
                // B shows "A, B", all 5 checked shows All, and an empty or null list also shows
                // All.
                if (!it.isNullOrEmpty()) {
                    val tempList = it.filter { it.isChecked }
                    if (tempList.isEmpty()) { //default
                        text = this@MarketPlaceFilterFragment.context?.resources?.getString(R.string.common_default)
                    } else {
                        // The half-open range 1..<size leaves out the case where every category is
                        // checked, which falls through to All.
                        if (tempList.size in 1..<it.size) {
                            val newFeedFilterList = tempList.map { it.filterName }
                            // The list's toString gives "[A, B]", and stripping the brackets
                            // leaves "A, B".
                            this.text = newFeedFilterList.toString().replace("[", "").replace("]", "")
                        } else { //all
                            this.text = this@MarketPlaceFilterFragment.context?.resources?.getString(R.string.common_all)
                        }
                    }
                } else {
                    text = this@MarketPlaceFilterFragment.context?.resources?.getString(R.string.common_all)
                }
            }
            binding.executePendingBindings()
        }
    }

    private fun initUi() {
        getCategoryFilter()
        setSortTypeFilter()
    }

    private fun onClick() {
        // One listener, set through the binding, serves every clickable row and button and
        // dispatches on the view id.
        binding.setClickListener(View.OnClickListener {
            when (it.id) {
                R.id.clCategory -> {
                    val bundle = Bundle()
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    HandleBackStack.addFragmentAndBackStack(
                        lastFragment = HandleBackStack.activeMenu,
                        newFragment = CategoryTypeFragment.newInstance(bundle)
                    )
                }

                R.id.clSortBy -> {
                    // Expanding the sort options hides the one-line sort summary and turns the
                    // arrow to 270 degrees; collapsing shows the summary again and resets the
                    // arrow.
                    if (binding.clSortByFilter.isGone()) {
                        binding.tvSortByValue.gone()
                        binding.clSortByFilter.visible()
                        binding.ivCategoryArrow.rotation = 0f
                        binding.ivSortByArrow.rotation = 270f
                    } else {
                        binding.tvSortByValue.visible()
                        binding.clSortByFilter.gone()
                        binding.ivSortByArrow.rotation = 0f
                    }
                }

                R.id.tvClose -> {
                    activity?.onBackPressed()
                }

                // The screen is popped first, and the filter list is then rebuilt from the
                // fragment's fields and the view model's category list.
                R.id.tvConfirm -> {
                    activity?.onBackPressed()
                    marketPlaceFilterList.clear()

                    marketPlaceFilterViewModel.categoryFilterData.value?.let {
                        // Passes the current category list back to the view model so that the
                        // checked state is kept as the applied category selection.
                        marketPlaceFilterViewModel.setCategoryFilterDataList(it)
                    }
                    applySortTypeFilter()
                    applyPostTypeFilter()
                    applyMyListingTypeFilter()
                    marketPlaceFilterViewModel.mutableMarketPlaceFilter.postValue(marketPlaceFilterList)
                }

                R.id.tvReset -> {
                    sortByFilter = ""
                    marketPlaceFilterList.clear()
                    binding.switchMyListing.isChecked = false
                    // This sets sortByFilter back to new-to-old and checks that radio, but it adds
                    // nothing to marketPlaceFilterList, so the list posted below stays empty.
                    setDefaultSortTypeFilter()

                    // The existing items are unchecked in place, then the same list is set again
                    // so the view model holds the cleared selection.
                    marketPlaceFilterViewModel.categoryFilterData.value?.forEach {
                        it.isChecked = false
                    }
                    marketPlaceFilterViewModel.categoryFilterData.value?.let {
                        marketPlaceFilterViewModel.setCategoryFilterDataList(it)
                    }
                    activity?.onBackPressed()
                    marketPlaceFilterViewModel.mutableMarketPlaceFilter.postValue(marketPlaceFilterList)
                }
            }
        })

        // Setting an already-checked button from setSortTypeFilter does not change its state, so
        // this listener is not called again in a loop.
        binding.rgSortBy.setOnCheckedChangeListener { group, checkedId ->
            val radio = group.findViewById<View>(checkedId) as RadioButton
            sortByFilter = if (radio.isChecked) {
                radio.text.toString()
            } else {
                ""
            }
            setSortTypeFilter()
        }
    }

    /**
     * Syncs the radio group and the summary label from sortByFilter by comparing it with localized
     * labels; text that matches no label unchecks all four buttons.
     */
    private fun setSortTypeFilter() {
        context?.let {
            when (sortByFilter) {
                it.resources.getString(R.string.common_new_to_old_sorting) -> binding.rbNewToOld.isChecked = true

                it.resources.getString(R.string.common_old_to_new_sorting) -> binding.rbOldToNew.isChecked = true

                it.resources.getString(R.string.marketplace_price_low_to_high_symbol) -> binding.rbLowToHigh.isChecked = true

                it.resources.getString(R.string.marketplace_price_high_to_low_symbol) -> binding.rbHighToLow.isChecked = true

                else -> {
                    binding.rbNewToOld.isChecked = false
                    binding.rbOldToNew.isChecked = false
                    binding.rbLowToHigh.isChecked = false
                    binding.rbHighToLow.isChecked = false
                }
            }
            binding.tvSortByValue.text = sortByFilter
            // The summary label is shown only when a sort is chosen.
            binding.tvSortByValue.setVisible(sortByFilter.isNotEmpty())
        }
    }

    /**
     * Appends one entry only when filterName is non-empty, so an unset sort adds nothing;
     * sortOrder defaults to desc and sortField to _id.
     */
    private fun getMarketPlaceFilterItem(
        filterType: String,
        filterName: String,
        sortOrder: String = "desc",
        sortField: String = "_id",
        categoryFilter: String? = "",
        isFilterVisible: Boolean = false,
    ) {
        if (filterName.isNotEmpty()) {
            marketPlaceFilterList.add(
                NewsFeedFilter(
                    filterType = filterType,
                    filterName = filterName,
                    sortOrder = sortOrder,
                    sortField = sortField,
                    postFilter = categoryFilter,
                    isFilterVisible = isFilterVisible,
                )
            )
        }
    }

    /**
     * Maps the label to an order and field: new-to-old gives desc on _id, old-to-new gives asc on
     * _id, low-to-high gives asc on price, and any other text gives desc on price. An empty
     * sortByFilter still reaches the else branch but is dropped by getMarketPlaceFilterItem.
     */
    private fun applySortTypeFilter() {
        context?.let {
            when (sortByFilter) {
                it.resources.getString(R.string.common_new_to_old_sorting) ->
                    getMarketPlaceFilterItem(
                        "SORT_TYPE_FILTER",
                        sortByFilter,
                        "desc",
                        "_id"
                    )

                it.resources.getString(R.string.common_old_to_new_sorting) ->
                    getMarketPlaceFilterItem(
                        "SORT_TYPE_FILTER",
                        sortByFilter,
                        "asc",
                        "_id"
                    )

                it.resources.getString(R.string.marketplace_price_low_to_high_symbol) ->
                    getMarketPlaceFilterItem(
                        "SORT_TYPE_FILTER",
                        sortByFilter,
                        "asc",
                        "price"
                    )

                else ->
                    getMarketPlaceFilterItem(
                        "SORT_TYPE_FILTER",
                        sortByFilter,
                        "desc",
                        "price"
                    )
            }
        }
    }

    /**
     * Adds one visible POST_BY_TYPE_FILTER entry per checked category, carrying the category id
     * from filterValue as postFilter.
     */
    private fun applyPostTypeFilter() {
        marketPlaceFilterViewModel.categoryFilterData.value?.forEach {
            if (it.isChecked) {
                getMarketPlaceFilterItem(
                    "POST_BY_TYPE_FILTER",
                    it.filterName,
                    "desc",
                    "_id",
                    categoryFilter = it.filterValue,
                    isFilterVisible = true,
                )
            }
        }
    }

    /**
     * Records the switch state and, when it is on, appends a visible entry labelled with the
     * localized my-listings text.
     */
    private fun applyMyListingTypeFilter() {
        isMyListing = binding.switchMyListing.isChecked
        if (binding.switchMyListing.isChecked) {
            context?.resources?.let {
                getMarketPlaceFilterItem(
                    "MY_LISTING_TYPE_FILTER",
                    it.getString(R.string.common_my_listings_only),
                    "asc",
                    "_id",
                    isFilterVisible = true,
                )
            }
        }
    }

    /**
     * Restores the choices from the last applied list: if there are several SORT_TYPE_FILTER
     * entries the last one wins, and any MY_LISTING_TYPE_FILTER entry turns the switch on.
     * Category checks are not read here because the view model's category list already holds them.
     */
    private fun updateFilter() {
        sortByFilter = ""
        isMyListing = false

        marketPlaceFilterViewModel.marketPlaceFilterList.forEach { filter ->
            when (filter.filterType) {
                "SORT_TYPE_FILTER" ->
                    sortByFilter = filter.filterName

                "MY_LISTING_TYPE_FILTER" ->
                    isMyListing = true
            }
        }

        setMyListingFilter()
        // Falls back to new-to-old when the saved list had no sort entry.
        setDefaultSortTypeFilter()
    }

    private fun setDefaultSortTypeFilter() {
        if (sortByFilter.isEmpty()) {
            sortByFilter = context?.resources?.getString(R.string.common_new_to_old_sorting) ?: ""
            setSortTypeFilter()
        }
    }

    private fun setMyListingFilter() {
        // Delayed so the switch state is applied after the view has been laid out
        Handler(Looper.getMainLooper()).postDelayed({
            binding.switchMyListing.isChecked = isMyListing
        }, 200L)
    }
}
