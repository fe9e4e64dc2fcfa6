/*
 * Shows staff chats as two tabbed ChatFragment pages in a ViewPager, with an add button that opens
 * a chat-creation screen matching the visible tab and a micro button that opens a call picker.
 * onCreate inflates the binding and then runs initUi, which sets up the toolbar and listeners and
 * finally calls initAdapter to fill and attach the pager. When a creation screen returns
 * RESULT_OK, the visible ChatFragment reloads its content. The call picker dials numbers read from
 * dbHelper or opens an email chooser for the management office.
 */
package com.garlero.riseliving.ui.staff.messages

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityMessagesStaffBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.messages.CallPickerFragment
import com.garlero.riseliving.ui.resident.messages.MessagesPageAdapter
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.utils.Utils

class MessagesActivity : BaseActivity() {

    private var activityMessagesStaffBinding: ActivityMessagesStaffBinding? = null
    /**
     * Built when the activity is constructed but empty until initAdapter adds pages, so page
     * lookups only work after initUi has run.
     */
    private val adapter: MessagesPageAdapter = MessagesPageAdapter(supportFragmentManager, this)
    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires. Both pages added by initAdapter are ChatFragment instances, which the
     * cast below relies on.
     */
    private val resultCreateChatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                activityMessagesStaffBinding?.vpPager?.let { vpPager ->
                    val curFragment = adapter.getFragment(vpPager.currentItem)
                    (curFragment as ChatFragment).onContentLoadStart()
                }
            }
        }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityMessagesStaffBinding = ActivityMessagesStaffBinding.inflate(layoutInflater)
        // The content view must be set before initUi, which looks views up with findViewById.
        setContentView(activityMessagesStaffBinding?.root)

        initUi()

    }

    /**
     * Handle the event of Toolbar Back button press
     */
    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through normal back handling; returning true marks the event
        // as handled.
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a chat-creation screen logs the screen view
        // again.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffChatsList)
    }

    /**
     * Initialising of toolbar and button
     */
    override fun initUi() {

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val btnAdd = findViewById<AppCompatButton>(R.id.btnAdd)
        val background = btnAdd.background
        // mutate() gives this button its own drawable state, so recoloring it does not change
        // other views that share the same background resource.
        val shapeDrawable : GradientDrawable = background?.mutate() as GradientDrawable
        shapeDrawable.setColor(ContextCompat.getColor(this,R.color.residentDarkSkyBlue))

        activityMessagesStaffBinding?.btnAdd?.setOnClickListener {
            // i tracks the page index, and only the fragment whose index equals the pager's
            // current item is acted on. On the second tab, currentItem is 1, so the type 2 page is
            // matched and AddChatActivity opens. Types other than 1 and 2 launch nothing.
            var i = 0
            for (fragment in adapter.fragments) {
                if (i == findViewById<ViewPager>(R.id.vpPager).currentItem) {
                    when (fragment.type) {
                        1 -> {
                            val intent = Intent(this@MessagesActivity, ParticipantActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("chatType", 1)
                            bundle.putBoolean("isNewChat", true)
                            intent.putExtras(bundle)
                            resultCreateChatLauncher.launch(intent)

                        }
                        2 -> {
                            val intent = Intent(this@MessagesActivity, AddChatActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("chatType", 2)
                            intent.putExtras(bundle)
                            resultCreateChatLauncher.launch(intent)
                        }
                    }
                }
                i++
            }
        }

        activityMessagesStaffBinding?.ivMicro?.setOnClickListener {
            showCallPickerFragment()
        }

        initAdapter()

    }

    /**
     * Tab order follows insertion: index 0 is type 1 (private) and index 1 is type 2 (group).
     * Pages are added before the adapter is set, and tabs are linked after that, so the tabs are
     * built from the filled adapter.
     */
    fun initAdapter() {
        // private
        val privateFragment =
            ChatFragment.newInstance(1)
        adapter.addFragment(privateFragment)
        // group
        val groupFragment =
            ChatFragment.newInstance(2)
        adapter.addFragment(groupFragment)

        activityMessagesStaffBinding?.vpPager?.adapter = adapter
        activityMessagesStaffBinding?.tlTabs?.setupWithViewPager(findViewById(R.id.vpPager))

        val tl = activityMessagesStaffBinding?.tlTabs
        tl?.setTabTextColors(
            ContextCompat.getColor(
                this,
                R.color.inactiveTabTextColor
            ), ContextCompat.getColor(this, R.color.activeTabTextColor)
        )
    }

    /**
     * Public entry point that lets other code ask every page to refresh.
     */
    fun updateChats() {
        adapter.notifyItems()
    }

    private fun showCallPickerFragment() {
        val callPickerFragment = CallPickerFragment()
        callPickerFragment.setListener(object : CallPickerFragment.Listener {
            // The number is read from dbHelper at click time. Missing settings data gives a null
            // number, which runCall turns into an alert.
            override fun onCallManagement() {
                // call to management
                val validationData = dbHelper.validateSettingPropertyData
                val callNumber = validationData?.getCallManagement()
                runCall(callNumber)
            }

            override fun onCallDoorman() {
                // call to doorman
                val validationData = dbHelper.validateSettingPropertyData
                val callNumber = validationData?.getCallDoorman()
                runCall(callNumber)
            }

            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
            // addresses.
            override fun onClickEmail() {
                // email

                val sendEmailIntent = Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", dataManager.emailManagementOffice, null
                    )
                )
                startActivity(
                    Intent.createChooser(
                        sendEmailIntent, Utils.getStringWithEllipsize(this@MessagesActivity, R.string.common_send_email)
                    )
                )
            }

        })
        callPickerFragment.show(supportFragmentManager, "call_picker")
    }




    fun runCall(number : String?)
    {
        // A null or empty number shows an alert instead of opening the dialer.
        if (number.isNullOrEmpty()) {
            val email = resources.getString(R.string.common_no_phone_number)
            val title = resources.getString(R.string.common_alert)
            showDialogAlert(email, title)
        }
        else
        {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            val i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            // The new-task flag is needed because the dialer is started from the application
            // context rather than from the activity.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(applicationContext, i, null)
        }

    }
}
