/*
 * Lets the user pick a news feed sort order and post types, then publishes the chosen criteria as
 * a list of NewsFeedFilter entries. State lives in the activity-scoped NewsFeedFilterViewModel:
 * the saved filter list seeds the sort choice on open, the post-filter LiveData drives the
 * post-type summary, and Confirm or Reset posts a new list there before going back. On view
 * creation the sort choice is restored first, then the radios are synced, then the listeners are
 * attached and LiveData is observed.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewsFeedFilterBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.visible

class NewsFeedFilterFragment : BaseFragment() {

    private lateinit var binding: FragmentNewsFeedFilterBinding
    /**
     * Scoped to the activity, so the same instance and its data are shared with other fragments of
     * that activity and outlive this screen.
     */
    private val newsFeedFilterViewModel by activityViewModels<NewsFeedFilterViewModel>()
    private var postTypeFilterList: ArrayList<NewsFeedFilterPostTypeFilter> = arrayListOf()
    /**
     * Holds the label text of the chosen sort radio, or empty for none; it is matched against
     * localized string resources, not fixed keys.
     */
    private var sortByFilter: String = ""
    /**
     * Rebuilt from scratch on each Confirm and emptied on Reset, then posted to the view model.
     */
    private var newsFeedFilterList: ArrayList<NewsFeedFilter> = arrayListOf()

    companion object {
        fun newInstance(args: Bundle): NewsFeedFilterFragment {
            return NewsFeedFilterFragment().apply {
                arguments = args
            }
        }

        const val TAG = "NewsFeedFilterBottomSheet"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsFeedFilterBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before onClick registers the radio listener, so the radio checks made while
        // restoring do not fire that callback.
        setPreviouslySelectedSortByFilter()
        initUi()
        onClick()
        observeLiveData()
    }

    override fun onResume() {
        super.onResume()
        //track Analytics screen view
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCommunityNewsFeedFilterScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCommunityNewsFeedFilterScreen)
        }
    }

    private fun observeLiveData() {
        newsFeedFilterViewModel.getPostFilterData().observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // Only checked post types count toward the summary label.
                val ownerList = list.filter { filter -> filter.isChecked }.toList()
                when {
                    ownerList.isEmpty() -> {
                        binding.tvPostTypeValue.text =
                            context?.resources?.getString(R.string.common_default)
                    }

                    // Seven or more checked types collapse to the "all" label; for example, seven
                    // checked shows "all" and six still lists the names.
                    ownerList.size > 6 -> {
                        binding.tvPostTypeValue.text = context?.resources?.getString(R.string.common_all)
                    }

                    else -> {
                        // The list's toString gives "[A, B]", and stripping the brackets leaves
                        // "A, B".
                        binding.tvPostTypeValue.text =
                            ownerList.map { it.filterName }.toString().replace("[", "")
                                .replace("]", "")
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    private fun initUi() {
        setSortTypeFilter()
    }

    private fun onClick() {
        binding.clickListener = View.OnClickListener {
            when (it.id) {
                binding.tvReset.id -> {
                    // After clearing, setDefaultSortTypeFilter puts the sort back to new-to-old on
                    // screen, but that sort is not published.
                    sortByFilter = ""
                    setDefaultSortTypeFilter()
                    newsFeedFilterList.clear()
                    // map is used only for its side effect: each shared item is unchecked in
                    // place.
                    newsFeedFilterViewModel.getPostFilterData().value?.map { filter ->
                        filter.isChecked = false
                    }
                    // The mutated list is set again so observers of the post-filter data are
                    // notified.
                    newsFeedFilterViewModel.getPostFilterData().value?.let { list ->
                        newsFeedFilterViewModel.setPostFilterDataList(value = list)
                    }
                    // An empty list is published, so no sort or post-type filter is applied.
                    // postValue delivers asynchronously on the main thread.
                    newsFeedFilterViewModel.getMutableNewsFeedFilter().postValue(newsFeedFilterList)
                    activity?.onBackPressed()
                }

                binding.tvConfirm.id -> {
                    newsFeedFilterList.clear()
                    newsFeedFilterViewModel.getPostFilterData().value?.let { list ->
                        newsFeedFilterViewModel.setPostFilterDataList(value = list)
                    }
                    // The sort entry is added before the post-type entries, so it comes first in
                    // the published list.
                    applySortTypeFilter()
                    applyPostTypeFilter()
                    newsFeedFilterViewModel.getMutableNewsFeedFilter().postValue(newsFeedFilterList)
                    activity?.onBackPressed()
                }

                binding.clSortBy.id -> {
                    // Toggles the inline sort options. Opening them hides the summary value and
                    // rotates the sort arrow to 270 degrees; closing does the reverse.
                    if (binding.clSortByFilter.isGone()) {
                        binding.tvSortByValue.gone()
                        binding.clSortByFilter.visible()
                        binding.ivPostTypeArrow.rotation = 0F
                        binding.ivSortByArrow.rotation = 270F
                    } else {
                        binding.tvSortByValue.visible()
                        binding.clSortByFilter.gone()
                        binding.ivSortByArrow.rotation = 0F
                    }
                }

                binding.clPostType.id -> {
                    // These bundle keys configure the pushed screen's toolbar and bottom tabs. The
                    // fragment is added to the back stack of the currently active menu.
                    val postTypeFragment = PostTypeFragment.newInstance(Bundle().apply {
                        putString("toolbarType", "toolbarWithBackIcon")
                        putBoolean("isDefaultToolbarVisible", false)
                        putBoolean("isVisibleBottomTabs", false)
                    })
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, postTypeFragment)
                }

                binding.tvClose.id -> {
                    activity?.onBackPressed()
                }
            }
        }

        binding.rgSortBy.setOnCheckedChangeListener { group, checkedId ->
            val radio = group.findViewById<View>(checkedId) as RadioButton
            // The label text becomes the filter key, and setSortTypeFilter then refreshes the
            // summary label from it.
            sortByFilter = if (radio.isChecked) radio.text.toString() else ""
            setSortTypeFilter()
        }
    }

    /**
     * Checks the radio whose label equals sortByFilter. If nothing matches, including empty, it
     * clears all three radios and hides the summary value. It does nothing when the fragment has
     * no context.
     */
    private fun setSortTypeFilter() {
        context?.let { context ->
            when (sortByFilter) {
                context.resources.getString(R.string.common_new_to_old_sorting) -> binding.rbNewToOld.isChecked = true
                context.resources.getString(R.string.common_old_to_new_sorting) -> binding.rbOldToNew.isChecked = true
                context.resources.getString(R.string.newsfeed_most_liked) -> binding.rbMostLiked.isChecked = true
                else -> {
                    binding.rbNewToOld.isChecked = false
                    binding.rbOldToNew.isChecked = false
                    binding.rbMostLiked.isChecked = false
                }
            }
            binding.tvSortByValue.text = sortByFilter
            binding.tvSortByValue.setVisible(sortByFilter.isNotEmpty())
        }
    }

    private fun getNewsFeedFilterItem(filterType: String, filterName: String, sortOrder: String = "desc", sortField: String = "_id", postFilter: String = "", isFilterVisible: Boolean = false) {
        // An empty name adds nothing, so "no sort" or an unnamed type never produces an entry.
        if (filterName.isNotEmpty()) {
            newsFeedFilterList.add(
                NewsFeedFilter(
                    filterType = filterType,
                    filterName = filterName,
                    sortOrder = sortOrder,
                    sortField = sortField,
                    postFilter = postFilter,
                    isFilterVisible = isFilterVisible
                )
            )
        }
    }

    /**
     * Maps the label to server sort settings. New to old gives desc on published_date, old to new
     * gives asc on published_date, and most liked gives desc on likes_count.
     */
    private fun applySortTypeFilter() {
        context?.let { context ->
            when (sortByFilter) {
                context.resources.getString(R.string.common_new_to_old_sorting)
                -> getNewsFeedFilterItem("SORT_TYPE_FILTER", sortByFilter, "desc", "published_date")

                context.resources.getString(R.string.common_old_to_new_sorting)
                -> getNewsFeedFilterItem("SORT_TYPE_FILTER", sortByFilter, "asc", "published_date")

                context.resources.getString(R.string.newsfeed_most_liked)
                -> getNewsFeedFilterItem("SORT_TYPE_FILTER", sortByFilter, "desc", "likes_count")

                else
                -> getNewsFeedFilterItem("SORT_TYPE_FILTER", "", "desc", "published_date")
            }
        }
    }

    private fun applyPostTypeFilter() {
        // map is used only for side effects; each checked post type appends one entry whose
        // postFilter is its filterValue.
        newsFeedFilterViewModel.getPostFilterData().value?.filter { filter -> filter.isChecked }?.map {
            // The comment and liked markers, or a value equal to the signed-in user's id, are
            // classed as personal filters. Every other value is a plain post-type filter.
            if (it.filterValue == "MY_COMMENT_FILTER" || it.filterValue == "MY_LIKED_FILTER" || it.filterValue == dataManager.getUserId()) {
                getNewsFeedFilterItem("MY_POST_COMMENT_LIKE_FILTER", it.filterName, "desc", "_id", it.filterValue, true)
            } else {
                getNewsFeedFilterItem("POST_BY_TYPE_FILTER", it.filterName, "desc", "_id", it.filterValue, true)
            }
        }
    }

    private fun setPreviouslySelectedSortByFilter() {
        sortByFilter = ""
        // If several sort entries are saved, the last one wins. With none, the value stays empty
        // and the default is applied below.
        for (filter in newsFeedFilterViewModel.newsFeedFilterList) {
            if (filter.filterType == "SORT_TYPE_FILTER") {
                sortByFilter = filter.filterName
            }
        }
        setDefaultSortTypeFilter()
    }

    private fun setDefaultSortTypeFilter() {
        // This only fills in a sort when none is set. If the fragment has no context, sortByFilter
        // stays empty and setSortTypeFilter also does nothing.
        if (sortByFilter.isEmpty()) {
            context?.resources?.let { resources ->
                sortByFilter = resources.getString(R.string.common_new_to_old_sorting)
            }
            setSortTypeFilter()
        }
    }

}
