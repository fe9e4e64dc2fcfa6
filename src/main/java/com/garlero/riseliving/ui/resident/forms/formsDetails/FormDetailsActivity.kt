/*
 * Displays one form, fills its header from a locally stored list entry, then loads the full form
 * from the server and shows its questions in a RecyclerView. Each question is drawn by a binder
 * picked from its type string. The `items` list is shared state: getDetails fills it through
 * initList, the adapter renders it, binders and the signature pad change it, and submitForm
 * serializes it. The intent extras "service_id", "type" and "state_id" decide whether blank
 * questions or an earlier response are shown, and whether saving posts a new submission or an
 * edit. initUi must run before getDetails, because the load callback writes into the adapter it
 * creates.
 */
package com.garlero.riseliving.ui.resident.forms.formsDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.gone
import com.garlero.riseliving.getFileName
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isValidUri
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.forms.EditFormResponse
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.models.common.forms.FormsDetailsResponse
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.forms.FormDBHelper
import com.garlero.riseliving.ui.resident.forms.questionsBinders.CheckBoxBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.DateBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.DateTimeBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.DropdownBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.EmptyBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.FileUploadBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.MultiChoiceBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.ParagraphAnswerBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SectionHeaderBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.ShortAnswerBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SignatureAnswerBinder
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import java.io.File
import me.drakeet.multitype.MultiTypeAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import timber.log.Timber

class FormDetailsActivity : BaseActivity() {
    // property / accessor forms the callers use
    @JvmName("setItems_k") fun setItems(value: ArrayList<Any>) { items = value }

    /**
     * Created in initAdapter. After a successful load, adapter.items holds the same list instance
     * as items.
     */
    private lateinit var adapter: MultiTypeAdapter
    private var formsDetailsResponse: FormsDetailsResponse? = null
    /**
     * Entry looked up from the local database in onCreate. Only setQuickInfo reads it, to fill the
     * header before the network load finishes.
     */
    private var formListItem: FormListItem? = null
    /**
     * Set to true only by getDetails when no "type" extra is present and an existing response is
     * shown. Without a "type" extra, this flag alone decides whether the save button edits or
     * submits.
     */
    private var isSubmittedForm: Boolean = false
    /**
     * Assigned on each successful load or through setItems. submitForm and removeItems expect it
     * to be assigned before they run.
     */
    private lateinit var items: ArrayList<Any>

    /**
     * initUi runs first so the adapter and button exist. Quick info is then taken from the local
     * database, and errors there are only printed so the network load still starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forms_details)
        initUi()
        try {
            intent.getStringExtra("service_id")?.let {
                // The local lookup uses the activity's Realm instance and the same "service_id"
                // that getDetails later sends to the server.
                formListItem = FormDBHelper(applicationContext, mRealm).getFormById(it)
                setQuickInfo()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        // The screen-view name is chosen from the current role on every resume, so returning to
        // the screen reports it again.
        when (dataManager.isResident) {
            true -> sendFirebaseAnalyticsScreenView(
                analyticsNames.residentFormsDetails
            )

            false -> sendFirebaseAnalyticsScreenView(
                analyticsNames.staffFormsDetails
            )
        }
    }

    /**
     * Sets up the list and the back button, then labels the save button from the "type" extra. The
     * button starts invisible, keeping its layout space, and becomes visible only after a
     * successful load.
     */
    override fun initUi() {
        initAdapter()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        invisible(findViewById<Button>(R.id.btnSave))

        // Type 1 gets the submit label and type 2 the save label. Any other value leaves the
        // layout's own text, and clicking the button then does nothing. With no extra, the label
        // starts as submit, and getDetails may change it.
        if (intent.hasExtra("type")) {
            when (intent.getIntExtra("type", -1)) {
                1 -> {
                    findViewById<Button>(R.id.btnSave).text =
                        resources.getString(R.string.common_submit)
                }
                2 -> {
                    findViewById<Button>(R.id.btnSave).text =
                        resources.getString(R.string.common_save)
                }
            }
        } else {
            findViewById<Button>(R.id.btnSave).text =
                resources.getString(R.string.common_submit)
        }

        // The mode is read at click time. Type 1 posts a new submission and type 2 posts an edit.
        // With no "type" extra, the isSubmittedForm value set by the last load decides.
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            if (intent.hasExtra("type")) {
                when (intent.getIntExtra("type", -1)) {
                    1 -> {
                        submitForm(false)
                    }
                    2 -> {
                        submitForm(true)
                    }
                }
            } else {
                submitForm(isSubmittedForm)
            }
        }
    }

    /**
     * Every item is a Question registered under one class with several binders. withClassLinker
     * picks one binder per item from its type string, and any string not listed falls to
     * EmptyBinder.
     */
    fun initAdapter() {
        adapter = MultiTypeAdapter()
        adapter
            .register(Question::class.java)
            .to(
                MultiChoiceBinder(this),
                CheckBoxBinder(this),
                DropdownBinder(this),
                ShortAnswerBinder(this),
                ParagraphAnswerBinder(this),
                FileUploadBinder(this, this),
                DateBinder(this, supportFragmentManager),
                DateTimeBinder(this),
                SectionHeaderBinder(this),
                SignatureAnswerBinder(this, "SIGNATURE_FORM_TYPE", addSignatureListener()),
                EmptyBinder()
            ).withClassLinker { _, data ->
                Timber.d("withClassLinker: data.type ${data.type}")
                // Each branch compares the item's type with a fixed string and returns the binder
                // class for it. The same strings are reused in removeItems, submitForm and
                // checkRequiredFields, so a change here must be made there too.
                when (data.type) {
                    "5bd007fdb4a34fbfed9d3777" -> {
                        MultiChoiceBinder::class.java
                    }
                    "5bd007fdb4a34fbfed9d3778" -> {
                        CheckBoxBinder::class.java
                    }
                    "5bd007fdb4a34fbfed9d3779" -> {
                        DropdownBinder::class.java
                    }
                    "5bd007fdb4a34fbfed9d377a" -> {
                        ShortAnswerBinder::class.java
                    }
                    "5bd007fdb4a34fbfed9d377b" -> {
                        ParagraphAnswerBinder::class.java
                    }
                    "5bd007fdb4a34fbfed9d377c" -> {
                        FileUploadBinder::class.java
                    }
                    "5bd007fdb4a34fbfed9d377d" -> {
                        DateBinder::class.java
                    }
                    "5bd007fdb4a34fbfed9d377e" -> {
                        DateTimeBinder::class.java
                    }
                    "5bd007fdb4a34fbfed9d37791111111" ->{
                        SectionHeaderBinder::class.java
                    }
                    "5f96afe5ae495c694ba440e7" -> {
                        SignatureAnswerBinder::class.java
                    }
                    else -> {
                        // Any type string not matched above is routed to EmptyBinder.
                        EmptyBinder::class.java
                    }
                }
            }

        val layoutManager =
            WrapContentLinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        findViewById<RecyclerView>(R.id.rvData).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvData).adapter = adapter
    }

    /**
     * Shows the spinner and fetches the form with retry. Only a non-null body with code 200 counts
     * as success. Any other body calls handleError, and hideProgress runs in both cases.
     */
    fun getDetails() {
        visible(findViewById<ProgressBar>(R.id.progressBar))

        val call = App.appComponent.serverAPI
            .getFormDetails(intent.getStringExtra("service_id"))
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<FormsDetailsResponse> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(response: FormsDetailsResponse?) {
                // The save button is revealed here, before the code below may hide it again when
                // editing is not allowed.
                if (response != null && response.code == 200) {
                    visible(findViewById<Button>(R.id.btnSave))
                    gone(findViewById<ProgressBar>(R.id.progressBar))
                    formsDetailsResponse = response

                    // A form logo takes priority. Without one, the creator's profile image or
                    // symbol name is used as the avatar.
                    if (response.result?.logo.isNullOrEmpty().not()){
                        ViewUtil.loadImage(
                            response.result?.logo,
                            findViewById<CircularImageView>(R.id.ivAvatar),
                            applicationContext,
                            isResize = false,
                            findViewById<ProgressBar>(R.id.progressBarAvatar))
                    } else {
                        ViewUtil.loadAvatarImage(
                            response.result?.createdBy?.profileImg,
                            response.result?.createdBy?.symbolName,
                            findViewById<CircularImageView>(R.id.ivAvatar),
                            applicationContext,
                            findViewById<ProgressBar>(R.id.progressBarAvatar))
                    }

                    findViewById<TextView>(R.id.tvUserName).text =
                        response.result?.title

                    findViewById<ExpandCollapseTextView>(R.id.tvDescription).displayExpandableText(
                        response.result?.description
                    )

                    response.result?.createdAt?.let {
                        findViewById<TextView>(R.id.tvDate).text =
                            TimeUtil.getDateFromLists(
                                it
                            )
                    }

                    // An empty or missing description hides the description view instead of
                    // leaving a blank block.
                    if (response.result?.description.isNullOrEmpty()) {
                        gone(findViewById<ExpandCollapseTextView>(R.id.tvDescription))
                    }

                    // A fresh list is made on every successful load, so reloading does not append
                    // questions twice.
                    items = arrayListOf()

                    // Picks which questions to show. Type 1 shows the form's blank questions. Type
                    // 2 shows the submitted response whose id equals "state_id". If none matches,
                    // initList receives null and the list stays empty.
                    if (intent.hasExtra("type")) {
                        when (intent.getIntExtra("type", -1)) {
                            1 -> {
                                initList(
                                    response.result?.questions,
                                    response.result?.isResponseEditAllowed,
                                    false
                                )
                            }
                            2 -> {
                                val submittedResponse =
                                    response.result?.submittedResponses?.find { submittedForm ->
                                        submittedForm.id == intent.getStringExtra("state_id")
                                    }

                                initList(
                                    submittedResponse?.questions,
                                    response.result?.isResponseEditAllowed,
                                    true
                                )
                            }
                        }
                    } else {
                        // With no "type" extra and no submitted responses at all, the blank form
                        // is shown in submit mode.
                        if (response.result?.submittedResponses.isNullOrEmpty()) {
                            initList(
                                response.result?.questions,
                                response.result?.isResponseEditAllowed,
                                false
                            )
                        } else {
                            // An explicit "state_id" selects that response and marks the screen as
                            // editing.
                            if (intent.hasExtra("state_id")) {
                                isSubmittedForm = true
                                val submittedResponse =
                                    response.result?.submittedResponses?.find { submittedForm ->
                                        submittedForm.id == intent.getStringExtra("state_id")
                                    }

                                initList(
                                    submittedResponse?.questions,
                                    response.result?.isResponseEditAllowed,
                                    true
                                )
                            } else {

                                // Otherwise the response whose user id matches the signed-in user
                                // is looked for. If found, it is shown with the save label. If
                                // not, isSubmittedForm stays false and the blank questions are
                                // shown with the submit label.
                                val submittedResponse =
                                    response.result?.submittedResponses?.find { submittedForm ->
                                        submittedForm.userId?.id == dataManager.userId
                                    }

                                if (submittedResponse != null) {
                                    isSubmittedForm = true

                                    initList(
                                        submittedResponse.questions,
                                        response.result?.isResponseEditAllowed,
                                        true
                                    )

                                    findViewById<Button>(R.id.btnSave).text =
                                        resources.getString(R.string.common_save)
                                }

                                if (!isSubmittedForm) {
                                    initList(
                                        response.result?.questions,
                                        response.result?.isResponseEditAllowed,
                                        false
                                    )

                                    findViewById<Button>(R.id.btnSave).text =
                                        resources.getString(R.string.common_submit)
                                }
                            }
                        }
                    }

                    // The adapter gets the same list instance as items, so later changes made
                    // through items, such as removeItems, show up in the adapter after a notify.
                    adapter.items = items
                    adapter.notifyDataSetChanged()

                    // Hides the button when a submitted response is shown and editing is not
                    // explicitly allowed. A null isResponseEditAllowed counts as not allowed
                    // because of the != true check.
                    try {
                        if (intent.hasExtra("type")) {
                            if (response.result?.isResponseEditAllowed != true &&
                                intent.getIntExtra("type", -1) == 2
                            ) {
                                gone(findViewById<Button>(R.id.btnSave))
                            }
                        } else {
                            if (response.result?.isResponseEditAllowed != true &&
                                isSubmittedForm
                            ) {
                                gone(findViewById<Button>(R.id.btnSave))
                            }
                        }
                    } catch (e: Exception) {

                    }

                } else {
                    handleError()
                }
                hideProgress()
            }

            // Shows the error from the model and hides both the overlay progress and the spinner,
            // so the screen is not left loading.
            override fun onFailure(
                call: Call<FormsDetailsResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
                gone(findViewById<ProgressBar>(R.id.progressBar))
            }
        })
    }

    /**
     * Stamps each question with the form's edit permission and the submitted flag so binders can
     * read them. It then appends the question, inserting a header copy first whenever its
     * non-empty section title differs from the previous item's title. Example: titles A, A, B give
     * header(A), q1, q2, header(B), q3. A null list adds nothing.
     */
    fun initList(
        responses: List<Question>?,
        isResponseEditAllowed: Boolean?,
        isSubmittedForm: Boolean?
    ) {
        responses?.forEach {
            it.isResponseEditAllowed = isResponseEditAllowed
            it.submittedForm = isSubmittedForm

            if (it.section?.title.isNullOrEmpty().not()) {
                if (items.isNotEmpty()) {
                    // The previous item is cast to Question. This holds because initList and
                    // addSectionsBinder add only Question items.
                    if ((items[items.size - 1] as Question).section?.title != it.section?.title) {
                        addSectionsBinder(it)
                    }
                } else {
                    addSectionsBinder(it)
                }
            }

            items.add(it)
        }
    }

    /**
     * For each question routed to FileUploadBinder that has options, this removes from the first
     * option the first local path containing link and the first server file containing link. At
     * most one entry of each kind is removed per question.
     */
    fun removeItems(link: String) {
        items.forEach { item ->
            if (item is Question && item.type == "5bd007fdb4a34fbfed9d377c") {
                if (item.options?.isNotEmpty() == true) {
                    val positionToRemove =  item.options?.get(0)?.filesPathOnPhone
                        ?.indexOfFirst { it.contains(link) }
                    // indexOfFirst returns -1 when nothing matches, and a null result means the
                    // list is missing. Both cases skip the removal.
                    if (positionToRemove != null && positionToRemove >= 0) {
                        item.options?.get(0)?.filesPathOnPhone?.removeAt(positionToRemove)
                    }

                    val positionToRemove1 =  item.options?.get(0)?.files
                        ?.indexOfFirst { it.contains(link) }
                    if (positionToRemove1 != null && positionToRemove1 >= 0) {
                        item.options?.get(0)?.files?.removeAt(positionToRemove1)
                    }
                }
            }
        }
    }

    /**
     * The header item is built from question.clone(), with its id reset and its type set to the
     * header string. This routes it to SectionHeaderBinder and lets submitForm exclude it.
     */
    private fun addSectionsBinder(question: Question){
        val question = question.clone()
        question.id = ""
        question.type = "5bd007fdb4a34fbfed9d37791111111"
        items.add(question)
    }

    /**
     * Builds a multipart body from the current answers and posts it, but only if required fields
     * pass. isEdit chooses the edit endpoint and also adds the response id.
     */
    private fun submitForm(isEdit: Boolean) {
        // Header items are skipped, so questionsModel carries only real questions in list order.
        val responses: MutableList<Question> = arrayListOf()
        items.forEach {
            if (it is Question && it.type != "5bd007fdb4a34fbfed9d37791111111") {
                responses.add(it)
            }
        }

        val fileParts: ArrayList<MultipartBody.Part> = arrayListOf()
        // Missing user fields are sent as empty strings, so each of these parts is always present.
        fileParts.add(MultipartBody.Part.createFormData("user_id", dataManager.userId ?: ""))
        fileParts.add(MultipartBody.Part.createFormData("property_id", dataManager.propertyId ?: ""))
        fileParts.add(MultipartBody.Part.createFormData("firstname", dataManager.firstName ?: ""))
        fileParts.add(MultipartBody.Part.createFormData("lastname", dataManager.lastName ?: ""))
        fileParts.add(MultipartBody.Part.createFormData("questionsModel", BaseUtil.toJson(responses)))

        // The response id is added only for edits and only when "state_id" was passed. An edit
        // reached without it carries no response_id part.
        if (isEdit && intent.hasExtra("state_id")) {
            intent.getStringExtra("state_id")?.let {
                fileParts.add(MultipartBody.Part.createFormData("response_id", it))
            }
        }

        val map = MimeTypeMap.getSingleton()

        // Each non-empty local path on a file-upload question that passes isValidUri is read into
        // a file with createPdfFile. Its MIME type comes from the display name's extension and
        // falls back to image/jpeg. Example: "scan.pdf" gives "pdf" and the type the platform map
        // returns for that extension. A name with no dot uses the whole name as the extension,
        // since lastIndexOf gives -1 and +1 gives 0.
        responses.filter { item ->
            item.type == "5bd007fdb4a34fbfed9d377c"
        }.forEach { item ->
            item.options?.get(0)?.filesPathOnPhone?.forEach { path ->
                if (path.isNullOrEmpty().not() && isValidUri(this, path!!)) {
                    val uri = Uri.parse(path)

                    val file = createPdfFile(uri, this)
                    val fileName = getFileName(uri, this)
                    val extension = fileName.substring(
                        fileName.lastIndexOf(".") + 1
                    )
                    val type = map.getMimeTypeFromExtension(extension)

                    // If createPdfFile returns null, that path is skipped silently.
                    file?.let {
                        val requestBody: RequestBody =
                            file.asRequestBody((type ?: "image/jpeg").toMediaTypeOrNull())
                        // The part name is the question id plus "-file-" plus a random number, so
                        // several files on one question get distinct names.
                        fileParts.add(
                            MultipartBody.Part.createFormData(
                                item.id + "-file-" + Math.random(),
                                file.name,
                                requestBody
                            )
                        )
                    }
                }
            }
        }

        // The cast assumes every item is a Question, which holds for lists built by initList.
        val signaturesList = items.filter { item ->
            (item as Question).type == "5f96afe5ae495c694ba440e7"
        }

        // Only the first local path of each signature question is sent, read straight from disk.
        // The part is named by the question id and the index among signature questions, for
        // example "id-file-0" for the first one.
        signaturesList.forEachIndexed { index, value ->
            value as Question
            if (value.options?.get(0)?.filesPathOnPhone.isNullOrEmpty().not()) {
                val imageStr = value.options?.get(0)?.filesPathOnPhone?.get(0)
                val mime = MimeTypeMap.getSingleton()
                val file = File(imageStr)
                val extension =
                    imageStr?.substring(imageStr.lastIndexOf(".") + 1)
                val type = mime.getMimeTypeFromExtension(extension)

                val requestBody: RequestBody =
                    file.asRequestBody((type ?: "image/jpeg").toMediaTypeOrNull())
                fileParts.add(MultipartBody.Part.createFormData(value.id + "-file-" + index, file.name, requestBody))
            }
        }

        // Validation runs after the parts are built, so no request is sent and no progress is
        // shown while a required answer is missing. It checks adapter.items, which is the same
        // list as items after a load.
        if (checkRequiredFields(adapter.items as List<Question>)) {
            showProgress()

            // The same parts go to either endpoint. Only the URL differs, keyed by "service_id".
            val call = if (isEdit) {
                App.appComponent.serverAPI
                    .editFormDetails(intent.getStringExtra("service_id"), fileParts)
            } else {
                App.appComponent.serverAPI
                    .submitFormDetails(intent.getStringExtra("service_id"), fileParts)
            }

            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<EditFormResponse> {
                override fun onResponse(response: EditFormResponse?) {
                    hideProgress()
                    // On success, this shows the server message, sets RESULT_OK for the caller and
                    // closes after 1.5 seconds. It skips closing if the activity is already
                    // finishing.
                    if (response != null && response.code == 200) {
                        SnackbarUtil.displaySnackbar(
                            findViewById(android.R.id.content),
                            response.message
                        )

                        setResult(Activity.RESULT_OK)
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isFinishing) {
                                onBackPressed()
                            }
                        }, 1500L)
                    } else if (response != null) {
                        response.message?.let {
                            showDialogAlert(
                                it,
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }
                }

                override fun onFailure(
                    call: Call<EditFormResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    hideProgress()
                    handleError()
                }
            })

        } else {
            // Reached when any required check fails. No request is made, and the user can fill the
            // fields and tap again.
            showDialogAlert(
                "Please fill in all required fields.",
                resources.getString(R.string.common_alert)
            )
        }
    }

    /**
     * Each required question appends true, and its type branch may then overwrite that last entry
     * with false. Branches write only when isRequired is true, so they always hit the entry just
     * added. The result is true only if every entry is true, and a null or empty list returns
     * true. Example: a required short answer whose first option value is "" sets false, so the
     * whole check fails.
     */
    private fun checkRequiredFields(questionsModels: List<Question>?): Boolean {
        val checkList: ArrayList<Boolean> = arrayListOf()
        questionsModels?.forEach {
            if (it.isRequired == true) {
                checkList.add(true)
            }

            // For the three choice types, the answer passes if any option has booleanValue true.
            // Null options count as answered through ?: true, while an empty options list fails
            // because any() on it is false.
            when (it.type) {
                "5bd007fdb4a34fbfed9d3777" -> {
                    if (it.isRequired == true) {
                        checkList[checkList.size - 1] =
                            it.options?.any { option -> option?.booleanValue == true } ?: true
                    }
                }
                "5bd007fdb4a34fbfed9d3778" -> {
                    if (it.isRequired == true) {
                        checkList[checkList.size - 1] =
                            it.options?.any { option -> option?.booleanValue == true } ?: true
                    }
                }
                "5bd007fdb4a34fbfed9d3779" -> {
                    try {
                        if (it.isRequired == true) {
                            checkList[checkList.size - 1] =
                                it.options?.any { option -> option?.booleanValue == true } ?: true
                        }
                    } catch (e: Exception) {

                    }
                }
                "5bd007fdb4a34fbfed9d377a" -> {
                    // For the text and date-time types, the answer fails when the first option's
                    // value is null or empty. An empty options list throws inside the try, which
                    // is swallowed, so the entry stays true.
                    try {
                        if (it.options?.get(0)?.value.isNullOrEmpty() && it.isRequired == true) {
                            checkList[checkList.size - 1] = false
                        }
                    } catch (e: Exception) {

                    }
                }
                "5bd007fdb4a34fbfed9d377b" -> {
                    try {
                        if (it.options?.get(0)?.value.isNullOrEmpty() && it.isRequired == true) {
                            checkList[checkList.size - 1] = false
                        }
                    } catch (e: Exception) {

                    }
                }
                "5bd007fdb4a34fbfed9d377c" -> {
                    // A file upload passes if it has either a local path or a server file on its
                    // first option.
                    try {
                        if (it.options?.get(0)?.filesPathOnPhone.isNullOrEmpty() && it.options?.get(0)?.files.isNullOrEmpty() && it.isRequired == true) {
                            checkList[checkList.size - 1] = false
                        }
                    } catch (e: Exception) {

                    }
                }
                "5bd007fdb4a34fbfed9d377d" -> {
                    // The date type checks datetimeValue, not value.
                    try {
                        if (it.options?.get(0)?.datetimeValue.isNullOrEmpty() && it.isRequired == true) {
                            checkList[checkList.size - 1] = false
                        }
                    } catch (e: Exception) {

                    }
                }
                "5bd007fdb4a34fbfed9d377e" -> {
                    try {
                        if (it.options?.get(0)?.value.isNullOrEmpty() && it.isRequired == true) {
                            checkList[checkList.size - 1] = false
                        }
                    } catch (e: Exception) {

                    }
                }
                "5f96afe5ae495c694ba440e7" -> {
                    // A signature with no options is left as true. Otherwise it fails only when
                    // the first option has neither server files nor local paths.
                    try {
                        if (it.options.isNullOrEmpty().not()) {
                            if (it.options?.get(0)?.files.isNullOrEmpty()) {
                                if (it.options?.get(0)?.filesPathOnPhone.isNullOrEmpty() && it.isRequired == true) {
                                    checkList[checkList.size - 1] = false
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }

        return checkList.all { it }
    }

    /**
     * Shows the text as a snackbar and ignores the title. Two seconds later, the screen closes
     * with RESULT_OK only if the text exactly matches one of the two success messages below.
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), alertText)
        Handler().postDelayed({
            if (alertText == "Form Submitted Successfully" || alertText == "Form Updated Successfully") {
                setResult(Activity.RESULT_OK)
                onBackPressed()
            }
        }, 2000)
    }

    /**
     * Fills the header from the locally stored entry so something is shown before the network
     * reply. It returns early when there is no entry, and any exception hides the toolbar.
     */
    fun setQuickInfo() {
        try {
            formListItem ?: return
            findViewById<TextView>(R.id.tvUserName).text = formListItem?.title
            findViewById<ExpandCollapseTextView>(R.id.tvDescription).displayExpandableText(
                formListItem?.description
            )

            formListItem?.createdAt?.let {
                findViewById<TextView>(R.id.tvDate).text =
                    TimeUtil.getDateFromLists(
                        it
                    )
            }

            if (formListItem?.logo.isNullOrEmpty().not()){
                ViewUtil.loadImage(
                    formListItem?.logo,
                    findViewById<ImageView>(R.id.ivAvatar),
                    applicationContext,
                    isResize = false,
                    findViewById<ProgressBar>(R.id.progressBarAvatar))
            } else {
                ViewUtil.loadAvatarImage(
                    formListItem?.createdBy?.profileImg,
                    formListItem?.createdBy?.symbolName,
                    findViewById<CircularImageView>(R.id.ivAvatar),
                    applicationContext,
                    findViewById<ProgressBar>(R.id.progressBarAvatar))
            }
        } catch (e: Exception) {
            invisible(findViewById<ConstraintLayout>(R.id.toolbar))
        }
    }

    /**
     * Loads only when checkConnection succeeds. Otherwise it just hides the spinner, and the
     * button stays invisible because only a successful load reveals it.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            getDetails()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        gone(findViewById<ProgressBar>(R.id.progressBar))
    }
    /**
     * Bridges SignatureAnswerBinder to this screen. Opening goes to the signature pad, and viewing
     * prefixes the base URL to the stored relative path before showing it full size.
     */
    private fun addSignatureListener(): SignatureAnswerBinder.SignatureListener {
        return object : SignatureAnswerBinder.SignatureListener {
            override fun openSignaturePad(questionItem: Question) {
                openPackageSignaturePad(questionItem)
            }

            override fun viewSignature(photo: String) {
                val url =
                    BaseUtil.getBaseUrl(this@FormDetailsActivity) + photo
                ViewUtil.showBigPhotoFragment(null, url, supportFragmentManager)
            }

        }
    }

    /**
     * Opens the pad preloaded with the best available signature. A local path on the first option
     * comes first, then the first server file prefixed with the base URL, and otherwise a blank
     * pad.
     */
    private fun openPackageSignaturePad(questionItem: Question) {
        val packageSignatureFragment: PackageSignatureFragment
        val offlineSignature =
            if (questionItem.options.isNullOrEmpty().not()) {
                questionItem.options?.get(0)?.filesPathOnPhone
            } else {
                null
            }
        if (offlineSignature.isNullOrEmpty().not()) {
            packageSignatureFragment = PackageSignatureFragment(
                "SIGNATURE_FORM_TYPE", offlineSignature!![0]
            )
        } else {
            val actualSignature =
                if (questionItem.options.isNullOrEmpty().not()) {
                    questionItem.options?.get(0)?.files
                } else {
                    null
                }

            if (actualSignature.isNullOrEmpty().not()) {
                packageSignatureFragment =
                    PackageSignatureFragment(
                        "SIGNATURE_FORM_TYPE", BaseUtil.getBaseUrl(this) + actualSignature!![0]
                    )
            } else {
                packageSignatureFragment =
                    PackageSignatureFragment("SIGNATURE_FORM_TYPE")
            }
        }

        // The listener is attached right after show(), before the user can submit a signature.
        packageSignatureFragment.show(supportFragmentManager, "PackageSignatureFragment")
        packageSignatureFragment.setSignature(object : PackageSignatureFragment.SignatureListener {
            override fun onSubmitSignature(filePath: String) {
                // Finds the question by id and replaces its local paths with the single new file.
                // submitForm then uploads it as the signature, and checkRequiredFields treats it
                // as answered. Only that row is refreshed.
                val position = adapter.items.indexOfFirst {
                    (it as Question).id ==
                            questionItem.id
                }
                (adapter.items[position] as? Question)?.options?.get(0)?.filesPathOnPhone?.clear()
                (adapter.items[position] as? Question)?.options?.get(0)?.filesPathOnPhone?.add(
                    filePath
                )
                adapter.notifyItemChanged(position)
            }
        })
    }
}
