/*
 * Shows one work order and lets staff or residents act on it. onViewCreated reads the arguments
 * and user type, wires the views and requests the details. Each successful load goes through
 * setDetailsData, which fills the header, attachments, amounts, approval and status sections, and
 * then either the staff tab pager (tasks, materials, labors) or the resident task list, rating and
 * estimate. Action buttons call WorkOrderDetailViewModel, and its status-change event either
 * triggers a reload or renders the returned item directly. Activity-scoped view models carry
 * labor, material, amount and comment updates between this screen and its child pages. Several
 * helpers assume the pager order 0 tasks, 1 materials, 2 labors.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogCloseOrderBinding
import com.garlero.riseliving.databinding.FragmentWorkOrderDetailBinding
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.resident.workorders.workorderDetails.QuestionAnswerAdapter
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.DetailsViewPagerAdapter
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborsFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.MaterialsFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.tasks.TasksFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.KeyboardUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.setImageDrawable
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import io.realm.RealmList
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton

/**
 * Extends BaseFragmentWithComment and overrides its scroll hooks. It is also the click listener
 * for every action view, and onClick dispatches by view id.
 */
class WorkOrderDetailFragment :
    BaseFragmentWithComment(true), View.OnClickListener {
    /**
     * Set to true for in-progress (2) and completed (4) orders, and to false for new (1) and
     * closed (3) orders, in setWorkOrderStatusData.
     */
    private var isOpenedWorkOrder = false
    private var workOrderDetailCommentsFragment: CommentsFragment? = null
    /**
     * Last rendered item. It is public and is read by onClick, task loading, the close and decline
     * dialogs, and the fallback for a missing author or unit.
     */
    var workOrderItemData: WorkOrderItemData? = null
    /**
     * Taken from the service_id argument and passed to every details, task, rating and comment
     * call.
     */
    var serviceId = ""
    private var propertyId = ""
    private var viewPagerAdapter: DetailsViewPagerAdapter? = null
    private var tasksFragmentForResident: TasksFragment? = null
    /**
     * Guards the creation notice so that it appears at most once for this fragment instance.
     */
    private var isWOCreationMsgShown = false
    /**
     * Defaults to 3, which selects the staff branches, until dataManager.userType parses as an
     * integer.
     */
    private var userType = 3
    /**
     * Sum of billable material and labor costs. It is reset to 0 before each recomputation and
     * used to prefill the close dialog's amount-due field.
     */
    private var amountDue = 0.0f
    /**
     * Copy of the last non-null status taken from the item. It stays 0 until a load supplies one,
     * and 0 matches no status branch.
     */
    private var workOrderStatus = 0
    private var validateSettingPropertyData: PropertyData? = null
    var binding: FragmentWorkOrderDetailBinding? = null

    /**
     * Scoped to this fragment. The two view models below are activity-scoped, so any fragment in
     * the same activity that obtains them gets the same instances.
     */
    val workOrderDetailViewModel: WorkOrderDetailViewModel by viewModels()
    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()


    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A RESULT_OK from the launched activity reloads the details;
     * any other result code is ignored.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            workOrderDetailViewModel.getWorkOrderDetails(serviceId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept as a nullable field, and every later method reaches the views
        // through it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_work_order_detail, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or non-numeric userType string leaves the default 3, so the screen then uses
        // the staff pager and the staff analytics name.
        dataManager.userType?.toIntOrNull()?.let {
            userType = it
        }
        // Arguments are read before the load because getWorkOrderDetails and the child fragments
        // use serviceId and propertyId. initUi must also run before any result arrives because it
        // takes the settings snapshot that the approval, status and payment sections use.
        checkIntentData()
        initUi()
        initComments()
        getWorkOrderDetails()
        observeWorkOrderDetailOnWOStatusChange()
        observeCommentCount()
        // Rebuilds the shared comments state. It drops the previous shared instances, then the
        // existing comments child re-subscribes to its text, image and document post observers,
        // and the count observer is attached again.
        sharedWorkOrderViewModel.resetCommentFragmentEvent.observe(viewLifecycleOwner) {
            commentSharedViewModel?.resetPreviousInstances()
            workOrderDetailCommentsFragment?.observeOnCommentPost()
            workOrderDetailCommentsFragment?.observeOnCommentPostWithImages()
            workOrderDetailCommentsFragment?.observeOnCommentPostWithDocument()
            observeCommentCount()
        }
        sharedWorkOrderViewModel.workOrderLaborUpdated.observe(viewLifecycleOwner) {
            // Until the staff pager exists (always the case in resident mode), labor updates are
            // ignored entirely, including the amount label and the shared item update below.
            viewPagerAdapter ?: return@observe
            // The shown page is the one whose isMenuVisible is true. singleOrNull gives null when
            // no page or more than one page reports it, and then no list is refreshed. A tasks
            // page is never updated here.
            val currentFragment = viewPagerAdapter?.fragments?.singleOrNull { it.isMenuVisible }
            when (currentFragment) {
                is LaborsFragment -> {
                    currentFragment.updateList(it.labors, workOrderStatus)
                }

                is MaterialsFragment -> {
                    currentFragment.updateList(it.materials, workOrderStatus)
                }
            }
            // amountDue is optional on the update, and when it is absent the label keeps its
            // previous text. A value is formatted to 2 digits by MathUtil.roundAndShowDouble and
            // then suffixed with " $".
            it.amountDue?.also {
                binding?.tvAmountDue?.text = "${MathUtil.roundAndShowDouble(it.toDouble(), 2)} $"
            }
            // The row follows whether the label holds text, so once any amount has been written it
            // stays visible.
            binding?.llAmountDue?.setVisible(binding?.tvAmountDue?.text.toString().isNotEmpty())
            // Republishes the updated item so that other observers of the shared view model see
            // the new labors, materials and amount.
            sharedWorkOrderViewModel.setWorkOrderItemData(it)
        }

        // Handles amount-only changes from the shared view model, with the same formatting and row
        // visibility rule as the labor update above.
        sharedWorkOrderViewModel.updatedAmountDue.observe(viewLifecycleOwner) {
            binding?.tvAmountDue?.text = "${MathUtil.roundAndShowDouble(it.toDouble(), 2)} $"
            binding?.llAmountDue?.setVisible(binding?.tvAmountDue?.text.toString().isNotEmpty())
        }
        // Any fragment that sets the "workOrderUpdated" result causes a full reload. The result
        // bundle is not read.
        setFragmentResultListener("workOrderUpdated") { _, _ ->
            getWorkOrderDetails()
        }
    }

    /**
     * Yields nothing when commentSharedViewModel or its count LiveData is null. The label then
     * keeps its last value, which is 0 from initComments.
     */
    private fun observeCommentCount() {
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) { commentCount ->
            setCommentCount(commentCount)
        }
    }

    // observe event when workOrder status is changed
    private fun observeWorkOrderDetailOnWOStatusChange() {
        // On success there are three outcomes. A null msg re-requests the full details instead of
        // rendering this response. A non-empty msg shows an alert and renders the item. An empty
        // msg renders without an alert.
        workOrderDetailViewModel.workOrderDetailsEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    val workOrderDetailsResponse = it.data
                    val alertMsg = workOrderDetailsResponse?.msg
                    if (alertMsg == null) {
                        workOrderDetailViewModel.getWorkOrderDetails(serviceId)
                    } else {
                        hideProgress()
                        if (alertMsg.isNotEmpty()) {
                            val title = resources.getString(R.string.common_alert)
                            showAlertDialog(alertMsg, title)
                        }
                        setDetailsData(it.data)
                    }
                }

                is Result.Failure -> {
                    // A failure hides the progress shown during Loading and toasts the exception
                    // message if there is one. The screen keeps its previous data.
                    hideProgress()
                    it.exception.message?.let { error ->
                        toast(error)
                    }
                }

                is Result.Loading -> {
                    showProgress()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // takeIf returns null for any userType other than 3, so the elvis operator reports the
        // resident screen name for every non-staff user.
        sendFirebaseAnalyticsScreenView(
            analyticsNames.staffWorkOrdersDetailsScreen.takeIf { userType == 3 }
                ?: analyticsNames.residentWorkOrderDetailsScreen
        )
    }

    private fun checkIntentData() {
        // A missing key keeps the empty default. An empty propertyId is filled later in
        // setDetailsData from the loaded item or from dataManager.propertyId.
        arguments?.getString("service_id")?.let {
            serviceId = it
        }
        arguments?.getString("property_id")?.let {
            propertyId = it
        }
    }

    private fun initUi() {
        binding?.apply {
            // The unit and resident words come from BaseUtil helpers rather than fixed strings.
            // The resident-name label is formatted again in showResidentDetail.
            tvTitleUnit.text = BaseUtil.getUnitString(context)
            toolbar.apply {
                ivBack.setOnClickListener { activity?.onBackPressed() }
            }
            commentLayout.ivCamera.setImageDrawable(R.drawable.ic_attachment_icon)

            tvResidentNameLabel.text = String.format(
                context?.resources?.getString(R.string.common_resident_s_name).toString(),
                BaseUtil.getResidentString(context)
            )
            tvAmountPaidLabel.text = Utils.getStringLabelWithColon(context, R.string.common_amount_paid)
            tvAmountDueLabel.text = Utils.getStringLabelWithColon(context, R.string.common_amount_due)
            tvPaymentsNotesLabel.text = Utils.getStringLabelWithColon(context, R.string.workorder_payment_notes)

            // Every action button and the view-more link route to onClick, which matches on the
            // clicked view's id.
            btnStartWorkorder.setOnClickListener(this@WorkOrderDetailFragment)
            btnEditWorkorder.setOnClickListener(this@WorkOrderDetailFragment)
            btnReopenWorkorder.setOnClickListener(this@WorkOrderDetailFragment)
            btnCompleteWorkorder.setOnClickListener(this@WorkOrderDetailFragment)
            btnCloseWorkorder.setOnClickListener(this@WorkOrderDetailFragment)
            btnPaymentReport.setOnClickListener(this@WorkOrderDetailFragment)
            btnApproveWO.setOnClickListener(this@WorkOrderDetailFragment)
            btnDeclineWO.setOnClickListener(this@WorkOrderDetailFragment)
            tvViewMoreInfo.setOnClickListener(this@WorkOrderDetailFragment)
        }
        // Assigned only here, so every later settings check in this fragment uses the object the
        // view model held when the view was set up. This differs from the comments and id-row
        // checks, which read dbHelper on each load.
        validateSettingPropertyData = workOrderDetailViewModel.validateSettingPropertyData
    }

    private fun initComments() {
        // The comments block starts hidden with a zero count. It becomes visible only in
        // initTaskCommentFragment, which runs after a successful load when comments are enabled.
        setCommentCount(0)
        binding?.commentLayout?.clCommentBlock?.layoutParams?.apply {
            this.height = resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        }
        binding?.commentLayout?.clCommentBlock?.setPadding(
            0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0
        )
        binding?.commentLayout?.clCommentBlock?.gone()
    }

    private fun setCommentCount(commentCount: Int) {
        // Uses a plurals resource, so the wording follows the count, for example the singular form
        // for 1 and the plural for 3. The count is also the format argument.
        binding?.tvComments?.text = resources.getQuantityString(R.plurals.common_comment_count, commentCount, commentCount)
    }

    private fun initTaskCommentFragment(workOrderDetailId: String?) {
        // A null id does nothing and leaves the comment views hidden. The child fragment is
        // created and attached once per fragment instance; later reloads only make the label and
        // block visible again.
        workOrderDetailId?.apply {
            if (workOrderDetailCommentsFragment == null) {
                workOrderDetailCommentsFragment =
                    CommentsFragment.newInstance(
                        this, "5629c4143949c780667d5c5b",
                        true, false,
                        true, isDocumentRequired = true
                    )
                workOrderDetailCommentsFragment?.let {
                    // commit() schedules the replace into fcViewComment asynchronously, so the
                    // child is not attached yet when this method returns.
                    childFragmentManager.beginTransaction().replace(
                        R.id.fcViewComment, it
                    ).commit()
                }
            }
            binding?.apply {
                tvComments.visible()
                commentLayout.clCommentBlock.visible()
            }
        }
    }

    /**
     * Both scroll hooks from the base class lead to the same comment-block scroll.
     */
    override fun scrollToView() {
        scrollToCommentBlock()
    }

    override fun scrollToCommentBlock() {
        // Posting defers the measurements until pending layout has run. The outer posts run in
        // order, but the inner post queued by the first one runs after the second outer post, so
        // the fullScroll to the bottom happens first and the smoothScrollTo the comment position
        // is issued last.
        binding?.neestedScroll?.apply {
            // Scroll to the comment block
            this.post {
                binding?.commentLayout?.clCommentBlock?.apply {
                    this.post {
                        // The target is the block's y inside the scroll content plus the y of the
                        // comments list child at index dataListSize. getChildAt returns null for
                        // an index with no child, which adds 0. For example, a block at y=1200
                        // with no such child scrolls to 1200.
                        val commentBlockScrollY =
                            this@WorkOrderDetailFragment.binding?.commentLayout?.clCommentBlock?.let { commentBlock ->
                                commentBlock.y.toInt() + (
                                    workOrderDetailCommentsFragment?.recyclerView?.getChildAt(
                                        workOrderDetailCommentsFragment?.dataListSize ?: 0
                                    )?.y?.toInt() ?: 0
                                    )
                            } ?: 0
                        this@WorkOrderDetailFragment.binding?.neestedScroll?.smoothScrollTo(0, commentBlockScrollY)
                    }
                }
            }
            // Scroll to the end
            this.post {
                binding?.neestedScroll?.fullScroll(NestedScrollView.FOCUS_DOWN)
            }
        }
    }

    fun getWorkOrderDetails() {
        // When checkConnection returns false, no observer is registered and no request is made.
        // Unlike getTaskDetails, no offline message is shown here.
        if (checkConnection(context)) {
            workOrderDetailViewModel.workOrderDetailsUpdatedEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {
                        hideProgress()
                        // The order matters. amountDue is reset, then setDetailsData renders the
                        // item and hands materials and labors to the pager pages, then
                        // calculateAmountDue sums the billable items from those pages, and only
                        // then do the one-time notice and the comment visibility follow.
                        amountDue = 0.0f
                        setDetailsData(it.data)
                        calculateAmountDue()
                        showAlertForNewIntent()
                        setWorkOrderCommentsVisibility()
                    }

                    is Result.Failure -> {
                        hideProgress()
                        it.exception.message?.let { it1 ->
                            toast(it1)
                        }
                    }

                    is Result.Loading -> {
                        showProgress()
                    }
                }
            }
            workOrderDetailViewModel.getWorkOrderDetails(serviceId)
        }
    }

    private fun showAlertForNewIntent() {
        // Runs only when the fragment was opened with is_add_new_item true. An approvalStatus of 1
        // shows the pending text instead of the created message.
        if (arguments?.getBoolean("is_add_new_item") == true && !isWOCreationMsgShown) {
            val woCreationMessage = if (workOrderItemData?.approvalStatus == 1) {
                resources.getString(R.string.common_pending)
            } else {
                resources.getString(R.string.workorder_created_success_message)
            }
            displayError(woCreationMessage)
            isWOCreationMsgShown = true
        }
    }

    /**
     * Adds to the field without resetting it; the caller resets amountDue to 0 first. For example,
     * billable materials of 10 and 5, a non-billable 3 and a billable labor totalCost of 20 give
     * 35 before MathUtil.roundToDigit. In resident mode there is no pager, so the sum stays 0.
     */
    private fun calculateAmountDue() {
        try {
            // Assumes materials at page 1 and labors at page 2, which is the order
            // initViewPagerAdapter adds them when the tasks page is present. Any exception from
            // the lookup or cast is caught, and the amount summed so far is kept.
            val materialFragment = viewPagerAdapter?.getFragment(1) as MaterialsFragment?
            materialFragment?.materialList?.forEach {
                if (it.isBillable == true) { // we will calculate only billable materials
                    amountDue += it.totalCost
                }
            }
        } catch (e: Exception) {
        }

        try {
            // Labor entries and their totalCost may be null. Only entries whose laborRate is
            // billable and that carry a totalCost are added.
            val laborFragment = viewPagerAdapter?.getFragment(2) as LaborsFragment?
            laborFragment?.labors?.forEach {
                // we will calculate only billable resources from labor
                if (it?.laborRate?.isBillable == true) {
                    it.totalCost?.also { totalCost ->
                        amountDue += totalCost
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Converted back to Float because the field is a Float.
        amountDue = MathUtil.roundToDigit(amountDue).toFloat()
    }

    private fun setDetailsData(wo: WorkOrderDetailsResponse) {
        // Returns early and leaves the screen as it was when the response carries no data or the
        // binding or context is gone.
        val workOrderItemData = wo.data ?: return
        binding ?: return
        context ?: return
        setWorkOrderIdAndYardiWorkOrderId(workOrderItemData)
        // propertyId precedence: a non-empty value from the item, else the value already taken
        // from the arguments, else dataManager.propertyId, else empty.
        wo.data?.propertyId?.also {
            if (it.isNotEmpty()) {
                propertyId = it
            }
        }
        if (propertyId.isEmpty()) {
            propertyId = dataManager.propertyId ?: ""
        }

        // Get author and unit image from last loaded wo data(used for set data in UI), if it's null.
        if (this.workOrderItemData != null) {
            // Fills the gaps on the freshly received object itself, and that object is then stored
            // and bound.
            if (workOrderItemData.author == null) {
                workOrderItemData.author = this.workOrderItemData?.author
            }

            if (workOrderItemData.unit == null) {
                workOrderItemData.unit = this.workOrderItemData?.unit
            }
        }

        // From here on this field is the current item used by onClick, task loading, the rating
        // listener and the dialogs.
        this.workOrderItemData = workOrderItemData
        val attachmentsList = ArrayList<Image>()

        // Add images in list
        if (workOrderItemData.images != null) {
            attachmentsList.addAll(workOrderItemData.images!!)
        }

        // Add documents in list
        if (workOrderItemData.documents != null) {
            // Documents become Image entries with image = false, so one attachment pager shows
            // both kinds. Images come first, then documents in list order.
            workOrderItemData.documents?.forEach {
                val image = Image()
                it.id?.also {
                    image.id = it
                }

                it.url?.also {
                    image.url = it
                }
                image.image = false
                attachmentsList.add(image)
            }
        }

        // The !! assertions rely on the binding null check at the top of this method.
        ViewUtil.showAttachmentPager(
            binding?.vpImages!!,
            binding?.indicator!!,
            attachmentsList,
            context as Context,
            childFragmentManager
        )

        ViewUtil.loadAvatarImage(
            workOrderItemData.author?.profileImg,
            workOrderItemData.author?.symbolName,
            binding?.toolbar?.ivAvatar!!,
            context as Context,
            binding?.toolbar?.progressBarAvatar!!
        )

        // Only an item with a messageKey has its server message replaced by the localized text
        // from getMessage.
        if (workOrderItemData.messageKey?.isNotEmpty() == true) {
            workOrderItemData.message = getMessage(
                workOrderItemData.messageKey,
                workOrderItemData.message,
                workOrderItemData.messageDynamicChars,
                workOrderItemData.messageDynamicTranslationList
            )
        }

        binding?.toolbar?.tvUserName?.text = workOrderItemData.author?.userDisplayName.toString()
        binding?.toolbar?.tvDate?.text = workOrderItemData.getDateInMMDDYYYSlashFormat(workOrderItemData.created)
        binding?.tvDescription?.also {
            it.displayExpandableText(workOrderItemData.description)
        }
        // A null status keeps the previous field value. setWorkOrderStatusData below switches on
        // this field, not on the item.
        workOrderItemData.workOrderStatus?.apply {
            workOrderStatus = this
        }
        workOrderItemData.amountDue?.also {
            binding?.tvAmountDue?.text = "${MathUtil.roundAndShowDouble(it.toDouble(), 2)} $"
        }
        workOrderItemData.amountPaid?.also {
            binding?.tvAmountPaid?.text = "${MathUtil.roundAndShowDouble(it.toDouble(), 2)} $"
        }
        // When the item lacks amountDue or amountPaid, the labels keep any earlier text, so each
        // row reflects the last known value.
        binding?.llAmountDue?.setVisible(binding?.tvAmountDue?.text?.toString()?.isNotEmpty() == true)
        binding?.llAmountPaid?.setVisible(binding?.tvAmountPaid?.text?.toString()?.isNotEmpty() == true)

        if (workOrderItemData.assignedUser?.id?.isNotEmpty() == true) {
            binding?.tvAssignedTo?.text = workOrderItemData.assignedUser?.userDisplayName
            binding?.llAssignedTo?.visible()
        }
        // With both an assigned user and an assigned group present, this branch runs second and
        // the group name plus the group indicator string is what remains shown.
        if (workOrderItemData.assignedGroup?.id?.isNotEmpty() == true) {
            binding?.tvAssignedTo?.text =
                "${workOrderItemData.assignedGroup?.name}${resources.getString(R.string.common_group_indicator)}"
            binding?.llAssignedTo?.visible()
        }
        // This final rule settles the row: it shows only if the label ended up with text, whatever
        // the visible() calls above did.
        binding?.llAssignedTo?.setVisible(!binding?.tvAssignedTo?.text.isNullOrEmpty())

        // The link appears only while the extra info block is collapsed. onClick expands the block
        // and hides the link.
        if (binding?.allInfoll?.visibility == View.GONE) {
            binding?.tvViewMoreInfo?.visible()
        }
        showResidentDetail(workOrderItemData)
        // Hands the item to the layout's data-binding variable for the fields bound in XML.
        binding?.workOrderItem = workOrderItemData

        // setApprovalStatus runs before setWorkOrderStatusData. Where both set the toolbar status
        // text or the Start button, the status-based values are the ones left on screen.
        setApprovalStatus(workOrderItemData)
        setWorkOrderStatusData(workOrderItemData)
        displayCustomWorkOrderQuestion(workOrderItemData)
        // Manage visibilities of tasks tab if tasks are disabled, etc.
        if (userType == 3) {
            // Staff: the tab pager is built on the first load, and later loads only push the new
            // data into its pages.
            initViewPagerAdapter(workOrderItemData)
        } else { // Resident
            // Resident path: the staff action buttons are hidden. Residents get the estimate
            // block, the rating for closed orders (status 3) and a single embedded tasks fragment
            // instead of the pager.
            binding?.actionButtonGroup?.gone()
            setEstimationSection(workOrderItemData)
            binding?.ratingGroup?.setVisible(workOrderItemData.workOrderStatus == 3)
            // The tasks child is created once. Later loads pass it the current status and the
            // permissionToEnter, havePet, estimateNeeded triple instead of recreating it.
            if (tasksFragmentForResident == null) {
                tasksFragmentForResident = TasksFragment.newInstance(
                    serviceId,
                    propertyId,
                    userType
                )
                tasksFragmentForResident?.let {
                    childFragmentManager.beginTransaction().replace(
                        R.id.fcViewTasks, it
                    ).commit()
                    // The activity-scoped task view model is set to no selected task when the
                    // child is first attached.
                    sharedTaskViewModel.setTaskItem(null)
                }
            } else {
                tasksFragmentForResident?.setTasks(
                    workOrderStatus = workOrderStatus,
                    workOrderData = Triple(
                        workOrderItemData.permissionToEnter,
                        workOrderItemData.havePet,
                        workOrderItemData.estimateNeeded
                    )
                )
            }

            // ratingGroup was just set from status 3, so this block runs only for closed orders.
            // The listener is set again on every load, replacing the previous one and capturing
            // this load's item.
            if (binding?.ratingGroup!!.isVisible()) {
                workOrderItemData.rating?.apply {
                    binding?.llServiceRaiting?.rating = this.toFloat()
                }
                observeAddRatingResponse()
                binding?.llServiceRaiting?.setOnRatingBarChangeListener { _, rating, _ ->
                    if (rating.toInt() == 0) {
                        // Zero stars is not accepted. The bar is pushed back to 1 before the send
                        // check, so the smallest value sent is 1.
                        binding?.llServiceRaiting?.rating = 1.0f // should always be one star
                    }

                    // Send the rating only when it differs from the saved one
                    val currentlySelectedRating = workOrderItemData.rating
                    // Compares the integer part of the bar. For example, a saved 4 and a new pick
                    // of 3 calls addRating(serviceId, 3.0). Picking 4 again, or 4.5 against a
                    // saved 4, sends nothing. With no saved rating, any pick is sent.
                    if (currentlySelectedRating == null || currentlySelectedRating != binding?.llServiceRaiting?.rating!!.toInt()) {
                        workOrderDetailViewModel.addRating(
                            serviceId,
                            binding?.llServiceRaiting?.rating!!
                        )
                    }
                }
            }
            // Residents see Approve and Decline only when the order is pending approval
            // (approvalStatus 1) and the "woapprove" feature exists in the local DB. This
            // overrides the visibility that setApprovalStatus chose.
            val isApproveDeclineWorkorderEnabled =
                workOrderItemData.approvalStatus == 1 && workOrderDetailViewModel.getFeatureBySlugFromDB(
                    "woapprove"
                ) != null
            binding?.btnApproveWO?.setVisible(isApproveDeclineWorkorderEnabled)
            binding?.btnDeclineWO?.setVisible(isApproveDeclineWorkorderEnabled)
        }
        // Flags the list for refresh through the activity-scoped view model. Setting
        // LiveData.value must happen on the main thread, and this code runs from observers and
        // view callbacks.
        sharedWorkOrderViewModel.workOrderListUpdate.value = true
        sharedWorkOrderViewModel.setWorkOrderItemData(workOrderItemData)
        // The status row shows only for a non-empty status. A null or empty status falls through
        // to run, which hides the row.
        workOrderItemData.yardi?.status?.takeIf { it.isNotEmpty() }?.let {
            binding?.apply {
                this.tvYardiStatusWorkorder.text = workOrderItemData.yardi?.status
                this.llYardiStatus.visible()
            }
        } ?: run {
            binding?.apply {
                llYardiStatus.gone()
            }
        }
    }

    private fun setWorkOrderCommentsVisibility() {
        // Reads the setting from dbHelper on each load, not from the initUi snapshot. When
        // comments are disabled, the label, container and input block are hidden, and a comments
        // child that already exists stays attached.
        if (dbHelper.getValidateSettingPropertyData()
            ?.enableWorkOrderComments == true
        ) {
            initTaskCommentFragment(serviceId)
        } else {
            binding?.tvComments?.gone()
            binding?.fcViewComment?.gone()
            binding?.commentLayout?.clCommentBlock?.gone()
        }
    }

    private fun setWorkOrderIdAndYardiWorkOrderId(workOrderItemData: WorkOrderItemData) {
        binding ?: return
        val isYardiProperty = dbHelper.isYardiProperty

        // Cases, where a null hideRiseWorkOrderIDForResident counts as false. Yardi property,
        // resident, flag true: only llYardiWorkOrderId. Resident, flag false: llWorkOrderId, with
        // the yardi row untouched. Staff, flag true: both rows. Staff, flag false: only
        // llWorkOrderId. Non-yardi property: llWorkOrderId only when workOrderId is non-empty.
        if (isYardiProperty) {
            if (dataManager.isResident) {
                dbHelper.validateSettingPropertyData
                    ?.hideRiseWorkOrderIDForResident
                    ?.takeIf { it }
                    ?.let {
                        binding?.apply {
                            llYardiWorkOrderId.visible()
                            llWorkOrderId.gone()
                        }
                    }
                    ?: run {
                        binding?.apply {
                            llWorkOrderId.visible()
                        }
                    }
            } else {
                dbHelper.validateSettingPropertyData
                    ?.hideRiseWorkOrderIDForResident
                    ?.takeIf { it }
                    ?.let {
                        binding?.apply {
                            llYardiWorkOrderId.visible()
                            llWorkOrderId.visible()
                        }
                    }
                    ?: run {
                        binding?.apply {
                            llWorkOrderId.visible()
                            llYardiWorkOrderId.gone()
                        }
                    }
            }
        } else if (workOrderItemData.workOrderId?.isNotEmpty() == true) {
            binding?.llWorkOrderId?.visible()
        } else {
            binding?.llWorkOrderId?.gone()
        }
    }

    private fun observeAddRatingResponse() {
        // setDetailsData calls this on every load, so an observer is added only when none is
        // active. hasActiveObservers counts only observers whose owner is at least started.
        // Successful responses are ignored here.
        if (!workOrderDetailViewModel.addRatingEvent.hasActiveObservers()) {
            workOrderDetailViewModel.addRatingEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Failure -> {
                        displayError(it.exception.message)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun setEstimationSection(workOrderItemData: WorkOrderItemData) {
        // Only the first estimation entry is used. A null or empty list leaves the estimate block
        // as it was.
        val data = workOrderItemData.estimation
        if (data?.isNotEmpty() == true) {
            binding ?: return
            binding?.rlEstimate?.visible()
            // This local holds the estimate's accepted code and shadows the field of the same
            // name. Codes 2 and 1 set the label and hide the buttons, 0 hides the whole block, and
            // any other value leaves the block visible with the buttons untouched.
            val workOrderStatus = data.first()?.accepted
            when (workOrderStatus) {
                2 -> { // rejected
                    binding?.tvEstimateStatus?.text = resources.getString(R.string.workorder_estimate_rejected)
                    binding?.btnApprove?.gone()
                    binding?.btnDecline?.gone()
                }

                1 -> { // accepted
                    binding?.tvEstimateStatus?.text = resources.getString(R.string.common_accepted)
                    binding?.btnApprove?.gone()
                    binding?.btnDecline?.gone()
                }

                0 -> { // recent/new
                    binding?.rlEstimate?.gone()
                }
            }
            // The values are filled even when the block was hidden for code 0. Newlines in the
            // notes are flattened to spaces so the text stays on one line.
            binding?.tvHours?.text = " " + data.first()?.hours
            binding?.tvParts?.text = " " + data.first()?.parts
            binding?.tvTaskDescription?.text = " ${data.first()?.notes?.replace("\n", " ")}"

            binding?.tvCost?.text = "$ " + data.first()?.cost

            binding?.tvPartsLabel?.text = Utils.getStringLabelWithColon(context, R.string.workorder_parts)
            binding?.tvHoursLabel?.text = Utils.getStringLabelWithColon(context, R.string.common_hours)
            binding?.tvTaskDetails?.text = Utils.getStringLabelWithColon(context, R.string.workorder_task_details)
            binding?.tvCostLabel?.text = Utils.getStringLabelWithColon(context, R.string.common_cost)

            // When the estimate block is visible, the service rating label is constrained below
            // it. requestLayout applies the changed constraint.
            if (binding?.rlEstimate!!.isVisible()) {
                val lp = binding?.tvServiceRaiting?.layoutParams as ConstraintLayout.LayoutParams
                lp.topToBottom = binding?.rlEstimate!!.id
                binding?.tvServiceRaiting?.requestLayout()
            }
        }
    }

    private fun showResidentDetail(it: WorkOrderItemData) {
        try {
            // Only resident-facing orders show resident details, taken from the first notifyUsers
            // entry. first() throws on an empty list, and the catch then prints the trace and
            // leaves the rows as they were. The phone row appears only for a non-null phoneNumber.
            if (it.residentFacing == true) {
                binding?.apply {
                    it.notifyUsers?.first()?.apply {
                        tvResidentName.text = " ${getUserDisplayName()}"
                        tvResidentNameLabel.text = String.format(
                            context?.resources?.getString(R.string.common_resident_s_name)
                                .toString(),
                            BaseUtil.getResidentString(context)
                        )
                        llResidentName.visible()

                        if (phoneNumber != null) {
                            tvWorkOrderResidentPhoneNumber.text = String.format(
                                getString(R.string.common_resident_phone_number),
                                BaseUtil.getResidentString(context)
                            )
                            tvResidentPhoneNumber.text = " $phoneNumber"
                            llResidentNumber.visible()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setApprovalStatus(workOrderItemData: WorkOrderItemData) {
        binding ?: return
        context ?: return

        // Codes: 1 is pending or new, 2 approved, 3 declined. Any other value changes no text or
        // buttons, but the row visibility at the end still applies.
        when (workOrderItemData.approvalStatus) {
            1 -> { // pending/new
                // only in case is Approve work order setting enabled
                if (validateSettingPropertyData?.approveWorkorderEnable == true) {
                    binding?.tvApprovalStatus?.let {
                        it.text = resources.getString(R.string.common_pending)
                        val color = ContextCompat.getColor(context as Context, R.color.yellow)
                        it.setTextColor(color)
                    }

                    binding?.toolbar?.tvStatus?.let {
                        it.text = resources.getString(R.string.common_pending)
                        val color = ContextCompat.getColor(context as Context, R.color.yellow)
                        it.setTextColor(color)
                    }
                    binding?.btnApproveWO?.visible()
                    binding?.btnDeclineWO?.visible()
                    binding?.btnStartWorkorder?.gone()
                } else {
                    // With approval disabled, a pending item shows "pending" in red in the toolbar
                    // only and offers Start instead of Approve and Decline.
                    binding?.toolbar?.tvStatus?.let {
                        it.text = resources.getString(R.string.common_pending)
                        val color = ContextCompat.getColor(context as Context, R.color.red)
                        it.setTextColor(color)
                    }
                    binding?.btnApproveWO?.gone()
                    binding?.btnDeclineWO?.gone()
                    binding?.btnStartWorkorder?.visible()
                }
            }

            2 -> { // approved
                binding?.btnApproveWO?.gone()
                binding?.btnDeclineWO?.gone()
                binding?.tvApprovalStatus?.let {
                    it.text = resources.getString(R.string.common_approved)
                    val color = ContextCompat.getColor(context as Context, R.color.green)
                    it.setTextColor(color)
                }
            }

            3 -> { // declined
                binding?.btnApproveWO?.gone()
                binding?.btnDeclineWO?.gone()
                binding?.tvApprovalStatus?.let {
                    it.text = resources.getString(R.string.common_declined)
                    val color = ContextCompat.getColor(context as Context, R.color.red)
                    it.setTextColor(color)
                }
            }
        }
        // The row is shown only when the approve setting is on, whatever the code. A null snapshot
        // hides it.
        binding?.llApprovalStatus?.setVisible(validateSettingPropertyData?.approveWorkorderEnable == true)
    }

    private fun setWorkOrderStatusData(workOrderItemData: WorkOrderItemData) {
        binding ?: return
        context ?: return

        // Status codes: 1 new, 2 in progress, 3 closed, 4 completed; 0 or any other value touches
        // nothing. Each branch switches only some buttons, so visibilities from an earlier load
        // persist where a branch leaves them alone.
        when (workOrderStatus) {
            1 -> { // recent/new
                isOpenedWorkOrder = false
                binding?.toolbar?.tvStatus?.let {
                    it.text = resources.getString(R.string.common_pending)
                    val color = ContextCompat.getColor(context as Context, R.color.yellow)
                    it.setTextColor(color)
                }
                binding?.tvStatusWorkorder?.let {
                    it.text = resources.getString(R.string.common_pending)
                    val color = ContextCompat.getColor(context as Context, R.color.yellow)
                    it.setTextColor(color)
                }

                binding?.btnStartWorkorder?.visible()
                // Edit appears when getFeatureBySlugFromDB with its default slug returns a
                // feature; otherwise Edit's visibility is left unchanged.
                if (workOrderDetailViewModel.getFeatureBySlugFromDB() != null)
                    binding?.btnEditWorkorder?.visible()
            }

            2 -> { // in progress
                isOpenedWorkOrder = true
                binding?.btnReopenWorkorder?.gone()
                binding?.llClosingNote?.gone()
                binding?.llStartedBy?.visible()
                binding?.llStartedDate?.visible()
                binding?.toolbar?.tvStatus?.let {
                    it.text = resources.getString(R.string.common_in_progress)
                    var color = ContextCompat.getColor(context as Context, R.color.yellow)
                    it.setTextColor(color)
                }
                binding?.tvStatusWorkorder?.let {
                    it.text = resources.getString(R.string.common_in_progress)
                    val color = ContextCompat.getColor(context as Context, R.color.yellow)
                    it.setTextColor(color)
                }

                // A true isCompleteWorkOrderEnabled shows Complete, while false or a missing value
                // shows Close. This branch never leaves both visible.
                if (workOrderItemData.propertyData?.isCompleteWorkOrderEnabled == true) {
                    binding?.btnCompleteWorkorder?.visible()
                    binding?.btnCloseWorkorder?.gone()
                } else if (workOrderItemData.propertyData?.isCompleteWorkOrderEnabled == false) {
                    binding?.btnCloseWorkorder?.visible()
                    binding?.btnCompleteWorkorder?.gone()
                } else {
                    binding?.btnCompleteWorkorder?.gone()
                    binding?.btnCloseWorkorder?.visible()
                }
                binding?.btnStartWorkorder?.gone()
                if (workOrderDetailViewModel.getFeatureBySlugFromDB() != null)
                    binding?.btnEditWorkorder?.visible()
                // binding was checked at the top, so the !! holds. The report button depends only
                // on the settings snapshot.
                applyPaymentReportVisibility(binding!!)
            }

            3 -> { // close
                isOpenedWorkOrder = false
                binding?.btnEditWorkorder?.gone()
                binding?.btnCloseWorkorder?.gone()
                binding?.btnStartWorkorder?.gone()
                binding?.btnReopenWorkorder?.visible()
                binding?.toolbar?.tvStatus?.let {
                    it.text = resources.getString(R.string.common_closed)
                    var color = ContextCompat.getColor(context as Context, R.color.green)
                    it.setTextColor(color)
                }
                binding?.tvStatusWorkorder?.let {
                    it.text = resources.getString(R.string.common_closed)
                    val color = ContextCompat.getColor(context as Context, R.color.green)
                    it.setTextColor(color)
                }
                applyPaymentReportVisibility(binding!!)

                // The closing note row appears only for a non-empty note. Status 2 hides this row.
                if (workOrderItemData.closureNote?.isNotEmpty() == true) {
                    binding?.tvClosingNote?.text = " ${workOrderItemData.closureNote}"
                    binding?.llClosingNote?.visible()
                }
            }

            // Completed orders keep both Close and Reopen while hiding Complete and Start.
            4 -> { // completed
                isOpenedWorkOrder = true
                binding?.apply {
                    llStartedBy.visible()
                    llStartedDate.visible()

                    this.btnCloseWorkorder.visible()
                    this.btnReopenWorkorder.visible()
                    this.btnCompleteWorkorder.gone()
                    this.btnStartWorkorder.gone()

                    toolbar.tvStatus.let {
                        it.text = resources.getString(R.string.common_completed)
                        val color = ContextCompat.getColor(context as Context, R.color.greenTheme)
                        it.setTextColor(color)
                    }
                    this.tvStatusWorkorder.let {
                        it.text = resources.getString(R.string.common_completed)
                        val color = ContextCompat.getColor(context as Context, R.color.greenTheme)
                        it.setTextColor(color)
                    }
                }
                if (workOrderDetailViewModel.getFeatureBySlugFromDB() != null)
                    binding?.btnEditWorkorder?.visible()
                applyPaymentReportVisibility(binding!!)
            }
        }
    }

    private fun applyPaymentReportVisibility(binding: FragmentWorkOrderDetailBinding) {
        // A null snapshot returns early and leaves the button as it was. Otherwise the button
        // shows when either setting equals 2, the same test showDialogCloseOrder uses to choose
        // between a dialog and closing at once.
        val propertyData = validateSettingPropertyData ?: return
        binding.btnPaymentReport.setVisible(
            propertyData.showWoAmountFieldsTo == 2 || propertyData.showWoClosingNotesTo == 2
        )
    }

    private fun initViewPagerAdapter(workOrderItemData: WorkOrderItemData?) {
        binding ?: return
        // Don't re-init adapter in case it's already initialized
        if (viewPagerAdapter != null) {
            // Reuse path: the adapter is created once per fragment. Later loads hand each existing
            // page the new status, permissions triple, materials or labors, hide the progress and
            // return without rebuilding the tabs.
            viewPagerAdapter?.fragments?.forEach { fragment ->
                when (fragment) {
                    is TasksFragment -> {
                        fragment.setTasks(
                            workOrderStatus = workOrderStatus,
                            workOrderData = Triple(
                                workOrderItemData?.permissionToEnter,
                                workOrderItemData?.havePet,
                                workOrderItemData?.estimateNeeded
                            )
                        )
                    }

                    is MaterialsFragment -> {
                        fragment.updateList(workOrderItemData?.materials, workOrderStatus)
                    }

                    is LaborsFragment -> {
                        fragment.updateList(workOrderItemData?.labors, workOrderStatus)
                    }
                }
            }
            hideProgress()
            return
        }
        val context = context ?: return
        viewPagerAdapter = DetailsViewPagerAdapter(childFragmentManager, context)
        // Skip the tasks tab when tasks are disabled for an open work order that already has a starter
        if (workOrderItemData?.enableTasks == true ||
            workOrderItemData?.workOrderStatus != 1 ||
            workOrderItemData?.startedById.isNullOrEmpty()
        ) {
            // For example, enableTasks false, status 1 and a non-empty startedById skips this
            // page, while the same item with status 2 keeps it. When skipped, materials becomes
            // page 0 and labors page 1, which shifts the indexes used elsewhere.
            val fragment = TasksFragment.newInstance(
                serviceId,
                propertyId, userType
            )
            viewPagerAdapter?.addFragment(fragment)
            sharedTaskViewModel.setTaskItem(null)
        } else {
            hideProgress()
        }

        // Add fragment of Materials
        val materialsFragment = MaterialsFragment.newInstance(
            serviceId,
            workOrderStatus,
            propertyId
        )
        viewPagerAdapter?.addFragment(materialsFragment)
        // Each list is pushed right after the page is created, before the pager attaches the
        // pages.
        materialsFragment.updateList(workOrderItemData?.materials, workOrderStatus)

        // Add fragment of labors
        val laborsFragment = LaborsFragment.newInstance(
            serviceId,
            workOrderStatus,
            propertyId
        )
        laborsFragment.updateList(workOrderItemData?.labors, workOrderStatus)
        viewPagerAdapter?.addFragment(laborsFragment)

        binding!!.apply {
            viewPager.adapter = viewPagerAdapter
            // Keeps pages within 3 positions of the current one alive, which covers every page.
            // The lists that calculateAmountDue and isActiveTasksExists read therefore survive tab
            // switches.
            viewPager.offscreenPageLimit = 3
            tlTabs.setupWithViewPager(viewPager)
            tlTabs.setTabTextColors(
                ContextCompat.getColor(context, R.color.inactiveTabTextColor),
                ContextCompat.getColor(context, R.color.activeTabTextColor)
            )
            tabLayoutGroup.visible()
        }
    }

    fun getTaskDetails(numberOfPages: Int?) {
        if (checkConnection(context)) {
            // numberOfPages is passed straight to the view model. Staff use page 0, which as?
            // turns into null when that page is not a TasksFragment; residents use the embedded
            // child.
            val tasksFragment = if (userType == 3) {
                viewPagerAdapter?.getFragment(0) as? TasksFragment
            } else {
                tasksFragmentForResident
            }

            workOrderDetailViewModel.taskListEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {

                        // handled is null when the response carries no results list, and the group
                        // visibility is then left as it is.
                        val handled = it.data.taskListResponseData?.results?.let { results ->
                            val workOrderPermissions = Triple(
                                workOrderItemData?.permissionToEnter,
                                workOrderItemData?.havePet,
                                workOrderItemData?.estimateNeeded
                            )
                            if (userType == 3) {
                                tasksFragment?.setTasks(
                                    results,
                                    this@WorkOrderDetailFragment.workOrderStatus,
                                    workOrderPermissions
                                )
                            } else {
                                binding?.apply {
                                    // For residents, once the tasks group is shown it stays shown:
                                    // a non-empty page makes it visible and an empty page keeps
                                    // its current state. The comments label is then constrained
                                    // below the tasks container.
                                    taskLayoutGroup.setVisible(results.isNotEmpty() || taskLayoutGroup.isVisible())
                                    tasksFragmentForResident?.setTasks(
                                        results,
                                        this@WorkOrderDetailFragment.workOrderStatus,
                                        workOrderPermissions
                                    )
                                    (tvComments.layoutParams as ConstraintLayout.LayoutParams).also { lp ->
                                        lp.topToBottom = fcViewTasks.id
                                        tvComments.requestLayout()
                                    }
                                }
                            }
                        }
                        if (handled == null) {
                            binding?.taskLayoutGroup?.let { group ->
                                group.setVisible(group.isVisible())
                            }
                        }
                        hideProgress()
                    }

                    is Result.Failure -> {
                        hideProgress()
                        it.exception.message?.let { it1 ->
                            toast(it1)
                        }
                    }

                    is Result.Loading -> {
                        // Loading sets the tasks page's loading item flag instead of the
                        // full-screen progress.
                        tasksFragment?.loadingItem?.showLoading = true
                    }
                }
            }

            workOrderDetailViewModel.getTaskList(
                serviceId,
                propertyId, numberOfPages, userType
            )
        } else {
            // Unlike getWorkOrderDetails, an offline state here shows the offline message.
            displayError(resources.getString(R.string.common_offline))
        }
    }

    private fun displayCustomWorkOrderQuestion(workOrderItemData: WorkOrderItemData) {
        binding ?: return
        workOrderItemData.customWorkOrdersQuestions?.let {
            val context = context ?: return
            // An empty question list leaves the list as it was. A non-empty one gets a new adapter
            // on every load, told whether the viewer is a resident.
            if (it.size > 0) {
                binding!!.rvCustomQuestion.visible()
                val questionAdapter = QuestionAnswerAdapter(context, dataManager.isResident, it)
                binding!!.rvCustomQuestion.layoutManager = WrapContentLinearLayoutManager(context)
                binding!!.rvCustomQuestion.adapter = questionAdapter
            }
        }
    }

    // OnClick action handler method
    override fun onClick(v: View?) {
        v ?: return
        binding ?: return
        // The branch ids come from the binding, which was checked non-null above.
        when (v.id) {
            binding?.tvViewMoreInfo?.id -> {
                binding?.allInfoll?.visible()
                binding?.tvViewMoreInfo?.gone()
                // The problem row belongs to the expanded section only for catSlug "nwo".
                if (workOrderItemData?.catSlug == "nwo") {
                    binding?.llProblem?.visible()
                }
            }

            binding?.btnReopenWorkorder?.id, binding?.btnStartWorkorder?.id -> {
                // One dialog serves both buttons; the flag says whether Reopen was pressed.
                showDialogStartReOpenWorkorder(v.id == binding?.btnReopenWorkorder?.id!!)
            }

            binding?.btnCompleteWorkorder?.id, binding?.btnCloseWorkorder?.id -> {
                // Closing or completing is refused while any task on page 0 is not closed. See
                // isActiveTasksExists for when no tasks are seen.
                if (isActiveTasksExists()) {
                    displayError(resources.getString(R.string.workorder_closing_validation))
                } else {
                    if (v.id == binding?.btnCloseWorkorder?.id) {
                        showDialogCloseOrder()
                    } else {
                        completeWorkOrder()
                    }
                }
            }

            binding?.btnEditWorkorder?.id -> {
                // The current item is published to the shared view model before navigating. The
                // bundle carries this screen's ids, and resident_id is copied only if this screen
                // received one.
                sharedWorkOrderViewModel.setWorkOrderItemData(workOrderItemData)
                val bundle = Bundle()
                bundle.putString("service_id", serviceId)
                bundle.putString("property_id", propertyId)
                arguments?.getString("resident_id")?.apply {
                    bundle.putString("resident_id", this)
                }
                bundle.putString("unit_id_extra", workOrderItemData?.unit?.id)
                bundle.putBoolean("add_edit_item", true)
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putString("title", resources.getString(R.string.workorder_edit))
                bundle.putBoolean("isDefaultToolbarVisible", true)
                bundle.putBoolean("isDisplaySendIcon", true)
                bundle.putBoolean("isVisibleBottomTabs", false)
                if (workOrderItemData?.catSlug == "nwo") {
                    bundle.putBoolean("isDisplayAttachmentIcon", true)
                }
                val activeMenu = HandleBackStack.getActiveMenu()
                // catSlug "nwo" opens the normal editor, with the attachment icon flag set. Any
                // other slug opens the emergency editor. The normal instance is always built, and
                // takeIf discards it when the slug differs.
                val fragmentToOpen = AddEditNormalWorkOrderFragment.newInstance(bundle)
                    .takeIf { workOrderItemData?.catSlug == "nwo" }
                HandleBackStack.addFragmentAndBackStack(
                    activeMenu,
                    fragmentToOpen ?: AddEditEmergencyWorkOrderFragment.newInstance(bundle)
                )
            }
            binding?.btnApproveWO?.id -> {
                context?.let {
                    it.alert(
                        resources.getString(R.string.workorder_approve_confirmation)
                    ) {
                        yesButton {
                            // Approval needs a confirmation. Declining goes through
                            // showDialogDeclineWO, which requires a reason.
                            approveDeclineWO(true, "")
                        }
                        noButton { }
                    }.show()
                }
            }

            binding?.btnDeclineWO?.id -> {
                showDialogDeclineWO()
            }

            binding?.btnPaymentReport?.id, binding?.ivEditPayments?.id -> {
                // Payment edits are blocked for closed (3) and completed (4) orders with a status
                // message. Other statuses open the close dialog in payment-report mode, which
                // leaves closureType unset.
                if (workOrderItemData?.workOrderStatus == 3 || workOrderItemData?.workOrderStatus == 4) {
                    val statusMsg = when (workOrderItemData?.workOrderStatus) {
                        3 -> resources.getString(R.string.common_closed)
                        4 -> resources.getString(R.string.workorder_is_not_in_progress)
                        else -> ""
                    }
                    if (statusMsg.isNotEmpty()) {
                        displayError(statusMsg)
                    }
                } else {
                    showDialogCloseOrder(true)
                }
            }
        }
    }

    // show dialog for decline work order
    private fun showDialogDeclineWO() {
        // The dialog stays open until a reason is entered. Whitespace counts as text because only
        // isNullOrEmpty is checked.
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_decline_wo, nullParent)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialogView.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.btnSave).setOnClickListener {
            if (dialogView.findViewById<EditText>(R.id.etReason).text.isNullOrEmpty()) {
                displayError(resources.getString(R.string.reservation_cancellation_reason))
            } else {
                // Dismisses first, then hides the keyboard, then sends the decline with the reason
                // read at this moment. The host activity must be a BaseActivity, or the cast
                // throws.
                dialog.dismiss()
                // Hide possible opened keyboard
                (activity as BaseActivity).hideKeyboard()
                approveDeclineWO(false, dialogView.findViewById<EditText>(R.id.etReason).text.toString())
            }
        }
        dialog.show()
    }

    // Do approve and decline of work order
    fun approveDeclineWO(
        isApprove: Boolean = true,
        woDeclineReason: String = "",
    ) {
        // Public with defaults, so a bare call approves. A null item id is passed to the view
        // model unchanged.
        if (isApprove) {
            workOrderDetailViewModel.approveWorkOrder(workOrderItemData?.id)
        } else {
            workOrderDetailViewModel.declineWorkOrder(
                workOrderItemData?.id,
                woDeclineReason
            )
        }
    }

    private fun showDialogCloseOrder(isPaymentReport: Boolean = false) {
        // When neither setting equals 2, including a null snapshot, the order is closed at once
        // with no dialog and no request body, regardless of isPaymentReport.
        if (validateSettingPropertyData?.showWoAmountFieldsTo != 2 &&
            validateSettingPropertyData?.showWoClosingNotesTo != 2
        ) {
            workOrderDetailViewModel.closeWorkOrder(workOrderItemData)
            return
        }
        val dialogBuilder = AlertDialog.Builder(context)
        val dialogBinding: DialogCloseOrderBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_close_order,
            nullParent,
            false
        )
        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        // The settings and updateCloseRequest go to the dialog's data binding. onSaveCloseOrder
        // validates and sends this same request object.
        dialogBinding.propertyData = validateSettingPropertyData

        // The amount-due field is prefilled from the locally summed billable costs, while the
        // request starts from the item's stored amountDue, amountPaid and closureNote. Both amount
        // sources go through MathUtil.roundToDigit.
        dialogBinding.etAmountDue.setText(MathUtil.roundToDigit(amountDue))
        val updateCloseRequest = WorkorderEmergencyUpdateCloseRequest()
        workOrderItemData?.apply {
            this.closureNote?.let {
                updateCloseRequest.closureNote = it
            }
            this.amountPaid?.let {
                updateCloseRequest.amountPaid = MathUtil.roundToDigit(it)
            }
            this.amountDue?.let {
                updateCloseRequest.amountDue = MathUtil.roundToDigit(it)
            }
        }
        dialogBinding.updateCloseRequest = updateCloseRequest
        dialogBinding.cancelConfirm.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.saveConfirm.setOnClickListener {
            onSaveCloseOrder(
                isPaymentReport,
                updateCloseRequest,
                dialog
            )
        }

        dialog.show()
        // Attaches a keyboard listener to the activity each time the dialog opens. It shows
        // fakeViewClose while the keyboard is up.
        KeyboardUtils.addKeyboardToggleListener(activity) { isKeyboardShow ->
            if (isKeyboardShow) {
                dialogBinding.fakeViewClose.visible()
            } else {
                dialogBinding.fakeViewClose.gone()
            }
        }
    }

    private fun onSaveCloseOrder(
        isPaymentReport: Boolean,
        updateCloseRequest: WorkorderEmergencyUpdateCloseRequest,
        dialog: AlertDialog
    ) {
        // closureType "add" marks a real close; payment-report saves leave it unset.
        if (!isPaymentReport) {
            updateCloseRequest.closureType = "add"
        }

        if (validateSettingPropertyData?.showWoAmountFieldsTo == 2) {
            // When amount fields are set to 2, both values must be non-empty and not a lone ".".
            // For example, due "12.5" with paid "." is rejected, while due "12.5" with paid "0"
            // passes. The dialog stays open on rejection.
            if (updateCloseRequest.amountDue.isNullOrEmpty() ||
                updateCloseRequest.amountPaid.isNullOrEmpty() ||
                updateCloseRequest.amountPaid == "." ||
                updateCloseRequest.amountDue == "."
            ) {
                displayError(resources.getString(R.string.common_field_validator))
                return
            }
        }

        // When closing notes are set to 2, a null or empty note is rejected with the same field
        // message.
        if (validateSettingPropertyData?.showWoClosingNotesTo == 2) {
            if (updateCloseRequest.closureNote.isNullOrEmpty()) {
                displayError(resources.getString(R.string.common_field_validator))
                return
            }
        }
        dialog.dismiss()
        // Hide possible opened keyboard
        (activity as BaseActivity).hideKeyboard()
        // Payment-report mode sends the amounts and note as a payment update. Otherwise the close
        // request is sent with the filled body.
        if (isPaymentReport) {
            workOrderDetailViewModel.paymentReportUpdate(workOrderItemData, updateCloseRequest)
        } else {
            workOrderDetailViewModel.closeWorkOrder(workOrderItemData, updateCloseRequest)
        }
    }

    private fun completeWorkOrder() {
        if (checkConnection(context)) {
            // The item id may be null and is passed on as it is.
            workOrderDetailViewModel.completeWorkOrder(workOrderItemData?.id)
        } else {
            displayError(resources.getString(R.string.common_offline))
        }
    }

    private fun isActiveTasksExists(): Boolean {
        // A task is active when isClosed is false. If page 0 is not a TasksFragment (tasks page
        // skipped, or no pager in resident mode) or holds no tasks, nothing blocks closing. For
        // example, tasks [closed, open] gives true.
        val fragment = viewPagerAdapter?.getFragment(0)
        if (fragment is TasksFragment) {
            val tasks = fragment.tasks
            if (tasks.isNullOrEmpty()) {
                return false
            }

            // check is there any active task or not
            tasks.forEach {
                if (!it.isClosed) {
                    return true
                }
            }
        }
        return false
    }

    private fun showDialogStartReOpenWorkorder(isReopenCall: Boolean) {
        // Start text: when the assignee is the current user, the ask-accept text. Otherwise the
        // ask-accept text if the assigned group's user list contains the current user, and the
        // accept text when it does not or when there is no list.
        val message = when {
            workOrderItemData?.assignedTo != dataManager.userId -> {
                workOrderItemData?.assignedGroup?.associatedUsersList?.contains(dataManager.userId)?.let {
                    if (!it) {
                        resources.getString(R.string.workorder_accept_question)
                    } else {
                        resources.getString(R.string.workorder_ask_accept_question)
                    }
                } ?: resources.getString(R.string.workorder_accept_question)
            }

            else -> {
                resources.getString(R.string.workorder_ask_accept_question)
            }
        }
        val messageForReopen = if (isReopenCall) {
            resources.getString(R.string.workorder_reopen_validation)
        } else {
            message
        }

        context?.let {
            it.alert(messageForReopen) {
                // Both branches make the same call; the reopen flag passed to the view model is
                // what separates start from reopen.
                yesButton {
                    if (isReopenCall) {
                        workOrderDetailViewModel.startWorkOrder(workOrderItemData, isReopenCall)
                    } else {
                        workOrderDetailViewModel.startWorkOrder(workOrderItemData, isReopenCall)
                    }
                }
                noButton {}
            }.show()
        }
    }

    private fun showAlertDialog(alertText: String, title: String) {
        context?.let {
            it.alert(alertText, title) {
                // OK requests the details again, so the screen reloads after the user acknowledges
                // the server message.
                positiveButton(R.string.common_ok) {
                    workOrderDetailViewModel.getWorkOrderDetails(serviceId)
                }
            }.show()
        }
    }

    private fun getMessage(messageKey: String?, message: String?, messageDynamicChars: RealmList<String>?, translationList: RealmList<DynamicTranslation>?): String? {
        // Called with both lists before any key check. Keys are compared lowercased in
        // LocaleHelper.appLocale. Keys without placeholders map to fixed local strings, and a null
        // context yields null.
        Utils.fetchUpdatedDynamicChars(messageDynamicChars, translationList)
        return when (messageKey?.lowercase(LocaleHelper.appLocale)) {
            "workorder_normal_created_message" -> {
                // The local template is used only when BaseUtil.isMessageDynamicCharExist accepts
                // the list for the needed count (1 here, 2 for the "for" variant). Otherwise the
                // server message is kept.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.workorder_normal_created_message,
                        messageDynamicChars?.get(0)
                    )
                } else {
                    message
                }
            }

            "workorder_closed_service_help_message" -> {
                context?.resources?.getString(R.string.workorder_closed_service_help_message)
            }

            "workorder_reopened_message" -> {
                context?.resources?.getString(R.string.workorder_reopened_message)
            }

            "workorder_completed_message" -> {
                context?.resources?.getString(R.string.workorder_completed_message)
            }

            "workorder_accepted_message" -> {
                context?.resources?.getString(R.string.workorder_accepted_message)
            }

            "workorder_closed_message" -> {
                context?.resources?.getString(R.string.workorder_closed_message)
            }

            "workorder_payment_updated_message" -> {
                context?.resources?.getString(R.string.workorder_payment_updated_message)
            }

            "workorder_normal_created_for_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    context?.resources?.getString(
                        R.string.workorder_normal_created_for_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                } else {
                    message
                }
            }

            else -> {
                // Unknown or null keys fall back to the server message.
                message
            }
        }
    }

    companion object {
        // static method to create fragment
        fun newInstance(bundle: Bundle): WorkOrderDetailFragment {
            // Arguments this fragment reads are service_id, property_id, is_add_new_item and
            // resident_id.
            val fragment = WorkOrderDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
