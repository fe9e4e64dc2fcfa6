/*
 * Binds the guest list layout, creates a GuestListPresenterImpl for each view and hands it
 * guestListView, then forwards scroll, click, refresh, search and permission events to it. The
 * presenter drives all display state back through guestListView, which reaches the views through
 * nullable fields. The presenter lives only between onViewCreated and onDestroyView, so returning
 * from the back stack builds a new one and reloads from the first page.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.base.BaseFragmentNew
import com.garlero.riseliving.ui.resident.visitors.guestList.GuestAdapter
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * First page of the visitors pager: the resident's preauthorized guests.
 *
 * The MVP view is an inner object ([guestListView]) rather than the fragment itself, because
 * BaseContract.FragmentView declares `activity` / `arguments` properties that a Fragment cannot
 * override (Fragment.getActivity()/getArguments() are final).
 *
 * VisitorsPagerActivity calls [search] from its search bar and forwards
 * [onRequestPermissionsResult]; the "showAddNewVisitor" argument shows an add-guest button.
 */
class GuestListFragment : BaseFragmentNew() {

    private var presenter: VisitorsPagerContract.GuestListPresenter? = null
    private var guestAdapter: GuestAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    private var refreshLayout: SwipeRefreshLayout? = null
    private var rvGuests: RecyclerView? = null
    private var tvNoResults: TextView? = null
    private var tvReachable: TextView? = null
    private var pbLoading: ProgressBar? = null
    private var fabAdd: FloatingActionButton? = null

    /** Search typed before the view existed; applied once the presenter is ready. */
    private var pendingSearch: String? = null

    companion object {
        @JvmStatic
        fun newInstance(): GuestListFragment = GuestListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_guest_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = view.findViewById(R.id.guestsRefreshLayout)
        rvGuests = view.findViewById(R.id.rvGuests)
        tvNoResults = view.findViewById(R.id.tvGuestsNoResults)
        tvReachable = view.findViewById(R.id.tvGuestsReachable)
        pbLoading = view.findViewById(R.id.pbGuestsLoading)
        fabAdd = view.findViewById(R.id.fabGuestsAdd)

        refreshLayout?.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        // The listener looks up presenter at swipe time, so it works even though the presenter is
        // created further down.
        refreshLayout?.setOnRefreshListener { presenter?.onRefresh() }

        // The scroll listener captures this same manager and reads its counts on every downward
        // scroll.
        val manager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManager = manager
        rvGuests?.layoutManager = manager
        rvGuests?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is positive only when scrolling down, so upward and purely horizontal scrolls
                // never trigger paging.
                if (dy <= 0) return
                // Passes the visible child count, the total item count and the first visible
                // position; the presenter loads the next page once these come within three items
                // of the end.
                presenter?.onListScroll(
                    manager.childCount,
                    manager.itemCount,
                    manager.findFirstVisibleItemPosition()
                )
            }
        })
        // Positions are passed on unchecked, and the presenter ignores any outside its list.
        RvItemClickSupport.addTo(rvGuests).setOnItemClickListener { _, position, _ ->
            presenter?.onGuestClick(position)
        }

        // The add button appears only when the argument is true; a missing argument hides it.
        if (arguments?.getBoolean("showAddNewVisitor", false) == true) {
            fabAdd?.visible()
            fabAdd?.setOnClickListener { presenter?.onClickAddGuest() }
        } else {
            fabAdd?.gone()
        }

        // attachView must come before viewIsReady, which immediately uses the view to set up the
        // adapter and start the first load.
        presenter = GuestListPresenterImpl(dataManager).also {
            it.attachView(guestListView)
            it.viewIsReady()
        }
        // The pending search is applied after viewIsReady, so it starts a second load and the
        // presenter drops the first reply as stale. The voice flag is not kept for a pending
        // search.
        pendingSearch?.let {
            pendingSearch = null
            presenter?.onSearch(it)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResumeView()
    }

    override fun onDestroyView() {
        // The presenter is detached and dropped first, and the nulled fields turn any late call
        // through guestListView into a no-op.
        presenter?.detachView()
        presenter = null
        refreshLayout = null
        rvGuests = null
        tvNoResults = null
        tvReachable = null
        pbLoading = null
        fabAdd = null
        super.onDestroyView()
    }

    /** Filters the list by guest name; [first] is false for voice queries (always re-run). */
    fun search(text: String, first: Boolean = true) {
        val current = presenter
        // Before onViewCreated only the latest text is kept; after it, calls go straight to the
        // presenter together with their flag.
        if (current == null) pendingSearch = text else current.onSearch(text, first)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The presenter acts only on its own request code and ignores all others.
        presenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /* ------------------------------------------------------------------ MVP view */

    private val guestListView = object : VisitorsPagerContract.GuestListView {
        // Shorthand for the outer fragment, because `this` inside the object is the view object
        // itself.
        private val fragment: GuestListFragment get() = this@GuestListFragment

        // These getters use requireContext and requireActivity, so they throw when the fragment is
        // detached; activity and arguments return null instead.
        override fun getApplicationContext(): Context = fragment.requireContext().applicationContext
        override val context: Context get() = fragment.requireContext()
        override val activity: Activity? get() = fragment.activity
        override val application: Application get() = fragment.requireActivity().application
        override val arguments: Bundle? get() = fragment.arguments
        // True only between onCreateView and onDestroyView while the fragment is added.
        override val isViewAttached: Boolean get() = fragment.isAdded && fragment.view != null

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
        override fun startActivity(intent: Intent) {
            // Fragment.startActivity throws when the fragment has no host, so requests that arrive
            // late are dropped instead.
            if (fragment.isAdded) fragment.startActivity(intent)
        }
        override fun startActivityForResult(intent: Intent, requestCode: Int) {
            if (fragment.isAdded) fragment.startActivityForResult(intent, requestCode)
        }

        override fun initAdapter(items: List<Guest>) {
            // The adapter gets the presenter's own list, and phone taps call back into the
            // presenter, which may ask for the call permission.
            guestAdapter = GuestAdapter(fragment.context, items) { phone -> presenter?.onClickPhone(phone) }
            rvGuests?.adapter = guestAdapter
        }

        override fun refreshAdapter() {
            guestAdapter?.notifyDataSetChanged()
        }

        override fun updateInsertedItemInPosition(pos: Int) {
            guestAdapter?.notifyItemInserted(pos)
        }

        override fun setRefreshLayout(isRefreshing: Boolean) {
            // The presenter stops this after every load and shows it while later pages load.
            refreshLayout?.isRefreshing = isRefreshing
        }

        // Zero until initAdapter has run.
        override fun getAdapterItemsSize(): Int = guestAdapter?.itemCount ?: 0

        // The spread copy turns the Array<out String> into the Array<String> that
        // ActivityCompat.requestPermissions takes; without an activity the request is dropped.
        override fun requestPermission(permissions: Array<out String>, code: Int) {
            // Asked through the activity: VisitorsPagerActivity forwards the result to this fragment.
            fragment.activity?.let { host ->
                androidx.core.app.ActivityCompat.requestPermissions(host, arrayOf(*permissions), code)
            }
        }

        override fun setReachableText(text: String) {
            tvReachable?.text = text
        }

        override fun showList() { rvGuests?.visible() }
        override fun hideList() { rvGuests?.gone() }
        override fun showNoResults() { tvNoResults?.visible() }
        override fun hideNoResults() { tvNoResults?.gone() }
        override fun showReachableText() { tvReachable?.visible() }
        override fun hideReachableText() { tvReachable?.gone() }
        // The shimmer methods drive the progress bar, which is shown only for a page-0 load.
        override fun showShimmer() { pbLoading?.visible() }
        override fun hideShimmer() { pbLoading?.gone() }
    }
}
