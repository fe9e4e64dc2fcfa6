/*
 * Shows one assignment's details, fetched by id through a view model shared across the activity,
 * and lets non-resident users edit or delete it. After the view is created, the id is read from
 * the arguments, the UI is set up, and getAssignmentDetail observes the detail result and starts a
 * fetch. A Success result flows into setDetails, which fills the toolbar, the image or carousel,
 * the data binding, the document list and the custom fields; the comments child fragment is then
 * attached. Edits and deletes are reported back through the shared view model's id setters, and an
 * edited id observed here triggers a refetch. A download-complete receiver is registered in
 * onResume and unregistered in onPause.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogAssignmentsActionBinding
import com.garlero.riseliving.databinding.FragmentAssignmentsDetailsBinding
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.helper.DocViewActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.activityNewsDetails.Document
import com.garlero.riseliving.ui.staff.activityNewsDetails.DocumentAdapter
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.downloadManager.DocumentDownload
import com.garlero.riseliving.utils.downloadManager.DownloadBroadCastReceiver

class AssignmentsDetailsFragment : BaseFragmentWithComment() {

    private lateinit var assignmentsDetailsBinding: FragmentAssignmentsDetailsBinding
    /**
     * Scoped to the activity, so its detail, edited-id and deleted-id LiveData are shared with
     * other fragments hosted by the same activity.
     */
    private val assignmentsViewModel by activityViewModels<AssignmentsViewModel>()
    /**
     * Also activity-scoped and fetched in onCreateView, where resetPreviousInstance runs before
     * setDetails posts any images for this instance.
     */
    private var carouselViewModel : CarouselViewModel? = null

    /**
     * Created on the first successful load and then kept, so a refetch after an edit does not
     * replace the comments child fragment.
     */
    private var assignmentCommentsFragment: CommentsFragment? = null

    private var categoryId: String = ""
    /**
     * Read from the "service_id" argument in onViewCreated, and used for the fetch, the comments
     * fragment, the edit bundle and the delete call.
     */
    private var assignmentId: String = ""

    /**
     * Passed to DocumentAdapter by reference. setDetails clears and refills this same instance,
     * and the click handler indexes into it by adapter position.
     */
    private var documents: ArrayList<Document> = arrayListOf()
    /**
     * The same instance is handed to CustomFieldsAdapter in initUi. setDetails changes it in place
     * and then calls notifyDataSetChanged, so it must not be reassigned.
     */
    private var customFieldList: ArrayList<AssignmentCustomField> = arrayListOf()

    private var documentAdapter: DocumentAdapter? = null
    private var customFieldsAdapter: CustomFieldsAdapter? = null
    /**
     * Created in onViewCreated and registered for ACTION_DOWNLOAD_COMPLETE only between onResume
     * and onPause.
     */
    private var downloadBroadCastReceiver: DownloadBroadCastReceiver? = null

    /**
     * Assigned at the end of initPdfAdapter. The csv branch skips the download while this is null.
     */
    private var downloadManager: DownloadManager? = null

    /**
     * Screen width in pixels, used as the target width when the single assignment image is loaded
     * resized.
     */
    private var imageWidth = 0

    /**
     * Set when the docx viewer is launched with the progress bar shown. onResume clears it on
     * return and hides the bar.
     */
    private var isOpeningDocument = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, ): View {
        activity?.let {
            carouselViewModel = ViewModelProvider(it)[CarouselViewModel::class.java]
            // Runs before inflation, so any carousel state left from an earlier instance is reset
            // before this screen posts its own images.
            carouselViewModel?.resetPreviousInstance()
        }
        assignmentsDetailsBinding = FragmentAssignmentsDetailsBinding.inflate(inflater, container, false)
        context ?: return assignmentsDetailsBinding.root

        return assignmentsDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initUi and onContentLoadStart, because the fetch and the edited-id
        // observer both use assignmentId.
        assignmentId = arguments?.getString("service_id") ?: ""
        downloadBroadCastReceiver = DownloadBroadCastReceiver()
        initUi()
        // Overridden below to call getAssignmentDetail, so the first fetch starts here.
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the current user is a resident.
        if (dataManager.isResident)
            sendFirebaseAnalyticsScreenView(analyticsNames.residentAssignmentDetails)
        else
            sendFirebaseAnalyticsScreenView(analyticsNames.staffAssignmentDetails)
        // Paired with the unregister in onPause, so each resume adds exactly one registration.
        context?.registerReceiver(downloadBroadCastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        if (isOpeningDocument) {
            isOpeningDocument = false
            assignmentsDetailsBinding.progressBar.gone()
        }
    }

    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(downloadBroadCastReceiver)
    }

    /**
     * Hides the content and the toolbar until setDetails shows them on the first successful
     * result. The progress bar starts invisible, not gone, so it keeps its layout space.
     */
    fun initUi() {
        context?.let { imageWidth = it.getScreenWidth() }
        assignmentsDetailsBinding.nestedScroll.invisible()
        assignmentsDetailsBinding.toolbar.clToolbar.invisible()

        // The edit/delete menu is shown only to users who are not residents.
        assignmentsDetailsBinding.toolbar.ivMenu.setVisible(!dataManager.isResident)
        assignmentsDetailsBinding.toolbar.ivMenu.setOnClickListener {
            showDialogAction()
        }

        assignmentsDetailsBinding.clTitle.gone()
        assignmentsDetailsBinding.progressBar.invisible()
        assignmentsDetailsBinding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        initCarouselFragment()
        initComments()
        // Must run before any Success result, because setDetails calls notifyDataSetChanged on
        // this adapter.
        initCustomFieldAdapter()

        // If commentSharedViewModel is null, the label keeps the zero count set by initComments.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) {
            setCommentCount(it)
        }

        // When an edited id arrives, this assignment is marked as edited through
        // updateAssignment(false) and its details are fetched again. Per LiveData rules, this also
        // fires right after observe if the LiveData already holds a value.
        assignmentsViewModel.assignmentEditedDetailsId.observe(viewLifecycleOwner) {
            updateAssignment(false)
            getAssignmentDetail()
        }
    }

    override fun onContentLoadStart() {
        getAssignmentDetail()
    }

    /**
     * Called when there is no connection. Only the spinner is hidden, so the content stays
     * invisible.
     */
    override fun onContentLoadEnd() {
        assignmentsDetailsBinding.progressBar.gone()
    }

    fun getAssignmentDetail() {
        // LiveData delivers each state on the main thread while the view lifecycle is active.
        // Success fills the view first and then attaches the comments fragment.
        assignmentsViewModel.getAssignmentDataDetails.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Loading -> {
                    assignmentsDetailsBinding.progressBar.visible()
                }
                is Result.Failure -> {
                    state.exception.message?.let { toast(it) }
                    assignmentsDetailsBinding.progressBar.gone()
                }
                is Result.Success -> {
                    setDetails(state.data)
                    initAssignmentCommentFragment()
                    assignmentsDetailsBinding.progressBar.gone()
                }
            }
        }

        // With a null context, no request is made.
        context?.let {
            if (checkConnection(it)) {
                assignmentsViewModel.getAssignmentDetail(assignmentId)
            } else {
                onContentLoadEnd()
            }
        }
    }

    /**
     * Builds a DocumentAdapter over documents every time setDetails receives a non-null document
     * list, and routes clicks by extension. pdf opens PdfViewActivity with "pdf_url", docx opens
     * DocViewActivity with "url" and a spinner until the user returns, csv is downloaded through
     * DownloadManager, and any other extension is ignored.
     */
    private fun initPdfAdapter() {
        context?.let {
            documentAdapter = activity?.let { fragmentActivity ->
                DocumentAdapter(fragmentActivity, documents,
                    object : OnItemClickListener {
                        override fun onClick(position: Int) {
                            // Positions outside the current list, such as -1, are ignored.
                            if (position < 0 || position >= documents.size) return
                            // A null URL becomes "" and is still passed on.
                            val fileUrl = documents[position].url ?: ""
                            // The match is exact and case-sensitive, so "PDF" falls into no
                            // branch.
                            when (documents[position].extension) {
                                "pdf" -> {
                                    val bundle = Bundle()
                                    bundle.putString("pdf_url", fileUrl)
                                    bundle.putString("name", documents[position].title)
                                    context?.let { ctx -> BaseUtil.startActivityWhithoutHistory(ctx, PdfViewActivity::class.java, bundle) }
                                }
                                "docx" -> {
                                    assignmentsDetailsBinding.progressBar.visible()
                                    isOpeningDocument = true
                                    val bundle = Bundle()
                                    bundle.putString("url", fileUrl)
                                    bundle.putString("name", documents[position].title)
                                    context?.let { ctx ->
                                        BaseUtil.startActivityWhithoutHistory(ctx, DocViewActivity::class.java, bundle) }
                                }
                                "csv" -> {
                                    val context = context ?: return
                                    // If the permission is missing, a request or a rationale
                                    // dialog is shown and this click ends; the user must tap again
                                    // once permission is granted.
                                    if (!checkPermissionWriteExternalStorage(context)) {
                                        return
                                    }

                                    // Below Android 10 (Q), the public Downloads directory path is
                                    // passed. On Q and later, an empty path goes to
                                    // DocumentDownload.
                                    val destinationPath =
                                        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                                        else ""

                                    // The title is used as the download description. A null title
                                    // skips the download.
                                    documents[position].title?.let { fileDescription ->
                                        val downloadFile = DocumentDownload()
                                        // The document URL is appended to baseUrl by plain string
                                        // concatenation.
                                        val baseApiUrl = baseUrl + fileUrl
                                        downloadManager?.let { downloadManager ->
                                            downloadFile.downloadFile(context, downloadManager, baseApiUrl, fileDescription, destinationPath)
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            }

            // Built as vertical and then switched to horizontal, so the document list scrolls
            // sideways.
            val likeLayoutManager = WrapContentLinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            likeLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            assignmentsDetailsBinding.rvPDFs.adapter = documentAdapter
            assignmentsDetailsBinding.rvPDFs.layoutManager = likeLayoutManager
            // Nested scrolling is off, so scroll gestures go to the enclosing scroll container.
            assignmentsDetailsBinding.rvPDFs.isNestedScrollingEnabled = false

            downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
    }

    private fun initCarouselFragment() {
        // The tag check stops a second carousel from being added when the view is recreated while
        // the child fragment manager still holds the first one.
        if (childFragmentManager.findFragmentByTag("ImageCarouselFragment") != null) return
        // The carousel height is 250dp in pixels, the same height used for the single image in
        // setDetails.
        val imageCarouselFragment = ImageCarouselFragment.newInstance( resources.getDimensionPixelSize(
            R.dimen.dimen_250dp))
        childFragmentManager.beginTransaction().apply {
            add(R.id.flCarouselImage, imageCarouselFragment, "ImageCarouselFragment")
            commit()
        }
    }

    private fun initComments() {
        // Starts the label at zero comments until the shared comment count emits.
        setCommentCount(0)
        assignmentsDetailsBinding.commentLayout.clCommentBlock.layoutParams?.let {
            it.height = resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        }
        assignmentsDetailsBinding.commentLayout.clCommentBlock.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)
    }

    private fun setCommentCount(commentCount: Int) {
        // The plural form is chosen by the count, and the count is also substituted into the text;
        // for example, 1 selects the "one" form.
        assignmentsDetailsBinding.tvCommentsLikes.text = resources.getQuantityString(R.plurals.common_comment_count, commentCount, commentCount)
    }

    /**
     * Called from the Success branch. It makes the content visible first, then fills each section.
     * Documents are rebuilt only when the response has a list, while custom fields are replaced
     * every time.
     */
    fun setDetails(assignmentDetailResponse: AssignmentDetailResponse?) {
        assignmentsDetailsBinding.nestedScroll.visible()
        assignmentsDetailsBinding.toolbar.clToolbar.visible()

        assignmentDetailResponse?.assignmentCategory?.id?.let {
            categoryId = it
        }
        assignmentsDetailsBinding.toolbar.tvUserName.text = assignmentDetailResponse?.userName

        assignmentsDetailsBinding.toolbar.tvDate.text = assignmentDetailResponse?.createdDate

        context?.let { context ->
            ViewUtil.loadAvatarImage(assignmentDetailResponse?.author?.profileImg,
                assignmentDetailResponse?.author?.symbolName, assignmentsDetailsBinding.toolbar.ivAvatar, context, assignmentsDetailsBinding.toolbar.progressBarAvatar)
        }

        // Shows the placeholder image when the response has no images.
        if (assignmentDetailResponse?.images.isNullOrEmpty()) {
            assignmentsDetailsBinding.ivAssignment.setImageResource(R.drawable.no_image)
        }

        val carouselImages: ArrayList<CarouselImage> = ArrayList()

        // Images with an empty URL are skipped, and every other image becomes a CarouselImage.
        assignmentDetailResponse?.images?.filter { it.url.isNotEmpty() }?.forEach {
            carouselImages.add(CarouselImage(it.url))
            val fragment = this@AssignmentsDetailsFragment
            val image = assignmentDetailResponse.images

            if (image != null && image.size == 1) {
                // The full image URL is built by prefixing the base URL from BaseUtil to the
                // relative image URL.
                fragment.context?.let { ctx ->
                    ImageLoader.loadResizedImage(
                        assignmentsDetailsBinding.ivAssignment,
                        BaseUtil.getBaseUrl(ctx).plus(it.url),
                        imageWidth,
                        resources.getDimensionPixelSize(R.dimen.dimen_250dp),
                        R.drawable.no_image,
                        assignmentsDetailsBinding.progressBar
                    )
                }
            }

        }

        // Exactly one of the two is visible: the carousel when at least one non-empty image URL
        // exists, the single image view otherwise.
        if (carouselImages.isEmpty()) {
            assignmentsDetailsBinding.ivAssignment.visible()
            assignmentsDetailsBinding.flCarouselImage.gone()
        } else {
            assignmentsDetailsBinding.ivAssignment.gone()
            assignmentsDetailsBinding.flCarouselImage.visible()
        }
        try {
            // postValue hands the list to the main thread asynchronously. If several posts happen
            // before delivery, only the last one is seen.
            carouselViewModel?.mutableCarouselImage?.postValue(carouselImages)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Sets the binding variable for the remaining bound fields. executePendingBindings applies
        // them now rather than on the next frame.
        assignmentsDetailsBinding.apply {
            this.assignmentDetailResponse = assignmentDetailResponse
            executePendingBindings()
        }

        // When documents is null, the previous list and adapter are left unchanged. Otherwise each
        // document is copied with its id, description, url and extension, and a new adapter is
        // built.
        if (assignmentDetailResponse?.documents != null) {
            documents.clear()
            assignmentDetailResponse.documents?.forEach {
                documents.add(Document(it.id, it.description, it.url, false, it.extension))
            }
            initPdfAdapter()
        }


        // Cleared even when the response has no custom fields, so fields from an earlier load are
        // removed.
        customFieldList.clear()
        assignmentDetailResponse?.assignmentCustomFields?.let {
            customFieldList.addAll(it)
        }

        // The adapter is null if the context was null during initUi, and then nothing is
        // refreshed.
        customFieldsAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows a custom-view dialog with edit, delete and cancel. Edit pushes AddAssignmentFragment
     * in edit mode onto the active menu's back stack, with flags that hide the default toolbar,
     * the bottom tabs and the search icon. Delete asks for yes/no confirmation before
     * deleteAssignment runs.
     */
    private fun showDialogAction() {
        context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx)
            val dialogActionBinding = DialogAssignmentsActionBinding.inflate(LayoutInflater.from(ctx))
            builder.setView(dialogActionBinding.root)
            val dialog = builder.create()

            with(dialogActionBinding) {
                tvEdit.text = ctx.resources?.getString(R.string.assignment_edit)
                tvDelete.text = ctx.resources?.getString(R.string.assignment_delete)

                tvEdit.setOnClickListener(View.OnClickListener {
                    dialog.dismiss()
                    val bundle = Bundle()
                    bundle.putBoolean("isEdit", true)
                    // Uses the same "service_id" key this fragment reads, so the edit screen
                    // receives the same id.
                    bundle.putString("service_id", assignmentId)
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    bundle.putBoolean("isDisplaySearchIcon", false)
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(),
                        AddAssignmentFragment.newInstance(bundle))
                })

                tvDelete.setOnClickListener(View.OnClickListener {
                    dialog.dismiss()
                    val builder = AlertDialog.Builder(ctx)
                    builder.setMessage(ctx.resources?.getString(R.string.assignment_delete_confirmation))
                        .setPositiveButton(ctx.resources?.getString(R.string.common_yes)) { dialog, _ ->
                            dialog.dismiss()
                            deleteAssignment()
                        }.setNegativeButton(ctx.resources?.getString(R.string.common_no)) { dialog, _ ->
                            dialog.dismiss()
                        }
                    val alert = builder.create()
                    alert.show()
                })

                btnCancel.setOnClickListener(View.OnClickListener {
                    dialog.dismiss()
                })
            }
            // A transparent window background leaves only the inflated layout's own background
            // drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
    }

    private fun deleteAssignment() {
        // The progress indicator stays up until deleteAssignmentsObserver receives a response.
        showProgress()
        assignmentsViewModel.deleteAssignment(assignmentId)?.observe(viewLifecycleOwner, deleteAssignmentsObserver)
    }

    /**
     * A null or empty errorMessage counts as success: the server message is shown in an alert, and
     * nothing is shown if the message is null. A non-empty errorMessage goes to an error snackbar.
     */
    private val deleteAssignmentsObserver = Observer<DeleteAssignmentResponse> { deleteAssignmentResponse ->
        hideProgress()
        if (deleteAssignmentResponse.errorMessage.isNullOrEmpty()) {
            deleteAssignmentResponse.message?.let { showMessageAlert(it, context?.resources?.getString(R.string.common_alert)) }
        } else {
            showErrorSnackBarWithAction(deleteAssignmentResponse.errorMessage)
        }
    }


    fun showMessageAlert(alertText: String?, title: String?) {
        // Skips the dialog when the fragment is detached or the activity is finishing, since
        // Android rejects windows for a finishing activity.
        if(isAdded && activity != null && !requireActivity().isFinishing) {
            val alert = context?.let {
                AlertDialog.Builder(it).setMessage(alertText.toString()).setTitle(title).run {
                    setPositiveButton(it.resources?.getString(R.string.common_ok))
                    { dialog, _ ->
                        dialog.dismiss()
                        // The deleted id is published before this screen is popped, so observers
                        // of the shared view model learn of the deletion first.
                        updateAssignment(true)
                        activity?.onBackPressed()
                    }
                    create()
                }
            }
            alert?.show()
        }
    }

    /**
     * isDelete selects which shared id setter receives assignmentId. The edited-id observer in
     * initUi calls this with false.
     */
    private fun updateAssignment(isDelete: Boolean = false) {
        if (isDelete) {
            assignmentsViewModel.setAssignmentDeletedId(assignmentId)
        } else {
            assignmentsViewModel.setAssignmentEditedId(assignmentId)
        }
    }

    /**
     * Returns true when there is no activity, when running below API 23 (M), or when storage
     * permission is already granted. Otherwise it asks for the permission, with request code 321,
     * and returns false.
     */
    private fun checkPermissionWriteExternalStorage(context: Context): Boolean {
        var result = true
        activity?.let {
            val showDialog = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            if (showDialog && ContextCompat.checkSelfPermission(context, storagePermission)
                != PackageManager.PERMISSION_GRANTED) {
                // A rationale is due after an earlier denial. In that case an explanatory dialog
                // asks before requesting; otherwise the permission is requested directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(it, storagePermission)) {
                    showDialog(context.resources?.getString(R.string.common_external_storage),
                        storagePermission, 321)
                } else {
                    ActivityCompat.requestPermissions(it, arrayOf(storagePermission), 321)
                }
                result = false
            }
            return result
        }
        return true
    }

    /**
     * The message is msg followed by the "is necessary" string. Yes requests the permission, and
     * since the dialog is cancelable, dismissing it requests nothing.
     */
    private fun showDialog(msg: String?, permission: String, requestCode: Int) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setCancelable(true)
            builder.setTitle(context?.resources?.getString(R.string.permission_necessary))
            val necessaryText = context?.resources?.getString(R.string.permission_is_necessary)
            builder.setMessage("$msg $necessaryText")
            builder.setPositiveButton(context?.resources?.getString(R.string.common_yes)) { _, _ ->
                activity?.let {
                    ActivityCompat.requestPermissions(it, arrayOf(permission), requestCode)
                }
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * The comments fragment is created and placed in fcViewComment only once. The comment label is
     * made visible after every successful load.
     */
    private fun initAssignmentCommentFragment() {
        if (assignmentCommentsFragment == null) {
            assignmentCommentsFragment = CommentsFragment.newInstance(assignmentId, "5a1bd5b322af8403cf6e9250", true, false)
            assignmentCommentsFragment?.let {
                childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it).commit()
            }
        }
        assignmentsDetailsBinding.tvCommentsLikes.visible()
    }

    private fun initCustomFieldAdapter() {
        context?.let {
            customFieldsAdapter = CustomFieldsAdapter(customFieldList, it)
            // Vertical list over customFieldList, with nested scrolling off so the enclosing
            // container handles scrolling.
            val likeLayoutManager = WrapContentLinearLayoutManager(it, RecyclerView.VERTICAL, false)
            assignmentsDetailsBinding.rvCustomFields.adapter = customFieldsAdapter
            assignmentsDetailsBinding.rvCustomFields.layoutManager = likeLayoutManager
            assignmentsDetailsBinding.rvCustomFields.isNestedScrollingEnabled = false
        }
    }

    companion object {
        /**
         * The bundle should carry "service_id". Stored as arguments, it is restored by the
         * framework when the fragment is recreated.
         */
        fun newInstance(bundle: Bundle): AssignmentsDetailsFragment {
            val assignmentsDetailsFragment = AssignmentsDetailsFragment()
            assignmentsDetailsFragment.arguments = bundle
            return assignmentsDetailsFragment
        }
    }
}
