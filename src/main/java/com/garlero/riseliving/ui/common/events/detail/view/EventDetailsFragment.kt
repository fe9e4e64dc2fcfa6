/*
 * Shows the details of one event to both residents and staff. It renders a cached copy first, then
 * the server copy, covering title, images, dates, location, repeat rule, attachments, RSVP state
 * and comments. onViewCreated runs initUi, loadCacheData, observerLiveData and onContentLoadStart
 * in that order, and both data sources end in setEventDetails, which calls the render helpers. For
 * a recurring event it pages occurrences into eventOccurrenceList, and a page of fewer than 10
 * ends the paging. The selected occurrence then drives the date line and the RSVP button. Calendar
 * export checks permissions, then builds an insert intent from startDateMs, endDateMs and
 * repeatMode.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventDetailsBinding
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetActionListener
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetOptionsFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.view.adapter.AttachmentAdapter
import com.garlero.riseliving.ui.common.events.detail.view.adapter.EventOccurrenceAdapter
import com.garlero.riseliving.ui.common.events.detail.view.adapter.EventRsvpOccurrenceAdapter
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.setVisibleOrInvisible
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.updateColor
import com.garlero.riseliving.fetchDrawable
import com.garlero.riseliving.fetchColor
import java.util.Calendar
import java.util.TimeZone
import org.jetbrains.anko.internals.AnkoInternals

/*This is common class for residents and staff.*/
class EventDetailsFragment : BaseFragmentWithComment(),
    BottomSheetActionListener {
    // property / accessor forms the callers use
    @get:JvmName("isEventOccurrenceLoadingInProgress_k") val isEventOccurrenceLoadingInProgress get() = isEventOccurrenceLoadingInProgress()

    //region Variables
    internal var binding: FragmentEventDetailsBinding? = null
    /**
     * Created on first use by initEventsCommentFragment. It is removed and set back to null when a
     * non-owner may not comment, and scrollToCommentBlock reads its list to work out how far to
     * scroll.
     */
    private var eventCommentsFragment: CommentsFragment? = null

    /**
     * Built in initUi only when a context is attached; it confirms the cancellation of attendance
     * before a "going" RSVP is withdrawn. While it is null, the show calls do nothing.
     */
    private var actionAlertDialog: ActionAlertDialog? = null
    /**
     * Non-cancelable dialog shown only while a delete request from the options sheet is
     * outstanding.
     */
    private var progressAlertDialog: ProgressAlertDialog? = null
    /**
     * Created once in onViewCreated and reused; initUi checks isAdded and isShowing before showing
     * it, so quick repeated taps open one sheet.
     */
    private var bottomSheetOption: BottomSheetOptionsFragment? = null

    /**
     * Scoped to this fragment, so its LiveData streams live only as long as this screen does.
     */
    private var eventDetailViewModel: EventDetailViewModel? = null

    /**
     * Scoped to the hosting activity, so the eventDBUpdate, setEventDeleted and mutableEventClick
     * signals are shared with other fragments of that activity.
     */
    private var eventCacheUpdateViewModel: EventCacheViewModel? = null

    /**
     * Assigned in onViewCreated before initUi installs the click listener that reads it. Moving
     * initUi earlier would make a guest-list tap throw on the uninitialized lateinit.
     */
    private lateinit var eventGuestListFragment: EventAttendingUserFragment

    /**
     * The same list instance is handed to attachmentAdapter, so setEventAttachmentInformation
     * clears and refills it in place rather than replacing it.
     */
    private val documentsList = ArrayList<Document>()

    private var attachmentAdapter: AttachmentAdapter? = null

    /**
     * A single sentinel item with showLoading set true, appended as a footer spinner to the
     * occurrence strip. Because the same instance is reused, addLoaderInList first checks for a
     * showLoading entry to avoid adding it twice.
     */
    private val loadingItem = EventOccurrence()

    /**
     * Filled from a clone of the cached item or from the server response; it stays null until one
     * of them arrives, and all render helpers read it through safe calls.
     */
    var eventDetail: EventItem? = null

    /**
     * Start of the event in epoch milliseconds. setEventDetails computes it, and the calendar
     * existence check and the calendar insert both read it.
     */
    private var startDateMs: Long = 0

    /**
     * End counterpart of startDateMs, computed by the same branch in setEventDetails.
     */
    private var endDateMs: Long = 0

    /**
     * True only when the user tapped the add-to-calendar icon. checkCalendarPermission and
     * onRequestPermissionsResult use it to choose between inserting the event and only refreshing
     * the icon.
     */
    private var isEventAdd: Boolean = false

    internal var eventOccurrenceAdapter: EventOccurrenceAdapter? = null

    /**
     * Taken from the arguments in onViewCreated; it is empty when neither id key is present.
     */
    var eventId: String = ""

    /**
     * Starts as the yearly string resource. setEventRepeatInformation replaces it with the event's
     * repeat mode and may add an UNTIL part before it goes to the calendar intent.
     */
    private var repeatMode = ""

    /**
     * Holds the last title sent to analytics, so a screen view is logged again only when the title
     * changes.
     */
    var eventTitle: String? = null

    /**
     * Optional SELECTED_DATE argument, passed unchanged into every occurrence page request.
     */
    private var pastOccurrenceDate = ""

    /**
     * Shared by reference with eventOccurrenceAdapter. Every change is made in place and followed
     * by a notify call, so the adapter never holds a stale list.
     */
    internal var eventOccurrenceList: ArrayList<EventOccurrence> = ArrayList()

    /**
     * Set when the first server response succeeds. After that, cache emissions are ignored and
     * eventDBUpdate requests may write to the database.
     */
    private var isServerDataLoaded = false

    private var carouselViewModel: CarouselViewModel? = null

    /**
     * For recurring events this is the first occurrence of page one until the user taps another;
     * it is null for non-recurring events and before page one arrives.
     */
    private var currentSelectedOccurrence: EventOccurrence? = null

    /**
     * Page index of the next occurrence request. setEventDetails resets it to 1, and it advances
     * after each successful response, so it is never advanced on an error.
     */
    private var numberOfPages = 1

    /**
     * Set true when a page comes back empty or with fewer than 10 items; setEventDetails resets it
     * to false before fetching page one.
     */
    internal var isEventOccurrenceLastPage = false

    /**
     * Set true just before the first-page fetch and cleared when page one is applied in
     * eventOccurrenceObserver.
     */
    internal var isEventOccurrenceFetchRequestInProgress = false

    /**
     * True while an "RSVP to all occurrences" request is outstanding. In that time recurring
     * events show the action loader instead of the RSVP button, and eventAttendanceObserver clears
     * the flag on any response.
     */
    private var isUpdateOnAllEventInProgress =  false
    //endregion

    companion object {
        /**
         * The bundle must carry CONTENT_ID or service_id, and may carry SELECTED_DATE;
         * onViewCreated reads all three.
         */
        fun newInstance(bundle: Bundle): EventDetailsFragment {
            val fragment = EventDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModels are obtained before the binding is inflated so that onViewCreated and initUi
        // can use them straight away.
        eventDetailViewModel = ViewModelProvider(this)[EventDetailViewModel::class.java]

        activity?.let {
            carouselViewModel = ViewModelProvider(it)[CarouselViewModel::class.java]
            // The carousel model is activity-scoped, so it is reset here before setEventDetails
            // posts this event's images into it.
            carouselViewModel?.resetPreviousInstance()
            eventCacheUpdateViewModel = ViewModelProvider(it)[EventCacheViewModel::class.java]
        }
        binding = FragmentEventDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CONTENT_ID wins, service_id is the fallback, and an empty string is used when neither is
        // set.
        eventId = arguments?.getString("CONTENT_ID") ?: arguments?.getString("service_id") ?: ""
        eventGuestListFragment = EventAttendingUserFragment.newInstance(eventId)
        bottomSheetOption = BottomSheetOptionsFragment()
        pastOccurrenceDate = arguments?.getString("SELECTED_DATE") ?: ""
        // Default rule for the calendar intent, kept until setEventRepeatInformation runs with
        // real data.
        repeatMode = getString(R.string.common_yearly)
        // The order matters: the UI and adapters must exist before the cache observer can render.
        // onContentLoadStart starts the server fetch last, so the cached copy usually appears
        // first.
        initUi()
        loadCacheData()
        observerLiveData()
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendScreenDetailsToFirebaseAnalytics()
    }

    /**
     * Skipped while no title is known. The screen name adds the title in parentheses, for example
     * residentEventDetails + " (Pool Party)", with the prefix chosen by user role.
     */
    private fun sendScreenDetailsToFirebaseAnalytics() {
        if (!eventTitle.isNullOrEmpty()) {
            if (dataManager.isResident()) {
                sendFirebaseAnalyticsScreenView(analyticsNames.residentEventDetails+ " (${eventTitle})")
            } else {
                sendFirebaseAnalyticsScreenView(analyticsNames.staffEventDetails+ " (${eventTitle})")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 5 is the edit screen launched from the options sheet, and a successful edit
        // reloads the event. Request 1029 is the calendar insert intent, and its result only
        // switches the icon between added and not added.
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            onContentLoadStart()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1029) {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_added_to_calendar)
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1029) {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_calendar_add)
        }
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // The loader is brought to the front so it draws above the content while the server
        // request runs.
        binding?.pbLoader?.bringToFront()
        binding?.pbLoader?.visible()
        getEventDetails()
    }

    /**
     * Two runnables are queued on the scroll view. The first adds bottomView.y to the y of the
     * comment list child at index dataListSize, falling back to 0 for any missing piece, and
     * smooth-scrolls there. The second then scrolls fully down.
     */
    override fun scrollToCommentBlock() {
        binding?.nestedScroll?.post {
            binding?.bottomView?.post {
                val scrollTo = binding?.bottomView?.let { bottomView ->
                    bottomView.y.toInt() + (
                            eventCommentsFragment?.recyclerView?.getChildAt(eventCommentsFragment?.dataListSize ?: 0)?.y?.toInt() ?: 0)
                } ?: 0
                binding?.nestedScroll?.smoothScrollTo(0, scrollTo)
            }
        }
        binding?.nestedScroll?.post {
            binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun scrollToView() {
        scrollToCommentBlock()
    }

    /**
     * Reverses displayCommentPostView: it hides the comment input, shows bottomView again and
     * restores the bottom padding from 75dp to 30dp.
     */
    override fun hideCommentView() {
        if (binding?.commentLayout?.clCommentBlock?.isVisible() == true)
            binding?.commentLayout?.clCommentBlock?.gone()
        binding?.bottomView?.visible()
        context?.resources?.getDimension(R.dimen.dimen_30dp)?.toInt()
            ?.let { binding?.constraintLayout?.setPadding(0, 0, 0, it) }
    }

    /**
     * "EDIT" opens NewEventActivity in edit mode for request 5, so onActivityResult reloads the
     * event afterwards. "DELETE" shows the progress dialog and observes the delete call; any other
     * action string is ignored.
     */
    override fun onBottomSheetActionClick(action: String) {
        if (action == "EDIT") {
            startActivityForResult(
                AnkoInternals.createIntent(
                    requireActivity(), NewEventActivity::class.java,
                    arrayOf(Pair("isEdit", true), Pair("service_id", eventId))
                ), 5
            )
        } else if (action == "DELETE") {
            progressAlertDialog?.show()
            eventDetailViewModel?.deleteEvent(eventId)?.observe(this, Observer {
                progressAlertDialog?.dismiss()
                // Success needs a non-null response with no error message; a null response goes to
                // displayError with a null message.
                if (it != null && it.errorMessage.isNullOrEmpty()) {
                    it.message?.let { it1 -> toast(it1) }
                    // The flag is set before updateEventDetailsInDB so that both the saved copy
                    // and the setEventDeleted notification carry the deletion before the screen
                    // closes.
                    eventDetail?.isDeleted = true
                    updateEventDetailsInDB()
                    activity?.onBackPressed()
                } else {
                    displayError(it?.errorMessage)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Publishes this eventId on the activity-scoped mutableEventClick as the view is torn
        // down.
        eventCacheUpdateViewModel?.mutableEventClick?.postValue(eventId)
    }

    fun initUi() {
        binding?.toolbar?.bringToFront()
        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        binding?.tvEventTitle?.text = ""
        binding?.toolbar?.title = ""
        binding?.commentLayout?.clCommentBlock?.gone()
        // Both dialogs are built only with a context attached, so their later show calls do
        // nothing if this block was skipped.
        context?.let {
            actionAlertDialog = ActionAlertDialog.Builder(it)
                .setTitle(R.string.event_can_not_go)
                .setMessage(R.string.event_confirm_cancellation)
                .setCancelBtnLabel(R.string.event_do_not_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .build()
            progressAlertDialog =
                ProgressAlertDialog.Builder(it)
                    .setMessage(R.string.event_deleting)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build()
        }
        binding?.pbLoader?.visible()
        initCarouselFragment()
        initComments()
        // A true value re-runs the full server fetch; a false value is ignored.
        eventDetailViewModel?.mutableEventRefreshLiveData?.observe(viewLifecycleOwner, Observer {
            if (it) {
                getEventDetails()
            }
        })
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner, Observer {
            setCommentCount(it)
        })
        initAttachments()
        // One listener serves every clickable view and branches on the clicked view's id.
        binding?.setClickListener {
            val id = it.id
            if (binding?.tvNewComment?.id == id) {
                displayCommentPostView()
            }else if (binding?.ivAddEventToCalendar?.id == id) {
                isEventAdd = true
                checkCalendarPermission(true)
            } else if (binding?.btnCTA?.id == id) {
                actionOnCTAButtonClick()
            } else if (binding?.tvGuestAttending?.id == id) {
                // Passes the selected occurrence id into the guest list's arguments before it is
                // shown, or an empty string for non-recurring events.
                eventGuestListFragment.arguments?.putString("EVENT_OCCURRENCE_ID", currentSelectedOccurrence?.id?:"")
                eventGuestListFragment.show(childFragmentManager, "EventAttendingUserFragment")
            } else if (binding?.tvEventRSVP?.id == id) {
                actionOnEventRsvpClick()
            } else if (binding?.ivOptionMenu?.id == id) {
                if (bottomSheetOption?.isAdded == false && bottomSheetOption?.dialog?.isShowing != true) {
                    bottomSheetOption?.show(
                        childFragmentManager,
                        "BottomSheetOptionsFragment"
                    )
                    // The listener is attached after show, so the sheet's actions come back
                    // through onBottomSheetActionClick.
                    bottomSheetOption?.actionListener = this
                }
            }
        }
        initEventOccurrence()
    }

    private fun observerLiveData() {
        // When another component asks for a database write and server data has arrived, the
        // current event is saved. The flag is then reset to false, so one request gives one write.
        eventCacheUpdateViewModel?.eventDBUpdate?.observe(viewLifecycleOwner) {
            if (it && isServerDataLoaded) {
                eventDetail?.let { event ->
                    dbHelper.saveObjectToDBAsync(event)
                    eventCacheUpdateViewModel?.setEventDBUpdate(false)
                }
            }
        }
    }

    fun getEventDetails() {
        // Only users with access to the "events" service category trigger a fetch; anyone else
        // just sees the loader hidden.
        if (isServiceCategoryAccess("events")) {
            eventDetailViewModel?.init(eventId)
            view?.apply {
                // view?.apply makes sure a view exists before viewLifecycleOwner is used for the
                // observation.
                eventDetailViewModel?.eventResponse?.observe(viewLifecycleOwner, eventDetailObserver)
            }
        } else {
            binding?.pbLoader?.gone()
        }
    }

    private fun actionOnEventRsvpClick() {
        // The button's tag holds the status stored by checkEventAttendanceStatus: 1 means the user
        // is going, and 2 or 3 means the user is not.
        val tvEventRSVP = binding?.tvEventRSVP ?: return
        val tag = tvEventRSVP.tag
        // Tag 1 withdraws attendance after confirmation. A non-recurring event sends attend=false.
        // A recurring event with all-occurrence RSVP disabled toggles only the selected
        // occurrence. Otherwise a bottom sheet lets the user choose one date or all dates.
        if (tag == 1) {
            if (eventDetail?.isRecurringEvent() == false) {
                actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
                    override fun onActionClick() {
                        updateEventAttendanceStatus(false)
                    }
                })
            } else {
                if (eventDetail?.isRecurringEvent() == true && eventDetail?.isAllRsvpDisable() == true) {
                    actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
                        override fun onActionClick() {
                            updateEventOccurrenceAttendanceStatus(currentSelectedOccurrence?.isRsvp() == false)
                        }
                    })
                }else {
                    val dialog = RecurringRsvpBottomSheetDialog.newInstance(false, currentSelectedOccurrence?.getEventOccurrenceStartDate(context))
                    dialog.show(childFragmentManager, "RecurringRsvpBottomSheetDialog")
                    dialog.setActionListener(recurringBottomSheetActionListener)
                }
            }
        } else if (tag == 2 || tag == 3) {
            if (eventDetail?.isRecurringEvent() == false) {
                updateEventAttendanceStatus()
            } else {
                if (eventDetail?.isRecurringEvent() == true && eventDetail?.isAllRsvpDisable() == true) {
                    updateEventOccurrenceAttendanceStatus(currentSelectedOccurrence?.isRsvp() == false)
                } else {
                    val dialog = RecurringRsvpBottomSheetDialog.newInstance(true, currentSelectedOccurrence?.getEventOccurrenceStartDate(context))
                    dialog.show(childFragmentManager, "RecurringRsvpBottomSheetDialog")
                    dialog.setActionListener(recurringBottomSheetActionListener)
                }
            }
        }
    }

    private fun actionOnCTAButtonClick() {
        // Runs only when a CTA link exists. It logs a custom analytics event with the id, title,
        // URL and role-based screen name, then opens the URL; any exception is caught and printed.
        try {
            eventDetail?.ctaButtonLink?.let {
                val bundle = Bundle()
                bundle.putString(analyticsNames.serviceId, eventId)
                bundle.putString(analyticsNames.serviceName, eventDetail?.title)
                bundle.putString(analyticsNames.ctaUrl, it)
                if (dataManager.isResident()) {
                    bundle.putString(analyticsNames.screenName, analyticsNames.residentEventDetails)
                } else {
                    bundle.putString(analyticsNames.screenName, analyticsNames.staffEventDetails)
                }
                analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.eventCTAButtonEvent, bundle)
                WebViewHelper.openWebUrl(context, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initComments() {
        // Starts the counter at zero until the shared comment model reports a count. It also gives
        // the comment block a fixed 55dp height and 15dp end padding.
        setCommentCount(0)
        binding?.commentLayout?.clCommentBlock?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        binding?.commentLayout?.clCommentBlock?.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)
    }

    private fun initAttachments() {
        // A tap opens PdfViewActivity with the document's URL and title. The bounds check guards
        // against positions outside documentsList.
        attachmentAdapter = AttachmentAdapter(context, documentsList, object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                if (position >= 0 && position < documentsList.size) {
                    val document = documentsList[position]
                    val bundle = Bundle()
                    bundle.putString("pdf_url", document.url)
                    bundle.putString("name", document.pdfTitle)
                    context?.let {
                        BaseUtil.startActivityWhithoutHistory(
                            it,
                            PdfViewActivity::class.java, bundle
                        )
                    }
                }
            }
        })
        binding?.rvAttachment?.layoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.rvAttachment?.adapter = attachmentAdapter
    }

    private fun initEventOccurrence() {
        // Marks the shared sentinel as the loading footer before any page is requested.
        loadingItem.showLoading = true
        eventOccurrenceAdapter = EventOccurrenceAdapter(
            context,
            eventOccurrenceList,
            object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // A valid tap makes that occurrence the selected one, then refreshes the RSVP
                    // button and the date line for it.
                    if (position >= 0 && position <= eventOccurrenceList.size - 1) {
                        currentSelectedOccurrence = eventOccurrenceList[position]
                        checkRecurringEventAttendanceStatus()
                        setEventOccurrenceDate()
                    }
                }
            })
        // Adds 15dp spacing between the horizontal occurrence cards when a context is available.
        context?.let { binding?.rvEventOccurrence?.addItemDecoration(SpacingItemDecoration(it.resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0, true, false, false)) }
        val layoutManager = WrapContentLinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding?.rvEventOccurrence?.layoutManager = layoutManager
        binding?.rvEventOccurrence?.adapter = eventOccurrenceAdapter
        /*Pagination of event occurrences on scroll*/
        binding?.rvEventOccurrence?.addOnScrollListener(
            EventDetailsFragmentInitEventOccurrenceClosure3(
                layoutManager,
                this
            )
        )
    }

    private fun setEventOccurrenceDate() {
        // Shows the selected occurrence's own date text, hides the line when that text is empty,
        // and sets the calendar icon's visibility from the occurrence's end time.
        binding?.tvEventDate?.text = currentSelectedOccurrence?.getEventOccurrenceDisplayDate(context, eventDetail?.allDayEvent == true)
        binding?.tvEventDate?.setVisible(!binding?.tvEventDate?.text.isNullOrEmpty())
        currentSelectedOccurrence?.endTime?.let { setEventVisibility(it) }
    }

    /* If loader is already in progress then  return true*/
    internal fun isEventOccurrenceLoadingInProgress(): Boolean {
        // Returns true if any entry in the strip has showLoading set, which is how the footer
        // sentinel is detected.
        val loadingProgress = eventOccurrenceList.firstOrNull { eventOccurrence -> eventOccurrence.showLoading }
        return loadingProgress?.showLoading?:false
    }

    /*If loader is not in progress then add it in the list*/
    internal fun addLoaderInList() {
        // This guard keeps the single sentinel from appearing more than once at the end of the
        // strip.
        if (isEventOccurrenceLoadingInProgress().not()) {
            eventOccurrenceList.add(loadingItem)
        }
    }

    /*Fetch event occurrence and also do pagination*/
    internal fun getEventOccurrence() {
        // Requests the page numbered numberOfPages. eventOccurrenceObserver then appends the
        // results and advances the counter.
        eventDetailViewModel?.getEventOccurrences(eventId, pastOccurrenceDate, eventDetail?.allDayEvent == true, numberOfPages)?.observe(viewLifecycleOwner, eventOccurrenceObserver)
    }

    private fun setToolBarTitle() {
        binding?.toolbar?.title = eventDetail?.title
    }

    private fun loadCacheData() {
        // Cached data is applied only until the server copy arrives. It renders from a clone() of
        // the emitted item and only when that item has a non-empty id, and it passes true so the
        // cached copy is not written back.
        eventDetailViewModel?.getEventCache(eventId)?.observe(viewLifecycleOwner) {
            if (!isServerDataLoaded) {
                try {
                    eventDetail = it?.clone()
                    if (eventDetail?.id.isNullOrEmpty().not()) {
                        setEventDetails(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setEventVisibility(endDate: String) {
        // The add-to-calendar icon is hidden once the given end date has passed and shown
        // otherwise.
        if (TimeUtil.isDatePassed(TimeUtil.getDateFromString(endDate))) {
            binding?.ivAddEventToCalendar?.gone()
        } else {
            binding?.ivAddEventToCalendar?.visible()
        }
    }

    fun setEventDetails(isCacheData: Boolean = false) {
        // Analytics is sent on the first known title and again only when the title changes. For
        // example, a cache render and a server render with the same title log one screen view.
        if (!eventTitle.isNullOrEmpty()) {
            if (!eventTitle.equals(eventDetail?.title)) {
                eventTitle = eventDetail?.title
                sendScreenDetailsToFirebaseAnalytics()
            }
        } else {
            eventTitle = eventDetail?.title
            sendScreenDetailsToFirebaseAnalytics()
        }

        binding?.pbLoader?.gone()
        binding?.tvEventTitle?.text = eventDetail?.title
        setToolBarTitle()
        // The options menu for edit and delete appears only to the event's owner.
        if (eventDetail?.eventOwnerId == dataManager.getUserId()) {
            binding?.ivOptionMenu?.visible()
        } else {
            binding?.ivOptionMenu?.gone()
        }

        // Entries with empty URLs are dropped. When none remain, the static profile image is shown
        // in place of the carousel.
        val carouselImages = ArrayList<CarouselImage>()
        eventDetail?.images?.let {
            for (image in it.filter { image ->
                image.url.isNotEmpty()
            }) {
                carouselImages.add(CarouselImage(image.url))
            }
        }

        if (carouselImages.isEmpty()) {
            binding?.ivEventProfile?.visible()
        } else {
            binding?.ivEventProfile?.gone()
        }

        try {
            // The image list is posted even when empty, and the carousel container is made visible
            // in both cases.
            carouselViewModel?.mutableCarouselImage?.postValue(carouselImages)
            binding?.flCarouselImage?.visible()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        checkEventCTALink()

        // A recurring event has no selected occurrence until page one arrives, so its RSVP state
        // is deferred to eventOccurrenceObserver.
        if (eventDetail?.isRecurringEvent() == true) {
            if (currentSelectedOccurrence != null) {
                checkRecurringEventAttendanceStatus()
            }
        } else {
            /*Show attending count and also update attending status*/
            checkNonRecurringEventAttendanceStatus()
        }
        /*Save event object in DB*/
        updateEventDetailsInDB(isCacheData)

        // The trimmed text is used only to test for emptiness; the untrimmed description is what
        // gets displayed.
        val description = eventDetail?.description?.trim()
        if (!description.isNullOrEmpty()) {
            binding?.tvEventDescription?.displayExpandableText(eventDetail?.description)
        } else {
            binding?.tvEventDescription?.gone()
        }

        /*Init Start and End date in millisecond to add event in calendar*/
        val eventStartDate = eventDetail?.getEventStartDate(context, "MMM d")
        val eventEndDate = eventDetail?.getEventEndDate(context, "MMM d")
        // All-day events take the start from timefrom with timezone handling and the end from the
        // start of the timeto date in yyyy-MM-dd form, both in UTC calendars. Timed events convert
        // timefrom and timeto directly to milliseconds.
        if (eventDetail?.allDayEvent == true) {
            val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            startCalendar.time = context?.let {
                TimeUtil.getDateFromServerTypeWithTimezone(eventDetail?.timefrom, it)
            }
            val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            endCalendar.time = TimeUtil.getDateFromServerType(
                TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                    TimeUtil.getDateByFormat(
                        "yyyy-MM-dd",
                        eventDetail?.timeto, context
                    )
                )
            )
            startDateMs = startCalendar.timeInMillis
            endDateMs = endCalendar.timeInMillis
        } else {
            startDateMs = TimeUtil.getMilliSecondFromDate(eventDetail?.timefrom.toString())
            endDateMs = TimeUtil.getMilliSecondFromDate(eventDetail?.timeto.toString())
        }

        if (eventDetail?.isRecurringEvent() == false) {
            if (eventDetail?.isSameDayEvent(context) == true) {
                /*If event is from and to for same date then show eventStartTime + , + fromTime - toTime */
                binding?.tvEventDate?.text = eventStartDate
                // Same-day events show the date plus whichever times exist. With both times the
                // text is "Jan 5, 10:00 - 12:00", with only the start it is "Jan 5, 10:00", and
                // with neither it is just "Jan 5".
                binding?.tvEventDate?.text = when {
                    !eventDetail?.eventTimeFrom.isNullOrEmpty() && !eventDetail?.eventTimeTo.isNullOrEmpty() -> {
                        eventStartDate + ", " + eventDetail?.eventTimeFrom + " - " + eventDetail?.eventTimeTo
                    }
                    !eventDetail?.eventTimeFrom.isNullOrEmpty() -> eventStartDate + ", " + eventDetail?.eventTimeFrom
                    !eventDetail?.eventTimeTo.isNullOrEmpty() -> eventStartDate + ", " + eventDetail?.eventTimeTo
                    else -> eventStartDate
                }
                eventDetail?.timeto?.let { setEventVisibility(it) }
                binding?.tvEventDate?.setVisible(!binding?.tvEventDate?.text.isNullOrEmpty())
            } else {
                /*If events are for different dates then show dates as Jan 1, 11:00 - Jan 2, 12:00 */
                if (eventStartDate.isNullOrEmpty().not()) {
                    // Events spanning several days build the text in steps. For example, "Jan 5"
                    // becomes "Jan 5, 10:00", then "Jan 5, 10:00 - Jan 6", then "Jan 5, 10:00 -
                    // Jan 6, 12:00".
                    binding?.tvEventDate?.text = eventStartDate
                    if (eventDetail?.eventTimeFrom.isNullOrEmpty().not()) {
                        binding?.tvEventDate?.text = "$eventStartDate, ${eventDetail?.eventTimeFrom.toString()}"
                    }
                }
                if (eventEndDate.isNullOrEmpty().not() && eventDetail?.isRecurringEvent() == false) {
                    binding?.tvEventDate?.text = if (binding?.tvEventDate?.text.isNullOrEmpty().not()) {
                        "${binding?.tvEventDate?.text} - $eventEndDate"
                    } else {
                        eventEndDate
                    }
                    if (eventDetail?.eventTimeTo.isNullOrEmpty().not()) {
                        binding?.tvEventDate?.text =
                            "${binding?.tvEventDate?.text}, ${eventDetail?.eventTimeTo}"
                    }
                }
                eventDetail?.timeto?.let { setEventVisibility(it) }
                binding?.tvEventDate?.setVisible(!binding?.tvEventDate?.text.isNullOrEmpty())
            }
        } else {
            // For recurring events the date line comes from the selected occurrence rather than
            // from the event's own range.
            if (currentSelectedOccurrence != null) {
                setEventOccurrenceDate()
            }
        }
        // Tints the leading compound drawable with the inactive tab colour; location, repeat and
        // attendees get the same tint below.
        binding?.tvEventDate?.compoundDrawables?.get(0)?.let { drawable ->
            drawable.updateColor(
                context,
                R.color.inactiveTabTextColor)
        }

        if (eventDetail?.location.isNullOrEmpty().not()) {
            binding?.tvEventLocation?.text = eventDetail?.location
            binding?.tvEventLocation?.visible()
            binding?.tvEventLocation?.compoundDrawables?.get(0)?.let { drawable ->
                drawable.updateColor(
                    context,
                    R.color.inactiveTabTextColor)
            }
        } else {
            binding?.tvEventLocation?.gone()
        }

        eventDetail?.let {
            setEventRepeatInformation(it)
        }
        eventDetail?.let {
            setEventAttachmentInformation(it)
        }
        if (eventDetail?.isCommentAllowed() == true) {
            binding?.tvNewComment?.visible()
            binding?.tvActivity?.setVisibleOrInvisible(binding?.tvActivity?.isVisible() == true)
        } else {
            binding?.tvNewComment?.gone()
        }
        // Clears the add intent so this check only refreshes the icon, and it never shows a
        // permission prompt.
        isEventAdd = false
        checkCalendarPermission(false)

        // A recurring event restarts paging at page one and marks the fetch as running. A
        // non-recurring event clears any occurrence strip left from an earlier render.
        if (eventDetail?.isRecurringEvent() == true) {
            numberOfPages = 1
            isEventOccurrenceLastPage = false
            isEventOccurrenceFetchRequestInProgress = true
            getEventOccurrence()
        } else {
            removeOccurrenceForNonRecurringEvent()
        }
    }

    private fun initCarouselFragment() {
        // The tag check stops a second carousel from being added when the child fragment manager
        // already holds one.
        if (childFragmentManager.findFragmentByTag("ImageCarouselFragment") != null) return
        val imageCarouselFragment =
            ImageCarouselFragment.newInstance(
                resources.getDimensionPixelSize(R.dimen.dimen_270dp)
            )
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.flCarouselImage, imageCarouselFragment, "ImageCarouselFragment")
        transaction.commit()
    }

    private fun checkNonRecurringEventAttendanceStatus() {
        if (eventDetail?.isRecurringEvent() == false) {
            // The status is the current user's isAttending value from the RSVP list, or 3 when the
            // user has no entry.
            val rsvpStatus = eventDetail?.rsvpUsers?.firstOrNull { valueRsvpUser -> valueRsvpUser.rsvpUserInfo?.id == dataManager.getUserId() }?.isAttending ?: 3

            val timeDifference = BaseUtil.secondsDifferenceFromCurrentDate(eventDetail?.timeto?:"", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val canAddRsvp = timeDifference >= 0

            // The negation of timeDifference >= 0 is what reaches the canMarkRsvp parameter.
            checkEventAttendanceStatus(rsvpStatus, !canAddRsvp, eventDetail?.eventRsvpAttendingText)
        }
    }

    private fun checkRecurringEventAttendanceStatus() {
        if (eventDetail?.isRecurringEvent() == true) {
            // An occurrence the user has RSVP'd maps to status 1 and any other to 3. RSVP is
            // allowed only when the occurrence is known and not past.
            val rsvpStatus = if (currentSelectedOccurrence?.isRsvp() == true) 1 else 3
            val canAddRsvp = currentSelectedOccurrence?.isPastOccurrence() == false
            checkEventAttendanceStatus(rsvpStatus, canAddRsvp, currentSelectedOccurrence?.getEventAttendingText(context))
        }
    }

    /*Check whether rsvp can be done and also attending count can be display.*/
    private fun checkEventAttendanceStatus(
        eventRsvpStatus: Int,
        canMarkRsvp: Boolean,
        eventRsvpAttendingText: String?
    ) {
        // The button needs RSVP enabled on the event and canMarkRsvp true. Non-recurring events
        // show it while the action loader is hidden. Recurring events show it when neither the
        // selected occurrence nor an all-occurrence update is in flight.
        if (eventDetail?.eventRsvp == true && canMarkRsvp) {
            /*The rsvp button is shown only while no attendance update is running*/
            val canShowNonRecurringRsvp = binding?.pbActionLoader?.isVisible() == false && eventDetail?.isRecurringEvent() == false
            val canShowRecurringRsvp = eventDetail?.isRecurringEvent() == true && currentSelectedOccurrence?.isRequestInProgress() == false && !isUpdateOnAllEventInProgress
            if (canShowNonRecurringRsvp || canShowRecurringRsvp) {
                var drawable: Drawable? = null
                var color: Int? = null
                // Status 1 gives an outlined "going" button and status 2 or 3 a filled "RSVP"
                // button. Any other value leaves the old text in place with a null background.
                when (eventRsvpStatus) {
                    1 -> {
                        binding?.tvEventRSVP?.text = resources.getString(R.string.event_going)
                        drawable = context?.fetchDrawable(R.drawable.button_blue_border_white_bg)
                        color = context?.fetchColor(R.color.dark_sky_blue)
                    }
                    2, 3 -> {
                        binding?.tvEventRSVP?.text = resources.getString(R.string.event_rsvp)
                        drawable = context?.fetchDrawable(R.drawable.bg_rounded_blue_color)
                        color = context?.fetchColor(R.color.white)
                    }
                }
                // The tag is the status that actionOnEventRsvpClick reads on the next tap.
                binding?.tvEventRSVP?.tag = eventRsvpStatus
                binding?.tvEventRSVP?.visible()
                binding?.pbActionLoader?.gone()
                binding?.tvEventRSVP?.background = drawable
                color?.let { binding?.tvEventRSVP?.setTextColor(it) }
            } else if (eventDetail?.isRecurringEvent() == true && (currentSelectedOccurrence?.isRequestInProgress() == true || isUpdateOnAllEventInProgress)) {
                binding?.tvEventRSVP?.gone()
                binding?.pbActionLoader?.visible()
            }
        } else {
            binding?.tvEventRSVP?.gone()
        }
        /*Display attending text*/
        if (eventRsvpAttendingText.isNullOrEmpty().not() &&
            ((eventDetail?.eventOwnerId == dataManager.getUserId()) || (eventDetail?.eventRsvp == true && eventDetail?.isHideRsvpAttendee == false))) {
            // The owner always sees the attendee text when it exists. Other users see it only when
            // RSVP is enabled and attendees are not hidden, and the text is also kept in the tag.
            binding?.tvGuestAttending?.text = eventRsvpAttendingText
            binding?.tvGuestAttending?.tag = eventRsvpAttendingText
            binding?.tvGuestAttending?.visible()
            binding?.tvGuestAttending?.compoundDrawables?.get(0)?.let { drawable ->
                drawable.updateColor(
                    context,
                    R.color.inactiveTabTextColor)
            }
        } else {
            binding?.tvGuestAttending?.gone()
        }
    }

    private fun setEventRepeatInformation(eventDetail: EventItem) {
        try {
            // The text is cleared before the new value is set, so a re-render without repeat
            // information leaves the row hidden.
            binding?.tvEventRepeat?.text = ""
            repeatMode = eventDetail.eventRepeatMode
            if (eventDetail.eventRepeatInformation.isNullOrEmpty().not()) {
                binding?.tvEventRepeat?.text = eventDetail.eventRepeatInformation

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (binding?.tvEventRepeat?.text.isNullOrEmpty().not()) {
            binding?.tvEventRepeat?.visible()
            binding?.tvEventRepeat?.compoundDrawables?.get(0)?.let { drawable ->
                drawable.updateColor(
                    context,
                    R.color.inactiveTabTextColor)
            }
        } else {
            binding?.tvEventRepeat?.gone()
        }


        // When both parts exist, the end date is added as UNTIL in yyyyMMdd form, so a mode R
        // becomes "R;UNTIL=" followed by that date. repeatMode is reassigned at the top of each
        // call, so the suffix is never added twice.
        if (eventDetail.eventRepeatData?.findEventRepeatEndDate().isNullOrEmpty().not() && repeatMode.isNotEmpty()){
            repeatMode = repeatMode +";UNTIL=" + eventDetail.eventRepeatData?.findEventRepeatEndDate("yyyyMMdd")
        }
    }

    private fun setEventAttachmentInformation(eventDetail: EventItem) {
        try {
            // The shared list is refilled in place and the adapter is told about the whole change;
            // without documents both attachment views are hidden.
            if (eventDetail.documents.isNullOrEmpty().not()) {
                binding?.rvAttachmentView?.visible()
                binding?.rvAttachment?.visible()
                documentsList.clear()
                eventDetail.documents?.let { documentsList.addAll(it) }
                attachmentAdapter?.notifyDataSetChanged()
            }else {
                binding?.rvAttachment?.gone()
                binding?.rvAttachmentView?.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkEventCTALink() {
        // The button appears only when the CTA flag is on and the label and link are both
        // non-empty.
        if (eventDetail?.isCtaButton()==true && eventDetail?.ctaButtonLabel.isNullOrEmpty().not() && eventDetail?.ctaButtonLink.isNullOrEmpty().not()) {
            binding?.btnCTA?.visible()
            binding?.btnCTA?.text = eventDetail?.ctaButtonLabel
        } else {
            binding?.btnCTA?.gone()
        }
    }

    /**
     * Used for non-recurring events and for the "all occurrences" choice. setAttending gets 1 to
     * attend and 2 to decline, and the button gives way to the loader until
     * eventAttendanceObserver responds.
     */
    private fun updateEventAttendanceStatus(attendEvent: Boolean = true) {
        binding?.pbActionLoader?.visible()
        binding?.tvEventRSVP?.gone()
        val request = EventAttendanceUpdateStatusRequest()
        if (attendEvent) request.setAttending(1) else request.setAttending(2)
        request.setEventId(eventId)
        eventDetailViewModel?.updateEventAttendanceStatus(request)?.observe(viewLifecycleOwner, eventAttendanceObserver)
    }

    private fun updateEventOccurrenceAttendanceStatus(attendEvent: Boolean = true) {
        binding?.pbActionLoader?.visible()
        binding?.tvEventRSVP?.gone()
        // The loader is tagged with the occurrence id this request belongs to, or with an empty
        // string when there is none.
        binding?.pbActionLoader?.tag = currentSelectedOccurrence?.id?:""
        val request = EventOccurrenceAttendanceUpdateStatusRequest()
        if (attendEvent) request.setAttending(1) else request.setAttending(
            2)
        request.setEventId(eventId)
        request.setOccurrenceId(currentSelectedOccurrence?.id)
        // The in-progress flag is set on the selected object and on the list entry with the same
        // id, so either one reports the request as running.
        currentSelectedOccurrence?.setRequestInProgress(true)
        eventOccurrenceList.firstOrNull { eventOccurrence -> eventOccurrence.id == currentSelectedOccurrence?.id }?.setRequestInProgress(true)
        eventDetailViewModel?.updateEventOccurrenceAttendanceStatus(request)?.observe(viewLifecycleOwner, eventOccurrenceAttendanceObserver)
    }


    private fun updateStatusInDB(eventAttendanceStatus: Int?) {
        // Applies the new status to eventDetail, republishes it through mutableEventLiveData, then
        // saves it.
        eventDetail?.updateAttendanceStatus(context, eventAttendanceStatus, dataManager, dbHelper)
        eventDetailViewModel?.mutableEventLiveData?.postValue(eventDetail)
        updateEventDetailsInDB()
    }

    private fun updateEventDetailsInDB(isCacheData: Boolean = false) {
        // Cache-sourced renders skip the write, so only server or user-changed data is saved and
        // announced through setEventDeleted.
        if (!isCacheData) {
            dbHelper.saveObjectToDBAsync(eventDetail)
            eventDetail?.let { eventCacheUpdateViewModel?.setEventDeleted(it) }
        }
    }

    private val eventDetailObserver = Observer<EventDetailResponse?> {
        // Null responses are ignored. On success the flag is set before rendering, so any later
        // cache emission is dropped.
        it?.let {
            binding?.pbLoader?.gone()
            if (it.errorMessage.isNullOrEmpty() && it.eventData != null) {
                try {
                    isServerDataLoaded = true
                    // Records whether a cached copy was already on screen before the server data
                    // replaces it.
                    val newEvent = eventDetail == null
                    eventDetail = it.eventData
                    setEventDetails()
                    if (newEvent.not()) {
                        setToolBarTitle()
                    }
                    initEventsCommentFragment()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Errors, including a success response without eventData, go to a snackbar with an
                // action.
                showErrorSnackBarWithAction(it.errorMessage)
            }
        }
    }

    private val eventAttendanceObserver = Observer<EventActionUpdateResponse?> {
        // Loader and all-occurrence flag are cleared on every emission, null included, before the
        // response is examined.
        binding?.pbActionLoader?.gone()
        isUpdateOnAllEventInProgress = false
        if (it != null) {
            if (it.errorMessage.isNullOrEmpty() && it.eventAttendanceStatus != null) {
                if (eventDetail?.isRecurringEvent() == false) {
                    updateStatusInDB(it.eventAttendanceStatus)
                } else {
                    // For recurring events, each local occurrence not found in the response's list
                    // gets its attending count updated. Any occurrences the response does return
                    // are shown in the partial-success dialog.
                    val responseOccurrenceList = it.eventOccurrenceData?.eventOccurrenceList
                    for (eventOccurrence in eventOccurrenceList) {
                        if (responseOccurrenceList.isNullOrEmpty() || responseOccurrenceList?.contains(eventOccurrence) == false) {
                            eventOccurrence.updateAttendingCount(it.eventAttendanceStatus)
                        }
                    }
                    eventOccurrenceAdapter?.notifyDataSetChanged()
                    if (responseOccurrenceList.isNullOrEmpty().not() && responseOccurrenceList != null) {
                        displayPartialEventRsvpSuccess(responseOccurrenceList)
                    }
                }
            } else {
                displayError(it.errorMessage)
            }
        }
        // Both checks run, and each one returns early unless the event's recurrence matches it, so
        // only one of them acts.
        checkNonRecurringEventAttendanceStatus()
        checkRecurringEventAttendanceStatus()
    }

    private fun initEventsCommentFragment() {
        // A non-owner on an event that does not allow comments gets no comment section, and any
        // earlier comment fragment is removed.
        if (eventDetail?.eventOwnerId != dataManager.getUserId() && eventDetail?.isCommentAllowed() != true) {
            binding?.tvActivity?.gone()
            eventCommentsFragment?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
            eventCommentsFragment = null
            return
        }
        // The comments fragment is created only once and placed into its container with replace,
        // so repeated server refreshes reuse it.
        if (eventCommentsFragment == null) {
            eventCommentsFragment = CommentsFragment.newInstance(eventId, "5b4dbdb17db7d2467366a86f", true, false)
            eventCommentsFragment?.let {
                childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it).commit()
            }
        }
        binding?.tvActivity?.visible()
    }

    private val eventOccurrenceObserver = Observer<EventOccurrenceResponse> {
        // The footer sentinel is removed before the response is applied, whether the request
        // succeeded or failed.
        removeLoadMoreLoader()
        if (it.errorMessage.isNullOrEmpty()) {
            // An empty page or one with fewer than 10 items ends the paging. A page of 7 stops
            // further requests, while a full page of 10 allows another one.
            if (it.eventOccurrenceData?.eventOccurrenceList.isNullOrEmpty()) {
                isEventOccurrenceLastPage = true
            }else {
                if ((it.eventOccurrenceData?.eventOccurrenceList?.size
                        ?: 0) < 10) {
                    isEventOccurrenceLastPage = true
                }
            }
            it.eventOccurrenceData?.eventOccurrenceList?.let { responseData ->
                if (numberOfPages == 1) {
                    removeOccurrenceForNonRecurringEvent()
                    binding?.tvEventRSVP?.gone()
                    binding?.tvGuestAttending?.gone()
                    binding?.tvEventDate?.gone()
                    isEventOccurrenceFetchRequestInProgress = false
                    eventOccurrenceList.clear()
                    /*After fetching the first page, auto select the first occurrence*/
                    if (responseData.isNotEmpty()) {
                        currentSelectedOccurrence = responseData[0]
                        checkRecurringEventAttendanceStatus()
                        setEventOccurrenceDate()
                    }
                    eventOccurrenceAdapter?.updateAllDayEvent(eventDetail?.allDayEvent == true)
                    binding?.rvEventOccurrence?.adapter = eventOccurrenceAdapter
                }
                eventOccurrenceList.addAll(responseData)
                eventOccurrenceAdapter?.notifyDataSetChanged()
            }
            // The counter advances after every successful response, even when the page carried no
            // list.
            numberOfPages++
            checkOccurrenceVisibility()
        } else {
            displayError(it.errorMessage)
        }
    }

    private val eventOccurrenceAttendanceObserver = Observer<EventActionUpdateResponse?> {
        // On success the occurrence named in the response gets its new count and only its row is
        // redrawn. On failure the selected occurrence's list entry leaves the in-progress state
        // and the error is shown.
        if (it?.errorMessage.isNullOrEmpty() && it?.eventAttendanceStatus != null) {
            val index = eventOccurrenceList.indexOfFirst { eventOccurrence -> eventOccurrence.id == it.eventOccurrenceId }
            if (index >= 0) {
                eventOccurrenceList[index].updateAttendingCount(it.eventAttendanceStatus)
                eventOccurrenceAdapter?.notifyItemChanged(index)
            }
        }else {
            eventOccurrenceList.firstOrNull { eventOccurrence -> eventOccurrence.id == currentSelectedOccurrence?.id }?.setRequestInProgress(false)
            displayError(it?.errorMessage)
        }
        // The button is refreshed only when the response is for the occurrence on screen. If the
        // user has switched occurrences, the tap handler redraws the state for the new selection.
        if (it?.eventOccurrenceId == currentSelectedOccurrence?.id) {
            binding?.pbActionLoader?.gone()
            checkRecurringEventAttendanceStatus()
        }
    }

    private val recurringBottomSheetActionListener = object : BottomSheetActionListener {
        override fun onBottomSheetActionClick(action: String) {
            // "RSVP_DATE" toggles only the selected occurrence. "RSVP_ALL_EVENT" sets the flag
            // first, so the loader shows, then sends one event-level request; both send
            // attend=true when the occurrence is not yet RSVP'd.
            if (action == "RSVP_DATE") {
                updateEventOccurrenceAttendanceStatus(currentSelectedOccurrence?.isRsvp() == false)
            } else if (action == "RSVP_ALL_EVENT") {
                isUpdateOnAllEventInProgress = true
                updateEventAttendanceStatus(currentSelectedOccurrence?.isRsvp() == false)
            }
        }
    }

    private fun displayPartialEventRsvpSuccess(eventOccurrenceList: ArrayList<EventOccurrence>) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context?.resources?.getString(R.string.event_partial_success))
        builder.setMessage(context?.resources?.getString(R.string.event_partial_rsvp_success_message))
        val view: View? = layoutInflater.inflate(R.layout.dialog_scroll_list, null)
        builder.setView(view)
        view?.findViewById<RecyclerView>(R.id.rvData)?.layoutManager = WrapContentLinearLayoutManager(context)
        // A zero change duration stops the list from animating inside the dialog.
        view?.findViewById<RecyclerView>(R.id.rvData)?.itemAnimator?.changeDuration = 0

        val adapter = EventRsvpOccurrenceAdapter(context, eventDetail?.allDayEvent == true, eventOccurrenceList)
        view?.findViewById<RecyclerView>(R.id.rvData)?.adapter = adapter
        val dialog = builder.create()
        dialog.setButton(AlertDialog.BUTTON_POSITIVE,
            context?.resources?.getString(R.string.common_done))
        { dialogInterface, _ ->
            dialogInterface?.dismiss()
        }
        // The dialog is shown only while the fragment is added and the activity is not finishing.
        if (isAdded() && activity?.isFinishing?.not() == true) dialog.show()
    }

    //region CheckCalender
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request 1 comes from checkCalendarPermission. Only the first grant result is checked
        // before the flag decides between inserting the event and refreshing the icon.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isEventAdd) addEventInCalendar() else updateCalendarIcon()
            }
        }
    }

    private fun updateCalendarIcon() {
        // The icon reflects whether a calendar entry with this title and time window already
        // exists.
        if (isEventAlreadyExist()) {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_added_to_calendar)
        } else {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_calendar_add)
        }
    }



    private fun setCommentCount(commentCount: Int) {
        // The plural resource picks the singular or plural form from the count and also formats
        // that count into the text.
        binding?.tvActivity?.text = resources.getQuantityString(R.plurals.common_comment_count, commentCount, commentCount)
    }

    private fun displayCommentPostView() {
        // The comment input opens only when comments are allowed. bottomView is hidden and the
        // bottom padding grows to 75dp to leave room for the input and the keyboard.
        if (eventDetail?.isCommentAllowed() == true) {
            if (binding?.commentLayout?.clCommentBlock?.isGone() == true) {
                binding?.commentLayout?.clCommentBlock?.visible()
            }
            binding?.bottomView?.gone()
            context?.resources?.getDimension(R.dimen.dimen_75dp)?.toInt()
                ?.let { binding?.constraintLayout?.setPadding(0, 0, 0, it) }
            isScrollOnKeyBoardOpen = true
            openKeyBoardAndScroll()
        }
    }

    private fun isEventAlreadyExist(): Boolean {
        // Without a context the answer is false. Otherwise the displayed title and the computed
        // millisecond window are matched against the device calendar.
        val context = context ?: return false
        val title = if (binding?.tvEventTitle?.text.isNullOrEmpty()) "" else binding?.tvEventTitle?.text.toString()
        return CommunicateUtil.isEventInCalendar(context, title, startDateMs, endDateMs)
    }

    private fun addEventInCalendar() {
        // An existing entry only updates the icon and shows an error. Otherwise an HTML
        // description is converted to plain text for the calendar entry.
        if (isEventAlreadyExist()) {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_added_to_calendar)
            displayError(getString(R.string.event_already_exist))
        } else {
            if (eventDetail?.description.isNullOrEmpty().not()) {
                eventDetail?.description?.let {
                    addEventCalendar(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                }
            } else {
                addEventCalendar()
            }
        }
    }

    private fun addEventCalendar(description: String = "") {
        // Launches the insert intent under request 1029, and onActivityResult switches the icon
        // from its result. The title, all-day flag, time window and repeatMode come from the
        // latest render.
        context?.let {
            val title = if (binding?.tvEventTitle?.text.isNullOrEmpty()) "" else binding?.tvEventTitle?.text.toString()
            startActivityForResult(
                CommunicateUtil.addBookingToLocalCalendar(
                    it, title, eventDetail?.allDayEvent == true, startDateMs, endDateMs, repeatMode, dataManager, description
                ), 1029
            )
        }
    }

    private fun checkCalendarPermission( isPermissionAsk: Boolean) {
        context?.let {
            val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            // Both read and write calendar permissions are required. Without them a prompt is
            // shown only when isPermissionAsk is true, so silent icon refreshes never ask.
            if ((ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED)
            ) {
                if (isEventAdd) addEventInCalendar() else updateCalendarIcon()
            } else if (isPermissionAsk) {
                requestPermissions(permissions, 1)
            }
        }
    }
    //endregion
    private fun removeLoadMoreLoader() {
        // Drops the sentinel footer; the adapter is notified only when real items remain.
        eventOccurrenceList.removeAll { it.showLoading }
        if (eventOccurrenceList.isNotEmpty()) eventOccurrenceAdapter?.notifyDataSetChanged()
    }

    private fun removeOccurrenceForNonRecurringEvent() {
        // Clears the selection and the strip, then hides the occurrence views, so no RSVP state
        // can come from a stale occurrence.
        currentSelectedOccurrence = null
        eventOccurrenceList.clear()
        eventOccurrenceAdapter?.notifyDataSetChanged()
        checkOccurrenceVisibility()
    }

    private fun checkOccurrenceVisibility() {
        // The occurrence strip and its "select date" label appear together and only when the list
        // has entries.
        binding?.rvEventOccurrence?.setVisible(eventOccurrenceList.isNotEmpty())
        binding?.tvSelectDate?.setVisible(eventOccurrenceList.isNotEmpty())
    }
}
