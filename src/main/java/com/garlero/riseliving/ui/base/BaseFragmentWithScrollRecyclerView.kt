/*
 * An abstract fragment base that ties a pull-to-refresh layout, a data list and a shimmer
 * placeholder list to an adapter and layout manager supplied by subclasses, and drives paged
 * loading. onViewCreated finds the views, binds the same adapter and layout manager to both lists,
 * attaches one scroll listener to each, and starts the first load. onContentLoadStart resets
 * pagination, shows either the refresh spinner or the shimmer mask, and asks the subclass for page
 * numberOfPages. onContentLoadEnd hides both indicators. numberOfPages and isLastPage are shared
 * with subclasses; this class only resets them to 1 and false.
 */
package com.garlero.riseliving.ui.base

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView
import com.garlero.riseliving.utils.views.SnackbarUtil
import timber.log.Timber

/**
 * Subclasses implement the five abstract hooks; initAdapter must assign recyclerViewAdapter,
 * because onViewCreated binds that field to both lists right after calling it.
 */
@Suppress("unused")
abstract class BaseFragmentWithScrollRecyclerView : BaseFragment(), OnRefreshListener {
    // property / accessor forms the callers use
    @get:JvmName("lastPage_k") @set:JvmName("lastPage_ks") var lastPage get() = isLastPage; set(value) { isLastPage = value }
    // property / accessor forms the callers use
    @JvmName("getRecyclerViewAdapter_k") fun getRecyclerViewAdapter() = recyclerViewAdapter
    @JvmName("setRecyclerViewAdapter_k") fun setRecyclerViewAdapter(value: RecyclerView.Adapter<RecyclerView.ViewHolder>?) { recyclerViewAdapter = value }

    /**
     * The shimmer list is given the same adapter and layout manager as recyclerView, so both show
     * one data set.
     */
    private var veilRecyclerView: ShimmerRecyclerFrameView? = null
    var recyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var shimmerViewContainer: ShimmerFrameLayout? = null
    /**
     * This is the page number passed to getListData; it is reset to 1 on every reload and is never
     * incremented in this class.
     */
    var numberOfPages = 1
    /**
     * This is assigned in onViewCreated and resetLayoutManager; reading it earlier throws, but the
     * scroll listener that reads it is only attached after assignment.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager
    var isLastPage = false
    var isPageRefreshing = false
    private var tvNoResults: TextView? = null
    private var clSearchError: ConstraintLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        veilRecyclerView = view.findViewById(R.id.veilRecyclerView)
        recyclerView = view.findViewById(com.garlero.nodeliving.R.id.rvData)
        shimmerViewContainer = view.findViewById(com.garlero.nodeliving.R.id.shimmerViewContainer)
        refreshLayout = view.findViewById(com.garlero.nodeliving.R.id.refreshLayout)
        tvNoResults = view.findViewById(com.garlero.nodeliving.R.id.tvNoResults)
        clSearchError = view.findViewById(R.id.clSearchError)
        refreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(
                view.context,
                R.color.colorAccent
            )
        )
        refreshLayout?.setOnRefreshListener(this)
        // The layout manager and adapter are created before they are bound to either list, so both
        // hooks must work before any view data exists.
        layoutManager = getLayoutManager()
        initAdapter()
        recyclerView?.adapter = recyclerViewAdapter
        recyclerView?.layoutManager = layoutManager
        val itemAnimator = recyclerView?.itemAnimator
        // A zero change duration stops changed rows from cross-fading when the adapter is
        // refreshed.
        itemAnimator?.changeDuration = 0
        veilRecyclerView?.adapter = recyclerViewAdapter
        veilRecyclerView?.layoutManager = layoutManager
        // The shimmer list is filled with 15 placeholder rows so the mask has something to cover
        // while the first page loads.
        veilRecyclerView?.addShimmerDataItems(15)
        recyclerView?.addOnScrollListener(recyclerViewScrollListener)
        veilRecyclerView?.recyclerView?.addOnScrollListener(recyclerViewScrollListener)
        // The first load starts once the views are bound; it does nothing if the view has no
        // context.
        onContentLoadStart()
    }


    /**
     * abstract methods
     */
    abstract fun getListData(page: Int)
    abstract fun getLayoutManager(): RecyclerView.LayoutManager
    abstract fun isLoadMoreInProgress(): Boolean
    abstract fun initAdapter()
    abstract fun getDataListSize(): Int

    /**
     * This rebinds both lists, unlike resetRecyclerViewManager, which only updates the data list.
     */
    fun resetLayoutManager() {
        layoutManager = getLayoutManager()
        recyclerView?.layoutManager = layoutManager
        veilRecyclerView?.layoutManager = layoutManager
    }

    /**
     * scroll recyclerView to top
     */
    override fun onTabReselected() {
        super.onTabReselected()
        recyclerView?.scrollToPosition(0)
        veilRecyclerView?.recyclerView?.scrollToPosition(0)
    }

    /**
     * on pull to refresh
     */
    override fun onRefresh() {
        tvNoResults?.gone()
        clSearchError?.gone()
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        view?.context?.let {
            if (checkConnection(it)) {
                resetPagination()
                // The spinner is shown only when no shimmer container is visible, so two loading
                // indicators never appear together.
                if (shimmerViewContainer == null || shimmerViewContainer?.isGone() == true) {
                    refreshLayout?.isRefreshing = true
                }
                // With an empty list, the spinner is swapped for the shimmer mask; a null shimmer
                // adapter also passes the check, since null != 0 is true.
                if (getDataListSize() == 0) {
                    veilRecyclerView?.let {
                        if (it.shimmerRecyclerView?.adapter?.itemCount != 0) {
                            cancelSwipeRefresh()
                            veilRecyclerView?.showShimmerMask()
                        }
                    }
                }
                getListData(numberOfPages)
            } else {
                // Without a connection, the load ends at once so the spinner and shimmer are
                // cleared instead of staying visible.
                onContentLoadEnd()
            }
        }
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        activity?.let {
            // A finishing activity gets no view updates; if the activity is null, nothing is
            // hidden either.
            if (it.isFinishing)
                return
            hideShimmerView()
            shimmerViewContainer?.gone()
            cancelSwipeRefresh()
        }
    }

    fun isSRLRefreshing(): Boolean {
        return refreshLayout?.isRefreshing == true
    }

    fun cancelSwipeRefresh() {
        // Posting defers the change to the view's message queue, after pending layout work,
        // instead of applying it immediately.
        refreshLayout?.post {
            refreshLayout?.isRefreshing = false
        }
    }

    fun startSwipeRefresh() {
        refreshLayout?.post {
            refreshLayout?.isRefreshing = true
        }
    }

    fun resetRecyclerViewManager(layoutManager: LinearLayoutManager) {
        recyclerView?.layoutManager = layoutManager
        this.layoutManager = layoutManager
    }

    fun resetRecyclerViewAdapter() {
        recyclerView?.adapter = recyclerViewAdapter
    }

    /**
     * The default is 10dp of bottom space per item; each call adds another decoration, so repeated
     * calls stack the spacing.
     */
    fun setSpaceItemDecoration(@DimenRes spaceDimenRes: Int = R.dimen.dimen_10dp) {
        recyclerView?.addItemDecoration(
            VerticalSpaceItemDecoration(resources.getDimensionPixelSize(spaceDimenRes))
        )
    }

    fun setHorizontalSpaceDecoration(@DimenRes spaceDimenRes: Int = R.dimen.dimen_8dp) {
        recyclerView?.addItemDecoration(
                HorizontalSpaceItemDecoration(
                        resources.getDimensionPixelSize(spaceDimenRes),
                        context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)
                )
        )
    }

    fun showVeilShimmer() {
        // The mask is shown only while no data is loaded, so existing rows are never covered.
        if (veilRecyclerView != null && getDataListSize() == 0) {
            veilRecyclerView?.showShimmerMask()
        }
    }

    fun showSnackBarWithAction(message: String?) {
        activity?.let { act ->
            message?.let {
                // The snackbar action shows the spinner and reloads from page 1 through onRefresh.
                snackbar = SnackbarUtil.displaySnackbarWithAction(act, act.findViewById(android.R.id.content), message, object :
                        SnackbarUtil.OnSnackbarActionClickListener {
                    override fun onSnackbarActionClick() {
                        refreshLayout?.isRefreshing = true
                        onRefresh()
                    }
                })
            }
        }
    }

    /**
     * A reload always restarts at page 1 and clears the last-page flag, so later scrolling can
     * load more pages again.
     */
    fun resetPagination() {
        snackbar?.dismiss()
        isLastPage = false
        numberOfPages = 1
    }

    /**
     * This repeats the indicator choice of onContentLoadStart without the connection check, the
     * pagination reset or the fetch.
     */
    fun showShimmerEffect() {
        if (shimmerViewContainer == null || shimmerViewContainer?.isGone() == true) {
            refreshLayout?.isRefreshing = true
        }
        if (getDataListSize() == 0) {
            veilRecyclerView?.let {
                if (it.shimmerRecyclerView?.adapter?.itemCount != 0) {
                    cancelSwipeRefresh()
                    veilRecyclerView?.showShimmerMask()
                }
            }
        }
    }

    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rvView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rvView, dx, dy)
            val manager = layoutManager
            if (manager is LinearLayoutManager) {
                val firstCompletelyVisiblePos = manager.findFirstVisibleItemPosition()
                // For example, if the first visible position is 5 and the last is 9,
                // visibleItemCount is 5 and lastVisibleItem is 10, one past the last visible
                // index.
                val visibleItemCount = manager.findLastVisibleItemPosition() + 1 - firstCompletelyVisiblePos
                val totalItemCount = manager.itemCount
                val lastVisibleItem = firstCompletelyVisiblePos + visibleItemCount
                isPageRefreshing = false
                // Loading more starts only when the last item is on screen, at least
                // getPageLimitCount items exist, and no load, refresh or final page is active;
                // with 10 items and the last one visible, all of these pass.
                if ((lastVisibleItem == totalItemCount) && (lastVisibleItem >= getPageLimitCount()) && getDataListSize() > 0
                        && !isLoadMoreInProgress() && !isSRLRefreshing() && !isLastPage
                ) {
                    Timber.d("OnScrollListener Load More true")
                    // A loader is added and the shared adapter is refreshed through each list's
                    // queue, so this runs once per list.
                    recyclerView?.post {
                        addLoaderInList()
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    veilRecyclerView?.recyclerView?.post {
                        addLoaderInList()
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    // The current numberOfPages is requested again, because this class does not
                    // advance the page number.
                    getListData(numberOfPages)
                }
            }
        }
    }

    fun getPageLimitCount():Int{
        // The fixed limit of 10 means lists shorter than 10 items never trigger a load-more.
        return 10
    }

    fun hideShimmerView(){
        veilRecyclerView?.hideShimmerMask()
    }

    /**
     * Used for extend class
     */
    open fun addLoaderInList(){}

    class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Rows tagged "HIDE" get no bottom gap; every other row gets verticalSpaceHeight
            // pixels below it.
            if (view.tag == null || view.tag != "HIDE") {
                outRect.bottom = verticalSpaceHeight
            }
        }
    }

    class HorizontalSpaceItemDecoration(private val spaceHeight: Int,private val startSpace : Int?) :
            RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // views tagged "HIDE" get no spacing
            if (view.tag == null || view.tag != "HIDE") {
                // Only the right edge is offset, so each item is separated from the next by
                // spaceHeight pixels.
                outRect.right = spaceHeight
                startSpace?.let { }
            }
        }
    }

}
