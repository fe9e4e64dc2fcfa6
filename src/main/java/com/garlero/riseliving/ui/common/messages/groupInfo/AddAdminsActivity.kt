/*
 * Lets the user pick staff contacts, and neighbor contacts where allowed, to make admins of a
 * group chat, then submits the picks. Creating the activity starts any resident or staff contact
 * fetch that is neither loading nor loaded. It then waits on the event bus until both lists are
 * loaded before building a pager of ParticipantFragment tabs. Toolbar search text goes to both
 * fragments, and a selection in either fragment toggles the submit button. Submitting merges the
 * picks with the current admin ids from the intent and sends them through GroupDetailViewModel; on
 * success it returns the added ids as the result and posts a chat update event.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNeighborsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantPagerAdapter
import com.garlero.riseliving.ui.resident.messages.participants.participant.ParticipantFragment
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable

/**
 * Intent extra key that is copied unchanged into each fragment's arguments bundle.
 */
const val IS_SELECT_ADMINS = "is_selected_admins"
class AddAdminsActivity : BaseActivity() {
    private lateinit var activityNeighborsBinding: ActivityNeighborsBinding
    private var disposable: Disposable? = null
    private var searchView: SearchView? = null
    /**
     * Fragments are added to this adapter in initAdapter; when the neighbors tab is shown it is
     * added first, so it becomes the first page.
     */
    private var neighborsAdapter: ParticipantPagerAdapter = ParticipantPagerAdapter(supportFragmentManager,this)
    /**
     * Both fragments are created up front because search and addAdmins call them whether or not
     * their tab was added to the pager.
     */
    val neighborsFragment = ParticipantFragment()
    val staffFragment = ParticipantFragment()
    /**
     * Used only for the update event posted after success; updateGroupAdmins reads the
     * "service_id" extra again itself.
     */
    var chatId: String? = ""
    private var groupDetailViewModel: GroupDetailViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNeighborsBinding = ActivityNeighborsBinding.inflate(layoutInflater)
        setContentView(activityNeighborsBinding.root)
        // Null when the intent carries no "service_id" extra.
        chatId = intent.getStringExtra("service_id")
        //Set up the Toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        //Show the back arrow
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        groupDetailViewModel = ViewModelProvider(this)[GroupDetailViewModel::class.java]

        activityNeighborsBinding.fabSubmit.setOnClickListener {
            addAdmins()
        }
        // Stays hidden until a contact is selected; setFabButtonVisibility shows it again.
        activityNeighborsBinding.fabSubmit.gone()
        checkUserListLoad()
    }
    /**
     * Each list is fetched only when it is neither loading nor loaded, starting from the page
     * number kept in dataManager. If both are already loaded the pager is built at once; otherwise
     * progress is shown and the bus is watched for completion.
     */
    private fun checkUserListLoad() {
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
            App.baseServerDataHelper.getAllResidentsContacts(page = dataManager.residentLoadingCurrentPage)
        }
        if (!dataManager.isStaffUsersLoading && !dataManager.isStaffUsersLoaded) {
            App.baseServerDataHelper.getAllStaffsContacts(dataManager.staffLoadingCurrentPage)
        }
        if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
            initUiView()
        } else {
            showProgress()
            addObservableEventBus()
        }
    }
    /**
     * Both events route to initUiView, which rechecks both loaded flags, so the pager is built
     * only on the event that completes the second list.
     */
    private fun addObservableEventBus() {
        disposable = EventBus.events.subscribe { event: Event ->
            when (event.event) {
                "resident_contact_loaded" -> {
                    initUiView()
                }
                "staff_contact_loaded" -> {
                    initUiView()
                }
            }
        }
    }
    private fun initUiView() {
        if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
            hideProgress()
            initAdapter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription so it does not outlive the activity.
        if (disposable != null) {
            disposable!!.dispose()
        }
    }
    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the current user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentAddAdminsActivity)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffAddAdminsActivity)
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        // While the search field has focus, the up arrow first collapses the search. Only when it
        // is unfocused does it leave the screen.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }
    /**
     * Set from the search field's focus listener registered in onCreateOptionsMenu.
     */
    private var searchViewIsExpanded = false
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.action_search)
        val searchManager: SearchManager = this.getSystemService(SEARCH_SERVICE) as SearchManager
        if (item != null) {
            searchView = item.actionView as SearchView
        }
        if (searchView != null) {
            // Reaches into the SearchView's inner text field to recolor its text and hint; this is
            // skipped when the view is not an EditText.
            val editText = searchView?.findViewById<View>(R.id.search_src_text) as? EditText
            if (editText != null) {
                editText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.textColorSecondary
                    )
                )
                editText.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))
            }
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(this.componentName))
        }
        searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            searchViewIsExpanded = hasFocus
        }
        searchView?.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Every keystroke filters both lists, including the neighbors list when its
                    // tab is hidden.
                    neighborsFragment.search(newText)
                    staffFragment.search(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submitting a query adds nothing beyond the live filtering, and returning
                    // true marks it handled.
                    return true
                }
            }
        )
        return super.onCreateOptionsMenu(menu)
    }
    private fun setFabButtonVisibility() {
        // Visible when either fragment has at least one selected contact.
        activityNeighborsBinding.fabSubmit.setVisible(staffFragment.selectedItem.isNotEmpty() || neighborsFragment.selectedItem.isNotEmpty())
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val doneItem = menu.findItem(R.id.action_done)
        // The done item is hidden, so submission normally goes through the floating button. The
        // handler below still calls addAdmins if the item fires.
        doneItem?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_done -> addAdmins()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    private fun addAdmins() {
        hideKeyboard()
        val selectedMemberId = ArrayList<String>()
        for (contact in staffFragment.selectedItem) {
            // Contacts without an id are skipped; staff ids come first, then neighbor ids.
            contact.id?.let { selectedMemberId.add(it) }
        }
        for (contact in neighborsFragment.selectedItem) {
            contact.id?.let { selectedMemberId.add(it) }
        }
        // A missing extra falls back to an empty list, so only the new picks are sent.
        val currentAdminsId = intent.getStringArrayListExtra("currentAdminsId") ?: ArrayList()
        currentAdminsId.addAll(selectedMemberId)
        // Removes duplicates between existing admins and new picks but loses order. For example,
        // current [a, b] with picks [b, c] sends a set of a, b and c, while selectedMemberId stays
        // [b, c].
        val uniqueList: HashSet<String> = HashSet(currentAdminsId)
        updateGroupAdmins(selectedMemberId, ArrayList(uniqueList))
    }
    /* Add Admins Api Implementation */
    private fun updateGroupAdmins(selectedMembers: ArrayList<String>?, adminList: ArrayList<String>) {
        // The request body carries the full merged admin list, while the newly selected ids are
        // passed separately. The LiveData returned by the ViewModel is observed for the lifetime
        // of this activity.
        showProgress()
        val addGroupChatMemberRequest = AddGroupChatMemberRequest()
        addGroupChatMemberRequest.chatMembersList = adminList
        val data = groupDetailViewModel?.addGroupAdmin(intent.getStringExtra("service_id"), selectedMembers, addGroupChatMemberRequest)
        data?.observe(this, addGroupAdminObserver)
    }
    /**
     * A null or empty errorMessage counts as success, and a null response also lands in that
     * branch. On success nothing further happens unless the response has a message.
     */
    private val addGroupAdminObserver = Observer<AddGroupChatMemberResponse?> {
        hideProgress()
        if (it?.errorMessage.isNullOrEmpty()) {
            it?.message?.let { message ->
                SnackbarUtil.displaySnackbarShortWithListener(applicationContext, findViewById<ViewPager>(R.id.vpPager), message,
                    object : SnackbarUtil.OnSnackbarDismissListener {
                        // The result, the event and leaving the screen all wait until the snackbar
                        // is dismissed. The result carries the response's selectedMember list
                        // under "ADDED_MEMBERS".
                        override fun onSnackbarDismissed() {
                            val returnIntent = Intent()
                            returnIntent.putStringArrayListExtra("ADDED_MEMBERS", it.selectedMember)
                            setResult(RESULT_OK, returnIntent)
                            EventBus.passEvent(Event().updateSingleChatEvent(chatId, 2))
                            // Avoids a second back press if the activity is already closing.
                            if (!isFinishing) {
                                onBackPressed()
                            }
                        }
                    }
                )
            }
        } else {
            displayErrorSnackBar(it?.errorMessage)
        }
    }
    fun initAdapter() {
        // A resident gets only the staff list unless the setting is exactly true, which also
        // covers a missing setting. In that case the tab bar is hidden and the toolbar shows the
        // staff label instead.
        if (dataManager.isResident && dbHelper.getValidateSettingPropertyData()?.isNeighborsChatAllowed != true) {
            activityNeighborsBinding.tlTabs.gone()
            activityNeighborsBinding.toolbar.title = getString(R.string.common_staff_label)
        } else setupNeighborsTab()
        val fragmentArgumentsStaff = Bundle()
        // The only argument that differs from the neighbors bundle built in setupNeighborsTab is
        // this contacts_type value.
        fragmentArgumentsStaff.putInt("contacts_type", 3)
        fragmentArgumentsStaff.putInt("chatType", intent.getIntExtra("chatType", 0))
        // Passes through the current participant and admin id lists from the intent; either may be
        // null when its extra is absent.
        fragmentArgumentsStaff.putStringArrayList("currentParticipantsId", intent.getStringArrayListExtra("currentParticipantsId"))
        fragmentArgumentsStaff.putStringArrayList("currentAdminsId", intent.getStringArrayListExtra("currentAdminsId"))
        fragmentArgumentsStaff.putBoolean(IS_SELECT_ADMINS, intent.getBooleanExtra(IS_SELECT_ADMINS, false))
        staffFragment.arguments = fragmentArgumentsStaff
        neighborsAdapter.addFragment(staffFragment)
        staffFragment.setListener(object : ParticipantFragment.Listener {
            override fun onSelectContact() {
                // Each selection change re-evaluates whether the submit button should show.
                setFabButtonVisibility()
            }
            override fun onClickContact(previousClickedPosition: String?, userContact: UserContact?) {
                // nothing to do here
            }
        })
        activityNeighborsBinding.vpPager.adapter = neighborsAdapter
        // Binds the tabs to the pager found by id, which is the same view as the binding's
        // vpPager.
        activityNeighborsBinding.tlTabs.setupWithViewPager(findViewById(R.id.vpPager))
    }
    private fun setupNeighborsTab() {
        // Makes the tab bar visible again in case the layout hid it.
        activityNeighborsBinding.tlTabs.visible()
        val fragmentArgumentsNeighbours = Bundle()
        // Builds the same arguments as the staff tab except for contacts_type.
        fragmentArgumentsNeighbours.putInt("contacts_type", 4)
        fragmentArgumentsNeighbours.putInt("chatType", intent.getIntExtra("chatType", 0))
        fragmentArgumentsNeighbours.putStringArrayList("currentParticipantsId", intent.getStringArrayListExtra(
            "currentParticipantsId"))
        fragmentArgumentsNeighbours.putStringArrayList("currentAdminsId", intent.getStringArrayListExtra("currentAdminsId"))
        fragmentArgumentsNeighbours.putBoolean(IS_SELECT_ADMINS, intent.getBooleanExtra(IS_SELECT_ADMINS, false))
        neighborsFragment.arguments = fragmentArgumentsNeighbours
        neighborsAdapter.addFragment(neighborsFragment)
        neighborsFragment.setListener(object : ParticipantFragment.Listener {
            override fun onSelectContact() {
                setFabButtonVisibility()
            }

            override fun onClickContact(previousClickedPosition: String?, userContact: UserContact?) {
                // nothing to do here
            }
        })
    }
}
