/*
 * Shows staff and resident contacts in a two-page pager, with a search box, voice search and a
 * bottom-sheet filter for sort order and, for super staff, a single property. onCreate builds the
 * pager and search wiring, then the filter sheet, then the filter button. The end of initUi starts
 * any pending server loads of resident and staff contacts. If both are already loaded, both pages
 * are filled right away; otherwise a progress indicator shows and EventBus events fill the pages
 * as each load finishes. Every filter change, reset or page switch makes the current page reload
 * from the local database with the chosen sort key.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.base.BaseActivityWithBackground
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.contactList.adapters.ContactsPagerAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class ContactListActivity: BaseActivityWithBackground() {

    companion object {
        const val REQUEST_CODE = 122
    }

    /**
     * Only read by onSupportNavigateUp; when true, Up collapses the search view instead of going
     * back.
     */
    private var searchViewIsExpanded = false
    /**
     * Pages 0 and 1 of the pager come from this adapter, and getFragment(index) is how every
     * reload and search reaches a page.
     */
    val adapter = ContactsPagerAdapter(supportFragmentManager, this)
    private var searchView: SearchView? = null
    /**
     * Lets the text watcher skip the first text change it sees; every later change triggers a
     * search.
     */
    var isClassLoadFirstTime = true
    private var disposable: Disposable? = null
    private var reviewBottomSheet: View? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Detached copies of the user's associated properties, filled only for super staff; the list
     * index of each entry is also its radio button id.
     */
    val properties = ArrayList<AssociatedProperty>()
    /**
     * -1 means no property is checked, which makes applySearchFilter select all properties;
     * otherwise it is the checked radio id, which is an index into properties.
     */
    private var selectedPropertyIndex = -1
    /**
     * Sort key passed to the fragments, one of CONTACT_FILTER_A_TO_Z, CONTACT_FILTER_Z_TO_A or
     * CONTACT_FILTER_UNIT.
     */
    private var contactFilter = "CONTACT_FILTER_A_TO_Z"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_list)
        //view pager
        initUi()
        initFilterBottomSheet()
        onClickListener()
    }

    private fun initFilterBottomSheet() {
        // The sheet is made visible but starts hidden, so it only appears when the filter button
        // expands it.
        selectedPropertyIndex = -1
        reviewBottomSheet = findViewById(R.id.contactFilter)
        reviewBottomSheet?.visibility = View.VISIBLE
        bottomSheetBehavior = reviewBottomSheet?.let { BottomSheetBehavior.from(it) }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        // The property radio group is only built for super staff; other users have the group, its
        // header and the divider removed.
        if (dataManager.isSuperStaff() == true) {
            dbHelper.getUserData()?.associatedProperties?.forEach {
                // copyFromRealm gives unmanaged objects, so isSelected can be changed later
                // without a Realm write transaction.
                properties.add(mRealm.copyFromRealm(it))
            }
            addPropertiesInFilter(findViewById(R.id.rgProperty))

            findViewById<RadioGroup>(R.id.rgProperty).setOnCheckedChangeListener { _, checkedId ->
                selectedPropertyIndex = checkedId
            }
        } else {
            findViewById<RadioGroup>(R.id.rgProperty).visibility = View.GONE
            findViewById<TextView>(R.id.tvPropertyHeader).visibility = View.GONE
            findViewById<View>(R.id.divider).visibility = View.GONE
        }

        val close = reviewBottomSheet?.findViewById<View>(com.garlero.nodeliving.R.id.tvClose)
        val reset = reviewBottomSheet?.findViewById<View>(com.garlero.nodeliving.R.id.btnReset)
        val apply = reviewBottomSheet?.findViewById<View>(com.garlero.nodeliving.R.id.btnApply)
        findViewById<RadioButton>(R.id.sortName).isChecked = true
        close?.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        }

        // Reset restores the defaults: all properties selected, no property checked and A-to-Z
        // order. It then reloads the current page using the fragment's default getContactsFromDB
        // arguments.
        reset?.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            properties.forEach { it.isSelected = true }
            findViewById<RadioGroup>(R.id.rgProperty).clearCheck()
            selectedPropertyIndex = -1
            findViewById<RadioButton>(R.id.sortName).isChecked = true
            contactFilter = "CONTACT_FILTER_A_TO_Z"
            adapter.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
                .getContactsFromDB()
        }

        // The radio choice is turned into a sort key before applySearchFilter runs, so
        // applySearchFilter can still switch a unit sort back to A-to-Z on page 1.
        apply?.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

            when {
                findViewById<RadioButton>(R.id.sortName).isChecked -> contactFilter =
                    "CONTACT_FILTER_A_TO_Z"

                findViewById<RadioButton>(R.id.sortNameReverse).isChecked -> contactFilter =
                    "CONTACT_FILTER_Z_TO_A"

                else -> contactFilter = "CONTACT_FILTER_UNIT"
            }

            applySearchFilter()
        }
    }

    private fun addPropertiesInFilter(rgProperty: RadioGroup) {
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        // The top margin is only given to buttons after the first, so the first button sits flush
        // with the group's top.
        params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen_10dp), 0, 0)

        val total = properties.size
        if (total > 0) {
            for (i in 0 until total) {
                val radioButton = RadioButton(this@ContactListActivity)
                radioButton.text = properties[i].property?.name
                radioButton.tag = properties[i].propertyId
                radioButton.setTextColor(
                    ContextCompat.getColor(
                        this@ContactListActivity,
                        R.color.textColorPrimary
                    )
                )
                radioButton.setTypeface(radioButton.typeface, Typeface.BOLD)
                radioButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dimen_16sp)
                )
                // The id is the list index, so the checked id in the group listener can index
                // properties directly; for example, checking the third button gives checkedId 2,
                // and properties[2] is the one selected.
                radioButton.id = i
                if (i > 0) {
                    radioButton.layoutParams = params
                }
                rgProperty.addView(radioButton)
            }
        }
    }

    /**
     * First clears every property's isSelected flag. Toggling the checked entry then always sets
     * it to true: with three properties and index 1 checked, the result is false, true, false.
     * With no check (-1), all three end up true.
     */
    private fun applySearchFilter() {
        properties.forEach {
            it.isSelected = false
        }
        if (selectedPropertyIndex != -1) {
            properties[selectedPropertyIndex].isSelected =
                !properties[selectedPropertyIndex].isSelected
        } else {
            properties.forEach {
                it.isSelected = true
            }
        }

        // Page 1 has no unit sort option. A unit sort chosen on page 0 is changed to A-to-Z here
        // before page 1 reloads.
        if (findViewById<ViewPager>(R.id.vpPager).currentItem == 1) {
            findViewById<RadioButton>(R.id.sortUnit).visibility = View.GONE
            if (findViewById<RadioButton>(R.id.sortUnit).isChecked) {
                findViewById<RadioButton>(R.id.sortName).isChecked = true
                contactFilter = "CONTACT_FILTER_A_TO_Z"
            }
        } else {
            findViewById<RadioButton>(R.id.sortUnit).visibility = View.VISIBLE
        }
        adapter.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
            .getContactsFromDB(false, contactFilter)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffContacts)
    }

    /**
     * Each list type is fetched only if it is neither loading nor loaded, starting from the page
     * saved in dataManager. The four branches then fill whichever pages already have data right
     * away. Progress stays on screen, and the event bus is watched, as long as either list is
     * still missing.
     */
    private fun checkUserListLoad() {
        if (!dataManager.isResidentUsersLoading() && !dataManager.isResidentUsersLoaded()) {
            App.baseServerDataHelper.getAllResidentsContacts(
                page = dataManager.getResidentLoadingCurrentPage()
            )
        }
        if (!dataManager.isStaffUsersLoading() && !dataManager.isStaffUsersLoaded()) {
            App.baseServerDataHelper.getAllStaffsContacts(
                dataManager.getStaffLoadingCurrentPage()
            )
        }
        if (dataManager.isResidentUsersLoaded() && dataManager.isStaffUsersLoaded()) {
            initUiView(0, "staff_resident_contact_loaded")
        } else if (dataManager.isResidentUsersLoaded() && !dataManager.isStaffUsersLoaded()) {
            showProgress()
            initUiView(0, "resident_contact_loaded")
            addObservableEventBus()
        } else if (!dataManager.isResidentUsersLoaded() && dataManager.isStaffUsersLoaded()) {
            showProgress()
            initUiView(0, "staff_contact_loaded")
            addObservableEventBus()
        } else {
            showProgress()
            addObservableEventBus()
        }
    }

    private fun onClickListener() {
        findViewById<ImageView>(R.id.btnFilters).setOnClickListener {
            // Tapping the filter icon only opens the sheet; closing it is done by its close, reset
            // and apply buttons or by a touch outside it.
            if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun initUi() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        findViewById<RadioButton>(R.id.sortUnit).text = BaseUtil.getUnitString(this)
        // The hint adds the unit word, lowercased in the app locale, because page 0 also searches
        // by unit; onPageSelected removes that part on page 1.
        findViewById<EditText>(R.id.etSearchQuery).hint =
            getString(R.string.search_by_name_email_phone) + ", " + BaseUtil.getUnitString(this)
                .lowercase(
                    LocaleHelper.getAppLocale()
                )
        findViewById<ViewPager>(R.id.vpPager).adapter = adapter
        findViewById<TabLayout>(R.id.tlTabs).setupWithViewPager(findViewById(R.id.vpPager))
        setBackGround()
        findViewById<ViewPager>(R.id.vpPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Clearing the query on a page change stops the old page's search text from
                // carrying over. applySearchFilter then reloads the new page with the current
                // filter.
                findViewById<EditText>(R.id.etSearchQuery).setText("")
                findViewById<EditText>(R.id.etSearchQuery).hint = if (position == 0) {
                    getString(R.string.search_by_name_email_phone) + ", " + BaseUtil.getUnitString(
                        this@ContactListActivity
                    ).lowercase(
                        LocaleHelper.getAppLocale()
                    )
                } else {
                    getString(R.string.search_by_name_email_phone)
                }
                applySearchFilter()
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })

        findViewById<ImageView>(R.id.ivVoiceSearch).setOnClickListener {
            // The recognizer is asked for US English speech; its result comes back in
            // onActivityResult under REQUEST_CODE.
            val inputIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            inputIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            inputIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Voice searching...")
            startActivityForResult(inputIntent, REQUEST_CODE)
        }

        findViewById<EditText>(R.id.etSearchQuery).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A NullPointerException thrown while finding or searching the current fragment is
                // caught and ignored, so that keystroke runs no search.
                try {
                    val fragment =
                        adapter.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
                    if (!isClassLoadFirstTime) {
                        fragment.search(p0.toString())
                    } else {
                        isClassLoadFirstTime = false
                    }
                } catch (e: NullPointerException) {
                }
            }
        })

        findViewById<TabLayout>(R.id.tlTabs)?.setTabTextColors(
            ContextCompat.getColor(
                this,
                R.color.inactiveTabTextColor
            ), ContextCompat.getColor(this, R.color.activeTabTextColor)
        )
        checkUserListLoad()
    }

    override fun onSupportNavigateUp(): Boolean {
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Only the first recognition result is used. It is put into the search field and then
            // searched on the current page directly.
            val thingsYouSaid = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!thingsYouSaid.isNullOrEmpty()) {
                val spokenText = thingsYouSaid[0]
                findViewById<EditText>(R.id.etSearchQuery).setText(spokenText)
                try {
                    val fragment =
                        adapter.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
                    fragment.search(spokenText)
                } catch (e: NullPointerException) {
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun addObservableEventBus() {
        // Every event with a non-null name is passed to initUiView with a one-second delay; names
        // it does not match are ignored there. The subscription lives until onDestroy.
        disposable = EventBus.getEvents().subscribe { event ->
            event.event?.let { initUiView(1000, it) }
        }
    }

    /**
     * The task runs on the Timer's background thread, so the fragment calls go through
     * runOnUiThread. A delay of 0 still runs later, not inside this call. Each event name hides
     * progress and reloads the page or pages whose data has arrived.
     */
    private fun initUiView(intervalTime: Long, eventName: String) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    when (eventName) {


                        "staff_resident_contact_loaded" -> {
                            hideProgress()
                            adapter.getFragment(0).getContactsFromDB(true, contactFilter)
                            adapter.getFragment(1).getContactsFromDB(true, contactFilter)
                        }

                        "resident_contact_loaded" -> {
                            hideProgress()
                            adapter.getFragment(0).getContactsFromDB(true, contactFilter)
                        }

                        "staff_contact_loaded" -> {
                            hideProgress()
                            adapter.getFragment(1).getContactsFromDB(true, contactFilter)
                        }
                    }
                }
            }
        }, intervalTime)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription so that later events no longer start timers for this
        // destroyed activity.
        disposable?.dispose()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A press outside the expanded sheet collapses it and returns false, so the view hierarchy
        // never receives that touch. Touches inside the sheet, or while it is not expanded, are
        // handled as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                val outRect = Rect()
                reviewBottomSheet?.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
