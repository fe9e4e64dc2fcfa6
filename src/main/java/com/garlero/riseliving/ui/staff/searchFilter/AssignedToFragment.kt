/*
 * Shows a dialog where the user picks staff contacts, and optionally assignment groups, with
 * single or multiple selection chosen by the "type" argument. initStaffList either asks
 * App.baseServerDataHelper to fetch contacts and waits for the "wo_staff_contact_loaded" EventBus
 * event, or reads them straight from dbHelper once loaded. setListData then fills staffList and
 * setAssignmentGroups puts groups at its front. staffList is the full set, and searchResult is the
 * filtered view behind the adapter; both hold the same Staff objects, so a selection toggled in
 * one shows in the other. Confirming with ivOk stores the selected items and notifies mListener.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.reactivex.disposables.Disposable

import java.util.Collections

import kotlinx.android.synthetic.main.fragment_created_by.*

import org.jetbrains.anko.runOnUiThread

import timber.log.Timber

open class AssignedToFragment : BaseDialogFragment() {
    // property / accessor forms the callers use
    @JvmName("getSelectedStaffOrGroupList_k") fun getSelectedStaffOrGroupList() = selectedStaffOrGroupList
    var mListener: Listener? = null
    var adapter: StaffListAdapter? = null
    private var disposable: Disposable? = null
    /**
     * The last confirmed selection; rebuilt lists copy it back into each Staff's isSelected
     * through Staff equality.
     */
    var selectedStaffOrGroupList: List<Staff>? = null
    var isShowAssignmentGroup = false
    /**
     * Set by the two setters below and read by initStaffList, which rebuilds only if the dialog
     * exists and woStaffList is non-empty, then clears it.
     */
    var isListUpdateRequired = false
    var woStaffList: List<WOStaffUserContact>? = null
    val staffList = ArrayList<Staff>()
    /**
     * Set once any group is added and never reset here; passed to every new adapter.
     */
    var isAssignmentGroupsExist = false
    var searchResult = ArrayList<Staff>()
    /**
     * An empty list means staff and groups are not filtered by property.
     */
    val selectedPropertyIdList = ArrayList<String>()

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_created_by, container, false)
    }

    fun updateDisplayStatusAssignmentGroup(isShowAssignmentGroup: Boolean) {
        this.isShowAssignmentGroup = isShowAssignmentGroup
        isListUpdateRequired = true
    }

    /**
     * Copies the ids, so later changes to the caller's list have no effect here.
     */
    fun setAssignedToPropertyId(selectedPropertyIdList: ArrayList<String>) {
        this.selectedPropertyIdList.clear()
        this.selectedPropertyIdList.addAll(selectedPropertyIdList)
        isListUpdateRequired = true
    }

    fun setSelectedStaffId(selectedStaffOrGroup: Staff) {
        selectedStaffOrGroupList = arrayListOf(selectedStaffOrGroup)
    }

    fun clearList() {
        this.staffList.clear()
        selectedStaffOrGroupList = null
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    search(etSearchQuery.text.toString())
                } catch (e: NullPointerException) { }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        ivClose.setOnClickListener {
            dismiss()
        }
        ivOk.setOnClickListener {
            dismiss()
            // Reads from staffList rather than searchResult, so selected items hidden by the
            // current query still count.
            selectedStaffOrGroupList = staffList.filter { it.isSelected }
            mListener?.onClickDone()
        }

        initStaffList()
    }

    /**
     * Takes one of three paths: first load when staffList is empty, a rebuild after a setter
     * flagged a change, or only resyncing selection flags.
     */
    open fun initStaffList(){
        if (staffList.isEmpty()) {
            if (view?.context != null) {
                staffList.clear()
                searchResult.clear()
                val dataManager = dataManager
                // Starts a server fetch only if none is running or done, so reopening during a
                // fetch does not start another.
                if (!dataManager.isWOStaffUsersLoading && !dataManager.isWOStaffUsersLoaded) {
                    App.baseServerDataHelper.getAllWorkOrderStaffContacts(dataManager.wOSStaffLoadingCurrentPage)
                }
                if (dataManager.isWOStaffUsersLoaded) {
                    loadContacts()
                } else {
                    addObservableEventBus()
                }
                setAssignmentGroups()
            }
        } else {
            if (dialog != null && isListUpdateRequired && !woStaffList.isNullOrEmpty()) {
                staffList.clear()
                searchResult.clear()
                setListData()
                setAssignmentGroups()
                isListUpdateRequired = false
            } else {
                // Undoes any toggles made before closing with ivClose: an item ticked but never
                // confirmed is unticked again because the confirmed list does not contain it.
                staffList.forEach {
                    it.isSelected = selectedStaffOrGroupList?.contains(it) == true
                }
                searchResult.clear()
                searchResult.addAll(staffList)
            }
        }
        // The adapter wraps searchResult itself, so later changes to that list appear after
        // notifyDataSetChanged.
        adapter = StaffListAdapter(searchResult).apply {
            setAssignmentGroupExist(isAssignmentGroupsExist)
        }
        val linearLayoutManager = WrapContentLinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        rvStaffList.layoutManager = linearLayoutManager
        rvStaffList.adapter = adapter

        Timber.d("arguments?.getInt(\"type\"): " + arguments?.getInt("type"))
        // Any type other than the two constants leaves the rows without a click handler.
        when (arguments?.getInt("type")) {
            TYPE_SINGLE -> {
                RvItemClickSupport.addTo(rvStaffList).setOnItemClickListener { _, position, _ ->
                    Timber.d("Inside on TYPE_SINGLE click handler")
                    // Clears flags in both lists, then selects by position in searchResult, since
                    // that is the list the adapter shows.
                    staffList.forEach {
                        it.isSelected = false
                    }
                    searchResult.forEach {
                        it.isSelected = false
                    }
                    searchResult[position].isSelected = true
                    adapter?.notifyDataSetChanged()
                }
            }
            TYPE_MULTIPLY -> {
                RvItemClickSupport.addTo(rvStaffList).setOnItemClickListener { _, position, _ ->
                    Timber.d("Inside on TYPE_MULTIPLY click handler")
                    // Toggles only the tapped item and leaves the others selected.
                    searchResult[position].isSelected = !searchResult[position].isSelected
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun addObservableEventBus() {
        // The subscription is kept in disposable and disposed in onDestroy; other event names are
        // ignored.
        disposable = EventBus.events
            .subscribe { event: Event ->
                if (event.event == "wo_staff_contact_loaded") {
                    loadContacts()
                }
            }
    }

    private fun loadContacts() {
        hideProgress()
        loadWOStaffContactsFromDB()
    }

    private fun loadWOStaffContactsFromDB() {
        dbHelper.getWOStaffContactList(object : BaseServerDataHelper.StaffUsersDataListener {
            override fun onUsersLoaded(userList: ArrayList<WOStaffUserContact>) {
                // Sorts the contacts before building the list; both lists are cleared first, so
                // repeated callbacks do not add duplicates.
                woStaffList = userList?.sortedWith(AssignedToFragmentLoadWOStaffContactsFromDBOnUsersLoadedInlinedSortedByClosure1x1<WOStaffUserContact>())
                this@AssignedToFragment.staffList.clear()
                searchResult.clear()
                setListData()
                setAssignmentGroups()
                // Posts the follow-up closure through Anko's runOnUiThread; nothing is posted if
                // the fragment no longer has a context.
                context?.runOnUiThread(AssignedToFragmentLoadWOStaffContactsFromDBOnUsersLoadedClosure1x2(this@AssignedToFragment))
            }

            override fun onUserDataFailed() {}
        })
    }

    private fun setListData() {
        // Returns before a view exists, which leaves both lists empty.
        if (view == null || view?.context == null)
            return

        // type_wo 1: list built around the current user's work orders
        if (arguments != null && arguments?.getInt("type_wo") == 1) {
            Timber.d("Inside IS MY WO")
            // Adds every contact with no property filter and pre-selects only the one whose id
            // equals the signed-in user's id; nothing is added if userData or its id is null.
            dbHelper.userData?.let { usersData ->
                usersData.id?.let { userId ->
                    woStaffList?.forEach {
                        if (it.id == userId) {
                            staffList.add(
                                Staff(
                                    it.userDisplayName,
                                    it.id.toString(),
                                    true
                                )
                            )
                        } else {
                            staffList.add(
                                Staff(
                                    it.userDisplayName,
                                    it.id.toString(),
                                    false
                                )
                            )
                        }
                    }
                    searchResult.addAll(staffList)
                }
            }
        } else {
            Timber.d("Inside Else")
            // Wraps each id in an AssociatedProperty with only propertyId set, so
            // Collections.disjoint can compare it with a contact's properties through
            // AssociatedProperty equality.
            val selectedPropertyIdList = mutableListOf<AssociatedProperty>()
            this.selectedPropertyIdList.forEach {
                val associatedProperty = AssociatedProperty()
                associatedProperty.propertyId = it
                selectedPropertyIdList.add(associatedProperty)
            }
            woStaffList?.forEach {
                // Contacts whose associatedProperties is null are skipped, even when no property
                // filter is set.
                it.associatedProperties?.let { associatedProperties ->
                    if ((this.selectedPropertyIdList.isNullOrEmpty()) || (!Collections.disjoint(
                            associatedProperties,
                            selectedPropertyIdList
                        ))
                    ) {
                        val staff = Staff(
                            it.userDisplayName,
                            it.id.toString(),
                            false
                        )
                        staff.isSelected = selectedStaffOrGroupList?.contains(staff) == true
                        staffList.add(staff)
                        searchResult.add(staff)
                    }
                }
            }
        }
    }

    private fun setAssignmentGroups() {
        // Also returns when groups are not to be shown, leaving only staff.
        if (view == null || view?.context == null || !isShowAssignmentGroup)
            return

        dbHelper.getObjectListByClass(AssignmentGroups())?.let {
            // Goes on only if every object returned is an AssignmentGroups, by checking that the
            // filtered size equals the original size.
            it.filterIsInstance<AssignmentGroups>().takeIf { assignmentGroupList -> assignmentGroupList.size == it.size }
                ?.let { list ->
                    val assignmentGroupList = mRealm.copyFromRealm(list)
                    val assignmentGroups = mutableListOf<Staff>()
                    assignmentGroupList?.forEach {
                        // Groups are filtered by direct membership of their own propertyId, unlike
                        // the set overlap used for staff.
                        if ((this.selectedPropertyIdList.isNullOrEmpty()) || (this.selectedPropertyIdList.contains(
                                it.propertyId
                            ))
                        ) {
                            val staff = Staff(
                                it.assignmentGroupName.orEmpty(),
                                it.assignmentGroupId.orEmpty(),
                                false,
                                false,
                                true
                            )
                            staff.isSelected = selectedStaffOrGroupList?.contains(staff) == true
                            assignmentGroups.add(staff)
                        }
                    }

                    if (assignmentGroups.isNotEmpty()) {
                        isAssignmentGroupsExist = true
                        val sortedList = assignmentGroups.sortedWith(StaffNameComparator())
                        // Adds the groups at index 0, so they appear above the staff; groups named
                        // "bravo" and "Alpha" end up as Alpha at 0 and bravo at 1.
                        staffList.addAll(0, sortedList)
                        searchResult.addAll(0, sortedList)
                    }
                }
        }
    }

    /**
     * Does a case-insensitive substring match in the app locale, so an empty query matches
     * everything; a new adapter is set each time.
     */
    fun search(query: String) {
        searchResult.clear()
        staffList.forEach {
            if (it.name.lowercase(LocaleHelper.appLocale).contains(query.lowercase(LocaleHelper.appLocale))) {
                searchResult.add(it)
            }
        }
        adapter = StaffListAdapter(searchResult).apply {
            setAssignmentGroupExist(isAssignmentGroupsExist)
        }
        rvStaffList.adapter = adapter
    }

    override fun dismiss() {
        super.dismiss()
        val inputMgr = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMgr.hideSoftInputFromWindow(etSearchQuery?.windowToken, 0)
        // Clearing the text fires the watcher, which runs search with "" so searchResult again
        // holds the whole list.
        etSearchQuery?.setText("")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops listening for the load event once the fragment is destroyed.
        disposable?.dispose()
    }

    interface Listener {
        fun onClickDone()
    }

    companion object {
        const val TAG = "AssignedToFragment"
        @JvmField
        val TYPE_SINGLE = 1
        @JvmField
        val TYPE_MULTIPLY = 2
        /**
         * type_wo is stored only when non-null; without it Bundle.getInt gives 0, so setListData
         * uses its property-filter branch.
         */
        fun newInstance(type: Int, typeWO: Int?, isShowAssignmentGroup: Boolean = false): AssignedToFragment {
            val args = Bundle()
            args.putInt("type", type)
            typeWO?.let {
                args.putInt("type_wo", typeWO)
            }
            args.putBoolean("isShowAssignmentGroup", isShowAssignmentGroup)
            val fragment = AssignedToFragment()
            fragment.arguments = args
            // setAssignmentGroups reads the field, not the argument, so the field must be set
            // here.
            fragment.isShowAssignmentGroup = isShowAssignmentGroup
            return fragment
        }
    }
}
