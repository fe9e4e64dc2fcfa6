/*
 * Shows a paged list of discover links and categories, or, when the arguments set the category
 * detail flag, a list supplied by the activity-scoped DiscoverViewModel. In the top-level mode the
 * base class calls getListData once per page. Each response removes the loading row, stores the
 * server's category and uncategorized counts to send with the next request, and appends the
 * results. Fewer than 20 results marks the last page. Taps are routed by item kind: a category
 * opens a detail fragment, link type 1 fetches a dynamic link, type 2 shows an image and type 3
 * opens a PDF viewer.
 */
package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.databinding.FragmentDiscoverCategoryLinkBinding
import com.garlero.riseliving.databinding.FragmentDiscoverLinkBinding
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Argument key checked by isCategoryDetailDiscoverListing. When true, the fragment uses the
 * category layout and takes its data from the view model instead of requesting pages.
 */
const val IS_CATEGORY_DETAIL_LISTING = "IS_CATEGORY_DETAIL_LISTING"

class DiscoverLinkFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * One placeholder row shared by every load; onViewCreated sets its showLoading flag,
     * addLoaderInList appends this same instance, and removeLoadMoreLoader drops every row whose
     * showLoading is set.
     */
    private val loadingItem = DiscoverLinkResult()
    private val discoverList = ArrayList<DiscoverLinkResult>()
    /**
     * Both counts come back from the server and are sent with the next page request; requesting
     * page 1 resets them to 0, and they become null when a response has no documentCount.
     */
    private var categoriesCount: Int? = null
    private var unCategorizedLinksCount: Int? = null
    /**
     * Only one of the two bindings is inflated, chosen in onCreateView by the category detail
     * flag.
     */
    private var fragmentDiscoverLinkBinding: FragmentDiscoverLinkBinding? = null
    private var fragmentDiscoverCategoryLinkBinding: FragmentDiscoverCategoryLinkBinding? = null
    private var discoverViewModel: DiscoverViewModel? = null
    /**
     * Holds the title of the last tapped link, image or PDF, used to build the screen name in
     * sendScreenDetailsToFirebaseAnalytics.
     */
    private var discoverListItemName: String? = null
    /**
     * Set only by a successful list response. Until then isLoadMoreInProgress returns true, so no
     * further pages load, and a tab switch retries page 1.
     */
    private var isServerDataLoaded = false
    private val discoverLinkObserver = Observer<DiscoverLinksResponse> {
        onDiscoverLinkResponse(it)
    }
    /**
     * Observes generateDynamicLinkRequest and passes every string it emits to displayError.
     */
    private val generateDiscoverLinkObserver = Observer<String> {
        displayError(it)
    }
    private val discoverDetailLinkObserver = Observer<DiscoverLinkDetailResponse> {
        onDiscoverDetailLinkResponse(it)
    }

    /**
     * Restarts the first load when the user comes back to this tab while page 1 has still not
     * produced a successful response.
     */
    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        if (!isServerDataLoaded && numberOfPages == 1 && isFragmentInitialized) {
            onContentLoadStart()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (activity != null) {
            // Scoped to the activity, so every fragment in that activity gets the same
            // DiscoverViewModel.
            discoverViewModel = ViewModelProvider(requireActivity()).get(DiscoverViewModel::class.java)
        }
        // The category detail flag decides which layout is inflated and which binding field is
        // filled; the other field stays null.
        return if (isCategoryDetailDiscoverListing()) {
            fragmentDiscoverCategoryLinkBinding = FragmentDiscoverCategoryLinkBinding.inflate(inflater, container, false)
            if (context == null) {
                return fragmentDiscoverCategoryLinkBinding?.root
            }
            fragmentDiscoverCategoryLinkBinding?.root
        } else {
            fragmentDiscoverLinkBinding = FragmentDiscoverLinkBinding.inflate(inflater, container, false)
            if (context == null) {
                return fragmentDiscoverLinkBinding?.root
            }
            fragmentDiscoverLinkBinding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag has to be set before any page loads, because removeLoadMoreLoader finds the
        // placeholder only through showLoading.
        loadingItem.showLoading = true
        loadCacheData()

        // Only the top-level layout gets the node discover background, and only when theme mode is
        // 1.
        if (dataManager.getSelectedThemeMode == 1 && BuildConfig.FLAVOR == "node" && !isCategoryDetailDiscoverListing()) {
            fragmentDiscoverLinkBinding?.clDiscoverLinksRoot?.let {
                setBackgroundMainLayout(it, R.drawable.background_node_discover)
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    /**
     * Includes the loading row while it is in the list.
     */
    override fun getDataListSize() = discoverList.size

    override fun initAdapter() {
        if (context != null) {
            recyclerViewAdapter = DiscoverLinkAdapter(requireContext(), discoverList, object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // Positions outside the list, such as -1, are ignored, and nothing happens
                    // without a connection.
                    if (checkInternetConnection() && position >= 0 && position <= discoverList.size - 1) {
                        analyticsNames.logDiscoverEvent(position, getString(R.string.discover_link_label).lowercase(LocaleHelper.appLocale), discoverList, dataManager)
                        handleDiscoverLinkClick(discoverList[position])
                    }
                }
            })
        }
    }

    /**
     * The category detail mode never requests pages. Page 1 sends counts of 0, and later pages
     * send the counts from the previous response. The page size of 20 matches the last-page check
     * in addDiscoverLinks.
     */
    override fun getListData(currentPage: Int) {
        if (!isCategoryDetailDiscoverListing()) {
            if (currentPage == 1) {
                unCategorizedLinksCount = 0
                categoriesCount = 0
            }
            discoverViewModel?.getDiscoverLinkList(
                currentPage,
                unCategorizedLinksCount, categoriesCount,
                1, 20
            )?.observe(viewLifecycleOwner, discoverLinkObserver)
        }
    }

    override fun addLoaderInList() {
        // isLoadMoreInProgress is also true before the first successful load and in category mode,
        // so the placeholder is added at most once and only after page 1 has succeeded.
        if (!isLoadMoreInProgress()) {
            discoverList.add(loadingItem)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Returns true if any row shows loading, if no server data has loaded yet, or if this is
        // the category detail mode. Any one of these blocks further page loads.
        return discoverList.firstOrNull { it.showLoading }?.showLoading == true || !isServerDataLoaded || isCategoryDetailDiscoverListing()
    }

    private fun removeLoadMoreLoader() {
        // Removes the placeholder, refreshes the adapter only when rows remain, and always tells
        // the base class that loading ended.
        discoverList.removeAll { it.showLoading }
        if (discoverList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * Reads the same key as IS_CATEGORY_DETAIL_LISTING; missing arguments count as false.
     */
    private fun isCategoryDetailDiscoverListing() = arguments?.getBoolean("IS_CATEGORY_DETAIL_LISTING", false) == true

    private fun loadCacheData() {
        // In the top-level mode the cached list is read but discarded. In category mode the
        // fragment subscribes to the view model's list instead.
        if (!isCategoryDetailDiscoverListing()) {
            dbHelper.getDataList(object : OnCacheLoadListener<DiscoverLinkResult> {
                override fun onResponse(response: List<DiscoverLinkResult>) {
                    // Cached links are not shown; the list is filled from the server response.
                }
            })
        } else {
            observeOnDiscoverLinkList()
        }
    }

    private fun observeOnDiscoverLinkList() {
        discoverViewModel?.observeOnDiscoverLinkList()?.observe(viewLifecycleOwner) {
            onDiscoverLinkListLoaded(it)
        }
    }

    private fun onDiscoverLinkListLoaded(list: ArrayList<DiscoverLinkResult>) {
        // Replaces the whole list with the one from the view model, with no paging.
        discoverList.clear()
        discoverList.addAll(list)
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    private fun sendScreenDetailsToFirebaseAnalytics() {
        // Sends nothing until a link name has been stored. The screen name prefix depends on
        // whether the user is a resident or staff.
        if (!discoverListItemName.isNullOrEmpty()) {
            if (dataManager.isResident) {
                sendFirebaseAnalyticsScreenView(analyticsNames.getResidentDiscoverDetailFragment() + " (" + discoverListItemName + ")")
            } else {
                sendFirebaseAnalyticsScreenView(analyticsNames.getStaffDiscoverDetailFragment() + " (" + discoverListItemName + ")")
            }
        }
    }

    /**
     * based on link type handle redirection.
     */
    private fun handleDiscoverLinkClick(discoverLinkResult: DiscoverLinkResult) {
        // The category flag is checked before linkType, so a category item always opens as a
        // category whatever its linkType is. Any linkType other than 1 to 3 does nothing.
        when {
            discoverLinkResult.isDiscoverCategory -> redirectOnDiscoverCategoryDetailsScreen(discoverLinkResult.id)
            discoverLinkResult.linkType == 1 -> {
                // The progress indicator stays up until onDiscoverDetailLinkResponse hides it.
                showProgress()
                discoverListItemName = discoverLinkResult.linkTitle
                discoverViewModel?.getDiscoverDynamicLink(discoverLinkResult.id)?.observe(viewLifecycleOwner, discoverDetailLinkObserver)
            }
            discoverLinkResult.linkType == 2 -> {
                // Image links without a profileImage are ignored.
                if (!discoverLinkResult.profileImage.isNullOrEmpty()) {
                    discoverListItemName = discoverLinkResult.linkTitle
                    val imageUrl = (if (context == null) null else baseUrl) + discoverLinkResult.profileImage
                    ViewUtil.showBigPhotoFragment(null, imageUrl, childFragmentManager)
                }
            }
            discoverLinkResult.linkType == 3 -> {
                // PDF items store pdfTitle rather than linkTitle as the name.
                discoverListItemName = discoverLinkResult.pdfTitle
                val pdfBundle = Bundle()
                pdfBundle.putString("pdf_url", discoverLinkResult.pdfUrl)
                pdfBundle.putString("name", discoverLinkResult.pdfTitle)
                if (context != null) {
                    BaseUtil.startActivityWhithoutHistory(requireContext(), PdfViewActivity::class.java, pdfBundle)
                }
            }
        }
    }

    /**
     * Pushes a DiscoverDetailFragment onto the active tab's back stack with a back-icon toolbar,
     * visible bottom tabs and the category id.
     */
    private fun redirectOnDiscoverCategoryDetailsScreen(categoryId: String?) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", true)
        bundle.putString("DISCOVER_CATEGORY_ID", categoryId)
        bundle.putInt("DISCOVER_LINK_TYPE", 1)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), DiscoverDetailFragment.newInstance(bundle))
    }

    private fun onDiscoverLinkResponse(discoverLinksResponse: DiscoverLinksResponse?) {
        // The loader is removed for both success and error, so a failed page does not leave a
        // spinner row. A null response also takes the success branch, because its errorMessage
        // reads as null; the counts then become null and no rows are added.
        removeLoadMoreLoader()
        if (discoverLinksResponse?.errorMessage.isNullOrEmpty()) {
            isServerDataLoaded = true
            unCategorizedLinksCount = discoverLinksResponse?.documentCount?.unCategorizedLinksCount
            categoriesCount = discoverLinksResponse?.documentCount?.categoriesCount
            addDiscoverLinks(discoverLinksResponse?.discoverLinkList)
        } else {
            displayError(discoverLinksResponse?.errorMessage)
        }
    }

    private fun addDiscoverLinks(discoverLinksList: List<DiscoverLinkResult>?) {
        // A null list changes only the no-results text. Page 1 clears the rows and resets
        // pagination first, so a reload replaces the list instead of appending. For example, a
        // page of 20 leaves paging open and a following page of 0 closes it. numberOfPages
        // advances after each non-null list.
        discoverLinksList?.let {
            if (numberOfPages == 1) {
                resetPagination()
                discoverList.clear()
            }

            if (it.isEmpty() || it.size < 20) {
                isLastPage = true
            }
            discoverList.addAll(it)
            recyclerViewAdapter?.notifyDataSetChanged()
            numberOfPages++
        }
        // The no-results text exists only in the top-level layout and shows when the list ends up
        // empty.
        fragmentDiscoverLinkBinding?.apply {
            tvNoResults.setVisible(discoverList.isEmpty())
        }
    }

    private fun onDiscoverDetailLinkResponse(discoverLinkDetailResponse: DiscoverLinkDetailResponse?) {
        hideProgress()
        // If dynamicLinkMethod is set, the link is requested through the view model and only its
        // error string is observed. Otherwise dynamicUrl opens directly in a web view.
        if (discoverLinkDetailResponse?.errorMessage.isNullOrEmpty()) {
            discoverLinkDetailResponse?.discoverDynamicLinkData?.let {
                if (!it.dynamicLinkMethod.isNullOrEmpty()) {
                    discoverViewModel?.generateDynamicLinkRequest(
                        it.dynamicUrl, it.dynamicLinkMethod,
                        it.dynamicLink
                    )?.observe(viewLifecycleOwner, generateDiscoverLinkObserver)
                } else {
                    WebViewHelper.openWebUrl(context, it.dynamicUrl)
                }
            }
        } else {
            displayError(discoverLinkDetailResponse?.errorMessage)
        }
    }

    companion object {
        /**
         * The args bundle can carry IS_CATEGORY_DETAIL_LISTING to choose the category detail mode.
         */
        fun newInstance(args: Bundle? = null): DiscoverLinkFragment {
            val fragment = DiscoverLinkFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
