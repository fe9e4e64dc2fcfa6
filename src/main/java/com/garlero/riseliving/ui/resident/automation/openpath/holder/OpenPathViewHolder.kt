/*
 * Drives one list card that takes the user through a staged mobile-access setup (register, get a
 * token, provision, then scan for doors) and then shows the found doors in an embedded fragment.
 * On creation the holder picks a starting screen from the state kept by OpenPathHelper and
 * App.dataManager, then observes OpenPathViewModel LiveData for state strings and door lists. A
 * single TextView serves as both status label and action button. Its tag records which action a
 * click will run, and the show and start methods rewrite its text, tag and spinner together. The
 * door list sits in an OpenPathDoorFragment that is added once into the card's FrameLayout.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.nodeliving.R
import com.garlero.riseliving.App
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathDoorFragment
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible

import timber.log.Timber

/**
 * The click handler compares the tag against string literals with these same values, not against
 * these constants, so changing a constant alone changes no behavior.
 */
const val TAG_RETRY_DOOR_LIST = "retry_door_list"
const val TAG_SHOW_DOOR = "showDoor"
const val TAG_HIDE_DOOR = "hideDoor"
const val TAG_NO_DOOR_EXIST = "noDoorExist"
const val TAG_PROVISIONING = "provisioning"
const val TAG_AUTHORIZING = "authorizing"
const val TAG_REGISTER = "register"

/**
 * Either view model may be null. Every call on them uses ?., so a null view model just skips those
 * observers and the mobile-key-setup posts.
 */
class OpenPathViewHolder(private val context: Context, itemView: View,
                         private val fragmentManager: FragmentManager,
                         private val openPathViewModel: OpenPathViewModel?,
                         private val mkaViewModel: MkaViewModel?,
                         private val lifecycleOwner : LifecycleOwner) : RecyclerView.ViewHolder(itemView) {

    private val pbOpenPathLoading : ProgressBar? = itemView.findViewById(R.id.pbLoading)
    private val tvShowHideDoor : TextView? = itemView.findViewById(R.id.tvShowHideDoor)
    private val flOpenPathDoor : FrameLayout? = itemView.findViewById(com.garlero.riseliving.R.id.flOpenPathDoor)
    private val tvUserName : TextView? = itemView.findViewById(R.id.tvUserName)
    private val tvPropertyName : TextView? = itemView.findViewById(com.garlero.riseliving.R.id.tvPropertyName)
    private val tvMobileId : TextView? = itemView.findViewById(com.garlero.riseliving.R.id.tvMobileId)
    /**
     * Created lazily by loadOpenPathDoorFragment on the first door list and reused for later
     * lists. The transaction is only used for that one add.
     */
    private var openPathDoorFragment : OpenPathDoorFragment? = null
    private var transaction : FragmentTransaction? = null

    /**
     * Null on devices without Bluetooth. checkPermission counts a null adapter as satisfied.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * The as? cast yields null instead of throwing if the service is missing or of another type.
     */
    private var locationService: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager


    init {

        // The spinner starts hidden, and only the branches of initiateOpenPathSetup that start
        // work show it again.
        pbOpenPathLoading?.gone()

        // Runs before initiateOpenPathSetup, which may call helper methods immediately.
        OpenPathHelper.getInstance(context).updateOpenPathModel(openPathViewModel)

        tvShowHideDoor?.setOnClickListener {
            // Showing or hiding the door list works offline; every other action needs a connection
            if (it.tag == "hideDoor" || it.tag == "showDoor" || BaseUtil.checkConnection(context)) {
                // The tag was set by the last idle screen method (showRegister, showAuthenticate,
                // showOpenPathProvision, showOpenPathServiceError, loadDoorList,
                // hideDoorListButton). The "noDoorExist" tag matches no branch, so clicking it
                // online does nothing.
                when (it.tag) {
                    "hideDoor" -> {
                        hideDoorListButton()
                    }
                    "showDoor" -> {
                        showDoorListButton()
                    }
                    "register" -> {
                        startRegisterProcess()
                        OpenPathHelper.getInstance(context).registerUser()
                    }
                    "authorizing" -> {
                        getOpenPathToken()
                    }
                    "provisioning" -> {
                        OpenPathHelper.getInstance(context).callProvision()
                        startOpenPathProvisioningProcess()
                    }
                    "retry_door_list" -> {
                        startOpenPathServiceProcess()
                        OpenPathHelper.getInstance(context).startOpenPath()
                    }
                }
            } else {
                SnackbarUtil.displaySnackbar(tvShowHideDoor, context.resources?.getString(com.garlero.riseliving.R.string.common_enable_internet))
            }

        }

        // Name and property are set once at construction, while the mobile id is refreshed on
        // every state emission.
        tvUserName?.text = App.dataManager?.userName
        tvPropertyName?.text = App.dataManager?.propertyName
        setUserId()
        initiateOpenPathSetup()
    }

    /**
     * A zero id leaves whatever text the view already had.
     */
    private fun setUserId(){
        Timber.d("setUserId, App.dataManager.getOpenPathUserId(): ${App.dataManager.openPathUserId}")
        if(App.dataManager.openPathUserId!=0){
            tvMobileId?.text = "${App.dataManager!!.openPathUserId}"
        }
    }

    /**
     * The first true branch wins, in this order: an expired token, then in-progress helper states,
     * then missing prerequisites (registration, token, provisioning), then a cached door list, and
     * otherwise a fresh scan. For example, a registered user with a token, provisioning set and no
     * cached doors falls to startOpenPath. The == false checks let a null flag fall through to
     * later branches.
     */
    private fun initiateOpenPathSetup() {

        Timber.d("getOpenPathDoorList, isNullOrEmpty: ${OpenPathHelper.getInstance(context).openPathDoorList.isNullOrEmpty()}")
        when {
            // An expired token triggers a reset whatever the helper state is.
            isTokenExpired() -> {
                showOpenPathCardReset()
                OpenPathHelper.getInstance(context).resetOpenPathSetup()
            }
            OpenPathHelper.getInstance(context).openPathState == "REGISTER_PROGRESS" -> {
                startRegisterProcess()
            }
            OpenPathHelper.getInstance(context).openPathState == "MOBILE_TOKEN_PROGRESS" -> {
                showOpenPathTokenProcess()
            }
            OpenPathHelper.getInstance(context).openPathState == "PROVISION_PROCESSING" -> {
                startOpenPathProvisioningProcess()
            }
            OpenPathHelper.getInstance(context).openPathState == "SCANNING_PROGRESS" -> {
                startOpenPathServiceProcess()
            }
            App.dataManager.isOpenPathUserRegistered == false -> {
                showRegister()
            }
            App.dataManager.openPathMobileAccessToken.isNullOrEmpty() -> {
                getOpenPathToken()
            }
            App.dataManager.isOpenPathProvisionSet == false -> {
                OpenPathHelper.getInstance(context).callProvision()
            }
            !OpenPathHelper.getInstance(context).openPathDoorList.isNullOrEmpty()-> {
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                loadDoorList()
                loadOpenPathDoorFragment(OpenPathHelper.getInstance(context).openPathDoorList!!)
                showFrame()
            }
            else -> {
                OpenPathHelper.getInstance(context).startOpenPath()
            }
        }
        // Observers are attached after the initial screen is chosen, so later emissions replace
        // that screen.
        observeOnOpenPathState()

    }

    private fun observeOnOpenPathState() {

        // Clears this owner's earlier state observers when any are active, so rebinding does not
        // stack duplicate handlers. The door-list and permission observers below are not cleared
        // this way.
        openPathViewModel?.observeOnOpenPathState()?.let {
            if(openPathViewModel?.observeOnOpenPathState()!!.hasActiveObservers()){
                openPathViewModel?.observeOnOpenPathState()?.removeObservers(lifecycleOwner)
            }
        }

        // State strings not listed here are ignored and leave the card unchanged.
        openPathViewModel?.observeOnOpenPathState()?.observe(lifecycleOwner) {
            Timber.d("observeOnOpenPathState, openPathState: $it")
            setUserId()
            when (it) {
                "REGISTER_PROGRESS" -> {
                    startRegisterProcess()
                }
                "MOBILE_TOKEN_PROGRESS" -> {
                    showOpenPathTokenProcess()
                }
                "PROVISION_PROCESSING" -> {
                    startOpenPathProvisioningProcess()
                }
                "SCANNING_PROGRESS" -> {
                    startOpenPathServiceProcess()
                }
                "MOBILE_TOKEN_FAILED" -> {
                    showAuthenticate()
                }
                "REGISTER_FAILED" -> {
                    showRegister()
                }
                "PROVISION_FAILED" -> {
                    // Undoes the provisioning, then offers the provision button again.
                    OpenPathHelper.getInstance(context).callUnProvision()
                    showOpenPathProvision()
                }
                "SCANNING_FAILED" -> {
                    hideDoorListButton()
                    showOpenPathServiceError()
                }
                "SCANNING_SUCCESS" -> {
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    // With no doors in the fragment (or no fragment yet), hideDoorListButton sets
                    // the "showDoor" tag and hideFrame then overwrites it. The card ends on the
                    // no-door text with the "noDoorExist" tag.
                    if(openPathDoorFragment?.openPathItemList.isNullOrEmpty()){
                        hideDoorListButton()
                        hideFrame()
                    }

                }
                "RESTART_SCANNING" -> {
                    // Only a provisioning flag of exactly true restarts scanning. False or null
                    // ignores the event.
                    if (App.dataManager.isOpenPathProvisionSet == true) {
                        startOpenPathServiceProcess()
                        OpenPathHelper.getInstance(context).startOpenPath()
                    }
                }
            }

        }

        // The mobile-key-setup flag is posted even for an empty list. A non-empty list creates or
        // updates the fragment, and an empty one shows the no-door text.
        openPathViewModel?.observeOnOpenPathDoorList()?.observe(lifecycleOwner) {
            Timber.d("observeOnOpenPathDoorList, openPathDoorList: ${it.size}")
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            if(it.isNotEmpty()){
                loadDoorList()
                loadOpenPathDoorFragment(it)
                showFrame()
            }else {
                hideFrame()
            }
        }

        // The door list is refreshed only while the frame is visible and provisioning is set.
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) {
            onBluetoothLocationPermissionChanges()
        }

    }

    /**
     * The token counts as expired when its creation time is positive and more than 7 days have
     * passed: 8 days gives true, exactly 7 gives false. A null or 0 time never expires.
     */
    private fun isTokenExpired() : Boolean {
        val tokenCreatedTime = App.dataManager?.openPathTokenCreatedTime
        var isTokenExpired = false
        if(tokenCreatedTime!=null && tokenCreatedTime > 0L && BaseUtil.daysDifferenceFromCurrentTime(tokenCreatedTime) > 7){
            isTokenExpired = true
        }
        return isTokenExpired
    }

    private fun checkPermission(): Boolean{
        // All three must hold: location permission granted, Bluetooth on or absent, and the GPS
        // provider on or no LocationManager.
        return ContextCompat.checkSelfPermission(context, BaseUtil.getLocationPermission()) == PackageManager.PERMISSION_GRANTED &&
                (bluetoothAdapter == null || bluetoothAdapter!!.isEnabled) && (locationService == null || locationService!!.isProviderEnabled(LocationManager.GPS_PROVIDER))
    }

    private fun onBluetoothLocationPermissionChanges() {
        Timber.d("onBluetoothLocationPermissionChanges: ${checkPermission()}")
        if(flOpenPathDoor?.isVisible() == true && App.dataManager.isOpenPathProvisionSet == true){
            openPathDoorFragment?.updateDoorList()
        }
    }

    /**
     * The request starts first, then the spinner and "authorizing" text are shown. The tag is left
     * as it was.
     */
    private fun getOpenPathToken() {
        OpenPathHelper.getInstance(context).getOpenPathToken()
        showOpenPathTokenProcess()
    }

    /**
     * Idle screens like this one hide the spinner and set a tag. The start and process methods
     * below only show the spinner and change the text, so the previous tag stays in effect during
     * progress.
     */
    private fun showRegister() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.resources?.getString(com.garlero.riseliving.R.string.register)
        tvShowHideDoor?.tag  = "register"
    }

    private fun startRegisterProcess() {
        showLoading()
        tvShowHideDoor?.text  = context.resources?.getString(com.garlero.riseliving.R.string.openpath_creating_account)
    }

    private fun showAuthenticate() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.resources?.getString(com.garlero.riseliving.R.string.authenticate_open_path)
        tvShowHideDoor?.tag  = "authorizing"
    }

    private fun showOpenPathTokenProcess() {
        showLoading()
        tvShowHideDoor?.text  = context.resources?.getString(com.garlero.riseliving.R.string.authorizing_open_path)
    }

    private fun showOpenPathProvision() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.resources?.getString(com.garlero.riseliving.R.string.openpath_start_provision)
        tvShowHideDoor?.tag  = "provisioning"
    }

    private fun startOpenPathProvisioningProcess() {
        showLoading()
        tvShowHideDoor?.text  = context.resources?.getString(com.garlero.riseliving.R.string.start_provision)
    }

    private fun startOpenPathServiceProcess() {
        showLoading()
        tvShowHideDoor?.text  = context.resources?.getString(com.garlero.riseliving.R.string.processing)
    }

    private fun showOpenPathServiceError() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.resources?.getString(com.garlero.riseliving.R.string.common_retry)
        tvShowHideDoor?.tag  = "retry_door_list"
    }

    private fun showOpenPathCardReset() {
        showLoading()
        tvShowHideDoor?.text  = context.resources?.getString(com.garlero.riseliving.R.string.mka_setting_up)
    }

    private fun loadingOpenPathDoorList() {
        showLoading()
        tvShowHideDoor?.text  = context.resources?.getString(com.garlero.riseliving.R.string.processing)
    }

    /**
     * Sets only the button text and tag. Callers pair it with showFrame to make the doors visible.
     */
    private fun loadDoorList() {
        hideLoading()
        tvShowHideDoor?.text = context.resources?.getString(com.garlero.riseliving.R.string.hide_door)
        tvShowHideDoor?.tag  = "hideDoor"
    }

    /**
     * Only hides the frame. The fragment and its list stay attached, so showDoorListButton can
     * reveal them again.
     */
    private fun hideDoorListButton() {
        tvShowHideDoor?.text = context.resources?.getString(com.garlero.riseliving.R.string.show_door)
        tvShowHideDoor?.tag  = "showDoor"
        flOpenPathDoor?.gone()
    }

    private fun showDoorListButton() {
        tvShowHideDoor?.text = context.resources?.getString(com.garlero.riseliving.R.string.hide_door)
        tvShowHideDoor?.tag  = "hideDoor"
        flOpenPathDoor?.visible()
    }

    private fun showLoading(){
        pbOpenPathLoading?.visible()
    }

    private fun hideLoading(){
        pbOpenPathLoading?.gone()
    }

    /**
     * The fragment is added only once, with commitAllowingStateLoss so the commit does not throw
     * after state has been saved. setDoorList runs on every call, including the first, right after
     * the asynchronous commit is queued.
     */
    private fun loadOpenPathDoorFragment(openPathDoorList: ArrayList<OpenpathItem>){
        if(openPathDoorFragment == null){
            openPathDoorFragment = OpenPathDoorFragment.newInstance()
            transaction = fragmentManager.beginTransaction()
            openPathDoorFragment?.let {
                transaction?.add(com.garlero.riseliving.R.id.flOpenPathDoor, it, "OpenPathDoorFragment")
                transaction?.commitAllowingStateLoss()
            }
        }
        openPathDoorFragment?.setDoorList(openPathDoorList)

    }

    /**
     * Sets the same text and tag as loadDoorList, and also makes the frame visible.
     */
    private fun showFrame() {
        flOpenPathDoor?.visible()
        hideLoading()
        tvShowHideDoor?.text = context.resources?.getString(com.garlero.riseliving.R.string.hide_door)
        tvShowHideDoor?.tag  = "hideDoor"
    }

    /**
     * Hides the frame and shows the no-door text. The "noDoorExist" tag has no click action.
     */
    private fun hideFrame() {
        hideLoading()
        flOpenPathDoor?.gone()
        tvShowHideDoor?.text = context.resources?.getString(com.garlero.riseliving.R.string.no_door_exist)
        tvShowHideDoor?.tag  = "noDoorExist"
    }


}
