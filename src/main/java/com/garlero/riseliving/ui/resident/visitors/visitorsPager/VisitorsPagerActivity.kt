/*
 * Hosts the resident visitors screen: a view pager with a guest-list tab and a history tab, plus a
 * search bar whose queries go only to the guest-list fragment. Typed and spoken queries both end
 * in GuestListFragment.search, and the isSearchCall flag gates the debounced text listener while a
 * voice result is written into the field. The activity implements VisitorsOwner, so its fragments
 * reach it for detail screens, the add-guest dialog and dbHelper saves. Speech and contact-picker
 * results return through onActivityResult, and permission results are passed on to the guest-list
 * fragment.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.speech.RecognizerIntent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.showKeyboard
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.addGuestManually.AddGuestManuallyActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.BulkGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized.GuestListFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_visitors_history_pager.*

import org.jetbrains.anko.internals.AnkoInternals

import timber.log.Timber

/**
 * Request code for the contact picker; onActivityResult opens the add-guest form filled from the
 * picked contact.
 */
private const val CONTACT_PICKER = 0
/**
 * Request code for the speech recognizer; onActivityResult reads the recognized phrases under this
 * code.
 */
private const val REQUEST_CODE = 1

class VisitorsPagerActivity : BaseActivity(), VisitorsOwner {

    private var mName: String? = null
    private var mPhone: String? = null
    private var mEmail: String? = null

    private var pagerAdapter: VisitorsPagerAdapter = VisitorsPagerAdapter(supportFragmentManager, this)
    /**
     * This instance is given to the pager in initAdapter, and it is the one that receives search
     * calls and permission results.
     */
    private val guestListFragment: GuestListFragment = GuestListFragment.newInstance()
    private val visitorsHistoryFragment: VisitorsHistoryFragment = VisitorsHistoryFragment.newInstance()
    /**
     * Gate for the debounced text listener: while false, text changes do not trigger a search.
     * Voice results clear it for about a second, and closing search sets it back.
     */
    private var isSearchCall = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitors_history_pager)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        initAdapter()

        // Opening search hides the tabs and locks swiping; the search icon is visible only on the
        // guest-list tab, so the pager stays on that page while searching.
        ivSearch.setOnClickListener {
            clSearch.visible()
            etSearchQuery.requestFocus()
            showKeyboard(etSearchQuery)
            ivSearch.gone()
            visitorsHistoryTabs.gone()
            ivCloseSearch.visible()
            vpPager.setSwipeLocked(true)
        }

        // Closing search resets the list with an explicit empty query: once ivSearch is visible
        // again, the debounced listener below skips its search, so clearing the text alone would
        // not reach the fragment.
        ivCloseSearch.setOnClickListener {
            isSearchCall = true
            if (etSearchQuery.text.isNotEmpty()) etSearchQuery.setText("")
            hideKeyboard()
            clSearch.gone()
            ivSearch.visible()
            visitorsHistoryTabs.visible()
            ivCloseSearch.gone()
            vpPager.setSwipeLocked(false)
            guestListFragment.search("")
        }

        // Searches run only after typing pauses for one second, e.g. quickly typing "ann" gives
        // one search for "ann". Debounce emits on RxJava's computation scheduler, hence the hop to
        // the main thread. The value emitted on subscribe is skipped because ivSearch is still
        // visible then.
        RxTextView.textChanges(etSearchQuery)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                runOnUiThread {
                    if (!ivSearch.isVisible() && isSearchCall)
                        guestListFragment.search(etSearchQuery.text.toString())
                }
            }

        // Starts the platform speech recognizer in US English; its result comes back under
        // REQUEST_CODE.
        ivVoiceSearch.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Voice searching...")
            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentVisitors)
    }

    /**
     * Every choice in the add-guest dialog dismisses the dialog before acting.
     */
    override fun onClickAddNewGuest() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val addGuestFragment = AddGuestFragment()
        addGuestFragment.setListener(object : AddGuestFragment.Listener {
            override fun onSelectContacts() {
                addGuestFragment.dismiss()
                try {
                    // Only READ_CONTACTS is checked, but if it is missing all three permissions
                    // are requested with code 0, and the picker is not opened in that branch.
                    if (ContextCompat.checkSelfPermission(
                            getApplicationContext(),
                            Manifest.permission.READ_CONTACTS
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@VisitorsPagerActivity,
                            permissions,
                            0
                        )
                    } else {
                        val contactPickerIntent =
                            Intent(
                                Intent.ACTION_PICK,
                                ContactsContract.Contacts.CONTENT_URI
                            )
                        startActivityForResult(contactPickerIntent, CONTACT_PICKER)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.d("onSelectContacts Exception: " + e.message)
                }
            }

            override fun onEnterManually() {
                addGuestFragment.dismiss()
                BaseUtil.startActivityWhithoutHistory(
                    getApplicationContext(),
                    AddGuestManuallyActivity::class.java,
                    null
                )
            }

            override fun onAddMulti() {
                addGuestFragment.dismiss()
                BaseUtil.startActivity(getApplicationContext(), BulkGuestsActivity::class.java, null)
            }
        })
        addGuestFragment.show(supportFragmentManager, "add_guest_picker")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first match is used, e.g. ["guest list", "guess list"] searches "guest list",
        // passing false as the second argument, unlike typed searches. isSearchCall is cleared
        // before setText and set back after one second.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val matches = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!matches.isNullOrEmpty()) {
                isSearchCall = false
                val text = matches[0]
                etSearchQuery.setText(text)
                guestListFragment.search(text, false)
                Handler().postDelayed({ isSearchCall = true }, 1000)
            }
        } else if (requestCode == CONTACT_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            BaseUtil.startActivityWhithoutHistory(
                getApplicationContext(),
                AddGuestManuallyActivity::class.java,
                BaseUtil.getContactBundle(contentResolver, data)
            )
        }
    }

    /**
     * Permission requests from the add-guest dialog are made through this activity, so their
     * results land here and reach the guest-list fragment before the default handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        guestListFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override val name: String?
        get() = mName

    override val phone: String?
        get() = mPhone

    override val email: String?
        get() = mEmail

    override fun saveArrayToDbAsync(arrayList: ArrayList<*>?) {
        dbHelper.saveArrayToDBAsync(arrayList)
    }

    /**
     * Makes the toolbar up arrow behave like back; returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The id goes in the "service_id" extra, null included.
     */
    override fun startVisitorsDetail(id: String?) {
        AnkoInternals.internalStartActivity(this, VisitorsDetailsActivity::class.java, arrayOf(
            "service_id" to id))
    }

    /**
     * Guest details is started for a result with request code 1 and the same "service_id" extra.
     */
    override fun startGuestDetail(id: String?) {
        AnkoInternals.internalStartActivityForResult(this, GuestDetailsActivity::class.java, 1, arrayOf(
            "service_id" to id))
    }

    /**
     * True only when shimmeringLayout exists and is GONE; a missing layout, VISIBLE or INVISIBLE
     * all give false.
     */
    override fun shimmeringIsHided() : Boolean = shimmeringLayout?.visibility == View.GONE

    override fun addObjectToDb(item: NotificationsResidentItem) {
        dbHelper.saveObjectToDB(item)
    }

    override val activityOwner: Activity
        get() = this

    private fun initAdapter() {
        // The flag is forwarded as a fragment argument only when present and true; otherwise the
        // fragment gets no arguments.
        if (intent.hasExtra("showAddNewVisitor") && intent.getBooleanExtra("showAddNewVisitor", false)) {
            val args = Bundle()
            args.putBoolean("showAddNewVisitor", true)
            guestListFragment.arguments = args
        }

        // Insertion order fixes the pages: guest list at position 0, history at 1, which the tab
        // listener below relies on.
        pagerAdapter.addFragment(guestListFragment)
        pagerAdapter.addFragment(visitorsHistoryFragment)
        visitorsHistoryTabs?.setTabTextColors(ContextCompat.getColor(this, R.color.inactiveTabTextColor),
            ContextCompat.getColor(this, R.color.activeTabTextColor))

        visitorsHistoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // The search icon appears only on position 0 because searches go only to the
                // guest-list fragment; a null tab matches neither branch.
                when (p0?.position) {
                    0 -> ivSearch.visible()
                    1 -> ivSearch.gone()
                }
            }
        })

        // The adapter is set before setupWithViewPager so the tabs are built from its page titles.
        vpPager.adapter = pagerAdapter
        visitorsHistoryTabs.setupWithViewPager(vpPager)
    }
}
