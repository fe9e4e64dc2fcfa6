/*
 * Connects a proxy-access repository to the UI. Each public action launches work in viewModelScope
 * and publishes its outcome into a private MutableLiveData, which is exposed read-only as
 * LiveData, usually Loading first and then the repository's Result or a Failure. The scan service
 * starts when the view model is built and again before each reader search. A search collects the
 * repository's presence flow, with upstream work on IO, and pushes every list as Success. Login
 * clicks travel through a separate Boolean LiveData that the screen observes.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.viewmodel

import android.app.Application
import android.content.Intent
import android.content.pm.LabeledIntent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyConfigResponse
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyReaderPresenceInfo
import com.garlero.riseliving.ui.resident.automation.proxy.repository.IProxyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class ProxyViewModel @Inject constructor(
    val context: Application,
    val repo: IProxyRepository
) : AndroidViewModel(context) {

    private var mutableProxyConfigLiveData = MutableLiveData<Result<ProxyConfigResponse>>()
    private var mutableProxyLoginLiveData = MutableLiveData<Result<Boolean>>()
    private var mutableProxyCardOrgNameLiveData = MutableLiveData<Result<String>>()
    private var mutableProxyReaderDeviceLiveData = MutableLiveData<Result<ArrayList<ProxyReaderPresenceInfo>>>()
    /**
     * Holds a plain Boolean rather than a Result. onLoginClick sets it to true, and
     * observeOnLoginEventClick hands it out as mutable, so observers can also write to it.
     */
    private val mutableLoginEventLiveData = MutableLiveData<Boolean>()

    init {
        // Runs once per view model instance, before any search.
        repo.startScanService()
    }

    val proxyConfigLiveData: LiveData<Result<ProxyConfigResponse>>
        get() = mutableProxyConfigLiveData

    val proxyLoginLiveData: LiveData<Result<Boolean>>
        get() = mutableProxyLoginLiveData

    val proxyCardOrgNameLiveData: LiveData<Result<String>>
        get() = mutableProxyCardOrgNameLiveData

    val proxyReaderListLiveData: LiveData<Result<ArrayList<ProxyReaderPresenceInfo>>>
        get() = mutableProxyReaderDeviceLiveData

    /**
     * Runs for each list that searchProxyReader collects. Setting value directly needs the main
     * thread, which holds because flowOn moves only upstream work to IO and collect stays on
     * viewModelScope's main dispatcher.
     */
    internal fun emit(presenceList: ArrayList<ProxyReaderPresenceInfo>) {
        Timber.d("ProxyViewModel - emit - presenceList: $presenceList")
        mutableProxyReaderDeviceLiveData.value = Result.Success(presenceList)
    }

    fun getProxyConfig() {
        viewModelScope.launch {
            try {
                // Observers see Loading first. The repository already returns a Result, so its own
                // Failure passes through unchanged, and only a thrown exception becomes Failure
                // here.
                mutableProxyConfigLiveData.value = Result.Loading
                mutableProxyConfigLiveData.value = repo.getProxyAppId()
            } catch (e: Exception) {
                mutableProxyConfigLiveData.value = Result.Failure(exception = e)
            }
        }
    }

    fun getProxyCardInfo() {
        viewModelScope.launch {
            try {
                mutableProxyCardOrgNameLiveData.value = Result.Loading
                mutableProxyCardOrgNameLiveData.value = repo.getProxyCardInfo()
            } catch (e: Exception) {
                mutableProxyCardOrgNameLiveData.value = Result.Failure(exception = e)
            }
        }
    }

    fun startProxyScanService() {
        viewModelScope.launch {
            repo.startScanService()
        }
    }

    fun searchProxyReader() {
        viewModelScope.launch {
            // Set before the try, so if signalling is disabled the early return leaves the value
            // at Loading.
            mutableProxyReaderDeviceLiveData.value = Result.Loading
            try {
                // Launches its own coroutine, so this search does not wait for the scan service
                // call to finish.
                startProxyScanService()
                if (!repo.isSignalEnabled()) return@launch
                // collect suspends until the flow completes, so this coroutine keeps running while
                // lists arrive, and each new list replaces the previous value.
                repo.getPresenceListFlow()
                    .flowOn(Dispatchers.IO)
                    .collect { presenceList ->
                        emit(presenceList)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception thrown from the flow or from isSignalEnabled lands here and ends
                // the search.
                mutableProxyReaderDeviceLiveData.value = Result.Failure(exception = e)
            }
        }
    }

    fun getProxyLoginIntent(): Intent? {
        return repo.getAuthIntent()
    }

    fun updateProxyLogin() {
        viewModelScope.launch {
            try {
                // setValue dispatches synchronously, so active observers receive Loading and then
                // Success(true) one after the other.
                mutableProxyLoginLiveData.value = Result.Loading
                mutableProxyLoginLiveData.value = Result.Success(
                    true
                )
            } catch (e: Exception) {
                mutableProxyLoginLiveData.value = Result.Failure(exception = e)
            }
        }
    }

    fun observeOnLoginEventClick(): MutableLiveData<Boolean> {
        return mutableLoginEventLiveData
    }

    fun onLoginClick() {
        mutableLoginEventLiveData.value = true
    }

    fun isUserAuthenticated(): Boolean {
        return repo.isUserAuthenticated()
    }

    fun initializeProxySdk() {
        viewModelScope.launch {
            repo.initializeProxySdk()
        }
    }

    fun openDoor(openProxyDoor: ProxyReaderPresenceInfo) {
        viewModelScope.launch {
            // The unlock outcome is not published to any LiveData.
            repo.unlockReader(openProxyDoor)
        }
    }

    fun getFeedbackIntent(): List<LabeledIntent> {
        return repo.getFeedbackIntent()
    }
}
