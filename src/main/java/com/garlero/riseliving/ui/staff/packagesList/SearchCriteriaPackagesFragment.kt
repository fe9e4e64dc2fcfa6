/*
 * Builds the staff package filter sheet on top of the shared search-criteria fragment. It hides
 * the generic search layout and shows the package section, with pickup-location chips, carrier
 * chips and a date-range calendar. Location chips are filled twice: first from the local Realm
 * cache through onDBDataLoaded, then from the network through PackageLocationViewModel, whose
 * result is also written back to the cache. Each tap writes its choice into inherited fields
 * (packageLocationId, carrier, startDate, endDate), and those fields are what the parent class
 * works with. initCheckboxes clears location and carrier 500 ms later unless the hosting activity
 * already has a search applied.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.backgroundColor
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import io.realm.RealmObject
import io.realm.RealmResults

class SearchCriteriaPackagesFragment: SearchCriteriaFragment(), OnDBDataLoadedListener {

    private val locationList = arrayListOf<FilterDateItem>()
    private val carrierList = arrayListOf<FilterDateItem>()

    private var locationAdapter: FilterDateAdapter?= null
    private var carrierAdapter: FilterDateAdapter?= null
    private val delayDuration = 500L

    /**
     * A null response or null result is ignored. Otherwise the rooms are saved asynchronously for
     * the next cache load and shown at once.
     */
    private val packageLocationObserver = Observer<PackageRoomResponse> {
        it?.let { response ->
            response.result?.let { result ->
                dbHelper.updateArrayToDBAsync(result)
                showPackageLocations(result)
            }
        }
    }

    /**
     * The 30dp top margin goes to the pickup-location block when the property setting is true and
     * to the carrier block otherwise. This matches initPackageLocation, which hides the
     * pickup-location block in the false case.
     */
    override fun initDefaultPackageUI(view: View) {
        this.view?.findViewById<RelativeLayout>(R.id.rlSearchParent)?.gone()
        this.view?.findViewById<View>(R.id.viewBottom)?.gone()
        this.view?.findViewById<ConstraintLayout>(R.id.clPackageSearch)?.visible()
        this.view?.findViewById<MaterialCalendarView>(R.id.mcvPackageDateCalendar)?.gone()
        this.view?.findViewById<MaterialCalendarView>(R.id.mcvPackageDateCalendar)?.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))
        this.view?.findViewById<MaterialCalendarView>(R.id.mcvPackageDateCalendar)?.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))
        if (dataManager.isRiseRecivePropertySetting() == true) {
            this.view?.findViewById<ConstraintLayout>(R.id.clPickupLocation)?.setMargins(0, view.context.resources.getDimensionPixelSize(R.dimen.dimen_30dp), 0, 0)
        } else {
            this.view?.findViewById<ConstraintLayout>(R.id.clCarrier)?.setMargins(0, view.context.resources.getDimensionPixelSize(R.dimen.dimen_30dp), 0, 0)
        }
        this.view?.findViewById<ConstraintLayout>(R.id.clCTAButton)?.backgroundColor(R.color.themeBackgroundColor)
        this.view?.findViewById<Button>(R.id.btnReset)?.setBackgroundResource(R.drawable.background_blue_stroke)

        // Location and carrier lists are built before the saved dates are written into the text
        // views. Both chip lists read the current packageLocationId and carrier to mark what was
        // selected before.
        initPackageLocation(view)
        initPackageCarrier(view)
        setPackageDates()

        this.view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }

        // Opening the calendar drops the 30dp margin set above, so the calendar takes that space.
        this.view?.findViewById<TextView>(R.id.tvSelectedDate)?.setOnClickListener {
            this.view?.findViewById<MaterialCalendarView>(R.id.mcvPackageDateCalendar)?.visible()
            if (dataManager.isRiseRecivePropertySetting() == true) {
                this.view?.findViewById<ConstraintLayout>(R.id.clPickupLocation)?.setMargins(0, 0, 0, 0)
            } else {
                this.view?.findViewById<ConstraintLayout>(R.id.clCarrier)?.setMargins(0, 0, 0, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffPackageFilter)
    }

    override fun initCheckboxes() {
        view?.findViewById<View>(R.id.ivCheckAllSeparator)!!.gone()
        // Reset the selections after a short delay unless a search is already applied
        Handler().postDelayed({
            // The activity is checked again when the delayed block runs. Within the 500 ms delay
            // the sheet may have been dismissed or the activity may be finishing.
            if (activity is PackagesListActivity && !(activity as PackagesListActivity).isFinishing) {
                if (!(activity as PackagesListActivity).isSearchApply()) {
                    clearAll()
                    resetCheckBoxList()
                }
            }
        }, delayDuration)
    }

    /**
     * When the property setting is not true, no location adapter is created, so locationAdapter
     * stays null and its notify calls are skipped.
     */
    private fun initPackageLocation(v: View) {
        if (App.dataManager?.isRiseRecivePropertySetting() == true) {
            initLocationAdapter(App.dataManager?.propertyId, v)
        } else {
            view?.findViewById<ConstraintLayout>(R.id.clPickupLocation)?.gone()
        }
    }

    /**
     * Start and end labels are filled one at a time. The combined "start - end" text and the
     * darker colour are used only when both are non-empty. With only startDate set, tvStartDate is
     * filled but tvSelectedDate keeps the grey colour.
     */
    private fun setPackageDates() {
        if (startDate.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tvStartDate)!!.text = getConvertedDateWithTimeZone(startDate)
        }
        if (endDate.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tvEndDate)!!.text = getConvertedDateWithTimeZone(endDate)
        }
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tvSelectedDate)!!.text = "${getConvertedDateWithTimeZone(startDate)} - ${getConvertedDateWithTimeZone(endDate)}"
            changeTextColor(view?.findViewById<TextView>(R.id.tvSelectedDate)!!, R.color.textColorSecondary)
        } else {
            changeTextColor(view?.findViewById<TextView>(R.id.tvSelectedDate)!!, R.color.cement_gray)
        }
    }

    /**
     * Replaces the controller from the base class with one bound to the package calendar. When a
     * range is picked, it stores dateFrom as the start of that day and dateTo as the end of that
     * day, using the property time zone, and shows both as formatted text.
     */
    override fun initRangeCalendar(v: View) {
        super.initRangeCalendar(v)
        calendarMultiDayController = CalendarMultiDayController(
            view?.findViewById<MaterialCalendarView>(R.id.mcvPackageDateCalendar)!!,
            v.context,
            null,
            object : CalendarMultiDayController.Listener{
                override fun onDateSelected() {
                    startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(calendarMultiDayController.dateFrom)
                    endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(calendarMultiDayController.dateTo)
                    val formattedStartDate = getConvertedDateWithTimeZone(startDate)
                    val formattedEndDate = getConvertedDateWithTimeZone(endDate)
                    view?.findViewById<TextView>(R.id.tvSelectedDate)!!.text = "$formattedStartDate - $formattedEndDate"
                    changeTextColor(view?.findViewById<TextView>(R.id.tvSelectedDate)!!, R.color.textColorSecondary)
                }

                override fun onInvalidDateSelected() {

                }

            }, false)
        calendarMultiDayController.initCalendar(v.context, "PACKAGE")
        calendarMultiDayController.setDatesDecorator()
    }

    /**
     * Only location and carrier are cleared here. Dates, unit and resident keep their values.
     */
    override fun resetCheckBoxList() {
        clearPackageLocation()
        clearSelectedCarrier()
    }

    /**
     * Both the applied location id and the temporary one are blanked so that no chip is marked
     * when the list is rebuilt. map is used only for its side effect on each item.
     */
    private fun clearPackageLocation() {
        packageLocationId = ""
        tempPackageLocationId = ""
        locationList.map {
            it.isSelected = false
        }
        locationAdapter?.notifyDataSetChanged()
    }

    private fun clearSelectedCarrier() {
        carrier = ""
        carrierList.map {
            it.isSelected = false
        }
        carrierAdapter?.notifyDataSetChanged()
    }

    /**
     * The list works as single-select: a tap first clears every chip and then marks only the
     * tapped one.
     */
    private fun initLocationAdapter(propertyId: String?, v: View) {
        locationAdapter = FilterDateAdapter(locationList, v.context, "PACKAGE_LOCATION")
        val flexboxLayoutManager = FlexboxLayoutManager(v.context)
        view?.findViewById<RecyclerView>(R.id.rvPickupLocation)!!.adapter = locationAdapter
        view?.findViewById<RecyclerView>(R.id.rvPickupLocation)!!.layoutManager = flexboxLayoutManager
        RvItemClickSupport.addTo(view?.findViewById<RecyclerView>(R.id.rvPickupLocation)).setOnItemClickListener { _, position, _ ->
            locationList.map {
                it.isSelected = false
            }

            // Positions outside 0 to size-1 are skipped, so no id is read from a missing item.
            if (position in 0..locationList.size - 1) {
                locationList[position].isSelected = true
                packageLocationId = locationList[position].id
                tempPackageLocationId = packageLocationId
                locationAdapter?.notifyDataSetChanged()
            }
        }
        // The cache is read before the network request is made, so stored rooms can show while the
        // request runs. Whichever result arrives later replaces the chips.
        getLocalLocationList()
        getPackageLocations(propertyId)
    }

    /**
     * The view model is scoped to this fragment and observed with this fragment as the lifecycle
     * owner. A null propertyId makes no request.
     */
    private fun getPackageLocations(propertyId: String? = null) {
        val packageLocationSearchViewModel = ViewModelProvider(this)[PackageLocationViewModel::class.java]
        propertyId?.let {
            packageLocationSearchViewModel.getPackageLocations(propertyId)?.observe(this, packageLocationObserver)
        }
    }

    private fun getLocalLocationList() {
        // This fragment is passed as the listener, so the loaded objects come back through
        // onDBDataLoaded.
        dbHelper.getObjectListByClassAndFieldsAsync("", 0, "", "", PackageRoom(), this)
    }

    /**
     * An empty list is ignored, so a cached list is not wiped by an empty response. Rooms with a
     * null name or id are skipped. For example, three rooms where one has no name give two chips.
     * A chip is preselected when its id equals a non-empty packageLocationId.
     */
    private fun showPackageLocations(list: List<PackageRoom>) {
        if (list.isNotEmpty()) {
            locationList.clear()
            list.forEach { packageLocation ->
                packageLocation.name?.let { name ->
                    packageLocation.id?.let { id ->
                        val isSelected = packageLocationId.isNotEmpty() && packageLocation.id == packageLocationId
                        locationList.add(
                            FilterDateItem(
                                name = name,
                                id = id,
                                isSelected = isSelected
                            )
                        )
                    }
                }
            }
            locationAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Carriers and their colours are read by the same index, so CARRIER_COLOR needs at least as
     * many entries as AVAILABLE_CARRIERS. Each chip gets an empty id. The saved carrier is matched
     * without regard to case, so "ups" would preselect "UPS".
     */
    private fun initPackageCarrier(v: View) {
        carrierList.clear()
        val carriers = Constants.AVAILABLE_CARRIERS
        val colors = Constants.CARRIER_COLOR
        for (index in carriers.indices) {
            carrierList.add(
                FilterDateItem(
                    carriers[index],
                    "",
                    carrier.equals(carriers[index],true),
                    "DEFAULT",
                    colors[index]
                )
            )
        }
        carrierAdapter = FilterDateAdapter(carrierList, v.context, "PACKAGE_CARRIER")
        val flexboxLayoutManager = FlexboxLayoutManager(v.context)
        view?.findViewById<RecyclerView>(R.id.rvCarrier)!!.adapter = carrierAdapter
        view?.findViewById<RecyclerView>(R.id.rvCarrier)!!.layoutManager = flexboxLayoutManager
        // For carriers the chip name, not an id, is stored as the filter value.
        RvItemClickSupport.addTo(view?.findViewById<RecyclerView>(R.id.rvCarrier)).setOnItemClickListener { _, position, _ ->
            carrierList.map {
                it.isSelected = false
            }

            if (position in 0..carrierList.size - 1) {
                carrierList[position].isSelected = true
                carrier = carrierList[position].name
                carrierAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Set in initRangeCalendar. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var calendarMultiDayController: CalendarMultiDayController

    /**
     * Clears location and carrier the same way resetCheckBoxList does, and also clears the typed
     * search value.
     */
    fun removeSearchOnTypeChange() {
        clearPackageLocation()
        clearSelectedCarrier()
        clearSearchValue()
    }

    /**
     * Clearing the unit also clears the resident.
     */
    fun clearSelectedUnit() {
        unitId = ""
        unitNumber = ""
        tempUnitId = ""
        clearSelectedResident()
    }

    fun clearSelectedResident() {
        residentId = ""
        residentName = ""
    }

    /**
     * The chips are updated only when every loaded object is a PackageRoom. If any object has a
     * different type, the whole result is ignored.
     */
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        val packageLocation = realmObject.filterIsInstance<PackageRoom>()
        if (packageLocation.size == realmObject.size) {
            showPackageLocations(packageLocation)
        }
    }

}
