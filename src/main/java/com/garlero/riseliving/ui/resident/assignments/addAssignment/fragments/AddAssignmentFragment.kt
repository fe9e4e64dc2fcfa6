/*
 * Shows a form for creating a new assignment or editing an existing one, and the isEdit argument
 * read in onCreate picks the mode. In create mode the category's custom fields come from the
 * cached category list in the activity-scoped AssignmentsViewModel. In edit mode the assignment
 * detail is fetched by serviceId and copied into the form by setDetails. Done validates the input,
 * then addAssignment or editAssignment builds a request, serializes photos in a coroutine and
 * passes it to AddAssignmentsViewModel. The result LiveData drives the progress indicator,
 * re-enables Done on failure, and on success shows a snackbar whose dismissal publishes the
 * returned id and leaves the screen.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddAssignmentBinding
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.NewImage
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.CustomField
import com.garlero.riseliving.models.common.assignments.EditAssignmentsRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CustomFieldsAdapter
import com.garlero.riseliving.ui.resident.helper.GettingImagesFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.realm.RealmList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * The photo collections (imagesOnService, workingImageList, filePath, photoListUri,
 * photoListSmallUri, deletedImages), adapterPhoto and the image source dialog come from
 * GettingImagesFragment; this class fills and reads those collections to build its requests.
 */
class AddAssignmentFragment : GettingImagesFragment() {

    /**
     * Set in onCreateView; every use goes through ?. so a null binding turns view updates into
     * no-ops instead of crashes.
     */
    private var fragmentAddAssignmentBinding: FragmentAddAssignmentBinding? = null
    /**
     * Scoped to the host activity, so the category cache, the detail request and the created or
     * edited id it receives are shared with other fragments of that activity.
     */
    private val assignmentsViewModel: AssignmentsViewModel by activityViewModels()
    /**
     * Fragment-scoped; owns the add and edit result LiveData observed by addAssignment and
     * editAssignment.
     */
    private val addAssignmentsViewModel: AddAssignmentsViewModel by viewModels()
    /**
     * Empty until a date is picked or loaded from the detail; once set it holds the UTC string in
     * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form that is put into the request. The create path refuses to
     * submit while it is empty.
     */
    private var expirationDate = ""
    private var assignmentDetailsResponse: AssignmentDetailResponse? = null
    /**
     * The same list instance is handed to CustomFieldsAdapter in initUi, so the shown code always
     * clears and refills it in place; assigning a new list would detach it from the adapter.
     */
    var customFields = ArrayList<CustomField>()
    /**
     * Id of the assignment being edited; used to fetch its detail and sent as assignmentId.
     */
    private var serviceId: String? = null
    var customFieldsAdapter: CustomFieldsAdapter? = null

    private var residentId: String? = null
    private var unitIdExtra: String? = null

    /**
     * False unless the arguments carry isEdit = true; selects create or edit behavior in every
     * later step.
     */
    private var isEdit = false

    private var categoryName: String? = null
    private var categoryId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys leave the fields null, and getBoolean returns false when isEdit is absent,
        // so a bundle without it opens create mode.
        if (arguments != null) {
            isEdit = arguments?.getBoolean("isEdit") == true
            categoryName = arguments?.getString("category_name")
            categoryId = arguments?.getString("category_id")
            residentId = arguments?.getString("resident_id")
            unitIdExtra = arguments?.getString("unit_id_extra")
            serviceId = arguments?.getString("service_id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Edit mode only requires a description, because the expiration date arrives with the
        // fetched detail.
        if (isEdit) {
            getDetails()
            fragmentAddAssignmentBinding?.tvTitle?.text =
                resources.getString(R.string.assignment_edit)

            fragmentAddAssignmentBinding?.tvDone?.setOnClickListener {
                // Done is disabled before validation to block double taps and re-enabled on each
                // path that does not submit; after submission the result observer re-enables it on
                // failure.
                ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, false)
                if (fragmentAddAssignmentBinding?.etDescription?.text.toString().isEmpty()) {
                    ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
                    displayError(resources.getString(R.string.common_field_validator))
                } else {
                    hideKeyboard(fragmentAddAssignmentBinding?.root)
                    editAssignment()
                }
            }
        } else {
            // Registered before the cache read below is triggered; as a LiveData observer it also
            // receives a value that was already held.
            assignmentsViewModel.categoryAssignmentsLiveData.observe(viewLifecycleOwner) { categoryAssignmentModel ->
                categoryAssignmentModel?.let {
                    // copyFromRealm produces detached in-memory copies of the Realm objects before
                    // they are cast to a list.
                    val categoryAssigments =
                        mRealm.copyFromRealm(categoryAssignmentModel) as? ArrayList<CategoryAssignments>
                    if (categoryAssigments != null) {
                        // Only the category whose id equals categoryId contributes fields; each is
                        // copied with an empty value so user input never writes into the cached
                        // objects.
                        customFields.clear()
                        for (item in categoryAssigments) {
                            if (item.id == categoryId) {
                                item.customFields?.forEach { customField ->
                                    val newCustomField = CustomField()
                                    newCustomField.value = ""
                                    newCustomField.name = customField.name
                                    newCustomField.isRequired = customField.isRequired
                                    customFields.add(newCustomField)
                                }
                            }
                        }
                    }
                }
            }
            assignmentsViewModel.getCategoryAssignmentFromCache()

            fragmentAddAssignmentBinding?.tvDone?.setOnClickListener {
                ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, false)
                // The date is checked first, then the description; either one empty shows the same
                // validator message.
                if (expirationDate.isEmpty()) {
                    ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
                    displayError(resources.getString(R.string.common_field_validator))
                } else if (fragmentAddAssignmentBinding?.etDescription?.text.toString().isEmpty()) {
                    ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
                    displayError(resources.getString(R.string.common_field_validator))
                } else {
                    hideKeyboard(fragmentAddAssignmentBinding?.root)
                    addAssignment()
                }
            }
            fragmentAddAssignmentBinding?.tvTitle?.text =
                resources.getString(R.string.assignment_new)
        }
    }

    override fun onResume() {
        super.onResume()

        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddAssignment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAddAssignmentBinding = FragmentAddAssignmentBinding.inflate(inflater, container, false)

        context?: return fragmentAddAssignmentBinding?.root

        return fragmentAddAssignmentBinding?.root
    }


    /**
     * Create mode shows the signed-in user from dataManager as author; edit mode shows the
     * assignment's author through setDetails instead.
     */
    fun loadInfoUser() {
        fragmentAddAssignmentBinding?.tvUserName?.text = dataManager.userName
        context?.let {
            ViewUtil.loadAvatarImage(
                dataManager.avatar,
                dataManager.symbolName,
                fragmentAddAssignmentBinding?.ivAvatar,
                it,
                fragmentAddAssignmentBinding?.progressBarAvatar,
            )
        }
    }

    /**
     * Wires the back button, photo list, date picker, image source dialog and custom-field list;
     * onViewCreated calls it before either mode starts loading data.
     */
    fun initUi() {
        fragmentAddAssignmentBinding?.clToolBar?.setOnClickListener(null)
        fragmentAddAssignmentBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        initPhotoAdapter()
        fragmentAddAssignmentBinding?.llExpirationDate?.setOnClickListener {
            showDatePicker()
        }
        fragmentAddAssignmentBinding?.llAddPictures?.setOnClickListener { showDialogSourceImage() }

        // The adapter shares customFields by reference, so later changes need notifyDataSetChanged
        // to appear.
        customFieldsAdapter = CustomFieldsAdapter(customFields)

        context?.let {
            val layoutManager = WrapContentLinearLayoutManager(it)
            fragmentAddAssignmentBinding?.rvCustomFields?.adapter = customFieldsAdapter
            fragmentAddAssignmentBinding?.rvCustomFields?.layoutManager = layoutManager
            // Nested scrolling is off so the list scrolls together with its surrounding layout.
            fragmentAddAssignmentBinding?.rvCustomFields?.isNestedScrollingEnabled = false
        }

        if (!isEdit) {
            loadInfoUser()
        }
    }

    /**
     * Registers the detail observer and then requests the detail; with no serviceId nothing is
     * requested and the form stays empty. Failures only show the exception message as a toast.
     */
    fun getDetails() {
        assignmentsViewModel.getAssignmentDataDetails.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    it.exception.message?.let { error -> toast(error) }
                }

                is Result.Success -> {
                    setDetails(it.data)
                }

                else -> {}
            }
        }
        serviceId?.let { assignmentsViewModel.getAssignmentDetail(it) }
    }

    /**
     * Copies a fetched detail into the form and the inherited photo collections. The raw
     * expirationDate string is kept unchanged, so an edit resends the original date unless the
     * picker replaces it.
     */
    fun setDetails(result: AssignmentDetailResponse?) {
        assignmentDetailsResponse = result
        // imagesOnService keeps the server's images for editAssignment to resend; workingImageList
        // is refilled with the same entries.
        result?.images?.let { images ->
            imagesOnService.clear()
            workingImageList.clear()
            imagesOnService.addAll(images)
            workingImageList.addAll(images)
        }
        fragmentAddAssignmentBinding?.tvUserName?.text = result?.userName
        context?.let {
            ViewUtil.loadAvatarImage(
                result?.author?.profileImg,
                result?.author?.symbolName,
                fragmentAddAssignmentBinding?.ivAvatar,
                it,
                fragmentAddAssignmentBinding?.progressBarAvatar,
            )
        }
        // Each image url is recorded in filePath and its thumbnail is loaded from baseUrl + url at
        // 200dp square; on success it is resized, turned into a Uri and added to
        // photoListSmallUri, then the photo adapter refreshes. Without a context the thumbnail is
        // dropped but the refresh still runs.
        result?.images?.let { images ->
            for (image in images) {
                filePath.add(image.url)
                ImageLoader.loadBitmapWithListener(
                    baseUrl + image.url,
                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    true,
                    object : OnBitmapLoadListener {
                        override fun onBitmapSuccess(resource: Bitmap) {
                            context?.let {
                                photoListSmallUri.add(
                                    ViewUtil.getImageUri(
                                        it,
                                        ViewUtil.getResizedBitmap(
                                            resource,
                                            resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                            resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                        )
                                    ),
                                )
                            }
                            adapterPhoto?.notifyDataSetChanged()
                        }
                    },
                )
            }
        }
        fragmentAddAssignmentBinding?.etDescription?.setText(result?.description)
        fragmentAddAssignmentBinding?.tvExpirationDate?.text =
            result?.expirationDate?.let {
                // Turns the server timestamp into a short month, day and year label; a null date
                // leaves the label null.
                TimeUtil.convertFormatToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", it)
            }
        result?.expirationDate?.let { expirationDate = it }

        // Replaces the fields with the assignment's saved values, copied into new CustomField
        // objects.
        result?.assignmentCustomFields?.let { customFields ->
            this.customFields.clear()
            for (customField in customFields) {
                val customField1 = CustomField()
                customField1.value = customField.value
                customField1.name = customField.name
                customField1.isRequired = customField.isRequired
                this.customFields.add(customField1)
            }
        }

        customFieldsAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the create request from the form, dataManager and the fragment arguments. At the
     * first required custom field with a null or empty value it re-enables Done and returns. For
     * example, a required field named Parking left blank shows a snackbar naming Parking, and
     * nothing is sent.
     */
    fun addAssignment() {
        val addAssignmentsRequest = AddAssignmentsRequest()
        addAssignmentsRequest.description = fragmentAddAssignmentBinding?.etDescription?.text.toString()
        addAssignmentsRequest.expirationDate = expirationDate
        addAssignmentsRequest.categoryId = categoryId
        addAssignmentsRequest.userTypeId = dataManager.userType?.toInt()
        addAssignmentsRequest.residentId = residentId
        addAssignmentsRequest.app = true
        addAssignmentsRequest.usersId = dataManager.userId
        addAssignmentsRequest.unitsId = unitIdExtra
        addAssignmentsRequest.propertyId = dataManager.propertyId
        addAssignmentsRequest.customFields = ArrayList()

        for (cf in customFields) {
            if (cf.isRequired && (cf.value == null || cf.value?.isEmpty() == true)) {
                ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
                SnackbarUtil.displayProgressSnackbar(
                    fragmentAddAssignmentBinding?.root,
                    resources.getString(R.string.assignment_fill_specific_field, cf.name),
                    Snackbar.LENGTH_SHORT
                )
                return
            }
            val cf1 = CustomField()
            cf1.value = cf.value
            cf1.name = cf.name
            cf1.isRequired = cf.isRequired
            addAssignmentsRequest.customFields?.add(cf1)
        }

        // The images list is attached now and filled inside the coroutine; the request is sent
        // only after the loop has added every serialized photo, so it carries them all.
        val image: ArrayList<AddAssignmentsRequest.Image> = ArrayList()
        addAssignmentsRequest.images = image
        // lifecycleScope ties the work to the fragment's lifecycle; if the context is gone, the
        // request is still sent, with no images.
        lifecycleScope.launch {
            context?.let {
                ViewUtil.prepareSerializedBitmaps(
                    photoListUri,
                    it,
                    activity as BaseActivity
                ).forEach {
                    image.add(AddAssignmentsRequest.Image(it))
                }
            }
            addAssignmentsViewModel.addAssignment(addAssignmentsRequest)
        }

        // Each observe call adds another observer, so the hasObservers check stops repeated Done
        // taps from stacking handlers; the one attached on the first submit serves later ones. As
        // a LiveData observer it still gets a result posted before it was attached.
        if (!addAssignmentsViewModel.addAssignmentLiveData.hasObservers()) addAssignmentsViewModel.addAssignmentLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                Result.Loading -> {
                    showProgress()
                }

                is Result.Failure -> {
                    result.exception.message?.let { error ->
                        toast(error)
                    }
                    hideProgress()
                    ViewUtil.setClickableButton(
                        fragmentAddAssignmentBinding?.tvDone,
                        true
                    )
                }

                is Result.Success -> {
                    // The returned id goes to showDialogAlert and, once the snackbar is dismissed,
                    // to the shared view model.
                    val addAssignmentResponseId = result.data.id
                    // A localized message built from the key and its dynamic parts replaces the
                    // server text when one is returned; otherwise the server message stays.
                    val alertText = LocalizationUtil.getAddEditAssignmentMessage(
                        context,
                        result.data.messageKey,
                        result.data.message,
                        result.data.messageDynamicChars as RealmList<String>,
                        result.data.messageDynamicTranslationList as RealmList<DynamicTranslation>
                    )
                    if (alertText != null) {
                        result.data.message = alertText
                    }
                    // With a null message showDialogAlert shows nothing, so the screen stays open.
                    showDialogAlert(
                        result.data.message,
                        resources.getString(R.string.common_alert),
                        addAssignmentResponseId
                    )
                    hideProgress()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Mirrors addAssignment for an existing assignment: required fields are checked first, but
     * category, resident and unit come from the fetched detail, not the arguments, and are null if
     * the detail has not loaded.
     */
    private fun editAssignment() {
        val editAssignmentsRequest = EditAssignmentsRequest()
        editAssignmentsRequest.customFields = ArrayList()

        for (cf in customFields) {
            if (cf.isRequired && (cf.value == null || cf.value?.isEmpty() == true)) {
                ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
                SnackbarUtil.displayProgressSnackbar(
                    fragmentAddAssignmentBinding?.root,
                    resources.getString(R.string.assignment_fill_specific_field, cf.name),
                    Snackbar.LENGTH_SHORT
                )
                return
            }
            val cf1 = CustomField()
            cf1.value = cf.value
            cf1.name = cf.name
            cf1.isRequired = cf.isRequired
            editAssignmentsRequest.customFields?.add(cf1)
        }

        editAssignmentsRequest.description = fragmentAddAssignmentBinding?.etDescription?.text.toString()
        editAssignmentsRequest.expirationDate = expirationDate
        editAssignmentsRequest.categoryId = assignmentDetailsResponse?.assignmentCategory?.id
        editAssignmentsRequest.userTypeId = dataManager.userType?.toInt()
        editAssignmentsRequest.residentId = assignmentDetailsResponse?.resident?.id
        editAssignmentsRequest.isApp = true
        editAssignmentsRequest.usersId = dataManager.userId
        editAssignmentsRequest.unitsId = assignmentDetailsResponse?.unitsId
        editAssignmentsRequest.propertyId = dataManager.propertyId
        editAssignmentsRequest.assignmentId = serviceId
        // Every image from the server is resent; those whose id is in deletedImages get deleted =
        // true and the rest deleted = null, and deletedImages is also sent on its own.
        val list: ArrayList<NewImage> = ArrayList()
        for (image in imagesOnService) {
            val image1 = NewImage()
            image1.description = image.description
            image1.extension = image.extension
            image1.filePath = image.filePath
            image1.id=image.id
            image1.isNew = image.isNew
            image1.isProfile = image.isProfile
            image1.status = image.status
            image1.url = image.url
            image1.deleted = if (deletedImages.contains(image.id)) true else null
            list.add(image1)
        }
        editAssignmentsRequest.images = list
        editAssignmentsRequest.deletedImages = deletedImages

        // Photos serialized from filePath are appended, marked isNew with no id, to the same list
        // already attached to the request, before the request is sent.
        lifecycleScope.launch {
            context?.let {
                ViewUtil.prepareSerializedBitmapsFromPaths(
                    it,
                    filePath,
                    activity as BaseActivity
                ).forEach {
                    val image = NewImage()
                    image.id = null
                    image.isNew = true
                    image.deleted = null
                    image.url = it
                    list.add(image)
                }

            }
            addAssignmentsViewModel.editAssignment(editAssignmentsRequest)
        }

        // Same single-observer guard as in addAssignment, applied to the edit result.
        if (!addAssignmentsViewModel.editAssignmentLiveData.hasObservers()) addAssignmentsViewModel.editAssignmentLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                Result.Loading -> {
                    showProgress()
                }

                is Result.Failure -> {
                    ViewUtil.setClickableButton(fragmentAddAssignmentBinding?.tvDone, true)
                    result.exception.message?.let { message ->
                        toast(message)
                    }
                    hideProgress()
                }

                is Result.Success -> {
                    val userId = result.data.id
                    val alertText = LocalizationUtil.getAddEditAssignmentMessage(
                        context,
                        result.data.messageKey,
                        result.data.message,
                        result.data.messageDynamicChars as RealmList<String>,
                        result.data.messageDynamicTranslationList as RealmList<DynamicTranslation>
                    )
                    if (alertText != null) {
                        result.data.message = alertText
                    }
                    showDialogAlert(
                        result.data.message,
                        resources.getString(R.string.common_alert),
                        userId
                    )
                    hideProgress()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Shows the message as a short snackbar; on dismissal the id is published to the
     * activity-scoped view model, as an edited id in edit mode or a created id otherwise, and the
     * fragment goes back. Without a context, a message or a bound view nothing is shown, and
     * exceptions thrown while showing are caught and ignored.
     */
    fun showDialogAlert(alertText: String?, title: String, id: String) {
        context?.let {
            if (alertText == null) return
            try {
                fragmentAddAssignmentBinding?.root?.let { root ->
                    if (isEdit) {
                        SnackbarUtil.displaySnackbarShortWithListener(
                            it,
                            root,
                            alertText,
                            object : SnackbarUtil.OnSnackbarDismissListener{
                                override fun onSnackbarDismissed() {
                                    assignmentsViewModel.setAssignmentEditedDetailsId(id)
                                    activity?.onBackPressed()
                                }
                            }
                        )
                    } else {
                        SnackbarUtil.displaySnackbarShortWithListener(
                            it,
                            root,
                            alertText,
                            object : SnackbarUtil.OnSnackbarDismissListener{
                                override fun onSnackbarDismissed() {
                                    assignmentsViewModel.setAssignmentCreatedId(id)
                                    activity?.onBackPressed()
                                }
                            }
                        )
                    }

                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Opens a date picker on today or on the stored expiration date, with earlier days disabled.
     */
    private fun showDatePicker() {
        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            // The picked day is read in the property's time zone and sent to the server as UTC
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)

            val format1 = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.appLocale)
            format1.timeZone = TimeZone.getTimeZone(dataManager.propertyTimezone)
            // monthOfYear is zero-based, hence the + 1: picking the 5th of March gives "5/3/" plus
            // the year, parsed as midnight in the property's zone. In a zone five hours behind
            // UTC, the stored value then ends in T05:00:00.000Z.
            val date = format1.parse(dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year)
            format.timeZone = TimeZone.getTimeZone("UTC")
            date?.let { expirationDate = format.format(date) }
            // The label is built from the picked numbers rather than the stored UTC value, so it
            // shows the day that was chosen.
            fragmentAddAssignmentBinding?.tvExpirationDate?.text =
                TimeUtil.convertFormatToFormat(
                    "dd/MM/yyyy",
                    "MMM d, yyyy",
                    "$dayOfMonth/${monthOfYear + 1}/$year"
                )
        }

        val now = Calendar.getInstance()
        // A stored value reopens the picker on that day through DateUtils.getDateByFormat.
        if (expirationDate.isNotEmpty()) {
            now.time = DateUtils.getDateByFormat("yyyy-MM-dd", expirationDate)
        }
        val datePickerDialog =
            DatePickerDialog.newInstance(listener, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
        datePickerDialog.setLocale(LocaleHelper.appLocale)
        datePickerDialog.setCancelText(resources.getString(R.string.common_cancel))
        datePickerDialog.setOkText(resources.getString(R.string.common_ok))
        context?.let {
            datePickerDialog.setAccentColor(ContextCompat.getColor(it, R.color.colorAccent))
        }
        // Today is the earliest selectable day.
        datePickerDialog.minDate = Calendar.getInstance()

        datePickerDialog.show(childFragmentManager, "Datepickerdialog")
    }

    /**
     * Callers put isEdit, category_name, category_id, resident_id, unit_id_extra and service_id in
     * args, matching the keys onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): AddAssignmentFragment {
            val fragment = AddAssignmentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
