/*
 * Builds the staff screen for creating a task or editing one, filling a single AddEditTaskRequest
 * and sending it through AddEditTaskViewModel. On view creation the arguments set the mode,
 * assignment groups are requested, and the form is wired in initUi once that request succeeds or
 * fails. Edit mode copies the task held in SharedTaskViewModel into the request, while add mode
 * shows the current user. Pickers, the assignee dialog and the date and time dialogs write into
 * the request or into fragment fields, and text-change checks keep a validity list. On submit the
 * first invalid field's message is shown; otherwise the request is sent, and the result observer
 * updates shared state, leaves the screen and, for a new task, opens its details.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditTaskBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar

class AddEditTaskFragment : BaseFragment() {
    // property / accessor forms the callers use
    @JvmName("getAddEditTaskRequest_k") fun getAddEditTaskRequest() = addEditTaskRequest
    /**
     * Set in onCreateView; every use goes through ?. so calls made with no inflated view do
     * nothing.
     */
    internal var binding: FragmentAddEditTaskBinding? = null

    /**
     * Taken from the app component, not built here; every field of the form is written into this
     * object in place, and it is what gets sent on submit.
     */
    internal val addEditTaskRequest: AddEditTaskRequest = App.appComponent.addEditTaskRequest

    private val addEditTaskViewModel: AddEditTaskViewModel by viewModels()
    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()
    internal var selectedStaffAndGroup: Staff? = null
    /**
     * Read from the isEdit argument; false when that argument is absent, which means add mode.
     */
    internal var isEdit: Boolean = false
    /**
     * Picker codes, both starting at 1; taskPriority takes the edited task's priority, and a
     * priority of 3 changes the assignee dialog and the priority field.
     */
    private var taskPriority = 1
    private var taskType = 1
    /**
     * Deadline in the form sent on submit: in edit mode it is the task's own finishBefore string,
     * replaced when the user picks a new date and time; in add mode it stays empty until then.
     */
    private var finishBeforeServer = ""
    private var serviceID = ""
    private var propertyID = ""
    /**
     * True only when the task has a user assignee and no group assignee; otherwise the assignee is
     * treated as a group.
     */
    internal var isAssignedToStaff = false
    /**
     * One entry per validated field, in registration order; that order decides which error appears
     * first.
     */
    private val validationFields: ArrayList<ValidationFieldItem> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_edit_task,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because isEdit and the ids it reads decide the branch below and the
        // assignee dialog setup.
        checkIntentData()
        context?.let {
            // initUi runs whether the groups load or fail, so the form is wired in both cases;
            // nothing is requested when context is null.
            val assignmentGroupsListener: BaseServerDataHelper.AssignmentGroupsListener =
                object : BaseServerDataHelper.AssignmentGroupsListener {
                    override fun onAssignmentGroupsLoaded() {
                        initUi()
                    }

                    override fun onAssignmentGroupsFailed() {
                        initUi()
                    }

                }
            BaseServerDataHelper(it).getAssignmentGroups(null, assignmentGroupsListener, dataManager)
        }
        // These run right away, without waiting for the groups request.
        if (!isEdit) {
            loadInfoUser()
        } else {
            getTaskDetails()
        }
    }

    private fun checkIntentData() {
        arguments?.let {
            // A missing id becomes an empty string.
            it.getString("service_id" ).apply {
                serviceID = this ?: ""
            }
            it.getString("property_id" ).apply {
                propertyID = this ?: ""
            }
            it.getBoolean("isEdit" ).apply {
                isEdit = this
            }
        }
    }

    private fun getTaskDetails() {
        // Does nothing when the shared view model holds no task.
        sharedTaskViewModel.taskItem?.let {
            addEditTaskRequest.description = it.description
            addEditTaskRequest.title = it.title
            addEditTaskRequest.privateNote = it.privateNote
            addEditTaskRequest.assignedTo = it.assignedTo
            isAssignedToStaff = it.assignedToUser != null && it.assignedToGroup == null
            // A group assignee's id is also stored as assignedToGroup; for a user assignee the
            // earlier value is kept.
            addEditTaskRequest.assignedToGroup = if (!isAssignedToStaff) it.assignedTo
                else addEditTaskRequest.assignedToGroup
            // Gives the request the form's slash date for display; validateAndAddTask overwrites
            // it with finishBeforeServer before sending.
            addEditTaskRequest.finishBefore = context?.let { it1 ->
                it.getDateInDDDMMYYYSlashFormatWithoutTimeZone(
                    it1,
                    it.finishBefore
                )
            }
            // The current user is recorded as assignedBy; a null user id becomes an empty string.
            addEditTaskRequest.assignedBy = dataManager.getUserId() ?: ""
            addEditTaskRequest.assignedByName = dataManager.getUserName()
            addEditTaskRequest.priority = it.priority
            addEditTaskRequest.taskType = it.taskType
            // A null priority or deadline keeps the current value.
            taskPriority = it.priority ?: taskPriority
            finishBeforeServer = it.finishBefore ?: finishBeforeServer
           // Rebinding makes the layout show the copied values.
           binding?.taskItem = addEditTaskRequest
        }
    }

    override fun onResume() {
        super.onResume()
        // The edit screen name is used when isEdit is true, otherwise the add screen name.
        sendFirebaseAnalyticsScreenView(
            analyticsNames.staffEditTaskScreen.takeIf { isEdit }
                ?: analyticsNames.staffAddTaskScreen
        )
    }

    private fun initUi() {
        // The groups callback may arrive after the fragment is detached; in that case nothing is
        // wired.
        if (isAdded) {
            setAssignedToFragment()
            binding?.apply {
                llTaskType.setOnClickListener { showPickerTask() }
                llPriority.setOnClickListener { showPickerPriority() }
                btnAddEdit.setOnClickListener { validateAndAddTask() }
                // Picking a deadline takes two dialogs: the date callback stores the date and
                // opens the time dialog, and the time callback completes the string and derives
                // both the shown and the server forms.
                llDate.setOnClickListener {
                    var config: Configuration = Configuration()
                    config.setLocale(LocaleHelper.getAppLocale())
                    run { context?.createConfigurationContext(config) }
                    val calendar: Calendar = Calendar.getInstance()
                    // Shared by both callbacks of this one click and reset to empty on each click.
                    var dateFinish = ""
                    val timePickerDialog: TimePickerDialog =
                        TimePickerDialog.newInstance(TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, second ->
                            val input = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale())
                            val output = SimpleDateFormat("hh:mm a", LocaleHelper.getAppLocale())
                            val outputDate = SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                LocaleHelper.getAppLocale()
                            )
                            val inputDate = SimpleDateFormat(
                                "dd/MM/yyyy hh:mm a",
                                LocaleHelper.getAppLocale()
                            )
                            // Example: hour 14 and minute 5 give "14:5", read as 14:05 and written
                            // as 02:05 PM.
                            val pTime = input.parse("$hourOfDay:$minute")                       // parse input
                            pTime?.let {
                                // The date part has no zero padding, so the result looks like
                                // "5/3/2025  02:05 PM", with two spaces between date and time.
                                dateFinish = dateFinish + "  " + output.format(it)
                                tvFinish.text = TimeUtil.convertFormatToFormat(
                                    "dd/MM/yyyy hh:mm a",
                                    "EEE, MMM d, yyyy hh:mm a",
                                    dateFinish
                                )
                                val date = inputDate.parse(dateFinish)
                                date?.let {
                                    // The server deadline changes only when this parse returns a
                                    // date; the quoted T and Z are written as literal characters.
                                    finishBeforeServer = outputDate.format(it)
                                }// format output
                            }

                        },
                            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                            false
                        )
                    timePickerDialog.setLocale(LocaleHelper.getAppLocale())
                    timePickerDialog.setCancelText(resources?.getString(R.string.common_cancel))
                    timePickerDialog.setOkText(resources?.getString(R.string.common_ok))
                    // Both dialogs open at the current date and time.
                    val pickerDialog = DatePickerDialog.newInstance(
                        { _, year, monthOfYear, dayOfMonth ->
                            dateFinish =
                                ("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year)
                            timePickerDialog.show(childFragmentManager, "Timepickerdialog")
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )

                    pickerDialog.setLocale(LocaleHelper.getAppLocale())
                    pickerDialog.setCancelText(resources?.getString(R.string.common_cancel))
                    pickerDialog.setOkText(resources?.getString(R.string.common_ok))

                    context?.let {
                        pickerDialog.setAccentColor(
                            ContextCompat.getColor(
                                it,
                                R.color.colorAccent
                            )
                        )
                    }
                    // Days before today cannot be picked.
                    pickerDialog.setMinDate(Calendar.getInstance())
                    pickerDialog.show(childFragmentManager, "Datepickerdialog")
                }
            }
            initValidationsForm()
            observeAddEditTaskResponse()
        }
    }

    private fun setAssignedToFragment() {
        // The group option is offered only when editing a task whose priority is 3.
        val assignedToFragment: AssignedToFragment = AssignedToFragment.newInstance(
            type = 1,
            typeWO = 2,
            isShowAssignmentGroup = isEdit && taskPriority == 3,
        )
        if (isEdit) {
            sharedTaskViewModel.taskItem.also {
                // The same rule as in getTaskDetails: a group assignee turns the flag off even
                // when a user is set.
                isAssignedToStaff = it?.assignedToUser != null
                isAssignedToStaff = it?.assignedToGroup?.let { false } ?: isAssignedToStaff
                val staff =
                    Staff(
                        it?.assignedToUser?.userDisplayName ?: "",
                        it?.assignedTo ?: "",
                        true,
                        isAssignedToStaff,
                        !isAssignedToStaff,
                    )
                // Preselects the current assignee in the dialog.
                assignedToFragment.setSelectedStaffId(staff)
                // Priority 3 tasks get a priority field that cannot be clicked.
                if (it?.priority == 3)
                    context?.let { it1 ->
                        ViewUtil.setClickableTextView(
                            binding?.tvPriority,
                            it1,
                            false
                        )
                    }
                // Null when the task has no user assignee.
                binding?.tvAsignStaff?.text = it?.assignedToUser?.userDisplayName
            }
        }
        assignedToFragment.setAssignedToPropertyId(arrayListOf(propertyID))
        binding?.llAssignedToStaffBlock?.setOnClickListener {
            // Guards against showing the same dialog instance twice on repeated taps.
            if (!assignedToFragment.isAdded
                && (assignedToFragment.dialog == null ||
                        assignedToFragment.dialog?.isShowing == false)
            ) {
                assignedToFragment.show(childFragmentManager, "AssignedToFragment")
            }
        }

        // The listener receives the dialog and this fragment.
        assignedToFragment.setListener(AddEditTaskFragmentSetAssignedToFragmentClosure4(assignedToFragment, this))
    }

    private fun validateAndAddTask() {
        // Fields are checked in registration order: with both the title and the deadline empty,
        // only the title error is shown.
        val findInvalidItem: ValidationFieldItem? = validationFields.firstOrNull { !it.isValid }
        if (findInvalidItem != null) {
            findInvalidItem.textError?.let {
                displayError(it)
            }
            return
        }

        activity?.let { hideKeyboard(it) }
        // Replaces whatever finishBefore held with the server-form deadline, which is empty if
        // none was ever set.
        addEditTaskRequest.finishBefore = finishBeforeServer
        if (isEdit) {
            // serviceID comes from the service_id argument in both modes.
            addEditTaskViewModel.editTask(serviceID, addEditTaskRequest)
        } else {
            addTask()
        }
    }

    private fun addTask() {
        addEditTaskViewModel.addTask(serviceID, addEditTaskRequest)
    }

    private fun observeAddEditTaskResponse() {
        // Observed with the fragment as owner, so events stop when the fragment is destroyed;
        // it is registered only once even if initUi runs again.
        if (!addEditTaskViewModel.taskDetailsEvent.hasObservers()) addEditTaskViewModel.taskDetailsEvent.observe(this) {
            when (it) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    // Only a non-null taskResult triggers the follow-up; otherwise the progress is
                    // hidden and the screen stays.
                    it.data?.taskResult?.let { item ->
                        sharedTaskViewModel.taskItem = item
                        dataManager.setFeatureListUpdateNeeded(true)
                        // The server's message is shown through the error display.
                        displayError(it.data?.message)
                        sharedTaskViewModel.updateTasksDetailEvent.value = it.data?.taskResult?.id
                        // Leaves this screen first; for a new task the details screen is then
                        // pushed onto the active menu's stack with the new id.
                        activity?.onBackPressed()
                        if (!isEdit) {
                            val bundle = Bundle()
                            bundle.putString("service_id", it.data?.taskResult?.id)
                            bundle.putString("property_id", propertyID)
                            // myTasks is forwarded, or 0 when absent.
                            bundle.putInt("myTasks", arguments?.getInt("myTasks") ?: 0)
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            HandleBackStack.addFragmentAndBackStack(
                                HandleBackStack.activeMenu,
                                TaskDetailFragment.Companion.newInstance(bundle)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the current user's name and avatar.
     */
    private fun loadInfoUser() {
        binding?.apply {
            // Called only in add mode, so only then is this block made visible.
            userDetailLayout.visible()
            tvUserName.text = dataManager.getUserName()
            // Load avatar
            context?.let {
                ViewUtil.loadAvatarImage(
                    dataManager.getAvatar(), dataManager.getSymbolName(), ivAvatar,
                    it, progressBarAvatar
                )
            }
        }
    }

    /**
     * Registered in this order: task type, title, priority, assignee, description, deadline.
     */
    private fun initValidationsForm() {
        binding?.apply {
            initValidationItem(
                tvTaskType,
                resources.getString(R.string.workorder_invalid_task_type)
            )

            initValidationItem(
                etEnterTitle,
                resources.getString(R.string.workorder_invalid_title)
            )

            initValidationItem(
                tvPriority,
                resources.getString(R.string.workorder_invalid_priority)
            )

            initValidationItem(
                tvAsignStaff,
                resources.getString(R.string.workorder_invalid_assign_to_staff)
            )

            initValidationItem(
                etEnterDescription,
                resources.getString(R.string.workorder_invalid_task_description)
            )

            initValidationItem(
                tvFinish,
                resources.getString(R.string.workorder_invalid_deadline)
            )
        }
    }

    private fun initValidationItem(textView: TextView, errorMessage: String) {
        // Every field starts invalid; the lookup below matches by view id, so each field needs a
        // distinct id.
        validationFields.add(ValidationFieldItem(false, errorMessage, textView.id))
        // RxTextView.textChanges emits the current text on subscription, so fields already filled
        // in edit mode become valid at once; distinctUntilChanged skips updates when validity has
        // not changed.
        rxAddSubscription(
            RxTextView.textChanges(textView)
                .map { it.isNotEmpty() }
                .distinctUntilChanged()
                .subscribe { isValid ->
                    val item = validationFields.find { it.idField == textView.id }
                    item?.isValid = isValid
                })
    }

    private fun showPickerTask() {
        // The current code is passed to the picker; a choice is written to both the field and the
        // request, and the binding is refreshed so the label updates.
        val pickerFragment = PickerTypeTaskFragment(taskType)
        pickerFragment.setListener(object : PickerTypeTaskFragment.FragmentListener {
            override fun onSetValue(value: String, code: Int) {
                taskType = code
                addEditTaskRequest.taskType = code
                binding?.setTaskItem(addEditTaskRequest)
            }
        })
        pickerFragment.show(childFragmentManager, "PickerTypetaskFragment")
    }

    private fun showPickerPriority() {
        // Same flow as the task type picker, starting from the current priority.
        val pickerFragment = PickerPriorityFragment(taskPriority)
        pickerFragment.setListener(object : PickerPriorityFragment.FragmentListener {
            override fun onSetValue(value: String, code: Int) {
                taskPriority = code
                addEditTaskRequest.priority = code
                binding?.setTaskItem(addEditTaskRequest)
            }
        })
        pickerFragment.show(childFragmentManager, "PickerPriorityFragment")
    }

    companion object {

        /**
         * The bundle supplies service_id, property_id and isEdit, read in checkIntentData; myTasks
         * is read after a successful add.
         */
        fun newInstance(bundle: Bundle) =
            AddEditTaskFragment().apply {
                arguments = bundle
            }
    }
}
