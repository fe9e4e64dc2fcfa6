/*
 * Shows marketplace community posts (category 3) in a two-column paged grid, with filter and
 * search chips above it. On view creation it starts a Realm cache query and a category fetch, then
 * wires LiveData observers; server pages arrive through newsFeedListEvent and replace any cached
 * items on the first page. Search text and filters are merged into filterList, and every change
 * there runs applyFilter, which resets pagination and requests data again. Deletes, edits and new
 * posts made on other screens come in through the activity-scoped MarketPlaceSharedViewModel and
 * are applied to listMarketPlace in place.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMarketPlaceListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.filter.MarketPlaceFilterFragment
import com.garlero.riseliving.ui.common.community.filter.adapter.NewsFeedFilterChipAdapter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.adapter.MarketPlaceListAdapter
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmQuery
import timber.log.Timber

/**
 * Fills the paging hooks of BaseFragmentWithScrollRecyclerView (layout manager, adapter, page
 * request, loader row, list size) using listMarketPlace as the single backing list.
 */
class MarketPlaceListFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Fragment-scoped, so page and category results belong to this fragment alone.
     */
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * Activity-scoped and shared with the detail screen, which is how deletes, edits and new posts
     * reach this list.
     */
    private val marketPlaceSharedViewModel: MarketPlaceSharedViewModel by activityViewModels()
    /**
     * Activity-scoped and shared with MarketPlaceFilterFragment; its marketPlaceFilterList mirrors
     * filterList minus any search chip added here.
     */
    private val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()
    private var binding: FragmentMarketPlaceListBinding? = null
    /**
     * Holds posts plus, while a page is loading, the single loadingItem at its end.
     */
    private var listMarketPlace = ArrayList<NewsFeedItem>()
    /**
     * Once true, late Realm cache callbacks are ignored so they cannot append stale rows after
     * server data.
     */
    private var isServerDataLoaded: Boolean = false
    /**
     * One shared loader instance; onViewCreated sets its showLoading flag, which is what the
     * loader checks and removeLoadMoreLoader look for.
     */
    private var loadingItem: NewsFeedItem = NewsFeedItem()
    /**
     * Read from the "type" argument but not used elsewhere in this class.
     */
    private var newsFeedType: Int = 0
    private var filterAdapter: NewsFeedFilterChipAdapter? = null
    /**
     * Chips shown above the list; a search chip, when present, is kept at index 0.
     */
    private val filterList = ArrayList<NewsFeedFilter>()
    /**
     * Empty means no search is active; non-empty adds a search chip and sets searchTitle on
     * requests.
     */
    private var searchString: String = ""

    companion object {
        /**
         * The arguments bundle is empty, so "type" reads 0 and "isManagementUpdates" reads false
         * for instances made here.
         */
        fun newInstance(): MarketPlaceListFragment {
            val args = Bundle()
            val fragment = MarketPlaceListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        newsFeedType = arguments?.getInt("type",0) ?: 0

        binding = FragmentMarketPlaceListBinding.inflate(inflater, container, false)
        context ?:  return binding?.root
        return binding?.root
    }

    /**
     * The loader flag is set before initUi so that any loader row added later is recognisable by
     * removeLoadMoreLoader.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingItem.showLoading = true
        initUi()
        observerLiveData()
    }

    private fun initUi() {
        initMarketPlaceFilterAdapter()
        getMarketPlaceListFromCache()
        getMarketPlaceCategory()
    }

    /**
     * Loads previously saved category-3 posts from Realm so the grid has content before the first
     * server page arrives.
     */
    private fun getMarketPlaceListFromCache() {
        // 3 is the market place post category
       val list =  arrayListOf(3)
        val listener = object : OnCacheLoadListener<NewsFeedItem> {
            override fun onResponse(response: List<NewsFeedItem>) {
                // Cached rows are used only while no server page has been applied; after that they
                // would mix old data with fresh results.
                if (response.isNotEmpty() && !isServerDataLoaded) {
                    listMarketPlace.addAll(response)
                    recyclerViewAdapter?.notifyDataSetChanged()
                    onContentLoadEnd()
                }
            }
        }
        try {
            var query: RealmQuery<NewsFeedItem>?
            query = dbHelper.mRealm.where(NewsFeedItem::class.java)
            // With the single-entry list [3], size is 1, so the query becomes equalTo("category",
            // 3) with no or().
            for (i in list) {
                if (list.size > 1) {
                    query?.or()?.equalTo("category", i)
                } else {
                    query?.equalTo("category", i)
                }
            }
            // The query runs asynchronously; its results arrive through the change listener, built
            // from dbHelper and listener, not through this return value.
            val results = query?.findAllAsync()
            results?.addChangeListener(MarketPlaceListFragmentGetMarketPlaceListFromCacheInlinedGetDataListByParameterIntegerClosure(dbHelper, listener))
        } catch (e: Exception) {
            Timber.d("getDataListByParameter Exception " + e.message)
        }

    }

    /**
     * Two columns, except the loader row, which spans both so the spinner is centred across the
     * full width.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when ((recyclerViewAdapter as MarketPlaceListAdapter).getItemViewType(position)) {
                    (recyclerViewAdapter as MarketPlaceListAdapter).viewTypeLoader -> 2
                    else -> 1
                }
            }
        }
        return layoutManager
    }

    /**
     * listMarketPlace is recreated right before the adapter is built from it; the click callback
     * checks bounds because the list can shrink through deletes or loader removal.
     */
    override fun initAdapter() {
        listMarketPlace = ArrayList()
        context?.let {
            recyclerViewAdapter = MarketPlaceListAdapter(
                it,
                listMarketPlace,
                dataManager,
                object : OnItemClickListener {
                    override fun onClick(position: Int) {
                        if (position >= 0 && position < listMarketPlace.size) {
                            openMarketPlaceDetail(listMarketPlace[position])
                        }
                    }
                }
            )
        }
    }

    /**
     * Builds the page request from the current search and filters; this is also the refetch path
     * used by applyFilter.
     */
    override fun getListData(page: Int) {
        if(!isFragmentInitialized()) return
        val request = NewsFeedListRequest()
        if(searchString.isNotEmpty()){
            request.searchTitle = searchString
        }
        if (filterList.isNotEmpty()) {
            for (item in filterList) {
                // Only the first matching branch applies to each filter. If dataManager is not
                // initialised, a MY_LISTING_TYPE_FILTER item falls through to the category branch
                // below.
                when {
                    item.filterType == "SORT_TYPE_FILTER" -> {
                        request.sortField = item.sortField
                        request.sortOrder = item.sortOrder
                    }

                    item.filterType == "MY_LISTING_TYPE_FILTER" && isDataManagerInitialized() -> {
                        request.myPost = dataManager.userId
                    }

                    // Every other non-search filter adds its postFilter to the category ids. For
                    // example, two category chips with postFilter "a" and "b" give
                    // marketPlaceCategoryId ["a", "b"].
                    item.filterType != "SEARCH_FILTER" -> {
                        item.postFilter?.let { postFilter ->
                            if (!request.marketPlaceCategoryId.isNullOrEmpty()) {
                                request.marketPlaceCategoryId =
                                    request.marketPlaceCategoryId?.plus(postFilter)
                            } else {
                                request.marketPlaceCategoryId = arrayOf(postFilter)
                            }
                        }
                    }
                }
            }
        }
        request.pageNumber = page
        if(isDataManagerInitialized()){
            dataManager.propertyId?.let {
                request.propertyId = it
            }
        }
        // Restricts the server query to the same category 3 used by the cache query.
        request.category = arrayOf(3)
        newsFeedViewModel.getNewsFeedList(request)
    }

    /**
     * Adds the shared loader only if the last row is not already a loader, so a second call does
     * not add a duplicate.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            listMarketPlace.add(loadingItem)
        }
    }

    /**
     * The loader is always appended at the end, so the last row's flag shows whether a load-more
     * is pending.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return listMarketPlace[listMarketPlace.size - 1].showLoading
    }

    override fun getDataListSize(): Int {
        return listMarketPlace.size
    }

    private fun getMarketPlaceCategory() {
        newsFeedViewModel.getMarketPlaceCategory()
    }

    private fun observerLiveData() {
        // Page results: the loader is removed first, then the page is merged, saved if it is the
        // first one, and the page counter is advanced.
        newsFeedViewModel.newsFeedListEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                Result.Loading -> {}
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    displayError(event.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }

                is Result.Success -> {
                    removeLoadMoreLoader()
                    val newsFeedResponse: CommunityPostListResponse = event.data
                    val newsFeedList = newsFeedResponse.data?.communityPostList
                    if (newsFeedList != null) {
                        isServerDataLoaded = true
                        // A page of fewer than 20 posts is treated as the last. For example, 12
                        // items set lastPage, while exactly 20 allows another request.
                        if (newsFeedList.isEmpty() || newsFeedList.size < 20) {
                            lastPage = true
                        }
                        // The first page replaces everything, including cached rows, so a refresh
                        // or filter change starts from a clean list.
                        if (numberOfPages == 1) {
                            listMarketPlace.clear()
                        }
                        newsFeedList.forEach {
                            // The "isManagementUpdates" argument is copied onto each post; with
                            // newInstance it is always false.
                            arguments?.let { bundle ->
                                it.managementUpdates = bundle.getBoolean("isManagementUpdates", false)
                            }
                        }
                        // Marks a post as liked when the current user's id appears in its liker
                        // list; a null list leaves isLiked unchanged.
                        newsFeedList.forEach { newsFeedDataManager ->
                            newsFeedDataManager.likedUserIdList?.let { includeKeywords ->
                                newsFeedDataManager.isLiked = includeKeywords.any { it == dataManager.userId }
                            }
                        }

                        // For the owner's own posts with an edit awaiting approval, the pending
                        // title, content and images are shown instead of the published ones.
                        // Images are replaced even when imageList is null.
                        newsFeedList.forEach { newsFeedPostData ->
                            newsFeedPostData.approvalData?.let {
                                if (dataManager.userId == newsFeedPostData.postOwnerId) {
                                    if (newsFeedPostData.isEditApprovalPending == true) {
                                        it.title?.let {title ->
                                            newsFeedPostData.title = title
                                        }
                                        it.content?.let { content ->
                                            newsFeedPostData.content = content
                                        }
                                        newsFeedPostData.images = it.imageList
                                    }
                                }
                            }
                        }
                        listMarketPlace.addAll(newsFeedList)
                        recyclerViewAdapter?.notifyDataSetChanged()
                        // Only the first page is written to Realm, which makes the saved set the
                        // one getMarketPlaceListFromCache reads next time.
                        if (numberOfPages == 1) {
                            dbHelper.saveArrayToDBAsync(listMarketPlace)
                        }
                        numberOfPages++
                        checkDataExistOrNot()
                    }
                }
            }
        }

        // Category results are only saved to Realm here; the loader is removed for every event,
        // Loading included.
        newsFeedViewModel.marketPlaceCategoryListPostEvent.observe(viewLifecycleOwner) { event ->
            removeLoadMoreLoader()
            when (event) {
                Result.Loading -> {}
                is Result.Failure -> {
                    displayError(event.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }

                is Result.Success -> {
                    val marketPlaceResponse: MarketPlaceCategoryResponse = event.data
                    marketPlaceResponse.marketPlaceData?.let { marketPlaceData ->
                        marketPlaceData.results?.let {
                            if (it.isNotEmpty()) {
                                dbHelper.saveArrayToDBAsync(marketPlaceData.results)
                            }
                        }
                    }
                }
            }
        }

        marketPlaceSharedViewModel.deletedMarketPlace.observe(viewLifecycleOwner){
            updateMarketPlaceList(it, isDeleted = true)
        }

        // Edits arrive as a full item and replace the row that has the same id.
        marketPlaceSharedViewModel.marketPlaceEditedListItem.observe(viewLifecycleOwner){
            updateMarketPlaceList(it.id, isDeleted = false, it)
        }
        marketPlaceSharedViewModel.marketPlaceItem.observe(viewLifecycleOwner){
            addMarketPlaceItem(it)
        }
        // The filter screen sends a new filter set: the current search chip is put first, the rest
        // follow, and the view model's copy gets the same filters without the search chip.
        marketPlaceFilterViewModel.mutableMarketPlaceFilter.observe(viewLifecycleOwner){
            filterList.clear()
            marketPlaceFilterViewModel.marketPlaceFilterList.clear()
            if(searchString.isNotEmpty()){
                filterList.add(getSearchItem())
            }
            filterList.addAll(it)
            marketPlaceFilterViewModel.marketPlaceFilterList.addAll(it)
            applyFilter()
        }
    }

    /**
     * Shows the chip row and divider only when at least one filter is visible, and adds 60dp of
     * bottom padding to the list in that case. Then it resets pagination, shows the refresh
     * spinner and requests the first page with the new filters.
     */
    private fun applyFilter(){
        val isRvVisible: Boolean = filterList.firstOrNull { it.isFilterVisible } != null
        binding?.rvFilterChipView?.setVisible(filterList.isNotEmpty() && isRvVisible)
        binding?.viewDivider?.setVisible(filterList.isNotEmpty() && isRvVisible)
        filterAdapter?.notifyDataSetChanged()
        if (filterList.isNotEmpty() && isRvVisible) {
            binding?.veilRecyclerView?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_60dp))
        } else {
            binding?.veilRecyclerView?.setPadding(0, 0, 0, 0)
        }
        resetPagination()
        binding?.refreshLayout?.setRefreshing(true)
        getListData(numberOfPages)
    }

    /**
     * Removes every loader row, not just the last one. onContentLoadEnd is called even when the
     * list ends up empty.
     */
    private fun removeLoadMoreLoader() {
        listMarketPlace.removeAll { item ->
            item.showLoading
        }
        if (listMarketPlace.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * With an active search or visible chips, an empty list shows the search-error view; otherwise
     * it shows the plain no-results text.
     */
    private fun checkDataExistOrNot() {
        if(searchString.isNotEmpty() || binding?.rvFilterChipView?.isVisible() == true){
            binding?.clSearchError?.setVisible(listMarketPlace.isEmpty())
            binding?.tvNoResults?.gone()
        } else {
            binding?.tvNoResults?.setVisible(listMarketPlace.isEmpty())
            binding?.clSearchError?.gone()
        }
    }

    /**
     * Both IDs and the item itself are handed over: the id goes in the bundle as service_id, and
     * the item is posted to the shared view model after its earlier detail and edit state is
     * cleared. postValue delivers it asynchronously on the main thread.
     */
    private fun openMarketPlaceDetail(newsFeedItem: NewsFeedItem?) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("service_id", newsFeedItem?.id)
        marketPlaceSharedViewModel.resetEditedMarketPlaceItemPreviousInstance()
        marketPlaceSharedViewModel.resetMarketPlaceDetailPreviousInstance()
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.postValue(newsFeedItem)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, MarketPlaceDetailFragment.newInstance(bundle))
    }

    private fun initMarketPlaceFilterAdapter() {
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.rvFilterChipView?.setNestedScrollingEnabled(false)
        binding?.rvFilterChipView?.layoutManager = layoutManager
        filterAdapter = context?.let {
            NewsFeedFilterChipAdapter(
                it,
                filterList,
                object : NewsFeedFilterChipAdapter.NewsFeedFilterAdapterListener {
                    // Removing the search chip also clears searchString, so getListData stops
                    // sending searchTitle. The view model list is emptied before applyFilter and
                    // refilled afterwards from the remaining chips.
                    override fun deleteFilter(position: Int) {
                        if(position >= 0 && position < filterList.size){
                            if (filterList[position].filterType == "SEARCH_FILTER") {
                                searchString = ""
                            }
                            val deletedFilterItem = filterList.removeAt(position)
                            marketPlaceFilterViewModel.marketPlaceFilterList.clear()
                            applyFilter()
                            marketPlaceFilterViewModel.marketPlaceFilterList.addAll(filterList)
                            // Unchecks any category entry whose name matches the removed chip, so
                            // the filter screen no longer shows it as selected.
                            marketPlaceFilterViewModel.categoryFilterDataList?.filter {
                                it.filterName == deletedFilterItem.filterName
                            }?.forEach {
                                it.isChecked = false
                            }
                        }

                    }
                }
            )
        }
        binding?.rvFilterChipView?.adapter = filterAdapter
    }

    /**
     * Finds the row by id. A missing or empty id, or no match, leaves the list and the view
     * unchanged.
     */
    private fun updateMarketPlaceList(marketPlaceId: String?, isDeleted: Boolean, marketPlaceItem: NewsFeedItem? = null){
        if(!marketPlaceId.isNullOrEmpty()){
            val listIndex = listMarketPlace.indexOfFirst { it.id == marketPlaceId }
            if(listIndex >= 0 && listIndex < listMarketPlace.size){
                val item = listMarketPlace[listIndex]
                if(isDeleted){
                    listMarketPlace.remove(item)
                } else {
                    if(marketPlaceItem != null) {
                        listMarketPlace[listIndex] = marketPlaceItem
                    }
                }
                recyclerViewAdapter?.notifyDataSetChanged()
                // Posts an empty string to the shared delete id after both deletes and edits are
                // applied.
                marketPlaceSharedViewModel.mutableMarketPlaceDeleteId.postValue("")
                checkDataExistOrNot()
            }
        }
    }

    /**
     * New posts go to the top, but only if their id is non-empty; the empty-state views are
     * refreshed either way.
     */
    private fun addMarketPlaceItem(newsFeedItem: NewsFeedItem){
        newsFeedItem.id?.let {id->
            if(id.isNotEmpty()){
                listMarketPlace.add(0, newsFeedItem)
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        checkDataExistOrNot()
    }

    /**
     * Refreshes the filter view model's category list before the filter screen opens; the isAdded
     * check stops it running on a detached fragment.
     */
    fun showMarketPlaceFilter(){
        if(!isAdded) return
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        marketPlaceFilterViewModel.updateCategoryTypeList()
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, MarketPlaceFilterFragment.newInstance(bundle))
    }

    /**
     * Replaces any existing search chip with one for the new text at index 0; an empty string just
     * removes it. Either way the list is reloaded through applyFilter.
     */
    fun searchMarketPlace(searchString: String){
        this.searchString = searchString
        val index = filterList.indexOfFirst { it.filterType == "SEARCH_FILTER" }
        if(index >= 0 && index < filterList.size){
            filterList.removeAt(index)
        }
        if(searchString.isNotEmpty()){
            filterList.add(0, getSearchItem())
        }
        applyFilter()
    }

    /**
     * Builds the search chip from the current searchString; isFilterVisible is true, so the chip
     * row is shown whenever a search is active.
     */
    private fun getSearchItem(): NewsFeedFilter{
        return NewsFeedFilter(
            filterType = "SEARCH_FILTER",
            filterName = searchString,
            isFilterVisible = true
        )
    }

}
