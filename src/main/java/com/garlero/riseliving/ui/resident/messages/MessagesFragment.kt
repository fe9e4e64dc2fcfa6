/*
 * Hosts the two message tabs, direct chats and group chats, in a ViewPager and opens a picker for
 * starting a new chat. A new chat is started through ParticipantActivity or AddChatActivity with
 * request code 1007. When that result comes back, the fragment switches to the matching tab and
 * passes the result on to that tab's ChatFragment. For resident users it also starts contact
 * loading for residents and staff if those lists are not loaded yet.
 */
package com.garlero.riseliving.ui.resident.messages

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import kotlinx.android.synthetic.main.fragment_messages.*

class MessagesFragment : BaseFragment() {

    var adapter: MessagesPageAdapter? = null

    companion object {
        fun newInstance(bundle: Bundle): MessagesFragment {
            val fragment = MessagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_messages, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        // mutate() gives this button its own copy of the drawable, so recoloring does not affect
        // other views that share it. The cast requires the background to be a GradientDrawable.
        val btnAddDrawable = btnAdd.background?.mutate() as GradientDrawable
        context?.let { btnAddDrawable.setColor(ContextCompat.getColor(it, R.color.residentDarkSkyBlue)) }
        btnAdd.setOnClickListener { showTypeChatFragment() }
        initAdapter()

        // Each contact list is requested only if its loaded flag is false, so repeated view
        // creation does not refetch lists that are already loaded.
        if(dataManager.isResident()) {

            if (!dataManager.isResidentUsersLoaded()) {
                App.baseServerDataHelper.getAllResidentsContacts()
            }

            if (!dataManager.isStaffUsersLoaded()) {
                App.baseServerDataHelper.getAllStaffsContacts()
            }
        }
    }
    fun initAdapter() {
        // With no context the adapter stays null, and the ViewPager gets no pages.
        adapter = context?.let { MessagesPageAdapter(childFragmentManager, it) }
        // The order of adding sets the tab positions, with chatType 1 at index 0 and chatType 2 at
        // index 1, and onActivityResult relies on that mapping.
        adapter?.addFragment(ChatFragment.newInstance(1))
        adapter?.addFragment(ChatFragment.newInstance(2))

        viewPager.adapter = adapter
        tlTabs.setupWithViewPager(viewPager)

        context?.let { tlTabs.setTabTextColors(ContextCompat.getColor(it, R.color.inactiveTabTextColor),
            ContextCompat.getColor(it, R.color.activeTabTextColor)) }
    }

    fun updateChats() {
        adapter?.notifyItems()
    }
    private fun showTypeChatFragment() {
        val typePicker = TypeChatPickerFragment()
        typePicker.setListener(object : TypeChatPickerFragment.Listener {

            override fun onClickDirect() {
                val bundle = Bundle()
                bundle.putInt("chatType", 1)
                bundle.putBoolean("isNewChat", true)
                val intent = Intent(context, ParticipantActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1007)
            }

            override fun onClickGroup() {
                val bundle = Bundle()
                bundle.putInt("chatType", 2)
                val intent = Intent(context, AddChatActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1007)
            }
        })
        // The picker is shown on the activity's fragment manager, so nothing is shown if the
        // fragment is detached.
        activity?.supportFragmentManager?.let { typePicker.show(it, CallPickerFragment.TAG) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1007) {
            // If data is null or has no chatType, newChatIndex is null or 0, and index falls to 1,
            // which is the group tab. For example, chatType 1 gives index 0.
            val newChatIndex = data?.getIntExtra("chatType", 0)
            // Direct chats are on the first tab, group chats on the second
            val index = if (newChatIndex == 1) 0 else 1
            viewPager.currentItem = index
            val fragment = adapter?.getFragment(index)
            // The result arrives at this parent fragment, so it is forwarded by hand to the page's
            // fragment with the same arguments.
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
