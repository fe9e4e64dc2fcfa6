/*
 * Shows a list of how-it-works videos and opens the tapped one in VideoPlayerActivity. onCreate
 * inflates the layout, sets up the toolbar, then fills modeList and binds it to rvData. The click
 * handler reads modeList by position, so the list and the adapter must stay in the same order.
 */
package com.garlero.riseliving.ui.resident.automation.howItWorks

import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.automation.ui.openModeSettings.HowItWorksAdapter
import com.garlero.riseliving.ui.resident.automation.ui.openModeSettings.HowItWorksItem
import com.garlero.riseliving.ui.resident.helper.VideoPlayerActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import kotlinx.android.synthetic.main.activity_opens_reader_mode.*

import org.jetbrains.anko.startActivity

@Suppress("DEPRECATION")
class HowItWorksActivity : BaseActivityToolbarWithBackground() {

    var adapter: HowItWorksAdapter? = null
    val modeList = ArrayList<HowItWorksItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initAdapter, because rvData is looked up in this layout.
        setContentView(R.layout.activity_opens_reader_mode)

        setToolbar()

        initAdapter()

        toolbar.title = resources.getString(R.string.how_it_works)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentHowItWorks)
    }

    fun initAdapter() {
        // Appends to modeList, so each call adds another row. The video path is an
        // android.resource URI built from the package name and the raw resource id.
        modeList.add(
            HowItWorksItem(
                getString(R.string.proximity),
                "android.resource://" + this.applicationContext.packageName + "/" + R.raw.proximity_mod
            )
        )
        adapter = HowItWorksAdapter(modeList, applicationContext)

        val manager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        rvData.adapter = adapter
        rvData.layoutManager = manager

        // The click position indexes modeList directly, and the path reaches the player under the
        // "path_to_video" extra.
        RvItemClickSupport.addTo(rvData).setOnItemClickListener { _, position, _ ->
            startActivity<VideoPlayerActivity>(
                "path_to_video" to Uri.parse(modeList[position].pathVideo).toString()
            )
        }
    }
}
