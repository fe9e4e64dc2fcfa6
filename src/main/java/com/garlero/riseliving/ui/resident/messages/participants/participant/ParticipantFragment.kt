/*
 * Shows a searchable contact list for choosing chat participants: with chatType 1 a tap hands one
 * contact to the listener, and with chatType 2 taps toggle a multi-selection. onViewCreated reads
 * the arguments, collects preselected ids, builds the adapter and then calls loadContacts, whose
 * callback passes users to displayUsersList to be sorted, filtered and stored in participantList
 * and searchResult. The adapter is bound to searchResult, so search and the click handlers change
 * that list in place and notify the adapter. selectedItem collects the chosen contacts, and the
 * Listener is told about clicks and selection changes. initAdapter uses requireView, so it can
 * only run once the view exists.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import javax.inject.Inject
import org.jetbrains.anko.support.v4.alert

class ParticipantFragment : BaseFragment() {
    private var participantAdapter: ParticipantAdapter? = null
    /**
     * Full filtered contact set; searchResult is the visible subset the adapter shows, rebuilt
     * from this list on every search.
     */
    private val participantList = ArrayList<UserContact>()
    var searchResult = ArrayList<UserContact>()
    /**
     * Contacts chosen in multi-select mode, kept in step with each item's isSelected flag by the
     * click handler and search.
     */
    var selectedItem = ArrayList<UserContact>()
    var chatType = 0
    var searchText = ""
    /**
     * Ids from the arguments. Outside a new chat these contacts are left out of the list; in a new
     * chat they start selected.
     */
    var selectedIdList = ArrayList<String>()
    var isNewChat = false
    var mListener: Listener? = null

    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_neighbors, container, false)
    }

    /**
     * Single placeholder row (showLoading is set in onViewCreated) that is appended to
     * searchResult while users are still being fetched.
     */
    private val loadingItem: UserContact = UserContact()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingItem.showLoading = true
        // The field is filled here from the application component.
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        isNewChat = arguments?.getBoolean("isNewChat", false) ?: false
        chatType = arguments?.getInt("chatType", 0) ?: 0

        // In multi-select mode, collects the existing admin ids and, unless is_selected_admins is
        // true, the existing participant ids too.
        if (chatType == 2) {
            if (arguments?.containsKey("is_selected_admins") == true) {
                if (arguments?.getBoolean("is_selected_admins") == true)
                    getSelectedItemList(arguments?.getStringArrayList("currentAdminsId"))
                else {
                    getSelectedItemList(arguments?.getStringArrayList("currentAdminsId"))
                    getSelectedItemList(arguments?.getStringArrayList("currentParticipantsId"))
                }
            } else {
                getSelectedItemList(arguments?.getStringArrayList("currentAdminsId"))
                getSelectedItemList(arguments?.getStringArrayList("currentParticipantsId"))
            }
        }
        initAdapter()
        loadContacts()
    }

    fun loadContacts() {
        (if (isFragmentInitialized) {
            dbHelper
        } else {
            (activity as? BaseActivity)?.dbHelper
        })?.getUsersByTypeId(arguments?.getInt("contacts_type").toString(), object :
            BaseServerDataHelper.UsersDataListener {
            // Failures are ignored, so the list keeps whatever it showed before.
            override fun onUserDataFailed() {}

            override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                // Results are dropped once the view is gone, because displayUsersList calls
                // requireView.
                result?.let { if (view != null) displayUsersList(it) }
            }
        })

        // For a new multi-select chat, also merges in the selectedIds argument and marks those
        // contacts as selected.
        if (isNewChat && chatType == 2) {
            getSelectedItemList(arguments?.getStringArrayList("selectedIds"))
            checkSelectedItems(selectedIdList)
        }
    }

    private fun getSelectedItemList(list: ArrayList<String>?) {
        if (list != null) {
            if (selectedIdList.isEmpty()) {
                // The first non-null list is adopted itself rather than copied, so later addAll
                // calls append to that same list; duplicate ids are not filtered.
                selectedIdList = list
            } else
                selectedIdList.addAll(list)
        }
    }


    private fun checkSelectedItems(list: ArrayList<String>?) {
        list?.map { selectedId ->
            val index = participantList.indexOfFirst {
                it.id == selectedId
            }
            // The index comes from participantList but is applied to searchResult, so this expects
            // both lists to hold the same items in the same order.
            if (index != -1) {
                searchResult[index].isSelected = true
                participantAdapter?.notifyItemChanged(index)
                selectedItem.add(participantList[index])
            }
        }
        // The listener is notified once, after every id has been handled, and only if something is
        // selected.
        if(selectedItem.isNotEmpty())
            mListener?.onSelectContact()
    }

    fun initAdapter() {
        context?.let { it ->
            participantAdapter = ParticipantAdapter(searchResult, it)
        }
        val viewManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvData).layoutManager = viewManager
        requireView().findViewById<RecyclerView>(R.id.rvData).adapter =  participantAdapter
        when (chatType) {
            1 -> RvItemClickSupport.addTo(requireView().findViewById<RecyclerView>(R.id.rvData)).setOnItemClickListener { _, position, _ ->
                if (searchResult[position].id == dataManager.userId) {
                    context?.resources?.let { showDialogAlert(it.getString(R.string.messages_chat_not_allowed)) }
                } else {
                    mListener?.onClickContact(id = searchResult[position].id,userContact = searchResult[position])
                }
            }
            2 -> RvItemClickSupport.addTo(requireView().findViewById<RecyclerView>(R.id.rvData)).setOnItemClickListener { _, position, _ ->
                if (searchResult[position].id == dataManager.userId) {
                    context?.resources?.let { showDialogAlert(it.getString(R.string.messages_group_chat_not_allowed)) }
                } else {
                    // Flips the selection and mirrors it into selectedItem; the listener is told
                    // after every toggle, whether the item was selected or deselected.
                    searchResult[position].isSelected = !searchResult[position].isSelected
                    participantAdapter?.notifyItemChanged(position)
                    if (searchResult[position].isSelected) {
                        selectedItem.add(searchResult[position])
                    } else {
                        if (selectedItem.contains(searchResult[position])) {
                            selectedItem.remove(searchResult[position])
                        }
                    }
                    mListener?.onSelectContact()
                }
            }
        }
    }

    fun search(query: String) {
        searchText = query
        searchResult.clear()
        participantList.forEach {
            // Case-insensitive substring match on the display name, so an empty query matches
            // every contact; for example "ann" matches "Joanna".
            if ((it.userDisplayName.lowercase()).contains((query.lowercase()))) {
                if (chatType == 2) {
                    // In multi-select mode, restores selection flags from selectedItem and, for a
                    // new chat, from the preselected ids.
                    if (selectedItem.contains(it)) {
                        it.isSelected = true
                        if (!selectedItem.contains(it)) {
                            selectedItem.add(it)
                        }
                    } else if (isNewChat && selectedIdList.contains(it.id)) {
                        it.isSelected = true
                        if (!selectedItem.contains(it)) {
                            selectedItem.add(it)
                        }
                    }
                }
                searchResult.add(it)
            }
        }
        // clear removed the loading row, so it is appended again or left out according to the
        // current loading state.
        addOrRemoveLoader()
        participantAdapter?.notifyDataSetChanged()
    }

    fun showDialogAlert(alertText: String) {
        val alertDialogAlert = alert(
            alertText,
            getString(R.string.common_alert),
            ParticipantFragmentShowDialogAlertAlertDialogClosure
        )

        // The dialog is shown only while the fragment is added.
        if (isAdded) {
            alertDialogAlert.show()
        }
    }

    private fun displayUsersList(itemList: ArrayList<UserContact>) {
        participantList.clear()
        searchResult.clear()
        // Sorting by the upper-cased name in the app locale makes the order ignore case.
        if (itemList.size > 1) {
            itemList.sortBy { it.userDisplayName.uppercase(LocaleHelper.appLocale) }
        }
        for (item in itemList) {
            // The current user never appears. Mode 1 keeps only availableForChat contacts. Mode 2
            // checks availableForChat for userTypeId 3 and availableForGroupChat for others, and
            // outside a new chat it drops the preselected ids.
            if (item.id != dataManager.userId) {
                if (chatType == 1) {
                    if (item.availableForChat == true) {
                        participantList.add(item)
                        searchResult.add(item)
                    }
                }
                if (chatType == 2) {
                    if (item.userTypeId?.toInt() == 3) {
                        if (!isNewChat) {
                            if (item.availableForChat == true && !selectedIdList.contains(item.id)) {
                                participantList.add(item)
                                searchResult.add(item)
                            }
                        } else {
                            if (item.availableForChat == true) {
                                participantList.add(item)
                                searchResult.add(item)
                            }
                        }
                    } else if (!isNewChat) {
                        if (item.availableForGroupChat == true && !selectedIdList.contains(item.id)) {
                            participantList.add(item)
                            searchResult.add(item)
                        }
                    } else {
                        if (item.availableForGroupChat == true) {
                            participantList.add(item)
                            searchResult.add(item)
                        }
                    }
                }
            }
        }

        addOrRemoveLoader()

       // With an active query, search rebuilds searchResult from the fresh participantList so the
       // filter survives a reload; the empty-state toggle runs only when there is no query.
       if(searchText.isEmpty()) {
           participantAdapter?.notifyDataSetChanged()

           if(searchResult.size == 0){
            requireView().findViewById<View>(R.id.rvData).gone()
            requireView().findViewById<View>(R.id.tvNoResults).visible()
        } else {
            requireView().findViewById<View>(R.id.rvData).visible()
            requireView().findViewById<View>(R.id.tvNoResults).gone()
        }
       } else
           search(searchText)
    }

    private fun addOrRemoveLoader() {
        // The loading row is added when contacts_type is 4 and resident users are loading but not
        // loaded, or when contacts_type is 3 and staff users are in that state; otherwise every
        // showLoading row is removed. Example: type 4 with loaded false and loading true makes the
        // first test false, so the row is appended.
        if (arguments?.getInt("contacts_type") != 4 || dataManager.isResidentUsersLoaded() || !dataManager.isResidentUsersLoading()) {
            if (arguments?.getInt("contacts_type") != 3 || dataManager.isStaffUsersLoaded() || !dataManager.isStaffUsersLoading()) {
                searchResult.removeAll { it.showLoading == true }
            } else {
                searchResult.add(loadingItem)
            }
        } else {
            searchResult.add(loadingItem)
        }
    }

    /**
     * Host callbacks: onClickContact for a tap on another user in mode 1, onSelectContact after
     * each selection change in mode 2 and after preselected ids are applied.
     */
    interface Listener {
        fun onClickContact(
            id: String? = null,
            userContact: UserContact? = null
        )

        fun onSelectContact()
    }
}
