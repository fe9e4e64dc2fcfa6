/*
 * Handles the result of a service-details request and reports it to a ListenerServiceDetails or to
 * the user. A null body or a transport failure goes to onServiceDetailsLoadFail. A code of 200
 * hands the whole response to onServiceDetailsLoadFinish. Any other code shows its message in an
 * alert on the given activity.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper.ListenerServiceDetails
import retrofit2.Call
import timber.log.Timber

class BaseServerDataHelperCompanionGetServiceDetailsClosure(
    private val listener: ListenerServiceDetails,
    private val activity: BaseActivity,
    private val context: Context
) : OnCallbackListener<ServiceDetailsResponse> {

    override fun onResponse(response: ServiceDetailsResponse?) {
        response?.let {
            // When a non-200 response carries a message, only the alert is shown and the listener
            // hears nothing; the fail callback runs only when that message is null.
            if (it.code != 200) {
                it.message?.let { errorMessage ->
                    activity.showDialogAlert(
                        errorMessage,
                        context.getString(R.string.common_alert)
                    )
                } ?: run {
                    listener.onServiceDetailsLoadFail()
                    Timber.e("error getServiceDetails")
                }
            } else {
                listener.onServiceDetailsLoadFinish(it)
            }
        } ?: run {
            listener.onServiceDetailsLoadFail()
        }
    }

    override fun onFailure(call: Call<ServiceDetailsResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
        listener.onServiceDetailsLoadFail()
    }
}
