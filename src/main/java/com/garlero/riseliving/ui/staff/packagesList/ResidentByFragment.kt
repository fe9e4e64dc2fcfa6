/*
 * Shows a dialog that loads residents through dbHelper, sorts them by name and lets staff filter
 * and pick one. The loaded contacts sit in residentList, while searchResult is the list the
 * adapter draws, rebuilt in place by each search. Parallel lists built from residentList hold each
 * contact's unit flag, looked up by contact id. A tap marks the contact as selected, records
 * whether its unit allows an in-unit package location, dismisses the dialog and notifies the
 * Listener. Callers pass the listener and unit id through setListener before the view is created,
 * then read residentList and isSetInUnitPackageLocation back.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.staff.packagesList.adapter.PackageResidentOrUnitAdapter
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager


import timber.log.Timber

/**
 * enumType is passed to the adapter, and the value "RESIDENT_PACKAGE_SEARCH" also switches the
 * header to its refine-result form.
 */
class ResidentByFragment(val enumType: String = "OTHER") : BaseDialogFragment() {
    // property / accessor forms the callers use
    @JvmName("getResidentList_k") fun getResidentList() = residentList
    @JvmName("isSetInUnitPackageLocation_k") fun isSetInUnitPackageLocation() = isSetInUnitPackageLocation

    private var fragmentResidentListBinding: FragmentResidentListBinding? = null
    var isSetInUnitPackageLocation = false

    private var mListener: Listener? = null
    private var recipientAdapter: PackageResidentOrUnitAdapter? = null
    /**
     * These four lists are filled together by filterResidentList and stay index-aligned. For
     * example, unit "101" with name "Ann Lee" adds "101 - Ann Lee" to residents, the contact id to
     * residentsId, "Ann Lee" to residentNameList and the unit flag here.
     */
    private val isUnitPackageEnableList: ArrayList<Boolean> = ArrayList()
    private val residents: ArrayList<String> = ArrayList()
    private val residentsId: ArrayList<String> = ArrayList()
    private val residentNameList: ArrayList<String> = ArrayList()
    /**
     * The adapter keeps this exact list, so it is only cleared and refilled, never reassigned, and
     * notifyDataSetChanged is enough to redraw it.
     */
    private val searchResult = ArrayList<UserContact>()
    private var lastSelectedResidentId: String = ""

    private var unitId: String = ""
    var analyticsNames: AnalyticsNames = AnalyticsNames()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentResidentListBinding = FragmentResidentListBinding.inflate(inflater, container, false)
        context ?: return fragmentResidentListBinding?.root
        return fragmentResidentListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before init so the header is already changed when the list is loaded.
        if (enumType == "RESIDENT_PACKAGE_SEARCH") {
            changeView()
        }
        init()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            BaseUtil.sendFirebaseAnalyticsScreenViewFragment(it, this, analyticsNames.staffPackageSelectResident)
        }
    }

    private fun setListener() {
        fragmentResidentListBinding?.ivClear?.setOnClickListener {
            // Clearing the text fires the TextWatcher, which hides the clear icon and searches
            // with an empty query, restoring the full list.
            view!!.findViewById<EditText>(R.id.editResidentSearch).setText("")
        }
        fragmentResidentListBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    private fun init() {
        view!!.findViewById<EditText>(R.id.editResidentSearch).hint =
            context?.resources?.getString(R.string.common_resident_s_name)?.let {
                String.format(it, BaseUtil.getResidentString(context))
            }
        initRecipientAdapter()
        getAllResidents()
        view!!.findViewById<EditText>(R.id.editResidentSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(searchChar: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is ignored. An empty one still runs search, because an empty
                // query matches every name and brings back all residents.
                if (searchChar != null) {
                    if (searchChar.toString().isEmpty()) {
                        view!!.findViewById<View>(R.id.ivClear).gone()
                    } else {
                        view!!.findViewById<View>(R.id.ivClear).visible()
                    }
                    search(searchChar.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Matching is case-insensitive in the app locale, on display name or unit number. For example,
     * "12b" matches unit "12B", and a contact without a unit can match only by name.
     */
    fun search(query: String) {
        searchResult.clear()
        for (contact: UserContact in residentList) {

            if (contact.userDisplayName.lowercase(LocaleHelper.getAppLocale()).contains(query.toString().lowercase(LocaleHelper.getAppLocale())) ||
                contact.unit?.unitNumber?.lowercase(LocaleHelper.getAppLocale())?.contains(query.toString().lowercase(LocaleHelper.getAppLocale())) == true
            ) {
                searchResult.add(contact)
            }
        }
        recipientAdapter?.notifyDataSetChanged()
    }

    private fun initRecipientAdapter() {
        Timber.d("initRecipientAdapter")
        // With no context the adapter stays null, and the RecyclerView gets no adapter.
        recipientAdapter = context?.let {
            PackageResidentOrUnitAdapter(it, searchResult, ArrayList<UnitModel>(), enumType)
        }
        val mLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rvRecipient).adapter = recipientAdapter
        view!!.findViewById<RecyclerView>(R.id.rvRecipient).layoutManager = mLayoutManager
        RvItemClickSupport.addTo(view?.findViewById(R.id.rvRecipient)).setOnItemClickListener { _, position, _ ->

            for (userContact in searchResult)
                userContact.isSelected = false
            for (userContact in residentList) {
                userContact.isSelected = false
            }
            // Reset on every tap, so the flag only reflects the latest selection.
            isSetInUnitPackageLocation = false
            // Taps outside the current searchResult range do nothing and keep the dialog open.
            if (position in 0 until searchResult.size) {
                if (!searchResult[position].isSelected && lastSelectedResidentId != searchResult[position].id) {
                    searchResult[position].isSelected = !searchResult[position].isSelected
                    searchResult[position].id?.let {
                        lastSelectedResidentId = it
                    }
                    setInUnitPackageLocationEnable(position)
                } else {
                    lastSelectedResidentId = ""
                }
                recipientAdapter?.notifyDataSetChanged()
                // Clearing the query before dismissing restores the full list the next time the
                // dialog is shown.
                view?.findViewById<EditText>(R.id.editResidentSearch)?.setText("")
                dismiss()
                mListener?.onResidentSelect()
            }
        }
    }

    private fun setInUnitPackageLocationEnable(position: Int) {
        // This only ever sets the flag to true. It stays false when the list is empty, when the
        // data manager's feature flag is not true, or when the id is not found.
        if (isUnitPackageEnableList.size > 0 && dataManager.isInUnitPackageEnable == true) {
            // isUnitPackageEnableList is filled by filterResidentList, which skips contacts
            // missing a unit id, unit number or enable flag. It is index-aligned with residentsId,
            // so the tapped contact's flag is found through its id, not its search position.
            val index = residentsId.indexOf(searchResult[position].id.toString())
            if (index in 0 until isUnitPackageEnableList.size) {
                val isUnitEnable = isUnitPackageEnableList[index]
                if (isUnitEnable) {
                    isSetInUnitPackageLocation = true
                }
            }
        }
    }

    /**
     * Both lists are cleared before refilling. With an empty input they stay empty and the adapter
     * is not notified here. The sort key is the uppercased name, so "bob" and "Bob" sort the same.
     */
    private fun sortResidentList(residents: List<UserContact>) {
        residentList.clear()
        searchResult.clear()
        if (residents.isNotEmpty()) {
            val residentTemporaryList = residents.sortedBy {
                it.userDisplayName.uppercase(LocaleHelper.getAppLocale())
            }
            residentList.addAll(residentTemporaryList)
            searchResult.addAll(residentTemporaryList)
            recipientAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * This appends without clearing, so each call adds entries again. clearList is what empties
     * these lists.
     */
    private fun filterResidentList() {
        for (contact in residentList) {
            if (contact.unit?.id != null && contact.unit?.unitNumber != null && contact.unit?.isUnitEnable != null) {
                residents.add(contact.unit?.unitNumber + " - " + contact.userDisplayName)
                residentsId.add(contact.id.toString())
                residentNameList.add(contact.userDisplayName)
                // The non-null check in the condition above makes this assertion hold.
                isUnitPackageEnableList.add(contact.unit?.isUnitEnable!!)
            }
        }
    }

    /**
     * Resets every list and the remembered selection, so the next tap on any resident counts as a
     * new selection.
     */
    fun clearList() {
        residentList.clear()
        residents.clear()
        lastSelectedResidentId = ""
        residentsId.clear()
        residentNameList.clear()
        isUnitPackageEnableList.clear()
        searchResult.clear()
        recipientAdapter?.notifyDataSetChanged()
    }

    private fun changeView() {
        fragmentResidentListBinding?.clTopLayout?.setPadding(0, 0, 0, 0)
        fragmentResidentListBinding?.tvTitle?.text = context?.resources?.getString(R.string.common_refine_result)
        fragmentResidentListBinding?.ivClose?.visible()
    }

    private fun getAllResidents() {
        // The query arguments are passed through to dbHelper as given. unitId comes from
        // setListener, so it is empty unless that was called before onViewCreated.
        dbHelper.getAllResidents(
            "userTypeId",
            "4",
            "unit.id",
            unitId,
            "unit.unitNumber",
            UserContact(),
            object : BaseServerDataHelper.UsersDataListener {
                override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                    // A null result leaves the lists unchanged. The empty-state text and the list
                    // swap visibility depending on whether any resident was loaded.
                    result?.let {
                        sortResidentList(it)
                        if (residentList.isEmpty()) {
                            view?.findViewById<TextView>(R.id.tvNoResults)?.visible()
                            view?.findViewById<RecyclerView>(R.id.rvRecipient)?.gone()
                        } else {
                            view?.findViewById<TextView>(R.id.tvNoResults)?.gone()
                            view?.findViewById<RecyclerView>(R.id.rvRecipient)?.visible()
                        }
                        filterResidentList()
                    }
                }

                // Failure is ignored, so the dialog keeps whatever list it already shows.
                override fun onUserDataFailed() {
                }
            }
        )
    }

    /**
     * This must be called before the view is created, because init reads unitId for the load.
     */
    fun setListener(listener: Listener, unitId: String) {
        mListener = listener
        this.unitId = unitId
    }

    interface Listener {
        fun onResidentSelect()
    }

    /**
     * This is the master list that search reads from and that callers can read after a selection.
     */
    var residentList: ArrayList<UserContact> = arrayListOf()

    companion object {
        const val TAG = "RESIDENT_FRAGMENT"
    }
}
