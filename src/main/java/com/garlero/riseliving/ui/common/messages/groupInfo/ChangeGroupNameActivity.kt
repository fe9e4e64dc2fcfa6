/*
 * Screen that edits one group chat's name. onCreate reads the chat id and the current name from
 * the intent, prefills the field, and wires the save button to saveGroupName. Saving checks the
 * trimmed text and skips the request when nothing changed; otherwise it stores the name in
 * requestedName and observes the ViewModel's update LiveData. The observer shows errors in a
 * snackbar. On success it posts a chat update, returns the new name and finishes.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus

/** Extra with the current group name, used to prefill the field. */
const val EXTRA_GROUP_NAME = "group_name"

/**
 * Renames a group chat. The chat id comes in the "service_id" extra; on success the new name is
 * returned under [EXTRA_GROUP_NAME] with RESULT_OK and an update event is posted for the chat
 * lists. Push notifications for chats are forwarded by FirebaseMessageListenerService through
 * [BaseActivity.processPushNotifications] while this screen is on top.
 */
class ChangeGroupNameActivity : BaseActivity() {

    private var groupDetailViewModel: GroupDetailViewModel? = null
    private var chatId: String? = null
    private lateinit var etGroupName: EditText
    /**
     * Holds the name that was actually sent, so the success observer returns that name even if the
     * field is edited while the request runs.
     */
    private var requestedName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_group_name)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.chat_group_name_hint)

        chatId = intent.getStringExtra("service_id")
        groupDetailViewModel = ViewModelProvider(this)[GroupDetailViewModel::class.java]

        etGroupName = findViewById(R.id.etChatGroupName)
        val currentName = intent.getStringExtra(EXTRA_GROUP_NAME).orEmpty()
        etGroupName.setText(currentName)
        // Puts the cursor after the prefilled text, for example at position 6 for "Family", so
        // typing appends to the name.
        etGroupName.setSelection(currentName.length)

        findViewById<Button>(R.id.btnChatGroupNameSave).setOnClickListener { saveGroupName() }
    }

    private fun saveGroupName() {
        hideKeyboard()
        val newName = etGroupName.text?.toString()?.trim().orEmpty()
        // An all-blank entry such as "   " trims to empty and is rejected here, with no request
        // sent.
        if (newName.isEmpty()) {
            etGroupName.error = getString(R.string.chat_group_name_required)
            return
        }
        // Nothing changed: close without a server round trip.
        if (newName == intent.getStringExtra(EXTRA_GROUP_NAME)?.trim()) {
            // For example, a stored "Team " and a typed " Team" both trim to "Team", so the screen
            // closes without setting a result and the caller receives the default RESULT_CANCELED.
            finish()
            return
        }
        requestedName = newName
        showProgress()
        // Each save attaches updateGroupNameObserver to the LiveData returned by this call, bound
        // to this activity's lifecycle.
        groupDetailViewModel?.updateGroupName(chatId, newName)?.observe(this, updateGroupNameObserver)
    }

    private val updateGroupNameObserver = Observer<UpdateGroupChatNameResponse?> { response ->
        hideProgress()
        // A null response or any non-empty errorMessage counts as failure. The screen stays open
        // with the typed name kept, so the user can retry.
        if (response == null || !response.errorMessage.isNullOrEmpty()) {
            displayErrorSnackBar(response?.errorMessage ?: getString(R.string.common_unexpected_error))
            return@Observer
        }
        // Posts the update on the RxBus with chat type 2 (group), the same event
        // ChatDetailActivity posts for its own changes.
        EventBus.passEvent(Event().updateSingleChatEvent(chatId, 2))
        val result = Intent()
        result.putExtra(EXTRA_GROUP_NAME, requestedName)
        // The isGroupDetailsUpdate flag tells the caller to treat the group as changed, beyond
        // just the new name.
        result.putExtra("isGroupDetailsUpdate", true)
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
