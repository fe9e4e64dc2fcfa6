/*
 * Adapts the shared search-criteria screen for visitor filtering. initAdditionalFunc hides the
 * check-all controls, the checkbox list, the reset button and the separator, and it relabels the
 * service-id field hint as visitor id. onResume reports the visitor filter screen view to
 * analytics.
 */
package com.garlero.riseliving.ui.staff.visitorsList

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment

open class SearchCriteriaVisitorsFragment : SearchCriteriaFragment() {

    override fun initAdditionalFunc() {
        // Each !! requires the fragment's view to exist and to contain the id, otherwise it
        // throws.
        view?.findViewById<View>(R.id.tvCheckAll)!!.gone()
        view?.findViewById<View>(R.id.tvCheckAllOrTap)!!.gone()
        view?.findViewById<View>(R.id.sbSwitchAll)!!.gone()
        view?.findViewById<View>(R.id.rvCheckbox)!!.gone()

        view?.findViewById<View>(R.id.btnReset)!!.gone()
        view?.findViewById<View>(R.id.ivCheckAllSeparator)!!.gone()

        (view?.findViewById<View>(R.id.tiServiceId) as TextInputLayout).hint =
            context?.resources?.getString(R.string.visitor_id)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorFilter)
    }
}
