/*
 * Lists the property's units for staff to pick one; the list can be filtered by typing or by
 * voice. unitList holds every loaded unit. searchResult is the filtered subset the adapter shows,
 * and it shares the same UnitModel objects, so selection flags are visible in both lists. Units
 * come from a LiveData of the view model that is observed before a download is started, and the
 * current search text is reapplied whenever the data arrives. The toolbar action reads the
 * selected visible unit, copies the incoming arguments into a new bundle, and either asks the
 * resident-facing question or opens the resident selection.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectUnitBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert
import timber.log.Timber

/**
 * Staff picks a unit of the property (searchable, also by voice), then goes on with the host
 * toolbar's action button: for a work order the resident-facing question decides between
 * choosing a resident and filling the work order directly; other services continue with the
 * resident selection.
 */
open class SelectUnitFragment : BaseFragment() {

    /**
     * Nulled in onDestroyView, so every later access uses safe calls and does nothing once the
     * view is gone.
     */
    var binding: FragmentSelectUnitBinding? = null
    private val unitList = ArrayList<UnitModel>()
    /**
     * The adapter is built on this exact list, so it is changed in place with clear and filterTo;
     * assigning a new list would leave the adapter showing stale data.
     */
    val searchResult = ArrayList<UnitModel>()
    var adapter: UnitsAdapter? = null
    var availableReservationsItem: AvailableReservationsItem? = null
    private val selectUnitViewModel: SelectUnitViewModel by viewModels()
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. Only the first recognition result is used.
     */
    private val voiceRecognizeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val results = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!results.isNullOrEmpty()) {
                // Setting the text also fires the TextWatcher, so the search runs twice with the
                // same query.
                binding?.etSearchQuery?.setText(results[0])
                search(results[0])
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSelectUnitBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reservation item is looked up in the local database by the service id passed in the
        // arguments.
        arguments?.getString("service_id")?.let { serviceId ->
            availableReservationsItem = dbHelper.getObjectById(serviceId, AvailableReservationsItem()) as? AvailableReservationsItem
        }
        initUi()
        getUnitsForProperty()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectUnit)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun initUi() {
        val b = binding ?: return
        b.tvNoResults.text = String.format(
            getString(R.string.common_no_units),
            BaseUtil.getUnitsString(context).lowercase(LocaleHelper.getAppLocale())
        )
        adapter = UnitsAdapter(searchResult)
        b.rvData.adapter = adapter
        b.rvData.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Selection toggles, and all units are cleared first, so at most one unit is ever
        // selected. Tapping the selected unit again deselects it. The range check ignores
        // positions that went stale after a re-filter.
        RvItemClickSupport.addTo(b.rvData).setOnItemClickListener { _, position, _ ->
            if (position in 0 until searchResult.size) {
                val wasSelected = searchResult[position].isSelected
                unitList.forEach { it.isSelected = false }
                searchResult[position].isSelected = !wasSelected
                adapter?.notifyDataSetChanged()
            }
        }
        b.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Filtering happens on every keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search(s?.toString().orEmpty())
            }
        })
        b.ivVoiceSearch.setOnClickListener { openVoiceSearch() }
    }

    private fun openVoiceSearch() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.reservation_voice_searching))
        // launch throws when no app handles speech recognition; that case is only logged, and the
        // button does nothing.
        try {
            voiceRecognizeLauncher.launch(intent)
        } catch (e: Exception) {
            Timber.d("SelectUnitFragment: no speech recognizer")
        }
    }

    /** Units whose number contains [query] (case-insensitive); an empty query lists all. */
    fun search(query: String) {
        val locale = LocaleHelper.getAppLocale()
        val needle = query.lowercase(locale)
        searchResult.clear()
        unitList.filterTo(searchResult) { it.unitNumber?.lowercase(locale)?.contains(needle) == true }
        adapter?.notifyDataSetChanged()
    }

    private fun getUnitsForProperty() {
        // Super staff use the property id from the arguments; other staff use the stored property.
        val propertyId = if (dataManager.isSuperStaff == true) arguments?.getString("property_id") else dataManager.propertyId
        showProgress()
        // The LiveData is observed before the download is triggered, so data stored by the
        // download reaches this observer.
        selectUnitViewModel.getUnitsList(propertyId).observe(viewLifecycleOwner) { response ->
            hideProgress()
            addUnitsInList(response)
        }
        // A download starts only when none is running and none has finished, so opening the screen
        // again does not fetch twice.
        if (!dataManager.isUnitListLoading() && !dataManager.isUnitListLoaded()) {
            context?.let { BaseServerDataHelper(it).getUnitList(it, dataManager, dbHelper) }
        }
    }

    private fun addUnitsInList(response: UnitListResponse?) {
        // A non-empty msg counts as failure. The previously loaded units are kept, and the
        // empty-state view is updated from them.
        if (response == null || !response.msg.isNullOrEmpty()) {
            Timber.d("SelectUnitFragment, unit list failed: ${response?.msg}")
            return
        }
        response.unitListData?.result?.let { units ->
            unitList.clear()
            unitList.addAll(units)
            // Reapplying the current text keeps a query typed before the data arrived in effect.
            search(binding?.etSearchQuery?.text?.toString().orEmpty())
        }
        // The empty message depends on the full list, not on the filtered one, so a search with no
        // matches still shows no message.
        if (unitList.isEmpty()) binding?.tvNoResults?.visible() else binding?.tvNoResults?.gone()
    }

    fun hideKeyboard(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /** The host's "Next" toolbar action. */
    override fun toolbarActionButtonClickEvent() {
        // The search is over the visible results only: a unit selected and then filtered out of
        // view is not found, and the alert is shown instead.
        val unit = searchResult.firstOrNull { it.isSelected }
        if (unit == null) {
            showAlertDialogSelectUnit()
            return
        }
        val bundle = Bundle()
        bundle.putString("unit_id_extra", unit.id)
        bundle.putString("unit_number_extra", unit.unitNumber)
        bundle.putString("property_id", arguments?.getString("property_id"))
        // Missing ints are forwarded as 0, so the next screens always receive both keys.
        bundle.putInt("workorder_type", arguments?.getInt("workorder_type", 0) ?: 0)
        bundle.putInt("service_type", arguments?.getInt("service_type", 0) ?: 0)
        bundle.putString("service_id", arguments?.getString("service_id"))
        // service_type 1 goes through the resident-facing question; every other value opens the
        // resident selection directly.
        when (arguments?.getInt("service_type", 0) ?: 0) {
            1 -> showResidentFacingAlert(bundle)
            else -> openSelectResidentFragment(bundle)
        }
    }

    /** Asks whether the work order is resident-facing: yes = pick the resident, no = go on without. */
    private fun showResidentFacingAlert(bundle: Bundle) {
        // Nothing happens if the fragment is no longer attached.
        val act = activity ?: return
        val message = String.format(getString(R.string.common_user_facing), BaseUtil.getResidentString(context))
        act.alert(message, getString(R.string.common_alert)) {
            positiveButton(R.string.common_yes, SelectUnitFragmentShowResidentFacingAlertClosure1x1x1(this@SelectUnitFragment, bundle))
            negativeButton(R.string.common_no, SelectUnitFragmentShowResidentFacingAlertClosure1x1x2(this@SelectUnitFragment, bundle))
        }.show()
    }

    /**
     * The toolbar extras configure the next screen's own "Next" action, and the fragment is pushed
     * onto the back stack of the active menu.
     */
    fun openSelectResidentFragment(bundle: Bundle) {
        hideKeyboard(binding?.root)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putString("title", BaseUtil.getResidentsString(context))
        bundle.putString("toolbarCloseText", getString(R.string.common_next))
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isDisplayCloseText", true)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SelectResidentFragment.newInstance(bundle))
    }

    private fun showAlertDialogSelectUnit() {
        val act = activity ?: return
        val message = String.format(getString(R.string.common_select_unit), BaseUtil.getUnitString(context))
        act.alert(message, getString(R.string.common_alert)) {
            positiveButton(R.string.common_ok) { it.dismiss() }
        }.show()
    }

    /**
     * The arguments must carry property_id, service_type, workorder_type and service_id as needed,
     * because they are read back and forwarded from here.
     */
    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): SelectUnitFragment = SelectUnitFragment().apply { arguments = args }
    }
}
