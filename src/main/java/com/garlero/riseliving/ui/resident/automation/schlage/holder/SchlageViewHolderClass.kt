/*
 * Binds one list row to SchlageHelper's shared setup state. On construction it hands the helper
 * this row's view model, starts or resumes setup according to the helper's current state, and
 * subscribes to the state and door-list LiveData for the given lifecycle owner. Each state maps to
 * a status text and an action-button tag. A tap dispatches on that tag back into the helper, so
 * the tag is what links a displayed failure to its retry step. Nearby and online door lists arrive
 * separately and are merged into the adapter's list.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Mobile-access row for Schlage properties (R.layout.schlage_item, MkaListAdapter view type 6).
 *
 * Drives SchlageHelper's setup chain (config info -> credentials -> enrolment -> rights ->
 * payload -> device search) and mirrors the states it posts to [SchlageViewModel]: a status line
 * with a progress indicator, an action button tagged with the TAG_SCHLAGE_* values of this
 * package, and the door list (nearby + online) in a [SchlageDoorAdapter].
 *
 * The row content comes from R.layout.mka_schlage_content, inflated into the item root when the
 * item layout does not already contain it.
 */
class SchlageViewHolder(
    private val context: Context,
    view: View,
    private val dataManager: DataManager,
    private val fragmentManager: FragmentManager,
    private val schlageViewModel: SchlageViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(view) {

    /**
     * Nullable because the layout may lack a view; every use goes through a safe call.
     */
    private val tvStatus: TextView?
    private val tvAction: TextView?
    private val pbLoading: ProgressBar?
    private val rvDoors: RecyclerView?

    private val nearbyDoors = ArrayList<SchlageDevice>()
    private val onlineDoors = ArrayList<SchlageDevice>()
    /**
     * The adapter holds this list instance, so it is only ever changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private val doorItems = ArrayList<SchlageDevice>()
    private var doorAdapter: SchlageDoorAdapter? = null

    /**
     * Looked up on every access rather than stored.
     */
    private val helper: SchlageHelper get() = SchlageHelper.getInstance(context)

    init {
        // Inflates the content only when the item layout lacks the status view and the root can
        // hold children; attachToRoot true adds it directly to the root.
        if (view.findViewById<View>(R.id.tvSchlageStatus) == null && view is ViewGroup) {
            LayoutInflater.from(view.context).inflate(R.layout.mka_schlage_content, view, true)
        }
        tvStatus = view.findViewById(R.id.tvSchlageStatus)
        tvAction = view.findViewById(R.id.tvSchlageAction)
        pbLoading = view.findViewById(R.id.pbSchlageLoading)
        rvDoors = view.findViewById(R.id.rvSchlageDoors)

        rvDoors?.layoutManager = WrapContentLinearLayoutManager(context)
        doorAdapter = SchlageDoorAdapter(
            context = context,
            isStaffNearbySection = false,
            doorType = null,
            dataManager = dataManager,
            schlageItems = doorItems,
            childFragmentManager = fragmentManager,
            onItemClickListener = object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // a door from the server's list: unlocked through the backend
                    if (position in doorItems.indices) {
                        schlageViewModel?.unlockSchlageDevice(doorItems[position].id, position)?.observe(lifecycleOwner, unlockDeviceObserver)
                    }
                }
            }
        )
        rvDoors?.adapter = doorAdapter

        // Runs before setup starts, so states the helper posts during initiateSchlageSetup go to
        // this row's view model.
        helper.updateSchlageViewModel(schlageViewModel)
        // The tag is read at click time, so the button always acts on the step most recently
        // shown.
        tvAction?.setOnClickListener { onActionClicked(it.tag as? String) }
        initiateSchlageSetup()
        // Registered after setup has started; LiveData hands a new observer its latest value, so
        // only the last state posted before this point is shown.
        observeSchlage()
    }

    private val unlockDeviceObserver = Observer<UnlockDeviceResponse> {
        // A negative position skips the reset, and the row is found only while it is laid out on
        // screen.
        if (it.itemPosition >= 0) {
            (rvDoors?.findViewHolderForAdapterPosition(it.itemPosition) as? SchlageDoorAdapter.ViewHolder)?.let { holder ->
                doorAdapter?.clearData(holder)
            }
        }
        // An error message takes precedence over msg.
        SnackbarUtil.displaySnackbar(rvDoors, if (it.errorMessage.isNullOrEmpty()) it.msg else it.errorMessage)
    }

    /* ------------------------------------------------------------------ setup */

    private fun initiateSchlageSetup() {
        // Read from the helper, not from the view model, so a rebuilt row joins a step already
        // running instead of starting it again.
        val state = helper.schlageState
        Timber.d("SchlageViewHolder: initiate, state $state")
        when {
            // Any state ending in _PROGRESS is only displayed. For example, REGISTER_PROGRESS
            // shows the registering text and sends no new request.
            state.endsWith("_PROGRESS") -> showState(state)
            !BaseUtil.checkConnection(context) -> showRetry()
            // A valid token plus a completed registration skips straight to device search, or to
            // fetching rights when search is not yet possible.
            credentialsValid() && dataManager.isUserRegisteredOnSchlage -> {
                if (helper.canSchlageDeviceSearchPerformed()) helper.searchDevices() else helper.fetchRights()
            }
            else -> helper.getSchlageConfigInfo()
        }
    }

    private fun credentialsValid(): Boolean {
        val expiry = dataManager.getSchlageCredentialsExpiryTime
        // Expiry values below 100,000,000,000 are treated as seconds. For example, 1,700,000,000
        // becomes 1,700,000,000,000 ms. Larger values are used as milliseconds, and 0 or negative
        // values stay as they are and fail the check below.
        val expiryMs = if (expiry in 1 until 100_000_000_000L) expiry * 1000 else expiry
        return !dataManager.getSchlageAccessToken.isNullOrEmpty() && expiryMs > System.currentTimeMillis()
    }

    private fun onActionClicked(tag: String?) {
        // Showing and hiding the door list work offline; every other action needs a connection.
        if (tag != TAG_SCHLAGE_SHOW_DOOR && tag != TAG_SCHLAGE_HIDE_DOOR && !BaseUtil.checkConnection(context)) {
            SnackbarUtil.displaySnackbar(tvAction, context.getString(R.string.common_enable_internet))
            return
        }
        when (tag) {
            TAG_SCHLAGE_SHOW_DOOR -> showDoorList()
            TAG_SCHLAGE_HIDE_DOOR -> hideDoorList()
            TAG_SCHLAGE_REGISTERING -> helper.enrollDevice()
            TAG_SCHLAGE_GETTING_CREDENTIALS -> helper.generateCredentials()
            TAG_SCHLAGE_FETCHING_RIGHTS -> helper.fetchRights()
            TAG_SCHLAGE_FETCHING_PAYLOADS -> helper.fetchCredentialPayload()
            // Retrying a scan and retrying after an empty result take the same path.
            TAG_SCHLAGE_RESTART_SCANNING, TAG_SCHLAGE_NO_DOOR_EXIST -> {
                if (helper.canSchlageDeviceSearchPerformed()) helper.searchDevices() else helper.fetchRights()
            }
            // Clears the helper's setup before starting again from the config info.
            TAG_SCHLAGE_RESET_CREDENTIALS -> {
                helper.resetSchlageSetup()
                helper.getSchlageConfigInfo()
            }
            else -> helper.getSchlageConfigInfo()
        }
    }

    private fun observeSchlage() {
        schlageViewModel?.observeOnSchlageState()?.observe(lifecycleOwner) { state ->
            Timber.d("SchlageViewHolder: state $state")
            showState(state)
        }
        schlageViewModel?.observeOnSchlageDoorListNearby()?.observe(lifecycleOwner) { doors ->
            nearbyDoors.clear()
            // A null list empties the nearby doors.
            doors?.let { nearbyDoors.addAll(it) }
            refreshDoors()
        }
        schlageViewModel?.observeOnSchlageDoorListOnline()?.observe(lifecycleOwner) { doors ->
            onlineDoors.clear()
            doors?.let { onlineDoors.addAll(it) }
            refreshDoors()
        }
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) { granted ->
            if (granted == true && helper.canSchlageDeviceSearchPerformed()) helper.searchDevices()
        }
    }

    private fun showState(state: String?) {
        // States not listed here leave the row as it is.
        when (state) {
            "INITIALIZE_PROGRESS" -> showLoading(R.string.initializing_schlage, TAG_SCHLAGE_INITIALIZING)
            "GENERATE_CREDENTIALS_PROGRESS" -> showLoading(R.string.schlage_fetching_credentials, TAG_SCHLAGE_GETTING_CREDENTIALS)
            "REGISTER_PROGRESS" -> showLoading(R.string.schlage_registering, TAG_SCHLAGE_REGISTERING)
            "REGISTER_SUCCESS", "FETCH_RIGHTS_PROGRESS" -> showLoading(R.string.schlage_fetching_rights, TAG_SCHLAGE_FETCHING_RIGHTS)
            "FETCH_PAYLOADS_PROGRESS" -> showLoading(R.string.mka_getting_card_info, TAG_SCHLAGE_FETCHING_PAYLOADS)
            "SCANNING_PROGRESS" -> showLoading(R.string.schlage_scanning, TAG_SCHLAGE_SCANNING)
            "SCANNING_SUCCESS" -> {
                // Signals a finished mobile-key setup to MkaViewModel. refreshDoors then chooses
                // between the list and the no-door message.
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                refreshDoors()
            }
            "INITIALIZE_FAILED", "GENERATE_CREDENTIALS_FAILED" -> showRetry(TAG_SCHLAGE_RESET_CREDENTIALS)
            "REGISTER_FAILED" -> showAction(R.string.operation_failed_try_again, R.string.register, TAG_SCHLAGE_REGISTERING)
            "FETCH_RIGHTS_FAILED" -> showRetry(TAG_SCHLAGE_FETCHING_RIGHTS)
            "FETCH_PAYLOADS_FAILED" -> showRetry(TAG_SCHLAGE_FETCHING_PAYLOADS)
            "SCANNING_FAILED" -> showRetry(TAG_SCHLAGE_RESTART_SCANNING)
        }
    }

    /* ------------------------------------------------------------------ doors */

    private fun refreshDoors() {
        doorItems.clear()
        // Nearby doors first, then the online ones that are not nearby.
        val nearbyIds = nearbyDoors.mapNotNull { it.deviceId ?: it.id }.toSet()
        // For example, nearby [A with deviceId a] and online [B with deviceId a, C with deviceId
        // c] give [A, C]. An online door whose deviceId and id are both null is always kept.
        doorItems.addAll(nearbyDoors)
        doorItems.addAll(onlineDoors.filter { (it.deviceId ?: it.id) !in nearbyIds })
        doorAdapter?.notifyDataSetChanged()
        if (doorItems.isEmpty()) {
            // While scanning is still running, an empty list leaves the scanning progress on
            // screen instead of showing the no-door message.
            if (helper.schlageState != "SCANNING_PROGRESS") {
                showAction(R.string.no_door_exist, R.string.common_retry, TAG_SCHLAGE_NO_DOOR_EXIST)
                rvDoors?.gone()
            }
        } else {
            // Any non-empty update reopens the list, even if the user had hidden it.
            showDoorList()
        }
    }

    private fun showDoorList() {
        hideLoading()
        tvStatus?.gone()
        rvDoors?.visible()
        tvAction?.visible()
        tvAction?.text = context.getString(R.string.hide_door)
        tvAction?.tag = TAG_SCHLAGE_HIDE_DOOR
    }

    private fun hideDoorList() {
        // The status text and loading indicator are left as they were.
        rvDoors?.gone()
        tvAction?.text = context.getString(R.string.show_door)
        tvAction?.tag = TAG_SCHLAGE_SHOW_DOOR
    }

    /* ------------------------------------------------------------------ views */

    private fun showLoading(messageRes: Int, tag: String) {
        pbLoading?.visible()
        tvStatus?.visible()
        tvStatus?.text = context.getString(messageRes)
        tvAction?.gone()
        // The tag is set even though the button is hidden, so it always names the step in
        // progress.
        tvAction?.tag = tag
    }

    private fun hideLoading() {
        pbLoading?.gone()
    }

    /**
     * The default tag falls through to onActionClicked's else branch, which restarts setup from
     * getSchlageConfigInfo.
     */
    private fun showRetry(tag: String = TAG_SCHLAGE_INITIALIZING) {
        showAction(R.string.operation_failed_try_again, R.string.common_retry, tag)
    }

    private fun showAction(statusRes: Int, actionRes: Int, tag: String) {
        // Used for both failures and the empty-list case: it stops the progress indicator and
        // shows a status text with a tagged button.
        hideLoading()
        tvStatus?.visible()
        tvStatus?.text = context.getString(statusRes)
        tvAction?.visible()
        tvAction?.text = context.getString(actionRes)
        tvAction?.tag = tag
    }
}
