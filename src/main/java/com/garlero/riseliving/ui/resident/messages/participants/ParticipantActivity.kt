/*
 * Lets the user pick residents and staff as chat participants from two tabbed ParticipantFragment
 * lists, then returns or submits the choice. onCreate reads the intent extras and builds both
 * fragments with nearly identical arguments. It then fills them from contact data that is already
 * loaded, or starts loading and waits for EventBus events that say which list arrived. Search text
 * goes to both fragments, and their selections control the submit button. For a new chat the
 * selected ids go back to the caller as a result; otherwise they are sent as new group members,
 * and tapping a contact opens a one-to-one chat.
 */
package com.garlero.riseliving.ui.resident.messages.participants

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityNeighborsBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.messages.participants.participant.ParticipantFragment
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.startActivity

/**
 * Extra and argument keys; the activity itself reads and writes the same names as string literals
 * rather than through these constants.
 */
const val IS_NEW_CHAT = "isNewChat"
const val CONTACTS_TYPE = "contacts_type"
const val NAME_CHAT = "name_chat"
const val DESCRIPTION_CHAT = "description_chat"

class ParticipantActivity : BaseActivity() {

    /**
     * EventBus subscription, made only while contacts are still loading and disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Built when the activity is constructed. It gets the neighbors fragment only when neighbor
     * chat is allowed, and always gets the staff fragment, in that order.
     */
    var neighborsAdapter: ParticipantPagerAdapter = ParticipantPagerAdapter(supportFragmentManager, this)
    private var addChatViewModel: AddChatViewModel? = null
    private var groupDetailViewModel: GroupDetailViewModel? = null
    val neighborsFragment: ParticipantFragment = ParticipantFragment()
    val staffFragment: ParticipantFragment = ParticipantFragment()
    /**
     * Copied from the isNewChat extra in onCreate and passed to both fragments as an argument.
     */
    var isNewChat: Boolean = false
    var searchView: SearchView? = null
    /**
     * Tracks the search field's focus so the up button can collapse the search before leaving.
     */
    var searchViewIsExpanded = false
    private lateinit var activityNeighborsBinding: ActivityNeighborsBinding

    /**
     * Handles the add-member result. A null or empty errorMessage counts as success, and the
     * server message is shown in a snackbar; dismissing it returns the result and closes the
     * screen. If the message is null, nothing is shown and the screen stays open.
     */
    private val addGroupMemberObserver =
        Observer<AddGroupChatMemberResponse> {
            hideProgress()
            if (it?.errorMessage.isNullOrEmpty()) {
                val snackbarMsg = it.message
                if (snackbarMsg != null) {
                    SnackbarUtil.displaySnackbarShortWithListener(
                        applicationContext,
                        findViewById<ViewPager>(R.id.vpPager),
                        snackbarMsg,
                        ParticipantActivityAddGroupMemberObserverClosure1x1x1(it, this@ParticipantActivity)
                    )
                }
            } else {
                displayErrorSnackBar(it.errorMessage)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNeighborsBinding = ActivityNeighborsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        isNewChat = intent.getBooleanExtra("isNewChat", false)
        addChatViewModel = ViewModelProvider(this)[AddChatViewModel::class.java]
        groupDetailViewModel = ViewModelProvider(this)[GroupDetailViewModel::class.java]
        (if (intent.getIntExtra("chatType", 0) == 2) {
            activityNeighborsBinding.fabSubmit.gone()
            findViewById<FloatingActionButton>(R.id.fabSubmit).setOnClickListener { addParticipants() }
        } else {
            findViewById<FloatingActionButton>(R.id.fabSubmit).gone()
        })
        // initAdapter sets the fragments' arguments and listeners before checkUserListLoad may ask
        // them to load contacts.
        initAdapter()
        checkUserListLoad()
    }

    private fun setFabButtonVisibility() {
        // Visible while at least one contact is selected in either tab; hidden when both
        // selections are empty.
        activityNeighborsBinding.fabSubmit.setVisible(staffFragment.selectedItem.isNotEmpty() || neighborsFragment.selectedItem.isNotEmpty())
    }

    private fun checkUserListLoad() {
        // Each list is requested only if it is neither loading nor loaded, starting from the page
        // the data manager last recorded, so reopening the screen does not start a second fetch of
        // the same list.
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) App.baseServerDataHelper
            .getAllResidentsContacts(page = dataManager.residentLoadingCurrentPage)
        if (!dataManager.isStaffUsersLoading && !dataManager.isStaffUsersLoaded) App.baseServerDataHelper
            .getAllStaffsContacts(dataManager.staffLoadingCurrentPage)
        // With both lists already loaded, both fragments fill at once. Otherwise the progress
        // spinner stays up and the bus subscription fills each fragment as its load event arrives.
        if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) initUiView("staff_resident_contact_loaded")
        else {
            showProgress()
            addObservableEventBus()
        }
    }

    /**
     * Hides the spinner and tells the fragment or fragments named by the event to read their
     * contacts; an unknown event only hides the spinner.
     */
    private fun initUiView(event: String) {
        hideProgress()
        when (event) {
            "staff_resident_contact_loaded" -> {
                neighborsFragment.loadContacts()
                staffFragment.loadContacts()
            }

            "staff_contact_loaded" -> staffFragment.loadContacts()
            "resident_contact_loaded" -> neighborsFragment.loadContacts()
        }
    }

    private fun addObservableEventBus() {
        // Only the two single-list events are handled; every other bus event is ignored.
        disposable = EventBus.getEvents().subscribe { event: Event ->
            when (event.event) {
                "resident_contact_loaded" -> initUiView("resident_contact_loaded")
                "staff_contact_loaded" -> initUiView("staff_contact_loaded")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.groupChatParticipants)
    }

    override fun onSupportNavigateUp(): Boolean {
        // While the search field has focus, up collapses the search instead of leaving the screen;
        // either way the event is consumed.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else this.onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // The search view is styled and bound to this activity's searchable info only when the
        // menu actually holds it; the listeners below are attached through safe calls for the same
        // reason.
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            val searchPlate: EditText = searchView!!.findViewById(R.id.search_src_text)
            searchPlate.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
            searchPlate.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }
        searchView?.setOnQueryTextFocusChangeListener { _, focused ->
            searchViewIsExpanded = focused
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only consumes the event, because filtering already happens on every text
            // change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Each change filters both tabs with the same query.
            override fun onQueryTextChange(newText: String): Boolean {
                neighborsFragment.search(newText)
                staffFragment.search(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The shared menu's done item is always hidden here, so submission normally goes through
        // the floating button.
        val doneItem = menu.findItem(R.id.action_done)
        doneItem?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            addParticipants()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun addParticipants() {
        hideKeyboard()
        // Reads the intent extra directly instead of the isNewChat field; both hold the same value
        // after onCreate.
        if (intent.getBooleanExtra("isNewChat", false)) {
            val mArrayList = ArrayList<String>()
            // Staff ids come first, then neighbor ids, and contacts without an id are skipped. The
            // list goes back to the caller together with the chat type, name and description
            // passed through from the incoming intent.
            staffFragment.selectedItem.forEach { mArrayList.add(it.id ?: return@forEach) }
            neighborsFragment.selectedItem.forEach { mArrayList.add(it.id ?: return@forEach) }
            val bundle = Bundle()
            bundle.putStringArrayList("itemList", mArrayList)
            bundle.putInt("chatType", intent.getIntExtra("chatType", 0))
            bundle.putString("description_chat", intent.getStringExtra("description_chat"))
            bundle.putString("name_chat", intent.getStringExtra("name_chat"))
            val returnIntent = Intent()
            returnIntent.putExtras(bundle)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } else {
            updateGroupChatMembers()
        }
    }

    fun initAdapter() {
        val bundle = Bundle()
        // contacts_type 4 marks the neighbors list and 3 marks the staff list; every other
        // argument is the same for both fragments.
        bundle.putInt("contacts_type", 4)
        bundle.putBoolean("isNewChat", isNewChat)
        bundle.putInt("chatType", intent.getIntExtra("chatType", 0))
        bundle.putStringArrayList(
            "currentAdminsId",
            intent.getStringArrayListExtra("currentAdminsId")
        )
        bundle.putStringArrayList(
            "currentParticipantsId",
            intent.getStringArrayListExtra("currentParticipantsId")
        )
        bundle.putStringArrayList("selectedIds", intent.getStringArrayListExtra("selectedIds"))
        neighborsFragment.arguments = bundle
        neighborsFragment.setListener(object : ParticipantFragment.Listener {
            override fun onSelectContact() {
                setFabButtonVisibility()
            }

            override fun onClickContact(type: String?, contact: UserContact?) {
                addChat(contact)
            }
        })
        // A resident whose property setting does not allow neighbor chat (false or missing) sees
        // only staff. The neighbors fragment is never added, so staff sits at position 0, whose
        // pager title is the residents label. The tabs are therefore hidden and the toolbar names
        // the list instead.
        if (dataManager.isResident && dbHelper.validateSettingPropertyData?.isNeighborsChatAllowed != true) {
            activityNeighborsBinding.tlTabs.gone()
            activityNeighborsBinding.toolbar.title = resources.getString(R.string.common_staff_label)
        } else {
            activityNeighborsBinding.tlTabs.visible()
            neighborsAdapter.addFragment(neighborsFragment)
        }
        val bundle2 = Bundle()
        bundle2.putInt("contacts_type", 3)
        bundle2.putBoolean("isNewChat", isNewChat)
        bundle2.putInt("chatType", intent.getIntExtra("chatType", 0))
        bundle2.putStringArrayList(
            "currentAdminsId",
            intent.getStringArrayListExtra("currentAdminsId")
        )
        bundle2.putStringArrayList(
            "currentParticipantsId",
            intent.getStringArrayListExtra("currentParticipantsId")
        )
        bundle2.putStringArrayList("selectedIds", intent.getStringArrayListExtra("selectedIds"))
        staffFragment.arguments = bundle2
        staffFragment.setListener(object : ParticipantFragment.Listener {
            override fun onSelectContact() {
                setFabButtonVisibility()
            }

            override fun onClickContact(type: String?, contact: UserContact?) {
                addChat(contact)
            }
        })
        neighborsAdapter.addFragment(staffFragment)
        activityNeighborsBinding.vpPager.adapter = neighborsAdapter
        activityNeighborsBinding.tlTabs.setupWithViewPager(findViewById<ViewPager>(R.id.vpPager))
    }

    /**
     * Opens a one-to-one chat (chatType 1) with the tapped contact. A null contact or id sends an
     * empty recipient list.
     */
    fun addChat(contact: UserContact?) {
        showProgress()
        hideKeyboard()
        val addChatRequest = AddChatRequest()
        addChatRequest.propertyId = dataManager.propertyId
        addChatRequest.chatType = 1
        addChatRequest.toUsersId = ArrayList()
        contact?.id?.let { addChatRequest.toUsersId?.add(it) }
        addChatViewModel?.observeOnAddChat(addChatRequest)
            ?.observe(this) { addChatResponse: AddChatResponse? ->
                hideProgress()
                // Success is judged by a non-empty chatId, not by errorMessage. On success the
                // code also posts an updateSingleChatEvent for that chatId, with value 1, on the
                // EventBus.
                if (!addChatResponse?.chatData?.chatId.isNullOrEmpty()) {
                    showSuccessMessage(
                        resources.getString(R.string.messages_chat_created),
                        addChatResponse?.chatData?.chatId
                    )
                    EventBus.passEvent(Event().updateSingleChatEvent(addChatResponse?.chatData?.chatId, 1))
                } else {
                    displayErrorSnackBar(addChatResponse?.errorMessage)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus events from reaching the fragments of a destroyed activity.
        disposable?.dispose()
    }

    /**
     * Sends only the newly selected ids, never the existing participants: chatMembersList holds
     * them plus the current user, while newMembers holds them alone. With neighbor a, staff b and
     * user u, chatMembersList is [a, b, u] and newMembers is [a, b]. The currentParticipantsId
     * extra must be present, since the !! throws otherwise.
     */
    private fun updateGroupChatMembers() {
        showProgress()
        val addGroupMemberRequest = AddGroupChatMemberRequest()
        val arrList = ArrayList<String>()
        val arrayList = intent.getStringArrayListExtra("currentParticipantsId")!!
        if (arrayList.isNotEmpty()) {
            intent.getStringArrayListExtra("currentParticipantsId")!!
        }
        val newMembers = ArrayList<String>()
        neighborsFragment.selectedItem.forEach { item ->
            val id = item.id ?: return@forEach
            arrList.add(id)
            newMembers.add(id)
        }
        staffFragment.selectedItem.forEach { item ->
            val id = item.id ?: return@forEach
            arrList.add(id)
            newMembers.add(id)
        }
        addGroupMemberRequest.chatMembersList = arrList
        val currentUserId: String? = dataManager.userId
        if(currentUserId!=null) {
            addGroupMemberRequest.chatMembersList?.add(currentUserId)
        }
        // The chat is identified by the service_id extra, and the result goes to
        // addGroupMemberObserver.
        groupDetailViewModel?.addGroupMember(
            intent.getStringExtra("service_id"),
            newMembers,
            addGroupMemberRequest
        )
            ?.observe(this, addGroupMemberObserver)
    }

    /**
     * Shows the snackbar, then after 2000 ms opens ChatActivity for the new chat, returns
     * RESULT_OK with the incoming chatType and finishes. Any exception is printed and the screen
     * stays open.
     */
    private fun showSuccessMessage(alertText: String?, chatId: String?) {
        try {
            SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), alertText)
            Handler().postDelayed({
                this.startActivity<ChatActivity>("service_id" to chatId)
                val intent = Intent()
                intent.putExtra("chatType", this@ParticipantActivity.intent.getIntExtra("chatType", 0))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }, 2 * 1000.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
