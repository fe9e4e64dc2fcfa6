/*
 * Shows a greeting splash with the user's name and avatar, then sends the user to the staff or
 * resident host screen or straight to a deep-link target. onCreate copies the user fields into
 * package-level vars and starts the progress Timer. A logged-in user on a fresh task first goes
 * through the server home check; any other launch handles the intent's link at once. The home
 * check or the upgrade sheet's event-bus messages set canProceedInApp, and init() runs only while
 * the screen is visible. Link fields parsed in handleDeepLink are read later by
 * launchLandingActivity, which HelloActivityRunAnimationClosure calls once its delay passes and,
 * on a task root, isHomeCheckResponseReceived is set.
 */
package com.garlero.riseliving.ui.common.hello

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.garlero.riseliving.App
import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.burbank.list.BurbankListActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.ThemeHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TextDrawable
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.activity_hello.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import timber.log.Timber

/**
 * Package-level state shared by everything in this package, filled from dataManager in onCreate
 * and kept across activity instances.
 */
var avatarUrl : String = ""
var userName : String = ""
/**
 * Defaults to 3, which routes to StaffHostActivity wherever userType is compared; it stays 3 if
 * the stored user type is null or not numeric.
 */
var userType : Int = 3
/**
 * Compared against a tick counter that grows by PERIOD_TIME, so with 1000 and 200 the landing
 * check first passes on the seventh tick, about 1200 ms after the timer starts.
 */
const val DELAY_TIME = 1000
const val PERIOD_TIME = 200L

class HelloActivity : BaseActivity() {

    private var disposable: Disposable? = null
    /**
     * Set true only when the home check reports no update or the upgrade sheet posts one of its
     * two events; onResume replays it so a response that arrives while paused still continues.
     */
    private var canProceedInApp = false
    private var deepLinkProductVendorId: String? = null
    private var deepLinkServiceVendorId: String? = null
    private var deepLinkVendorDetailId: String? = null
    private var deepLinkWebViewUrl: String? = null
    private var deepLinkLifeStart: String? = null
    private var deepLinkUrl: String? = null
    private var sollarixAuthToken: String? = null
    /**
     * Read by HelloActivityRunAnimationClosure: on a task root the landing screen is not launched
     * until this is true.
     */
    internal var isHomeCheckResponseReceived = false
    /**
     * Tracks onResume/onPause so init() never runs while the activity is in the background.
     */
    private var isScreenVisible = false

    private var nfcAdapter: NfcAdapter? = null
    private var nfcPendingIntent: PendingIntent? = null
    private var nfcAccessId: String? = null
    private var isDoorAccessViaNfc = false

    /**
     * Null means no animation is running, either before initUi or after a failed home check
     * cancels it.
     */
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hello)
        // The saved theme is only reapplied when it differs from the current default night mode.
        if (AppCompatDelegate.getDefaultNightMode() != dataManager.getSelectedThemeMode) {
            ThemeHelper.applyTheme(dataManager.getSelectedThemeMode)
        }
        // Cleared on every creation so launchLandingActivity can run exactly once for this
        // instance.
        dataManager.isHelloScreenRestarted = false
        checkOpenPath()

        dataManager.userName?.let {
            userName = it
        }

        dataManager.avatar?.let {
            avatarUrl = it
        }

        dataManager.userType?.let {
            // A non-numeric stored type leaves userType unchanged instead of throwing.
            it.toIntOrNull()?.let { userType = it }
        }

        setNFCAdapter()

        initUi()

        // A fresh launch of an active user waits for the home check; when opened over an existing
        // task, or for a user who is not active, the deep link is handled immediately.
        if (isTaskRoot && dataManager.isActive == true) {
            onContentLoadStart()
        } else {
            init()
        }

        addObservableEventBus()
    }

    private fun addObservableEventBus() {
        // "Next time" proceeds at once. After "upgrade", the call below does nothing because it
        // passes false, but canProceedInApp is still set, so the next onResume continues the flow.
        disposable = EventBus.getEvents().subscribe( { eventBus ->
            when (eventBus.event) {

                "EVENT_APP_UPDATE_NEXT_TIME_CLICKED" -> {
                    startAppOnHomeCheckResponse(true)
                    canProceedInApp = true
                }

                "EVENT_APP_UPDATE_UPGRADE_CLICKED" -> {
                    startAppOnHomeCheckResponse(false)
                    canProceedInApp = true
                }
            }
        },{ throwable ->
            Timber.d("HelloActivity, throwable : $throwable")
        })
    }

    /**
     * Hands the application, this activity, dbHelper and dataManager to the IntegrationHelper
     * singleton, then calls initializeOpenPath.
     */
    private fun checkOpenPath() {
        applicationContext?.let { context ->
            IntegrationHelper.getInstance(context).initApp(application as App)
            IntegrationHelper.getInstance(context).updateActivityLink(this)
            IntegrationHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
            IntegrationHelper.getInstance(context).initializeOpenPath()
        }
    }

    override fun onContentLoadStart() {
        // onCreate has already started a Timer, so the UI is rebuilt only after a failure has
        // cancelled it; without this check a retry would run two animation timers.
        if (timer == null) {
            initUi()
        }

        // The app-update fields are requested only for a task-root launch that was not started
        // with SKIP_UPGRADE_CHECK set to true.
        val shouldUpdateAppFieldsInResponse = isTaskRoot && intent != null && !intent.getBooleanExtra("SKIP_UPGRADE_CHECK", false)
        BaseServerDataHelper.getHomeCheckAndSave(this, shouldUpdateAppFieldsInResponse, object : BaseServerDataHelper.Listener {

            override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {

                // When an update is available, canProceedInApp stays false, so the flow can only
                // resume through the event-bus handlers. A null playStoreUrl falls back to
                // BaseUtil.getPlayMarketPath().
                if (homeCheckResponse != null && homeCheckResponse.appUpdateAvailable == true) {
                    BaseServerDataHelper.checkLoginAndValidateSettingsStatus(this@HelloActivity, "app_update_available",
                        homeCheckResponse.appUpdateMessage, homeCheckResponse.playStoreUrl ?: BaseUtil.getPlayMarketPath(), false)
                } else {
                    canProceedInApp = true
                    startAppOnHomeCheckResponse(canProceedInApp)
                }
            }

            override fun onUserDataFailed(errorMessage: String) {
                // An empty message leaves the animation running. A non-empty one stops it and
                // nulls the timer so a later onContentLoadStart rebuilds the UI.
                if (errorMessage.isNotEmpty()) {
                    timer?.cancel()
                    timer = null
                    showSnackBarWithAction(errorMessage)
                }
            }
        }, dataManager)
    }

    private fun startAppOnHomeCheckResponse(canProceedInApp: Boolean) {
        // Both conditions are required: a response that arrives while paused is replayed from
        // onResume with the stored canProceedInApp.
        if (isScreenVisible && canProceedInApp) {
            isHomeCheckResponseReceived = true
            init()
        }
    }

    private fun init() {
        handleDeepLink(intent)
        BaseUtil.updateFirebaseToken(applicationContext)
    }

    /**
     * Parses the link into fields and either redirects immediately and finishes, or returns and
     * leaves the fields for launchLandingActivity. Inside this method, intent is the parameter,
     * not the activity's property.
     */
    private fun handleDeepLink(intent: Intent?) {
        // While the force-upgrade sheet is up, the link is left unparsed.
        if (AppUpgradeBottomSheet.isForceDialogShowing) {
            return
        }

        // A missing link becomes "", so dataFromDeepLink is never null here. An empty link reaches
        // checkDeepLink, which ignores it.
        deepLinkUrl = intent?.data?.toString()?.trim() ?: ""
        deepLinkWebViewUrl = deepLinkUrl

        val dataFromDeepLink = deepLinkUrl
        Timber.d("Data From DeepLink-->$dataFromDeepLink, ${dataManager.isActive}, isTaskRoot: $isTaskRoot, LaunchActivity.isAppActive(): ${LaunchActivity.isAppActive()}")

        // For a user who is not active, reset-password, guest-schedule and short links open in a
        // web view. Anything else goes to WelcomeActivity carrying the link and
        // DEEP_LINK_REDIRECTED=true, so the link is not handled a second time.
        if (dataManager.isActive != true) {
            Timber.d("deepLink: $deepLinkUrl")
            if (dataFromDeepLink != null &&
                (dataFromDeepLink.contains("access/resetpwd/") ||
                dataFromDeepLink.contains("/guest_portal/guests/schedule") ||
                dataFromDeepLink.contains("short/"))) {
                openWebView()
                return
            }
            val welcomeIntent = Intent(this@HelloActivity, WelcomeActivity::class.java)
            welcomeIntent.data = intent?.data
            welcomeIntent.putExtra("DEEP_LINK_REDIRECTED", true)
            startActivity(welcomeIntent)
            finish()
            return
        } else {
            if (dataFromDeepLink != null && dataFromDeepLink.contains("/app/resident/concierge/categories/")) {
                if (dataFromDeepLink.contains("product_id=") && dataFromDeepLink.contains("?type=product")) {
                    // Takes everything after the last "product_id=". For
                    // ".../vendors/12?type=product&product_id=34" this gives "34", and
                    // getContentId gives "12" as the vendor id.
                    deepLinkProductVendorId =  dataFromDeepLink.substring(dataFromDeepLink.lastIndexOf("product_id=") + "product_id=".length)
                    deepLinkVendorDetailId = getContentId("/vendors/", "?type=product")
                    Timber.d("deepLinkProductVendorId: $deepLinkProductVendorId")
                    // The screen opens immediately only when the app is already running (not task
                    // root), the user may be redirected, concierge access is granted and the
                    // intent was not already redirected. Otherwise the ids wait for
                    // launchLandingActivity, and the return skips the web-view fallback.
                    if (!isTaskRoot && canRedirect() && isServiceCategoryAccess("concierge", false) && intent?.getBooleanExtra("DEEP_LINK_REDIRECTED", false) == false) {
                        openVendorProductsList()
                        finish()
                    }
                    return
                }
                if (dataFromDeepLink.contains("service_id=") && dataFromDeepLink.contains("?type=service")) {
                    deepLinkServiceVendorId = dataFromDeepLink.substring(dataFromDeepLink.lastIndexOf("service_id=") + "service_id=".length)
                    deepLinkVendorDetailId = getContentId("/vendors/", "?type=service")
                    Timber.d("deepLinkServiceVendorId: $deepLinkServiceVendorId")
                    if (!isTaskRoot && canRedirect() && isServiceCategoryAccess("concierge", false) && intent?.getBooleanExtra("DEEP_LINK_REDIRECTED", false) == false) {
                        openVendorServicesList()
                        finish()
                    }
                    return
                }
                if (dataFromDeepLink.contains("/vendors/")) {
                    // Takes the last path segment, so ".../vendors/12" gives "12". If the redirect
                    // conditions fail, the id is kept for launchLandingActivity.
                    deepLinkVendorDetailId = dataFromDeepLink.substring(dataFromDeepLink.lastIndexOf("/") + 1)
                    Timber.d("deepLinkVendorDetailId: $deepLinkVendorDetailId")
                    if (!isTaskRoot && canRedirect() && isServiceCategoryAccess("concierge", false) && intent?.getBooleanExtra("DEEP_LINK_REDIRECTED", false) == false) {
                        startActivity<VendorServiceForBookingActivity>(
                            "service_id" to deepLinkVendorDetailId,
                            "DEEP_LINK_REDIRECTED" to true
                        )
                        finish()
                        return
                    }
                } else {
                    // Concierge links without a vendor segment fall back to the generic web view.
                    checkDeepLink()
                }
            } else if (dataFromDeepLink != null &&
                (dataFromDeepLink.contains("access/resetpwd/") ||
                        dataFromDeepLink.contains("/guest_portal/guests/schedule") ||
                        dataFromDeepLink.contains("short/"))) {
                // On a task root nothing opens here. deepLinkWebViewUrl stays set, and because no
                // id fields are filled, launchLandingActivity later opens it through
                // launchWebViewForDeepLink.
                if (!isTaskRoot) {
                    openWebView()
                }
                return
            } else if (dataFromDeepLink != null && dataFromDeepLink.contains("nfc")) {
                // Any link containing "nfc" is treated as a tag. It is a door-access tag when
                // "dooraccess" or "elevator" appears in any case, and the access id is the last
                // path segment.
                isDoorAccessViaNfc = dataFromDeepLink.contains("dooraccess", true)
                        || dataFromDeepLink.contains("elevator", true)
                nfcAccessId = dataFromDeepLink.substring(dataFromDeepLink.lastIndexOf("/") + 1)
                // NFC links always finish here, so launchLandingActivity never runs for them.
                if (userType == 3) {
                    startActivity<StaffHostActivity>(
                        "NFC_ACCESS_ID" to nfcAccessId,
                        "NFC_TAG_REDIRECTED" to true,
                        "IS_DOOR_ACCESS_VIA_NFC" to isDoorAccessViaNfc)

                } else {
                    startActivity<ResidentHostActivity>(
                        "NFC_ACCESS_ID" to nfcAccessId,
                        "NFC_TAG_REDIRECTED" to true,
                        "IS_DOOR_ACCESS_VIA_NFC" to isDoorAccessViaNfc)
                }
                finish()
                return
            } else if (dataFromDeepLink != null && dataFromDeepLink.contains("iotasoauth2redirect?")) {
                // Reads the "code" query parameter of the redirect. Only the resident host
                // receives it, as SOLLARIX_TOKEN.
                val sollarixCode = intent?.data?.getQueryParameter("code")
                sollarixAuthToken = sollarixCode
                Timber.d("Sollarix code: $sollarixCode")

                if (userType == 3) {
                    startActivity<StaffHostActivity>()
                } else {
                    startActivity<ResidentHostActivity>(
                        "SOLLARIX_TOKEN" to sollarixAuthToken)
                }
                finish()
                return
            } else if (dataFromDeepLink != null && dataFromDeepLink.contains("/fitness/")) {
                // Stored even when no redirect happens, so launchLandingActivity can open
                // BurbankListActivity after landing if the stored settings enable the Lifestart
                // integration.
                deepLinkLifeStart = dataFromDeepLink
                if (!isTaskRoot && canRedirect()) {
                    val validateSettingPropertyData = dbHelper.getValidateSettingPropertyData()
                    if (validateSettingPropertyData?.isLifestartIntegration == true && intent?.getBooleanExtra("DEEP_LINK_REDIRECTED", false) == false) {
                        startActivity<BurbankListActivity>(
                            "DEEP_LINK_REDIRECTED" to true
                        )
                        finish()
                        return
                    }
                }
            } else {
                checkDeepLink()
            }
        }
    }

    /**
     * Any non-empty link that matched nothing else opens in the web view, but only when the app is
     * already running and the link was not already redirected. Task-root links are opened by
     * launchLandingActivity instead. This reads the activity's intent property, which onNewIntent
     * does not replace.
     */
    private fun checkDeepLink() {
        //Open WebActivity for all the unknown deep links
        if (!deepLinkWebViewUrl.isNullOrEmpty() && !isTaskRoot) {
            if (intent?.getBooleanExtra("DEEP_LINK_REDIRECTED", false) == false) {
                launchWebViewForDeepLink()
                finish()
            }
        }
    }

    private fun launchWebViewForDeepLink() {
        if (isAppHost(deepLinkWebViewUrl)) {
            deepLinkWebViewUrl += if (deepLinkWebViewUrl?.contains("?") == true) "&token=${dataManager.token}" else "?token=${dataManager.token}"
        }
        Timber.d("Inside launching WebActivity when app active, deepLinkWebViewUrl: $deepLinkWebViewUrl")
        WebViewHelper.openWebUrl(this, deepLinkWebViewUrl,null, true)
    }

    /**
     * Returns true when the link's host and scheme match dataManager.baseUrl, ignoring case.
     * Otherwise the link must be https and match one of the two fixed host rules. A null URL or a
     * URL without a host returns false.
     */
    private fun isAppHost(url: String?): Boolean {
        val uri = url?.let { Uri.parse(it) } ?: return false
        val host = uri.host ?: return false
        val baseUrl = dataManager.baseUrl
        val baseUri = baseUrl?.let { Uri.parse(it) }
        val baseHost = baseUri?.host
        if (baseHost != null && host.equals(baseHost, true) && uri.scheme.equals(baseUri?.scheme, true)) {
            return true
        }
        if (!uri.scheme.equals("https", true)) {
            return false
        }
        return (baseUrl == "https://app.brandhost.example/" && host.equals("portal.brandhost.example", true)) ||
            host.equals("admin.otherhost.example", true)
    }

    /**
     * Redirects are allowed only when the stored user type string is "4" and the link contains the
     * base URL (ignoring case) or one of the fixed portal hosts. Any other user type gets false,
     * whatever the link.
     */
    private fun canRedirect(): Boolean {
        //check if we are already in that brand's builder side
        var canRedirect = false
        val baseUrl = dataManager.baseUrl
        if (baseUrl != null && dataManager.userType == "4") {
            if ((deepLinkUrl?.contains(baseUrl, true) == true) || (baseUrl == "https://app.brandhost.example/" && deepLinkUrl?.contains("https://portal.brandhost.example/", true) == true) || (deepLinkUrl?.contains("https://admin.otherhost.example/", true) == true) ) {
                canRedirect = true
            }
        }
        return canRedirect
    }

    private fun getContentId(startingWord: String, endWord: String) : String? {
        // Both markers are quoted, so "?" and "/" match literally, and the lazy group takes the
        // shortest text between them: "/vendors/12?type=service" gives "12".
        val myPattern = Pattern.quote(startingWord) + "(.*?)" + Pattern.quote(endWord)
        var found = false
        var contentId: String? = null
        val pattern = Pattern.compile(myPattern)
        val text = deepLinkUrl ?: return contentId
        val matcher = pattern.matcher(text)
        // Group 1 always takes part in a match, so the loop stops after the first find. The result
        // is null only when there is no link or no match.
        while (matcher.find() && !found) {
            Timber.d("Matcher, group0: ${matcher.group(0)}, group1: ${matcher.group(1)}")
            contentId = matcher.group(1)
            if (contentId != null) {
                found = true
            }
        }
        return contentId
    }

    override fun onResume() {
        super.onResume()
        isScreenVisible = true
        sendFirebaseAnalyticsScreenView(analyticsNames.helloActivity)
        startAppOnHomeCheckResponse(canProceedInApp)
        // Tags are delivered through nfcPendingIntent back to this single-top activity, and so
        // arrive in onNewIntent. There is no adapter on devices without NFC, so the call does
        // nothing there.
        nfcAdapter?.enableForegroundDispatch(this, nfcPendingIntent, null, null)
    }

    override fun onPause() {
        super.onPause()
        isScreenVisible = false
        // Foreground dispatch must be turned off before the activity leaves the foreground, so it
        // is paired with the enable call in onResume.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent's link is parsed, but getIntent() still returns the original intent,
        // because setIntent is not called.
        handleDeepLink(intent)
        addObservableEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun initUi() {
        // Gives "Good <part of day>, <name>". The nema flavor uses an 80dp avatar, the bundled
        // font, all caps, and a line break before the name followed by "!".
        var nameString = "Good ${Utils.currentHourToStr()}, $userName"
        if (BuildConfig.FLAVOR == "nema") {
            ivAvatar.layoutParams.height = resources.getDimensionPixelSize(R.dimen.dimen_80dp)
            ivAvatar.layoutParams.width = resources.getDimensionPixelSize(R.dimen.dimen_80dp)

            tvName.typeface = Typeface.createFromAsset(assets, "fonts/Neutraface2.otf")
            tvName.isAllCaps = true
            nameString = "Good ${Utils.currentHourToStr()},\n$userName!"
        }

        tvName.text = nameString.trim()
        // Every call starts a new Timer, which is why onContentLoadStart only calls initUi when
        // timer is null.
        runAnimation()

        if (avatarUrl.length > 0) {
            ViewUtil.loadImage(avatarUrl, ivAvatar, applicationContext, false, null)
        } else {
            // Without an avatar URL, a round letter avatar is drawn from the stored symbol, in the
            // stored colour or grey #bdc3c7 when the colour is empty, and rendered to a 200×200
            // bitmap.
            val colour = dataManager.getColour()
            val colourCode = if (!colour.isNullOrEmpty()) {
                colour
            }
            else {
                "#bdc3c7"
            }

            val textDrawable = TextDrawable.builder().buildRound(dataManager.getSymbolName(), Color.parseColor(colourCode))
            val bitmapDrawable: BitmapDrawable = BitmapDrawable(resources, ViewUtil.drawableToBitmap(200, 200, textDrawable))
            ivAvatar.setImageDrawable(bitmapDrawable)
        }
    }

    private fun runAnimation() {
        timer = Timer()
        // The first tick runs at once, then one every PERIOD_TIME milliseconds.
        timer?.schedule(AnimationTask(this), 0, PERIOD_TIME)
    }

    internal fun launchLandingActivity() {
        // The flag set below makes later calls, from repeated ticks or another path, return
        // without starting a second host screen.
        if (dataManager.isHelloScreenRestarted) {
            return
        }

        dataManager.isHelloScreenRestarted = true
        if (userType == 3) {
            startActivity<StaffHostActivity>()
        } else {
            startActivity<ResidentHostActivity>()
        }

        // At most one deep-link target is opened on top of the host, in this priority: product,
        // service, vendor, fitness, then web. The web branch needs every other field empty, so a
        // concierge link that failed its access check never falls through to the web view.
        if (deepLinkProductVendorId?.isNotEmpty() == true && canRedirect() && isServiceCategoryAccess("concierge", false)) {
            LaunchActivity.setAppActive(true)
            openVendorProductsList()
        } else if (deepLinkServiceVendorId?.isNotEmpty() == true && canRedirect() && isServiceCategoryAccess("concierge", false)) {
            LaunchActivity.setAppActive(true)
            openVendorServicesList()
        } else if (deepLinkVendorDetailId?.isNotEmpty() == true && canRedirect() && isServiceCategoryAccess("concierge", false)) {
            LaunchActivity.setAppActive(true)
            startActivity<VendorServiceForBookingActivity>(
                "service_id" to deepLinkVendorDetailId,
                "DEEP_LINK_REDIRECTED" to true
            )
        } else if (deepLinkLifeStart?.isNotEmpty() == true && canRedirect() && dbHelper.getValidateSettingPropertyData()?.isLifestartIntegration == true) {
            LaunchActivity.setAppActive(true)
            startActivity<BurbankListActivity>(
                "DEEP_LINK_REDIRECTED" to true
            )
        } else if (deepLinkWebViewUrl?.isNotEmpty() == true && deepLinkProductVendorId.isNullOrEmpty() && deepLinkServiceVendorId.isNullOrEmpty()
            && deepLinkVendorDetailId.isNullOrEmpty() && deepLinkLifeStart.isNullOrEmpty()) {
            Timber.d("Inside launching WebActivity when app not active, deepLinkWebViewUrl: $deepLinkWebViewUrl")
            LaunchActivity.setAppActive(true)
            launchWebViewForDeepLink()
        }
        // The upgrade events are no longer needed once the user has left this screen.
        disposable?.dispose()
        finish()
    }

    private fun openVendorProductsList() {
        Timber.d("openVendorProductsList")
        // The product id travels under "service_id", with the vendor id in VENDOR_ID.
        startActivity<ProductDetailsActivity>(
            "service_id" to deepLinkProductVendorId,
            "VENDOR_ID" to deepLinkVendorDetailId,
            "DEEP_LINK_REDIRECTED" to true
        )
    }

    private fun openVendorServicesList() {
        Timber.d("openVendorServicesList")
        val bundle = Bundle()
        bundle.putString("service_id", deepLinkServiceVendorId)
        bundle.putString("VENDOR_ID", deepLinkVendorDetailId)
        bundle.putBoolean("DEEP_LINK_REDIRECTED", true)
        BaseUtil.startActivity(this, VendorServiceBookingDetailsStep1::class.java, bundle)
    }

    override fun showDialogAlert(alertText: String?, title: String) {
        this.alert("$alertText", title) {
            // OK opens WelcomeActivity and finishes this screen.
            positiveButton(R.string.common_ok, HelloActivityShowDialogAlertClosure1x1(this@HelloActivity))
        }.show()
    }

    override fun showTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun openWebView() {
        Timber.d("openWebView called, deepLinkUrl: $deepLinkUrl")
        // Only an explicit false starts WelcomeActivity first, so that it sits under the web view.
        // A null isActive skips it.
        if (dataManager.isActive == false) {
            startActivity<WelcomeActivity>()
        }
        WebViewHelper.openWebUrl(this, deepLinkUrl, null, true)
        finish()
    }

    private fun setNFCAdapter() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // FLAG_ACTIVITY_SINGLE_TOP makes a scanned tag reuse this instance through onNewIntent
        // instead of stacking a new HelloActivity.
        nfcPendingIntent = PendingIntent.getActivity(this, 0, Intent(this, this.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0)
    }
}
