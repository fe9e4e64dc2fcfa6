/*
 * Shows the forms list as two tabbed pages, pending and submitted, backed by one pager adapter
 * that holds two list fragments. When the start intent flags a submitted form, onCreate moves to
 * the submitted page and asks both lists to reload. The fragments report activity results through
 * a shared listener that does the same switch and reload. On each resume a screen view goes to
 * Firebase Analytics under a resident or staff name.
 */
package com.garlero.riseliving.ui.resident.forms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment

class FormsListActivity : BaseActivity() {

    /**
     * Built when the activity is constructed, with its fragment manager; initAdapter fills it with
     * the two fragments before setting it on the pager.
     */
    var adapter = FormsPagerAdapter(supportFragmentManager, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forms)
        initAdapter()
        initUi()
        try {
            // Page 1 is the submitted tab, as the adapter titles it; any exception here is
            // swallowed, so the screen still opens on the first page.
            val isSubmit = intent.getBooleanExtra(IS_SUBMIT_FORM,false)
            if (isSubmit) {
                findViewById<ViewPager>(R.id.vpPager).currentItem = 1
                adapter.notifyItems()
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    override fun initUi() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowHomeEnabled(true)
        findViewById<ProgressBar>(R.id.progressBar)?.invisible()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident)
            sendFirebaseAnalyticsScreenView(analyticsNames.residentFormsList)
        else
            sendFirebaseAnalyticsScreenView(analyticsNames.staffFormsList)
    }

    fun initAdapter() {
        val fragmentListener = object : FormsListFragment.FormsFragmentListener {
            override fun onActivityResultListener(requestCode: Int, resultCode: Int, data: Intent?) {
                // Results other than OK are ignored, and both request codes lead to the same
                // switch to the submitted page and reload.
                if (resultCode == Activity.RESULT_OK) {
                    when (requestCode) {
                        SUBMIT_FORM_ACTION -> {
                            findViewById<ViewPager>(R.id.vpPager).currentItem = 1
                            adapter.notifyItems()
                        }
                        CHANGE_FORM_ACTION -> {
                            findViewById<ViewPager>(R.id.vpPager).currentItem = 1
                            adapter.notifyItems()
                        }
                    }
                }
            }
        }

        // The fragment made with 1 sits at position 0 and the one made with 2 at position 1, so
        // the add order decides which tab each fills.
        val fragment1 = FormsListFragment.newInstance(1)
        fragment1.mFormsFragmentListener = fragmentListener
        adapter.addFragment(fragment1)
        val fragment2 = FormsListFragment.newInstance(2)
        fragment2.mFormsFragmentListener = fragmentListener
        adapter.addFragment(fragment2)
        findViewById<TabLayout>(R.id.tlTabs)?.setTabTextColors(ContextCompat.getColor(this, R.color.inactiveTabTextColor), ContextCompat.getColor(this, R.color.activeTabTextColor))
        findViewById<ViewPager>(R.id.vpPager).adapter = adapter
        findViewById<TabLayout>(R.id.tlTabs).setupWithViewPager(findViewById<ViewPager>(R.id.vpPager))
    }
}
