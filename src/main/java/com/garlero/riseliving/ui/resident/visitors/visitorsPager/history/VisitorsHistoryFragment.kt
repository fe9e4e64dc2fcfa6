package com.garlero.riseliving.ui.resident.visitors.visitorsPager.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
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

class VisitorsHistoryFragment : BaseFragmentNew(), SwipeRefreshLayout.OnRefreshListener,
    VisitorsPagerContract.HistoryView {

    private var presenter: VisitorsPagerContract.HistoryPresenter? = null
    private var visitorsAdapter: VisitorsAdapter? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): VisitorsHistoryFragment {
            return VisitorsHistoryFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Builds a new presenter and attaches this view on every onCreateView, so each view
        // lifetime gets its own presenter; onDestroyView detaches and drops it again.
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
        // The cast is needed because scrollListener is nullable; it was assigned just above.
        this.rvData.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        RvItemClickSupport.addTo(this.rvData)
            .setOnItemClickListener { _, position, _ ->
                presenter?.onVisitorClick(position)
            }
        // Runs last so the presenter can load data once the refresh layout, layout manager, scroll
        // listener and click handling are all in place.
        presenter?.viewIsReady()
    }

    override fun onContentLoadStart() {
    }

    override fun setRefreshLayout(isRefreshing: Boolean) {
        this.visitsRefreshLayout.isRefreshing = isRefreshing
    }

    override fun showShimmer() {
        this.shimmerViewContainer.visible()
    }

    override fun hideShimmer() {
        this.shimmerViewContainer.gone()
    }

    override fun getAdapterItemsSize(): Int {
        // Returns 0 until initAdapter has been called.
        return visitorsAdapter?.itemCount ?: 0
    }

    override fun clearPage() {
        // Resets the paging state of the scroll listener so the next load starts again from the
        // first page, such as after a pull-to-refresh.
        scrollListener?.clearPage()
    }

    override fun initAdapter(items: List<NotificationsResidentItem>) {
        // Replaces any earlier adapter with a new one over the given list; updateAdapter then only
        // notifies this adapter of changes.
        visitorsAdapter = VisitorsAdapter(items)
        this.rvData.adapter = visitorsAdapter
        // Turns off nested scrolling so the list does not pass its scroll gestures on to a
        // scrolling parent.
        this.rvData.isNestedScrollingEnabled = false
    }

    override fun updateAdapter() {
        visitorsAdapter?.notifyDataSetChanged()
    }

    override fun showNoResults() {
        this.tvNoResults.visible()
    }

    override fun hideNoResults() {
        this.tvNoResults.gone()
    }

    override fun onRefresh() {
        presenter?.onRefresh()
    }

    fun init() {
        presenter = VisitorsHistoryPresenterImpl(dbHelper)
        presenter?.attachView(this)
    }

    override fun onDestroyView() {
        // Detaches before the view is gone so the presenter stops calling back into views that no
        // longer exist.
        presenter?.detachView()
        presenter = null
        super.onDestroyView()
    }

}
