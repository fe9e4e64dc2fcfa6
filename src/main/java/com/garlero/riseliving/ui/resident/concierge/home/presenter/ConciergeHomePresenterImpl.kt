/*
 * Fetches one page of concierge categories for the current property and reports the outcome to the
 * view. The call runs through ApiHelper.enqueueWithRetry. On both success and failure, the view's
 * load-more loader is removed first. The view then gets either the list, which may be null, or a
 * load error.
 */
package com.garlero.riseliving.ui.resident.concierge.home.presenter

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeView

import java.util.ArrayList

import retrofit2.Call

import timber.log.Timber

class ConciergeHomePresenterImpl(var conciergeHomeView: ConciergeHomeView) :
    ConciergeHomePresenter {
    override fun getConciergeHomePage(numberPage: Int) {
        // numberPage is passed through unchanged, so the caller tracks which page comes next.
        val conciergeHomeResponse = App.serverResidentAPI.getConciergeHomeResponse(
            "Bearer ${App.dataManager?.getAuthToken()}",
            numberPage,
            10,
            10,
            App.dataManager.getPropertyId(),
        )

        ApiHelper.enqueueWithRetry(
            conciergeHomeResponse,
            object : OnCallbackListener<ArrayList<ConciergeHomePageResponse>> {
                override fun onResponse(response: ArrayList<ConciergeHomePageResponse>?) {
                    Timber.d("getConciergeHomePage, categoryList: ${response?.size}")

                    conciergeHomeView.removeLoadMoreLoader()
                    conciergeHomeView.onConciergeResponse(response)
                }

                override fun onFailure(
                    call: Call<ArrayList<ConciergeHomePageResponse>>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // errorModel and isRetryOption are not used, so every failure reaches the view
                    // as the same onLoadError call.
                    conciergeHomeView.removeLoadMoreLoader()
                    conciergeHomeView.onLoadError()
                }
            }
        )
    }
}
