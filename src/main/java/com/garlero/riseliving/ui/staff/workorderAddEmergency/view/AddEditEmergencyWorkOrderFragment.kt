/*
 * A staff form for creating or editing an emergency work order. Fragment arguments seed the view
 * model's request. Edit mode then overwrites the request from the activity-scoped shared view
 * model and loads units, and the office app type also loads suites. Typing a description enables
 * or disables the host activity's send icon. Pressing it checks suites when required, submits
 * through the view model, stores the returned item in the shared view model and navigates back.
 * Unit and suite names are kept in the view model alongside parallel id lists, so a name's index
 * selects its id.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditEmergencyWorkOrderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class AddEditEmergencyWorkOrderFragment : BaseFragment() {

  /**
   * Fragment-scoped; holds the outgoing request, the edit flag and the unit and suite name and id
   * lists.
   */
  private val addEditEmergencyWOViewModel: AddEditEmergencyWorkOrderViewModel by viewModels()
  /**
   * Set in onCreateView and never cleared here, so the null checks below mainly cover calls made
   * before inflation.
   */
  private var binding: FragmentAddEditEmergencyWorkOrderBinding? = null
  /**
   * Stays null in add mode; in edit mode it supplies prefill values and the id passed to the
   * submit call.
   */
  private var workOrderDataItem: WorkOrderItemData? = null
  /**
   * Cached units; its emptiness decides whether an event bus notice triggers another unit fetch.
   */
  private val unitModelList: ArrayList<UnitModel> = arrayListOf()
  /**
   * Activity-scoped, so it outlives this fragment: it is both the source of edit data and the
   * receiver of the saved item.
   */
  private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
  /**
   * Disposes the current event bus subscription; it is called before resubscribing and when the
   * view is destroyed.
   */
  private var disposeUnitListEvents: (() -> Unit)? = null


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_add_edit_emergency_work_order,
      container,
      false
    )

    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    init()
  }

  override fun onResume() {
    super.onResume()
    sendFirebaseAnalyticsScreenView(analyticsNames.staffSubmitEmergencyWorkOrder)
  }

  override fun onDestroyView() {
    // Releases the bus subscription with the view; setting it to null prevents a second dispose.
    disposeUnitListEvents?.invoke()
    disposeUnitListEvents = null
    super.onDestroyView()
  }

  // MARK -- Initialisation & Gets
  private fun init() {
    if (!isAdded || binding == null) return
    binding?.run {
      // Must run first so isEdit and the request ids are set before the isEdit check further down.
      checkIntentData()
      context?.run {
        tiUnitNumber.hint = BaseUtil.getUnitString(this)
        // Each description edit re-evaluates the send icon, which starts disabled and grey as set
        // just below.
        edDescription.onTextChanged {
          onDescriptionTextChanged(it)
        }

        (activity as? StaffHostActivity)?.findViewById<AppCompatImageView>(R.id.ivSend)?.setColorFilter(
          ContextCompat.getColor(this, R.color.dividerListsGrey)
        )
        (activity as? StaffHostActivity)?.findViewById<AppCompatImageView>(R.id.ivSend)?.isEnabled =
          false

        // Only the office app type uses suites; both tapping the icon and focusing the field open
        // the suite list.
        if (resources.getString(R.string.rise_app_type) == "office") {
          addEditEmergencyWOViewModel.setOfficeType(true)
          ivSuit.setOnClickListener {
            displayDropDown(edSuit)
          }
          edSuit.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
              displayDropDown(edSuit)
            }
          }
          getSuiteList()
        }

        if (addEditEmergencyWOViewModel.isEdit) {
          setExistingData()
        }

        setViewModel(addEditEmergencyWOViewModel)
      }
    }

  }

  /**
   * Function to handle the data received in the arguments
   */
  private fun checkIntentData() {
    arguments?.run {
      with(addEditEmergencyWOViewModel) {
        // Falls back to the data manager's property when the argument is absent.
        addEditEmergencyWORequest.propertyId = getString("property_id")
          ?: dataManager.propertyId
        addEditEmergencyWORequest.unitsId = getString("unit_id_extra")
        residentId = getString("resident_id")
        // Bundle.getBoolean returns false for a missing key, so add mode is the default.
        isEdit = getBoolean("add_edit_item")
      }
    }
  }


  /**
   * Function to set value to all inputs from data to update
   */
  private fun setExistingData() {
    binding?.run {
      with(addEditEmergencyWOViewModel.addEditEmergencyWORequest) {
        // Replaces the argument-derived ids with the stored item's values; a null item leaves all
        // four fields null.
        workOrderDataItem = sharedWorkOrderViewModel.getWorkOrderItemData()
        propertyId = workOrderDataItem?.propertyId
        unitsId = workOrderDataItem?.unitsId
        suiteId = workOrderDataItem?.suiteId
        description = workOrderDataItem?.description
      }
      // Units are loaded only in edit mode.
      getUnitList()
    }
  }

  private fun onDescriptionTextChanged(description: String) {
    if (binding == null) return
    binding?.run {
      (activity as? StaffHostActivity)?.run {
        context?.run {
          // Empty text disables the icon and tints it grey; any text enables it with the divider
          // colour.
          findViewById<AppCompatImageView>(R.id.ivSend)?.isEnabled = description.isNotEmpty()

          findViewById<AppCompatImageView>(R.id.ivSend)?.setColorFilter(
            if (description.isNotEmpty()) {
              ContextCompat.getColor(this, R.color.dividerColor)
            } else {
              ContextCompat.getColor(this, R.color.dividerListsGrey)
            }
          )


        }
      }
    }
  }


  private fun getUnitList() {
    // The progress view is hidden on every emission and shown again only for Loading.
    addEditEmergencyWOViewModel.unitListEvent.observe(viewLifecycleOwner) {
      hideProgress()
      when (it) {
        is Result.Loading -> {
          showProgress()
        }

        is Result.Failure -> {
          displayError(it.exception.message)
        }

        is Result.Success -> {
          // A null at any level of the response ignores the success silently.
          val unitList = it.data?.unitListData?.result
          unitList?.let { unitModelList ->
            this.unitModelList.clear()
            this.unitModelList.addAll(unitModelList)
            setUnitList(unitModelList)
          }
        }
      }
    }
    addEditEmergencyWOViewModel.getUnitList()
    addEditEmergencyWOViewModel.verifyAndUpdateUnitList()
    val propertyId = addEditEmergencyWOViewModel.addEditEmergencyWORequest.propertyId
    // Subscribes only when a property id exists, disposing any earlier subscription so repeated
    // calls do not stack handlers.
    if (!propertyId.isNullOrEmpty()) {
      disposeUnitListEvents?.invoke()
      val unitListSubscription = EventBus.events.subscribe { event ->
        if (event.event == "EVENT_UNIT_LIST_LOADED" && unitModelList.isEmpty()) {
          addEditEmergencyWOViewModel.getUnitList()
        }
      }
      disposeUnitListEvents = { unitListSubscription.dispose() }
    }
  }

  private fun setUnitList(unitList: ArrayList<UnitModel>) {
    binding?.run {
      // Only units of the request's property are offered; their names and ids are appended to the
      // view model's lists at matching positions.
      val unitResult = unitList.filter {
        it.propertyId == addEditEmergencyWOViewModel.addEditEmergencyWORequest.propertyId
      }
      unitResult.forEach {
        it.unitNumber?.let { unitNumber ->
          addEditEmergencyWOViewModel.unitNameList.add(unitNumber)
        }
        it.id?.let { id ->
          addEditEmergencyWOViewModel.unitIdList.add(id)
        }
      }
      setAdapter(addEditEmergencyWOViewModel.unitNameList, etUnitNumber)

      etUnitNumber.setOnItemClickListener { parent, _, position, _ ->
        val name = parent.getItemAtPosition(position) as String
        // Maps the picked name back to its id by position. For example, with names [A1, A2] and
        // ids [7, 9], choosing A2 gives index 1 and unitsId 9. The bounds check skips the
        // assignment if the id list is shorter.
        val listIndex = addEditEmergencyWOViewModel.unitNameList.indexOf(name)
        if (listIndex >= 0 && listIndex <= addEditEmergencyWOViewModel.unitIdList.size - 1) {
          addEditEmergencyWOViewModel.addEditEmergencyWORequest.unitsId =
            addEditEmergencyWOViewModel.unitIdList[listIndex]
        }
        // A new unit invalidates the chosen suite, so the suite selection is cleared and suites
        // are fetched again.
        resetSuites()
        getSuiteList()
      }

      ivUnitNumber.setOnClickListener {
        displayDropDown(etUnitNumber)
      }

      // In edit mode the unit field is prefilled with the stored unit's number.
      workOrderDataItem?.run {
        etUnitNumber.setText(unit?.unitNumber)
      }
    }
  }

  private fun getSuiteList() {
    addEditEmergencyWOViewModel.suitesListLiveData.observe(viewLifecycleOwner) {
      when (it) {
        Result.Loading -> {
          binding?.pbSuites?.visible()
        }

        is Result.Failure -> {
          displayError(it.exception.message)
          binding?.pbSuites?.gone()
        }

        is Result.Success -> {
          setSuiteList(it.data.suitListData.suitInfo)
          binding?.pbSuites?.gone()
        }
      }
    }
    addEditEmergencyWOViewModel.getSuites()
  }

  private fun setSuiteList(suiteList: List<SuitInfo>?) {
    binding?.run {
      // Clears earlier suites first, so the lists hold only the latest response; a null list
      // leaves them empty.
      resetSuites()
      if (suiteList != null) {
        addEditEmergencyWOViewModel.suitesList.addAll(suiteList)
        suiteList.forEach {
          addEditEmergencyWOViewModel.suiteNameList.add(it.name)
          addEditEmergencyWOViewModel.suiteIdList.add(it.id)
        }
        setAdapter(addEditEmergencyWOViewModel.suiteNameList, edSuit)

        // Every edit of the suite text re-resolves the selected suite id.
        edSuit.onTextChanged { suitName ->
          setOnSuiteTextChanged(suitName)
        }

        workOrderDataItem?.run {
          suite?.run {
            // Prefills the stored suite by finding its id's position and showing the name at the
            // same index.
            if (this.id != null && !addEditEmergencyWOViewModel.suiteIdList.isNullOrEmpty()) {
              val suiteIndex = addEditEmergencyWOViewModel.suiteIdList.indexOf(id)
              if (suiteIndex >= 0) {
                edSuit.setText(
                  addEditEmergencyWOViewModel.suiteNameList[suiteIndex]
                )
              }
            }
          }
        }
      }
    }
  }

  private fun setOnSuiteTextChanged(suitName: String) {
    val suite =
      addEditEmergencyWOViewModel.suitesList.find { it.name.equals(suitName, ignoreCase = true) }
    if (suite == null) {
      addEditEmergencyWOViewModel.selectedSuiteName = ""
      addEditEmergencyWOViewModel.addEditEmergencyWORequest.suiteId = null
    } else {
      addEditEmergencyWOViewModel.selectedSuiteName = suite.name
      addEditEmergencyWOViewModel.addEditEmergencyWORequest.suiteId = suite.id
    }
  }

  private fun resetSuites() {
    addEditEmergencyWOViewModel.suiteNameList.clear()
    addEditEmergencyWOViewModel.suiteIdList.clear()
    addEditEmergencyWOViewModel.addEditEmergencyWORequest.suiteId = null
    addEditEmergencyWOViewModel.selectedSuiteName = ""
    binding?.edSuit?.text?.clear()
    addEditEmergencyWOViewModel.suitesList.clear()
  }

  /**
   * Used for both the unit and the suite fields despite the parameter name.
   */
  private fun setAdapter(
    dataList: ArrayList<String>,
    etUnitNumber: AutoCompleteTextView
  ) {
    context?.let {
      etUnitNumber.setAdapter(
        ArrayAdapter<String>(
          it,
          R.layout.simple_list_item_1_black,
          dataList
        )
      )
    }
  }

  private fun displayDropDown(autoCompleteTextView: AutoCompleteTextView) {
    // Opens the list only when it is closed and hides the keyboard, since the choice comes from
    // the list.
    if (!autoCompleteTextView.isPopupShowing) {
      autoCompleteTextView.showDropDown()
      hideKeyboard(autoCompleteTextView)
    }
  }

  // MARK -- Override Functions
  override fun toolbarSendIconClickEvent() {
    if (binding == null) return
    binding?.run {
      if (checkConnection(context)) {
        (activity as? StaffHostActivity)?.findViewById<AppCompatImageView>(R.id.ivSend)?.isEnabled =
          false
        hideKeyboard(root)

        // Suit list check
        if (addEditEmergencyWOViewModel.isBuildingEngineEnabled == true) {
          if (addEditEmergencyWOViewModel.suiteNameList.isNullOrEmpty()) {
            displayError(resources.getString(R.string.workorder_no_suits))
            (activity as? StaffHostActivity)?.findViewById<AppCompatImageView>(R.id.ivSend)?.isEnabled =
              true
            // Leaves only the run block, so no submit happens.
            return@run
          }
          // Unlike the text watcher, contains here is case-sensitive, so the text must exactly
          // equal a suite name.
          if (edSuit.text.toString().isEmpty() || !addEditEmergencyWOViewModel.suiteNameList.contains(
              edSuit.text.toString()
            )
          ) {
            displayError(resources.getString(R.string.workorder_invalid_suit))
            (activity as? StaffHostActivity)?.findViewById<AppCompatImageView>(R.id.ivSend)?.isEnabled =
              true
            return@run
          }
        }
        addEditEmergencyWorkOrder()

      } else {
        displayError(resources.getString(R.string.common_enable_internet))
      }
    }

  }

  /**
   * Function to call add edit emergency API
   */
  private fun addEditEmergencyWorkOrder() {
    // Drops observers from earlier sends; without this, each retry would add one more observer and
    // repeat the success handling.
    addEditEmergencyWOViewModel.workOrderDataLiveData.removeObservers(viewLifecycleOwner)
    addEditEmergencyWOViewModel.workOrderDataLiveData.observe(viewLifecycleOwner) {
      hideProgress()
      when (it) {
        is Result.Loading -> {
          showProgress()
        }

        is Result.Failure -> {
          displayError(it.exception.message)
        }

        is Result.Success -> {
          // The server's success message is shown through the same displayError helper.
          displayError(it.data?.message)
          sharedWorkOrderViewModel.setWorkOrderItemData(it.data?.workOrderItemData)
          if (addEditEmergencyWOViewModel.isEdit) {
            // In edit mode only, an empty bundle is posted under the key workOrderUpdated.
            setFragmentResult("workOrderUpdated", Bundle())
          }
          activity?.onBackPressed()
        }
      }
    }
    // Passes the edited item's id, which is null when adding.
    addEditEmergencyWOViewModel.addEditEmergencyWorkOrder(workOrderDataItem?.id)
  }


  companion object {
    /**
     * The args bundle is expected to carry the keys that checkIntentData reads.
     */
    fun newInstance(args: Bundle?): AddEditEmergencyWorkOrderFragment {
      val fragment = AddEditEmergencyWorkOrderFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
