/*
 * Shows the Sollarix smart home rooms and devices in a wrapping flexbox list, and lets the user
 * toggle a device or open the thermostat screen. checkSollarixAuth picks the path. A user already
 * authorized goes straight to fetchSollarixDevices. A user with a non-empty SOLLARIX_TOKEN
 * argument first loads the config through the view model and is then authorized. Anyone else is
 * sent back. Room results from the room repository pass through the view model into
 * smartHomeListLiveData, which refills the local list and the adapter, while the activity-scoped
 * shared view model carries the chosen thermostat device and its id.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.sollarix.core.model.device.DeviceCategory
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixSmartHomeBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class SollarixSmartHomeFragment : BaseFragmentWithScrollRecyclerView() {

    companion object {
        /**
         * Arguments are set only when a bundle is given. With null the fragment has no arguments,
         * so checkSollarixAuth finds no token.
         */
        fun newInstance(bundle: Bundle? = null) = SollarixSmartHomeFragment().apply {
            bundle?.let {
                arguments = bundle
            }
        }
    }

    /**
     * Nullable, and every use goes through a safe call, so nothing touches the views while it is
     * null.
     */
    private var fragmentSmartHomeBinding: FragmentSollarixSmartHomeBinding? = null

    private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel by viewModels()
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this view model
     * gets this same instance and its thermostat state.
     */
    private val sollarixSmartHomeSharedViewModel: SollarixSmartHomeSharedViewModel by activityViewModels()

    /**
     * The adapter is given this same instance, so it is refilled in place rather than replaced.
     * Click positions from the view model are indexes into it.
     */
    private val sollarixSmartHomeDeviceList = arrayListOf<SollarixRoom>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, before the layout is inflated.
        sollarixSmartHomeSharedViewModel.resetPreviousInstance()
        fragmentSmartHomeBinding = FragmentSollarixSmartHomeBinding.inflate(inflater, container, false)
        return fragmentSmartHomeBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // falls back to the staff screen name when not a resident or the resident name is missing
        val screenName: String? = analyticsNames.residentSmartHomeRoomListScreen.takeIf { dataManager.isResident() }
            ?: analyticsNames.staffSmartHomeRoomListScreen
        sendFirebaseAnalyticsScreenView(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkSollarixAuth()

        fragmentSmartHomeBinding?.run {
            ivBack.setOnClickListener {
                activity?.onBackPressed()
            }
            tvSollarixAppTip.setOnClickListener {
                BaseUtil.openApp(context, "com.sollarix.residentApp")
            }
        }
        observeOnSmartRoomStateChangeClick()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return FlexboxLayoutManager(context).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
    }

    override fun getListData(page: Int) {

    }

    override fun initAdapter() {

        // Set adapter here for smart home rooms/devices
        setRecyclerViewAdapter(
            value = SmartHomeRoomAdapter(activity?.let {
                // Integer division: a 1080 px wide screen gives 360, and 1081 px also gives 360.
                // With no activity attached the adapter gets null.
                it.getScreenWidthPixel() / 3
            }, sollarixSmartHomeDeviceList, sollarixSmartHomeViewModel)
        )

        // Loading is ignored here because checkSollarixAuth already showed the authorizing
        // progress before requesting the config.
        sollarixSmartHomeViewModel.sollarixConfigLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                }

                is Result.Success -> {
                    // Getting the config only leads to authorizing when a non-empty SOLLARIX_TOKEN
                    // argument is present; otherwise a success result does nothing.
                    if (arguments?.getString("SOLLARIX_TOKEN")
                            .isNullOrEmpty().not()
                    ) {
                        showProgress(
                            message = context?.resources?.getString(R.string.sollarix_authorizing_user)
                        )

                        context?.applicationContext?.let {
                            // Authorization runs on the application context, with a callback
                            // object that holds this fragment and that context.
                            SollarixHelper.getInstance(it).authorizeUser(
                                authCode = arguments?.getString("SOLLARIX_TOKEN"),
                                dataManager = dataManager,
                                lifecycleOwner = viewLifecycleOwner,
                                SollarixSmartHomeFragmentInitAdapterClosure1x2x1(this@SollarixSmartHomeFragment, it)
                            )
                        }
                    }
                }

                is Result.Failure -> {
                    hideProgress()
                    // Retry restarts from checkSollarixAuth, so the authorization state is checked
                    // again rather than only the config request being repeated.
                    displayErrorWithActionListener(message = result.exception.message,
                        retryAction = {
                            checkSollarixAuth()
                        })
                }
            }
        }

        sollarixSmartHomeViewModel.smartHomeListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    showVeilShimmer()
                }

                is Result.Success -> {
                    snackbar?.dismiss()
                    fragmentSmartHomeBinding?.pbLoader?.run {
                        gone()
                    }
                    // Clearing and then adding replaces the contents while keeping the list
                    // instance the adapter holds.
                    sollarixSmartHomeDeviceList.run {
                        clear()
                        addAll(result.data)
                    }
                    // A full refresh is needed because every row may have changed.
                    recyclerViewAdapter?.notifyDataSetChanged()
                    onContentLoadEnd()
                    // After each reload, the saved thermostat id is looked up again so the shared
                    // LiveData gets the fresh room object. If no room has that id, return@observe
                    // leaves the posted value unchanged.
                    sollarixSmartHomeSharedViewModel.thermostatSmartDeviceId?.let {
                        val selectedThermostatDevice =
                            sollarixSmartHomeDeviceList.find { deviceItem ->
                                deviceItem.sollarixSmartDevice?.deviceId == it
                            }

                        // set smart home selected(clicked) room thermostat device
                        sollarixSmartHomeSharedViewModel.smartHomeThermostatDeviceLiveData.postValue(
                            selectedThermostatDevice ?: return@observe
                        )
                    }
                }

                is Result.Failure -> {
                    fragmentSmartHomeBinding?.pbLoader?.run {
                        gone()
                    }
                    // The retry action is a separate callback object that holds this fragment.
                    displayErrorWithActionListener(
                        message = result.exception.message,
                        retryAction = SollarixSmartHomeFragmentInitAdapterClosure2x1(this@SollarixSmartHomeFragment)
                    )
                }
            }
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun onRefresh() {
        // The == true test makes a null answer count the same as false.
        if (dataManager.isUserAuthorizedOnSollarix() == true) {
            checkSollarixAuth()
        } else {
            // When not authorized, a pull-to-refresh only ends the loading state and reloads
            // nothing.
            onContentLoadEnd()
        }
    }

    override fun getDataListSize(): Int {
        return sollarixSmartHomeDeviceList.size
    }

    /**
     * Three outcomes: authorized users load devices, users with a non-empty token start
     * authorization, and everyone else leaves the screen.
     */
    fun checkSollarixAuth() {
        if (dataManager.isUserAuthorizedOnSollarix() == true) {
            fetchSollarixDevices()

        } else {
            if (arguments?.getString("SOLLARIX_TOKEN").isNullOrEmpty().not()) {
                // hide veil recyclerview
                fragmentSmartHomeBinding?.veilRecyclerView?.gone()
                // Content loading is ended first so the list's loading state does not overlap the
                // authorizing progress dialog.
                onContentLoadEnd()

                showProgress(context?.resources?.getString(R.string.sollarix_authorizing_user))
                sollarixSmartHomeViewModel.getSollarixConfig()
            } else {
                // There is no authorization and no token to authorize with, so the screen is
                // closed.
                activity?.onBackPressed()
            }
        }
    }

    fun fetchSollarixDevices() {
        // Checks authorization again, so calling this method while unauthorized does nothing.
        if (dataManager.isUserAuthorizedOnSollarix() == true) {
            fragmentSmartHomeBinding?.run {
                tvSollarixAppTip.visible()
                veilRecyclerView.visible()
                // The loader shows only on a first load. With 5 rooms already listed it stays
                // hidden, and with 0 rooms it is shown.
                pbLoader.setVisible(sollarixSmartHomeDeviceList.isEmpty())
            }
            Timber.d("SollarixSmartHomeFragment - fetchSollarixDevices - Inside the method call")
            // Each emitted result goes to the view model. The list itself is updated by the
            // smartHomeListLiveData observer in initAdapter.
            SollarixHelper.getInstance(sollarixSmartHomeViewModel.context.applicationContext).sollarixCore.roomRepository.getRooms().observe(
                viewLifecycleOwner
            ) { result ->
                sollarixSmartHomeViewModel.getSmartHomeList(result)

            }
        }
    }

    // observe smart room selection(on/off state)
    private fun observeOnSmartRoomStateChangeClick() {
        // Each event carries a clicked position, which may be null.
        sollarixSmartHomeViewModel.observeOnSmartDeviceClick().observe(viewLifecycleOwner)
        {
            Timber.d("SollarixSmartHomeFragment - observeOnSmartRoomStateChangeClick - clickedItemPosition: $it")
            it?.let { clickedPosition ->
                if (clickedPosition in 0..(sollarixSmartHomeDeviceList.size - 1)) {
                    val sollarixSmartRoom = sollarixSmartHomeDeviceList[clickedPosition]
                    when (sollarixSmartRoom.sollarixSmartDevice?.category) {
                        // The category is a string, so it is compared with the enum constant's
                        // string form.
                        DeviceCategory.THERMOSTAT.toString() -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "title",
                                context?.resources?.getString(R.string.sollarix_thermostat)
                            )
                            // Flags telling the thermostat screen to hide the bottom tabs and the
                            // default toolbar.
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            // Pushes the thermostat screen onto the back stack of the currently
                            // active menu.
                            HandleBackStack.addFragmentAndBackStack(
                                HandleBackStack.activeMenu,
                                SollarixThermostatManageFragment.newInstance(bundle)
                            )

                            // set smart home selected(clicked) room thermostat device
                            sollarixSmartHomeSharedViewModel.smartHomeThermostatDeviceLiveData.postValue(
                                sollarixSmartRoom
                            )
                            // save thermostat device id
                            sollarixSmartHomeSharedViewModel.thermostatSmartDeviceId =
                                sollarixSmartRoom.sollarixSmartDevice?.deviceId
                        }

                        else -> {
                            // The row is marked busy and redrawn before the request starts, so the
                            // pending state shows at once.
                            sollarixSmartRoom.sollarixSmartDevice?.deviceStateChangeInProgress = true
                            recyclerViewAdapter?.notifyItemChanged(clickedPosition)
                            changeDeviceState(clickedPosition, sollarixSmartRoom)
                        }
                    }
                }
            }
        }
    }

    private fun changeDeviceState(clickedItemPosition: Int, sollarixSmartRoom: SollarixRoom) {
        // Each click observes its own LiveData returned by updateDeviceStatus.
        sollarixSmartHomeViewModel.updateDeviceStatus(sollarixSmartRoom)
            .observe(viewLifecycleOwner) { result ->
                Timber.d("SollarixSmartHomeFragment - changeDeviceState - clickedItemPosition: $clickedItemPosition, success: $result")
                // The in-progress flag is always cleared. activeState is flipped only on
                // success.
                sollarixSmartRoom.sollarixSmartDevice?.deviceStateChangeInProgress = false
                if (result == true) {
                    // Toggle rule: true becomes false, while false or null becomes true.
                    sollarixSmartRoom.sollarixSmartDevice?.let { it.activeState = it.activeState != true }
                }
                recyclerViewAdapter?.notifyItemChanged(clickedItemPosition)
            }
    }
}
