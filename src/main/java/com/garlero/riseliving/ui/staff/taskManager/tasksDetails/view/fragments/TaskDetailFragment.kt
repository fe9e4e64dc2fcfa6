/*
 * Shows one staff task in detail. The task is loaded by id through TaskDetailsViewModel, or taken
 * from the activity-scoped SharedTaskViewModel when there is no connection, and setDetailsData
 * writes it into the data-bound layout. Buttons open the complete, edit-entry and edit screens on
 * the active back stack, or open confirmation dialogs that lead to accept, close or delete
 * requests. Each request's LiveData is observed with viewLifecycleOwner, and its Loading, Success
 * and Failure states drive the progress bar, the layout and the toasts. Successful changes are
 * written back to SharedTaskViewModel, whose updateTasksDetailEvent also makes this screen reload
 * itself.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTaskDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.MeterReading
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.AddEditTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.completeTask.view.CompleteTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ImageSliderListAdapter
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import io.realm.RealmList
import org.jetbrains.anko.alert

class TaskDetailFragment : BaseFragmentWithComment(), View.OnClickListener {

    /**
     * Created on the first successful load and then kept, so later reloads reuse the same child
     * comments screen instead of replacing it.
     */
    private var taskCommentsFragment: CommentsFragment? = null
    /**
     * Last task shown by setDetailsData or returned by an accept, which is also the task that
     * onClick hands to the complete and edit screens; while it is null those buttons do nothing.
     */
    private var taskDetails: ResultTasks? = null
    /**
     * Nullable so every UI step is skipped quietly when it runs before onCreateView or after the
     * view is gone.
     */
    internal var binding: FragmentTaskDetailsBinding? = null
    internal val taskDetailViewModel by viewModels<TaskDetailsViewModel>()
    /**
     * Read from the "property_id" argument and only passed on in the bundles of the screens opened
     * from here.
     */
    private var propertyId = ""
    /**
     * Set once a delete succeeds, so the updateTasksDetailEvent that the delete itself posts does
     * not trigger a reload of a task that no longer exists.
     */
    private var isTaskDeleted = false

    /**
     * Read from the "service_id" argument in initUi and used for every request made from this
     * screen.
     */
    internal var taskId = ""

    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentTaskDetailsBinding>(inflater, R.layout.fragment_task_details, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initComments()
        onContentLoadStart()
        // Keeps the comment counter label in step with the count published by the shared comment
        // view model.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) {
            setCommentCount(it)
        }
        sharedTaskViewModel.updateTasksDetailEvent.observe(viewLifecycleOwner) {
            // The event fires after this screen's own close or delete and also from other screens;
            // any change other than a delete triggers a full reload.
            if (!isTaskDeleted) {
                onContentLoadStart()
            }
        }
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getTaskDetails()
    }

    fun getTaskDetails() {
        // Registers the result observer before the request starts, so the Loading state it emits
        // is seen.
        observeTaskDetailResponse()
        if (checkConnection(context)) {
            taskDetailViewModel.getDetails(taskId)
        } else {
            // With no connection, shows the task kept in the shared view model by the list or by
            // earlier actions here; if that is null, setDetailsData does nothing and the screen
            // stays in its loading state.
            setDetailsData(sharedTaskViewModel.taskItem)
        }
    }

    override fun scrollToView() {
        scrollToCommentBlock()
    }

    override fun scrollToCommentBlock() {
        // Both blocks are posted so that they run after layout, when the y positions used below
        // are measured.
        binding?.nestedScroll?.post {
            binding?.commentLayout?.clCommentBlock?.post {
                // Target is the comment block's top plus the y of the recycler child at index
                // dataListSize; getChildAt returns null for an index past the last child, which
                // leaves the offset at 0.
                val scrollY = binding?.commentLayout?.clCommentBlock?.let { commentBlock ->
                    commentBlock.y.toInt() + (taskCommentsFragment?.recyclerView?.getChildAt(taskCommentsFragment?.dataListSize ?: 0)?.y?.toInt() ?: 0)
                } ?: 0
                binding?.nestedScroll?.smoothScrollTo(0, scrollY)
            }
        }
        // Queues a jump to the very bottom of the scroll view as well.
        binding?.nestedScroll?.post {
            binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun observeTaskDetailResponse() {
        // Only Success changes the content; Failure hides the progress bar and toasts the
        // exception message when there is one.
        taskDetailViewModel.taskDetailsEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showProgressBar()
                }
                is Result.Success -> {
                    val data = it.data.taskResult
                    setDetailsData(data)
                }
                is Result.Failure -> {
                    binding?.progress?.invisible()
                    it.exception.message?.let { msg -> toast(msg) }
                }
            }
        }
    }

    internal fun deleteTask() {
        // The observer is attached before deleteTask runs, so no state of the delete request is
        // missed.
        taskDetailViewModel.taskDeleteEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showProgressBar()
                }
                is Result.Success -> {
                    binding?.progress?.invisible()
                    // Set before updateTasksDetailEvent is posted below, because that post reaches
                    // this fragment's own observer, which would otherwise start a reload of the
                    // deleted task.
                    isTaskDeleted = true
                    sharedTaskViewModel.taskItem = null
                    // Tells other screens which task changed, then leaves this one with the
                    // server's message.
                    sharedTaskViewModel.updateTasksDetailEvent.value = taskId
                    displayError(it.data.message)
                    activity?.onBackPressed()
                }
                is Result.Failure -> {
                    binding?.progress?.invisible()
                    it.exception.message?.let { msg -> toast(msg) }
                }
            }
        }
        taskDetailViewModel.deleteTask(taskId)
    }

    private fun observeCloseTaskResponse() {
        taskDetailViewModel.closeTaskEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showProgressBar()
                }
                is Result.Success -> {
                    // A Success without a taskResult only leaves the progress bar as it is.
                    it.data.let { data ->
                        data.taskResult?.let { taskResult ->
                            binding?.progress?.invisible()
                            sharedTaskViewModel.taskItem = taskResult
                            // The new status and id go to the shared view model so list screens
                            // can update; the id post also reloads this screen through its own
                            // observer.
                            sharedTaskViewModel.taskItemCloseEvent.value = taskResult.taskStatus
                            sharedTaskViewModel.updateTasksDetailEvent.value = taskResult.id
                            // All action buttons and the description and completion rows are
                            // hidden before setDataAsPerTaskStatus applies the closed state.
                            hideViewsVisiblity()
                            displayError(data.message)
                            setDataAsPerTaskStatus(taskResult)
                            binding?.btnTaskClose?.gone()
                        }
                    }
                }
                is Result.Failure -> {
                    binding?.progress?.invisible()
                    it.exception.message?.let { msg -> toast(msg) }
                }
            }
        }
    }

    /**
     * The same fixed set of views is hidden every time; nothing here shows them again.
     */
    internal fun hideViewsVisiblity() {
        binding?.btnAcceptTask?.gone()
        binding?.btnCompleteTask?.gone()
        binding?.btnTaskEdit?.gone()
        binding?.btnTaskDelete?.gone()
        binding?.btnTaskClose?.gone()
        binding?.llDescription?.gone()
        binding?.llTaskCompletedDate?.gone()
    }

    internal fun closeTask() {
        observeCloseTaskResponse()
        // The status value 3 is the one that setDataAsPerTaskStatus shows as closed.
        taskDetailViewModel.closeTaskStaff(taskId, 3)
    }

    /**
     * Callers must attach this observer before starting the accept request, or its result is not
     * shown.
     */
    internal fun observeUpdateTaskAssigneeResponse() {
        taskDetailViewModel.acceptTaskEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showProgressBar()
                }
                is Result.Success -> {
                    binding?.progress?.invisible()
                    binding?.apply {
                        it.data.taskResult?.let { taskResults ->
                            btnAcceptTask.gone()
                            // Once accepted, the task can be completed, so the accept button is
                            // swapped for the complete button.
                            btnCompleteTask.visible()
                            // The assignee label is filled from assignedByUser of the returned
                            // task, and that task also replaces taskDetails and the shared copy.
                            tvAssignedTo.text = taskResults.assignedByUser?.userDisplayName
                            sharedTaskViewModel.taskItem = taskResults
                            taskDetails = taskResults
                            context?.let { ctx ->
                                ViewUtil.loadAvatarImage(
                                    dataManager.avatar.orEmpty(),
                                    taskResults.assignedByUser?.symbolName,
                                    toolbar.ivAvatar,
                                    ctx,
                                    toolbar.progressBarAvatar
                                )
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    binding?.progress?.invisible()
                    it.exception.message?.let { msg -> toast(msg) }
                }
            }
        }
    }

    private fun showProgressBar() {
        // Brought to the front so the indicator draws above the content that may already be
        // visible.
        binding?.progress?.bringToFront()
        binding?.progress?.visible()
    }

    /**
     * The comment block gets a fixed height and right padding and stays hidden until
     * initTaskCommentFragment shows it after a load.
     */
    private fun initComments() {
        setCommentCount(0)
        // A fixed collapsed height from dimension resources is used instead of the layout's own
        // height.
        binding?.commentLayout?.clCommentBlock?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        binding?.commentLayout?.clCommentBlock?.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)
        binding?.commentLayout?.clCommentBlock?.gone()
    }

    private fun setCommentCount(commentCount: Int) {
        binding?.tvComments?.text =
            resources.getQuantityString(R.plurals.common_comment_count, commentCount, commentCount)
    }

    private fun initUi() {
        arguments?.let {
            // A missing argument becomes an empty string rather than null, so later calls always
            // receive a String.
            taskId = it.getString("service_id").orEmpty()
            propertyId = it.getString("property_id").orEmpty()
        }
        binding?.apply {
            tvTaskDetailUnitNumber.text = BaseUtil.getUnitNumberString(context)
            // This fragment is the single click listener for the six action buttons, and onClick
            // tells them apart by view id.
            btnCompleteTask.setOnClickListener(this@TaskDetailFragment)
            btnTaskEdit.setOnClickListener(this@TaskDetailFragment)
            btnTaskDelete.setOnClickListener(this@TaskDetailFragment)
            btnTaskClose.setOnClickListener(this@TaskDetailFragment)
            btnEditEntry.setOnClickListener(this@TaskDetailFragment)
            btnAcceptTask.setOnClickListener(this@TaskDetailFragment)
            toolbar.ivBack.setOnClickListener {
                activity?.onBackPressed()
            }

            // hide the pet row for the office build
            if ("node" == "office") {
                llPet.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the signed-in user is a resident.
        sendFirebaseAnalyticsScreenView(
            analyticsNames.residentTaskDetails.takeIf { dataManager.isResident }
                ?: analyticsNames.staffTaskDetails
        )
    }

    override fun onClick(v: View?) {
        binding?.apply {
            val id = v?.id
            // Complete and edit entry open the same CompleteTaskFragment, and isEdit is true only
            // for the edit-entry button.
            if (id == btnCompleteTask.id || id == btnEditEntry.id) {
                // The task is put into the shared view model first, because the next screen gets
                // only ids and flags through the bundle.
                taskDetails?.let {
                    sharedTaskViewModel.taskItem = it
                    val bundle = Bundle().apply {
                        putString("property_id", propertyId)
                        putBoolean("isEdit", v?.id == btnEditEntry.id)
                        putString("toolbarType", "toolbarWithBackIcon")
                        val title =
                            if (v?.id == btnEditEntry.id) resources.getString(R.string.workorder_edit_entry)
                            else resources.getString(R.string.workorder_complete_task)
                        putString("title", title)
                        putBoolean("isDefaultToolbarVisible", true)
                        putBoolean("isVisibleBottomTabs", false)
                    }
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        CompleteTaskFragment.newInstance(bundle)
                    )
                }
            } else if (id == btnTaskEdit.id) {
                // Editing passes the task id in the bundle and the full task through the shared
                // view model.
                taskDetails?.let {
                    sharedTaskViewModel.taskItem = it
                    val bundle = Bundle().apply {
                        putString("service_id", it.id)
                        putString("property_id", propertyId)
                        putBoolean("isEdit", true)
                        putString("toolbarType", "toolbarWithBackIcon")
                        putString("title", resources.getString(R.string.workorder_edit_task))
                        putBoolean("isDefaultToolbarVisible", true)
                        putBoolean("isVisibleBottomTabs", false)
                    }
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        AddEditTaskFragment.newInstance(bundle)
                    )
                }
            } else if (id == btnAcceptTask.id) {
                showDialogAcceptTask()
            } else if (id == btnTaskDelete.id) {
                showDialogDeleteTask()
            } else if (id == btnTaskClose.id) {
                showDialogCloseTask()
            }
        }
    }

    private fun initTaskCommentFragment(taskId: String?) {
        // Without an id no comments screen can be created, so the comment section stays hidden.
        if (taskId == null) return
        // The child transaction runs only once, and later calls only show the section again.
        if (taskCommentsFragment == null) {
            taskCommentsFragment = CommentsFragment.newInstance(taskId, "566fdf5d3949c780667d72d5", true, false)
            taskCommentsFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fcViewComment, it).commit()
            }
        }
        binding?.tvComments?.visible()
        binding?.commentLayout?.clCommentBlock?.visible()
    }

    /**
     * A null task is ignored; any exception while filling the view is caught and printed, so the
     * steps after the failing one are skipped and the progress bar can stay visible.
     */
    fun setDetailsData(taskDetailsResponse: ResultTasks?) {
        taskDetailsResponse?.apply details@{
            try {
                // Stored first so that the buttons keep working even if a later step throws.
                taskDetails = this
                var symbolName = ""
                assignedToUser?.let {
                    binding?.tvAssignedTo?.text = assignedToUser?.userDisplayName
                    symbolName = assignedToUser?.symbolName.orEmpty()
                }
                // Runs after the user branch, so a group assignment overrides both the label and
                // the avatar letter taken from the user.
                assignedToGroup?.let { assignedToGroup ->
                    // display group name in place of assignee
                    binding?.tvAssignedTo?.text =
                        assignedToGroup.name + resources.getString(R.string.common_group_indicator)
                    // The avatar symbol for a group is the first character of its name.
                    symbolName = assignedToGroup.name?.take(1).toString()
                }
                binding?.toolbar?.apply {
                    tvDate.text = TimeUtil.getDateFromLists(created)
                    tvUserName.text = title
                    context?.let { ctx ->
                        ViewUtil.loadAvatarImage(
                            assignedToUser?.profileImg.orEmpty(),
                            symbolName,
                            ivAvatar,
                            ctx,
                            progressBarAvatar
                        )
                    }
                }
                description?.let {
                    if (it.isNotEmpty()) {
                        // Newlines are flattened to spaces, so "Check\nvalves" is shown as "Check
                        // valves"; an empty description leaves the previous text in place.
                        val formatedDescr = if (it.contains("\n")) {
                            it.replace("\n", " ")
                        } else it
                        binding?.tvTaskDescription?.text = formatedDescr
                    }
                }
                // Only priority 3 tasks, which setPriority labels with the PM string, show steps,
                // meters, equipment and location.
                if (this.priority == 3) {
                    if (this.pmTaskInfo?.steps.orEmpty().isNotEmpty()) {
                        val list = mutableListOf<String>()
                        // Steps are numbered from one, so steps A and B become "1) A" and "2) B".
                        pmTaskInfo?.steps?.mapIndexed { index, step ->
                            list.add((index + 1).toString() + ") " + step.step)
                        }
                        addTextToCont(list, view = binding?.stepsCont)
                        binding?.tvSteps?.visible()
                    }
                    // Only meter ids are collected here; addTextToCont looks each id up again to
                    // build its reading text.
                    if (this.meterReadings.orEmpty().isNotEmpty()) {
                        val list = mutableListOf<String>()
                        // Readings with a null id are left out of the list.
                        meterReadings?.map { meter ->
                            meter.id?.let { list.add(it) }
                        }
                        addTextToCont(list, meterReadings, binding?.metersCont)
                        binding?.tvMeters?.visible()
                    }
                    // The identification row appears only when the equipment has a non-empty
                    // identification.
                    if (this.equipment != null) {
                        binding?.tvEquipment?.text = equipment?.name
                        binding?.llEquipment?.visible()
                        if (!equipment?.identification.isNullOrEmpty()) {
                            binding?.tvIdentificationValue?.text = equipment?.identification
                            binding?.clIdentification?.visible()
                        }
                    }
                    if (pmTaskInfo?.location.orEmpty().isNotEmpty()) {
                        binding?.tvLocationValue?.text = pmTaskInfo?.location
                        binding?.clLocation?.visible()
                    }
                }
                // The order matters, because setEstimationSection runs after setClosingSection and
                // overwrites the shared cost, parts, notes and hours views when both kinds of
                // entry exist.
                setDataAsPerTaskStatus(this)
                setClosingSection(this)
                setEstimationSection(this)
                setPriority(this)
                binding?.apply {
                    // Combines images from the first closure entry and the first estimation entry;
                    // with none, the pager is hidden.
                    val listUrls = getUrlList(this@details)
                    if (listUrls.isEmpty()) {
                        vpImages.gone()
                    } else {
                        vpImages.visible()
                        vpImages.adapter =
                            context?.let { ImageSliderListAdapter(it, listUrls, childFragmentManager, false) }
                        indicator.setIndicatorViewPager(vpImages)
                    }
                    // The work order id is underlined and opens that work order's detail screen on
                    // tap.
                    tvWorkorderId.paintFlags = tvWorkorderId.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    tvWorkorderId.setOnClickListener {
                        openWorkOrderDetailFragment(serviceId)
                    }
                    progress.invisible()
                    tvComments.visible()
                    nestedScroll.visible()
                    toolbar.clTopBar.visible()
                    // The layout's binding variables are set last, and executePendingBindings
                    // applies them at once rather than on the next frame.
                    taskDetail = taskDetailsResponse
                    isSuperStaff = dataManager.isSuperStaff
                    // The manager flag in the layout is true only while the task has status 1.
                    isWorkOrderManager = taskDetailViewModel.isWorkOrderManager() && taskStatus == 1
                    executePendingBindings()
                }
                // Uses the id from the arguments, not the id in the loaded task.
                initTaskCommentFragment(taskId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The work order screen is opened with its default toolbar and the bottom tabs hidden, on the
     * currently active menu's back stack.
     */
    private fun openWorkOrderDetailFragment(serviceId: String?) {
        val bundle = Bundle()
        bundle.putString("service_id", serviceId)
        bundle.putString("property_id", propertyId)
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean(
            "isVisibleBottomTabs", false
        )
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.getActiveMenu(),
            WorkOrderDetailFragment.newInstance(bundle)
        )
    }

    /**
     * Sets the status label, its colour and the action buttons for statuses 1, 2 and 3; any other
     * value leaves the views unchanged.
     */
    private fun setDataAsPerTaskStatus(
        details: ResultTasks
    ) {
        binding?.apply {
            when (details.taskStatus) {
                1 -> {
                    toolbar.tvStatus.text = resources.getString(R.string.common_in_progress)
                    context?.let { ctx ->
                        toolbar.tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.yellow))
                        tvTaskStatus.setTextColor(ContextCompat.getColor(ctx, R.color.yellow))
                    }
                    tvTaskStatus.text = resources.getString(R.string.common_in_progress)
                    // Asked on each call, so a change in the user's role shows up on the next
                    // reload.
                    val isWorkOrderManager = taskDetailViewModel.isWorkOrderManager()
                    // assigned to a single user and not to a group
                    val isAssignedToUserOnly = details.assignedToUser != null && details.assignedToGroup == null

                    // The && binds tighter than the ||. Accept shows for a manager viewing a task
                    // assigned to someone else, or for a member of the assigned group; complete
                    // shows when the task belongs to the current user alone. If neither holds,
                    // both buttons keep their earlier state.
                    if (isWorkOrderManager && details.assignedTo != dataManager.userId
                        || !isAssignedToUserOnly && details.assignedToGroup?.associatedUsersList?.contains(dataManager.userId) == true
                    ) {
                        btnAcceptTask.visible()
                        btnCompleteTask.gone()
                    } else if (isAssignedToUserOnly
                        && details.assignedTo == dataManager.userId
                    ) {
                        btnCompleteTask.visible()
                        btnAcceptTask.gone()
                    }
                }
                // For a completed task, the edit-entry button shows only when there is at least
                // one closure or estimation entry to edit.
                2 -> {
                    toolbar.tvStatus.text = resources.getString(R.string.common_completed)
                    context?.let { ctx -> toolbar.tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.green)) }
                    tvTaskStatus.text = resources.getString(R.string.common_completed)
                    context?.let { ctx -> tvTaskStatus.setTextColor(ContextCompat.getColor(ctx, R.color.green)) }
                    tvTaskCompletedDate.text =
                        context?.let { ctx -> TimeUtil.getDateFromTaskDetails(details.taskCompleteDate, ctx) }

                    if (details.closure.isEmpty() && details.estimation.isNullOrEmpty()) {
                        btnEditEntry.gone()
                    } else {
                        btnEditEntry.visible()
                    }

                    btnAcceptTask.gone()
                    btnCompleteTask.gone()
                }
                // Closed tasks hide edit entry, while the other buttons keep whatever state was
                // set before.
                3 -> {
                    toolbar.tvStatus.text = resources.getString(R.string.common_closed)
                    context?.let { ctx -> toolbar.tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.red)) }
                    tvTaskStatus.text = resources.getString(R.string.common_closed)
                    context?.let { ctx -> tvTaskStatus.setTextColor(ContextCompat.getColor(ctx, R.color.red)) }
                    btnEditEntry.gone()
                }
            }
        }
    }

    /**
     * Only the first closure and the first estimation are read, with closure images first, so a
     * closure with 2 images and an estimation with 1 gives 3 urls in that order.
     */
    private fun getUrlList(details: ResultTasks): ArrayList<String> {
        var imagesList = ArrayList<String>()
        // Closure is checked with isNotEmpty directly, whereas estimation is treated as nullable.
        if (details.closure.isNotEmpty()) {
            details.closure.first()?.let {
                it.images?.map { images ->
                    imagesList.add(images.url)
                }
            }
        }
        if (!details.estimation.isNullOrEmpty()) {
            details.estimation?.first()?.let {
                it.images?.map { images ->
                    imagesList.add(images.url)
                }
            }
        }
        return imagesList
    }

    /**
     * Rebuilds the container with one TextView per item; with meterReadingList given, each item is
     * treated as a meter id and shown as "reading: value".
     */
    private fun addTextToCont(list: List<String>, meterReadingList: RealmList<MeterReading>? = null, view: LinearLayout?) {
        view?.visible()
        val iterator = list.iterator()
        // Old rows are removed first, so reloads do not stack duplicate rows.
        view?.removeAllViewsInLayout()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val textView: TextView = TextView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = ViewUtil.dpToPx(10, context)
            params.bottomMargin = ViewUtil.dpToPx(10, context)
            textView.layoutParams = params
            context?.let { ctx ->
                textView.setTextColor(ContextCompat.getColor(ctx, R.color.inactiveTabTextColor))
            }
            // single needs exactly one reading with the id; zero or more matches throw, and
            // setDetailsData's catch handles that.
            textView.text = item.takeIf { meterReadingList == null }
                ?: meterReadingList?.single { it.id == item }.let {
                    val reading = it?.reading
                    val value = it?.value.orEmpty()
                    "$reading: $value"
                }
            view?.addView(textView)
        }
    }

    /**
     * Only the first closure entry is shown, and the closed-date row appears only when
     * taskCloseDate is non-empty.
     */
    private fun setClosingSection(taskDetailsResponse: ResultTasks?) {
        taskDetailsResponse?.apply {
            binding?.apply {
                if (closure.isNotEmpty()) {
                    // This block works on taskCloseDate, so this here means the date string and
                    // not the task.
                    taskCloseDate?.apply {
                        if (this.isNotEmpty()) {
                            tvTaskClosedDate.text =
                                context?.let { ctx -> TimeUtil.getDateFromTaskDetails(this, ctx) }
                            llTaskClosedDate.visible()
                        }
                    }
                    setClosureAndEstimations(
                        closure.first()?.cost,
                        closure.first()?.parts,
                        closure.first()?.notes,
                        closure.first()?.hours
                    )
                }
            }
        }
    }

    /**
     * Fills the same views as setClosingSection from the first estimation entry, and shows the
     * date row even when no date text was set.
     */
    private fun setEstimationSection(taskDetailsResponse: ResultTasks?) {
        taskDetailsResponse?.apply {
            binding?.apply {
                // Null and empty estimation lists are both skipped.
                if (!estimation.isNullOrEmpty()) {
                    taskCloseDate?.apply {
                        if (this.isNotEmpty()) {
                            tvTaskClosedDate.text =
                                context?.let { ctx -> TimeUtil.getDateFromTaskDetails(this, ctx) }
                        }
                    }
                    // Unlike the closing section, this row becomes visible even when taskCloseDate
                    // is null or empty.
                    llTaskClosedDate.visible()
                    setClosureAndEstimations(
                        estimation?.first()?.cost,
                        estimation?.first()?.parts,
                        estimation?.first()?.notes,
                        estimation?.first()?.hours
                    )
                }
            }
        }
    }

    /**
     * Both the closing and estimation sections use this, and all four values go into the same
     * shared views.
     */
    private fun setClosureAndEstimations(
        cost: String?,
        parts: String?,
        notes: String?,
        hours: String?
    ) {
        binding?.apply {
            cost?.let { executionCost ->
                if (executionCost.isNotEmpty()) {
                    tvCost.text = " $ ${MathUtil.roundAndShowDouble(executionCost.toDouble(), 2)}"
                } else {
                    tvCost.text = ""
                }
            }
            // Null parts or notes are shown as the text "null" after the leading space.
            tvParts.text = " $parts"
            tvNotesClosure.text = " $notes"
            // hours come as "h:mm"; missing parts count as zero
            val hoursText = hours?.substringBefore(":")?.removePrefix("0")
                .takeIf { !it.isNullOrEmpty() } ?: "0"
            val minutesText = hours?.substringAfter(":")?.removePrefix("0")
                .takeIf { !it.isNullOrEmpty() } ?: "0"
            // A single leading zero is dropped, so "02:05" gives 2 hours and 5 minutes, "0:30"
            // gives 0 and 30, and null hours give 0 and 0; the counts choose the plural forms.
            tvHours.text =
                resources.getQuantityString(R.plurals.common_hours_count, hoursText.toInt(), hoursText.toInt()) +
                " " + resources.getQuantityString(R.plurals.common_minutes_count, minutesText.toInt(), minutesText.toInt())
            llHours.visible()
        }
    }

    /**
     * Maps priority 1, 2 and 3 to a label and colour; other values leave the priority view
     * unchanged.
     */
    private fun setPriority(taskDetailsResponse: ResultTasks?) {
        taskDetailsResponse?.apply {
            binding?.apply {
                when (priority) {
                    1 -> {
                        tvPriotity.text = resources.getString(R.string.common_temp_high)
                        context?.let { ctx -> tvPriotity.setTextColor(ContextCompat.getColor(ctx, R.color.red)) }
                    }
                    2 -> {
                        tvPriotity.text = resources.getString(R.string.common_temp_low)
                        context?.let { ctx -> tvPriotity.setTextColor(ContextCompat.getColor(ctx, R.color.green)) }
                    }
                    // Priority 3 tasks also hide the pet row.
                    3 -> {
                        tvPriotity.text = resources.getString(R.string.common_pm)
                        context?.let { ctx -> tvPriotity.setTextColor(ContextCompat.getColor(ctx, R.color.grey)) }
                        llPet.gone()
                    }
                }
            }
        }
    }

    /**
     * The actions behind Yes and No are in separate closure objects, and the Yes object receives
     * this fragment.
     */
    private fun showDialogDeleteTask() {
        context?.alert(resources.getString(R.string.workorder_task_delete_confirmation)) {
            positiveButton(android.R.string.yes, TaskDetailFragmentShowDialogDeleteTaskClosure1x1(this@TaskDetailFragment))
            negativeButton(android.R.string.no, TaskDetailFragmentShowDialogDeleteTaskClosure1x2)
        }?.show()
    }

    /**
     * Close asks for confirmation in the same way as delete, with its own closure objects for the
     * two buttons.
     */
    private fun showDialogCloseTask() {
        context?.alert(resources.getString(R.string.workorder_task_close_confirmation)) {
            positiveButton(android.R.string.yes, TaskDetailFragmentShowDialogCloseTaskClosure1x1(this@TaskDetailFragment))
            negativeButton(android.R.string.no, TaskDetailFragmentShowDialogCloseTaskClosure1x2)
        }?.show()
    }

    private fun showDialogAcceptTask() {
        // Members of the assigned group see a different confirmation message from other users.
        val isMessageVisible =
            taskDetails?.assignedToGroup?.associatedUsersList?.contains(dataManager.userId) == true
        val message =
            if (isMessageVisible) resources.getString(R.string.workorder_task_accept_question)
            else resources.getString(R.string.workorder_accept_task_warning_ask)
        val builder = context?.alert(message) {
            positiveButton(android.R.string.yes, TaskDetailFragmentShowDialogAcceptTaskClosure1x1(this@TaskDetailFragment))
            negativeButton(android.R.string.no, TaskDetailFragmentShowDialogAcceptTaskClosure1x2)
        }
        // The dialog is shown only while the activity is not finishing, and nothing is shown when
        // the context is gone.
        if (activity?.isFinishing == false) {
            builder?.show()
        }
    }

    companion object {
        /**
         * The bundle becomes the arguments that initUi reads for "service_id" and "property_id".
         */
        fun newInstance(bundle: Bundle): TaskDetailFragment {
            return TaskDetailFragment().apply {
                arguments = bundle
            }
        }
    }
}
