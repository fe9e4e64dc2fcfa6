/*
 * Lets staff pick one resident of a unit, then sends that choice into a work-order step or into
 * one of three amenity-booking paths, chosen by the "service_type" extra. Residents come from the
 * local cache when it is loaded, or else from the server. The sorted list is added to both
 * residentList, the full set, and searchResult, the filtered view the adapter shows. Typed or
 * spoken queries rebuild searchResult. The Next button packs the intent extras into a Bundle and
 * hands it on. Booking fragments report back through the shared view model, and the activity then
 * finishes with a result.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivityWithBackground
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.activity_select_resident.*
import org.jetbrains.anko.alert

open class SelectResidentActivity : BaseActivityWithBackground() {

    /**
     * Created by getAdapterInstance; notified in place whenever searchResult changes, because it
     * holds that same list.
     */
    var adapter: ResidentsAdapter? = null
    /**
     * Full resident list; sortResidentList only appends to it and nothing shown here clears it.
     */
    var residentList = ArrayList<UserContact>()
    var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * Holds the same UserContact objects as residentList, so an isSelected flag set through one
     * list shows in the other. Selection checks read only this list, so a selected resident hidden
     * by the current filter counts as not selected.
     */
    var searchResult = ArrayList<UserContact>()
    /**
     * Its LiveData fields carry results from the booking fragments back to this activity.
     */
    val reservationSharedViewModel: ReservationSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_resident)

        val id = intent.getStringExtra("service_id")
        if (id != null){
            // The safe cast leaves the item null if the stored object is not an
            // AvailableReservationsItem.
            availableReservationsItem = dbHelper.getObjectById(
                id, AvailableReservationsItem()
            ) as? AvailableReservationsItem
        }

        initUi()
        getUsers()

        reservationSharedViewModel.reservationBookingScreenClosed.observe(this) {
            // This path finishes with RESULT_OK and no extras, unlike bookedAmenity.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectResident)
    }

    override fun initUi() {
        with(toolbar) {
            title = BaseUtil.getResidentsString(this@SelectResidentActivity)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setBackGround()

        tvNoResults.text = getString(R.string.common_no_residents).format(
            BaseUtil.getResidentsString(
                this
            )
        )

        ivVoiceSearch.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Voice searching...")
            // Request code 1 is matched in onActivityResult to read the recognised text.
            startActivityForResult(intent, 1)
        }

        etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Filters again on every keystroke, so the list always matches the current text.
                search(p0.toString())
            }
        })

        initAdapter()
        setOnNextButtonListener()

        // A new MutableLiveData with no value is set before observing, so bookedAmenity runs only
        // when something posts to this instance.
        reservationSharedViewModel.closeSelectResidentActivity = MutableLiveData<String?>()
        reservationSharedViewModel.closeSelectResidentActivity.observe(this) {
            bookedAmenity(it)
        }
    }

    open fun setOnNextButtonListener() {
        btnNext.setOnClickListener {
            val b = Bundle()
            b.putString("unit_id_extra", intent.getStringExtra("unit_id_extra"))
            b.putString("unit_number_extra", intent.getStringExtra("unit_number_extra"))
            b.putString("property_id", intent.getStringExtra("property_id"))
            // Both lookups give null when no visible resident is selected.
            b.putString("resident_id", searchResult.find { it.isSelected }?.id)
            b.putString("resident_name", searchResult.find { it.isSelected }?.userDisplayName)
            b.putInt("workorder_type", intent.getIntExtra("workorder_type", 0))
            b.putString("service_id", intent.getStringExtra("service_id"))
            // Maps 1 to work orders, 2 to hourly bookings, 3 to non-calendar bookings and 4 to
            // full-day bookings; any other value, including the default 0, does nothing.
            when(intent.getIntExtra("service_type", 0)){
                1 -> handleWorkorders(b)
                2 -> handleCalendarReservations(b)
                3 -> handleNonCalendarReservations(b)
                4 -> handleFuldayReservations(b)
            }
        }
    }

    fun handleWorkorders(b: Bundle) {
        // With no resident selected, the bundle goes to the confirmation dialog; with one
        // selected, only the flag is added here.
        if (!searchResult.any { it.isSelected }) showAlertDialogSelectResident(b)
        else b.putBoolean("is_resident_facing", true)
    }

    fun handleCalendarReservations(b: Bundle) {
        if (!searchResult.any { it.isSelected }) showAlertDialogSelectResident(b)
        else {
            b.putString("toolbarType", "toolbarWithBackIcon")
            b.putBoolean("isDefaultToolbarVisible", false)
            b.putBoolean("isVisibleBottomTabs", false)
            // Marks the hourly screen as not running in full-day mode, unlike the path in
            // handleFuldayReservations.
            b.putBoolean("IS_FULL_DAY_HOURLY", false)
            addFragment(HourlyAmenityBookingFragment.newInstance(b), 0)
        }
    }

    fun handleNonCalendarReservations(b: Bundle) {
        if (!searchResult.any { it.isSelected }) showAlertDialogSelectResident(b)
        else {
            // bookNonCalendarAmenity reads the intent extras itself rather than b.
            bookNonCalendarAmenity()
        }
    }

    /**
     * With a resident selected, the full-day booking screen opens.
     */
    fun handleFuldayReservations(b: Bundle){
        if (!searchResult.any { it.isSelected }) {
            showAlertDialogSelectResident(b)
        } else {
            b.putString("toolbarType", "toolbarWithBackIcon")
            b.putBoolean("isDefaultToolbarVisible", false)
            b.putBoolean("isVisibleBottomTabs", false)
            addFragment(FullDayAmenityBookingFragment.newInstance(b), 0)
        }
    }

    /**
     * Open so a subclass can supply another adapter; it must assign adapter before initAdapter
     * attaches it to rvData.
     */
    open fun getAdapterInstance() {
        adapter = ResidentsAdapter(this.searchResult, activity = this)
    }

    fun initAdapter() {
        getAdapterInstance()

        val mLayoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)

        rvData.adapter = adapter
        rvData.layoutManager = mLayoutManager

        // Single selection: clear every resident, then toggle the tapped one
        RvItemClickSupport.addTo(rvData).setOnItemClickListener { recyclerView, position, v ->
            searchResult.forEach {
                it.isSelected = false
            }
            residentList.forEach {
                it.isSelected = false
            }
            // Skips positions outside the list, such as -1; with 3 results, position 3 is ignored.
            // Since every flag was cleared just above, the toggle always ends true, so tapping the
            // selected row again keeps it selected.
            if(position >= 0 && position <= (searchResult.size - 1))
                searchResult[position].isSelected = !searchResult[position].isSelected
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Any exception raised while building or showing the dialog is swallowed. The OK action
     * receives reservationId.
     */
    fun showDialogAlert(alertText: String, title: String, reservationId :String? = null) {
        try {
            alert(alertText,title) {
                positiveButton(R.string.common_ok, SelectResidentActivityShowDialogAlertClosure1x1(this@SelectResidentActivity, reservationId))
            }.show()
        } catch (e: Exception) {
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Case-insensitive substring match in the app locale that keeps residentList's sorted order;
     * "an" matches "Ann" and "Dana", and an empty query matches everyone.
     */
    open fun search(query: String) {
        searchResult.clear()
        residentList.forEach {
            if (it.userDisplayName.toLowerCase(LocaleHelper.appLocale).contains(
                    query.toLowerCase(LocaleHelper.appLocale))
            ) {
                searchResult.add(it)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    protected fun showAlertDialogSelectResident(b: Bundle) {
        // The resident wording is put into the message twice and into the title once.
        val message = getString(R.string.common_user_facing_message).format(
            BaseUtil.getResidentString(this), BaseUtil.getResidentString(
                this
            )
        )

        val title = getString(R.string.common_user_facing).format(
            BaseUtil.getResidentString(this)
        )
        alert(message, title) {
            // The Yes action receives the same bundle built by the Next button.
            positiveButton(R.string.common_yes, SelectResidentActivityShowAlertDialogSelectResidentClosure1x1(this@SelectResidentActivity, b))
            negativeButton(R.string.common_no, SelectResidentActivityShowAlertDialogSelectResidentClosure1x2)
        }.show()
    }

    /**
     * Open so a subclass can load residents another way.
     */
    open fun getUsers() {
        getUsersForUnits()
    }

    private fun getUsersForUnits() {
        val hasResidentUsersFromCache = dataManager.isResidentUsersLoaded
        if(hasResidentUsersFromCache) {
            // copyFromRealm gives detached copies. If the copy is not an ArrayList, the cast
            // yields null and the list stays empty.
            dbHelper.getUserContactByUnit(intent.getStringExtra("unit_id_extra"))?.let {
                (mRealm.copyFromRealm(it) as? ArrayList<UserContact>)?.let { list ->
                    sortResidentList(list)
                }
            }
        } else {
            showProgress()
            // Super staff use the property passed in the intent, and other staff use their own
            // property.
            val propertyId = when (dataManager.isSuperStaff) {
                true -> intent.getStringExtra("property_id")
                else -> dataManager.propertyId
            }
            App.baseServerDataHelper.getAllResidentsContacts(propertyId, 1, intent.getStringExtra("unit_id_extra"), object: BaseServerDataHelper.UsersDataListener{
                override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                    // A null or empty result leaves the list and the no-results label unchanged,
                    // and the progress indicator is hidden on every outcome.
                    if(result != null && !result.isNullOrEmpty()) {
                        sortResidentList(result)
                    }
                    hideProgress()
                }

                override fun onUserDataFailed() {
                    hideProgress()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode  == 1 && resultCode == Activity.RESULT_OK) {
            val stringList = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (stringList != null && stringList.isNotEmpty()) {
                // Only the top recognition candidate is used; setting the text also fires the
                // TextWatcher search.
                val speechString = stringList[0]
                etSearchQuery.setText(speechString)
                search(speechString)
            }
        }

        // Request 1028 passes its result code and data straight through to this activity's caller
        // and then closes.
        if(requestCode == 1028){
            setResult(resultCode, data)
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun sortResidentList(it: List<UserContact>) {
        // The no-results label tracks only this batch. A non-empty batch is appended, so a second
        // call would add duplicates.
        tvNoResults.setVisible(it.isEmpty())
        if (it.isNotEmpty()) {
            val sortedList = it.sortedWith(SelectResidentActivitySortResidentListInlinedSortedByClosure())
            residentList.addAll(sortedList)
            searchResult.addAll(sortedList)
            adapter?.notifyDataSetChanged()
        }
    }

    internal fun bookNonCalendarAmenity(){
        // Amenities with custom booking questions go through the reservation form
        if (isCustomQuestionOrAddonAmenityAvailable()){
            // The shared view model carries the amenity item alongside the bundle passed to the
            // reservation form.
            reservationSharedViewModel.availableReservationsItem = availableReservationsItem
            val b = Bundle()
            b.putString("amenityId", intent.getStringExtra("service_id"))
            b.putString("amenity_non_calendar_sub_item_id", intent.getStringExtra("amenity_non_calendar_sub_item_id"))
            b.putBoolean("NON_CALENDAR_AMENITY", true)
            // unitId and UNIT_NUMBER carry the unit id and unit number extras, and NOTIFY_USER_ID
            // carries the selected resident's id.
            b.putString("unitId", intent.getStringExtra("unit_id_extra"))
            b.putString("UNIT_NUMBER", intent.getStringExtra("unit_number_extra"))
            b.putString("NOTIFY_USER_ID", searchResult.firstOrNull{ it.isSelected }?.id)

            addFragment(CreateReservationFragment.newInstance(b), 0)
        } else {
            // Without custom questions, the booking is sent straight to the server for the
            // selected resident and unit.
            showProgress()
            val amenityId = intent.getStringExtra("service_id")
            val amenityNonCalendarSubItemId = intent.getStringExtra("amenity_non_calendar_sub_item_id")
            val notifyUserId = searchResult.find { it.isSelected }?.id
            val unitNumber = intent.getStringExtra("unit_number_extra")
            val unitId = intent.getStringExtra("unit_id_extra")

            ReservationsAPIHelper.bookItem(amenityId, amenityNonCalendarSubItemId, notifyUserId, unitNumber, unitId, listener = object : ReservationsAPIHelper.BookingListener {
                override fun onProcessSuccess(msg: String?, reservationId: String?) {
                    hideProgress()
                    // On success with a null message, no dialog appears; only the progress
                    // indicator is hidden.
                    msg?.let {
                        val title = resources.getString(R.string.common_alert)
                        showDialogAlert(it, title, reservationId)
                    }
                }

                override fun onProcessFail(errorMsg: String?) {
                    hideProgress()
                    if(errorMsg != null) {
                        // Server error text is shown with an empty title, and a missing error text
                        // goes to the generic handleError.
                        showDialogAlert(errorMsg, "")
                    } else {
                        this@SelectResidentActivity.handleError()
                    }
                }
            })
        }
    }

    private fun isCustomQuestionOrAddonAmenityAvailable(): Boolean {
        // True only when the loaded item has booking questions according to the imported
        // isNullOrEmpty helper; this picks between the form path and the direct booking path.
        return !availableReservationsItem?.customBookingQuestions.isNullOrEmpty()
    }

    internal fun bookedAmenity(reservationId: String?) {
        val resultIntent = Intent()
        // Returns the new reservation id and an is_create flag to the caller with RESULT_OK.
        resultIntent.putExtra("RESERVATION_ID", reservationId)
        resultIntent.putExtra("is_create", true)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
