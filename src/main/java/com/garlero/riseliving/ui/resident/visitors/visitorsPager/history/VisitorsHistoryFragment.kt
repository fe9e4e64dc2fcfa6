/*
 * Shows a resident's visitor history as a pull-to-refresh list that loads more pages as it is
 * scrolled, with a shimmer placeholder and a no-results label. The fragment creates its presenter
 * in onCreateView and gives it an inner view object. After that it only forwards user events to
 * the presenter: refresh, reaching the list's end and item taps. The presenter calls back through
 * that object to build or refresh the adapter, toggle the shimmer, empty label and spinner, and
 * clear paging. viewIsReady is sent only after the views are wired in onViewCreated, and the
 * presenter is detached and dropped in onDestroyView.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.history

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.ui.base.BaseFragmentNew
import com.garlero.riseliving.ui.resident.visitors.visitorsNotifications.VisitorsAdapter
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import kotlinx.android.synthetic.main.fragment_visitors_history.*

class VisitorsHistoryFragment : BaseFragmentNew(), SwipeRefreshLayout.OnRefreshListener {

    // Null before init and after onDestroyView, so every forwarded event uses a safe call and does
    // nothing in those windows.
    private var presenter: VisitorsPagerContract.HistoryPresenter? = null
    private var visitorsAdapter: VisitorsAdapter? = null
    // Kept in a field so clearPage reaches the same listener instance that rvData has registered.
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): VisitorsHistoryFragment {
            return VisitorsHistoryFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation so the presenter is already attached when onViewCreated calls
        // viewIsReady.
        init()
        val root = inflater.inflate(R.layout.fragment_visitors_history, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.visitsRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorAccent
            )
        )
        this.visitsRefreshLayout.setOnRefreshListener(this)
        // The same manager instance goes to both rvData and the scroll listener, so the listener
        // is built around the layout the list actually uses.
        val mLayoutManager = WrapContentLinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        this.rvData.layoutManager = mLayoutManager
        // Requests the next page from the presenter when the list is scrolled near its end
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                presenter?.onLoadMore(page)
            }
        }
        this.rvData.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        // Only the tapped position reaches the presenter, so it must index the same list it handed
        // to initAdapter.
        RvItemClickSupport.addTo(this.rvData)
            .setOnItemClickListener { _, position, _ ->
                presenter?.onVisitorClick(position)
            }
        // Called last, after the layout manager and listeners are set, so presenter callbacks such
        // as initAdapter find rvData ready to take an adapter.
        presenter?.viewIsReady()
    }

    override fun onContentLoadStart() {
    }

    fun setRefreshLayout(isRefreshing: Boolean) {
        this.visitsRefreshLayout.isRefreshing = isRefreshing
    }

    fun showShimmer() {
        this.shimmerViewContainer.visible()
    }

    fun hideShimmer() {
        this.shimmerViewContainer.gone()
    }

    // Returns 0 until initAdapter has created an adapter.
    fun getAdapterItemsSize(): Int {
        return visitorsAdapter?.itemCount ?: 0
    }

    fun clearPage() {
        scrollListener?.clearPage()
    }

    // Each call builds a new adapter that replaces any previous one on rvData.
    fun initAdapter(items: List<NotificationsResidentItem>) {
        visitorsAdapter = VisitorsAdapter(items)
        this.rvData.adapter = visitorsAdapter
        this.rvData.isNestedScrollingEnabled = false
    }

    // No items are passed, so this only reflects changes already made to the list the adapter was
    // built with, and it rebinds every row.
    fun updateAdapter() {
        visitorsAdapter?.notifyDataSetChanged()
    }

    fun showNoResults() {
        this.tvNoResults.visible()
    }

    fun hideNoResults() {
        this.tvNoResults.gone()
    }

    override fun onRefresh() {
        presenter?.onRefresh()
    }

    /**
     * The MVP view is this object rather than the fragment: BaseContract.FragmentView declares
     * `activity` / `arguments` properties that a Fragment cannot override (final getters).
     */
    private val historyView = object : VisitorsPagerContract.HistoryView {
        // A getter, so each use resolves to the enclosing fragment at call time.
        private val fragment: VisitorsHistoryFragment get() = this@VisitorsHistoryFragment

        override fun getApplicationContext(): Context = fragment.applicationContext
        // requireContext throws if the fragment is not attached when the presenter asks for it.
        override val context: Context get() = fragment.requireContext()
        override val activity: Activity? get() = fragment.activity
        override val application: Application get() = fragment.application
        override val arguments: Bundle? get() = fragment.arguments
        override val isViewAttached: Boolean get() = fragment.isViewAttached

        override fun addFragment(f: Fragment) = fragment.addFragment(f)
        override fun replaceFragment(f: Fragment) = fragment.replaceFragment(f)
        override fun replaceFragment(f: Fragment, tag: String) = fragment.replaceFragment(f, tag)
        override fun handleError() = fragment.handleError()
        override fun hideKeyboard() = fragment.hideKeyboard()
        override fun hideSnack() = fragment.hideSnack()
        override fun onContentLoadEnd() = fragment.onContentLoadEnd()
        override fun onContentLoadStart() = fragment.onContentLoadStart()
        override fun showConnectionErrorSnackbar(onClickSnack: (() -> Unit)?) =
            fragment.showConnectionErrorSnackbar(onClickSnack)
        override fun showDialogAlert(alertText: String, title: String) = fragment.showDialogAlert(alertText, title)
        override fun startActivity(intent: Intent) = fragment.startActivity(intent)
        @Suppress("DEPRECATION")
        override fun startActivityForResult(intent: Intent, requestCode: Int) =
            fragment.startActivityForResult(intent, requestCode)

        override fun initAdapter(items: List<NotificationsResidentItem>) = fragment.initAdapter(items)
        override fun updateAdapter() = fragment.updateAdapter()
        override fun clearPage() = fragment.clearPage()
        override fun getAdapterItemsSize(): Int = fragment.getAdapterItemsSize()
        override fun showShimmer() = fragment.showShimmer()
        override fun hideShimmer() = fragment.hideShimmer()
        override fun showNoResults() = fragment.showNoResults()
        override fun hideNoResults() = fragment.hideNoResults()
        override fun setRefreshLayout(isRefreshing: Boolean) = fragment.setRefreshLayout(isRefreshing)
    }

    // Sets up a new presenter each time it runs, and onCreateView runs it on every view creation.
    // A presenter attached before is dropped in onDestroyView.
    fun init() {
        presenter = VisitorsHistoryPresenterImpl(dbHelper)
        presenter?.attachView(historyView)
    }

    override fun onDestroyView() {
        // Detached before the presenter is nulled and before super tears the view down. Any later
        // refresh or scroll callback then hits a null presenter instead of a dead view.
        presenter?.detachView()
        presenter = null
        super.onDestroyView()
    }

}
