/*
 * Shows the life-start heat-map tab by inflating the shared information layout, then hiding its
 * web view once the stored property settings carry a heat-map value.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment

class HeatMapFragment: BaseFragment() {
    companion object {
        fun newInstance(): HeatMapFragment {
            return HeatMapFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_information, container, false)
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The web view is hidden only when both the settings object and its lifeStartHeatMap field
        // are non-null; otherwise the layout stays as inflated.
        val validateSettingPropertyData = dbHelper.validateSettingPropertyData
        if(validateSettingPropertyData != null  && validateSettingPropertyData.lifeStartHeatMap  != null) {
            view.findViewById<View>(R.id.webViewContent).gone()
        }
    }
}
