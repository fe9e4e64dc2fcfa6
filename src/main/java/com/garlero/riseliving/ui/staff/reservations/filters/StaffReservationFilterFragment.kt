/*
 * Collects a staff reservation filter made of a date range, amenity ids and status ids, and shows
 * a summary line for each. It hands the result back through the activity-scoped
 * ReservationSharedViewModel. onCreate reads the starting values from the arguments. Each row
 * pushes a child screen onto the active menu's back stack. That screen posts its choice into a
 * LiveData that setObservers installed and observes, and the observer updates the fields and the
 * summary text. Apply posts a StaffReservationFilterModel built from the current fields to
 * applyAllFilterLiveData and leaves the screen. Reset only empties the fields and texts here and
 * posts nothing.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentStaffReservationFilterScreenBinding
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.amenity.StaffReservationFilterModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil

/**
 * This value, like that of SELECTED_STATUS, equals the literal argument key that onCreate reads
 * for the matching list.
 */
const val SELECTED_AMENITY = "selected_amenity"

const val SELECTED_STATUS = "selected_status"

class StaffReservationFilterFragment : BaseFragment() {

    var fragmentStaffReservationFilterFragmentBinding: FragmentStaffReservationFilterScreenBinding? = null
    val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()
    /**
     * Both dates stay empty until a range is chosen, and setStatusDate treats an empty startDate
     * as no date filter. They keep the raw strings they were given and are formatted only for
     * display.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Chooses between the range text and the single-date text in setStatusDate, and is sent with
     * Apply.
     */
    var isMultipleDateSelected = false
    /**
     * The redirect methods pass copies of these lists, so a child screen changes them only by
     * posting to its LiveData.
     */
    var selectedAmenityList = ArrayList<String>()
    var selectedStatusList = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentStaffReservationFilterFragmentBinding =
            FragmentStaffReservationFilterScreenBinding.inflate(inflater, container, false)
        if (context == null) {
            return fragmentStaffReservationFilterFragmentBinding?.root
        }
        return fragmentStaffReservationFilterFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationFragment)
    }

    /**
     * Runs before onCreateView, so the fields are filled before initUI reads them. The lists are
     * shallow clones, so Reset clearing them leaves the caller's bundle lists untouched.
     * getBoolean returns false for a missing key, so any arguments bundle without is_multiple_date
     * sets the flag to false.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString("start_date")?.let {
            startDate = it
        }

        arguments?.getString("end_date")?.let {
            endDate = it
        }

        arguments?.getBoolean("is_multiple_date")?.let {
            isMultipleDateSelected = it
        }

        arguments?.getSerializable("selected_amenity")?.let {
            selectedAmenityList = (it as ArrayList<String>).clone() as ArrayList<String>
        }

        arguments?.getSerializable("selected_status")?.let {
            selectedStatusList = (it as ArrayList<String>).clone() as ArrayList<String>
        }
    }

    private fun initUI() {

        setObservers()

        // postValue queues the model for the main thread, so it is delivered after this click
        // handler, including the back press, has returned.
        fragmentStaffReservationFilterFragmentBinding?.btnApply?.setOnClickListener {
            reservationSharedViewModel.applyAllFilterLiveData.postValue(
                StaffReservationFilterModel(
                    startDate,
                    endDate,
                    isMultipleDateSelected,
                    selectedAmenityList,
                    selectedStatusList
                )
            )
            activity?.onBackPressed()
        }

        fragmentStaffReservationFilterFragmentBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        fragmentStaffReservationFilterFragmentBinding?.clAmenityFilter?.setOnClickListener {
            redirectToAmenityFilterScreen()
        }

        fragmentStaffReservationFilterFragmentBinding?.clStatusFilter?.setOnClickListener {
            redirectToStatusFilterScreen()
        }

        fragmentStaffReservationFilterFragmentBinding?.clDateFilter?.setOnClickListener {
            redirectToDateChooser()
        }

        // After clearing, startDate != endDate is false. With an empty startDate, setStatusDate
        // shows the all label either way.
        fragmentStaffReservationFilterFragmentBinding?.btnReset?.setOnClickListener {
            startDate = ""
            endDate = ""
            selectedAmenityList.clear()
            selectedStatusList.clear()

            setStatusAmenity(selectedAmenityList)
            setStatusDate(startDate, endDate, startDate != endDate)
            setStatusStatus(selectedStatusList)
        }

        // The freshly installed LiveData objects hold no value yet, so these calls set the first
        // texts from the arguments, and the observers change them only when a child screen posts.
        setStatusAmenity(selectedAmenityList)
        setStatusDate(startDate, endDate, isMultipleDateSelected)
        setStatusStatus(selectedStatusList)
    }

    private fun setObservers() {

        // A new MutableLiveData is installed before observing because LiveData hands its last
        // value to each new observer, and reusing the old one would replay a choice from an
        // earlier visit. Child screens post into whichever instance is installed here, so this
        // must run before any of them opens.
        reservationSharedViewModel.applyStatusFilterLiveData = MutableLiveData()
        reservationSharedViewModel.applyStatusFilterLiveData.observe(viewLifecycleOwner) {
            selectedStatusList = it
            setStatusStatus(it)
        }

        reservationSharedViewModel.applyAmenityFilterLiveData = MutableLiveData()
        reservationSharedViewModel.applyAmenityFilterLiveData.observe(viewLifecycleOwner) {
            // The posted list itself becomes the field, and that is the list Apply later sends.
            selectedAmenityList = it
            setStatusAmenity(it)
        }

        reservationSharedViewModel.applyDateFilterLiveData = MutableLiveData()
        // The date model also carries the range flag, so the shown text and the next Apply agree.
        reservationSharedViewModel.applyDateFilterLiveData.observe(viewLifecycleOwner) {
            startDate = it.startDate
            endDate = it.endDate
            isMultipleDateSelected = it.isMultipleDate
            setStatusDate(startDate, endDate, it.isMultipleDate)
        }
    }

    /**
     * An empty list shows the all label. Otherwise it shows the count, a space and the selected
     * label, so three ids give "3 " followed by that label.
     */
    fun setStatusAmenity(selectedAmenityList: ArrayList<String>) {
        fragmentStaffReservationFilterFragmentBinding?.tvFilterAmenityStatus?.text = if (selectedAmenityList.isEmpty()) getString(
            R.string.common_all) else "${selectedAmenityList.size} ${
            getString(R.string.common_text_selected)}"
    }

    /**
     * Maps each selected id to every status entry from BaseUtil.getStatusFilterList whose idList
     * contains it, then keeps each entry name once, in order of first match. If selected ids a and
     * b both belong to one entry, that entry is added twice but its name appears once. Names are
     * joined with the default comma-space separator, and the all label is returned when no id
     * matched.
     */
    fun getStatusText(): String {
        val list = BaseUtil.getStatusFilterList(context)
        val newList = ArrayList<ReservationStatusModel>()
        selectedStatusList.forEach {
            for (index in 0 until list.size) {
                if (list[index].idList?.contains(it) == true) {
                    newList.add(list[index])
                }
            }
        }

        val nameList = ArrayList<String>()
        newList.forEach {
            it.name?.let { title ->
                if (nameList.contains(title).not()) {
                    nameList.add(title)
                }
            }
        }

        return nameList.joinToString { it }.ifEmpty {
            getString(R.string.common_all)
        }
    }

    /**
     * An empty startDate means no date filter. Otherwise TimeUtil formats the dates with the
     * pattern MMM dd, yyyy and joins them with a spaced dash when isMultipleDate is true; when it
     * is false, endDate is not shown.
     */
    fun setStatusDate(startDate: String, endDate: String, isMultipleDate: Boolean) {
        if (startDate == "") {
            fragmentStaffReservationFilterFragmentBinding?.tvFilterDateStatus?.text = getString(
                R.string.common_all)
        } else {
            fragmentStaffReservationFilterFragmentBinding?.tvFilterDateStatus?.text =
                if (isMultipleDate) {
                    TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context) +
                            " - " +
                            TimeUtil.getDateByFormat(
                                "MMM dd, yyyy",
                                endDate,
                                context
                            )
                } else {
                    TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context)
                }
        }
    }

    /**
     * getStatusText reads the field rather than this parameter. At every call site the two are the
     * same list, including in the observer, which sets the field first.
     */
    fun setStatusStatus(selectedStatusList: ArrayList<String>) {
        fragmentStaffReservationFilterFragmentBinding?.tvFilterStatusStatus?.text =
            if (selectedStatusList.isEmpty()) getString(R.string.common_all) else
                getStatusText()
    }

    /**
     * Passes the current range and flag under the same keys onCreate reads, and pushes the date
     * screen onto the back stack of HandleBackStack.activeMenu.
     */
    private fun redirectToDateChooser() {
        val bundleInput = Bundle()
        bundleInput.putString("toolbarType", "toolbarWithBackIcon")
        bundleInput.putBoolean("isDefaultToolbarVisible", false)
        bundleInput.putBoolean("isVisibleBottomTabs", false)
        bundleInput.putBoolean("hide_nav_bar", false)
        bundleInput.putString("start_date", startDate)
        bundleInput.putString("end_date", endDate)
        bundleInput.putBoolean("is_multiple_date", isMultipleDateSelected)

        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            DateFilterFragment.newInstance(bundleInput)
        )
    }

    private fun redirectToAmenityFilterScreen() {
        val bundleInput = Bundle()
        bundleInput.putString("toolbarType", "toolbarWithBackIcon")
        bundleInput.putBoolean("isDefaultToolbarVisible", false)
        bundleInput.putBoolean("isVisibleBottomTabs", false)
        bundleInput.putBoolean("hide_nav_bar", false)
        // A copy is passed under selected_items, so edits on the amenity screen do not change
        // selectedAmenityList directly.
        bundleInput.putSerializable(
            "selected_items", java.util.ArrayList(
                selectedAmenityList
            )
        )
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AmenityFilterFragment.newInstance(bundleInput)
        )
    }

    private fun redirectToStatusFilterScreen() {
        val bundleInput = Bundle()
        bundleInput.putString("toolbarType", "toolbarWithBackIcon")
        bundleInput.putBoolean("isDefaultToolbarVisible", false)
        bundleInput.putBoolean("isVisibleBottomTabs", false)
        bundleInput.putBoolean("hide_nav_bar", false)
        // StatusFilterFragment reads this key in onCreate and posts its selection to
        // applyStatusFilterLiveData, which the observer in setObservers stores into
        // selectedStatusList.
        bundleInput.putSerializable(
            "selected_items", java.util.ArrayList(
                selectedStatusList
            )
        )
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            StatusFilterFragment.newInstance(bundleInput)
        )
    }

    companion object {
        /**
         * The bundle set here is read back in onCreate.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): StaffReservationFilterFragment {
            return StaffReservationFilterFragment().apply {
                arguments = bundle
            }
        }
    }
}
