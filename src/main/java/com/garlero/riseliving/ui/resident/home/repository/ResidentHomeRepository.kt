/*
 * Loads the resident home screen's data: news feed, quick actions, weather and social posts. Each
 * getter builds a fresh MutableLiveData, queues its call through ApiHelper.enqueueWithRetry and
 * returns at once, so observers get a value only when the callback fires. Requests are keyed by
 * the user and property ids held in DataManager. Quick-action and weather responses are also
 * written to the local database. Failures are reported as a new response object whose only content
 * is an errorMessage.
 */
package com.garlero.riseliving.ui.resident.home.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject
import retrofit2.Call

/**
 * The three collaborators come in through constructor injection. The repository keeps no state
 * between calls, since every getter returns a LiveData of its own.
 */
class ResidentHomeRepository @Inject constructor(
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
    private val serverResidentAPI: ServerResidentAPI
) {
    /**
     * Observers should check errorMessage before using the feed. A non-200 response is still
     * delivered, and a null response is delivered as null.
     */
    fun getHomePageFeed(): MutableLiveData<HomeNewsListResponse> {
        val data: MutableLiveData<HomeNewsListResponse> = MutableLiveData()
        // The role id is read from preferences under "resident_roles_id", next to the user and
        // property ids.
        val call: Call<HomeNewsListResponse> = serverResidentAPI.getHomePageFeeds(dataManager.userId, dataManager.propertyId, dataManager.getPreferenceValueByKey("resident_roles_id"))
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<HomeNewsListResponse?> {
            override fun onResponse(response: HomeNewsListResponse?) {
                if (response != null && response.code == 200) {
                    data.value = response
                } else {
                    // The server's body is kept, and only its errorMessage is replaced with the
                    // generic text. When response is null, the safe call skips the assignment and
                    // null is posted.
                    response?.errorMessage = ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = response
                }
            }

            override fun onFailure(call: Call<HomeNewsListResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setErrorDataValue(data)
            }
        })
        return data
    }

    fun getQuickActionList(): MutableLiveData<HomePageResponse> {
        val data: MutableLiveData<HomePageResponse> = MutableLiveData()
        val call: Call<HomePageResponse> = serverResidentAPI.getQuickActionList(dataManager.userId, dataManager.propertyId, dataManager.getPreferenceValueByKey("resident_roles_id"))
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<HomePageResponse?> {
            override fun onResponse(response: HomePageResponse?) {
                if (response != null && response.code == 200) {
                    // Only a code-200 response is cached, so a failed reply never overwrites the
                    // last stored quick actions.
                    dbHelper.updateObjectToDBAsync(response)
                    data.value = response
                } else {
                    response?.errorMessage = ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = response
                }
            }

            override fun onFailure(call: Call<HomePageResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setQuickActionErrorDataValue(data)
            }
        })
        return data
    }

    fun getWeatherDetail(): MutableLiveData<WeatherAPIResponse> {
        val data: MutableLiveData<WeatherAPIResponse> = MutableLiveData()
        val call: Call<WeatherAPIResponse> = serverResidentAPI.getCurrentWeather(dataManager.userId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<WeatherAPIResponse?> {
            override fun onResponse(response: WeatherAPIResponse?) {
                // Weather has no code check. Any non-null body is cached and delivered, and null
                // is posted as null.
                if (response != null) {
                    dbHelper.updateObjectToDBAsync(response)
                }
                data.value = response
            }

            override fun onFailure(call: Call<WeatherAPIResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setWeatherErrorDataValue(data)
            }
        })
        return data
    }

    fun getSocialPost(): MutableLiveData<SocialFeedResponse> {
        val data: MutableLiveData<SocialFeedResponse> = MutableLiveData()
        val call: Call<SocialFeedResponse> = serverResidentAPI.getSocialFeeds(dataManager.userId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SocialFeedResponse?> {
            override fun onResponse(response: SocialFeedResponse?) {
                // All three conditions must hold, or observers get a fresh error object rather
                // than the server's body. For example, code 200 with a null result still counts as
                // an error.
                if(response?.code != null && response.code == 200 && response.result != null) {
                    data.value = response
                } else {
                    setSocialPostErrorDataValue(data)
                }
            }

            override fun onFailure(call: Call<SocialFeedResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setSocialPostErrorDataValue(data)
            }
        })
        return data
    }

    /**
     * Replaces any earlier value with an empty response carrying only the message. With msg left
     * at its null default, the message becomes the common_unexpected_error string. The three
     * helpers below work the same way for their own response types.
     */
    fun setErrorDataValue(data: MutableLiveData<HomeNewsListResponse>, msg: String? = null) {
        val response = HomeNewsListResponse()
        response.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    fun setQuickActionErrorDataValue(data: MutableLiveData<HomePageResponse>, msg: String? = null){
        val response = HomePageResponse()
        response.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    fun setWeatherErrorDataValue(data: MutableLiveData<WeatherAPIResponse>, msg: String? = null) {
        val response = WeatherAPIResponse()
        response.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    fun setSocialPostErrorDataValue(data: MutableLiveData<SocialFeedResponse>, msg: String? = null) {
        val response = SocialFeedResponse()
        response.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }
}
