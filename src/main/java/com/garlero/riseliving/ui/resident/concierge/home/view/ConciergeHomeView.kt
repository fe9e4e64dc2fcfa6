/*
 * Callbacks a view implements to receive concierge home results, load errors and loader-removal
 * requests.
 */
package com.garlero.riseliving.ui.resident.concierge.home.view

import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse

interface ConciergeHomeView {
    fun removeLoadMoreLoader()
    fun onConciergeResponse(ccList: ArrayList<ConciergeHomePageResponse>?)
    fun onLoadError()
}
