/*
 * Builds a tabbed screen of class-schedule pages. On creation it warns when there is no
 * connection, sets up the toolbar, and fills a pager adapter with pages chosen from stored
 * property settings. With two pages the tabs are styled and linked to the pager; with one page the
 * tab strip is hidden. Each resume logs a screen view to analytics.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.concierge.lifeStart.InformationFragment
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartPagerAdapter
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartScheduleFragment
import com.garlero.riseliving.utils.BaseUtil
import kotlinx.android.synthetic.main.activity_lifestart.*

class BurbankListActivity : BaseActivityToolbarWithBackground() {

    var adapter: LifeStartPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lifestart)

        // The alert does not stop creation, so the pages are still built without a connection.
        if (!checkConnection()) {
            val message = getString(R.string.common_enable_internet)
            val title = getString(R.string.common_alert)
            showDialogAlert(message, title)
        }

        setToolbar()

        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentLifeStartClassList)
    }

    fun initAdapter() {
        // A null settings object and a null or empty string both count as absent for these flags.
        val hasHeatMap = !dbHelper.validateSettingPropertyData?.lifeStartHeatMap.isNullOrEmpty()
        val hasLifeStartInformation = !dbHelper.validateSettingPropertyData?.lifeStartInformation.isNullOrEmpty()

        adapter = LifeStartPagerAdapter(this, supportFragmentManager, dbHelper)
        // The order of pages matters: the information page is index 0 and the schedule page is
        // index 1. If either setting is present there are two pages; otherwise there is only the
        // schedule.
        if (hasHeatMap || hasLifeStartInformation) {
            toolbar.title = BaseUtil.getLifeStartTitle()

            adapter?.addFragment(InformationFragment.newInstance())

            adapter?.addFragment(LifeStartScheduleFragment.newInstance(true))
        } else {
            adapter?.addFragment(LifeStartScheduleFragment.newInstance(true))
        }
        vpPager.adapter = adapter

        // Information being present always takes the two-page branch above, so index 1 exists and
        // opens the schedule tab first.
        if (hasLifeStartInformation) {
            vpPager.currentItem = 1
        }

        // A null adapter counts as zero pages. One page would leave a lone tab, so the strip is
        // hidden.
        if ((adapter?.count ?: 0) <= 1) {
            tlTabs.gone()
        } else {
            tlTabs?.setTabTextColors(
                ContextCompat.getColor(this, R.color.inactiveTabTextColor),
                ContextCompat.getColor(this, R.color.activeTabTextColor)
            )
            tlTabs.setupWithViewPager(vpPager)
        }
    }
}
