/*
 * Shows a full-screen dialog listing the users who RSVP'd as attending to an event, using an
 * EventDetailViewModel shared with the host activity. With no occurrence id, rows come from the
 * event itself: a cached EventItem read from Realm at start, then each event pushed through
 * mutableEventLiveData, with recurring events switched to a server fetch. With an occurrence id,
 * pages come from getEventAttendingUserList, and a scroll listener asks for the next page once the
 * last row is visible. Both paths fill attendingGuestList, the adapter's backing list, keep only
 * users whose isAttending is 1, and then toggle the no-results view.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventAttendingGuestsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.view.adapter.GuestListAdapter
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmModel
import timber.log.Timber
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Acts as its own pull-to-refresh listener and as the callback for the Realm lookup started in
 * loadCacheData.
 */
class EventAttendingUserFragment : BaseDialogFragment(), SwipeRefreshLayout.OnRefreshListener, OnDBObjectLoadListener {

    private var binding: FragmentEventAttendingGuestsBinding? = null

    private var eventDetailViewModel: EventDetailViewModel? = null

    private var guestListAdapter: GuestListAdapter? = null

    private lateinit var layoutManager: WrapContentLinearLayoutManager

    /**
     * Both ids live on the fragment rather than the view, so they outlive a view being destroyed
     * and rebuilt.
     */
    private var eventId: String = ""
    private var eventOccurrenceId: String = ""

    /**
     * numberOfPages is the page number sent with the next request. It restarts at 1 and grows only
     * after a successful response.
     */
    private var isLastPage = false
    private var numberOfPages = 1

    /**
     * A single placeholder row. initUI sets its showLoading flag, and addLoaderInList checks
     * before adding, so the list holds at most one copy.
     */
    private val loadingItem = UsersId()
    /**
     * The adapter gets this same list, so edits here appear on screen only after
     * notifyDataSetChanged.
     */
    private val attendingGuestList = arrayListOf<UsersId>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity shares its live data with the host screen.
        activity?.let {
            eventDetailViewModel = ViewModelProvider(it)[EventDetailViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEventAttendingGuestsBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventId = arguments?.getString("CONTENT_ID").orEmpty()
        arguments?.getString("EVENT_OCCURRENCE_ID")?.let {
            // The list survives view rebuilding, so a different occurrence id drops the old
            // occurrence's rows before they can mix with the new ones.
            if (eventOccurrenceId.isNotEmpty() && it != eventOccurrenceId) {
                attendingGuestList.clear()
                guestListAdapter?.notifyDataSetChanged()
            }
            eventOccurrenceId = it
        }
        Timber.d("occurrenceId: $eventOccurrenceId")
        observeOnEventDetails()
        initUI()
        // An empty occurrence id selects the cached-event path, and a set one selects paged server
        // requests.
        if (eventOccurrenceId.isEmpty()) {
            loadCacheData()
        } else {
            getAttendingUserList()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dlg ->
            dlg.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            context?.let { context -> dlg.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.themeBackgroundColor))) }
            dlg.window?.setWindowAnimations(0)
        }
    }

    //***********************************************INITIALIZATIONS************************************************//

    private fun initUI() {
        resetPagination()
        loadingItem.showLoading = true
        // Needs a non-null context for the layout manager, because the scroll listener reads
        // layoutManager without a null check.
        guestListAdapter = GuestListAdapter(context, attendingGuestList)
        layoutManager = WrapContentLinearLayoutManager(context)
        binding?.rvData?.adapter = guestListAdapter
        binding?.rvData?.layoutManager = layoutManager
        binding?.rvData?.isNestedScrollingEnabled = false
        context?.let { binding?.refreshLayout?.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorAccent)) }
        binding?.refreshLayout?.setOnRefreshListener(this)
        binding?.ivBack?.setOnClickListener {
            dismiss()
        }
        setScrollListener()
    }

    private fun resetPagination() {
        isLastPage = false
        numberOfPages = 1
    }

    private fun setScrollListener() {
        // The listener is attached only if an occurrence id is known at this point, so the
        // cached-event path never pages.
        if (eventOccurrenceId.isNotEmpty()) {
            binding?.rvData?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    // Number of items up to and including the last visible one
                    val lastVisibleItemCount = firstVisiblePos + (layoutManager.findLastVisibleItemPosition() + 1 - firstVisiblePos)
                    if (lastVisibleItemCount == totalItemCount) {
                        // Rows are filtered, so the row count cannot tell whether a next page exists.
                        // The loader row and isLastPage keep a second request from starting while
                        // one is pending or after the end.
                        if (attendingGuestList.size > 0 && !isLoadingInProgress() && !isLastPage) {
                            // Posting defers the list change until after the current scroll
                            // callback, because RecyclerView rejects adapter updates made during
                            // one.
                            binding?.rvData?.post {
                                addLoaderInList()
                                guestListAdapter?.notifyDataSetChanged()
                            }
                            getAttendingUserList()
                        }
                    }
                }
            })
        }
    }

    private fun isLoadingInProgress(): Boolean {
        return attendingGuestList.any { it.showLoading }
    }

    private fun addLoaderInList() {
        if (isLoadingInProgress().not()) {
            attendingGuestList.add(loadingItem)
        }
    }

    //******************************************************API INTEGRATION************************************************//

    private fun getAttendingUserList() {
        // The full progress bar shows only when the list is empty. Later pages rely on the loader
        // row instead.
        binding?.pbLoader?.setVisible(attendingGuestList.isEmpty())
        // Asks for page numberOfPages and delivers the result to eventAttendingUserObserver on the
        // view's lifecycle.
        eventDetailViewModel?.getEventAttendingUserList(eventId, eventOccurrenceId, numberOfPages)?.observe(viewLifecycleOwner, eventAttendingUserObserver)
    }

    //******************************************************DB OPERATIONS**************************************************//

    private fun loadCacheData() {
        getDbHelper().getObjectById("id", eventId, EventItem(), this)
    }

    //******************************************************OBSERVERS******************************************************//

    private fun observeOnEventDetails() {
        // Removing first avoids registering the same observer again with the new
        // viewLifecycleOwner of a rebuilt view, which LiveData rejects.
        eventDetailViewModel?.mutableEventLiveData?.removeObserver(eventDetailObserver)
        eventDetailViewModel?.mutableEventLiveData?.observe(viewLifecycleOwner, eventDetailObserver)
    }

    private val eventDetailObserver = Observer<EventItem?> {
        Timber.d("$TAG, EventDetailObserver, eventDetail: $it")
        it?.let { eventDetail ->
            if (!eventDetail.isRecurringEvent) {
                setEventAttendingGuestDetails(eventDetail)
            } else if (eventOccurrenceId.isEmpty() || numberOfPages > 1) {
                // A recurring event's RSVP list is per occurrence, so the first page is fetched
                // again, unless a first page for this occurrence has not arrived yet.
                resetPagination()
                getAttendingUserList()
            }
        }
    }

    private val eventAttendingUserObserver = Observer<EventAttendingUserResponse> {
        Timber.d("$TAG, eventAttendingUserObserver, eventAttendingUserResponse: $it")
        // Runs before anything else, so the loader row and progress bar clear on both success and
        // error.
        removeLoadMoreLoader()
        binding?.refreshLayout?.isRefreshing = false
        if (it?.errorMessage.orEmpty().isEmpty()) {
            // A page shorter than 20 rows ends paging. For example, 20 rows keep the scroll
            // listener active, while 13 rows or none set isLastPage.
            if (it.attendingGuestData?.attendingGuestList.isNullOrEmpty()) {
                isLastPage = true
            } else if ((it.attendingGuestData?.attendingGuestList?.size ?: 0) < 20) {
                isLastPage = true
            }
            // The first page replaces the list, which covers both the initial load and
            // pull-to-refresh.
            if (numberOfPages == 1) {
                attendingGuestList.clear()
            }
            it?.attendingGuestData?.attendingGuestList?.filter { user -> user.isAttending == 1 }?.forEach { user ->
                user.rsvpUserInfo?.let { rsvpUser ->
                    attendingGuestList.add(rsvpUser)
                }
            }
            guestListAdapter?.notifyDataSetChanged()
            // Only a successful page moves the counter, so after an error the same page is
            // requested again.
            numberOfPages++
        } else {
            displayError(it?.errorMessage)
        }
        checkGuestExistOrNot()
    }

    //**************************************************UI HANDLING/CLICKS*************************************************//

    override fun onRefresh() {
        // Without an occurrence id, refresh goes through the shared refresh live data. The spinner
        // then stops when new event or page data comes back through an observer here.
        if (eventOccurrenceId.isEmpty()) {
            eventDetailViewModel?.mutableEventRefreshLiveData?.postValue(true)
        } else {
            resetPagination()
            getAttendingUserList()
        }
    }

    override fun onDBObjectLoad(realmModel: RealmModel) {
        (realmModel as? EventItem)?.clone()?.let {
            // Skips a blank id and recurring events, whose attendees come from a request started
            // by eventDetailObserver.
            if (it.id.orEmpty().isNotEmpty() && it.isRecurringEvent.not()) {
                setEventAttendingGuestDetails(it)
            }
        }
    }

    //**************************************************COMMON FUNCTIONS***************************************************//

    private fun setEventAttendingGuestDetails(eventDetail: EventItem) {
        binding?.refreshLayout?.isRefreshing = false
        // Replaces the list outright, because the event holds the full RSVP list rather than
        // pages.
        attendingGuestList.clear()
        eventDetail.rsvpUsers?.filter { it.isAttending == 1 }?.forEach { user ->
            user.rsvpUserInfo?.let { attendingGuestList.add(it) }
        }
        guestListAdapter?.notifyDataSetChanged()
        checkGuestExistOrNot()
    }

    private fun checkGuestExistOrNot() {
        binding?.tvNoResults?.setVisible(attendingGuestList.isEmpty())
    }

    private fun removeLoadMoreLoader() {
        binding?.pbLoader?.gone()
        // Removes the loader row wherever it sits, using the same flag that isLoadingInProgress
        // checks.
        attendingGuestList.removeAll { it.showLoading }
        if (attendingGuestList.isNotEmpty()) {
            guestListAdapter?.notifyDataSetChanged()
        }
    }

    companion object {

        const val TAG = "EventAttendingUserFragment"

        /**
         * Sets only CONTENT_ID. Without an EVENT_OCCURRENCE_ID argument, onViewCreated takes the
         * cached-event path.
         */
        fun newInstance(contentId: String): EventAttendingUserFragment {
            val fragment = EventAttendingUserFragment()
            val bundle = Bundle()
            bundle.putString("CONTENT_ID", contentId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
