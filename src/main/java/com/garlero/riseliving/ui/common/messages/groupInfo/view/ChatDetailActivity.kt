/*
 * Group-info screen built around one ChatDetail. onCreate wires the views, then loadChatDetails
 * observes the ViewModel, and bindChatDetail stores the reply, fills the header and rebuilds the
 * participant list. Every admin action (picture, added members or admins, removed member, changed
 * admin) ends with markGroupUpdated followed by a fresh details load, so the list follows the
 * server; a rename instead updates the name in place. isCurrentUserAdmin is worked out from the
 * stored chatDetail on each read, and updateAdminControls applies it again after every bind.
 * Leaving or deleting goes through closeChat.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.AddAdminsActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.ChangeGroupNameActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.EXTRA_GROUP_NAME
import com.garlero.riseliving.ui.common.messages.groupInfo.IS_SELECT_ADMINS
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetail
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.messages.addChat.ParticipantsAdapter
import com.garlero.riseliving.ui.resident.messages.addChat.TYPE_NORMAL_ITEM
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import org.jetbrains.anko.alert
import java.io.File

/**
 * Group chat information, opened from ChatActivity with the chat id in "service_id" (request 1).
 *
 * Shows the group picture, name and participants; admins can rename the group, change its
 * picture, add participants or admins, remove members and delete the group; everyone can leave.
 *
 * Result contract with ChatActivity: any change to the group sets RESULT_OK with
 * "isGroupDetailsUpdate" = true (the chat reloads its details); leaving or deleting the group
 * sets RESULT_OK without that flag, which makes ChatActivity close as well.
 */
class ChatDetailActivity : BaseActivity() {

    private var groupDetailViewModel: GroupDetailViewModel? = null
    /**
     * Readable from outside but written only here, from the intent in onCreate; every request
     * below passes it as the chat id.
     */
    var chatId: String? = null
        private set
    /**
     * Null until the first successful details reply. While it is null the user counts as a
     * non-admin and the leave button stays hidden.
     */
    private var chatDetail: ChatDetail? = null
    /**
     * The adapter is built over this same list instance, so it is cleared and refilled in place,
     * never replaced.
     */
    private val participants = ArrayList<UserContact>()
    private var participantsAdapter: ParticipantsAdapter? = null

    private lateinit var ivGroupImage: CircularImageView
    private lateinit var pbGroupImage: ProgressBar
    private lateinit var tvGroupName: TextView
    private lateinit var tvEditName: TextView
    private lateinit var tvParticipantsTitle: TextView
    private lateinit var rvParticipants: RecyclerView
    private lateinit var tvAddParticipants: TextView
    private lateinit var tvAddAdmins: TextView
    private lateinit var tvLeaveGroup: TextView
    private lateinit var tvDeleteGroup: TextView

    /** True when the signed-in user administers this group. */
    val isCurrentUserAdmin: Boolean
        get() = chatDetail?.chatUserAdminIdsList?.contains(dataManager.userId) == true

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity is started. A cancelled pick delivers null and does nothing.
     */
    private val pickGroupImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let { uploadGroupImage(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_detail)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        chatId = intent.getStringExtra("service_id")
        groupDetailViewModel = ViewModelProvider(this)[GroupDetailViewModel::class.java]
        // initUi runs before the first load so that the views exist when chatDetailsObserver
        // binds. Its call to updateAdminControls first hides every admin control, because
        // chatDetail is still null.
        initUi()
        loadChatDetails()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported on every resume, under the resident or the staff name
        // depending on the signed-in role.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentChatGroupInfo)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffChatGroupInfo)
        }
    }

    override fun initUi() {
        ivGroupImage = findViewById(R.id.ivChatGroupImage)
        pbGroupImage = findViewById(R.id.pbChatGroupImage)
        tvGroupName = findViewById(R.id.tvChatGroupName)
        tvEditName = findViewById(R.id.tvChatGroupEditName)
        tvParticipantsTitle = findViewById(R.id.tvChatParticipantsTitle)
        rvParticipants = findViewById(R.id.rvChatParticipants)
        tvAddParticipants = findViewById(R.id.tvChatAddParticipants)
        tvAddAdmins = findViewById(R.id.tvChatAddAdmins)
        tvLeaveGroup = findViewById(R.id.tvChatLeaveGroup)
        tvDeleteGroup = findViewById(R.id.tvChatDeleteGroup)

        rvParticipants.layoutManager = WrapContentLinearLayoutManager(this)
        // The adapter receives the participants list itself, which is why later updates only need
        // notifyDataSetChanged.
        participantsAdapter = ParticipantsAdapter(this, participants)
        rvParticipants.adapter = participantsAdapter
        // A long press opens member options only for admins, and the indices check skips any
        // position outside the current list. Returning false leaves the long press unconsumed.
        RvItemClickSupport.addTo(rvParticipants).setOnItemLongClickListener { _, position, _ ->
            if (isCurrentUserAdmin && position in participants.indices) {
                showParticipantOptions(participants[position])
                true
            } else {
                false
            }
        }

        tvEditName.setOnClickListener { openChangeGroupName() }
        // Tapping the picture does nothing for non-admins. For admins it opens the system content
        // picker, limited to image MIME types.
        ivGroupImage.setOnClickListener { if (isCurrentUserAdmin) pickGroupImage.launch("image/*") }
        tvAddParticipants.setOnClickListener { openAddParticipants() }
        tvAddAdmins.setOnClickListener { openAddAdmins() }
        tvLeaveGroup.setOnClickListener {
            alert(getString(R.string.chat_detail_leave_group_confirm), null, ChatDetailActivityInitUiClosure1x1(this)).show()
        }
        tvDeleteGroup.setOnClickListener {
            alert(getString(R.string.chat_detail_delete_group_confirm), null, ChatDetailActivityInitUiClosure1x3(this)).show()
        }
        updateAdminControls()
    }

    /* ------------------------------------------------------------------ details */

    private fun loadChatDetails() {
        // Shows the progress indicator; chatDetailsObserver hides it whatever the outcome.
        showProgress()
        // Runs both at start and after each admin action; each call attaches chatDetailsObserver
        // to the LiveData that getChatDetails returns.
        groupDetailViewModel?.getChatDetails(chatId)?.observe(this, chatDetailsObserver)
    }

    private val chatDetailsObserver = Observer<ChatDetailsResponse?> { response ->
        hideProgress()
        val detail = response?.chatDetail
        // A reply without detail keeps the previous chatDetail and participant list on screen and
        // only shows the error, falling back to a generic text when errorMessage is null.
        if (detail == null) {
            displayErrorSnackBar(response?.errorMessage ?: getString(R.string.common_unexpected_error))
            return@Observer
        }
        bindChatDetail(detail)
    }

    private fun bindChatDetail(detail: ChatDetail) {
        chatDetail = detail
        tvGroupName.text = detail.chatGroupName.orEmpty()
        supportActionBar?.title = detail.chatGroupName.orEmpty()
        // The avatar uses the first group image URL, with the name's first letter uppercased as
        // fallback text: " design team" gives "D", and a null name passes null.
        ViewUtil.loadAvatarImage(
            detail.chatGroupImage?.firstOrNull()?.imageUrl,
            detail.chatGroupName?.trim()?.take(1)?.uppercase(),
            ivGroupImage,
            this,
            pbGroupImage
        )
        val adminIds = detail.chatUserAdminIdsList.orEmpty()
        val users = detail.chatUsersList.orEmpty()
            .sortedWith(ChatDetailActivityAddParticipantsIntoListInlinedSortedByClosure())
        // Admins first (alphabetically), then the other members (alphabetically).
        val (admins, members) = users.partition { adminIds.contains(it.id) }
        // Clears and refills the shared list instead of assigning a new one, since the adapter
        // still points at this instance. partition keeps each half in sorted order, so the
        // comparator's order survives for both admins and members.
        participants.clear()
        (admins + members).forEach { user ->
            user.viewType = TYPE_NORMAL_ITEM
            participants.add(user)
        }
        participantsAdapter?.notifyDataSetChanged()
        // The count covers admins and members together; for example, two admins and three members
        // put 5 into the title.
        tvParticipantsTitle.text = getString(R.string.chat_detail_participants_count, participants.size)
        updateAdminControls()
    }

    private fun updateAdminControls() {
        // All admin-only controls follow one flag. Leave needs only loaded details, so it shows
        // for admins too.
        val admin = isCurrentUserAdmin
        tvEditName.setVisible(admin)
        tvAddParticipants.setVisible(admin)
        tvAddAdmins.setVisible(admin)
        tvDeleteGroup.setVisible(admin)
        tvLeaveGroup.setVisible(chatDetail != null)
    }

    /**
     * Sets the result but does not finish, so repeated changes overwrite the same RESULT_OK, and
     * closeChat later replaces it with a result lacking the flag. The RxBus event with type 2 lets
     * chat lists refresh at once.
     */
    private fun markGroupUpdated() {
        val result = Intent()
        result.putExtra("isGroupDetailsUpdate", true)
        setResult(RESULT_OK, result)
        EventBus.passEvent(Event().updateSingleChatEvent(chatId, 2))
    }

    /* ------------------------------------------------------------------ navigation */

    private fun currentParticipantIds(): ArrayList<String> =
        chatDetail?.chatUserIdsList?.let { ArrayList(it) }
            ?: ArrayList(participants.mapNotNull { it.id })

    /**
     * Returns a fresh copy, so makeAdmin can append to it without touching chatDetail's list; it
     * is empty before details load. currentParticipantIds above prefers the server's id list and
     * falls back to the shown participants' ids, skipping null ids.
     */
    private fun currentAdminIds(): ArrayList<String> =
        ArrayList(chatDetail?.chatUserAdminIdsList.orEmpty())

    private fun openChangeGroupName() {
        val intent = Intent(this, ChangeGroupNameActivity::class.java)
        intent.putExtra("service_id", chatId)
        intent.putExtra(EXTRA_GROUP_NAME, chatDetail?.chatGroupName)
        // Before details load the name extra is null, and ChangeGroupNameActivity then prefills an
        // empty field.
        startActivityForResult(intent, REQUEST_CHANGE_NAME)
    }

    private fun openAddParticipants() {
        val intent = Intent(this, ParticipantActivity::class.java)
        val bundle = Bundle()
        bundle.putString("service_id", chatId)
        // chatType 2 marks the chat as a group for the participant screen, which also receives the
        // current member and admin ids.
        bundle.putInt("chatType", 2)
        bundle.putStringArrayList("currentParticipantsId", currentParticipantIds())
        bundle.putStringArrayList("currentAdminsId", currentAdminIds())
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_ADD_PARTICIPANTS)
    }

    private fun openAddAdmins() {
        val intent = Intent(this, AddAdminsActivity::class.java)
        intent.putExtra("service_id", chatId)
        intent.putExtra("chatType", 2)
        // Passes the same id lists as openAddParticipants, with IS_SELECT_ADMINS set to true.
        intent.putExtra(IS_SELECT_ADMINS, true)
        intent.putStringArrayListExtra("currentParticipantsId", currentParticipantIds())
        intent.putStringArrayListExtra("currentAdminsId", currentAdminIds())
        startActivityForResult(intent, REQUEST_ADD_ADMINS)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a back press in the child screen, leaves this
        // screen unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_CHANGE_NAME -> {
                // The returned name is applied locally, with no reload. The group is still marked
                // updated even if the extra is missing.
                data?.getStringExtra(EXTRA_GROUP_NAME)?.let {
                    tvGroupName.text = it
                    supportActionBar?.title = it
                    chatDetail?.chatGroupName = it
                }
                markGroupUpdated()
            }
            // The member or admin picker changed the group on the server, so the group is marked
            // updated and its details are fetched again.
            REQUEST_ADD_PARTICIPANTS, REQUEST_ADD_ADMINS -> {
                markGroupUpdated()
                loadChatDetails()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /* ------------------------------------------------------------------ member actions */

    private fun showParticipantOptions(user: UserContact) {
        // No options appear for a row without an id or for the signed-in user, so an admin cannot
        // demote or remove themselves from this menu.
        if (user.id == null || user.id == dataManager.userId) return
        val userIsAdmin = chatDetail?.chatUserAdminIdsList?.contains(user.id) == true
        val options = ArrayList<String>()
        // actions is filled in step with options, so the dialog's which index picks the matching
        // lambda. For a plain member, 0 means make admin and 1 means remove member.
        val actions = ArrayList<() -> Unit>()
        if (userIsAdmin) {
            options.add(getString(R.string.chat_detail_remove_admin))
            actions.add { removeAdmin(user) }
        } else {
            options.add(getString(R.string.chat_detail_make_admin))
            actions.add { makeAdmin(user) }
        }
        options.add(getString(R.string.chat_detail_remove_member))
        actions.add { removeMember(user) }
        AlertDialog.Builder(this)
            .setTitle(user.userDisplayName)
            .setItems(options.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // getOrNull ignores any index outside actions.
                actions.getOrNull(which)?.invoke()
            }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    private fun removeMember(user: UserContact) {
        showProgress()
        // The same exitChat call as leaveGroup, but with true as the first argument and the
        // member's id. Removal and admin demotion share memberChangedObserver.
        groupDetailViewModel?.exitChat(true, chatId, user.id, user)?.observe(this, memberChangedObserver)
    }

    private fun removeAdmin(user: UserContact) {
        showProgress()
        groupDetailViewModel?.removeAdmin(chatId, user.id, user)?.observe(this, memberChangedObserver)
    }

    private fun makeAdmin(user: UserContact) {
        // A member without an id is ignored before any progress is shown.
        val userId = user.id ?: return
        showProgress()
        val request = AddGroupChatMemberRequest()
        // The request carries the full admin list with the new id appended once, so [a, b] plus c
        // gives [a, b, c]. The new id alone is also passed separately.
        val admins = currentAdminIds()
        if (!admins.contains(userId)) admins.add(userId)
        request.chatMembersList = admins
        groupDetailViewModel?.addGroupAdmin(chatId, arrayListOf(userId), request, user)
            ?.observe(this, adminAddedObserver)
    }

    /**
     * On success a removal marks the group updated and reloads; on error the stored details stay
     * as they were.
     */
    private val memberChangedObserver = Observer<ExitChatResponse?> { response ->
        hideProgress()
        if (response == null || !response.errorMessage.isNullOrEmpty()) {
            displayErrorSnackBar(response?.errorMessage ?: getString(R.string.common_unexpected_error))
            return@Observer
        }
        markGroupUpdated()
        loadChatDetails()
    }

    private val adminAddedObserver = Observer<AddGroupChatMemberResponse?> { response ->
        hideProgress()
        if (response == null || !response.errorMessage.isNullOrEmpty()) {
            displayErrorSnackBar(response?.errorMessage ?: getString(R.string.common_unexpected_error))
            return@Observer
        }
        markGroupUpdated()
        loadChatDetails()
    }

    /* ------------------------------------------------------------------ picture */

    private fun uploadGroupImage(uri: Uri) {
        // The picked content is copied into a cache file first, with the current time in the name
        // to tell successive uploads apart.
        val file = File(cacheDir, "chat_group_image_${System.currentTimeMillis()}.jpg")
        try {
            // If the resolver returns a null stream, the method returns early with no message and
            // no file written.
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return
        } catch (e: Exception) {
            // Any read or write failure shows a generic error and skips the upload.
            displayErrorSnackBar(getString(R.string.common_unexpected_error))
            return
        }
        showProgress()
        groupDetailViewModel?.updateGroupProfilePhoto(chatId, file.absolutePath)
            ?.observe(this, Observer<AddGroupChatImageResponse?> { response ->
                hideProgress()
                // The temporary file is deleted as soon as a reply arrives, whether it succeeds or
                // fails.
                file.delete()
                if (response == null || !response.errorMessage.isNullOrEmpty()) {
                    displayErrorSnackBar(response?.errorMessage ?: getString(R.string.common_unexpected_error))
                    return@Observer
                }
                markGroupUpdated()
                loadChatDetails()
            })
    }

    /* ------------------------------------------------------------------ leave / delete */

    /** Called by [LeaveGroupConfirmListener] after the user confirmed. */
    fun leaveGroup() {
        showProgress()
        // Passes false and the signed-in user's own id, unlike removeMember.
        groupDetailViewModel?.exitChat(false, chatId, dataManager.userId)?.observe(this, leaveGroupObserver)
    }

    /** Called by [DeleteGroupConfirmListener] after the user confirmed. */
    fun deleteGroup() {
        showProgress()
        groupDetailViewModel?.deleteGroup(chatId)?.observe(this, deleteGroupObserver)
    }

    /**
     * Leaving and deleting share closeChat on success; a failure keeps the screen open with a
     * snackbar.
     */
    private val leaveGroupObserver = Observer<ExitChatResponse?> { response ->
        hideProgress()
        if (response == null || !response.errorMessage.isNullOrEmpty()) {
            displayErrorSnackBar(response?.errorMessage ?: getString(R.string.common_unexpected_error))
            return@Observer
        }
        closeChat()
    }

    private val deleteGroupObserver = Observer<DeleteGroupResponse?> { response ->
        hideProgress()
        if (response == null || !response.errorMessage.isNullOrEmpty()) {
            displayErrorSnackBar(response?.errorMessage ?: getString(R.string.common_unexpected_error))
            return@Observer
        }
        closeChat()
    }

    /** The chat is gone for this user: drop it from the lists and close the chat screen too. */
    private fun closeChat() {
        // Type 2 marks the chat as a group in the delete event, as in markGroupUpdated.
        EventBus.passEvent(Event().deleteSingleChatEvent(chatId, 2))
        // The empty Intent replaces any earlier result that carried isGroupDetailsUpdate.
        setResult(RESULT_OK, Intent())
        finish()
    }

    companion object {
        /**
         * Request codes for the three child screens; onActivityResult routes results by them, and
         * any other code is ignored.
         */
        private const val REQUEST_CHANGE_NAME = 11
        private const val REQUEST_ADD_PARTICIPANTS = 12
        private const val REQUEST_ADD_ADMINS = 13
    }
}
