/*
 * Shows a pull-to-refresh, searchable list of user contacts for one user type, taken from the
 * "user_type_id" argument. onViewCreated builds the adapter and binds it to the RecyclerView, then
 * getContactsFromDB loads stored users into userContactList. initListContacts then filters, sorts
 * and copies them into contactsList (the full set) and searchResult (the displayed set, which the
 * adapter holds by reference). search rebuilds searchResult from contactsList. A refresh clears
 * the activity's search field and either saves fresh server data to the database or re-shows
 * cached users.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.staff.ContactRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.contactList.adapters.ContactAdapter
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_resident_contacts_list.*
import retrofit2.Call

class ResidentContactsListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Replaced in initAdapter by an adapter that holds searchResult itself, so in-place edits to
     * that list are what the adapter displays.
     */
    var adapter: ContactAdapter? = null
    @Inject lateinit var contactRequest: ContactRequest
    /**
     * Cache of the last users loaded from storage; null means nothing has loaded yet, and
     * getContactsFromDB queries again only while null or when isDataUpdate is true.
     */
    private var userContactList: ArrayList<UserContact>? = null
    var userType = 0
    /**
     * Filtered and sorted full set that search scans; searchResult is always rebuilt from it.
     */
    private var contactsList : ArrayList<UserContact> = ArrayList()
    var searchResult: ArrayList<UserContact> = ArrayList()
    // Placeholder row shown while users are still being loaded
    private var loadingItem: UserContact = UserContact()
    /**
     * A single dialog instance is reused for every click, which is why the click handler checks
     * isAdded before showing it.
     */
    private val contactDetailsFragment = ContactDetailsFragment()
    var searchText = ""
    /**
     * Records the sort key last passed to getContactsFromDB when it queried storage.
     */
    private var contactFilter = "CONTACT_FILTER_A_TO_Z"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_resident_contacts_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingItem.setShowLoading(true)
        // Replaces whatever was injected with the instance from the app component.
        contactRequest = App.appComponent.contactsRequest
        arguments?.let {
            // getInt returns 0 when the key is absent, so userType stays 0 without this argument.
            userType = it.getInt("user_type_id")
        }
        activity?.let {
            adapter = ContactAdapter(ArrayList(), context, it, userType)
        }

        view.context?.let {
            refreshLayout?.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorAccent))
        }
        refreshLayout?.setOnRefreshListener(this)
        // Must run before the first load so that updates to searchResult reach the adapter bound
        // to the RecyclerView.
        initAdapter()
        // the activity's first load can run before the pager attaches this page; the page then loads its stored contacts itself
        if (userContactList == null) getContactsFromDB()
    }

    /**
     * Builds a new fragment carrying the type in its arguments; the fragment it is called on is
     * not changed.
     */
    fun newInstance(userType: Int): ResidentContactsListFragment {
        val args = Bundle()
        args.putInt("user_type_id", userType)
        val fragment = ResidentContactsListFragment()
        fragment.arguments = args
        return fragment
    }

    fun initAdapter() {
        // With no context nothing is bound, and rvData keeps no adapter.
        if (context != null) {
            activity?.let {
                adapter = ContactAdapter(searchResult, context, it, userType)
            }
            val mLayoutManager =
                WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvData.adapter = adapter
            rvData.layoutManager = mLayoutManager
            RvItemClickSupport.addTo(rvData)
                .setOnItemClickListener { _, position, _ ->
                    if (position < 0 || position >= searchResult.size) {
                        return@setOnItemClickListener
                    }
                    if (!contactDetailsFragment.isAdded) {
                        // Skip while the details dialog is still showing
                        if (contactDetailsFragment.dialog != null && contactDetailsFragment.dialog?.isShowing != false) {
                            return@setOnItemClickListener
                        }

                        val mBundle = Bundle()
                        mBundle.putInt("user_type_id", userType)
                        mBundle.putString(
                            "service_id",
                            searchResult[position].id
                        )
                        contactDetailsFragment.arguments = mBundle
                        activity?.supportFragmentManager?.let {
                            contactDetailsFragment.show(
                                it,
                                "contact_details"
                            )
                        }
                    }
                }
        }
    }

    private fun getContactsFromServer() {
        refreshLayout?.isRefreshing = true
        // Query keys are already percent-encoded array-style filters, appended to the base path.
        val requestHelper = RequestHelper("/api/users?")
        requestHelper.setParam("filters%5Bis_deleted%5D", false)
        requestHelper.setParam("filters%5Bstatus%5D", true)
        // A very large page size asks for every matching user in one response.
        requestHelper.setParam("per_page", 100000)
        // Type 4 also excludes default users and filters by property_id; other types filter by
        // associated_properties instead.
        if(arguments?.getInt("user_type_id") == 4){
            requestHelper.setParam("filters%5Bis_default%5D", false)
        }
        requestHelper.setParam(
            "filters%5Buser_type_id%5D%5B%5D",
            arguments?.getInt("user_type_id")
        )

        dbHelper.userData?.associatedProperties?.let {
            // Works on a detached copy of the stored associated properties.
            val associatedProperties = mRealm.copyFromRealm(it)

            // Adds one repeated filter entry per non-empty property id, so two properties give two
            // entries.
            associatedProperties?.forEach { associatedProperty ->
                if (!associatedProperty.propertyId.isNullOrEmpty()) {
                    if(arguments?.getInt("user_type_id") == 4){
                        requestHelper.setParam(
                            "filters%5Bproperty_id%5D%5B%5D",
                            associatedProperty.propertyId
                        )
                    } else {
                        requestHelper.setParam(
                            "filters%5Bassociated_properties%5D%5B%5D",
                            associatedProperty.propertyId
                        )
                    }
                }
            }
        }
        val call = App.appComponent.serverAPI.getAllUserContacts(requestHelper.url)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AllUserContactsResponse> {
            override fun onResponse(response: AllUserContactsResponse?) {
                try {
                    // A null or empty result saves nothing; any exception here is swallowed so the
                    // spinner is still stopped.
                    response?.result?.let {
                        if (it.isNotEmpty()) {
                            // The response is only saved here; the list on screen changes only
                            // when contacts are next read from storage.
                            dbHelper.saveArrayToDBAsync(response.result)
                            progressBar.invisible()
                        }
                    }
                } catch (e: Exception) {}
                refreshLayout?.isRefreshing = false
                hideProgress()
            }

            override fun onFailure(
                call: Call<AllUserContactsResponse?>, errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // Failure only stops the refresh spinner.
                refreshLayout?.isRefreshing = false
            }
        })
    }

    fun getContactsFromDB(isDataUpdate : Boolean = false, contactFilter : String = "CONTACT_FILTER_A_TO_Z") {
        if(userContactList == null || isDataUpdate) {
            this.contactFilter = contactFilter

            // When isFragmentInitialized is false, it uses the hosting BaseActivity's helper
            // instead.
            val helper = if(isFragmentInitialized()) dbHelper else (activity as? BaseActivity)?.dbHelper

            helper?.getUsersByTypeId(userType.toString(), object : BaseServerDataHelper.UsersDataListener {
                override fun onUsersLoaded(data: ArrayList<UserContact>?) {
                    // Null data leaves the cache and the screen unchanged, and a failed load is
                    // ignored.
                    data?.let {
                        userContactList = it
                        initListContacts(userContactList, contactFilter)
                    }
                }
                override fun onUserDataFailed() {}
            })
        } else {
            // Reuses the cached users with the given sort key without querying storage.
            initListContacts(userContactList, contactFilter)
        }
    }

    private fun initListContacts(data: ArrayList<UserContact>?, contactFilter: String) {
        // Copies the list so filtering and sorting never change userContactList.
        val propertiesList = data?.let { ArrayList(it) }

        if (dataManager.isSuperStaff == true) {
            // Keep only contacts belonging to the properties selected in the activity
            val selectedProperties = ArrayList<String>()
            (activity as? ContactListActivity)?.properties?.filter { it.isSelected }?.forEach { property ->
                property.propertyId?.let {
                    selectedProperties.add(it)
                }
            }

            // Staff (type 3) match on any associated property; for example, selected {p1} keeps a
            // contact with associated properties p2 and p1. Other types match on their own
            // propertyId.
            val filteredPropertiesList = if (userType == 3) {
                propertiesList?.filter { contact -> contact.associatedProperties?.any { selectedProperties.contains(it.propertyId) } == true }
            } else {
                propertiesList?.filter { selectedProperties.contains(it.propertyId) }
            }

            // Refills the same list in place with the kept contacts.
            propertiesList?.clear()
            filteredPropertiesList?.forEach { propertiesList?.add(it) }
        }

        // Both A-to-Z and Z-to-A return true for name sorting; any other key uses the third
        // comparator and returns false.
        val isSortByName: Boolean = when (contactFilter) {
            "CONTACT_FILTER_A_TO_Z" -> {
                propertiesList?.let {
                    if (it.size > 1) {
                        it.sortWith(ResidentContactsListFragmentInitListContactsInlinedSortByClosure())
                    }
                }
                true
            }
            "CONTACT_FILTER_Z_TO_A" -> {
                propertiesList?.let {
                    if (it.size > 1) {
                        it.sortWith(ResidentContactsListFragmentInitListContactsInlinedSortByDescendingClosure())
                    }
                }
                true
            }
            else -> {
                propertiesList?.let {
                    if (it.size > 1) {
                        it.sortWith(ResidentContactsListFragmentInitListContactsInlinedSortByClosure2())
                    }
                }
                false
            }
        }

        // Both lists are rebuilt from the same sorted list, so with no search they start out
        // identical.
        contactsList.clear()
        searchResult.clear()

        propertiesList?.forEach { contactsList.add(it) }
        propertiesList?.forEach { searchResult.add(it) }

        // Adds or removes the loading row before the empty-state check, so a row still loading
        // makes searchResult non-empty.
        addOrRemoveLoader(isSortByName)

        if (searchText.isEmpty()) {
            if (searchResult.isEmpty()) {
                tvNoResults?.visible()
            } else {
                adapter?.updateContactList(searchResult, isSortByName)
                tvNoResults?.gone()
            }

            // An empty stored list is pushed to the adapter as a fresh empty list.
            if (data != null && data.isEmpty()) {
                adapter?.updateContactList(ArrayList(), isSortByName)
            }

        } else {
            // An active query is re-applied to the new contactsList.
            search(searchText)
        }
    }

    private fun addOrRemoveLoader(isSortByName: Boolean) {
        // && binds tighter than ||; the loader shows only while users of this list's type (4 or 3)
        // are loading and not yet loaded.
        if (userType == 4 && !dataManager.isResidentUsersLoaded && dataManager.isResidentUsersLoading
            || userType == 3 && !dataManager.isStaffUsersLoaded && dataManager.isStaffUsersLoading) {
            searchResult.add(loadingItem)
            adapter?.updateContactList(searchResult, isSortByName)
        } else {
            // Otherwise strips any loading rows left from earlier calls.
            searchResult.removeAll(ResidentContactsListFragmentAddOrRemoveLoaderClosure)
            adapter?.updateContactList(searchResult, isSortByName)
        }
    }

    fun search(query: String) {
        searchText = query
        searchResult.clear()
        for (user in contactsList) {
            val name = user.userDisplayName.lowercase(LocaleHelper.getAppLocale())
            // A missing field is searched as empty text; phone and unit are compared with the
            // raw query, so only name and email are case-insensitive.
            val email = "${user.email?.lowercase(LocaleHelper.getAppLocale()) ?: ""} "
            // The trailing space lets a query ending in a space match at the end of a field; for
            // example, phone "555" matches "555 ".
            val phone = "${user.phoneNo ?: ""} "
            val unit = "${user.unit?.unitNumber ?: ""} "
            val queryLowercase = query.lowercase(LocaleHelper.getAppLocale())
            if (name.contains(queryLowercase)
                || email.contains(queryLowercase)
                || phone.contains(query)
                || unit.contains(query)
            ) {
                searchResult.add(user)
            }
        }

        // Re-adds or strips the loading row after filtering, always with name sorting on, whatever
        // contactFilter was.
        addOrRemoveLoader(true)

        if (searchResult.isEmpty()) {
            tvNoResults?.visible()
        } else {
            tvNoResults?.gone()

        }
        adapter?.updateContactList(searchResult)
    }

    override fun onRefresh() {
        // Clears the activity's search box and sets isClassLoadFirstTime before reloading.
        if(activity is ContactListActivity) {
            (activity as ContactListActivity).isClassLoadFirstTime = true
            (activity as ContactListActivity).findViewById<EditText>(R.id.etSearchQuery).setText("")
        }
        if (checkConnection(context)) {
            getContactsFromServer()
        } else {
            // Offline with users already cached, this only re-shows userContactList with the
            // default A-to-Z key.
            getContactsFromDB()
        }
    }
}
