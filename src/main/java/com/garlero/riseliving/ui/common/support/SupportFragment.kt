/*
 * Shows a support screen whose rows let the user reach support, submit an idea, and, where the
 * property and user qualify, reset mobile access, send lock or proxy feedback, or export Dallanex
 * logs. After the view is created, initValidations decides which integration rows are visible, and
 * every row shares one click listener. The reset, lock-feedback and Dallanex actions first refresh
 * the IntegrationHelper singleton with the current activity and this fragment's dbHelper and
 * dataManager. Proxy feedback first passes a storage-permission check, then opens an app chooser
 * built from the ProxyViewModel's intents.
 */
package com.garlero.riseliving.ui.common.support

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSupportBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.proxy.viewmodel.ProxyViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Acts as the click listener for all of its own buttons, so onClick routes by view id.
 */
class SupportFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentSupportBinding
    private val proxyViewModel: ProxyViewModel by viewModels()

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment is started.
     */
    private val requestStoragePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            Timber.d("SupportFragment - requestStoragePermissions - permissions: $permissions")
            // A denial or dismissal leaves the entry missing or false, so nothing happens and no
            // message is shown.
            if (permissions[storagePermission] == true) {
                launchProxyFeedback()
            }
        }

    companion object {
        /**
         * Stores the caller's bundle as the fragment arguments so it survives fragment recreation.
         */
        fun newInstance(args: Bundle): SupportFragment {
            val fragment = SupportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the screen logs another screen view, tagged
        // resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileSupport)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileSupport)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initValidations()
        setOnClickListeners()
    }

    private fun initValidations() {
        // With no mob_access_key feature row, all four integration rows are hidden whatever the
        // role. Otherwise a resident needs the mobile-access opt-in set to true, where null counts
        // as false, and staff need the staff integration check.
        if (dbHelper.getFeatureBySlugFromDB("mob_access_key") != null && ((dataManager.isResident && dataManager.isUserWantsUseMobileAccess == true) || dbHelper.isStaffIntegrationEnabledProperty(!dataManager.isResident))) {
            binding.clResetMobileAccess.visible()
            // Each row adds its own condition. For example, a resident at an OpenPath property
            // whose registration flag is null still has the lock-feedback row hidden.
            binding.clSendLockFeedback.setVisible(dataManager.isResident && dbHelper.isOpenPathProperty && dataManager.isOpenPathUserRegistered == true)
            binding.clExportDallanexLogs.setVisible(dataManager.isResident && dbHelper.isDallanexProperty && !dataManager.dallanexUserGUID.isNullOrEmpty())
            // If the context is null, the let yields null and the comparison with true hides the
            // row.
            binding.clProxyFeedback.setVisible(dataManager.isResident && dbHelper.isProxyProperty && context?.applicationContext?.let { IntegrationHelper.getInstance(it).isProxyAuthenticatedUser } == true)
        } else {
            binding.clResetMobileAccess.gone()
            binding.clSendLockFeedback.gone()
            binding.clProxyFeedback.gone()
            binding.clExportDallanexLogs.gone()
        }
    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvGetSupport.setOnClickListener(this)
        binding.tvSubmitYourIdea.setOnClickListener(this)
        binding.tvResetMobileAccess.setOnClickListener(this)
        binding.tvSendLockFeedback.setOnClickListener(this)
        binding.tvExportDallanexLogs.setOnClickListener(this)
        binding.tvSendProxyFeedback.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through every branch and does nothing.
        when (v?.id) {
            binding.ivBack.id -> {
                activity?.onBackPressed()
            }

            binding.tvGetSupport.id -> {
                context?.apply {
                    BaseUtil.startRiseSupport(this, dataManager)
                }
            }

            binding.tvSubmitYourIdea.id -> {
                context?.apply {
                    BaseUtil.showWebPage("https://www.product-site.example/submit-idea", this)
                }
            }

            binding.tvResetMobileAccess.id -> {
                (activity as? BaseActivity)?.apply {
                    // Must run before the IntegrationHelper call below so the singleton holds this
                    // activity and this fragment's data sources. The same holds for the other two
                    // integration actions.
                    updateIntegrationHelperComponent()
                    IntegrationHelper.getInstance(applicationContext).showResetMobileAccessOption()
                }
            }

            binding.tvSendLockFeedback.id -> {
                (activity as? BaseActivity)?.apply {
                    updateIntegrationHelperComponent()
                    IntegrationHelper.getInstance(applicationContext).sendLockFeedback()
                }
            }

            binding.tvSendProxyFeedback.id -> {
                requestStoragePermission()
            }

            binding.tvExportDallanexLogs.id -> {
                (activity as? BaseActivity)?.apply {
                    updateIntegrationHelperComponent()
                    IntegrationHelper.getInstance(applicationContext).exportDallanexLogs()
                }
            }
        }
    }

    private fun requestStoragePermission() {
        // Asks only for storagePermission. If it is already granted, feedback launches at once
        // without the launcher.
        val permissions = arrayOf(storagePermission)
        context?.let {
            // A null context, as when the fragment is detached, skips both the request and the
            // launch.
            if (ContextCompat.checkSelfPermission(
                    it,
                    storagePermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestStoragePermissions.launch(permissions)
            } else {
                launchProxyFeedback()
            }
        }
    }

    private fun launchProxyFeedback() {
        val intents = proxyViewModel.getFeedbackIntent().toMutableList()
        Timber.d("SupportFragment - launchProxyFeedback - intents: $intents")
        if (intents.isNotEmpty()) {
            // Uses the last intent as the chooser's main target and offers the rest as extra
            // choices. For example, with three intents a, b and c, the chooser targets c and lists
            // a and b first.
            val launchIntent = intents.removeAt(intents.size - 1)
            val title = context?.resources?.getString(R.string.common_support_send_proxy_feedback)
            val chooserIntent = Intent.createChooser(launchIntent, title)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
            startActivity(chooserIntent)
        } else {
            // An empty intent list means no app can handle the feedback, so a short toast is shown
            // instead of a chooser.
            Toast.makeText(requireContext(), R.string.common_no_email_app, Toast.LENGTH_SHORT)
                .show()
            Timber.d("SupportFragment - onClick - No email client found, skipping send email")
        }
    }

    private fun updateIntegrationHelperComponent() {
        (activity as? BaseActivity)?.apply {
            // The cast to App throws if the application is of another class. If the activity is
            // not a BaseActivity, all three setup steps are skipped.
            IntegrationHelper.getInstance(applicationContext).initApp(application as App)
            IntegrationHelper.getInstance(applicationContext).updateActivityLink(this)
            IntegrationHelper.getInstance(applicationContext).initDataHelper(this@SupportFragment.dbHelper, this@SupportFragment.dataManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets FLAG_SECURE on the host window when this fragment is destroyed, so that window's
        // content is kept out of screenshots and non-secure displays from then on.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
