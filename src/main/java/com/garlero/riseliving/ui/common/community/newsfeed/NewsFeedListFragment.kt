/*
 * Shows a paginated feed of community posts in a RecyclerView, filling it first from the local
 * database cache and then from server pages. getListData builds a NewsFeedListRequest from the
 * search text, the filter chips, the "type" argument and the "poll" access check, then hands it to
 * NewsFeedViewModel. The list observer in observerLiveData enriches each returned post and appends
 * it to listNewsFeed, the list the adapter was given. Activity-scoped view models carry edits,
 * deletions, new posts, likes, comments and poll votes from other screens back into that list.
 * Filter changes go through applyFilter, which resets paging and reloads.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewsFeedListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.filter.NewsFeedFilterFragment
import com.garlero.riseliving.ui.common.community.filter.adapter.NewsFeedFilterChipAdapter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.adapter.NewsFeedListAdapter
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Supplies the paging hooks of BaseFragmentWithScrollRecyclerView (getLayoutManager, initAdapter,
 * getListData, addLoaderInList, isLoadMoreInProgress, getDataListSize) and uses its numberOfPages,
 * isLastPage and recyclerViewAdapter.
 */
class NewsFeedListFragment : BaseFragmentWithScrollRecyclerView() {
    /**
     * Scoped to this fragment, while the two view models below are activity-scoped, so detail and
     * filter screens in the same activity see the same instances.
     */
    private val newsFeedViewModel by viewModels<NewsFeedViewModel>()
    private val newsFeedSharedViewModel by activityViewModels<NewsFeedSharedViewModel>()
    private val newsFeedFilterViewModel by activityViewModels<NewsFeedFilterViewModel>()
    /**
     * initAdapter creates a fresh list and passes it to the adapter; everything else mutates it in
     * place and then notifies recyclerViewAdapter.
     */
    private var listNewsFeed: ArrayList<NewsFeedItem> = ArrayList()
    /**
     * Placeholder row for load-more. onViewCreated flags it with showLoading, which is how
     * isLoadMoreInProgress tells it apart from posts.
     */
    private var loadingItem: NewsFeedItem = NewsFeedItem()
    /**
     * Id of the post whose like was last sent. The like-success observer finds the row by this id,
     * so a newer tap replaces the target of a pending response.
     */
    private var selectedNewsFeedId: String = ""
    private var binding: FragmentNewsFeedListBinding? = null
    private var filterAdapter: NewsFeedFilterChipAdapter? = null
    /**
     * Chips shown in rvFilterChipView, shared with NewsFeedFilterChipAdapter and read by
     * getListData. When a search is active, its entry is placed at index 0.
     */
    private val filterList: ArrayList<NewsFeedFilter> = ArrayList()
    /**
     * Becomes true once any server page arrives, after which a late cache callback no longer adds
     * cached rows.
     */
    private var isServerDataLoaded: Boolean = false
    /**
     * Read from the "type" argument. The values 1, 2 and 4 choose category ids in getListData and
     * getDBDataFilterIds; any other value, including the default 0, chooses none there.
     */
    private var newsFeedType: Int = 0
    /**
     * A non-empty value is sent as searchTitle and switches the empty state to clSearchError.
     */
    private var searchString = ""

    companion object {
        /**
         * isIntermixedFeedWithManagement only matters for type 4. isManagementUpdates is stamped
         * on every loaded post and decides whether the poll category is added for type 2.
         */
        fun newInstance(
            type: Int,
            isManagementUpdates: Boolean,
            isIntermixedFeedWithManagement: Boolean = false
        ) =
            NewsFeedListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putBoolean(
                        "isManagementUpdates",
                        isManagementUpdates
                    )
                    putBoolean(
                        "isIntermixedFeedWithManagement",
                        isIntermixedFeedWithManagement
                    )
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments the type falls back to 0, so no category id is picked from the type.
        newsFeedType = arguments?.getInt("type", 0) ?: 0
        binding = FragmentNewsFeedListBinding.inflate(inflater, container, false)
        if (context == null) {
            return binding?.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any loader row is appended, because isLoadMoreInProgress relies on
        // this flag.
        loadingItem.showLoading = true
        initUi()
        observerLiveData()
    }

    private fun initUi() {
        getNewsFeedListFromCache()
        initNewsFeedFilterAdapter()
    }

    private fun getNewsFeedListFromCache() {
        // Asks dbHelper for cached items through the servicesCategoryId parameter, using the same
        // type-based ids that the unfiltered server request uses.
        dbHelper.getDataListByParameter("servicesCategoryId", getDBDataFilterIds(), object : OnCacheLoadListener<NewsFeedItem> {
            override fun onResponse(response: List<NewsFeedItem>) {
                // An empty cache result is ignored. Once server data has arrived, cached rows are
                // dropped so the two sources never mix in the list.
                if (response.isNotEmpty() && !isServerDataLoaded) {
                    listNewsFeed.addAll(response.sortedWith(NewsFeedListFragmentGetNewsFeedListFromCacheOnResponseInlinedSortedByDescendingClosure1x1<NewsFeedItem>()))
                    recyclerViewAdapter?.notifyDataSetChanged()
                    onContentLoadEnd()
                }
            }
        })
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    /**
     * If there is no context, no new adapter is created, yet listNewsFeed has already been
     * replaced by an empty list.
     */
    override fun initAdapter() {
        listNewsFeed = ArrayList()
        context?.also {
            recyclerViewAdapter = NewsFeedListAdapter(it, listNewsFeed, dbHelper, dataManager, object : NewsFeedListAdapter.NewsFeedAdapterListener {

                // Sends the opposite of the row's current isLiked. The row itself only changes
                // when updateNewsFeedLikeEvent succeeds: isLiked false with likesCount 3 sends
                // likeStatus true, and on success the row shows 4 and liked.
                override fun onClickLike(position: Int) {
                    // Positions from the adapter are bounds-checked because the list can shrink
                    // between binding and click.
                    if (position in listNewsFeed.indices) {
                        selectedNewsFeedId = listNewsFeed[position].id
                        val updateLikePostRequest = UpdateLikePostRequest()
                        updateLikePostRequest.newsId = listNewsFeed[position].id
                        updateLikePostRequest.usersId = dataManager.userId
                        updateLikePostRequest.likeStatus = !listNewsFeed[position].isLiked

                        newsFeedViewModel.updateLikeStatus(updateLikePostRequest)
                    }
                }

                override fun onItemClick(position: Int) {
                    if (position in listNewsFeed.indices) {
                        openNewsFeedDetail(listNewsFeed[position])
                    }
                }

            })
        }
    }

    /**
     * Does nothing until isFragmentInitialized. The first branch handles filter chips; the second
     * builds the default request with a fixed published_date descending sort.
     */
    override fun getListData(page: Int) {
        if (isFragmentInitialized) {
            var request = NewsFeedListRequest()
            if (searchString.isNotEmpty())
                request.searchTitle = searchString

            // Only post-by-type chips set this flag. Sort or "my" chips alone still let the feed
            // type choose the categories.
            var isFilterApplied = false
            if (filterList.isNotEmpty()) {
                for (item in filterList) {
                    // Entries of any other filterType, such as SEARCH_FILTER, are skipped here;
                    // the search travels through searchString instead.
                    when (item.filterType) {
                        "SORT_TYPE_FILTER" -> {
                            request.sortField = item.sortField
                            request.sortOrder = item.sortOrder
                        }
                        "POST_BY_TYPE_FILTER" -> {
                            // Each post-by-type chip appends to serviceCategoryId, so several
                            // chips accumulate ids. The third value appends two ids and sets
                            // userTypeId to "4".
                            when (item.postFilter) {
                                "56a9e78bd42aba0fd731b1df" ->
                                    request.serviceCategoryId += "56a9e78bd42aba0fd731b1df"
                                "5787386661f925afa18240c4" ->
                                    request.serviceCategoryId += "5787386661f925afa18240c4"
                                "5787389761f925afa18240c5" -> {
                                    request.serviceCategoryId += "5787389761f925afa18240c5"
                                    request.serviceCategoryId += "5787386661f925afa18240c4"
                                    request.userTypeId = "4"
                                }
                                "56ab40b8d42aba0fd731b1e4" ->
                                    request.serviceCategoryId += "56ab40b8d42aba0fd731b1e4"
                            }
                            isFilterApplied = true
                        }
                        "MY_POST_COMMENT_LIKE_FILTER" -> {
                            when (item.postFilter) {
                                "MY_LIKED_FILTER" -> {
                                    request.myLiked = true
                                }
                                "MY_COMMENT_FILTER" -> {
                                    request.myCommented = true
                                }
                                else -> {
                                    // Any other value counts as a "my posts" chip only when it
                                    // equals the current userId; anything else is ignored.
                                    if (item.postFilter == dataManager.userId)
                                        dataManager.userId?.also {
                                            request.myPost = it
                                        }
                                }

                            }
                        }
                    }
                }
                // Without a post type filter the feed type decides the categories
                if (!isFilterApplied) {
                    // These branches assign a new array rather than append, replacing any ids set
                    // earlier in this branch.
                    when (newsFeedType) {
                        1 ->
                            request.serviceCategoryId = arrayOf("56a9e78bd42aba0fd731b1df")
                        2 ->
                            request.serviceCategoryId = arrayOf("5787386661f925afa18240c4")
                        4 ->
                            when {
                                // For an intermixed type-4 feed, the ids depend on the "news" and
                                // "emrgncy" access checks in setNewsServiceCategoryId.
                                arguments?.getBoolean("isIntermixedFeedWithManagement", false) == true -> {
                                    request = setNewsServiceCategoryId(request)
                                }
                                else -> {
                                    request.serviceCategoryId = arrayOf("5787389761f925afa18240c5")
                                }
                            }
                    }

                    // The poll id is appended only when no post-by-type chip is active; otherwise
                    // polls come only from a chip.
                    isServiceCategoryAccess("poll", false)
                        .takeIf { it }?.also {
                            request.serviceCategoryId += "56ab40b8d42aba0fd731b1e4"
                        }
                }

            } else {
                // The same type mapping as the filtered path, used when filterList is empty.
                when (newsFeedType) {
                    1 ->
                        request.serviceCategoryId = arrayOf("56a9e78bd42aba0fd731b1df")
                    2 ->
                        request.serviceCategoryId = arrayOf("5787386661f925afa18240c4")
                    4 ->  {
                        when {
                            arguments?.getBoolean("isIntermixedFeedWithManagement", false) == true -> {
                                request = setNewsServiceCategoryId(request)
                            }
                            else -> {
                                request.serviceCategoryId = arrayOf("5787389761f925afa18240c5")
                            }
                        }
                    }
                }

                // With "poll" access, the poll id is appended unless isManagementUpdates is true
                // and the type is 2. For example, management updates with type 2 get no poll id,
                // while type 1 gets it. Missing arguments give null, which takes the second
                // branch.
                arguments?.getBoolean("isManagementUpdates", false).also { isMgmtUpdate ->
                    when {
                        isMgmtUpdate == true && (isServiceCategoryAccess("poll", false) && newsFeedType != 2) -> {
                            request.serviceCategoryId += "56ab40b8d42aba0fd731b1e4"
                        }
                        isMgmtUpdate != true && isServiceCategoryAccess("poll", false) -> {
                            request.serviceCategoryId += "56ab40b8d42aba0fd731b1e4"
                        }
                    }
                }

                // Default sort applies only without filters. With filters, the sort comes from a
                // sort chip or stays at the request's default.
                request.sortField = "published_date"
                request.sortOrder = "desc"
            }
            // After applyFilter this is the reset numberOfPages; during scrolling the base class
            // passes its page value.
            request.pageNumber = page
            newsFeedViewModel.getNewsFeedPostList(request)
        }
    }

    /**
     * Stops a second placeholder from being appended while one is already last.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            listNewsFeed.add(loadingItem)
        }
    }

    /**
     * True when the last row is the loading placeholder.
     */
    override fun isLoadMoreInProgress() = listNewsFeed[listNewsFeed.size - 1].showLoading

    override fun getDataListSize() = listNewsFeed.size

    /**
     * Appends to the given request and returns that same object. 5787389761f925afa18240c5 is
     * always added first. 5787386661f925afa18240c4 follows when "emrgncy" access is granted, then
     * 56a9e78bd42aba0fd731b1df when "news" access is granted.
     */
    private fun setNewsServiceCategoryId(newsFeedListRequest: NewsFeedListRequest): NewsFeedListRequest {
        val isNewsAccess = isServiceCategoryAccess("news", false)
        val isEmergencyAccess = isServiceCategoryAccess("emrgncy", false)

        when {
            isNewsAccess && isEmergencyAccess -> {
                newsFeedListRequest.serviceCategoryId += "5787389761f925afa18240c5"
                newsFeedListRequest.serviceCategoryId += "5787386661f925afa18240c4"
                newsFeedListRequest.serviceCategoryId += "56a9e78bd42aba0fd731b1df"
            }
            !isNewsAccess && isEmergencyAccess -> {
                newsFeedListRequest.serviceCategoryId += "5787389761f925afa18240c5"
                newsFeedListRequest.serviceCategoryId += "5787386661f925afa18240c4"
            }
            isNewsAccess && !isEmergencyAccess -> {
                newsFeedListRequest.serviceCategoryId += "5787389761f925afa18240c5"
                newsFeedListRequest.serviceCategoryId += "56a9e78bd42aba0fd731b1df"
            }
            else -> {
                newsFeedListRequest.serviceCategoryId += "5787389761f925afa18240c5"
            }
        }
        return newsFeedListRequest
    }

    private fun observerLiveData() {
        // Loading is ignored. Failure and success both remove the placeholder first, so a failed
        // page does not leave a spinner row.
        newsFeedViewModel.newsFeedListPostEvent.observe(viewLifecycleOwner) {
            when (it) {
                Result.Loading -> {}
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    // Uses the exception message, or the generic string resource when the message
                    // is null.
                    displayError(it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
                is Result.Success -> {
                    removeLoadMoreLoader()
                    // If the response has no post list, nothing beyond removing the placeholder
                    // happens, and the page counter does not advance.
                    it.data.data?.communityPostList?.also { it ->
                        isServerDataLoaded = true

                        when {
                            // Page size is 20. A page of 13 or 0 items marks the last page, while
                            // exactly 20 allows another request.
                            it.isEmpty() || it.size < 20 ->
                                isLastPage = true
                        }

                        when {
                            // The first page replaces whatever is in the list, including rows
                            // loaded from the cache.
                            numberOfPages == 1 -> listNewsFeed.clear()
                        }

                        it.forEach {
                            // Copies the isManagementUpdates argument onto each post; posts keep
                            // their own value when there are no arguments.
                            arguments?.getBoolean("isManagementUpdates", false)?.also { isManagementUpdate ->
                                it.managementUpdates = isManagementUpdate
                            }
                        }

                        it.forEach { communityPostList ->
                            communityPostList.run {
                                // When likedUserIdList is present, it decides both isLiked
                                // (contains the current userId) and likesCount. A null list keeps
                                // the server's values.
                                likedUserIdList?.run {
                                    isLiked = any { it == dataManager.userId }
                                }

                                likedUserIdList?.run {
                                    likesCount = this.size
                                }

                                // Comments are refused only when setting data exists,
                                // showReplySectionMgmtNewsfeed is explicitly false and the
                                // category is 1 or 2. For example, category 2 with the setting
                                // false gives false, while category 3 gives true.
                                dbHelper.validateSettingPropertyData.run {
                                    isCommentAllowed = (this == null || showReplySectionMgmtNewsfeed != false) ||
                                            (category != 2 && category != 1)
                                }
                            }
                        }

                        listNewsFeed.addAll(it)
                        recyclerViewAdapter?.notifyDataSetChanged()

                        // Only page 1 is cached, and because the list was cleared above, the list
                        // saved holds just that page.
                        if (numberOfPages == 1) {
                            dbHelper.saveArrayToDBAsync(listNewsFeed)
                        }
                        // numberOfPages always holds the next page to request.
                        numberOfPages += 1
                        checkDataExistOrNot()
                    }
                }
            }
        }

        newsFeedViewModel.updateNewsFeedLikeEvent.observe(viewLifecycleOwner) {
            when (it) {
                Result.Loading -> {}
                is Result.Failure -> {
                    displayError(it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
                is Result.Success -> {
                    // The row is found by id rather than by position, so rows shifting during the
                    // request still update the right post; a post that has since disappeared is
                    // ignored.
                    listNewsFeed.indexOfFirst { listNewsFeedItem -> listNewsFeedItem.id == selectedNewsFeedId }.takeIf { it >= 0 }?.run {
                        listNewsFeed[this].run {
                            // The count and flag are flipped locally instead of reloading. Liked
                            // with 4 becomes unliked with 3.
                            likesCount = if (isLiked) likesCount - 1 else likesCount + 1
                            isLiked = !isLiked
                        }
                        recyclerViewAdapter?.notifyItemChanged(this)
                    }
                }
            }
        }

        newsFeedSharedViewModel.deletedNewsFeed.observe(viewLifecycleOwner) {
            // Events from other screens are matched by id. Deletion removes the row, while edits,
            // comments and likes replace it with the posted item.
            updateNewsFeedList(it, true)
        }

        newsFeedSharedViewModel.newsFeedEditedListItem.observe(viewLifecycleOwner) {
            updateNewsFeedList(it?.id, false, it)
        }

        newsFeedSharedViewModel.newsFeedItem.observe(viewLifecycleOwner) {
            it?.let { addNewsFeedItem(it) }
        }

        newsFeedSharedViewModel.commentedNewsFeedItem.observe(viewLifecycleOwner) {
            updateNewsFeedList(it?.id, false, it)
        }

        newsFeedSharedViewModel.likedNewsFeedItem.observe(viewLifecycleOwner) {
            updateNewsFeedList(it?.id, false, it)
        }

        // Rebuilds the chips from the filter screen's result, keeping any search chip first, and
        // mirrors them into the view model's list before reloading.
        newsFeedFilterViewModel.mutableNewsFeedFilter.observe(viewLifecycleOwner) {
            filterList.clear()
            newsFeedFilterViewModel.newsFeedFilterList.clear()

            if (searchString.isNotEmpty()) {
                filterList.add(getSearchItem())
            }
            filterList.addAll(it)
            newsFeedFilterViewModel.newsFeedFilterList.addAll(it)

            applyFilter()
        }

        newsFeedSharedViewModel.likedNewsFeedItem.observe(viewLifecycleOwner) {
            updateNewsFeedList(it?.id, false, it)
        }

        newsFeedSharedViewModel.votedPollItemId.observe(viewLifecycleOwner) {
            // A vote made on the poll screen marks the matching row as answered.
            updatePollListItem(it)
        }
    }

    /**
     * The chip bar, divider and a 60dp bottom padding appear only when at least one chip is
     * visible. Paging is then reset and the first page is requested with the refresh indicator on.
     */
    private fun applyFilter() {
        var isVisibleFilter = false
        filterList.find { it.isFilterVisible }?.let {
            isVisibleFilter = true
        }

        binding?.rvFilterChipView?.setVisible(filterList.isNotEmpty() && isVisibleFilter)
        binding?.viewDivider?.setVisible(filterList.isNotEmpty() && isVisibleFilter)

        filterAdapter?.notifyDataSetChanged()

        if (filterList.isNotEmpty() && isVisibleFilter) {
            binding?.veilRecyclerView?.setPadding(0, 0, 0,
                resources.getDimensionPixelSize(R.dimen.dimen_60dp)
            )
        } else {
            binding?.veilRecyclerView?.setPadding(0, 0, 0, 0)
        }

        resetPagination()
        binding?.refreshLayout?.isRefreshing = true
        getListData(numberOfPages)
    }

    private fun removeLoadMoreLoader() {
        // Removes every row matched by the placeholder predicate. The adapter is notified only
        // when rows remain, but onContentLoadEnd always runs.
        listNewsFeed.removeAll(NewsFeedListFragmentRemoveLoadMoreLoaderClosure)

        if (listNewsFeed.isNotEmpty())
            recyclerViewAdapter?.notifyDataSetChanged()
        onContentLoadEnd()
    }

    private fun checkDataExistOrNot() {
        // The search-style empty view is used while a search is active or chips are shown;
        // otherwise the plain no-results text is used.
        if (searchString.isNotEmpty() || binding?.rvFilterChipView?.isVisible() == true) {
            binding?.clSearchError?.setVisible(listNewsFeed.isEmpty())
            binding?.tvNoResults?.gone()
        } else {
            binding?.tvNoResults?.setVisible(listNewsFeed.isEmpty())
            binding?.clSearchError?.gone()
        }
    }

    private fun openNewsFeedDetail(newsFeedItem: NewsFeedItem?) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        // The detail screen gets the post id in the bundle and the full item through the shared
        // view model.
        bundle.putString("service_id", newsFeedItem?.id)
        // The previous edit is cleared before the next detail screen opens, so an old edit is not
        // replayed into this list.
        newsFeedSharedViewModel.resetEditedNewsFeedItemPreviousInstance()

        // Items whose servicesCategoryId equals 56ab40b8d42aba0fd731b1e4 open PollDetailFragment;
        // all others open NewsFeedDetailFragment. In each case the matching previous detail is
        // reset and the item posted before the fragment is pushed.
        if (newsFeedItem?.servicesCategoryId == "56ab40b8d42aba0fd731b1e4") {
            newsFeedSharedViewModel.resetPollDetailPreviousInstance()
            newsFeedSharedViewModel.mutableSetPollDetail.postValue(newsFeedItem)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                PollDetailFragment.newInstance(bundle)
            )
        } else {
            newsFeedSharedViewModel.resetNewFeedDetailPreviousInstance()
            newsFeedSharedViewModel.mutableSetNewsFeedDetail.postValue(newsFeedItem)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                NewsFeedDetailFragment.newInstance(bundle)
            )
        }

    }

    private fun initNewsFeedFilterAdapter() {
        val layoutManager = WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        // The horizontal chip row does not take part in the outer scroll.
        binding?.rvFilterChipView?.isNestedScrollingEnabled = false
        binding?.rvFilterChipView?.layoutManager = layoutManager

        filterAdapter = context?.let {
            NewsFeedFilterChipAdapter(it, filterList, object : NewsFeedFilterChipAdapter.NewsFeedFilterAdapterListener {
                // Removing the search chip also clears searchString, so the reload drops
                // searchTitle. The view model list is emptied before applyFilter and refilled with
                // the remaining chips afterwards. Post filter entries with the same filterName are
                // then unchecked so the filter screen matches.
                override fun deleteFilter(position: Int) {
                    if (position in filterList.indices) {
                        when (filterList[position].filterType) {
                            "SEARCH_FILTER" -> {
                                searchString = ""
                            }
                        }
                        val deletedFilter = filterList.removeAt(position)
                        newsFeedFilterViewModel.newsFeedFilterList.clear()
                        applyFilter()
                        newsFeedFilterViewModel.newsFeedFilterList.addAll(filterList)
                        newsFeedFilterViewModel.getPostFilterDataList()
                                ?.filter { item -> item.filterName == deletedFilter.filterName }
                                ?.forEach { filteredItem -> filteredItem.isChecked = false
                        }
                    }
                }
            })
        }
        binding?.rvFilterChipView?.adapter = filterAdapter
    }

    private fun updatePollListItem(pollId: String?) {
        // After updating the row, an empty id is posted; a redelivery of that value fails this
        // check and changes nothing.
        if (pollId?.isNotEmpty() == true) {
            listNewsFeed.indexOfFirst {
                it.id == pollId
            }.run {
                if (this in listNewsFeed.indices) {
                    listNewsFeed[this].run {
                        // Only pollAnswer is set to 1 locally; vote counts are not changed here.
                        pollAnswer = 1
                    }

                    this@NewsFeedListFragment.recyclerViewAdapter?.notifyItemChanged(this)
                    newsFeedSharedViewModel.mutableVotedPollItemId.postValue("")
                }
            }
        }
    }

    private fun addNewsFeedItem(newsFeedItem: NewsFeedItem) {
        // A post with an empty id is not inserted, but the empty-state views are refreshed either
        // way.
        if (newsFeedItem.id.isNotEmpty()) {
            listNewsFeed.add(0, newsFeedItem)
            this@NewsFeedListFragment.recyclerViewAdapter?.notifyDataSetChanged()
        }
        checkDataExistOrNot()
    }

    /**
     * Unlike getListData, an intermixed type-4 feed here takes all three ids without access
     * checks, and the poll id depends only on "poll" access, not on isManagementUpdates.
     */
    private fun getDBDataFilterIds(): ArrayList<String> {
        val dbIds = ArrayList<String>()
        when (newsFeedType) {
            1 ->
                dbIds.add("56a9e78bd42aba0fd731b1df")
            2 ->
                dbIds.add("5787386661f925afa18240c4")
            4 ->
                arguments?.getBoolean("isIntermixedFeedWithManagement", false).also { isMgmtUpdate ->
                    when {
                        isMgmtUpdate == true -> {
                            dbIds.add("5787386661f925afa18240c4")
                            dbIds.add("56a9e78bd42aba0fd731b1df")
                            dbIds.add("5787389761f925afa18240c5")
                        }
                        else -> {
                            dbIds.add("5787389761f925afa18240c5")
                        }
                    }
                }

        }
        isServiceCategoryAccess("poll", false).takeIf { it }?.also {
            dbIds.add("56ab40b8d42aba0fd731b1e4")
        }
        return dbIds
    }

    /**
     * Without isDeleted or an item, a matched row is left as is and only the adapter is refreshed.
     * After any match, an empty id is posted to mutableNewsFeedDeleteId.
     */
    private fun updateNewsFeedList(newsFeedId: String?, isDeleted: Boolean, newsFeedItem: NewsFeedItem? = null) {
        if (newsFeedId?.isNotEmpty() == true) {
            listNewsFeed.indexOfFirst {
                it.id == newsFeedId
            }.run {
                if (this in listNewsFeed.indices) {
                    val field = listNewsFeed[this]
                    when {
                        isDeleted -> {
                            listNewsFeed.remove(field)
                        }
                        newsFeedItem != null -> {
                            listNewsFeed[this] = newsFeedItem
                        }
                    }

                    this@NewsFeedListFragment.recyclerViewAdapter?.notifyDataSetChanged()
                    newsFeedSharedViewModel.mutableNewsFeedDeleteId.postValue("")
                    checkDataExistOrNot()
                }
            }
        }
    }

    fun showNewsFeedFilter() {
        // Returns without navigating when the fragment is not attached.
        if (!isAdded) {
            return
        }
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        // Post types are refreshed before NewsFeedFilterFragment is pushed.
        newsFeedFilterViewModel.updatePostTypeList()

        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)

        HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                NewsFeedFilterFragment.newInstance(bundle)
        )
    }

    /**
     * Replaces any existing search chip, inserts the new one at index 0 only for non-empty text,
     * then reloads from the first page.
     */
    fun searchNewsFeed(searchString: String) {
        this.searchString = searchString

        filterList.indexOfFirst {
            it.filterType == "SEARCH_FILTER"
        }.takeIf { it in filterList.indices }?.also {
            filterList.removeAt(it)
        }


        if (searchString.isNotEmpty()) {
            filterList.add(0, getSearchItem())
        }

        applyFilter()
    }

    /**
     * The chip is marked visible, so an active search alone shows the chip bar.
     */
    private fun getSearchItem(): NewsFeedFilter =
        NewsFeedFilter(
            "SEARCH_FILTER",
            searchString, isFilterVisible = true
        )
}
