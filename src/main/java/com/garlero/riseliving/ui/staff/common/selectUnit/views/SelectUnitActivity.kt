/*
 * Lets staff pick one unit from a property's unit list and then continue to a work order, a
 * reservation or resident selection. onCreate inflates the layout, loads the optional reservation
 * item and wires the list, search and buttons in initUi. It then asks SelectUnitViewModel for the
 * units, and each list emission passes through unitListObserver into addUnitsInList. unitList
 * keeps every loaded unit, and searchResult is the filtered subset that backs the adapter.
 * Selection is a flag on UnitModel objects that both lists share. The dialog button actions live
 * in separate closure classes that call back into this activity's launchers and helpers.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivitySelectUnitResidentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.alert
import timber.log.Timber

/**
 * Top-level keys for intent extras; their values match the literal keys that
 * redirectionOnNextButtonClick writes.
 */
const val REQUEST_CODE = 1
const val SERVICE_TYPE = "service_type"
const val UNIT_ID_EXTRA = "unit_id_extra"
const val UNIT_NUMBER_EXTRA = "unit_number_extra"

open class SelectUnitActivity : BaseActivityToolbarWithBackground() {

    /**
     * Event-bus subscription, created only when the list load has no property id; it is disposed
     * in onDestroy.
     */
    private var disposable: Disposable? = null
    private lateinit var binding: ActivitySelectUnitResidentBinding
    /**
     * Every unit from the last successful load; search filters it into searchResult.
     */
    private var unitList: ArrayList<UnitModel> = ArrayList()
    /**
     * The adapter is built on this exact list object, so it must be cleared and refilled in place,
     * never reassigned, or the adapter would keep showing the old list.
     */
    var searchResult: ArrayList<UnitModel> = ArrayList()
    private var selectUnitViewModel: SelectUnitViewModel? = null
    var adapter: UnitsAdapter? = null
    /**
     * Looked up from the local database by the service_id extra; it stays null when the extra is
     * absent or the lookup returns another type.
     */
    var availableReservationsItem: AvailableReservationsItem? = null
    val reservationSharedViewModel by viewModels<ReservationSharedViewModel>()

    /**
     * Shared by the fresh and the cached list; it hides progress on every emission, even when
     * addUnitsInList then ignores a response that carries a message.
     */
    private val unitListObserver =
        androidx.lifecycle.Observer<UnitListResponse> { unitListResponse ->
            hideProgress()
            addUnitsInList(unitListResponse)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_select_unit_resident, null, false)
        setContentView(binding.root)
        val serviceId = intent.getStringExtra("service_id")

        serviceId?.let {
            availableReservationsItem = dbHelper.getObjectById(serviceId, AvailableReservationsItem()) as? AvailableReservationsItem
        }

        // initUi must run first, because addUnitsInList uses the binding and adapter it sets up;
        // the ViewModel must exist before getUnitForProperty calls it.
        initUi()
        selectUnitViewModel = ViewModelProvider(this).get(SelectUnitViewModel::class.java)
        getUnitForProperty()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectUnit)
    }

    override fun onDestroy() {
        super.onDestroy();
        disposable?.dispose()
    }

    override fun initUi() {
        binding.toolbar.title = BaseUtil.getUnitsString(this)

        val message = resources.getString(R.string.common_no_units)

        // The no-results text is a format string filled with the lower-cased word for units in the
        // app locale.
        binding.tvNoResults.text = String.format(message, BaseUtil.getUnitsString(this).lowercase(LocaleHelper.getAppLocale()))

        setToolbar()
        // Next stays hidden until checkUnitsExist finds at least one loaded unit.
        binding.btnNext.gone()

        adapter = UnitsAdapter(searchResult)
        val llm = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = llm
        RvItemClickSupport.addTo(binding.rvData)
            .setOnItemClickListener { _, position, _ ->
                if (position in 0..(searchResult.size - 1)) {
                    // Clears every unit in the full list, including units hidden by search, so at
                    // most one unit is selected. Because the clicked unit is cleared as well, the
                    // toggle below always sets it to true, and tapping a selected unit keeps it
                    // selected.
                    for (unit in unitList) {
                        unit.isSelected = false
                    }
                    searchResult[position].isSelected = !searchResult[position].isSelected
                    adapter?.notifyDataSetChanged()
                }
            }

        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-filters on every keystroke; an empty query matches all units, since every
                // string contains the empty string.
                search(charSequence.toString())
            }
        })

        binding.setClickListener { view ->
            when (view.id) {
                R.id.btnNext -> redirectionOnNextButtonClick()
                R.id.ivVoiceSearch -> openVoiceSearchView()
            }
        }

        // A fresh MutableLiveData is assigned before observing, so a value kept in the retained
        // ViewModel across a configuration change is not replayed.
        reservationSharedViewModel.closeSelectUnitActivity = MutableLiveData()
        reservationSharedViewModel.closeSelectUnitActivity.observe(this@SelectUnitActivity) {
            // Only a non-empty reservation id opens the detail screen.
            if (!it.isNullOrEmpty()) openReservationDetail(it)
        }
    }

    /**
     * One-button alert whose OK opens the reservation detail for id, which also finishes this
     * activity.
     */
    fun showDialogAlert(alertText: String, title: String, id: String?) {

        alert(alertText, title) {
            positiveButton(R.string.common_ok, SelectUnitActivityShowDialogAlertClosure1x1(this@SelectUnitActivity, id))
        }.show()

    }

    open fun redirectionOnNextButtonClick() {
        // Looks only at visible units, so a selected unit hidden by the current search counts as
        // no selection and brings up the select-unit alert.
        val checkedUnit = searchResult.firstOrNull { it.isSelected }
        checkedUnit?.let { unitModel ->
            val bundle = Bundle()
            bundle.putString("unit_id_extra", unitModel.id)
            bundle.putString("unit_number_extra", unitModel.unitNumber)
            // Forwards the caller's extras unchanged; missing integer extras become 0.
            bundle.putString("property_id", intent.getStringExtra("property_id"))
            bundle.putInt("workorder_type", intent.getIntExtra("workorder_type", 0))
            bundle.putInt("service_type", intent.getIntExtra("service_type", 0))
            bundle.putString("amenity_id", intent.getStringExtra("amenity_id"))
            bundle.putString("amenity_non_calendar_sub_item_id", intent.getStringExtra("amenity_non_calendar_sub_item_id"))
            bundle.putString("service_id", intent.getStringExtra("service_id"))
            // Type 1 goes to the work-order prompt and 3 to the reservation prompt. Any other
            // value, including a missing extra read as 0, goes straight to SelectResidentActivity
            // through BaseUtil.startActivityWhithoutHistory.
            when (intent.getIntExtra("service_type", 0)) {
                1 -> showAlertForWorkOrders(bundle)
                3 -> showAlertForReservation(bundle)
                else -> BaseUtil.startActivityWhithoutHistory(applicationContext, SelectResidentActivity::class.java, bundle)
            }
        } ?: showAlertDialogSelectUnit()


    }

    /**
     * Acts only on RESULT_OK with at least one candidate. The first, best-ranked match fills the
     * search box. setText already fires the TextWatcher, so the list is filtered twice with the
     * same text.
     */
    private val voiceReconizeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val results = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!results.isNullOrEmpty()) {
                val searchedText = results!![0]
                binding.etSearchQuery.setText(searchedText)
                search(searchedText)
            }
        }
    }

    private fun openVoiceSearchView() {
        // The language is fixed to US English whatever the app locale is.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.reservation_voice_searching))
        voiceReconizeLauncher.launch(intent)
    }

    /**
     * Case-insensitive substring match on unit number in the app locale, and units without a
     * number never match. For example, query "2b" matches "12B" but not "21".
     */
    fun search(query: String) {
        searchResult.clear()
        for (item in unitList) {
            if (item.unitNumber?.lowercase(LocaleHelper.getAppLocale())?.contains(query.lowercase(LocaleHelper.getAppLocale())) == true) {
                searchResult.add(item)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Passes the work-order flow's result code and data straight back to this activity's caller,
     * then closes this screen.
     */
    internal val addWOLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode, it.data)
        finish()
    }

    private fun showAlertForWorkOrders(bundle: Bundle) {

        // Work orders and reservations use the same confirmation text; Yes and No are bound to
        // that flow's closure classes.
        val message = String.format(getString(R.string.common_user_facing), BaseUtil.getResidentString(this))

        alert(message, resources.getString(R.string.common_alert)) {
            positiveButton(R.string.common_yes, SelectUnitActivityShowAlertForWorkOrdersClosure1x1(this@SelectUnitActivity, bundle))
            negativeButton(R.string.common_no, SelectUnitActivityShowAlertForWorkOrdersClosure1x2(this@SelectUnitActivity))
        }.show()

    }

    private fun showAlertForReservation(bundle: Bundle) {
        val message = String.format(getString(R.string.common_user_facing), BaseUtil.getResidentString(this))

        alert(message, resources.getString(R.string.common_alert)) {
            positiveButton(R.string.common_yes, SelectUnitActivityShowAlertForReservationClosure1x1(this@SelectUnitActivity, bundle))
            negativeButton(R.string.common_no, SelectUnitActivityShowAlertForReservationClosure1x2(this@SelectUnitActivity))
        }.show()


    }

    /**
     * Only a successful resident selection opens the reservation detail, using the RESERVATION_ID
     * extra it returns.
     */
    internal val selectResidentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            openReservationDetail(data?.getStringExtra("RESERVATION_ID"))
        }
    }

    /**
     * Shown when Next is pressed with no visible unit selected; its single button only dismisses
     * the dialog.
     */
    protected fun showAlertDialogSelectUnit() {
        val alertMessage = String.format(getString(R.string.common_select_unit), BaseUtil.getUnitString(this))

        alert(alertMessage, resources.getString(R.string.common_alert), SelectUnitActivityShowAlertDialogSelectUnitClosure).show()
    }

    /**
     * Fallback for a load started without a property id. When the unit-list-loaded event arrives
     * and nothing has been loaded yet, it observes the cached list instead.
     */
    private fun addObservableEventBus() {
        disposable =
            EventBus.getEvents().subscribe { event ->
                Timber.d("addObservableEventBus, event: " + event.event + ", unitListSize: " + unitList.size)
                if (event.event == "EVENT_UNIT_LIST_LOADED" && unitList.isEmpty()) {
                    // observe must be called on the main thread, and the bus callback is not
                    // guaranteed to run there.
                    runOnUiThread {
                        selectUnitViewModel?.unitListCache?.observe(this, unitListObserver)
                    }
                }
            }
    }

    private fun getUnitForProperty() {
        var propertyId: String? = null
        // A null isSuperStaff counts as false; other users fall back to their stored property id,
        // which may be null.
        if (dataManager.isSuperStaff() == true) {
            propertyId = intent.getStringExtra("property_id")
        } else {
            propertyId = dataManager.getPropertyId()
        }
        // Progress stays up until unitListObserver gets its first emission.
        showProgress()
        selectUnitViewModel?.getUnitsList(propertyId)?.observe(this, unitListObserver)

        // Starts a server fetch only when none is running or finished. Without a property id, the
        // screen also listens on the event bus for that fetch to complete.
        if (!dataManager.isUnitListLoading() && !dataManager.isUnitListLoaded()) {
            BaseServerDataHelper(this).getUnitList(this, dataManager, dbHelper)
            if (propertyId.isNullOrEmpty()) {
                addObservableEventBus()
            }
        }
    }

    fun addUnitsInList(unitsListResponse: UnitListResponse) {

        // A non-empty msg marks a failed load: the current lists are kept and the failure is only
        // logged. A null result list also leaves both lists unchanged.
        if (unitsListResponse.msg.isNullOrEmpty()) {
            unitsListResponse.unitListData?.result?.let { unitResidentList ->
                unitList.clear()
                searchResult.clear()
                unitList.addAll(unitResidentList)
                searchResult.addAll(unitResidentList)
                checkUnitsExist()
            }
        } else {
            Timber.d(" SelectResidentActivity, LoadUnitList Failed " + unitsListResponse.msg)
        }
    }

    private fun checkUnitsExist() {
        // Chooses between the no-results message and the Next button from the full list, not the
        // filtered one.
        if (unitList.isNullOrEmpty()) {
            binding.tvNoResults.visible()
            binding.btnNext.gone()
        } else {
            binding.btnNext.visible()
            binding.tvNoResults.gone()
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * True only when the reservation item exists and has at least one custom booking question;
     * this checks nothing but customBookingQuestions.
     */
    internal fun isCustomQuestionOrAddonAmenityAvailable() = !availableReservationsItem?.customBookingQuestions.isNullOrEmpty()

    /**
     * Adds the booking-detail fragment in create mode for reservationId, then reports RESULT_OK
     * and finishes this activity.
     */
    internal fun openReservationDetail(reservationId: String?) {
        val bundle = Bundle()
        bundle.putString("service_id", reservationId)
        bundle.putBoolean("is_create", true)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        addFragment(ReservationsBookingDetailsFragment.newInstance(bundle), 0)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
