/*
 * Shows residents as unit-and-name rows, copying them from the local store into two lists:
 * residentList holds every resident and searchResult holds what the adapter shows. getUsers starts
 * the load. Until the data is loaded, the activity shows progress and waits for a
 * "resident_contact_loaded" bus event, which refills both lists and reapplies any saved search.
 * While a load is still running, a placeholder contact with showLoading set is appended to
 * searchResult.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.LocaleHelper
import io.reactivex.disposables.Disposable
import java.util.Locale

open class SelectResidentAtUnitActivity : SelectResidentActivity() {

    private var disposable: Disposable? = null

    private var loadingItem = UserContact()
    private var searchText  = ""

    override fun getAdapterInstance() {
        adapter = ResidentsAdapter(searchResult, this)
    }

    override fun getUsers() {
        loadingItem.showLoading = true
        getAllResidents()
    }

    override fun search(query: String) {
        this.searchText = query
        searchResult.clear()
        for (contact in residentList) {
            val unitNumberAndName = "${contact.unit?.unitNumber} ${contact.userDisplayName}"
            // Matches the query anywhere in "unit name", case-insensitively under the app locale,
            // so "4b" finds unit 4B and an empty query keeps every contact.
            if (unitNumberAndName.lowercase(LocaleHelper.getAppLocale()).contains(query.lowercase(LocaleHelper.getAppLocale()))) {
                searchResult.add(contact)
            }
        }

        addOrRemoveLoader()

        adapter?.notifyDataSetChanged()
    }

    private fun getAllResidents() {

        // A server fetch starts only when none is running and none has finished, so repeated calls
        // do not fetch again.
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
            App.baseServerDataHelper.getAllResidentsContacts(page = dataManager.residentLoadingCurrentPage)
        }

        if (dataManager.isResidentUsersLoaded) {
            loadContacts()
        } else {
            showProgress()
            addObservableEventBus()
        }
    }

    private fun addObservableEventBus() {
        disposable = EventBus.getEvents().subscribe { event ->
            //updating user list
            if (event.event == "resident_contact_loaded") {
                loadContacts()
            }
        }
    }

    private fun loadContacts() {
        hideProgress()
        addItemsInList()
    }

    private fun addItemsInList() {
        residentList.clear()
        searchResult.clear()
        dbHelper.getAllResidents()?.run {
            val list = mRealm.copyFromRealm(this) as? ArrayList<UserContact>
            if (list != null) {
                if (list.size > 1) {
                    // Sorts on the unit number as uppercased text, so the order is lexical: "10"
                    // comes before "9", and a missing unit sorts as "NULL".
                    list.sortWith(compareBy { contact -> contact.unit?.unitNumber.toString().uppercase(Locale.getDefault()) })
                }
                residentList.addAll(list!!)
                searchResult.addAll(list!!)
            }
        }

        addOrRemoveLoader()

        if (searchText.isEmpty()) {
            adapter?.notifyDataSetChanged()
        } else {
            search(searchText)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The placeholder is added only while a load is running and has not finished; otherwise every
     * showLoading item is removed from searchResult.
     */
    private fun addOrRemoveLoader() {
        if (!dataManager.isResidentUsersLoaded && dataManager.isResidentUsersLoading) {
            searchResult.add(loadingItem)
        } else {
            searchResult.removeAll { userContact -> userContact.showLoading }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
