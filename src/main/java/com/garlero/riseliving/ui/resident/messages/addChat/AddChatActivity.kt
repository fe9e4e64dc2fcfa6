/*
 * Collects a group name, an optional first message and a participant list, then submits them
 * through AddChatViewModel. onCreate wires the views and restores the selected ids.
 * openParticipants sends the current name, message and selection to the picker, and
 * onActivityResult takes the selection back and fills any empty fields. createChat validates the
 * input and sends the request, and addChatObserver either reports an error or opens the new chat
 * and finishes. selectedParticipantIds is the shared state, saved in onSaveInstanceState so it
 * survives recreation.
 */
package com.garlero.riseliving.ui.resident.messages.addChat

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity

/**
 * Creates a group chat (chatType 2, from the "chatType" extra). The user names the group, writes
 * the first message and picks participants in ParticipantActivity (opened with isNewChat = true,
 * which hands the picked ids back in "itemList"). On success the new chat opens and this screen
 * finishes with RESULT_OK and the "chatType" extra, which MessagesFragment / MessagesActivity use
 * to select the group tab.
 */
class AddChatActivity : BaseActivity() {

    /**
     * Created in onCreate; nullable, so createChat does nothing if it is missing.
     */
    private var addChatViewModel: AddChatViewModel? = null
    private lateinit var etGroupName: EditText
    private lateinit var etMessage: EditText
    private lateinit var tvParticipantsCount: TextView
    /**
     * Replaced as a whole by each picker result or by restored state, never merged.
     */
    private var selectedParticipantIds = ArrayList<String>()
    /**
     * The same value is sent to the picker, put in the request and returned in the result.
     */
    private var chatType: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_chat)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.chat_type_group)

        // A missing extra keeps the group type 2.
        chatType = intent.getIntExtra("chatType", 2)
        addChatViewModel = ViewModelProvider(this)[AddChatViewModel::class.java]

        etGroupName = findViewById(R.id.etAddChatGroupName)
        etMessage = findViewById(R.id.etAddChatMessage)
        tvParticipantsCount = findViewById(R.id.tvAddChatParticipantsCount)
        // Must run before updateParticipantsCount so a recreated screen shows the restored count.
        savedInstanceState?.getStringArrayList(STATE_PARTICIPANTS)?.let { selectedParticipantIds = it }
        updateParticipantsCount()

        findViewById<Button>(R.id.btnAddChatParticipants).setOnClickListener { openParticipants() }
        findViewById<Button>(R.id.btnAddChatCreate).setOnClickListener { createChat() }
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event name depends on whether the signed-in user is a resident or staff,
        // and it is sent on every resume.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCreateChat)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCreateChat)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(STATE_PARTICIPANTS, selectedParticipantIds)
    }

    private fun updateParticipantsCount() {
        // For example, 3 selected ids fill the format string with 3.
        tvParticipantsCount.text = getString(R.string.chat_selected_participants, selectedParticipantIds.size)
    }

    private fun openParticipants() {
        hideKeyboard()
        val bundle = Bundle()
        bundle.putInt("chatType", chatType)
        bundle.putBoolean("isNewChat", true)
        // The current text travels to the picker so it can come back in the result.
        bundle.putString("name_chat", etGroupName.text?.toString()?.trim())
        bundle.putString("description_chat", etMessage.text?.toString()?.trim())
        // Preselects the ids already chosen, so reopening the picker edits the selection instead
        // of restarting it.
        bundle.putStringArrayList("selectedIds", selectedParticipantIds)
        // Nobody is in the chat yet; empty lists keep ParticipantActivity's filters happy.
        bundle.putStringArrayList("currentParticipantsId", ArrayList())
        bundle.putStringArrayList("currentAdminsId", ArrayList())
        val intent = Intent(this, ParticipantActivity::class.java)
        intent.putExtras(bundle)
        // The reply arrives in onActivityResult under REQUEST_PARTICIPANTS.
        startActivityForResult(intent, REQUEST_PARTICIPANTS)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PARTICIPANTS && resultCode == RESULT_OK) {
            // A result without "itemList" clears the selection; a cancelled picker leaves it as it
            // was.
            selectedParticipantIds = data?.getStringArrayListExtra("itemList") ?: ArrayList()
            // Returned text fills a field only when it is empty, so nothing the user typed is
            // overwritten.
            data?.getStringExtra("name_chat")?.takeIf { it.isNotEmpty() && etGroupName.text.isNullOrEmpty() }
                ?.let { etGroupName.setText(it) }
            data?.getStringExtra("description_chat")?.takeIf { it.isNotEmpty() && etMessage.text.isNullOrEmpty() }
                ?.let { etMessage.setText(it) }
            updateParticipantsCount()
        }
    }

    private fun createChat() {
        hideKeyboard()
        val groupName = etGroupName.text?.toString()?.trim().orEmpty()
        // A blank name stops here with a field error and no request.
        if (groupName.isEmpty()) {
            etGroupName.error = getString(R.string.chat_group_name_required)
            return
        }
        if (selectedParticipantIds.isEmpty()) {
            displayErrorSnackBar(getString(R.string.chat_participants_required))
            return
        }
        val request = AddChatRequest()
        request.chatType = chatType
        request.propertyId = dataManager.propertyId
        request.chatGroupName = groupName
        // A blank message is sent as null, not as an empty string.
        request.message = etMessage.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        // LinkedHashSet drops repeated ids but keeps their order, so ["a","b","a"] becomes
        // ["a","b"].
        request.toUsersId = ArrayList(LinkedHashSet(selectedParticipantIds))
        showProgress()
        // The observer is tied to this activity's lifecycle, so it only runs while the activity is
        // started.
        addChatViewModel?.observeOnAddChat(request)?.observe(this, addChatObserver)
    }

    private val addChatObserver = Observer<AddChatResponse?> { response ->
        hideProgress()
        val newChatId = response?.chatData?.chatId
        // A null reply, any error text or a missing chat id all count as failure, and the screen
        // stays open.
        if (response == null || !response.errorMessage.isNullOrEmpty() || newChatId == null) {
            displayErrorSnackBar(response?.errorMessage ?: getString(R.string.common_unexpected_error))
            return@Observer
        }
        // Announces the new chat on the EventBus so other screens can update their chat lists.
        EventBus.passEvent(Event().updateSingleChatEvent(newChatId, chatType))
        val chatIntent = Intent(this, ChatActivity::class.java)
        chatIntent.putExtra("service_id", newChatId)
        chatIntent.putExtra("chatType", chatType)
        chatIntent.putExtra("chatTitle", etGroupName.text?.toString()?.trim())
        startActivity(chatIntent)
        val result = Intent()
        result.putExtra("chatType", chatType)
        // The "chatType" extra in the result is what callers use to pick the tab.
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * The toolbar up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Request code that matches the participant picker's result in onActivityResult.
         */
        private const val REQUEST_PARTICIPANTS = 21
        private const val STATE_PARTICIPANTS = "add_chat_participants"
    }
}
