/*
 * Drives one list row through a proxy mobile-key setup: fetch config, log in, fetch card info,
 * scan for door readers, then host a door-list fragment. initiateProxySetup picks the next step
 * from DataManager fields and the view model's login state. Each observer turns a LiveData Result
 * into a progress bar and button state, and on success calls initiateProxySetup again so the chain
 * moves on. The button tvShowHideDoor is shared by every step, and its tag records which action a
 * click runs. A main-looper Handler posts a delayed check that switches to the no-door state if a
 * scan has not shown the list.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.view

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.MkaProxyItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.proxy.viewmodel.ProxyViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * All four observers are registered against lifecycleOwner, so they stay active for as long as
 * that owner does. mkaViewModel may be null, and then the mobile-key setup signal is not posted.
 */
class ProxyViewHolder(
    private val context: Context,
    private val proxyItemBinding: MkaProxyItemBinding,
    private val dataManager: DataManager,
    private val fragmentManager: FragmentManager,
    private val proxyViewModel: ProxyViewModel,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(proxyItemBinding.root) {

    /**
     * Set once by loadProxyDoorFragment; being non-null stops a second fragment from being added
     * when a later scan succeeds.
     */
    private var proxyDoorFragment: ProxyDoorFragment? = null
    /**
     * Bound to the main looper so the delayed check runs on the UI thread, where it touches views.
     */
    private var scanRestartHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Built once by initRunnable and reused for every scan, so removeCallbacks always matches the
     * pending post.
     */
    private var scanRunnableCode: Runnable? = null
    private var transaction: FragmentTransaction? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var locationService: LocationManager? = null

    init {
        // Must come before the observers are registered, because an observer can deliver a scan
        // Loading straight away and that step posts this runnable.
        initRunnable()
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        locationService = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        proxyItemBinding.pbProxyLoading.gone()
        proxyItemBinding.tvShowHideDoor.setOnClickListener {
            // Every tag except the two door-toggle tags needs a connection, including a null tag
            // and the no-door tag; showing or hiding the list works offline.
            if (it.tag != TAG_PROXY_HIDE_DOOR && it.tag != TAG_PROXY_SHOW_DOOR) {
                if (!BaseUtil.checkConnection(context)) {
                    SnackbarUtil.displaySnackbar(
                        proxyItemBinding.tvShowHideDoor,
                        context.resources.getString(R.string.common_enable_internet)
                    )
                    return@setOnClickListener
                }
            }
            // The tag was set by showRetryOption or by the door-list helpers. A null tag or
            // TAG_PROXY_NO_DOOR_EXIST matches no branch, so the click does nothing.
            if (it.tag == TAG_PROXY_INITIALIZING) {
                proxyViewModel.getProxyConfig()
            } else if (it.tag == TAG_PROXY_LOGIN) {
                proxyViewModel.onLoginClick()
            } else if (it.tag == TAG_PROXY_CARD) {
                proxyViewModel.getProxyCardInfo()
            } else if (it.tag == TAG_PROXY_SCANNING) {
                proxyViewModel.searchProxyReader()
            } else if (it.tag == TAG_PROXY_SHOW_DOOR) {
                showDoorListButton()
            } else if (it.tag == TAG_PROXY_HIDE_DOOR) {
                hideDoorListButton()
            }
        }
        proxyItemBinding.dataManager = dataManager
        // Applies the dataManager binding now rather than on the next frame.
        proxyItemBinding.executePendingBindings()
        // Runs before the observers and before initiateProxySetup, which both call into the view
        // model.
        proxyViewModel.initializeProxySdk()
        observeOnProxyConfig()
        observeOnProxyLogin()
        observeOnProxyCard()
        observeOnProxyReaderList()
        // Starts the first step; the observers are already in place, so they receive its results.
        initiateProxySetup()
    }

    private fun observeOnProxyConfig() {
        proxyViewModel.proxyConfigLiveData
            .distinctUntilChanged()
            .observe(lifecycleOwner) { result ->
                Timber.d("ProxyViewHolder - observeOnProxyConfig - result: $result")
                when (result) {
                    is Result.Loading -> {
                        startInitializeProcess()
                    }
                    is Result.Success -> {
                        hideLoading()
                        // Re-runs the step chain from the top, so the next step depends on what
                        // the stored state now holds.
                        initiateProxySetup()
                    }
                    is Result.Failure -> {
                        SnackbarUtil.displaySnackbar(
                            proxyItemBinding.clProxyCard,
                            result.exception.message
                        )
                        showRetryOption(TAG_PROXY_INITIALIZING)
                    }
                }
            }
    }

    private fun observeOnProxyLogin() {
        proxyViewModel.proxyLoginLiveData
            .distinctUntilChanged()
            .observe(lifecycleOwner) { result ->
                Timber.d("ProxyViewHolder - observeOnProxyLogin - result: $result")
                when (result) {
                    is Result.Success -> {
                        hideLoading()
                        initiateProxySetup()
                    }
                    else -> {}
                }
            }
    }

    private fun observeOnProxyCard() {
        proxyViewModel.proxyCardOrgNameLiveData
            .distinctUntilChanged()
            .observe(lifecycleOwner) { result ->
                Timber.d("ProxyViewHolder - observeOnProxyCard - result: $result")
                when (result) {
                    is Result.Loading -> {
                        displayCardDetailFetchProcess()
                    }
                    is Result.Success -> {
                        proxyItemBinding.tvOrgName.text = result.data
                        // postValue may be called from any thread; the safe-call skips it when no
                        // MkaViewModel was given.
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                        hideLoading()
                        initiateProxySetup()
                    }
                    is Result.Failure -> {
                        SnackbarUtil.displaySnackbar(
                            proxyItemBinding.clProxyCard,
                            result.exception.message
                        )
                        showRetryOption(TAG_PROXY_CARD)
                    }
                }
            }
    }

    private fun observeOnProxyReaderList() {
        // No distinctUntilChanged here, so every emission is handled, including a repeated result
        // from a retried scan.
        proxyViewModel.proxyReaderListLiveData
            .observe(lifecycleOwner) { result ->
                Timber.d("ProxyViewHolder - observeOnProxyReaderList - result: $result")
                when (result) {
                    is Result.Loading -> {
                        displayProxyReaderScanProcess()
                    }
                    is Result.Success -> {
                        hideLoading()
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                        // For example, 3 readers load the door list and show the frame, while 0
                        // readers show the no-door state.
                        if (result.data?.size!! > 0) {
                            loadDoorList()
                            loadProxyDoorFragment()
                            showFrame()
                        } else {
                            hideFrame()
                        }
                    }
                    is Result.Failure -> {
                        SnackbarUtil.displaySnackbar(
                            proxyItemBinding.clProxyCard,
                            result.exception.message
                        )
                        showRetryOption(TAG_PROXY_SCANNING)
                    }
                }
            }
    }

    /**
     * The checks run in order: config, login, card, scan. For example, a set proxyAppId, an
     * authenticated user and an empty proxyOrgName lead to getProxyCardInfo.
     */
    private fun initiateProxySetup() {
        Timber.d("ProxyViewHolder - initiateProxySetup - dataManager.proxyAppId: ${dataManager.proxyAppId}")
        if (dataManager.proxyAppId.isNullOrEmpty()) {
            proxyViewModel.getProxyConfig()
        } else if (!proxyViewModel.isUserAuthenticated()) {
            showLoginOption()
        } else if (dataManager.proxyOrgName.isNullOrEmpty()) {
            proxyViewModel.getProxyCardInfo()
        } else {
            proxyViewModel.searchProxyReader()
        }
    }

    private fun startInitializeProcess() {
        showLoading()
        proxyItemBinding.tvShowHideDoor.text =
            context.resources.getString(R.string.mka_proxy_initializing)

    }

    private fun showLoginOption() {
        showRetryOption(TAG_PROXY_LOGIN)
        proxyItemBinding.tvShowHideDoor.text =
            context.resources.getString(R.string.mka_proxy_login)
    }

    private fun displayCardDetailFetchProcess() {
        showLoading()
        proxyItemBinding.tvShowHideDoor.text =
            context.resources.getString(R.string.mka_getting_card_info)
    }

    private fun displayProxyReaderScanProcess() {
        showLoading()
        proxyItemBinding.tvShowHideDoor.text =
            context.resources.getString(R.string.scanning_doors)
        // Each scan Loading cancels the pending check and posts it again, so the check runs 1500
        // ms after the latest Loading.
        scanRunnableCode?.also {
            scanRestartHandler?.removeCallbacks(it)
            scanRestartHandler?.postDelayed(it, 1500)
        }
    }

    /**
     * The tag decides which step the retry click repeats.
     */
    private fun showRetryOption(type: String) {
        hideLoading()
        proxyItemBinding.tvShowHideDoor.visible()
        proxyItemBinding.tvShowHideDoor.text =
            context.resources.getString(R.string.common_retry)
        proxyItemBinding.tvShowHideDoor.tag = type
    }

    private fun loadDoorList() {
        // showFrame repeats this same button state right after, once the fragment has been added.
        hideLoading()
        proxyItemBinding.tvShowHideDoor.text = context.resources.getString(R.string.hide_door)
        proxyItemBinding.tvShowHideDoor.tag = TAG_PROXY_HIDE_DOOR
    }

    private fun hideDoorListButton() {
        proxyItemBinding.tvShowHideDoor.text = context.resources.getString(R.string.show_door)
        proxyItemBinding.tvShowHideDoor.tag = TAG_PROXY_SHOW_DOOR
        proxyItemBinding.flProxyDoor.gone()
    }

    private fun showDoorListButton() {
        proxyItemBinding.tvShowHideDoor.text = context.resources.getString(R.string.hide_door)
        proxyItemBinding.tvShowHideDoor.tag = TAG_PROXY_HIDE_DOOR
        proxyItemBinding.flProxyDoor.visible()
    }

    /**
     * commitAllowingStateLoss lets the add go ahead even after the state is saved, but then the
     * transaction can be lost when the state is restored.
     */
    private fun loadProxyDoorFragment() {
        if (proxyDoorFragment == null) {
            proxyDoorFragment = ProxyDoorFragment.newInstance()
            transaction = fragmentManager.beginTransaction()
            transaction?.add(R.id.flProxyDoor, proxyDoorFragment!!, "ProxyDoorFragment")
            transaction?.commitAllowingStateLoss()
        }
    }

    private fun showFrame() {
        proxyItemBinding.flProxyDoor.visible()
        hideLoading()
        proxyItemBinding.tvShowHideDoor.text = context.resources.getString(R.string.hide_door)
        proxyItemBinding.tvShowHideDoor.tag = TAG_PROXY_HIDE_DOOR
    }

    /**
     * The no-door tag has no branch in the click handler, so the button does nothing until a new
     * scan result arrives.
     */
    private fun hideFrame() {
        hideLoading()
        proxyItemBinding.flProxyDoor.gone()
        proxyItemBinding.tvShowHideDoor.text = context.resources.getString(R.string.no_door_exist)
        proxyItemBinding.tvShowHideDoor.tag = TAG_PROXY_NO_DOOR_EXIST
    }

    private fun showLoading() {
        proxyItemBinding.pbProxyLoading.visible()
    }

    private fun hideLoading() {
        proxyItemBinding.pbProxyLoading.gone()
    }

    private fun initRunnable() {
        // Keeps the first instance so that removeCallbacks in displayProxyReaderScanProcess
        // matches what was posted.
        if (scanRunnableCode != null) return
        // Once the scan delay ends, shows the no-door state if the door list is still hidden
        scanRunnableCode = Runnable {
            // If a successful scan has already made the list visible, the check leaves the list as
            // it is.
            if (proxyItemBinding.flProxyDoor.isGone()) {
                hideFrame()
            }
            // Clears any other pending post of this same runnable.
            scanRestartHandler?.removeCallbacks(scanRunnableCode!!)
        }
    }
}
