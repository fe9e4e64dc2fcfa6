/*
 * Builds a staff form for creating an activity record, either normal or incident, and posts it to
 * the server. initUi wires the views, fills the location, unit and staff dropdowns from the
 * server, the local database and the staff contacts, and starts form validation. Text watchers
 * turn typed dropdown text back into ids, which are kept in parallel name and id lists. An Rx
 * pipeline over the field texts keeps isValidAllForms up to date, and that flag decides whether
 * submit calls sendRequest or shows an alert. The type and category pickers are dialog fragments
 * that report back through listener fields, which onCreate attaches again after re-creation.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.Toast

import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRequest
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.AddActivityResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.helper.GettingImagesActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_add_activity.*

import org.jetbrains.anko.alert

import retrofit2.Call

import timber.log.Timber

/**
 * Photos picked through the inherited image helpers collect in photoListUri, which sendRequest
 * reads on submit.
 */
class ActivityAddActivity : GettingImagesActivity() {


    /**
     * Both fields are marked for injection, but onCreate assigns them from App.appComponent before
     * initUi runs, so they are set before any use in this class.
     */
    @Inject lateinit var serverAPI: ServerAPI
    @Inject lateinit var request: AddActivityRequest

    /**
     * Only the validation observer writes this. It starts false, so submit shows the alert until
     * the combined validation emits true.
     */
    var isValidAllForms: Boolean = false
    /**
     * 0 means normal and 1 means incident. It is sent as typeActivity + 1, so the server gets 1 or
     * 2.
     */
    var typeActivity = 0
    /**
     * Holds the picker index plus 2, so picker index 2 gives 4, the value sendRequest checks
     * before adding staffId. It is also passed back to the picker when the picker reopens.
     */
    var categoryIndex = 0
    var locationsName: ArrayList<String> = ArrayList()
    private var locationsIds: ArrayList<String> = ArrayList()
    /**
     * Set by the unit watcher when the typed text matches a listed unit; it keeps the last matched
     * id.
     */
    var unitId = ""
    var staffId = ""
    var location: String = ""
    /**
     * Parallel to unitList by position.
     */
    var unitIdList: ArrayList<String> = ArrayList()
    var unitList: ArrayList<String> = ArrayList()
    /**
     * Parallel to staffIdList by position. Both are filled in setStaffList.
     */
    val staffList = ArrayList<String>()
    val staffIdList = ArrayList<String>()

    // The type picker's listener, also given back to a picker that is re-created with this screen
    private val typeListener = object : PickerTypeActivityFragment.FragmentListener {
        // Only the exact string "Incident" selects incident mode, and any other value selects
        // normal. typeActivity is set before the type text, so the validation combiner already
        // sees the new type when the text change reaches it.
        override fun onSetValue(value: String) {
            if (value == "Incident") {
                typeActivity = 1
                switchToIncident()
            } else {
                typeActivity = 0
                switchToNormal()
            }
            tvActivityType.text = value
        }
    }

    // The category picker's listener, also given back to a picker that is re-created with this screen
    private val categoryListener = object : PickerCategoryfragment.FragmentListener {
        override fun onSetValue(value: String, index: Int) {
            tvCategoryAddActivity.text = value
            categoryIndex = index + 2
            // Every pick hides these two fields first, so they stay visible only after picker
            // index 2. llStaff is only ever shown here.
            gone(etCorrectiveAction)
            gone(etUnsafe)

            when (index) {
                2 -> {
                    visible(llStaff)
                    visible(etCorrectiveAction)
                    visible(etUnsafe)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_activity)
        serverAPI = App.appComponent.serverAPI
        request = App.appComponent.addActivityRequest()

        initUi()
        // Both pickers are shown under the tag "PickerTypeActivityFragment", so a restored
        // fragment with that tag may be either one. Checking its class gives it the matching
        // listener of this new instance, so its result reaches the current views and fields.
        when (val picker = supportFragmentManager.findFragmentByTag("PickerTypeActivityFragment")) {
            is PickerCategoryfragment -> picker.setListener(categoryListener)
            is PickerTypeActivityFragment -> picker.setListener(typeListener)
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddActivity)
    }

    /**
     * The order matters: the form starts in normal mode before validation subscribes. The dropdown
     * data loads asynchronously or from the database after the watchers' lists exist.
     */
    override fun initUi() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        etUnitNumber.hint = BaseUtil.getUnitNumberString(this)

        btnSubmit.setOnClickListener {
            // isValidAllForms reflects the latest validation result. When it is false, nothing is
            // sent and a generic field alert is shown.
            if (isValidAllForms) {
                showProgress()
                hideKeyboard()
                sendRequest()
            } else {
                val alertText = getString(R.string.common_field_validator)
                val title = getString(R.string.common_alert)

                showDialogAlert(alertText, title)
            }
        }
        initPhotoAdapter()

        switchToNormal()

        initValidationsForm()

        getLocations()

        getUnitsList()

        loadStaffContacts()

        llActivityType.setOnClickListener {
            showSelectActivityType()
        }

        llCategoryAddActivity.setOnClickListener {
            showSelectCategory()
        }

        llAddPictures.setOnClickListener {
            showDialogSourceImage()
        }

        // These icons open the autocomplete dropdowns. They open one only if it is not already
        // showing, and they hide the keyboard so the list stays in view.
        ivLocation.setOnClickListener {
            if (!edLocation.isPopupShowing) {
                edLocation.showDropDown()
                hideKeyboard()
            }
        }
        ivUnitNumber.setOnClickListener {
            if (!etUnitNumber.isPopupShowing) {
                etUnitNumber.showDropDown()
                hideKeyboard()
            }
        }
        ivStaff.setOnClickListener {
            if (!etStaff.isPopupShowing) {
                etStaff.showDropDown()
                hideKeyboard()
            }
        }

        edLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // A location counts as picked only when the whole text matches an entry, ignoring case
            // in the app locale. Partial text leaves location unchanged.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                for (i in locationsName) {
                    if (i.lowercase(LocaleHelper.appLocale) == s.toString().lowercase(LocaleHelper.appLocale)) {
                        val index = locationsName.indexOf(i)
                        location = locationsName[index]
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        etUnitNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                for (i in unitList) {
                    if (i.lowercase(LocaleHelper.appLocale) == s.toString().lowercase(LocaleHelper.appLocale)) {
                        val index = unitList.indexOf(i)
                        // unitIdList lines up with unitList by position, since only units with both
                        // a number and an id are listed. With duplicate names, indexOf always takes
                        // the first match.
                        unitId = unitIdList[index]
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        etStaff.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                for (i in staffList) {
                    if (i.lowercase(LocaleHelper.appLocale) == s.toString().lowercase(LocaleHelper.appLocale)) {
                        val index = staffList.indexOf(i)
                        // staffList and staffIdList are filled together, only for contacts with an
                        // id, so the positions line up.
                        staffId = staffIdList[index]
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // switchToNormal above made the title and description visible, and these calls hide them
        // again. So on first display, the type row is the only field left to fill, and both switch
        // methods show them once a type is picked.
        gone(llStaff)
        gone(etCorrectiveAction)
        gone(etUnsafe)
        gone(etEnterTitle)
        gone(etEnterDescription)

        loadInfoUser()
    }

    /**
     * Fills the header with the stored user name and avatar. The symbol name is passed along with
     * the avatar to ViewUtil.loadAvatarImage, which uses progressBarAvatar.
     */
    private fun loadInfoUser() {
        tvUserName.text = dataManager.userName
        val imageAvatar = dataManager.avatar
        val symbolName = dataManager.symbolName
        ViewUtil.loadAvatarImage(
                imageAvatar, symbolName, ivAvatar = ivAvatar, context = this.applicationContext,
                progressBar = progressBarAvatar)
    }

    /**
     * Hides the incident-only rows and clears their text. Clearing the category and unit text also
     * makes the validation streams emit again.
     */
    fun switchToNormal() {
        gone(llCategoryAddActivity)
        gone(llLocation)
        gone(llSelectUnitNumber)
        visible(etEnterTitle)
        visible(etEnterDescription)
        tvCategoryAddActivity.setText("")
        edLocation.setText("")
        etUnitNumber.setText("")
    }

    /**
     * Unlike switchToNormal, this clears nothing. Values that were typed earlier stay in the
     * fields.
     */
    fun switchToIncident() {
        visible(llCategoryAddActivity)
        visible(llLocation)
        visible(llSelectUnitNumber)
        visible(etEnterTitle)
        visible(etEnterDescription)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun sendRequest() {

        // The property and user ids come from the "loginData" preferences, with "" when a key is
        // missing. The user id is used for both usersId and createdBy.
        val preferences: SharedPreferences = getSharedPreferences("loginData", Context.MODE_PRIVATE)
        val propertyId = preferences.getString("property_id", "")
        val currentUserId = preferences.getString("users_id", "")
        request.propertyId = propertyId
        request.usersId = currentUserId
        request.createdBy = currentUserId
        // For example, incident (typeActivity 1) is sent as type 2.
        request.type = typeActivity + 1
        request.title = etEnterTitle.text.toString()
        request.content = etEnterDescription.text.toString()
        // This is always the same fixed id string, whatever the activity type or category.
        request.servicesCategoryId = "59968018535167e485f8b12c"

        // Null slots in photoListUri are dropped before the images are serialized.
        val listBitmaps: List<Uri> = photoListUri.filterNotNull()
        request.images = ViewUtil.prepareSerializedBitmaps(listBitmaps, applicationContext, this)
        request.unitId = unitId
        request.category = categoryIndex
        request.location = edLocation.text.toString()
        request.unsafeCondition = etUnsafe.text.toString()
        request.correctiveAction = etCorrectiveAction.text.toString()
        // staffId is added only for categoryIndex 4, which is picker index 2, the pick that shows
        // the staff row.
        if (categoryIndex == 4) {
            request.staffId = staffId
        }

        val call = serverAPI.addActivity(request)
        Timber.d(" Add activity request: " + request.toString())
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddActivityResponse> {

            // The success alert appears only for a non-null response with code 200. Any other
            // response closes the progress without a message.
            override fun onResponse(response: AddActivityResponse?) {
                Timber.d(" Add activity success: " + response?.code)
                if (response != null && response.code == 200) {
                    val alertText = resources.getString(R.string.activity_added_success_message)
                    val title = resources.getString(R.string.common_alert)
                    showDialogAlert(alertText, title)

                }
                hideProgress()
            }

            // The progress is always hidden here. A toast appears only when the error carries a
            // message.
            override fun onFailure(call: Call<AddActivityResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                errorModel?.msg?.let { msg ->
                    Toast.makeText(this@ActivityAddActivity, msg, Toast.LENGTH_SHORT).show()
                }
                Timber.d(" Add activity onFailure: " + errorModel?.msg)
            }
        })
    }

    /**
     * Uses the anko alert builder. The button handling is supplied by
     * ActivityAddActivityShowDialogAlertClosure, which gets the text and this activity.
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        alert(alertText.toString(), title, ActivityAddActivityShowDialogAlertClosure(alertText, this)).show()
    }

    private fun showSelectActivityType() {
        // The current typeActivity is passed to the new picker.
        val dialog = PickerTypeActivityFragment(typeActivity)
        dialog.setListener(typeListener)
        dialog.show(supportFragmentManager, "PickerTypeActivityFragment")
    }

    private fun showSelectCategory() {
        val categoryFragment = PickerCategoryfragment(categoryIndex)
        categoryFragment.setListener(categoryListener)
        categoryFragment.show(supportFragmentManager, "PickerTypeActivityFragment")

    }

    /**
     * Loads the locations for dataManager.propertyId, not for the preference value that
     * sendRequest uses. Names and ids are appended to separate lists, and each entry skips a null
     * field on its own.
     */
    private fun getLocations() {
        val requestLocation = GetRiseLocationsRequest()
        requestLocation.propertyId = dataManager.propertyId
        val call = App.serverResidentAPI.getRiseLocations(requestLocation)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetRiseLocationsRespose?> {
            override fun onResponse(response: GetRiseLocationsRespose?) {
                if (response?.code == 200 && response.code != null) {
                    val locationsList = response.result
                    if (locationsList != null) {
                        for (i in locationsList) {
                            i.textName?.let { locationsName.add(it) }
                            i.id?.let { locationsIds.add(it) }
                            // A new adapter over the shared locationsName list is set after each
                            // item, so the last one set holds the whole list.
                            val adapter = ArrayAdapter(this@ActivityAddActivity,
                                    R.layout.simple_list_item_1_black, locationsName)
                            edLocation.setAdapter(adapter)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetRiseLocationsRespose?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                Timber.d("geIssuesWorkorders " + errorModel?.msg)
            }
        })
    }

    /**
     * Reads the units from the local database. If any stored object is not a UnitModel, the whole
     * list is dropped and the unit dropdown gets no adapter.
     */
    fun getUnitsList() {
        val unitObjects = dbHelper.getObjectListByClass(UnitModel())
        var unitNumbersList: List<UnitModel>? = unitObjects?.filterIsInstance<UnitModel>()
        if (unitNumbersList?.size != unitObjects?.size) {
            unitNumbersList = null
        }
        if (unitNumbersList != null) {

            for (i in unitNumbersList) {
                val number = i.unitNumber
                val id = i.id
                // A unit missing either its number or its id is skipped entirely, which keeps
                // unitList and unitIdList aligned.
                if (number != null && id != null) {
                    unitList.add(number)
                    unitIdList.add(id)
                }
            }
            val adapter = ArrayAdapter(this, R.layout.simple_list_item_1_black, unitList)
            etUnitNumber.setAdapter(adapter)
        }
    }

    /**
     * Loads contacts asynchronously. A failure or a null result leaves the staff dropdown without
     * an adapter.
     */
    private fun loadStaffContacts() {
        val dataHelper = BaseServerDataHelper(this)
        dataHelper.getAllPmContacts(object : BaseServerDataHelper.UsersDataListener {
            override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                result?.let { setStaffList(it) }
            }

            override fun onUserDataFailed() {

            }

        })
    }

    /**
     * Keeps only the contacts whose propertyId is one of the current user's associated properties.
     * With no stored user data, the id list is empty and no staff are listed.
     */
    private fun setStaffList(userContactList: ArrayList<UserContact>) {
        val propertiesIdList = ArrayList<String>()
        dbHelper.getUserData()?.associatedProperties?.let { associatedPropertyList ->
            for (i in associatedPropertyList) {
                i.propertyId?.let { propertiesIdList.add(it) }
            }
        }
        for (i in userContactList) {
            if (propertiesIdList.contains(i.propertyId)) {
                val id = i.id
                // Contacts without an id are skipped, so staffList and staffIdList stay aligned.
                if (id != null) {
                    staffList.add(i.userDisplayName)
                    staffIdList.add(id)
                }
            }
        }

        val adapter = ArrayAdapter(this, R.layout.simple_list_item_1_black, staffList)
        etStaff.setAdapter(adapter)
    }

    private fun initValidationsForm() {
        // RxTextView.textChanges emits the current text on subscribe, so combineLatest emits once
        // right away and sets isValidAllForms from the initial empty fields. Each stream emits
        // true when its field text is not empty.
        val validations1: Observable<Boolean> = RxTextView.textChanges(tvActivityType)
            .map { charSequence -> charSequence!!.toString() }
            .distinctUntilChanged()
            .map { text -> text.isNotEmpty() }
        val validations2: Observable<Boolean> = RxTextView.textChanges(etEnterTitle)
                .map { charSequence -> charSequence!!.isNotEmpty() }
                .distinctUntilChanged()
        val validations3: Observable<Boolean> = RxTextView.textChanges(etEnterDescription)
                .map { charSequence -> charSequence!!.isNotEmpty() }
                .distinctUntilChanged()
        val validations4: Observable<Boolean> = RxTextView.textChanges(tvCategoryAddActivity)
                .map { charSequence -> charSequence!!.isNotEmpty() }
                .distinctUntilChanged()
        val validations5: Observable<Boolean> = RxTextView.textChanges(etUnitNumber)
                .map { charSequence -> charSequence!!.isNotEmpty() }
                .distinctUntilChanged()

        val combinedValidations: Observable<Boolean> =
                Observable.combineLatest(validations1, validations2, validations3, validations4,  validations5, Function5() {
            // The combiner reads typeActivity when any field changes, including the type text,
            // which is set after typeActivity. typeActivity 0 (normal) needs type, title and
            // description. Incident also needs category and unit number. A switch of type
            // re-runs this, and switchToNormal clears category and unit, which re-runs it too.
            val1: Boolean, val2: Boolean, val3: Boolean, val4: Boolean, val5: Boolean -> if(typeActivity+1 == 1) val1 && val2 && val3 else val1 && val2 && val3 && val4 && val5
        })

        // Only onNext does anything here. Errors and completion are ignored.
        val combineValidationsObserver = object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {
                isValidAllForms = value
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        }

        // Results are delivered on the main thread, and the subscription is handed to
        // rxAddSubscription.
        combinedValidations
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(combineValidationsObserver)
                .also { rxAddSubscription(it) }
    }
}
