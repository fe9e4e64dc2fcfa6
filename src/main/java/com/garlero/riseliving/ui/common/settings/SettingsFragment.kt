/*
 * Shows the user's profile settings screen. It fills toggles and rows from stored user, property
 * and feature data, lets the user change them, and sends the chosen values to the server through
 * this fragment's view model. onViewCreated wires the click handlers, then sets visibility and
 * initial switch states, then starts observing the save result, so every switch holds its stored
 * value before its listener can react. A save emits Loading, then Success or Failure. On Success
 * the activity-scoped shared view model refreshes home data and a snackbar appears. Only residents
 * see the visitor, messaging and proximity options.
 */
package com.garlero.riseliving.ui.common.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSettingsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert

class SettingsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: FragmentSettingsBinding
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so the refresh triggered after a save
     * is seen by other screens in the same activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the notification or system settings screens
        // logs the view again. The event name depends on whether the user is a resident.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileSettings)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileSettings)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        initValidations()
        observeLiveData()
    }

    private fun observeLiveData() {
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed. A
        // fresh observer is added when the view is recreated.
        viewModel.updateSettingsEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Failure -> {
                    // Falls back to the generic error string when the exception carries no
                    // message.
                    showDialogAlert(result.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong),"")
                    hideProgress()
                }
                is Result.Success -> {
                    sharedViewModel.homeCheckApi()
                    hideProgress()
                    // The snackbar appears only while both the view and a context exist. If the
                    // fragment was detached meanwhile, the save still went through but nothing is
                    // shown.
                    view?.let { safeView ->
                        context?.let {
                            SnackbarUtil.displaySnackbarShortWithListener(
                                it,
                                safeView,
                                it.resources.getString(R.string.user_message_settings_updated),
                                SettingsFragmentObserveLiveDataClosure1x1x1x1(this)
                            )
                        }
                    }
                }
                Result.Loading -> {
                    showProgress()
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSaveSettings.setOnClickListener(this)
        binding.clManageLocationSettings.setOnClickListener(this)
        binding.clManageNotificationSetting.setOnClickListener(this)
        binding.clChangeLanguage.setOnClickListener(this)
    }

    private fun initValidations() {
        // Language switching is only offered on the staging server
        binding.clChangeLanguage.setVisible(
            "https://staging5.service.example/" == dataManager.baseUrl,
        )

        when {
            !dataManager.isResident() -> {
                binding.clVisitors.gone()
                binding.clMessaging.gone()
            }

            else -> {
                // The visitors row appears only when the local database holds a feature with slug
                // "bgfd". The messaging row needs the slug "chat".
                binding.clVisitors.setVisible(dbHelper.getFeatureBySlugFromDB("bgfd") != null)
                binding.clMessaging.setVisible(dbHelper.getFeatureBySlugFromDB("chat") != null)
                // Stored flags may be null. Comparing with true makes null read as off.
                binding.switchGroupChat.isChecked = dataManager.availableForGroupChat == true
                binding.switchPublicChat.isChecked = dataManager.availableForChat == true
                binding.switchDisplayOnVisitorKiosk.isChecked = dataManager.isAllowedInKiosk()
                // Each visitor-call row needs its property-level flag to be true. Only then is its
                // switch set from the user's own preference; otherwise the row is hidden and the
                // switch keeps its layout default.
                if (dataManager.isPropertyEnableCallForVisitorVideo() == true) {
                    binding.llVisitorCallVideo.visible()
                    binding.switchVisitorCallVideo.isChecked = dataManager.isUserEnableCallForVisitorVideo() == true
                } else {
                    binding.llVisitorCallVideo.gone()
                }
                if (dataManager.isPropertyEnableCallForVisitorPhone() == true) {
                    binding.llVisitorCall.visible()
                    binding.switchVisitorCall.isChecked = dataManager.isUserEnableCallForVisitorPhone() == true
                } else {
                    binding.llVisitorCall.gone()
                }
            }
        }

        if (dataManager.isResident() && dataManager.isBeaconEnable() != null && dataManager.isBeaconEnable() == true) {
            binding.clProximityNotification.visible()
            // Set before the listener below is attached, so restoring the stored state does not
            // start the permission flow or the stop dialog.
            binding.switchProximityNotification.isChecked = dataManager.isBeaconBackGroundPermissionGranted()
            // Tapping anywhere on the row flips the switch, which runs the same listener as a
            // direct tap.
            binding.clProximityNotification.setOnClickListener {
                binding.switchProximityNotification.isChecked = !binding.switchProximityNotification.isChecked
            }
            binding.switchProximityNotification.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Turning on stores the grant first, then has the beacon helper check its
                    // service and location permission. Turning off does not touch the stored flag
                    // here; it only opens the confirmation dialog.
                    dataManager.setBeaconBackGroundPermissionGranted(true)
                    (activity as? BaseActivity)?.let {
                        BeaconHelper.getInstance(it.applicationContext).checkBeaconService(dataManager)
                        BeaconHelper.getInstance(it.applicationContext).checkBeaconLocationPermission(it, true)
                    }
                } else {
                    showBeaconStopConfirmation()
                }
            }
        } else {
            binding.clProximityNotification.gone()
        }
    }

    private fun showBeaconStopConfirmation() {
        activity?.let {
            // Anko's alert takes the message, then the title, then the builder setup, here a
            // closure object given the activity and this fragment.
            val builder = it.alert(
                it.resources.getString(R.string.user_beacon_permission_deny_confirmation),
                context?.resources?.getString(R.string.user_beacon_alert),
                SettingsFragmentShowBeaconStopConfirmationClosure1x1(it, this),
            )
            builder.show()
        }
    }

    override fun onClick(v: View?) {
        // Dispatch is by view id. A null view matches no branch.
        when (v?.id) {
            binding.ivBack.id -> {
                activity?.onBackPressed()
            }
            binding.clManageNotificationSetting.id -> {
                startActivity(Intent(context, NotificationsSettingsActivity::class.java))
            }
            binding.clManageLocationSettings.id -> {
                // Opens the system app-details page for this package, where its permissions,
                // location included, are managed.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri: Uri = Uri.fromParts("package", context?.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            binding.tvSaveSettings.id -> {
                // Every switch is read whether or not its row is visible, so hidden rows send
                // whatever state their switch currently holds.
                val requestBody = UpdateUserProfileRequest().apply {
                    this.availableForChat = binding.switchPublicChat.isChecked
                    this.availableForGroupChat = binding.switchGroupChat.isChecked
                    this.enableCallForVisitor = binding.switchVisitorCall.isChecked
                    this.enableCallForVisitorVideo = binding.switchVisitorCallVideo.isChecked
                    this.isAllowedInKiosk = binding.switchDisplayOnVisitorKiosk.isChecked
                }
                // When checkConnection returns false, no request is made and no progress indicator
                // is shown.
                if (checkConnection(context)) {
                    viewModel.uploadSettingsToServer(requestBody)
                }
            }
            binding.clChangeLanguage.id -> {
                val bundle = Bundle()
                // These toolbar and tab options become the language screen's arguments. That
                // screen is pushed onto the back stack of the currently active menu.
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    ChangeLanguageFragment.newInstance(bundle),
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the host window with FLAG_SECURE when this fragment is destroyed. The window then
        // stays excluded from screenshots and non-secure displays after leaving this screen.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    companion object {
        /**
         * Stores the bundle as the fragment's arguments. The code here never reads them.
         */
        fun newInstance(bundle: Bundle): SettingsFragment {
            val fragment = SettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
