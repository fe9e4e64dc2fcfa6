/*
 * Builds the form for creating or editing a work order: picker fields for unit, category, problem,
 * issue, location, equipment and suite, plus custom questions, permission to enter, extra notify
 * emails, attachments and an assignee picker. init copies the arguments into the view model's
 * request and then starts a chain of loads. The category load leads to the staff,
 * equipment-category and location loads, and each picker's text or item listener writes the
 * matching id into addEditNormalWorkOrderRequest and clears the fields that depend on it. Names,
 * ids, validation flags and the request live in AddEditNormalWorkOrderViewModel; the edited item
 * comes from, and the saved item goes back to, the activity-scoped SharedWorkOrderViewModel. Rx
 * text observers keep each ValidationFieldItem's flag current and tint the host toolbar's send
 * icon, and the send click checks those flags before submitting.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.common.workorders.Location
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.CheckBoxBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.DropdownBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.EmptyBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.MultiChoiceBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.ParagraphAnswerBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.ShortAnswerBinders
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.AdditionalNotifyAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.KArrayAdapter
import io.reactivex.Observable
import io.realm.RealmList
import me.drakeet.multitype.MultiTypeAdapter
import java.util.Locale

/**
 * Inherits from the image-selecting base fragment the members used here but not declared here:
 * selectedPhotoItem, adapterPhoto, the deleted image and document id lists, progress and error
 * helpers, and the toolbar icon callbacks. It also serves as the click listener for its own picker
 * icons and fields.
 */
class AddEditNormalWorkOrderFragment : GettingImagesWithSelectFragment("OTHER"),
  View.OnClickListener {
  /**
   * Fragment-scoped state for this form: the request being built, the parallel name and id lists
   * behind each picker, and validationFields.
   */
  private val addEditWOViewModel by viewModels<AddEditNormalWorkOrderViewModel>()
  /**
   * Scoped to the host activity so other screens can share it. In edit mode it supplies the work
   * order to prefill, and after a successful save it receives the saved item.
   */
  private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
  /**
   * Created in init. onClick checks it before showing it, so repeated taps cannot open it twice.
   */
  private var assignedToFragment: AssignedToFragment? = null
  /**
   * Nullable, so most methods return early when the view is gone. The force-unwraps below rely on
   * these checks.
   */
  private var binding: FragmentAddEditNormalWorkOrderBinding? = null
  private var additionalNotifyAdapter: AdditionalNotifyAdapter? = null
  /**
   * Set only by setExistingData, so it stays null for a new order and every prefill block guarded
   * by it is skipped.
   */
  private var workOrderDataItem: WorkOrderItemData? = null
  private var questionAdapter: MultiTypeAdapter? = null

  companion object {
    /**
     * Returns a fragment whose arguments are read by checkIntentData, using the keys
     * "property_id", "unit_id_extra", "resident_id" and "add_edit_item".
     */
    fun newInstance(arguments: Bundle?) = AddEditNormalWorkOrderFragment().also {
      it.arguments = arguments
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflated without attaching to the container; the fragment manager attaches the returned
    // root.
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_add_edit_normal_work_order,
      container,
      false
    )
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // init runs here rather than in onCreateView because the observers it registers need
    // viewLifecycleOwner.
    init()
  }

  override fun onResume() {
    super.onResume()
    // Residents get the resident screen name; every other user falls back to the staff screen
    // name.
    val screenName = if (addEditWOViewModel.isResident) analyticsNames.residentAddWorkOrderScreen else null
    sendFirebaseAnalyticsScreenView(screenName ?: analyticsNames.staffAddWorkOrderScreen)
  }

  private fun init() {
    // Does nothing if the fragment is detached or the binding was not inflated.
    if (isAdded && binding != null) {
      // Only the two known host activities are used. Any other host gives null, so the send icon
      // is neither enabled nor tinted by validation.
      val activity: Activity? = when (val hostActivity = this.activity) {
        is StaffHostActivity -> hostActivity
        is ResidentHostActivity -> hostActivity
        else -> null
      }
      val outImageView = activity?.findViewById<AppCompatImageView>(R.id.ivSend)
      outImageView?.isEnabled = true
      // Runs first so that propertyId and unitsId are in the request before the assignee picker
      // below reads propertyId.
      checkIntentData()
      addEditWOViewModel.initializePropertyData()
      // When the request has a property, the picker is limited to that property.
      assignedToFragment = AssignedToFragment.newInstance(
        1, 2, true
      ).apply {
        addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId?.let { propertyId ->
          setAssignedToPropertyId(arrayListOf(propertyId))
        }
      }
      // Labels take their unit and resident wording from BaseUtil, so they follow the configured
      // terminology.
      binding?.tiUnitNumber?.hint = BaseUtil.getUnitString(context)
      binding?.tvPet?.text = Utils.getStringWithQuestionMark(
          context,
          R.string.common_resident_has_pet,
          BaseUtil.getResidentString(context)
      )
      binding?.tvQuote?.text =
          String.format(
              resources.getString(R.string.common_resident_need_a_quote),
              BaseUtil.getResidentString(context)
          )
      binding?.tvTo?.text =
          Utils.getStringLabelWithColon(context, R.string.common_to)
      setClickListener()
      // The force-unwrap holds because binding was checked at the top. Focusing any of these
      // fields opens its list.
      setFocusChangeListener(binding?.edCategory!!)
      setFocusChangeListener(binding?.edSuit!!)
      setFocusChangeListener(binding?.edProblem!!)
      setFocusChangeListener(binding?.edLocation!!)
      setFocusChangeListener(binding?.edEquipmentsCategory!!)
      setFocusChangeListener(binding?.edEquipment!!)
      // The order matters. The question adapter, photo adapter and notify adapter must exist
      // before setExistingData fills them, and the category load must be registered before edit
      // prefill sets category text.
      initQuestionAdapter()
      handlePermissionRequiredView()
      initPhotoAdapter(false)
      setAdditionalNotifyAdapter()
      getCategoryList()
      addValidationCheck(activity)

      // Office builds also mark officeType and load suites; the same resource check decides the
      // suite validation in addValidationCheck.
      if (resources.getString(R.string.rise_app_type) == "office") {
        addEditWOViewModel.officeType = true
        getSuiteList()
      }

      // Runs after the category observer is registered and before initPermissionToEnter, so
      // workOrderDataItem is already set when the permission picker is prefilled.
      if (addEditWOViewModel.isEdit) {
        setExistingData(activity)
      }
      // The yes/no permission dropdown is needed when the property or the edited work order denies entry
      val isPermissionEnabled =
          addEditWOViewModel.propertySettingData?.isPermissionToEnter == false || workOrderDataItem?.permissionToEnter == false
      if (isPermissionEnabled) {
        // Runs after setExistingData, so for an edited order denying entry the picker shows its
        // stored yes or no.
        initPermissionToEnter()
      }

      // Assigned last, after the request fields have been filled from arguments and from the
      // edited item.
      binding?.viewModel = addEditWOViewModel
    }
  }

  /**
   * Copies the edited work order into the request and the views. The send icon is tinted
   * dividerColor, the same color addValidationCheck uses when every observed field is valid.
   */
  private fun setExistingData(activity: Activity?) {
    binding ?: return
    context ?: return
    activity?.let { activity ->
      val outImageView = activity.findViewById<AppCompatImageView>(R.id.ivSend)
      outImageView?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.dividerColor))
    }
    workOrderDataItem = sharedWorkOrderViewModel.workOrderItemData
    workOrderDataItem?.apply {
      addEditWOViewModel.addEditNormalWorkOrderRequest.description = description
      addEditWOViewModel.addEditNormalWorkOrderRequest.entryNote = entryNote
      // Null flags on the stored item become false in the request.
      addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = permissionToEnter ?: false
      addEditWOViewModel.addEditNormalWorkOrderRequest.havePet = havePet ?: false
      addEditWOViewModel.addEditNormalWorkOrderRequest.estimateNeeded = estimateNeeded ?: false
      // This runs after setAdditionalNotifyAdapter, so checking the switch fires its listener,
      // which shows the email list and sets request.additionNotify.
      binding?.switchAdditionalNotify?.isChecked = additionNotify ?: false
      if (permissionToEnter == false) {
        // An order that denied entry keeps the switch clickable even when
        // handlePermissionRequiredView locked it.
        binding?.switchPremmision?.isClickable = true
      }
      toEmails?.let { toEmails ->
        if (toEmails.isNotEmpty()) {
          // The stored recipients are appended to the list the notify adapter displays, so a full
          // refresh is needed.
          addEditWOViewModel.additionalNotifyList.addAll(toEmails)
          additionalNotifyAdapter?.notifyDataSetChanged()
        }
      }

      // Unit selection is set up only here, so only edit mode gets a working unit picker.
      getUnitList()

      // With Entrata, locations depend on the problem, so the stored problem id is put into the
      // request before those locations are fetched.
      if (addEditWOViewModel.isEntrataEnabled == true) {
        problemModel?.id?.let {
          addEditWOViewModel.addEditNormalWorkOrderRequest.problemId = it
          getEntrataLocations()
        }
      }
      // When images is null, the fallback is the list that was just cleared, so nothing is added
      // and only documents remain.
      selectedPhotoItem.clear()
      selectedPhotoItem.addAll(images ?: selectedPhotoItem)
      // Each document becomes an Image with isImage false; a null id or url becomes an empty
      // string.
      documents?.forEach { model ->
        val document = Image()
        document.id = model.id ?: ""
        document.url = model.url ?: ""
        document.isImage = false
        selectedPhotoItem.add(document)
      }
      adapterPhoto?.updatePhotoList(selectedPhotoItem)
    }
  }

  /**
   * The picker shows unitList, but a picked value is looked up in unitNameList, and that position
   * selects the id from the parallel unitIdList. For example, "101" at index 2 sets unitsId to
   * unitIdList[2]; a value that is not found gives -1 and leaves unitsId as it was.
   */
  private fun getUnitList() {
    binding ?: return
    setAdapter(addEditWOViewModel.unitList, binding!!.etUnitNumber)
    binding!!.etUnitNumber.onItemClickListener =
        AdapterView.OnItemClickListener { parent, _, position, _ ->
          val selectedValue =
              parent.getItemAtPosition(position) as String
          val index = addEditWOViewModel.unitNameList.indexOf(selectedValue)
          if (index in 0..addEditWOViewModel.unitIdList.size - 1) {
            addEditWOViewModel.addEditNormalWorkOrderRequest.unitsId =
                addEditWOViewModel.unitIdList[index]
          }
          // Every unit pick reloads the default assignee.
          getWorkOrderAssignee()

          // In office builds, a unit pick empties the suite field, its lists and suiteId, then
          // fetches suites again.
          if (resources.getString(R.string.rise_app_type) == "office") {
            resetSuites()
            getSuiteList()
          }
        }
    // Prefill sets the id directly, because setText on the field does not fire the item-click
    // listener.
    workOrderDataItem?.unit?.let { unit ->
      addEditWOViewModel.addEditNormalWorkOrderRequest.unitsId = unit.id
      binding?.etUnitNumber?.setText(unit.unitNumber)
    }
  }

  /**
   * Clearing the suite text also fires setOnSuiteTextChanged with an empty string, which clears
   * the same two values.
   */
  private fun resetSuites() {
    addEditWOViewModel.suiteNameList.clear()
    addEditWOViewModel.suiteIdList.clear()
    addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId = null
    addEditWOViewModel.selectedSuiteName = ""
    binding?.edSuit?.text?.clear()
    addEditWOViewModel.suitesList.clear()
  }

  /**
   * Without arguments nothing is read, so propertyId, unitsId and isEdit keep the view model's
   * defaults.
   */
  private fun checkIntentData() {
    val arguments = arguments ?: return
    addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId =
        arguments.getString("property_id") ?: dataManager.propertyId
    // Residents always use the stored unit; staff may pass a unit through "unit_id_extra" and fall
    // back to the stored one.
    addEditWOViewModel.addEditNormalWorkOrderRequest.unitsId =
        (if (!addEditWOViewModel.isResident) arguments.getString("unit_id_extra") else null)
            ?: dataManager.unitsId
    addEditWOViewModel.residentId = if (dataManager.isResident) dataManager.userId
    else arguments.getString("resident_id")
    // Bundle.getBoolean returns false for a missing key, so an absent flag means a new order.
    addEditWOViewModel.isEdit = arguments.getBoolean("add_edit_item")
  }

  private fun setClickListener() {
    binding ?: return
    binding?.edCategory?.setOnClickListener(this)
    binding?.edSuit?.setOnClickListener(this)
    binding?.ivSuit?.setOnClickListener(this)
    binding?.ivCategory?.setOnClickListener(this)
    binding?.ivProblem?.setOnClickListener(this)
    binding?.edProblem?.setOnClickListener(this)
    binding?.ivLocation?.setOnClickListener(this)
    binding?.edLocation?.setOnClickListener(this)
    binding?.ivEquipmentsCategory?.setOnClickListener(this)
    binding?.edEquipmentsCategory?.setOnClickListener(this)
    binding?.ivEquipment?.setOnClickListener(this)
    binding?.edEquipment?.setOnClickListener(this)
    binding?.ivAssignToStaff?.setOnClickListener(this)
    binding?.etAssignToStaff?.setOnClickListener(this)
    // The issue picker responds to clicks only for RealPage properties, matching the issue
    // observer in addValidationCheck.
    if (addEditWOViewModel.isRealPageProperty) {
      binding?.ivIssue?.setOnClickListener(this)
    }
    //enable edit mode for unit_id
    if (addEditWOViewModel.isEdit) {
      binding?.ivUnitNumber?.setOnClickListener(this)
    }
  }

  /**
   * The list opens on focus, so tabbing into a picker behaves like tapping it.
   */
  private fun setFocusChangeListener(autoCompleteTextView: AutoCompleteTextView) {
    autoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        displayDropDown(autoCompleteTextView)
      }
    }
  }

  /**
   * A single Questions item type is routed to one of five binders by its type string. Any other
   * type renders through EmptyBinders, so an unknown question type shows nothing and does not
   * crash.
   */
  private fun initQuestionAdapter() {
    binding ?: return
    context ?: return
    questionAdapter = MultiTypeAdapter()
    questionAdapter?.register(Questions::class.java)
        ?.to(
            MultiChoiceBinders(requireContext(), mRealm),
            CheckBoxBinders(requireContext(), mRealm),
            DropdownBinders(requireContext(), mRealm),
            ShortAnswerBinders(requireContext(), mRealm),
            ParagraphAnswerBinders(requireContext(), mRealm),
            EmptyBinders()
        )
        ?.withClassLinker { _, questions ->
          when (questions.type) {
            "5bd007fdb4a34fbfed9d3777"
                -> MultiChoiceBinders::class.java
            "5bd007fdb4a34fbfed9d3778"
                -> CheckBoxBinders::class.java
            "5bd007fdb4a34fbfed9d3779"
                -> DropdownBinders::class.java
            "5bd007fdb4a34fbfed9d377a"
                -> ShortAnswerBinders::class.java
            "5bd007fdb4a34fbfed9d377b"
                -> ParagraphAnswerBinders::class.java
            else -> EmptyBinders::class.java
          }
        }
    binding?.apply {
      rvCustomQuestion.layoutManager = WrapContentLinearLayoutManager(requireContext())
      rvCustomQuestion.adapter = questionAdapter
    }
    // The adapter shows questionItems; later code changes that list and then calls
    // notifyDataSetChanged.
    questionAdapter?.setItems(addEditWOViewModel.questionItems)
  }

  /**
   * Applies three property settings. If permissionToEnterRequired is true, the switch row is
   * replaced by a required yes/no picker. If showPermissionToEnter is false, both are hidden. If
   * isPermissionToEnter is true, the answer is forced to yes. For example, required true, shown
   * true and permitted true gives a disabled picker reading Yes and request.permissionToEnter
   * true.
   */
  private fun handlePermissionRequiredView() {
    binding ?: return
    // No property settings means the layout's default permission views stay as they are.
    addEditWOViewModel.propertySettingData ?: return
    addEditWOViewModel.propertySettingData?.run {
      if (permissionToEnterRequired == true) {
        binding?.tiRequiredPermissionToEnter?.visible()
        binding?.tiRequiredPermissionToEnter
            ?.hint = Utils.getStringWithQuestionMark(
            context,
            R.string.common_permission_to_enter
        )
        binding?.ivRequiredPermissionToEnter?.visible()
        binding?.ivStarRequiredPermissionToEnter?.visible()
        binding?.tvPermission?.gone()
        binding?.tvPermissionDescription?.gone()
        binding?.switchPremmision?.gone()
        binding?.dividerPremmision?.gone()

      }
      if (showPermissionToEnter == false) {
        binding?.tiRequiredPermissionToEnter?.gone()
        binding?.ivRequiredPermissionToEnter?.gone()
        binding?.ivStarRequiredPermissionToEnter?.gone()
        binding?.tvPermission?.gone()
        binding?.tvPermissionDescription?.gone()
        binding?.switchPremmision?.gone()
        binding?.dividerPremmision?.gone()
      } else {
        binding?.tvPermission?.text = Utils.getStringWithQuestionMark(
            context,
            R.string.common_permission_to_enter
        )
      }

      if (isPermissionToEnter == true) {
        if (permissionToEnterRequired == true) {
          addEditWOViewModel.permissionToEnterText =
              resources.getString(R.string.common_yes)
          addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = true
          binding?.tvPermission?.text = Utils.getStringWithQuestionMark(
              context,
              R.string.common_permission_to_enter
          )
          binding?.edRequiredPermissionToEnter?.setText(
              resources.getString(R.string.common_yes)
          )
          // The yes answer is locked because the property already grants entry.
          binding?.edRequiredPermissionToEnter?.isEnabled = false
        }
        if (showPermissionToEnter == true) {
          // With the switch shown and entry already granted, the switch is locked and the request
          // starts as true.
          binding?.switchPremmision?.isClickable = false
          addEditWOViewModel.permissionToEnterText =
              resources.getString(R.string.common_yes)
          addEditWOViewModel.addEditNormalWorkOrderRequest.permissionToEnter = true
        }
      }
    }
  }

  private fun initPermissionToEnter() {
    binding ?: return
    context ?: return
    // The leading blank option lets the user pick nothing. The required-field observer trims the
    // text, so a blank choice counts as invalid.
    val optionList = arrayListOf(
        "",
        resources.getString(R.string.common_yes),
        resources.getString(R.string.common_no)
    )
    val adapter =
      KArrayAdapter(requireContext(), R.layout.simple_list_item_1_black, optionList)
    binding?.edRequiredPermissionToEnter?.setAdapter(adapter)
    binding?.ivRequiredPermissionToEnter?.setOnClickListener(this)
    binding?.edRequiredPermissionToEnter?.setOnClickListener(this)
    setFocusChangeListener(binding?.edRequiredPermissionToEnter!!)
    // Filtering with an empty string fills the adapter's displayed list, so showDropDown lists all
    // three options before anything has been typed.
    adapter.filter.filter("", null)
    // The displayed text is the value copied into the view model, not a boolean; the request flag
    // is not changed here.
    binding?.edRequiredPermissionToEnter?.onTextChanged { text ->
      addEditWOViewModel.permissionToEnterText = text
    }
    binding?.tvPermission?.text = Utils.getStringWithQuestionMark(
        context,
        R.string.common_permission_to_enter
    )
    // A null stored flag leaves the picker empty.
    workOrderDataItem?.let {
      if (it.permissionToEnter == true) {
        binding?.edRequiredPermissionToEnter?.setText(
            resources.getString(R.string.common_yes)
        )
      } else if (it.permissionToEnter == false) {
        binding?.edRequiredPermissionToEnter?.setText(
            resources.getString(R.string.common_no)
        )
      }
    }
  }

  /**
   * Does nothing if the list is already open. The keyboard is hidden so it does not cover the
   * list.
   */
  private fun displayDropDown(autoCompleteTextView: AutoCompleteTextView) {
    if (!autoCompleteTextView.isPopupShowing) {
      autoCompleteTextView.showDropDown()
      hideKeyboard(autoCompleteTextView)
    }
  }

  /**
   * Matches the typed text against the location names ignoring case, and uses the match's position
   * in the parallel id list. For example, "lobby" against ["Hall", "Lobby"] sets
   * selectedLocationName to "Lobby" and locationId to locationIdList[1]. Unmatched text gives -1
   * and keeps the previous id; empty text clears both.
   */
  private fun onLocationTextChanged(character: String) {
    if (character.isNotEmpty()) {
      val oldLocationNameValue =
        addEditWOViewModel.locationNameList.find {
          it.equals(character, ignoreCase = true)
        }
      val index = addEditWOViewModel.locationNameList.indexOf(oldLocationNameValue)
      if (index in 0..addEditWOViewModel.locationNameList.size - 1) {
        addEditWOViewModel.selectedLocationName = addEditWOViewModel.locationNameList[index]
      }
      if (index in 0..addEditWOViewModel.locationIdList.size - 1) {
        addEditWOViewModel.addEditNormalWorkOrderRequest.locationId =
            addEditWOViewModel.locationIdList[index]
      }
    } else {
      addEditWOViewModel.selectedLocationName = ""
      addEditWOViewModel.addEditNormalWorkOrderRequest.locationId = null
    }
  }

  private fun getCategoryList() {
    // The observer is registered before the load is started so that it sees the Loading, Success
    // and Failure states.
    addEditWOViewModel.categoryListEvent.observe(viewLifecycleOwner) {
      when (it) {
        is Result.Success -> {
          val workOrderCategoryList = (it.data as WorkOrderCategoryResponse)
          // A non-empty list continues the chain: categories, then staff, then equipment
          // categories or locations. An empty list ends it, hides equipment and skips the staff
          // load.
          if (workOrderCategoryList.workOrderCategoryData?.workOrderCategoryList != null
              && workOrderCategoryList.workOrderCategoryData?.workOrderCategoryList!!.isNotEmpty()) {
            setCategoryList(workOrderCategoryList.workOrderCategoryData?.workOrderCategoryList)
            getStaffList()
            // Without equipment, only resident users on non-Entrata properties load the generic
            // location list. A null isEntrataEnabled is not equal to false, so it also ends the
            // chain here.
            if (addEditWOViewModel.showEquipment()) {
              getEquipmentCategoryList()
            } else {
              binding?.setIsEquipmentAvailable(false)
              if (addEditWOViewModel.isEntrataEnabled == false && addEditWOViewModel.isResident) {
                getLocationList()
              } else {
                hideProgress()
              }
            }
          } else {
            hideProgress()
            binding?.setIsEquipmentAvailable(false)
          }
        }
        is Result.Failure -> {
          hideProgress()
          displayError(it.exception.message)
        }
        is Result.Loading -> {
          // Shown once at the start of the chain; the later loads in the chain show progress only
          // when no dialog is already open.
          showProgress()
        }
      }
    }
    addEditWOViewModel.getCategoryList_2()
  }

  /**
   * Second link in the load chain, reached only when the category load succeeded and showEquipment
   * is true.
   */
  private fun getEquipmentCategoryList() {
    addEditWOViewModel.equipmentCategoryListEvent.observe(viewLifecycleOwner) {
      when (it) {
        is Result.Success -> {
          val workOrderCategoryList = (it.data as EquipmentCategoryResponse)
          if (workOrderCategoryList.equipmentCategoryData?.equipmentCategoryList != null
              && workOrderCategoryList.equipmentCategoryData?.equipmentCategoryList!!.isNotEmpty()) {
            setEquipmentCategoryList(workOrderCategoryList.equipmentCategoryData?.equipmentCategoryList)
            // Entrata properties load locations per problem through getEntrataLocations instead,
            // so the chain ends here.
            if (addEditWOViewModel.isEntrataEnabled == false) {
              getLocationList()
            } else {
              hideProgress()
            }
          } else {
            hideProgress()
            binding?.setIsEquipmentAvailable(false)
          }
        }
        is Result.Failure -> {
          hideProgress()
          displayError(it.exception.message)
        }
        is Result.Loading -> {
          if (loadingProgressDialog?.isShowing == false) {
            showProgress()
          }
        }
      }
    }
    addEditWOViewModel.getEquipmentCategoryList_2()
  }

  /**
   * Last link of the chain. Its success hides the progress dialog, even when the list is empty.
   */
  private fun getLocationList() {
    addEditWOViewModel.locationListEvent.observe(viewLifecycleOwner) {
      when (it) {
        is Result.Success -> {
          hideProgress()
          val locationList = (it.data as LocationListResponse)
          if (locationList.locationListData?.locationList != null && locationList.locationListData?.locationList.isNullOrEmpty().not()) {
            setLocationList(locationList.locationListData?.locationList)
          }
        }
        is Result.Failure -> {
          hideProgress()
          displayError(it.exception.message)
        }
        is Result.Loading -> {
          if (loadingProgressDialog?.isShowing == false) {
            showProgress()
          }
        }
      }
    }
    addEditWOViewModel.getLocationList()
  }

  /**
   * categoryList keeps every category, but only categories with problems get a name in
   * categoryNameList. The others can never be picked, and the category validator rejects their
   * names.
   */
  private fun setCategoryList(data: RealmList<WorkOrderCategory>?) {
    data ?: return
    binding ?: return
    addEditWOViewModel.categoryList.addAll(data)
    addEditWOViewModel.categoryList.forEach {
      if (!it.problems.isNullOrEmpty()) {
        it.textName?.let { textName ->
          addEditWOViewModel.categoryNameList.add(textName)
        }
      }
    }
    setAdapter(addEditWOViewModel.categoryNameList, binding!!.edCategory)
    // Category text drives the rest of the form. Every change goes through
    // setTextChangeListenerOnCategory, which rebuilds the problem list and clears the dependent
    // fields.
    binding?.edCategory?.onTextChanged { character ->
      setTextChangeListenerOnCategory(character)
    }
    if (addEditWOViewModel.isEntrataEnabled == true) {
      // On Entrata properties, picking a problem also clears the location and fetches the
      // locations for that problem.
      binding?.edProblem?.setOnItemClickListener { parent, _, position, _ ->
        val selectedValue = parent.getItemAtPosition(position) as String
        val index = addEditWOViewModel.problemNameList.indexOf(selectedValue)
        // The position in problemNameList selects the id from the parallel problemIdList; a value
        // that is not found leaves problemId unchanged.
        if (index in 0..addEditWOViewModel.problemIdList.size - 1) {
          addEditWOViewModel.addEditNormalWorkOrderRequest.problemId =
              addEditWOViewModel.problemIdList[index]
        }
        if (addEditWOViewModel.isWorkOrderManager) {
          addEditWOViewModel.getWorkOrderAssignee()
        }
        resetLocation()
        addEditWOViewModel.loadPreviousLocation = false
        addEditWOViewModel.addEditNormalWorkOrderRequest.problemId?.let {
          if (it.isNotEmpty()) {
            getEntrataLocations()
          }
        }
      }
    }
    // The order matters. Setting the category fires its listener, which clears the problem and
    // issue text, so the problem and issue are set afterwards. Setting the problem then fires the
    // problem listener that resolves its id.
    workOrderDataItem?.let {
      binding?.apply {
        edCategory.setText(it.workorderCategory?.categoryName)
        edProblem.setText(it.problemModel?.problemName)
        edIssue.setText(it.issue?.issueName ?: "")
      }
    }
  }

  /**
   * Runs on every category text change. Questions are matched by exact name, while the id is
   * matched ignoring case. For example, typing "plumbing" when the category is "Plumbing" sets
   * categoryId but shows no custom questions.
   */
  private fun setTextChangeListenerOnCategory(s: String) {
    binding
      ?: return
    addEditWOViewModel.questionItems.clear()
    val workOrderCategory = addEditWOViewModel.categoryList.find {
      it.textName == s
    }
    workOrderCategory?.apply {
      customFrom?.questions?.apply {
        initQuestionsList(this)
      }
    }
    // The question list is hidden when the category has no questions, so the cleared but not
    // re-notified adapter is not shown.
    binding?.rvCustomQuestion?.setVisible(addEditWOViewModel.questionItems.size > 0)

    val oldCategoryNameValue =
      addEditWOViewModel.categoryList.find { it.textName.equals(s, ignoreCase = true) }
    if (oldCategoryNameValue != null) {
      addEditWOViewModel.selectedCategoryName =
          oldCategoryNameValue.textName ?: addEditWOViewModel.selectedCategoryName
      addEditWOViewModel.addEditNormalWorkOrderRequest.categoryId =
          oldCategoryNameValue.id ?: addEditWOViewModel.addEditNormalWorkOrderRequest.categoryId

      // Managers reload the default assignee only when the assignee field is already visible,
      // meaning an earlier assignee load succeeded.
      if (binding?.tiAssignToStaff?.isVisible() == true && addEditWOViewModel.isWorkOrderManager) {
        addEditWOViewModel.getWorkOrderAssignee()
      }
    } else {
      addEditWOViewModel.selectedCategoryName = ""
      // An empty string, not null, is stored. onClick checks categoryId for emptiness, so the
      // problem picker reports that no category is selected.
      addEditWOViewModel.addEditNormalWorkOrderRequest.categoryId = ""
    }

    addEditWOViewModel.problemIdList.clear()
    addEditWOViewModel.problemNameList.clear()
    binding?.edProblem?.text?.clear()
    binding?.edIssue?.text?.clear()
    addEditWOViewModel.selectedProblemName = ""
    // Any category change discards the chosen problem and issue. problemId becomes empty, and a
    // later problem match sets it again.
    addEditWOViewModel.addEditNormalWorkOrderRequest.problemId = ""
    addEditWOViewModel.addEditNormalWorkOrderRequest.issueId = null
    if (addEditWOViewModel.isEntrataEnabled == true) {
      resetLocation()
    }
    // Problems come from the category whose id is now in the request, so unmatched text leaves the
    // problem list empty.
    addEditWOViewModel.categoryList.find {
      it.id == addEditWOViewModel.addEditNormalWorkOrderRequest.categoryId
    }
        ?.problems?.forEach {
          it.id?.let { problemDataId ->
            addEditWOViewModel.problemIdList.add(problemDataId)
          }
          it.name?.run {
            addEditWOViewModel.problemNameList.add(this)
          }
        }
    setAdapter(addEditWOViewModel.problemNameList, binding?.edProblem!!)
    binding?.edProblem?.onTextChanged { character ->
      setTextChangeListenerOnProblem(character)
    }
  }

  /**
   * A null list leaves equipment unavailable and sets no adapter, but the text listener is still
   * attached.
   */
  private fun setEquipmentCategoryList(data: RealmList<EquipmentsCategory>?) {
    binding ?: return
    data?.let {
      binding?.setIsEquipmentAvailable(true)
      addEditWOViewModel.equipmentCategoryList.addAll(it)
      it.forEach { equipmentCategory ->
        equipmentCategory.name?.run {
          addEditWOViewModel.equipmentCategoryNameList.add(this)
        }
      }
      setAdapter(addEditWOViewModel.equipmentCategoryNameList, binding?.edEquipmentsCategory!!)
    }
    binding?.edEquipmentsCategory?.onTextChanged { setTextChangeListenerOnEquipmentCategory(it) }
    // Prefill sets the category before the equipment, because the category listener clears the
    // equipment text.
    workOrderDataItem?.let { model ->
      binding?.edEquipmentsCategory?.setText(model.equipmentCategory?.name)
      binding?.edEquipment?.setText(model.equipment?.name)
    }
  }

  /**
   * Clears the equipment text and names, then rebuilds them from the category matched ignoring
   * case. equipmentCategoryId is set only on a match; unmatched text keeps the previous id.
   */
  private fun setTextChangeListenerOnEquipmentCategory(character: String) {
    binding ?: return

    binding?.edEquipment?.text?.clear()
    addEditWOViewModel.equipmentNameList.clear()
    val equipmentCategory =
      addEditWOViewModel.equipmentCategoryList.find { it.name.equals(character, ignoreCase = true) }
    equipmentCategory?.run {
      equipmentList?.forEach {
        it.name?.run {
          addEditWOViewModel.equipmentNameList.add(this)
        }
      }
    }
    equipmentCategory?.run {
      id?.let {
        addEditWOViewModel.addEditNormalWorkOrderRequest.equipmentCategoryId = it
      }
    }
    setAdapter(addEditWOViewModel.equipmentNameList, binding?.edEquipment!!)
    // The equipment id is looked up by exact, case-sensitive text for both the category and the
    // equipment; a mismatch keeps the previous equipmentId.
    binding?.edEquipment?.onTextChanged { changedEquipment ->
      addEditWOViewModel.equipmentCategoryList.find {
        it.name == binding?.edEquipmentsCategory?.text.toString()
      }?.run {
        equipmentList?.find {
          it.name == changedEquipment
        }?.run {
          id?.let {
            addEditWOViewModel.addEditNormalWorkOrderRequest.equipmentId = it
          }
        }
      }
    }
  }

  /**
   * Runs on every problem text change. The name is matched ignoring case, and its position selects
   * the id from problemIdList; unmatched text leaves problemId as it was, which is empty right
   * after a category change.
   */
  private fun setTextChangeListenerOnProblem(s: String) {
    val oldProblemNameValue =
      addEditWOViewModel.problemNameList.find { it.equals(s, ignoreCase = true) }
    val index = addEditWOViewModel.problemNameList.indexOf(oldProblemNameValue)
    if (index in 0..addEditWOViewModel.problemNameList.size - 1) {
      addEditWOViewModel.selectedProblemName = addEditWOViewModel.problemNameList[index]
    }
    if (index in 0..addEditWOViewModel.problemIdList.size - 1) {
      addEditWOViewModel.addEditNormalWorkOrderRequest.problemId =
          addEditWOViewModel.problemIdList[index]
    }

    // On RealPage properties, issues are fetched only when the problem differs from the one they
    // were last loaded for, so retyping the same problem does not fetch them again.
    addEditWOViewModel.addEditNormalWorkOrderRequest.problemId?.let { problemId ->
      if (problemId.isNotEmpty() && addEditWOViewModel.isRealPageProperty &&
          addEditWOViewModel.selectedIssueProblemId != addEditWOViewModel.addEditNormalWorkOrderRequest.problemId
      ) {
        getIssueList()
      }
    }
    // Any problem change empties the issue text, but issueId is cleared only by a category change.
    binding?.edIssue?.text?.clear()
    if (addEditWOViewModel.isEntrataEnabled == true) {
      resetLocation()
      addEditWOViewModel.loadPreviousLocation = false
      addEditWOViewModel.addEditNormalWorkOrderRequest.problemId?.let {
        if (it.isNotEmpty()) {
          getEntrataLocations()
        }
      }
    }
  }

  /**
   * Rebuilds the parallel name and id lists. It is used both by the generic location load and by
   * the Entrata per-problem load.
   */
  private fun setLocationList(data: RealmList<Location>?) {
    data ?: return
    binding ?: return
    addEditWOViewModel.locationIdList.clear()
    addEditWOViewModel.locationNameList.clear()
    data.forEach {
      it.textName?.run {
        addEditWOViewModel.locationNameList.add(this)
      }
      it.id?.let { locationId ->
        addEditWOViewModel.locationIdList.add(locationId)
      }
    }
    setAdapter(addEditWOViewModel.locationNameList, binding!!.edLocation)
    binding?.edLocation?.onTextChanged { character ->
      onLocationTextChanged(character)
    }
    // Picking from the list uses the position directly, while typing goes through
    // onLocationTextChanged's name lookup.
    binding!!.edLocation.setOnItemClickListener { _, _, position, _ ->
      if (position in 0..addEditWOViewModel.locationNameList.size - 1) {
        addEditWOViewModel.selectedLocationName = addEditWOViewModel.locationNameList[position]
      }
      if (position in 0..addEditWOViewModel.locationIdList.size - 1) {
        addEditWOViewModel.addEditNormalWorkOrderRequest.locationId =
            addEditWOViewModel.locationIdList[position]
      }
    }
    // Prefill sets the stored location text, which fires onLocationTextChanged to resolve
    // locationId.
    workOrderDataItem?.let {
      binding?.edLocation?.setText(it.location)
    }

  }

  /**
   * Clearing the text also fires onLocationTextChanged with an empty string, which clears the same
   * two values again.
   */
  private fun resetLocation() {
    addEditWOViewModel.addEditNormalWorkOrderRequest.locationId = null
    addEditWOViewModel.selectedLocationName = ""
    addEditWOViewModel.locationIdList.clear()
    addEditWOViewModel.locationNameList.clear()
    binding?.edLocation?.text?.clear()
  }

  /**
   * Appends to the list that the question adapter already holds, then redraws it.
   */
  private fun initQuestionsList(questions: List<Questions>) {
    addEditWOViewModel.questionItems.addAll(questions)
    questionAdapter?.notifyDataSetChanged()
  }

  /**
   * Builds a new adapter over the given list, so the picker shows that list's current contents.
   * Without a context nothing is attached.
   */
  private fun setAdapter(dataList: ArrayList<String>, view: AutoCompleteTextView) {
    context?.let {
      val arrayAdapter =
        ArrayAdapter(it, R.layout.simple_list_item_1_black, dataList)
      view.setAdapter(arrayAdapter)
    }
  }

  /**
   * Hides and disables the assignee field until a load succeeds, so a failed load leaves it
   * hidden. assigneeId is passed on so that, when editing, a default assignee is applied only if
   * it matches the existing one.
   */
  private fun getWorkOrderAssignee(assigneeId: String? = null) {
    enableDisableAssigneeSelection(false)
    addEditWOViewModel.assigneeResponseEvent.observe(viewLifecycleOwner) {
      // The loader is hidden on every state and shown again only while loading.
      binding?.pbAssigneeLoader?.gone()
      when (it) {
        is Result.Loading -> {
          binding?.pbAssigneeLoader?.visible()
        }
        is Result.Success -> {
          enableDisableAssigneeSelection(true)
          setAssigneeData((it.data as WorkOrderAssigneeResponse).workOrderAssigneeData, assigneeId)
        }
        is Result.Failure -> {
          displayError(it.exception.message)
        }
      }
    }
    addEditWOViewModel.getWorkOrderAssignee()
  }

  private fun enableDisableAssigneeSelection(isEnabled: Boolean) {
    binding?.tiAssignToStaff?.setVisible(isEnabled)
    binding?.ivAssignToStaff?.setVisible(isEnabled)
    binding?.etAssignToStaff?.isClickable = isEnabled
    binding?.etAssignToStaff?.isEnabled = isEnabled
  }

  /**
   * Staff are sorted by display name in upper case using the app locale. The force-unwrap requires
   * every display name to be non-null.
   */
  private fun getStaffList() {
    addEditWOViewModel.staffListResponseEvent.observe(viewLifecycleOwner) {
      it?.let {
        setStaffList(it.sortedBy { it1 ->
          it1.userDisplayName!!.uppercase(LocaleHelper.appLocale)
        })
      }
    }
    addEditWOViewModel.assignmentListResponseEvent.observe(
      viewLifecycleOwner
    ) {
      setAssignmentList(it)
    }

    addEditWOViewModel.getStaffList()
    // When the picker is closed with Done, the first selected entry fills the field and is stored
    // as the assignee.
    assignedToFragment?.setListener(object : AssignedToFragment.Listener {
      override fun onClickDone() {
        assignedToFragment?.selectedStaffOrGroupList?.firstOrNull { it.isSelected }?.run {
          binding?.etAssignToStaff?.setText(this.name)
          addEditWOViewModel.setSelectedStaffAndGroup(this)
        }
      }
    })
  }

  /**
   * Rebuilds the combined list from staff linked to the request's property, falling back to the
   * stored property. Matching uses contains with a new AssociatedProperty, so it depends on how
   * AssociatedProperty compares two instances.
   */
  private fun setStaffList(staffList: List<WOStaffUserContact>?) {
    addEditWOViewModel.staffAndAssignmentGroupsList.clear()
    val propertyId = addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId
        ?: dataManager.propertyId
    val selectedAssociatedProperty = AssociatedProperty()
    selectedAssociatedProperty.propertyId = propertyId

    staffList?.forEach {
      if (it.associatedProperties?.contains(selectedAssociatedProperty) == true) {
        addEditWOViewModel.staffAndAssignmentGroupsList.add(
            Staff(it.userDisplayName, it.id ?: "", false, true, false)
        )
      }
    }
  }

  /**
   * Groups of the selected property are inserted at the front, so they appear before the staff
   * entries in the picker. Staff and group entries differ in the last two constructor flags.
   */
  private fun setAssignmentList(assignmentList: ArrayList<AssignmentGroups>?) {
    val selectedPropertyId =
      addEditWOViewModel.addEditNormalWorkOrderRequest.propertyId ?: dataManager.propertyId
    val assignmentGroupsList = arrayListOf<Staff>()
    assignmentList?.forEach {
      if (it.propertyId == selectedPropertyId) {
        assignmentGroupsList.add(
            Staff(
                it.assignmentGroupName ?: "",
                it.assignmentGroupId ?: "",
                false,
                false,
                true
            )
        )
      }
    }

    if (assignmentGroupsList.isNotEmpty()) {
      addEditWOViewModel.staffAndAssignmentGroupsList.addAll(0, assignmentGroupsList)
    }

    // Managers creating a new order fetch the default assignee here; edits fetch it further below,
    // passing the existing assignee's id.
    if (addEditWOViewModel.isWorkOrderManager && arguments!=null && !arguments!!.getBoolean("add_edit_item")) {
      getWorkOrderAssignee()
    }
    workOrderDataItem?.let { dataItem ->
      val assignee = when {
        dataItem.assignedUser?.id != null -> {
          Staff(
              dataItem.assignedUser?.userDisplayName ?: "",
              dataItem.assignedUser?.id ?: "",
              true,
              true,
              false
          )
        }
        dataItem.assignedGroup != null && dataItem.assignedGroup?.id != null -> {
          Staff(
              dataItem.assignedGroup?.name ?: "",
              dataItem.assignedGroup?.id ?: "",
              true,
              false,
              true
          )
        }
        else -> null
      }
      if (assignee != null) {
        assignedToFragment?.setSelectedStaffId(assignee)
        addEditWOViewModel.setSelectedStaffAndGroup(assignee)
        binding?.etAssignToStaff?.setText(assignee.name)
      }
      if (addEditWOViewModel.isWorkOrderManager) {
        getWorkOrderAssignee(assignee?.id)
      }
    }
  }

  /**
   * Picks the default in this order: backup staff, backup group, default staff, default group.
   * Each choice adds a backup or default label. For example, default staff "Sam" found in the list
   * gives the text "Sam" followed by the default label, and stores the plain name in the field's
   * tag.
   */
  private fun setAssigneeData(
      assigneeData: WorkOrderAssigneeResponse.WorkOrderAssigneeData?,
      assigneeId: String? = null
  ) {
    assigneeData ?: return
    var assigneeDefaultString = ""
    val assigneeIdValue = when {
      !assigneeData.workOrderAssigneeBackupData?.assignedToStaff.isNullOrEmpty() -> {
        assigneeDefaultString = resources.getString(R.string.common_backup)
        assigneeData.workOrderAssigneeBackupData?.assignedToStaff
      }
      !assigneeData.workOrderAssigneeBackupData?.assignedToGroup.isNullOrEmpty() -> {
        assigneeDefaultString = resources.getString(R.string.common_backup)
        assigneeData.workOrderAssigneeBackupData?.assignedToGroup
      }
      !assigneeData.assignedToStaff.isNullOrEmpty() -> {
        assigneeDefaultString = resources.getString(R.string.workorder_default_staff)
        assigneeData.assignedToStaff
      }
      !assigneeData.assignedToGroup.isNullOrEmpty() -> {
        assigneeDefaultString = resources.getString(R.string.workorder_default_staff)
        assigneeData.assignedToGroup
      }
      else -> ""
    }

    // A match is applied only when it exists in the combined list and no assignee was passed or it
    // is the same id. Otherwise, text from an earlier load is restored from the tag, without its
    // label.
    if (assigneeIdValue.isNullOrEmpty().not()) {
      var oldAssigneeNameValue = addEditWOViewModel.staffAndAssignmentGroupsList.find {
        it.id == assigneeIdValue
      }
      val index = addEditWOViewModel.staffAndAssignmentGroupsList.indexOf(oldAssigneeNameValue)
      if (index in 0..addEditWOViewModel.staffAndAssignmentGroupsList.size - 1
          && (assigneeId == null || assigneeId == assigneeIdValue)
      ) {
        binding?.etAssignToStaff?.tag = oldAssigneeNameValue?.name
        oldAssigneeNameValue = addEditWOViewModel.staffAndAssignmentGroupsList[index]
        addEditWOViewModel.setSelectedStaffAndGroup(oldAssigneeNameValue)
        assignedToFragment?.setSelectedStaffId(oldAssigneeNameValue)
        binding?.etAssignToStaff?.run {
          setText("${oldAssigneeNameValue.name} $assigneeDefaultString")
        }
      } else {
        binding?.etAssignToStaff?.tag?.run {
          binding?.etAssignToStaff?.setText(binding?.etAssignToStaff?.tag.toString())
        }
      }
    } else {
      binding?.etAssignToStaff?.tag?.run {
        binding?.etAssignToStaff?.setText(binding?.etAssignToStaff?.tag.toString())
      }
    }
  }

  /**
   * Shows a loader in the location field. An empty result keeps the lists that resetLocation
   * emptied, so the location picker reports that there are no locations.
   */
  private fun getEntrataLocations() {
    addEditWOViewModel.entrataLocationListLiveData.observe(viewLifecycleOwner) {
      when (it) {
        is Result.Loading -> {
          binding?.pbLocation?.visible()
        }
        is Result.Failure -> {
          it.exception.message?.run { displayError(this) }
          binding?.pbLocation?.gone()
        }
        is Result.Success -> {
          (it.data as GetRiseLocationsRespose).entrataLocationList.let { list ->
            if (list.isNullOrEmpty().not()) {
              setLocationList(list)
            }
          }
          binding?.pbLocation?.gone()
        }
      }
    }
    addEditWOViewModel.getEntrataLocation()
  }

  /**
   * An empty result still records the problem id as loaded and empties the issue choices, so the
   * same problem is not fetched again.
   */
  private fun getIssueList() {
    addEditWOViewModel.issueListLiveData.observe(viewLifecycleOwner) {
      when (it) {
        is Result.Loading -> {
          binding?.pbIssue?.visible()
        }
        is Result.Failure -> {
          it.exception.message?.run { displayError(this) }
          binding?.pbIssue?.gone()
        }
        is Result.Success -> {
          binding?.pbIssue?.gone()
          val list = (it.data as WorkOrderIssueResponse).workOrderIssueData?.workOrderIssueList
          if (list.isNullOrEmpty().not()) {
            setIssueList(list)
          } else {
            addEditWOViewModel.selectedIssueProblemId =
                addEditWOViewModel.addEditNormalWorkOrderRequest.problemId
                    ?: addEditWOViewModel.selectedIssueProblemId
            (binding?.edIssue?.adapter as? ArrayAdapter<*>)?.clear()
            addEditWOViewModel.issueNameList.clear()
          }
        }
      }
    }
    addEditWOViewModel.getIssueList()
  }

  /**
   * Called only with a non-empty list, so first() is valid. The problem id recorded comes from the
   * first issue, then from the request, then from the previous value.
   */
  private fun setIssueList(`object`: ArrayList<WorkOrderIssueResponse.WorkOrderIssueList>?) {
    `object` ?: return
    binding ?: return

    addEditWOViewModel.selectedIssueProblemId = `object`.first().problemId
        ?: addEditWOViewModel.addEditNormalWorkOrderRequest.problemId
            ?: addEditWOViewModel.selectedIssueProblemId
    (binding?.edIssue?.adapter as? ArrayAdapter<*>)?.clear()
    addEditWOViewModel.issueNameList.clear()
    `object`.forEach() {
      it.name?.run {
        addEditWOViewModel.issueNameList.add(this)
      }
    }

    setAdapter(addEditWOViewModel.issueNameList, binding!!.edIssue)
    // An issue is resolved by exact name. A missing issue or a null id returns early and leaves
    // issueId unchanged; any exception clears it.
    binding!!.edIssue.setOnItemClickListener { parent, _, position, _ ->
      val selectedValue =
        parent.getItemAtPosition(position) as String
      try {
        val selectedData = `object`.find { it.name == selectedValue } ?: return@setOnItemClickListener
        addEditWOViewModel.addEditNormalWorkOrderRequest.issueId = selectedData.id ?: return@setOnItemClickListener
      } catch (e: Exception) {
        addEditWOViewModel.addEditNormalWorkOrderRequest.issueId = null
      }
    }

    // In edit mode, every issue load resets the text and issueId to the stored issue.
    workOrderDataItem?.let { dataItem ->
      binding?.edIssue?.setText(dataItem.issue?.issueName ?: "")
      addEditWOViewModel.addEditNormalWorkOrderRequest.issueId = dataItem.issue?.issueId
    }
  }

  /**
   * The email list starts hidden. The switch shows it, and it also writes additionNotify into the
   * request.
   */
  private fun setAdditionalNotifyAdapter() {
    binding ?: return
    val context = context ?: return
    binding?.ivAddField?.gone()
    binding?.tvTo?.gone()
    binding?.rvAdditionalNotify?.gone()
    binding?.ivAddField?.setOnClickListener(this)
    binding?.switchAdditionalNotify?.setOnCheckedChangeListener { _, isChecked ->
      binding?.ivAddField?.setVisible(isChecked)
      binding?.tvTo?.setVisible(isChecked)
      binding?.rvAdditionalNotify?.setVisible(isChecked)
      addEditWOViewModel.addEditNormalWorkOrderRequest.additionNotify = isChecked
    }
    // The adapter is given the view model's list, which onClick, setExistingData and the listener
    // below change directly before notifying it.
    additionalNotifyAdapter = AdditionalNotifyAdapter(addEditWOViewModel.additionalNotifyList, context)
    val linearLayoutManager = WrapContentLinearLayoutManager(context)
    val itemDecoration =
      DividerItemDecoration(context, linearLayoutManager.orientation)
    binding?.rvAdditionalNotify?.adapter = additionalNotifyAdapter
    binding?.rvAdditionalNotify?.layoutManager = linearLayoutManager
    binding?.rvAdditionalNotify?.addItemDecoration(itemDecoration)
    additionalNotifyAdapter?.setListener(additionalNotifyAdapterListener)
  }

  private val additionalNotifyAdapterListener = object : AdditionalNotifyAdapter.GuestAdapterListener {
    override fun onTextChanged(s: String, position: Int) {
      // Writes an edited address back by position; an index out of range is ignored.
      if (position in 0..addEditWOViewModel.additionalNotifyList.size - 1) {
        addEditWOViewModel.additionalNotifyList[position] = s
      }
    }

    override fun onTextConfirmed(string: String, position: Int) {
      val size = addEditWOViewModel.additionalNotifyList.size
      // A new row is appended when the confirmed row is the first, the last or one past the end,
      // or when there is one row. For example, with three rows, positions 0, 2 and 3 append and
      // position 1 does not.
      if (position == size || position == 0 || position == size - 1 || size == 1) {
        addEditWOViewModel.additionalNotifyList.add(string)
        additionalNotifyAdapter?.notifyItemInserted(addEditWOViewModel.additionalNotifyList.size - 1)
      }
    }

    // The position must be a valid index, since removeAt throws otherwise. Later rows are re-bound
    // so their positions stay correct.
    override fun onBtnDelete(position: Int) {
      addEditWOViewModel.additionalNotifyList.removeAt(position)
      additionalNotifyAdapter?.notifyItemRemoved(position)
      additionalNotifyAdapter?.notifyItemRangeChanged(position,addEditWOViewModel.additionalNotifyList.size)
    }
  }

  /**
   * Registers one ValidationFieldItem per field, with a message and a view id, and one Rx observer
   * per field that needs live checking. Items whose field gets no observer are created with true
   * as the first argument; the others start with false and are updated by their observer.
   */
  private fun addValidationCheck(activity: Activity?) {
    binding ?: return
    val validationFieldItems = addEditWOViewModel.validationFields
    val context = context ?: return
    // The send handler shows the message of the first invalid item, so this insertion order sets
    // error priority: unit, category, problem, issue, description, location, suite, entry note,
    // then permission.
    if (addEditWOViewModel.isEdit) {
      validationFieldItems.add(
          ValidationFieldItem(
              false,
              String.format(
                  resources.getString(R.string.common_enter_valid_unit),
                  BaseUtil.getUnitString(context).lowercase(Locale.getDefault())
              ),
              binding?.etUnitNumber?.id!!
          )
      )
    }
    validationFieldItems.add(
        ValidationFieldItem(
            false,
            resources.getString(R.string.workorder_invalid_category),
            binding?.edCategory?.id!!
        )
    )
    validationFieldItems.add(
        ValidationFieldItem(
            false,
            resources.getString(R.string.workorder_invalid_problem),
            binding?.edProblem?.id!!
        )
    )
    validationFieldItems.add(
        ValidationFieldItem(
            !addEditWOViewModel.isRealPageProperty,
            resources.getString(R.string.workorder_invalid_issue),
            binding?.edIssue?.id!!
        )
    )
    validationFieldItems.add(
        ValidationFieldItem(
            false,
            resources.getString(R.string.common_enter_description),
            binding?.edDescription?.id!!
        )
    )

    // Location is observed, and starts with false, when location is enabled, on RealPage, or on
    // Entrata; the two conditions are exact complements.
    validationFieldItems.add(
        ValidationFieldItem(
            !addEditWOViewModel.isLocationEnabled && !addEditWOViewModel.isRealPageProperty
                && addEditWOViewModel.isEntrataEnabled != true,
            resources.getString(R.string.workorder_invalid_location),
            binding?.edLocation?.id!!
        )
    )

    if (resources.getString(R.string.rise_app_type) == "office") {
      validationFieldItems.add(
          ValidationFieldItem(
              addEditWOViewModel.isBuildingEngineEnabled == false,
              resources.getString(R.string.workorder_invalid_suit),
              binding?.edSuit?.id!!
          )
      )
    }
    // Equipment fields are not observed here; they are checked only when sending, through
    // checkFieldIsValid.
    val observableList = arrayListOf<Observable<Boolean>>()
    observableList.add(
        getValidationObserver(
            binding?.edCategory!!,
            comparisionList = addEditWOViewModel.categoryNameList
        )
    )
    observableList.add(
        getValidationObserver(
            binding?.edProblem!!,
            comparisionList = addEditWOViewModel.problemNameList
        )
    )
    if (addEditWOViewModel.isRealPageProperty) {
      observableList.add(
          getValidationObserver(
              binding?.edIssue!!,
              comparisionList = addEditWOViewModel.issueNameList
          )
      )
    }
    if (addEditWOViewModel.isBuildingEngineEnabled == true
        && resources.getString(R.string.rise_app_type) == "office") {
      observableList.add(
          getValidationObserver(
              binding?.edSuit!!,
              comparisionList = addEditWOViewModel.suiteNameList
          )
      )
    }
    if (addEditWOViewModel.isLocationEnabled || addEditWOViewModel.isRealPageProperty
        || addEditWOViewModel.isEntrataEnabled == true) {
      observableList.add(
          getValidationObserver(
              binding?.edLocation!!,
              comparisionList = addEditWOViewModel.locationNameList
          )
      )
    }

    addEditWOViewModel.propertySettingData?.run {
      // When this setting equals 1, the entry note field gets a required marker and must be
      // non-blank.
      if (permissionToEntryNotesWorkOrder == 1) {
        binding?.ivEntryRequired?.visible()
        validationFieldItems.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_required_field),
                binding?.etEnterEntry?.id!!
            )
        )
        observableList.add(getValidationObserver(editText = binding?.etEnterEntry))
      }

      // The permission picker is required only when it is both shown and marked required by the
      // property.
      if (showPermissionToEnter == true) {
        if (permissionToEnterRequired == true) {
          validationFieldItems.add(
              ValidationFieldItem(
                  false,
                  resources.getString(R.string.common_required_field),
                  binding?.edRequiredPermissionToEnter?.id!!
              )
          )
          observableList.add(
              getValidationObserver(editText = binding?.edRequiredPermissionToEnter as EditText)
          )
        }
      }
    }
    if (addEditWOViewModel.isEdit) {
      observableList.add(
          getValidationObserver(
              binding?.etUnitNumber!!,
              comparisionList = addEditWOViewModel.unitNameList
          )
      )
    }
    observableList.add(getValidationObserver(editText = binding?.edDescription))
    // combineLatest emits only after every source has emitted. RxTextView emits the current text
    // on subscribe, so the tint is set as soon as this subscription starts: dividerColor when
    // every observed field passes, tintGrey otherwise.
    Observable.combineLatest(observableList) { args ->
      args.map { it as Boolean }.all { it }
    }.subscribe {
      val outImageView = activity?.findViewById<AppCompatImageView>(R.id.ivSend)
      if (it) {
        outImageView?.setColorFilter(
            ContextCompat.getColor(
                context, R.color.dividerColor
            )
        )
      } else {
        outImageView?.setColorFilter(
            ContextCompat.getColor(
                context, R.color.tintGrey
            )
        )
      }
    }
  }

  /**
   * A picker passes when its exact text, case included, is in the list at that moment. For
   * example, "plumbing" fails against ["Plumbing"] even though the category listener matched it
   * ignoring case. A plain field passes when it is non-blank. Callers must pass one of the two, or
   * the final force-unwrap throws.
   */
  private fun getValidationObserver(
      autoCompleteTextView: AutoCompleteTextView? = null,
      editText: EditText? = null,
      comparisionList: ArrayList<String>? = null
  ): Observable<Boolean> {
    val observable = when {
      autoCompleteTextView != null && comparisionList != null -> {
        RxTextView.textChanges(autoCompleteTextView).map {
          comparisionList.contains(it.toString())
        }
      }
      editText != null -> {
        RxTextView.textChanges(editText).map {
          it.trim().isNotEmpty()
        }
      }
      else -> null
    }
    observable?.run {
      // This separate subscription copies each result into the ValidationFieldItem that has the
      // same view id, and that flag is what the send handler checks.
      rxAddSubscription(this.subscribe {
        val idField = autoCompleteTextView?.id ?: editText?.id
        val validationItem = addEditWOViewModel.validationFields.find {
          it.idField == idField
        }
        validationItem?.run {
          this.isValid = it
        }
      })
    }
    return observable!!
  }

  /**
   * Used for optional pickers. Empty text or an empty list passes; otherwise the exact text must
   * be in the list. For example, a blank equipment passes, but "Pump" against ["Pump A"] fails.
   */
  private fun checkFieldIsValid(textView: AutoCompleteTextView, list: ArrayList<String>): Boolean {
    if (!(textView.text.toString().isNotEmpty() && list.isNotEmpty())) {
      return true
    }
    return list.contains(textView.text.toString())
  }

  override fun onClick(view: View?) {
    binding ?: return
    // Ids are compared with nullable binding ids; a null view or id ends the handler.
    when (view?.id ?: return) {
      binding?.ivUnitNumber?.id -> {
        displayDropDown(binding?.etUnitNumber!!)
      }
      binding?.ivCategory?.id, binding?.edCategory?.id -> {
        if (addEditWOViewModel.categoryNameList.isNotEmpty()) {
          displayDropDown(binding?.edCategory!!)
        } else {
          displayError(resources.getString(R.string.workorder_no_categories))
        }
      }
      binding?.ivSuit?.id, binding?.edSuit?.id -> {
        if (addEditWOViewModel.suiteNameList.isNotEmpty()) {
          displayDropDown(binding?.edSuit!!)
        } else {
          displayError(resources.getString(R.string.workorder_no_suits))
        }
      }
      binding?.ivProblem?.id, binding?.edProblem?.id -> {
        // Only an empty categoryId blocks the picker; a null id falls through to the empty-problem
        // check.
        if (addEditWOViewModel.addEditNormalWorkOrderRequest.categoryId?.isEmpty() == true) {
          displayError(resources.getString(R.string.assignment_select_category))
        } else {
          if (addEditWOViewModel.problemNameList.isEmpty()) {
            displayError(resources.getString(R.string.workorder_no_problems))
          } else {
            displayDropDown(binding?.edProblem!!)
          }
        }
      }
      binding?.ivLocation?.id, binding?.edLocation?.id -> {
        if (addEditWOViewModel.locationNameList.isEmpty()) {
          // On Entrata, an empty location list usually means no category or problem has been
          // picked yet, so both cases show the select-category warning instead.
          if (addEditWOViewModel.isEntrataEnabled == true) {
            if (binding!!.edCategory.text.isEmpty()) {
              displayError(resources.getString(R.string.common_select_category_warning))
              return
            } else if (binding!!.edProblem.text.isEmpty()) {
              displayError(resources.getString(R.string.common_select_category_warning))
              return
            }
          }
          displayError(resources.getString(R.string.workorder_no_locations))
        } else {
          displayDropDown(binding?.edLocation!!)
        }
      }
      binding?.ivEquipmentsCategory?.id, binding?.edEquipmentsCategory?.id -> {
        if (addEditWOViewModel.equipmentCategoryNameList.isEmpty()) {
          displayError(resources.getString(R.string.workorder_no_equipments_support))
        } else {
          displayDropDown(binding?.edEquipmentsCategory!!)
        }
      }
      binding?.ivEquipment?.id, binding?.edEquipment?.id -> {
        if (addEditWOViewModel.equipmentNameList.isEmpty()) {
          displayError(resources.getString(R.string.workorder_no_equipments))
        } else {
          displayDropDown(binding?.edEquipment!!)
        }
      }
      binding?.ivAddField?.id -> {
        // Adds a blank row for the user to type a new address.
        addEditWOViewModel.additionalNotifyList.add("")
        additionalNotifyAdapter?.notifyItemInserted(addEditWOViewModel.additionalNotifyList.size - 1)
      }

      binding?.ivAssignToStaff?.id, binding?.etAssignToStaff?.id -> {
        if (addEditWOViewModel.staffAndAssignmentGroupsList.isEmpty()) {
          displayError(resources.getString(R.string.workorder_no_staff))
        } else {
          // Prevents a second show while the dialog is already added or visible, since showing it
          // again would throw.
          if (assignedToFragment?.isAdded == true
              || assignedToFragment?.dialog?.isShowing == true) {
            return
          }
          assignedToFragment?.show(childFragmentManager, "AssignedToFragment")
        }
      }

      binding?.ivIssue?.id -> {
        // While issues are loading, the user is told the list is updating instead of getting a
        // stale list.
        if (binding?.pbIssue?.visibility == View.VISIBLE) {
          displayError(resources.getString(R.string.common_updating))
        } else {
          if (addEditWOViewModel.issueNameList.isNullOrEmpty()) {
            displayError(resources.getString(R.string.workorder_no_issues))
          } else {
            displayDropDown(binding?.edIssue!!)
          }
        }
      }
      binding?.ivRequiredPermissionToEnter?.id,
      binding?.edRequiredPermissionToEnter?.id -> {
        displayDropDown(binding?.edRequiredPermissionToEnter!!)
      }
    }
  }

  override fun toolbarAttachmentIconClickEvent() {
    showOptionBottomSheet()
  }

  /**
   * Checks in order: connectivity, the live validation flags, the equipment category, equipment
   * and location membership, then the notify emails, and submits only if all of them pass.
   */
  override fun toolbarSendIconClickEvent() {
    binding ?: return
    if (!checkConnection(context)) {
      displayError(resources.getString(R.string.common_enable_internet))
      return
    }
    hideKeyboard(binding?.root!!)
    val questions = ArrayList<Questions>()
    addEditWOViewModel.questionItems.forEach {
      if (it is Questions) {
        questions.add(it)
      }
    }
    // Shows the message of the first invalid field in registration order and stops.
    if (addEditWOViewModel.validationFields.any { !it.isValid }) {
      addEditWOViewModel.validationFields.find { !it.isValid }
          ?.textError?.let { textError ->
            displayError(textError)
          }
      return
    } else if (!checkFieldIsValid(
            binding?.edEquipmentsCategory!!,
            addEditWOViewModel.equipmentCategoryNameList
        )) {
      displayError(resources.getString(R.string.workorder_invalid_equipment_category))
      return
    } else if (!checkFieldIsValid(binding?.edEquipment!!, addEditWOViewModel.equipmentNameList)) {
      displayError(resources.getString(R.string.workorder_invalid_equipment))
      return
    } else if (!checkFieldIsValid(binding?.edLocation!!, addEditWOViewModel.locationNameList)) {
      displayError(resources.getString(R.string.workorder_invalid_location))
      return
    } else if (addEditWOViewModel.validateEmailCheck(binding?.switchAdditionalNotify?.isChecked!!)) {
      addEditNormalWorkOrder()
    } else {
      displayError(resources.getString(R.string.common_invalid_emails))
      return
    }
  }

  private fun addEditNormalWorkOrder() {
    // The observer is replaced on every send; the progress dialog is hidden first for every state,
    // then shown again for Loading.
    addEditWOViewModel.workOrderDataLiveData.removeObservers(viewLifecycleOwner)
    addEditWOViewModel.workOrderDataLiveData.observe(viewLifecycleOwner) {
      hideProgress()
      when (it) {
        is Result.Success -> {
          ((it.data) as AddEditWorkOrderResponse).run {
            // displayError is used here to show the server's success message.
            displayError(this.message)
            // Shared so that the screen returned to can use the saved item.
            sharedWorkOrderViewModel.workOrderItemData = this.workOrderItemData
            // The screen is closed before the fragment results are posted, so listeners receive
            // them after the back navigation. A new request opens its page; an edit returns to the
            // page it came from, which reloads.
            activity?.onBackPressed()
            if (dataManager.isResident && !addEditWOViewModel.isEdit) {
              setFragmentResult("openWODetail", Bundle())
            }
            if (addEditWOViewModel.isEdit) {
              setFragmentResult("workOrderUpdated", Bundle())
            }
          }
        }
        is Result.Failure -> {
          displayError(it.exception.message)
        }
        is Result.Loading -> {
         showProgress()
        }
      }
    }
    // Sends the current attachments and the ids deleted during editing; the work order id is null
    // for a new order.
    addEditWOViewModel.addEditNormalWorkOrder(
        selectedPhotoItem,
        deletedImageIdsList,
        deletedDocumentIdsList,
        workOrderDataItem?.id
    )
  }


  /**
   * Progress is shown in the suite field itself rather than in the dialog.
   */
  private fun getSuiteList() {
    addEditWOViewModel.suitesListLiveData.observe(viewLifecycleOwner) {
      when (it) {
        is Result.Loading -> {
          binding?.pbSuites?.visible()
        }
        is Result.Failure -> {
          displayError(it.exception.message)
          binding?.pbSuites?.gone()
        }
        is Result.Success -> {
          (it.data as SuitesListResponse).run {
            setSuiteList(this.suitListData.suitInfo)
          }
          binding?.pbSuites?.gone()
        }
      }
    }
    addEditWOViewModel.getSuites()
  }

  /**
   * Resets first so that repeated loads, such as after a unit change, do not append to the old
   * lists. suiteNameList and suiteIdList are filled in parallel by position.
   */
  private fun setSuiteList(suitsList: List<SuitInfo>?) {
    binding ?: return
    resetSuites()
    suitsList?.let {
      addEditWOViewModel.suitesList.addAll(it)
      it.forEach { suite ->
        addEditWOViewModel.suiteNameList.add(suite.name)
        addEditWOViewModel.suiteIdList.add(suite.id)
      }

      setAdapter(addEditWOViewModel.suiteNameList, binding!!.edSuit)
      binding?.edSuit?.onTextChanged { character ->
        setOnSuiteTextChanged(character)
      }
      workOrderDataItem?.let { model ->
        model.suite?.id?.let { suiteId ->
          if (!addEditWOViewModel.suiteIdList.isNullOrEmpty()) {
            // The text is left unset if the stored suite id is not in the loaded list, since
            // indexOf then returns -1.
            val index = addEditWOViewModel.suiteIdList.indexOf(suiteId)
            if (index in 0..addEditWOViewModel.suiteNameList.size - 1) {
              binding?.edSuit?.setText(addEditWOViewModel.suiteNameList[index])
            }
          }
        }
      }
    }
  }

  /**
   * Matches the suite ignoring case; unmatched text clears suiteId to null and the selected name
   * to empty.
   */
  private fun setOnSuiteTextChanged(text: String) {
    val oldSuiteValue = addEditWOViewModel.suitesList.find { text.equals(it.name, true) }
    if (oldSuiteValue != null) {
      addEditWOViewModel.selectedSuiteName = oldSuiteValue.name
      addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId = oldSuiteValue.id
    } else {
      addEditWOViewModel.selectedSuiteName = ""
      addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId = null
    }
  }
}
