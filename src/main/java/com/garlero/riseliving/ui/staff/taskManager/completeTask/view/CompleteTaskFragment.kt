/*
 * Collects a staff member's completion details for a task (time spent, cost, notes, photos and one
 * value per meter reading) and submits them as a CompleteTaskRequest. The task comes from an
 * activity-scoped SharedTaskViewModel. In edit mode the form is prefilled from the task's first
 * closure, or else its first estimation, before the request is bound to the layout. Picker changes
 * update hours, mins and hoursEffort, and recompute the cost from the labor rate that getLaborRate
 * loads. On submit, completeTask copies the form into the request and observes the result. On
 * success it writes the returned task back to the shared view model and leaves the screen.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCompleteTaskBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectFragment
import com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert

/**
 * Acts as the click listener for the add-pictures row, the hours-effort label and the submit
 * button, all registered in initUi.
 */
class CompleteTaskFragment : GettingImagesWithSelectFragment(), View.OnClickListener {

    /**
     * Nullable so that every access goes through ?. or let, and calls made after the view is gone
     * do nothing.
     */
    private var binding:FragmentCompleteTaskBinding?=null
    /**
     * Scoped to the activity, so the task item read here and the updated task written back after
     * completion are shared with other fragments of that activity.
     */
    private val shareTaskViewModel:SharedTaskViewModel by activityViewModels()

    private var isEdit = false
    /**
     * hours and mins mirror the two pickers and feed both the cost calculation and the submitted
     * request.
     */
    private var hours = 0
    private var mins = 0
    /**
     * Created in onViewCreated before initUi, which writes into it; reading it earlier throws.
     */
    private lateinit var completeTaskRequest :CompleteTaskRequest
    private val completeTaskViewModel:CompleteTaskViewModel by viewModels()
    /**
     * Zero-padded "hh:mm", or empty when the pickers are both zero; on submit, an empty value
     * blocks completion while ivHoursEffort is visible.
     */
    private var hoursEffort = ""
    /**
     * Null when the rate is unknown or not positive; calculateAmount then leaves the cost field
     * alone.
     */
    private var laborRate : Float? = null
    /**
     * Holds the meter inputs in the same order as taskItem.meterReadings; completeTask pairs them
     * by index.
     */
    private var editTextArrayList: ArrayList<AppCompatEditText>?=null


    companion object{
        /**
         * The bundle may carry the "isEdit" boolean read in initUi.
         */
        fun newInstance(bundle: Bundle):CompleteTaskFragment{
            val frag = CompleteTaskFragment()
            frag.arguments = bundle
            return frag
        }
    }
    /**
     * Copied from the shared view model in initUi and used for the labor rate lookup and for
     * submission.
     */
    private var taskItem:ResultTasks?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_complete_task,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.isHrRequired = completeTaskViewModel.validateSettingPropertyData?.hrsMinRequiredClosingTasks
        }
        // A new request on every view creation, so values from an earlier view are discarded.
        completeTaskRequest = CompleteTaskRequest()
        initUi()
        // Runs after initUi because it picks the staff id from taskItem, which initUi sets.
        getLaborRate()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffTaskCompleteScreen)
    }

    private fun initUi(){
        // A missing argument is treated as a new completion rather than an edit.
        isEdit = arguments?.getBoolean("isEdit")?:false
        initPhotoAdapter(false)
        // Resets both pickers to zero; updatedExistingData may then overwrite them.
        initHoursAndMins()
        taskItem = shareTaskViewModel.taskItem
        binding?.let {
            it.llAddPictures.setOnClickListener(this)
            it.btnSubmit.setOnClickListener(this)
            it.tvHoursEffort.setOnClickListener(this)
            it.etCost.addTextChangedListener(textWatcher)
            it.tvLaborHours.text = Utils.getStringLabelWithColon(context,R.string.workorder_tasks_labour_hours)
            it.tvLaborRate.text = Utils.getStringLabelWithColon(context,R.string.workorder_labor_rate)
            if (isEdit)
                updatedExistingData()
            completeTaskRequest.taskType = taskItem?.taskType
            // Assigned after updatedExistingData, so the binding receives the request with any
            // prefilled notes, parts and cost.
            it.taskItem = completeTaskRequest
            // One input field per meter reading, in the same order as the readings
            if (!taskItem?.meterReadings.isNullOrEmpty()){
                editTextArrayList = ArrayList()
                taskItem?.meterReadings?.forEach { item ->
                    val editText = AppCompatEditText(ContextThemeWrapper(context, R.style.GreyEditText))
                    val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.topMargin = ViewUtil.dpToPx(10,context)
                    params.marginStart = ViewUtil.dpToPx(10,context)
                    params.marginEnd = ViewUtil.dpToPx(10,context)
                    editText.setPadding(
                        ViewUtil.dpToPx(5,context),
                        ViewUtil.dpToPx(5,context),
                        0,
                        ViewUtil.dpToPx(15,context))
                    editText.layoutParams = params
                    // The reading's label becomes the hint; an existing non-blank value is shown
                    // as text.
                    editText.hint = item.reading
                    if (!item.value.isNullOrBlank())
                        editText.setText(item.value)
                    context?.let {c-> editText.setTextColor(ContextCompat.getColor(c, R.color.textColorPrimary)) }
                    binding?.metersCont?.addView(editText)
                    editTextArrayList?.add(editText)
                }
            }
        }
    }
    private fun updatedExistingData(){
        // Without a non-empty closure list the time stays at zero and no estimation hours are
        // read, though photos, notes, parts and cost below still fall back to the estimation.
        if (taskItem?.closure!=null && !taskItem?.closure.isNullOrEmpty()) {
            // Stored as "hh:mm"
            val hours1 = taskItem?.closure?.first()?.hours?:taskItem?.estimation?.first()?.hours
            if (!hours1.isNullOrEmpty()) {
                val hrs = hours1.substringBefore(":")
                // Example: "02:05" gives "02" and "5" after one leading zero is removed, so hours
                // becomes 2 and mins 5. A part that does not parse leaves that field unchanged.
                val min = hours1.substringAfter(":").removePrefix("0")

                hrs.trim().toIntOrNull()?.let { hours = it }
                min.trim().toIntOrNull()?.let { mins = it }
            }
        }
        binding?.pickerHours?.value = hours
        binding?.pickerMin?.value = mins

        // Unlike onValueChangeListenerImpl, this yields "00:00" rather than an empty string when
        // both values are zero.
        hoursEffort =
            String.format("%02d", hours) + ":" + String.format("%02d", mins)
        binding?.tvHoursEffort?.text = "${resources.getQuantityString(R.plurals.common_hours_count, hours, hours)} ${resources.getQuantityString(R.plurals.common_minutes_count, mins, mins)}"

        selectedPhotoItem.clear()
        // The first closure's images are used, else the first estimation's; with neither, the list
        // ends empty because it was cleared first.
        selectedPhotoItem.addAll(taskItem?.closure?.firstOrNull()?.images?:taskItem?.estimation?.firstOrNull()?.images?:selectedPhotoItem)
        adapterPhoto?.updatePhotoList(selectedPhotoItem)

        // When neither closure nor estimation has a note, the request keeps its current value.
        // The same applies to parts and cost below.
        completeTaskRequest.notes = taskItem?.closure?.firstOrNull()?.notes?:taskItem?.estimation?.firstOrNull()?.notes?:completeTaskRequest.notes
        completeTaskRequest.partsUsed = taskItem?.closure?.firstOrNull()?.parts?:taskItem?.estimation?.firstOrNull()?.parts?:completeTaskRequest.partsUsed
        completeTaskRequest.cost = taskItem?.closure?.firstOrNull()?.cost?:taskItem?.estimation?.firstOrNull()?.cost?:completeTaskRequest.cost
    }
    private fun initHoursAndMins() {
        binding?.let {
            it.pickerHours.value = 0
            it.pickerMin.value = 0
            // The listeners pass only the new value plus a flag that says which field it belongs
            // to.
            it.pickerHours.setOnValueChangedListener { _, _, newVal ->
                onValueChangeListenerImpl(
                    newVal, true
                )
            }
            it.pickerMin.value = mins
            it.pickerMin.setOnValueChangedListener { _, _, newVal ->
                onValueChangeListenerImpl(
                    newVal, false
                )
            }

        }
    }

    /**
     * Updates one field, recomputes the cost, then refreshes the label. When both are zero the
     * label shows the placeholder and hoursEffort is emptied.
     */
    private fun onValueChangeListenerImpl(newVal: Int, isPickerHoursValueChange: Boolean) {
        binding?.let {
            if (isPickerHoursValueChange) {
                hours = newVal
            } else {
                mins = newVal
            }
            calculateAmount()

            it.tvHoursEffort.text = if ((hours==0)&&(mins==0)){
                hoursEffort = ""
                resources.getString(R.string.workorder_hours_effort_label)
            }
            else{
                hoursEffort =
                    String.format("%02d", hours) + ":" + String.format("%02d", mins)
                "${resources.getQuantityString(R.plurals.common_hours_count, hours, hours)} ${resources.getQuantityString(R.plurals.common_minutes_count, mins, mins)}"
            }
        }
    }

    private fun calculateAmount() {
        binding?.let { b ->
            laborRate?.let { lRate ->
                val amount = (hours * lRate) + (mins * (lRate / 60))
                if (amount > 0.0f) {
                    // Setting the cost text fires textWatcher, which writes the same formatted
                    // amount to tvAmountSummary.
                    b.etCost.setText(String.format("%.2f", amount))
                    b.tvHoursSummary.text = "$hours"+"h"+" $mins"+"m"
                    b.tvAmountSummary.text = "$"+String.format("%.2f", amount)
                    b.mainLayoutSummary.visible()
                } else {
                    // A zero amount clears the cost and hides the summary.
                    b.etCost.setText("")
                    b.mainLayoutSummary.gone()
                }
            }
        }

    }

    /**
     * Keeps the summary amount in step with manual cost edits; empty or non-numeric text leaves
     * the previous summary in place. Example: "12.5" shows "$12.50".
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (editable!=null){
                if (editable.isNotEmpty()){
                    val amount = editable.toString().toFloatOrNull()
                    if (amount != null) {
                        val formatedAmount = String.format("%.2f",amount)
                        binding?.tvAmountSummary?.text = "$$formatedAmount"
                    }
                }
            }
        }
    }

    private fun getLaborRate(){
        // The observer is registered before the rate is requested, so it reacts to that request's
        // Loading, Success and Failure results.
        completeTaskViewModel.laborRateEvent.observe(viewLifecycleOwner, Observer { result ->
            hideProgress()
            when(result){
                is Result.Success ->{
                    // A null rate keeps the previous laborRate; a rate of zero or less clears it,
                    // which stops automatic cost calculation.
                    result.data.data?.rate?.let { rate ->
                        laborRate = if (rate > 0.0f) rate else null
                    }
                    // toInt truncates, so a rate of 22.75 is shown as "$22/Hr".
                    binding?.tvRateSummary?.text = "$"+laborRate?.toInt().toString()+"/Hr"
                }
                is Result.Loading ->{
                    showProgress()
                }
                is Result.Failure ->{
                    toast(result.exception.message?:"")
                }
            }
        })

        // The assigned user's id is preferred, then the assigned group's id; with neither, an
        // empty id is sent.
        var staffId = ""
        if (taskItem?.assignedToUser?.id != null) {
            staffId = taskItem?.assignedToUser?.id ?: ""
        } else {
            if (taskItem?.assignedToGroup?.id != null) {
                staffId = taskItem?.assignedToGroup?.id ?: ""
            }
        }
        completeTaskViewModel.getLaborRateStaff(staffId)
    }

    private fun completeTask(){
        // Names are copied only when dataManager has them, so a missing name keeps the request's
        // current value.
        dataManager.firstName?.let { completeTaskRequest.firstname = it }
        dataManager.lastName?.let { completeTaskRequest.lastname = it }
        completeTaskRequest.tasksId = taskItem?.id.toString()
        // The task's priority wins; the request's own value stays only when the task has none.
        completeTaskRequest.priority = taskItem?.priority?:completeTaskRequest.priority
        completeTaskRequest.loggedHours = hours
        completeTaskRequest.loggedMinutes = mins
        completeTaskRequest.hoursEffort = hoursEffort
        completeTaskRequest.serviceId = taskItem?.serviceId.toString()
        completeTaskRequest.propertyId = taskItem?.propertyId.toString()
        // The completion date is the moment of submission, not a chosen date.
        completeTaskRequest.taskCompleteDate = TimeUtil.msToServerFormatCompleteTask(System.currentTimeMillis())
        // The request's images are replaced by the selected photos on each submit.
        completeTaskRequest.images?.clear()
        completeTaskRequest.images?.addAll(selectedPhotoItem)
        if (taskItem?.meterReadings != null && taskItem?.meterReadings?.isNotEmpty() == true){
            completeTaskRequest.meterReadings = arrayListOf()
            // Each reading object comes from taskItem itself, so writing its value also changes
            // the shared task's readings before they are added to the request.
            for (item in 0 until taskItem?.meterReadings?.size!!){
                val feedBackRequest = taskItem?.meterReadings?.get(item)
                feedBackRequest?.value = editTextArrayList?.get(item)?.text.toString()
                feedBackRequest?.let { completeTaskRequest.meterReadings?.add(it) }
            }
        }
        // Earlier observers are removed before one is registered on each submit, so only one
        // reacts to each result. On success the shared task item is
        // replaced and the task id is pushed, so the detail screen refreshes before this screen is
        // popped.
        completeTaskViewModel.completeTaskEvent.removeObservers(viewLifecycleOwner)
        completeTaskViewModel.completeTaskEvent.observe(viewLifecycleOwner, Observer { result ->
            hideProgress()
            when(result){
                is Result.Success ->{
                    result.data.taskResult?.let {
                        shareTaskViewModel.taskItem = it
                        shareTaskViewModel.updateTasksDetailEvent.value = it.id
                        // The server's success message is shown before the screen is popped.
                        displayError(result.data.message)
                        activity?.onBackPressed()
                    }
                }
                is Result.Loading ->{
                    showProgress()
                }
                is Result.Failure ->{
                    displayError(result.exception.message)
                }
            }
        })
        completeTaskViewModel.completeTask(completeTaskRequest,isEdit)
    }

    override fun onClick(v: View?) {
        binding?.apply {
            when(v?.id){
                llAddPictures.id -> showDialogSourceImage()
                tvHoursEffort.id ->{
                    // Toggles the picker container that sits behind the effort label.
                    llPickerHours.setVisible(!llPickerHours.isVisible())
                }
                btnSubmit.id ->{
                    hideKeyboard(activity?.currentFocus)
                    // Time is enforced only while ivHoursEffort is visible; otherwise a submission
                    // with no time is allowed.
                    if (ivHoursEffort.visibility == View.VISIBLE && hoursEffort.isEmpty()){
                        val message = resources.getString(R.string.common_select_time)
                        val title = resources.getString(R.string.common_alert)
                        showAlertDialog(message, title, true)
                    }
                    else{
                        completeTask()
                    }
                }

            }
        }
    }

    /**
     * The flag is handed to the OK button handler; the dialog is shown only while the activity
     * exists and is not finishing.
     */
    private fun showAlertDialog(alertText: String, title: String, isSelectTimeDialog: Boolean = false) {
        val alert = context?.alert(alertText, title) {
            positiveButton(resources.getString(R.string.common_ok), CompleteTaskFragmentShowAlertDialogAlertClosure1x1(isSelectTimeDialog, this@CompleteTaskFragment))
        }
        if (activity != null && activity?.isFinishing == false) {
            alert?.show()
        }
    }
}
