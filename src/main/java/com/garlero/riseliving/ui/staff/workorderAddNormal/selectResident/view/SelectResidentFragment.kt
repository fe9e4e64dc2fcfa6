/*
 * Shows the residents of one unit, lets the user filter them by typed or spoken text and pick one,
 * then forwards the unit, property and chosen resident to a work order screen. Arguments
 * "property_id" and "unit_id_extra" drive the request in the view model. Its observer fills
 * residentList with the full sorted result and searchResult with the shown subset, and the adapter
 * renders searchResult. Both lists hold the same UserContact objects, so their isSelected flags
 * are shared. The toolbar action reads the selection from searchResult and either asks for
 * confirmation or routes by the "service_type" argument.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectResidentBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import org.jetbrains.anko.alert

/**
 * Open so subclasses can override setObservers, which runs after init in onViewCreated.
 */
open class SelectResidentFragment : BaseFragment() {
    // property / accessor forms the callers use
    @JvmName("getSearchResult_k") fun getSearchResult() = searchResult

    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()

    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    private val selectResidentViewModel: SelectResidentViewModel by viewModels()

    var binding: FragmentSelectResidentBinding? = null

    private var adapter: ResidentsAdapter? = null

    /**
     * Full sorted result from the last non-empty response; search always filters from this list,
     * never from searchResult.
     */
    private var residentList: ArrayList<UserContact> = ArrayList()

    /**
     * Handed to ResidentsAdapter at construction and only cleared and refilled afterwards, never
     * reassigned, so the adapter and this field keep referring to one list.
     */
    var searchResult: ArrayList<UserContact> = ArrayList()

    /**
     * Copied from the activity-scoped reservation model in onViewCreated, before init runs.
     */
    var availableReservationsItem: AvailableReservationsItem? = null

    companion object {
        /**
         * Codes compared against the "service_type" argument; takeActionAsPerServiceType acts only
         * on SERVICE_WORKORDERS, and any other value leaves the bundle unused.
         */
        const val SERVICE_WORKORDERS = 1
        const val SERVICE_RESERVATIONS_CALENDAR = 2
        const val SERVICE_RESERVATIONS_NON_CALENDAR = 3
        const val SERVICE_RESERVATIONS_FULLDAY = 4

        /**
         * Keys written into the bundle passed to the next screen; the other keys are plain
         * literals.
         */
        const val RESIDENT_ID = "resident_id"
        const val RESIDENT_NAME = "resident_name"
        const val IS_RESIDENT_FACING = "is_resident_facing"

        fun newInstance(extras: Bundle) = SelectResidentFragment().apply {
            arguments = extras
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_resident, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem
        init()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not just on first creation.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectResident)
    }

    private fun init() {
        // Skips list and search setup when the fragment is no longer attached; the close observer
        // below is still registered.
        if (isAdded) {
            binding?.let { binding ->
                with(binding) {
                    adapter = ResidentsAdapter(searchResult, activity) { position ->
                        onItemClicked(position)
                    }
                    val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    rvData.adapter = adapter
                    rvData.layoutManager = layoutManager
                    // Fills the first format slot of the no-results text with the resident wording
                    // from BaseUtil.
                    binding.tvNoResults.text = String.format(resources.getString(R.string.common_no_residents), BaseUtil.getResidentsString(context))
                    binding.etSearchQuery.onTextChanged { s -> search(s) }
                    binding.ivVoiceSearch.setOnClickListener {
                        openVoiceSearchView()
                    }
                    getResidentList()
                }
            }
        }

        // A new MutableLiveData has no value, so the observer does not fire at once with a value
        // posted while an earlier screen was open.
        reservationSharedViewModel.closeSelectResidentScreen = MutableLiveData()
        reservationSharedViewModel.closeSelectResidentScreen.observe(viewLifecycleOwner) {
            // Tells the unit selection screen to close as well, then pops this screen.
            reservationSharedViewModel.closeSelectUnitScreen.postValue(true)
            activity?.onBackPressed()
        }
    }

    private fun getResidentList() {
        selectResidentViewModel.residentListEvent.observe(viewLifecycleOwner) {
            // Runs on every emission, so the spinner stays visible only while the state is
            // Loading.
            hideProgress()
            when (it) {
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    when (val data = it.data) {
                        is AllUserContactsResponse -> {
                            data.result?.let { list ->
                                binding?.tvNoResults?.setVisible(list.isEmpty())
                                if (list.isNotEmpty()) {
                                    // Sorts by display name with plain String order, which is
                                    // case-sensitive: "Bob" comes before "alice".
                                    val residentList = list.sortedBy { it.userDisplayName  }
                                    this.residentList.clear()
                                    searchResult.clear()
                                    this.residentList.addAll(residentList)
                                    searchResult.addAll(residentList)
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                is Result.Failure -> displayError(it.exception.message)
            }
        }
        // Both ids may be null when the arguments or keys are missing; they go to the view model
        // as they are.
        selectResidentViewModel.getResidentList(arguments?.getString("property_id"), arguments?.getString("unit_id_extra"))
    }

    /**
     * Case-insensitive substring match in the app locale, e.g. query "an" keeps "Dana" and "Anne".
     * An empty query keeps every resident. Selection flags are not reset, so a selected resident
     * that the filter hides no longer counts as selected in toolbarActionButtonClickEvent.
     */
    private fun search(query: String) {
        searchResult.clear()
        for (resident: UserContact in residentList) {
            if (resident.userDisplayName.lowercase(LocaleHelper.getAppLocale()).contains(query.lowercase(LocaleHelper.getAppLocale()))) {
                searchResult.add(resident)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun onItemClicked(position: Int) {
        // Ignores positions outside the current filtered list.
        if (position in 0..searchResult.size - 1) {
            searchResult.map { it.isSelected = false }
            residentList.map { it.isSelected = false }
            // Both lists were just cleared, so this always sets the tapped resident to selected:
            // one resident is selected at most, and a second tap on the same row keeps it
            // selected.
            searchResult[position].isSelected = !searchResult[position].isSelected
            adapter?.notifyDataSetChanged()
        }
    }

    // Puts the first recognized phrase into the search field and filters by it
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property initializer because the Activity Result API needs registration
        // before the fragment is started.
        if (it?.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // A null or empty list of results leaves the query and the list unchanged.
            if(!result.isNullOrEmpty()) {
                val spokenText: String = result.first()
                binding?.etSearchQuery?.setText(spokenText)
                search(spokenText)
            }
        }
    }
    private fun openVoiceSearchView() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Recognition language comes from the same locale used for request headers.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.getRequestHeaderLocale(dataManager))
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.reservation_voice_searching))
        resultLauncher.launch(intent)
    }

    override fun toolbarActionButtonClickEvent() {
        hideKeyboard(binding?.root)
        val bundle = Bundle()
        bundle.putString("unit_id_extra", arguments?.getString("unit_id_extra"))
        bundle.putString("unit_number_extra", arguments?.getString("unit_number_extra"))
        bundle.putString("property_id", arguments?.getString("property_id"))
        // Reads the selection from the filtered list only; id and name are null when nothing in it
        // is selected.
        bundle.putString(RESIDENT_ID, searchResult.firstOrNull { it.isSelected }?.id)
        bundle.putString(RESIDENT_NAME, searchResult.firstOrNull { it.isSelected }?.userDisplayName)
        bundle.putString("service_id", arguments?.getString("service_id"))
        // Missing key gives 0 from getInt; missing arguments give 0 through the elvis.
        bundle.putInt("workorder_type", arguments?.getInt("workorder_type") ?: 0)
        // With no visible selection the user is asked to confirm first; otherwise routing happens
        // at once.
        if (searchResult.none { it.isSelected }) {
            showAlertDialog(bundle)
        } else {
            takeActionAsPerServiceType(bundle)
        }
    }

    /**
     * Empty here; overrides run after init has set up the list and the close observer.
     */
    open fun setObservers() {
    }

    private fun showAlertDialog(extras: Bundle) {
        context?.let { context ->
            context.alert(
                message = String.format(resources.getString(R.string.common_user_facing_message), BaseUtil.getResidentString(context), BaseUtil.getResidentString(context)),
                title = String.format(resources.getString(R.string.common_user_facing), BaseUtil.getResidentString(context))
            ) {
                // The bundle given to the positive handler has null resident id and name, because
                // nothing was selected.
                positiveButton(R.string.common_yes, SelectResidentFragmentShowAlertDialogClosure1x1x1(this@SelectResidentFragment, extras))
                negativeButton(R.string.common_no, SelectResidentFragmentShowAlertDialogClosure1x1x2)
            }.show()
        }
    }

    /**
     * Internal so code outside this class can route with a prepared bundle. Marks the work order
     * as resident facing and sets toolbar flags for the next screen.
     */
    internal fun takeActionAsPerServiceType(bundle: Bundle) {
        when (arguments?.getInt("service_type")) {
            SERVICE_WORKORDERS  -> {
                bundle.putBoolean(IS_RESIDENT_FACING, true)
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", true)
                bundle.putBoolean("isDisplaySendIcon", true)
                bundle.putBoolean("isVisibleBottomTabs", false)
                // Only workorder_type 1 opens the normal screen; any other value, including the
                // default 0, opens the emergency screen.
                if (arguments?.getInt("workorder_type") == 1) {
                    bundle.putString("title", resources.getString(R.string.workorder_new))
                    bundle.putBoolean("isDisplayAttachmentIcon", true)
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        AddEditNormalWorkOrderFragment.newInstance(bundle)
                    )
                } else {
                    bundle.putString("title", resources.getString(R.string.workorder_emergency))
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        AddEditEmergencyWorkOrderFragment.newInstance(bundle)
                    )
                }
            }

        }
    }

    override fun onForegroundReappear() {
        // When the shared work order model already holds item data on reappearing, this selection
        // step is popped.
        if (sharedWorkOrderViewModel.workOrderItemData != null) {
            activity?.onBackPressed()
        }
    }
}
