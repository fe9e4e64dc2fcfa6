/*
 * Shows the BluBox doors held by an activity-scoped view model and unlocks the one the user
 * slides. Door lists arrive from the view model's discovery data and are copied into one list that
 * the adapter shares. A slide goes from the adapter to onDoorSlide, then to the view model. The
 * unlock outcome comes back through unlockDeviceEvent, where it is shown to the user and saved as
 * an access log. The base class drives setup through initAdapter, getListData, getLayoutManager
 * and getDataListSize.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.adapter.BluboxDoorListAdapter
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.interfaces.BluBoxDoorSlideListener
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

const val TAG = "BluboxDoorFragment"

/**
 * Ui For Displaying The Blubox Doors List
 */


class BluboxDoorListFragment : BaseFragmentWithScrollRecyclerView(), BluBoxDoorSlideListener {

    /**
     * Scoped to the activity, so this fragment and the login dialog share one instance and its
     * events.
     */
    private val bluboxViewModel: BluboxViewModel by activityViewModels()

    private var bluboxHelper: BluboxHelper? = null
    /**
     * The adapter holds this same instance. setDoorList must change its contents in place rather
     * than assign a new list, or the adapter would keep showing the old one.
     */
    private var bluBoxDoorsList: ArrayList<BluBoxDeviceInformation> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_openpathdoor_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set UI Texts
        view.findViewById<TextView>(R.id.tvHeading).text = context?.resources?.getString(R.string.select_door_staff)

        // Zero durations make rows appear, vanish and move at once, with no animation.
        view.findViewById<RecyclerView>(R.id.rvData).itemAnimator?.removeDuration = 0
        view.findViewById<RecyclerView>(R.id.rvData).itemAnimator?.addDuration = 0
        view.findViewById<RecyclerView>(R.id.rvData).itemAnimator?.moveDuration = 0

        onContentLoadStart()
        // Registered once per view against viewLifecycleOwner, so the observer goes away with the
        // view.
        observeDeviceUnlockResponse()
    }

    fun setDoorList(doorList: ArrayList<BluBoxDeviceInformation>?) {
        Timber.d("BluboxDoorListFragment-setDoorList-BluboxDoorList: $doorList")
        // A null or empty list only hides the container and leaves the old entries. For example,
        // if 3 doors were shown and an empty list arrives, getDataListSize still returns 3.
        if (!doorList.isNullOrEmpty()) {
            view?.findViewById<ConstraintLayout>(R.id.clBackground)?.visible()
            bluBoxDoorsList.clear()
            bluBoxDoorsList.addAll(doorList)
            // The adapter reads bluBoxDoorsList directly, so a full refresh is enough to show the
            // copied entries.
            getRecyclerViewAdapter()?.notifyDataSetChanged()
        } else {
            view?.findViewById<ConstraintLayout>(R.id.clBackground)?.gone()
        }
    }

    /**
     * Called From BaseFragmentWithScrollRecyclerView parent to initialize the Adapter
     */
    override fun initAdapter() {
        // With no context attached, neither the adapter nor the helper is created.
        context?.let { ctx ->
            setRecyclerViewAdapter(BluboxDoorListAdapter(ctx, getDataManager(), bluBoxDoorsList, this))

            bluboxHelper = BluboxHelper.getInstance(ctx)
        }
    }

    override fun getListData(page: Int) {
        // The page number is not used; the doors come from the discovery LiveData, not from paged
        // loading.
        observeDeviceListResponse()
    }

    private fun observeDeviceListResponse() {
        bluboxViewModel.mutableDeviceDiscoveryData.observe(viewLifecycleOwner, {
            setDoorList(it)
        })
    }

    override fun getLayoutManager(): WrapContentLinearLayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun getDataListSize(): Int {
        return bluBoxDoorsList.size
    }

    private fun observeDeviceUnlockResponse() {
        // A Success result carries the unlocked device in data. A Failure may wrap a
        // BluboxApiException that carries the error type and the device.
        bluboxViewModel.unlockDeviceEvent.observe(viewLifecycleOwner, { result ->
            if (result is Result.Success) {
                Timber.d("BluboxDoorListFragment-observeDeviceUnlockResponse-UnlockDoorSuccess: Success")

                val message = context?.resources?.getString(R.string.blubox_access_granted)
                displayMessage(message)

                saveAccessLog(true, result.data as BluBoxDeviceInformation)

            } else if (result is Result.Failure) {
                // The whole failure branch, including the access log, runs only when a context is
                // attached.
                context?.let { ctx ->

                    val errorType = (result.exception as? BluboxApiException)?.bluBoxError?.type

                    Timber.d("BluboxDoorListFragment-observeDeviceUnlockResponse-UnlockDoorError: $errorType")

                    if (result.exception as? BluboxApiException != null) {
                        // An expired login shows no error and moves the helper to the
                        // "LOGIN_FAILED" state instead. Every other failure shows the exception
                        // message.
                        if ((result.exception as BluboxApiException).bluBoxError?.type == BluIDSDKErrorType.LOGIN_EXPIRED) {
                            BluboxHelper.getInstance(ctx).updateState("LOGIN_FAILED")
                        } else {
                            displayError(result.exception.message)
                        }
                    } else {
                        displayError(result.exception.message)
                    }


                    // A failure that is not a BluboxApiException logs no device, so the request
                    // has no reader info.
                    saveAccessLog(false, (result.exception as? BluboxApiException)?.deviceInformation)
                }

            }
        })
    }


    /**
     * Builds one log entry per unlock attempt. The platform type is fixed at 9. readerInfo is set
     * only when a device is known, and a missing device name becomes an empty string.
     */
    private fun saveAccessLog(status: Boolean, deviceInformation: BluBoxDeviceInformation?) {
        val accessLogRequest = AccessLogRequest().apply {
            platformType = 9
            this.status = status
            deviceInformation?.let {
                readerInfo = AccessLogRequest.ReaderInfo().apply {
                    readerId = deviceInformation.deviceId
                    readerName = deviceInformation.name ?: ""
                }
            }
        }
        bluboxViewModel.saveAccessLog(accessLogRequest)
    }

    companion object {
        fun newInstance(): BluboxDoorListFragment {
            return BluboxDoorListFragment()
        }
    }

    /**
     * Called by the adapter, which received this fragment as its listener. The result reaches
     * observeDeviceUnlockResponse, not this method.
     */
    override fun onDoorSlide(deviceInformation: BluBoxDeviceInformation) {
        Timber.d("BluboxDoorListFragment-onDoorSlide-deviceInformation: $deviceInformation")
        bluboxViewModel.unlockBluboxDoor(deviceInformation)
    }

    /**
     * Reports a load in progress at all times, whatever the list holds.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return true
    }
}
