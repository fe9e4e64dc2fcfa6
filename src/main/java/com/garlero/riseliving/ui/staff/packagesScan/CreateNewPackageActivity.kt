/*
 * Lets staff record a new package by choosing a unit, a resident, a carrier, a photo and, when the
 * property setting is on, a pickup location, then submitting it. Intent extras from a scan can
 * prefill the unit, resident, carrier, image and scan type. Pickup locations load from the local
 * cache first and are then replaced by the view model's network result. After every change to a
 * choice, the submit button's colours are recomputed. Submitting builds a NewPackageRequest, hands
 * it to the view model, shows a toast and finishes at once; a later failure is reported through an
 * observer that is not tied to this activity's lifecycle.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.databinding.ActivityCreatePackageBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.helper.GettingImagesActivity
import com.garlero.riseliving.ui.staff.packagesList.PropertyUnitByFragment
import com.garlero.riseliving.ui.staff.packagesList.ResidentByFragment
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.ViewUtil

import java.io.File

import org.jetbrains.anko.alert

import timber.log.Timber

/**
 * Photo picking and compression come from GettingImagesActivity; filePath, photoListSmallUri,
 * dataManager, dbHelper and analyticsNames are read here but declared elsewhere.
 */
class CreateNewPackageActivity : GettingImagesActivity("PACKAGE") {

    private lateinit var activityCreatePackageBinding: ActivityCreatePackageBinding
    /**
     * Used only to fetch pickup locations; the submitted request takes its property id from
     * dataManager instead.
     */
    private var propertyId: String? = null
    /**
     * An empty unitId, residentId or unitNumber means nothing is chosen; both the submit checks
     * and the button state test for emptiness.
     */
    var unitId = ""
    private var name = ""
    var residentId: String = ""
    var unitNumber: String = ""
    private var carrier: String? = null
    private var residentList = ArrayList<UserContact>()
    /**
     * Holds one entry per resident whose unit data is complete, so its indices do not match
     * residentList.
     */
    private var isUnitPackageEnableList = ArrayList<Boolean>()
    /**
     * When true, setDefaultPackageRoomLocation prefers the room named "In Unit" over the default
     * room.
     */
    private var isSetInUnitPackageLocation = false
    var residentName = ""
    private var carrierAdapter: FilterDateAdapter? = null
    private val carrierList = ArrayList<FilterDateItem>()
    /**
     * Stays null until the user taps a location or a default or "In Unit" room is preselected.
     */
    private var packageRoomId: String? = null
    private var packageRoomList = ArrayList<PackageRoom>()
    private var locationAdapter: FilterDateAdapter? = null
    private val locationList = ArrayList<FilterDateItem>()
    private var packageLocationViewModel: PackageLocationViewModel? = null
    private var packageScanAnalyticsName: String? = null
    private var packageScanType: String? = null


    /**
     * Both pickers are created once per activity and reused on every tap, which is why the click
     * handlers check whether they are already shown.
     */
    val residentByFragment: ResidentByFragment = ResidentByFragment("RESIDENT_PACKAGE_CREATE")

    val propertyUnitByFragment: PropertyUnitByFragment = PropertyUnitByFragment("UNIT_PACKAGE_CREATE")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCreatePackageBinding = ActivityCreatePackageBinding.inflate(layoutInflater)
        val view = activityCreatePackageBinding.root
        setContentView(view)
        // The generic labels are set first so that the prefilled extras below can overwrite them.
        setDefaultResidentUnitUI()
        propertyId = intent.getStringExtra("property_id")
        // The prefill runs only when this flag extra is present; a missing string extra keeps the
        // field's current value through the elvis fallback.
        if (intent.hasExtra("hasPackageInfo")) {
            unitId = intent.getStringExtra("unitId") ?: unitId
            name = intent.getStringExtra("name") ?: name
            unitNumber = intent.getStringExtra("unit") ?: unitNumber
            carrier = intent.getStringExtra("carrier")
            residentId = intent.getStringExtra("residentId") ?: residentId
            if (intent.hasExtra("isInUnitPackageLocation")) {
                isSetInUnitPackageLocation = intent.getBooleanExtra("isInUnitPackageLocation", false)
            }
            residentName = name
            findViewById<TextView>(R.id.tvSelectResident).text = residentName
            findViewById<TextView>(R.id.tvSelectUnit).text = unitNumber
        }
        // An image path from the scanner goes through the same compression as a picked photo.
        val path = intent.getStringExtra("IMAGE_FILE_PATH")
        if (path != null) {
            val imagePathList = ArrayList<File>().apply { add(File(path)) }
            compressImage(imagePathList)
        }

        packageScanAnalyticsName = intent.getStringExtra("PACKAGE_SCAN_ANALYTICS_NAME")
        packageScanType = intent.getStringExtra("PACKAGE_SCAN_TYPE")
        // The view model must exist before init(), because initLocationAdapter calls
        // getPackageLocations, which uses it.
        packageLocationViewModel = ViewModelProvider(this)[PackageLocationViewModel::class.java]

        // init() fills the adapters and the cached locations, so the changeSubmitButtonBG call
        // that follows colours the button for any prefilled state.
        init()
        setListener()
        changeSubmitButtonBG()
        packageImageObserver()
    }

    /**
     * Builds the message from the request's residentName; the caller passes the application
     * context because the activity may already be finished.
     */
    private fun showPackageSubmitError(context: Context, newPackageRequest: NewPackageRequest) {
        Toast.makeText(context, context.resources.getString(R.string.package_for) + " " + newPackageRequest.data.residentName + " " + context.resources.getString(R.string.common_is_failed), Toast.LENGTH_LONG).show()
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tvSelectResident).setOnClickListener {
            // Showing a DialogFragment that is already added would fail, so a tap is ignored while
            // the picker is visible or its dialog is showing.
            if (!residentByFragment.isVisible) {
                val dialog = residentByFragment.dialog
                if (dialog == null || !dialog.isShowing) {
                    // The current unitId goes to the picker along with a listener that reports the
                    // chosen resident back to this activity.
                    residentByFragment.setListener(CreateNewPackageActivitySetListenerClosure1x1(this@CreateNewPackageActivity), unitId)
                    residentByFragment.show(supportFragmentManager, "RESIDENT_FRAGMENT")
                }
            }
        }

        findViewById<TextView>(R.id.tvSelectUnit).setOnClickListener {
            if (!propertyUnitByFragment.isVisible) {
                val dialog = propertyUnitByFragment.dialog
                if (dialog == null || !dialog.isShowing) {
                    propertyUnitByFragment.setListener(analyticsNames, CreateNewPackageActivitySetListenerClosure2x1(this@CreateNewPackageActivity), unitId)
                    propertyUnitByFragment.show(supportFragmentManager, "PROPERTY_UNIT_FRAGMENT")
                }
            }
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            onBackPressed()
        }

        findViewById<ConstraintLayout>(R.id.clAddImage).setOnClickListener {
            showDialogSourceImage()
        }

        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            // The checks run in order and only the first missing item is reported; with no unit
            // and no carrier, only the unit prompt appears.
            when {
                unitId.isEmpty() -> showDialogAlert("${resources.getString(R.string.common_please_choose)} ${BaseUtil.getUnitString(this)}")
                residentId.isEmpty() -> showDialogAlert("${resources.getString(R.string.common_please_choose)} ${BaseUtil.getResidentString(this)}")
                carrier.isNullOrEmpty() -> showDialogAlert("${resources.getString(R.string.common_please_choose)} ${resources.getString(R.string.package_carrier)}")
                photoListSmallUri.isNullOrEmpty() -> showDialogAlert(resources.getString(R.string.please_select_package_image))
                // With the setting on, a location is required. Otherwise an empty id is passed,
                // and registerPackageService then leaves packageRoomId unset on the request.
                dataManager.isRiseRecivePropertySetting() == true -> when {
                    packageRoomList.isEmpty() -> showDialogAlert(resources.getString(R.string.package_location_not_found))
                    packageRoomId != null -> registerPackageService(carrier, packageRoomId)
                    else -> showDialogAlert(resources.getString(R.string.package_choose_location))
                }
                else -> registerPackageService(carrier, "")
            }
        }
    }

    /**
     * Clears the resident as well as the unit but does not touch the views;
     * resetUnitAndResidentView refreshes them.
     */
    fun clearSelectedUnit() {
        unitNumber = ""
        unitId = ""
        residentId = ""

        residentName = ""
    }

    override fun onBackPressed() {
        // Result code 1027 reaches the caller only when the activity closes through back or the
        // close icon, since a submit calls finish() without setting it.
        setResult(1027)
        super.onBackPressed()
    }

    /**
     * An empty residentName falls back to the formatted generic resident label, and an empty
     * unitNumber falls back to the generic units label.
     */
    fun resetUnitAndResidentView() {
        val residentView: TextView = findViewById(R.id.tvSelectResident)
        residentView.text = if (residentName.isEmpty()) {
            java.lang.String.format(getString(R.string.common_resident_s_name), BaseUtil.getResidentString(this))
        } else {
            residentName
        }
        findViewById<TextView>(R.id.tvSelectUnit).text = unitNumber.ifEmpty {  BaseUtil.getUnitsString(this) }
        changeSubmitButtonBG()
    }


    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffPackageScanActivity)
    }

    private fun init() {
        getAllResidents()
        initCarrierAdapter()
        initLocationAdapter()
        initPhotoAdapter()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initLocationAdapter() {
        // When the setting is off, the location section is hidden and no locations are fetched, so
        // packageRoomId stays null.
        if (dataManager.isRiseRecivePropertySetting() == true) {
            locationAdapter = FilterDateAdapter(locationList, this, "PACKAGE_LOCATION")
            val layoutManager = FlexboxLayoutManager(this)
            findViewById<RecyclerView>(R.id.rvPickupLocation).adapter = locationAdapter
            findViewById<RecyclerView>(R.id.rvPickupLocation).layoutManager = layoutManager

            findViewById<RecyclerView>(R.id.rvPickupLocation).let {
                // All items are deselected before the bounds check, so an out-of-range position
                // leaves nothing marked while packageRoomId keeps its old value.
                RvItemClickSupport.addTo(it).setOnItemClickListener { _, position, _ ->
                    locationList.forEach { element -> element.isSelected = false }
                    if (position < 0 || position > locationList.size - 1) return@setOnItemClickListener
                    locationList[position].isSelected = true
                    packageRoomId = locationList[position].id
                    locationAdapter?.notifyDataSetChanged()
                    changeSubmitButtonBG()
                }
            }

            // The cache fills the list at once; the network result then replaces it through
            // packageLocationObserver.
            getLocalLocationList()
            getPackageLocations(propertyId)
        } else {
            findViewById<ConstraintLayout>(R.id.clPickupLocation).gone()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initCarrierAdapter() {
        // Carriers and colours are paired by index, so CARRIER_COLOR needs at least as many
        // entries as AVAILABLE_CARRIERS. A prefilled carrier is preselected through a
        // case-insensitive name match.
        Constants.AVAILABLE_CARRIERS.forEachIndexed { index, name ->
            val color = Constants.CARRIER_COLOR[index]
            val selected = carrier.equals(name, ignoreCase = true)
            carrierList.add(FilterDateItem(name, "", selected, "DEFAULT", color))
        }

        carrierAdapter = FilterDateAdapter(carrierList, this, "PACKAGE_CARRIER")
        val layoutManager = FlexboxLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvCarrier).adapter = carrierAdapter
        findViewById<RecyclerView>(R.id.rvCarrier).layoutManager = layoutManager

        findViewById<RecyclerView>(R.id.rvCarrier).let {
            RvItemClickSupport.addTo(it).setOnItemClickListener { _, position, _ ->
                carrierList.forEach { element -> element.isSelected = false }
                // This is the same deselect-then-bounds-check pattern as the location list; the
                // chosen name becomes the carrier sent on submit.
                if (position < 0 || position > carrierList.size - 1) return@setOnItemClickListener
                carrierList[position].isSelected = true
                carrier = carrierList[position].name
                carrierAdapter?.notifyDataSetChanged()
                changeSubmitButtonBG()
            }
        }
    }

    /**
     * Returns whether usable cached rooms were loaded; the caller here ignores the result.
     */
    private fun getLocalLocationList(): Boolean {
        val realmResult = dbHelper.getObjectListByClassForCacheListWithoutSort(PackageRoom())
        if (realmResult != null) {
            val packageRooms = realmResult.filterIsInstance<PackageRoom>()
            // Cached rows that are not all package rooms are treated as unusable
            if (packageRooms.size != realmResult.size) return false
            // An empty cache leaves packageRoomList unchanged.
            if (packageRooms.isNotEmpty()) {
                packageRoomList.clear()
                packageRoomList.addAll(packageRooms)
                showPackageLocations()
                return true
            }
        }
        return false
    }

    private fun getPackageLocations(propertyId: String? = null) {
        // A null propertyId sends no request, and the list keeps only what the cache gave.
        propertyId?.let { packageLocationViewModel?.getPackageLocations(it)?.observe(this, packageLocationObserver) }
    }

    private val packageLocationObserver = Observer<PackageRoomResponse?> { packageRoomResponse ->
        if (packageRoomResponse?.errorMessage.isNullOrEmpty()) {
            packageRoomList.clear()
            packageRoomResponse?.result?.let {
                packageRoomList.addAll(it)
                dbHelper.updateArrayToDBAsync(it)
            }
        }
        showPackageLocations()
    }

    private fun showPackageLocations() {
        locationList.clear()
        if (packageRoomList.isNotEmpty()) {
            for (location in packageRoomList) {
                // Rooms without a name or id are skipped, so positions in locationList can be
                // lower than those in packageRoomList.
                val locationName = location.name ?: continue
                val locationId = location.id ?: continue
                val filterLocation =
                    FilterDateItem(locationName, locationId, location.isDefaultRoom)
                locationList.add(filterLocation)
            }
            setDefaultPackageRoomLocation()
        }
        locationAdapter?.notifyDataSetChanged()
        changeSubmitButtonBG()
    }

    // An "In Unit" room wins when requested; otherwise the default room is preselected
    fun setDefaultPackageRoomLocation() {
        if (packageRoomList.isEmpty()) return
        // position counts only rooms that passed the same name and id filter as
        // showPackageLocations, which keeps it aligned with locationList. For rooms [A with no id,
        // B default], B is at i=1 and position 0.
        var position = -1
        for (i in packageRoomList.indices) {
            if (packageRoomList[i].name == null || packageRoomList[i].id == null) continue
            position++
            if (!packageRoomList[i].id.isNullOrEmpty() && isSetInUnitPackageLocation && packageRoomList[i].name == "In Unit") {
                packageRoomId = locationList[position].id
                resetDefaultPackageLocation(position)
                break
            } else if (!packageRoomList[i].id.isNullOrEmpty() && packageRoomList[i].isDefaultRoom) {
                packageRoomId = locationList[position].id
                resetDefaultPackageLocation(position)
            }
        }
    }

    private fun resetDefaultPackageLocation(position: Int) {
        locationList.forEach { element -> element.isSelected = false }
        // This is the same bounds rule as the click handlers; a bad position clears every
        // selection and marks none.
        if (position < 0 || position > locationList.size - 1) return
        locationList[position].isSelected = true
        changeSubmitButtonBG()
    }

    @SuppressLint("LogNotTimber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult, requestCode: $requestCode, resultCode: $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun registerPackageService(carrier: String?, packageLocationId: String?) {
        // The scan type is recomputed first so that both the request and the analytics event use
        // any manual-scan override.
        getPackageScanType()
        showProgress()
        // Only the selected resident is placed in the notify list.
        val notifyIds = ArrayList<String>().apply { add(residentId) }
        val newPackageRequest = NewPackageRequest().apply {
            data.propertyId = dataManager.propertyId
            data.carrier = carrier
            data.notifyId = notifyIds
            data.unitsId = unitId
            packageImages = filePath
            if (!packageLocationId.isNullOrEmpty()) {
                data.packageRoomId = packageLocationId
            }
            data.packageType = packageScanType
            data.residentName = residentName
        }
        // Runs after getPackageScanType, so an edited scan is logged under the manual-scan name.
        packageScanAnalyticsName?.let { updatePackageScanAnalyticsEvent(it) }

        // The activity finishes right after this call, so the error observer is not tied to its
        // lifecycle; it goes with this request's LiveData. Any later failure is therefore reported
        // with the application context, because this activity's context is gone by then.
        packageLocationViewModel?.createNewPackage(newPackageRequest)?.observeForever(packageCreateErrorObserver)

        // The success toast is shown before any server response, and the activity then finishes
        // without waiting.
        Toast.makeText(this@CreateNewPackageActivity, resources.getString(R.string.package_submit_alert_msg) + " " + residentName, Toast.LENGTH_SHORT).show()
        hideProgress()
        finish()
    }

    /**
     * Every value the observed LiveData emits produces the failure toast, using that request's
     * residentName.
     */
    private val packageCreateErrorObserver = Observer<NewPackageRequest> { newPackageRequest ->
        showPackageSubmitError(applicationContext, newPackageRequest)
    }

    /**
     * The alert cannot be dismissed by back or an outside tap. Any exception while showing it is
     * dropped, so no alert appears.
     */
    fun showDialogAlert(alertText: String) {
        try {
            (alert(alertText, "", CreateNewPackageActivityShowDialogAlertClosure(alertText, this@CreateNewPackageActivity)).show() as AlertDialog).apply {
                setCancelable(false)
            }
        } catch (e: Exception) {
        }
    }

    private fun getAllResidents() {
        val userContact = UserContact()
        // Results arrive through the listener. A failure is ignored, which leaves residentList and
        // the in-unit flag unchanged.
        dbHelper.getAllResidents("userTypeId", "4", "", "", "unit.unitNumber", userContact, object : BaseServerDataHelper.UsersDataListener {
            override fun onUserDataFailed() {}

            override fun onUsersLoaded(userContactList: java.util.ArrayList<UserContact>?) {
                userContactList?.let { updateResidentList(it) }
            }
        })
    }

    private fun updateResidentList(userContactList: ArrayList<UserContact>) {
        residentList.clear()
        residentList.addAll(userContactList)

        isUnitPackageEnableList.clear()
        // index is a position in isUnitPackageEnableList, not in residentList. For residents [X
        // without a unit, Y matching], Y gives index 0.
        var index = -1
        for (i in 0..residentList.size - 1) {
            val unit  = residentList[i].unit
            if (unit == null || unit.id == null || unit.unitNumber == null || unit.isUnitEnable == null) continue
            if (residentList[i].id == residentId && unit.id == unitId) index = isUnitPackageEnableList.size
            isUnitPackageEnableList.add(unit.isUnitEnable ?: false)
        }

        // The in-unit preference applies only to a fully prefilled package when dataManager
        // enables it. This code only sets the flag to true and never resets it.
        if (isUnitPackageEnableList.size > 0 &&
            name.isNotEmpty() &&
            residentId.isNotEmpty() &&
            unitId.isNotEmpty() &&
            unitNumber.isNotEmpty() &&
            dataManager.isInUnitPackageEnable() == true
        ) {
            // The range check covers the case where the passed resident was not found.
            if (index in isUnitPackageEnableList.indices && isUnitPackageEnableList[index]) {
                isSetInUnitPackageLocation = true
            }
        }
    }

    private fun updatePackageScanAnalyticsEvent(scanType: String) {
        val bundle = Bundle().apply {
            putString(analyticsNames.scanType, scanType)
        }
        analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.packageTypeEvent, bundle)
    }

    // A scanned package whose unit or resident was changed by hand counts as a manual scan
    private fun getPackageScanType() {
        // Only scan type "1" can be overridden. When the unit or resident no longer equals the
        // intent extras, the type becomes "3" with the manual-scan analytics name; otherwise both
        // values are reread from the intent.
        if (intent.getStringExtra("PACKAGE_SCAN_TYPE") == "1" &&
                (intent.getStringExtra("unitId") != unitId || intent.getStringExtra("residentId") != residentId)
        ) {
            packageScanAnalyticsName = analyticsNames.staffPackageManualScan
            packageScanType = "3"
        } else {
            packageScanAnalyticsName = intent.getStringExtra("PACKAGE_SCAN_ANALYTICS_NAME")
            packageScanType = intent.getStringExtra("PACKAGE_SCAN_TYPE")
        }
    }

    /**
     * The location requirements apply only when the property setting is on. The photo check here
     * uses filePath, while the submit handler checks photoListSmallUri.
     */
    private fun isSubmitButtonEnable(): Boolean {
        if (dataManager.isRiseRecivePropertySetting() == true) {
            if (residentId.isNotEmpty() && unitId.isNotEmpty() && !carrier.isNullOrEmpty() && packageRoomList.isNotEmpty() && !packageRoomId.isNullOrEmpty() && filePath.isNotEmpty()) {
                return true
            }
        } else if (residentId.isNotEmpty() && unitId.isNotEmpty() && !carrier.isNullOrEmpty() && filePath.isNotEmpty()) {
            return true
        }
        return false
    }

    private fun changeSubmitButtonBG() {
        // Only the colours change; the button stays clickable, and the submit handler explains
        // what is missing.
        if (!isSubmitButtonEnable()) {
            findViewById<Button>(R.id.btnSubmit)?.setTextColor(ContextCompat.getColor(this, R.color.inactiveTabTextColor))
            ViewUtil.changeBackground(this, findViewById<Button>(R.id.btnSubmit),   R.color.inactiveTabColor)
        } else {
            findViewById<Button>(R.id.btnSubmit)?.setTextColor(ContextCompat.getColor(this, R.color.white))
            ViewUtil.changeBackground(this, findViewById<Button>(R.id.btnSubmit),  R.color.dark_sky_blue)
        }
    }

    private fun packageImageObserver() {
        // A change to the package image recolours the button, since a photo is one of its
        // requirements.
        packageImageViewModel?.observeOnPackageImage()?.observe(this, Observer {
            changeSubmitButtonBG()
        })
    }

    /**
     * Shows the generic unit and resident labels until a selection or prefill replaces them.
     */
    private fun setDefaultResidentUnitUI() {
        findViewById<TextView>(R.id.tvSelectUnit).text = BaseUtil.getUnitString(this)
        findViewById<TextView>(R.id.tvSelectResident).text = BaseUtil.getResidentString(this)
    }
}
