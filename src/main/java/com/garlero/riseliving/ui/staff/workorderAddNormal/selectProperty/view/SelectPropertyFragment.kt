/*
 * Lets staff pick one property before a new work order goes on to unit selection. The view model's
 * property list event fills propertyList, the full set, and searchResult, the subset the adapter
 * shows; both hold the same AssociatedProperty objects, so an isSelected flag set through one list
 * is seen in the other. Typed or spoken text filters searchResult, a tap marks one entry, and the
 * toolbar action forwards the chosen propertyId with the incoming type arguments to
 * SelectUnitFragment. init runs only after the binding is inflated, since it wires the list and
 * listeners and starts the load.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectPropertyBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class SelectPropertyFragment : BaseFragment(), View.OnClickListener {

    // region =============================== Variables =================================
    companion object {
        fun newInstance(args: Bundle): SelectPropertyFragment {
            val fragment = SelectPropertyFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var binding: FragmentSelectPropertyBinding? = null
    private var adapter: PropertiesAdapter? = null

    private val selectPropertyViewModel by viewModels<SelectPropertyViewModel>()
    /**
     * Scoped to the activity, so work order data placed here by other screens in the flow is
     * visible in onForegroundReappear.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()

    private var propertyList = ArrayList<AssociatedProperty>()
    /**
     * Cleared and refilled in place, never reassigned, because init hands this same list instance
     * to the adapter.
     */
    private var searchResult = ArrayList<AssociatedProperty>()

    /**
     * Created as a property initializer because the Activity Result API needs registration before
     * the fragment reaches the created state.
     */
    private var resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val speechResult = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!speechResult.isNullOrEmpty()) {
                    // RecognizerIntent returns hypotheses ordered most confident first, so only
                    // the top one fills the search box and drives the filter.
                    val newSearchText = speechResult.first()
                    binding?.etSearchQuery?.setText(newSearchText)
                    search(newSearchText)
                }
            }
        }
    // endregion

    // region ====================================== Override Methods ======================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_property, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectProperty)
    }

    // endregion

    // region ====================================== Helper Methods ======================================

    private fun init() {
        if (isAdded && binding != null) {
            adapter = PropertiesAdapter(searchResult) { pos -> onItemClicked(pos) }
            val layoutManager = WrapContentLinearLayoutManager(context)
            binding?.rvData?.adapter = adapter
            binding?.rvData?.layoutManager = layoutManager

            binding?.etSearchQuery?.onTextChanged { searchText ->
                search(searchText)
            }

            binding?.ivVoiceSearch?.setOnClickListener(this)
            getPropertyList()
        }
    }

    private fun getPropertyList() {

        // Observed with viewLifecycleOwner so callbacks stop when the view is destroyed;
        // hideProgress runs first on every emission and Loading shows the spinner again.
        selectPropertyViewModel.propertyListEvent.observe(viewLifecycleOwner) { result ->
            hideProgress()
            when (result) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Failure -> {
                    displayError(result.exception.message)
                }
                is Result.Success -> {
                    // Clears any selection the returned objects may still carry, so every fresh
                    // load starts with nothing selected.
                    result.data.forEach {
                        it.isSelected = false
                    }
                    propertyList.clear()
                    searchResult.clear()
                    propertyList.addAll(result.data)
                    searchResult.addAll(result.data)
                    // The empty-state view follows the loaded list only; search leaves it as it
                    // is.
                    binding?.tvNoResults?.setVisible(result.data.isNullOrEmpty())
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        selectPropertyViewModel.getPropertyList()
    }

    private fun onItemClicked(pos: Int) {
        // pos indexes the filtered searchResult, not propertyList, so the bounds check uses its
        // size.
        if (pos >= 0 && pos <= searchResult.size - 1) {
            // Every flag is cleared first, so the tapped item always ends up selected and at most
            // one item is selected at a time.
            propertyList.forEach {
                it.isSelected = false
            }
            searchResult[pos].isSelected = searchResult[pos].isSelected.not()
            adapter?.notifyDataSetChanged()
        }
    }

    private fun search(searchText: String) {
        searchResult.clear()
        for (property in propertyList) {
            // Case-insensitive substring match in the app locale: "oak" matches "Park Oaks". A
            // null property or name counts as no match. Empty text matches every property that has
            // a name, which restores the full list.
            val isFound = property.property?.name?.lowercase(LocaleHelper.getAppLocale())?.contains(searchText.lowercase(LocaleHelper.getAppLocale())) ?: false
            if (isFound) {
                searchResult.add(property)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    // endregion

    // region ====================================== Click Events ======================================
    override fun onClick(view: View?) {
        binding?.let {
            when {
                view?.id == it.ivVoiceSearch.id -> {
                    openVoiceSearchView()
                }
            }
        }
    }

    override fun toolbarActionButtonClickEvent() {
        hideKeyboard(binding?.root)
        // Only entries in the current filter are checked, so a selected property hidden by the
        // search text counts as no selection and the error below is shown.
        if (searchResult.any { it.isSelected }) {
            val bundle = Bundle()
            // Missing arguments fall back to 0 for both type values.
            bundle.putInt("workorder_type", arguments?.getInt("workorder_type", 0) ?: 0)
            bundle.putInt("service_type", arguments?.getInt("service_type", 0) ?: 0)
            val property = searchResult.firstOrNull { it.isSelected }
            bundle.putString("property_id", property?.propertyId)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putString("title", BaseUtil.getUnitsString(context))
            bundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
            bundle.putBoolean("isDefaultToolbarVisible", true)
            bundle.putBoolean("isDisplayCloseText", true)
            bundle.putBoolean("isVisibleBottomTabs", false)
            // Pushes unit selection onto the back stack of the active menu tab, so back returns
            // here.
            HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.getActiveMenu(),
                    SelectUnitFragment.newInstance(bundle)
            )
        } else {
            displayError(resources.getString(R.string.common_select_property_message))
        }
    }

    private fun openVoiceSearchView() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // The recognition language comes from the same locale used for request headers.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.getRequestHeaderLocale(dataManager))
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.reservation_voice_searching))
        resultLauncher.launch(intent)
    }
    // endregion
    override fun onForegroundReappear() {
        // When shared work order data already exists, this screen pops itself and posts an empty
        // "openWODetail" fragment result.
        if (sharedWorkOrderViewModel.getWorkOrderItemData() != null) {
            activity?.onBackPressed()
            setFragmentResult("openWODetail", Bundle())
        }
    }
}
