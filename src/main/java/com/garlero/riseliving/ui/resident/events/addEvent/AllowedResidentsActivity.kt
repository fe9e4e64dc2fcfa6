/*
 * Lets the user pick residents from a searchable list and returns the chosen ids to the caller.
 * Contacts are read from dbHelper once dataManager reports them loaded. Otherwise a progress view
 * is shown and an EventBus subscription waits for the "resident_contact_loaded" event.
 * residentList holds every contact sorted by display name, while searchResult is the filtered
 * subset backing the adapter. selectedResidentList holds the selected ids. Done sends those ids
 * back under the "list" extra with RESULT_OK.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_allowed_residents.*

class AllowedResidentsActivity : BaseActivity() {

    private var disposable: Disposable? = null
    var searchResult: ArrayList<UserContact> = ArrayList()
    var residentList: ArrayList<UserContact> = ArrayList()
    // Placeholder row, with showLoading set in onCreate, that addRemoveLoader appends while
    // contacts are still loading and removes otherwise.
    private val loadingItem = UserContact()
    var selectedResidentList: ArrayList<String> = ArrayList()
    // Ensures the caller's "list" extra is applied only on the first call of
    // checkSelectedResidents, so a later reload keeps the user's changes.
    private var initialSelectionRead = false
    var adapter: AllowedResidentsAdapter? = null
    // To handle search feature
    var searchText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allowed_residents)
        loadingItem.showLoading = true
        initUi()
        checkIfUserContactsLoaded()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAllowedResidents)
    }

    override fun initUi() {
        tvTitle.text =
            capitalizeFirstCharacter(String.format(getString(R.string.common_allowed_residents),
                BaseUtil.getResidentsString(this)))

        etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // to save search query value to filter list when new items adds to list
                searchText = sequence.toString()
                search(searchText)
            }

            override fun afterTextChanged(Editable: Editable?) {
            }
        })

        adapter = AllowedResidentsAdapter(searchResult, applicationContext)
        val mLayoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvData.adapter = adapter
        rvData.layoutManager = mLayoutManager

        // Toggles the tapped row. The id is removed only if it is in the list and the row is
        // marked selected; otherwise it is added. position indexes searchResult, the list the
        // adapter shows.
        RvItemClickSupport.addTo(rvData).setOnItemClickListener { recyclerView, position, v ->
            if (selectedResidentList.contains(searchResult[position].id) && searchResult[position].isSelected){
                selectedResidentList.remove(searchResult[position].id)
            }
            else{
                searchResult[position].id?.let { selectedResidentList.add(it) }
            }

            searchResult[position].isSelected = !searchResult[position].isSelected

            adapter?.notifyDataSetChanged()
        }


        tvDone.setOnClickListener {

            val returnIntent = Intent()
            returnIntent.putStringArrayListExtra("list",selectedResidentList)
            setResult(RESULT_OK,returnIntent)
            finish()
        }

        tvCancel.setOnClickListener {
            onBackPressed()
        }

    }

    private fun checkSelectedResidents(){

        // On the first call values is the incoming extra, which replaces selectedResidentList;
        // later calls get null and keep the current list.
        val values = if (initialSelectionRead) null else intent.getStringArrayListExtra("list")
        initialSelectionRead = true

        if (values != null) {
           selectedResidentList = values
        }
        // Only sets isSelected to true on rows whose id matches; it never clears a flag.
        selectedResidentList.forEach { value ->
            searchResult.find { it.id == value }?.isSelected = true
        }
        adapter?.notifyDataSetChanged()
    }

    fun search(query: String) {
        // clearing data to perform search feature
        searchResult.clear()

        // Matching is case-insensitive in the app locale. For example, "an" matches "Anna", and an
        // empty query keeps every item.
        for (item in residentList) {

            if (item.userDisplayName.lowercase(LocaleHelper.getAppLocale())
                    .contains(query.lowercase(
                        LocaleHelper.getAppLocale()))
            ) {
                searchResult.add(item)
            }
        }
        // Re-appends the loading row that clear removed if contacts are still loading.
        addRemoveLoader()
        adapter?.notifyDataSetChanged()
    }

    private fun checkIfUserContactsLoaded() {
        // Starts a fetch only when none is running and none has finished, so reopening the screen
        // mid-load does not request again.
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
            App.baseServerDataHelper.getAllResidentsContacts(null, dataManager.residentLoadingCurrentPage )
        }
        if (dataManager.isResidentUsersLoaded) {
            loadContacts()
        } else {
            showProgress()
            addObservableEventBus()
        }
    }

    private fun addObservableEventBus() {
        disposable = EventBus.events.subscribe { event ->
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
        @Suppress("UNCHECKED_CAST")
        residentList.clear()
        // clearing data to perform search feature
        searchResult.clear()
        val list = dbHelper.allResidents
        if(list != null)
        {
            (mRealm.copyFromRealm(list) as? ArrayList<UserContact>)?.let {
                if (it.size > 1) {
                    it.sortBy { item -> item.userDisplayName.uppercase(LocaleHelper.getAppLocale()) }
                }
                residentList.addAll(it)
                searchResult.addAll(it)
                checkSelectedResidents()
            }
        }

        addRemoveLoader()

        // With an active query, search rebuilds searchResult from the new residentList, so newly
        // loaded items still respect the filter.
        if (searchText.isEmpty()) {
            adapter?.notifyDataSetChanged()
        } else {
            search(searchText)
        }
    }
    // Shows a loading row while resident contacts are still being fetched
    private fun addRemoveLoader() {
        if (!dataManager.isResidentUsersLoaded && dataManager.isResidentUsersLoading) {
            searchResult.add(loadingItem)
        } else {
            // Removes every placeholder row, so repeated calls after loading finishes leave no
            // loader behind.
            searchResult.removeAll { it.showLoading }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription so that loadContacts is not called after the activity is
        // destroyed.
        disposable?.dispose()
    }

}
