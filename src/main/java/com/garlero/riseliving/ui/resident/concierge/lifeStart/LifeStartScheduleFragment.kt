/*
 * onViewCreated wires the day-filter row and the sectioned class list. If the arguments ask for
 * it, it shows the classes already stored through the Realm-backed helper, and it always starts
 * loadClasses. loadClasses keeps at most one request in flight in pendingCall. A successful
 * response saves every class and rebuilds the list in showClasses. showClasses also records each
 * day's adapter position in sections, which onDaySelected uses to scroll. onDestroyView cancels
 * the request, closes the realm and drops every view reference, and the callbacks check isAdded
 * and view before touching anything.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.network.LifeStartServiceHelper
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.burbank.LifeStartClassesApi
import com.garlero.riseliving.ui.resident.burbank.list.BurbankSection
import com.garlero.riseliving.ui.resident.burbank.list.ClassesDBHelper
import com.garlero.riseliving.ui.resident.burbank.list.FilterDateAdapter
import com.garlero.riseliving.ui.resident.burbank.list.FilterItem
import com.garlero.riseliving.ui.resident.burbank.list.SectionWithName
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Class schedule of the property's fitness club (second page of the club pager,
 * BurbankListActivity). Classes are fetched for the member, saved locally (ClassesDBHelper, read
 * by ClassDetailsActivity), grouped by day into [BurbankSection]s, and a row of day filters
 * (today and the next six days) scrolls to a day's section.
 *
 * [newInstance]'s flag is kept in the arguments ("show_cached_first"): when true the classes saved
 * by an earlier visit are shown while the schedule is refreshed.
 */
class LifeStartScheduleFragment : BaseFragment() {

    /**
     * View references are valid only between onViewCreated and onDestroyView. Outside that window
     * they are null, so every use goes through a safe call.
     */
    private var rvDays: RecyclerView? = null
    private var rvClasses: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var progressBar: ProgressBar? = null
    private var tvNoClasses: TextView? = null

    /**
     * filterItems and filterDayKeys are parallel lists. The same index holds the same day, once as
     * the label shown in the row and once as the "yyyy-MM-dd" key compared with section dates.
     */
    private val filterItems = ArrayList<FilterItem>()
    private val filterDayKeys = ArrayList<String>()
    private var filterAdapter: FilterDateAdapter? = null
    /**
     * The adapter lives as long as the fragment instance, not the view. showClasses removes all of
     * its sections before adding new ones.
     */
    private val sectionAdapter = SectionedRecyclerViewAdapter()
    /**
     * One entry per day that has classes, holding the day key and the adapter position of that
     * day's header row.
     */
    private val sections = ArrayList<SectionWithName>()
    private var classesDBHelper: ClassesDBHelper? = null
    /**
     * The single in-flight request. It is cancelled before a new load starts and when the view is
     * destroyed.
     */
    private var pendingCall: Call<ArrayList<ClassesLifeStartItem>>? = null

    companion object {
        private const val ARG_SHOW_CACHED = "show_cached_first"
        /**
         * Pattern of the class start strings. A start without the millisecond part fails to parse,
         * and that class is dropped.
         */
        private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        @JvmStatic
        fun newInstance(showCachedFirst: Boolean): LifeStartScheduleFragment {
            return LifeStartScheduleFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_SHOW_CACHED, showCachedFirst) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_life_start_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvDays = view.findViewById(R.id.rvLifeStartDays)
        rvClasses = view.findViewById(R.id.rvLifeStartClasses)
        refreshLayout = view.findViewById(R.id.srlLifeStartClasses)
        progressBar = view.findViewById(R.id.pbLifeStartClasses)
        tvNoClasses = view.findViewById(R.id.tvLifeStartNoClasses)

        // The realm opened here is closed in onDestroyView through closeRealm.
        classesDBHelper = ClassesDBHelper(requireContext(), Realm.getDefaultInstance())

        // The lists must be filled before FilterDateAdapter receives filterItems.
        buildDayFilters()
        filterAdapter = FilterDateAdapter(filterItems, requireContext())
        rvDays?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvDays?.adapter = filterAdapter
        // The clicked adapter position is used directly as an index into both filter lists.
        RvItemClickSupport.addTo(rvDays).setOnItemClickListener { _, position, _ -> onDaySelected(position) }

        rvClasses?.layoutManager = LinearLayoutManager(requireContext())
        rvClasses?.adapter = sectionAdapter
        refreshLayout?.setOnRefreshListener { loadClasses() }

        if (arguments?.getBoolean(ARG_SHOW_CACHED, false) == true) {
            // copyFromRealm turns the stored results into unmanaged objects. If the helper has no
            // realm, orEmpty shows an empty list, which brings up the no-classes text until the
            // network answer arrives.
            classesDBHelper?.getAllData()?.let { cached ->
                showClasses(classesDBHelper?.mRealm?.copyFromRealm(cached).orEmpty())
            }
        }
        // The network load runs whether or not cached classes were shown first.
        loadClasses()
    }

    override fun onDestroyView() {
        // Cancelling first means a late callback lands in onFailure with call.isCanceled and
        // returns before it can touch the closed realm.
        pendingCall?.cancel()
        pendingCall = null
        classesDBHelper?.closeRealm()
        classesDBHelper = null
        rvDays = null
        rvClasses = null
        refreshLayout = null
        progressBar = null
        tvNoClasses = null
        super.onDestroyView()
    }

    /* ------------------------------------------------------------------ day filters */

    private fun buildDayFilters() {
        // Rebuilt from the current date each time. Clearing both lists together keeps their
        // indices in step.
        filterItems.clear()
        filterDayKeys.clear()
        val calendar = Calendar.getInstance()
        // The label follows the device language. The key uses Locale.US, like the key built in
        // showClasses, so the digits and separators of the two always match.
        val label = SimpleDateFormat("EEE", Locale.getDefault())
        val key = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Index 0 is today and is preselected; index 6 is six days later. Adding to DAY_OF_YEAR
        // carries over month and year ends.
        repeat(7) { index ->
            filterItems.add(FilterItem(label.format(calendar.time), index == 0))
            filterDayKeys.add(key.format(calendar.time))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    private fun onDaySelected(position: Int) {
        // Rejects positions outside the seven filters, such as -1 for a click that no longer maps
        // to an item.
        if (position !in filterItems.indices) return
        // Exactly one filter is selected after the click.
        filterItems.forEachIndexed { index, item -> item.isSelected = index == position }
        filterAdapter?.notifyDataSetChanged()
        val dayKey = filterDayKeys[position]
        // For a day with no classes, the selection still moves, but the list does not scroll and a
        // snackbar explains why.
        val section = sections.firstOrNull { it.date == dayKey }
        if (section == null) {
            view?.let { SnackbarUtil.displaySnackbar(it, getString(R.string.life_start_no_classes)) }
            return
        }
        (rvClasses?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(section.position, 0)
    }

    /* ------------------------------------------------------------------ loading */

    private fun loadClasses() {
        // With no club code, no request is made. The swipe spinner is stopped and the
        // not-configured text is shown instead.
        val clubCode = LifeStartClassesApi.clubCode(dbHelper)
        if (clubCode == null) {
            refreshLayout?.isRefreshing = false
            tvNoClasses?.text = getString(R.string.life_start_not_configured)
            tvNoClasses?.visible()
            return
        }
        // The centre progress bar appears only while nothing is listed. During a refresh of a
        // filled list, the swipe indicator is the only progress shown.
        if (sections.isEmpty()) progressBar?.visible()
        // Any earlier request is cancelled so only the newest response can fill the list. The
        // cancelled call's onFailure returns early.
        pendingCall?.cancel()
        val call = LifeStartServiceHelper.api.getClasses(
            LifeStartClassesApi.classesUrl(clubCode),
            LifeStartClassesApi.headers(clubCode),
            LifeStartClassesApi.memberRequest(dataManager)
        )
        pendingCall = call
        call.enqueue(object : Callback<ArrayList<ClassesLifeStartItem>> {
            override fun onResponse(call: Call<ArrayList<ClassesLifeStartItem>>, response: Response<ArrayList<ClassesLifeStartItem>>) {
                // The answer may arrive after the fragment has left the screen or its view was
                // destroyed.
                if (!isAdded || view == null) return
                progressBar?.gone()
                refreshLayout?.isRefreshing = false
                val classes = response.body()
                if (response.isSuccessful && classes != null) {
                    // Each class is written or updated on its own before the list is rebuilt, so
                    // the stored copy matches what is shown.
                    classes.forEach { classesDBHelper?.writeOrUpdateToDB(it) }
                    showClasses(classes)
                } else {
                    view?.let { SnackbarUtil.displaySnackbar(it, getString(R.string.common_unexpected_error)) }
                    if (sections.isEmpty()) tvNoClasses?.visible()
                }
            }

            override fun onFailure(call: Call<ArrayList<ClassesLifeStartItem>>, t: Throwable) {
                // Cancelled calls end silently; other failures show the throwable's message, or a
                // generic one when it has none.
                if (call.isCanceled || !isAdded || view == null) return
                Timber.d("LifeStartScheduleFragment: classes failed ${t.message}")
                progressBar?.gone()
                refreshLayout?.isRefreshing = false
                view?.let { SnackbarUtil.displaySnackbar(it, t.message ?: getString(R.string.common_unexpected_error)) }
                if (sections.isEmpty()) tvNoClasses?.visible()
            }
        })
    }

    /** Groups the classes by local day, in start order, one [BurbankSection] per day. */
    private fun showClasses(classes: List<ClassesLifeStartItem>) {
        // Returns without changes when the fragment is detached.
        val context = context ?: return
        val parser = SimpleDateFormat(SERVER_FORMAT, Locale.US)
        val dayKey = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Classes without a start or with an unparsable start are dropped. Both formatters use the
        // device time zone, so classes are grouped by local day, the same way the day filters are
        // built.
        val dated = classes.mapNotNull { item ->
            val start = item.start ?: return@mapNotNull null
            val date = try { parser.parse(start) } catch (e: Exception) { null } ?: return@mapNotNull null
            // The triple holds the day key, the start in epoch milliseconds for sorting, and the
            // class itself.
            Triple(dayKey.format(date), date.time, item)
        }.sortedBy { it.second }

        sectionAdapter.removeAllSections()
        sections.clear()
        var adapterPosition = 0
        // groupBy keeps the order in which keys first appear, and the list is already sorted by
        // start time, so the sections come out in day order.
        dated.groupBy { it.first }.forEach { (day, entries) ->
            val items = entries.map { it.third }
            // The section header is built from the start string of the day's earliest class.
            val section = BurbankSection(items.first().start.orEmpty(), items, context)
            sectionAdapter.addSection(section)
            // Stores the position of this section's header in the flat adapter.
            sections.add(SectionWithName(day, adapterPosition, section))
            // The offset counts one header row plus one row per class. For example, two days with
            // 3 and 2 classes give section positions 0 and 4.
            adapterPosition += 1 + items.size
        }
        sectionAdapter.notifyDataSetChanged()
        // The no-classes text is shown exactly when no day produced a section.
        if (sections.isEmpty()) tvNoClasses?.visible() else tvNoClasses?.gone()
    }
}
