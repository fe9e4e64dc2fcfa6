/*
 * Shows a dialog where staff pick one property unit from a searchable list read from the local
 * Realm database. onViewCreated builds the adapter, asks dbHelper for every unit and starts a
 * server fetch when dataManager is neither loading nor done. onDBDataLoaded copies the results
 * into unitList and searchUnitResult, and the adapter displays the second list. Typing filters
 * that list in place, and tapping a row leaves at most one unit flagged, dismisses the dialog and
 * calls the Listener. setListener(analyticsNames, listener, unitId) should run before the view is
 * created so the preselected id and the analytics name are in place.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.packagesList.adapter.PackageResidentOrUnitAdapter
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.realm.RealmObject
import io.realm.RealmResults
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

/**
 * enumType "UNIT_PACKAGE_SEARCH" switches to the refine-results header; the value is also handed
 * to the adapter.
 */
class PropertyUnitByFragment (val enumType : String = "OTHER"):BaseDialogFragment(),OnDBDataLoadedListener {
    // property / accessor forms the callers use
    @JvmName("getUnitList_k") fun getUnitList() = unitList

    companion object {
        const val TAG: String = "PROPERTY_UNIT_FRAGMENT"
    }

    /**
     * Both lists receive the same UnitModel instances from onDBDataLoaded, so setting isSelected
     * through either list changes the same object.
     */
    var unitList = arrayListOf<UnitModel>()
    /**
     * The adapter keeps this exact list, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private var searchUnitResult = arrayListOf<UnitModel>()
    private var unitAdapter: PackageResidentOrUnitAdapter? = null
    private var fragmentResidentListBinding: FragmentResidentListBinding? = null
    private var listener: Listener? = null
    private var disposable : Disposable?= null
    /**
     * An empty string means no unit is preselected.
     */
    private var lastSelectedUnitId: String = ""
    /**
     * Stays null until setListener is called, and onResume then sends no screen view.
     */
    private var analyticsNames: AnalyticsNames? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentResidentListBinding = FragmentResidentListBinding.inflate(inflater, container, false)
        return fragmentResidentListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before init so the header is changed before any data arrives.
        if(enumType == "UNIT_PACKAGE_SEARCH"){
            changeView()
        }
        fragmentResidentListBinding?.editResidentSearch?.hint = BaseUtil.getUnitString(context)
        init()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            analyticsNames?.staffPackageSelectUnit?.let {
                BaseUtil.sendFirebaseAnalyticsScreenViewFragment(activity as Activity, this, it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the event bus subscription made in addObservableEventBus, which therefore lives
        // until the fragment itself is destroyed.
        disposable?.dispose()
    }

    private fun setListener() {
        fragmentResidentListBinding?.ivClear?.setOnClickListener {
            // The empty text fires onTextChanged, which hides this button and calls search(""),
            // and that matches every unit whose unitNumber is not null.
            view?.findViewById<EditText>(R.id.editResidentSearch)!!.setText("")
        }

        fragmentResidentListBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * unitId only affects the list if it is set before getAllUnits or onDBDataLoaded runs.
     */
    fun setListener(analyticsNames: AnalyticsNames, listener: Listener, unitId : String) {
        this.listener = listener
        this.lastSelectedUnitId = unitId
        this.analyticsNames = analyticsNames
    }

    private fun init() {
        initUnitAdapter()
        getAllUnits()
        view?.findViewById<EditText>(R.id.editResidentSearch)!!.hint = BaseUtil.getUnitString(context)
        view?.findViewById<EditText>(R.id.editResidentSearch)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(searchChar: CharSequence?, start: Int, before: Int, count: Int) {
                if (searchChar != null) {
                    if (searchChar.toString().isEmpty()) {
                        fragmentResidentListBinding?.ivClear?.gone()
                    } else {
                        fragmentResidentListBinding?.ivClear?.visible()
                    }
                }
                if (searchChar != null) {
                    search(searchChar.toString())
                }
            }
        })
    }

    private fun addObservableEventBus(){
        // Covers an empty local database: when a unit-list-loaded event arrives and nothing is
        // cached yet, the database is queried again on the UI thread.
        disposable = EventBus.getEvents().subscribe { event ->
            Timber.d("addObservableEventBus, event: ${event.event}, unitListSize: ${unitList.size}")
            if(event.event == "EVENT_UNIT_LIST_LOADED" && unitList.isEmpty()){

                context?.runOnUiThread {
                        getAllUnits()
                }
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test using the app locale. For example, "1b"
     * matches "Unit 1B", and a null unitNumber never matches.
     */
    fun search(s: String) {
        searchUnitResult.clear()
        for (i in unitList.indices) {
            if ((unitList[i].unitNumber?.lowercase(LocaleHelper.getAppLocale())?.contains(s.lowercase(LocaleHelper.getAppLocale())) == true)) {
                searchUnitResult.add(unitList[i])
            }
        }
        unitAdapter?.notifyDataSetChanged()
    }

    private fun initUnitAdapter() {
        Timber.d("initUnitAdapter")
        // The first list passed is empty, so rows come only from searchUnitResult. With no context
        // the adapter is null and every later notify does nothing.
        unitAdapter = context?.let { PackageResidentOrUnitAdapter(it, arrayListOf(), searchUnitResult, enumType) }
        val mLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        fragmentResidentListBinding?.rvRecipient?.adapter = unitAdapter
        fragmentResidentListBinding?.rvRecipient?.layoutManager = mLayoutManager
        RvItemClickSupport.addTo(fragmentResidentListBinding?.rvRecipient).setOnItemClickListener { recyclerView, position, v ->
                searchUnitResult.forEach { it.isSelected = false }
                unitList.forEach {
                    it.isSelected = false
                }
                    if (position >= 0 && position < searchUnitResult.size) {
                        // The flags were just cleared, so only the id test decides the outcome.
                        // With lastSelectedUnitId "7", tapping unit 7 selects nothing and empties
                        // the id, which acts as a deselect. Tapping any other unit selects it.
                        if (!searchUnitResult[position].isSelected && lastSelectedUnitId != searchUnitResult[position].id) {
                            searchUnitResult[position].isSelected = !searchUnitResult[position].isSelected
                        } else {
                            lastSelectedUnitId = ""
                        }
                    }
                // Clearing the text refills searchUnitResult with all units. The selected flag
                // survives because the objects are shared.
                fragmentResidentListBinding?.editResidentSearch?.setText("")
                unitAdapter?.notifyDataSetChanged()
                dismiss()
                // Runs after dismiss. The caller finds the choice through the isSelected flags in
                // unitList.
                listener?.onUnitSelect()

            }
    }

     internal fun getAllUnits() {
        // Queries the database only when nothing is cached. Otherwise it just reapplies the
        // preselected id.
        if(unitList.isEmpty()) {
            dbHelper.getAllUnit(UnitModel(), this@PropertyUnitByFragment)
            // Prevents starting a second server fetch while one is running or has already
            // finished.
            if (!dataManager.isUnitListLoading() && !dataManager.isUnitListLoaded()) {
                context?.applicationContext?.let { BaseServerDataHelper(it).getUnitList(it, dataManager, dbHelper) }
            }
        }else{
            if(lastSelectedUnitId.isNotEmpty()) {
               setSelectedUnit()
            }
        }
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Continues only if every row is a UnitModel. A mixed result is ignored entirely.
        val unitModelRes = realmObject.filterIsInstance<UnitModel>().takeIf { it.size == realmObject.size }
        unitModelRes?.let {
            // copyFromRealm returns unmanaged copies, so isSelected can be changed without a Realm
            // transaction.
            val list: MutableList<UnitModel> = mRealm.copyFromRealm(it)
            unitList.addAll(list)
            searchUnitResult.addAll(list)
            if(lastSelectedUnitId.isNotEmpty()) {
                setSelectedUnit()
            }else {
                unitAdapter?.notifyDataSetChanged()
            }
            // An empty result means the server data has not reached the database yet, so the code
            // waits for the bus event.
            if(unitList.isEmpty()){
                addObservableEventBus()
            }
        }
    }
    /**
     * Resets all state so the next getAllUnits queries the database again.
     */
    fun clearList() {
        unitList.clear()
        searchUnitResult.clear()
        lastSelectedUnitId = ""
        unitAdapter?.notifyDataSetChanged()
    }

    interface Listener {
        fun onUnitSelect()
    }

    private fun changeView(){
        fragmentResidentListBinding?.clTopLayout?.setPadding(0,0,0,0)
        fragmentResidentListBinding?.tvTitle?.text = context?.resources?.getString(R.string.common_refine_result)
        fragmentResidentListBinding?.ivClose?.visible()
    }

    private fun setSelectedUnit(){
        // firstOrNull flags only the first unit with a matching id.
        searchUnitResult.firstOrNull { it.id == lastSelectedUnitId }?.isSelected = true
        unitList.firstOrNull { it.id == lastSelectedUnitId }?.isSelected = true
        unitAdapter?.notifyDataSetChanged()
    }
}
