/*
 * Static helpers for the app live in the companion object below. They cover starting activities
 * with different back-stack flags, permission and connectivity checks, time differences, HTML and
 * email composition, reading a picked contact, analytics, syncing the Firebase token and cleaning
 * up on logout. Most helpers hold no state and read shared app state through App (activity
 * history, dataManager, component graphs) or the "loginData" shared preferences. The only mutable
 * field held here is the reservation-tabs flag. Network calls go through
 * ApiHelper.enqueueWithRetry and their results are handled in callbacks. Logout cleanup depends on
 * the order of its steps.
 */
package com.garlero.riseliving.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.util.Patterns
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.models.common.UpdateTokenRequest
import com.garlero.riseliving.models.common.UpdateTokenResponse
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.staff.LogOutRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DataManager

import io.realm.RealmList

import java.net.HttpURLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import retrofit2.Call

import timber.log.Timber

/**
 * BaseUtil has no instance state: every helper is a companion member, so Kotlin callers write
 * BaseUtil.name(...) and Java callers go through BaseUtil.Companion.
 */
class BaseUtil {

    companion object {
        // property / accessor forms the callers use
        @JvmName("getLocationPermission_k") fun getLocationPermission() = locationPermission
        /**
         * Same clash in reverse: this property's getter would collide with the function
         * getBundleIdentifier, so the getter gets its own JVM name while Kotlin callers read
         * bundleIdentifier.
         */
        @get:JvmName("bundleIdentifier_k") val bundleIdentifier get() = getBundleIdentifier()
        /**
         * Background location is only consulted on API 29 (Q) and later by the checks below,
         * because that permission does not exist on earlier releases.
         */
        val backgroundPermission = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION

        /**
         * Process-wide flag, set through showTabsOnReservations and read through
         * isNeedToShowTabReservations; it is not persisted, so a restarted process starts at
         * false.
         */
        var showTabsOnReservation: Boolean = false
        fun showTabsOnReservations(showTabsOnReservation: Boolean) {
            this.showTabsOnReservation = showTabsOnReservation
        }

        fun isNeedToShowTabReservations(): Boolean {
            return showTabsOnReservation
        }

        fun showWebPage(url: String, c: Context) {
            WebViewHelper.openWebUrl(c, url)
        }

        fun showWebPage(c: Context, url: String, title: String) {
            WebViewHelper.openWebUrl(c, url, title)
        }

        /**
         * Reads the stored server base URL from the "loginData" preferences; an absent key gives
         * an empty string rather than null.
         */
        fun getBaseUrl(context: Context): String {
            return context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                .getString("base_url", "").orEmpty()
        }

        fun getBundleIdentifier(): String {
            return "com.garlero.nodeliving"
        }

        /**
         * Builds a market: scheme URI for this app from getBundleIdentifier, so store links and
         * the identifier cannot drift apart.
         */
        fun getPlayMarketPath(): String {
            return "market://details?id=" + BaseUtil.getBundleIdentifier()
        }

        /**
         * NO_HISTORY keeps the started screen out of the back stack once the user leaves it, and
         * CLEAR_TOP removes activities above an existing instance. NEW_TASK lets a non-Activity
         * context such as the application start it.
         */
        fun startActivityWhithoutHistory(context: Context, activity: Class<*>, b: Bundle? = null) {
            val intent = Intent(context, activity)
            if (b != null) {
                intent.putExtras(b)
            }
            // The flags are OR-ed into any flags the intent already carries, so none are lost.
            intent.flags =
                intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * With requestCode 0 this works like startActivityWhithoutHistory. Any other code starts
         * the target for a result on the given activity.
         */
        fun startActivityWithOutHistory(
            activity: Activity,
            targetActivity: Class<*>,
            b: Bundle? = null,
            requestCode: Int = 0
        ) {
            val intent = Intent(activity, targetActivity)
            if (b != null) {
                intent.putExtras(b)
            }
            // NEW_TASK is left out when a result is wanted, because Android delivers an immediate
            // cancel result to an activity started for a result in a new task.
            intent.flags =
                intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        (if (requestCode == 0) Intent.FLAG_ACTIVITY_NEW_TASK else 0)
            if (requestCode == 0)
                ContextCompat.startActivity(activity, intent, null)
            else
                activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Unlike the no-history variants, the target stays in the back stack, so back navigation
         * returns to it; CLEAR_TOP still trims activities above an existing instance.
         */
        fun startActivityForBackToBackBackStack(
            context: Context,
            activity: Class<*>,
            b: Bundle? = null
        ) {
            val intent = Intent(context, activity)
            if (b != null) {
                intent.putExtras(b)
            }
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * Scans the running process list for an entry with this app's package name; a null list or
         * no match gives false.
         */
        fun isAppRunning(context: Context): Boolean {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses
            if (runningAppProcesses != null) {
                for (processInfo in runningAppProcesses) {
                    if (processInfo.processName == context.packageName) {
                        return true
                    }
                }
            }
            return false;
        }

        /**
         * A null context starts nothing. Bundle extras are copied first because the branch below
         * inspects them.
         */
        fun startActivity(context: Context?, activity: Class<*>, b: Bundle?) {
            val intent = Intent(context, activity)
            if (b != null)
                intent.putExtras(b)

            // With the "messageOpenFrom" extra, the intent is started from App.currentActivity and
            // keeps the caller's task; context must then be the App instance, since it is cast to
            // App.
            if (intent.hasExtra("messageOpenFrom")) {
                if (context != null) {
                    (context as App).currentActivity.startActivity(intent)
                }
            } else {
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                if (context != null) {
                    ContextCompat.startActivity(context, intent, null)
                }
            }
        }

        /**
         * Plain launch for a result: no extra flags are added, so the target joins the caller's
         * task and the result returns to activity.onActivityResult.
         */
        fun startActivityForResult(
            activity: Activity,
            targetActivity: Class<*>,
            b: Bundle?,
            requestCode: Int,
        ) {
            val intent = Intent(activity, targetActivity)
            if (b != null)
                intent.putExtras(b)

            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns the class from the list that appears latest in the activity history, e.g.
         * history [A, B, A] with list [A, B] gives index 2, so A; null when none of them appears.
         */
        fun getLastRunnedActivityFromList(listActivity: List<Class<*>>): Class<*>? {
            val indexArray = IntArray(listActivity.size)
            for ((index, activity) in listActivity.withIndex()) {
                indexArray[index] = App.activityHistoryList.lastIndexOf(activity)
            }
            // Activities never seen give -1; if every entry is -1 the max is -1, and the history has
            // no entry there, so the result is null. An empty input list falls back to index 0.
            val indexLastRunnedActivity = indexArray.maxOrNull() ?: 0
            Timber.d("indexLastRunnedActivity $indexLastRunnedActivity")
            return App.activityHistoryList.getOrNull(indexLastRunnedActivity)
        }

        /**
         * Walks App.activityHistoryList from newest to oldest and stops at the first entry equal
         * to the class, so any earlier visit counts.
         */
        fun checkActivityWasRunning(activity: Class<*>): Boolean {
            val runningActivities = App.activityHistoryList
            for (index in runningActivities.size - 1 downTo 0) {
                Timber.d("App.activityHistoryList[index] ${App.activityHistoryList[index]}")

                if (App.activityHistoryList[index] == activity)
                    return true
            }
            return false
        }

        /**
         * Needs at least two history entries; otherwise it gives false.
         */
        fun checkActivityIsLastInListRunningActivities(checkedActivity: Class<*>): Boolean {
            val runningActivities = App.activityHistoryList
            if (runningActivities != null && runningActivities.size > (App.activityHistoryList.size - 2) && (App.activityHistoryList.size - 2 >= 0)) {
                // The second-to-last entry is the screen before the newest one; with history [A,
                // B, C] it compares against B.
                val lastActivity = App.activityHistoryList[App.activityHistoryList.size - 2]
                Timber.d("checkActivityIsLastInListRunningActivities] $lastActivity")
                return lastActivity == checkedActivity
            }
            return false;
        }

        /**
         * A new Gson is built on every call and the result is typed Any, so callers cast it to
         * mClass themselves.
         */
        fun fromJson(mObjectString: String, mClass: Class<*>): Any {
            val gson = Gson()
            return gson.fromJson(mObjectString, mClass)
        }

        fun toJson(mObject: Any): String {
            val gson = Gson()
            return gson.toJson(mObject)
        }

        /**
         * Wraps ContextCompat.checkSelfPermission, which also works below API 23, where
         * install-time permissions are always granted.
         */
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * From API 29 on, either fine or background location counts as foreground access; before
         * that only fine location is checked.
         */
        fun isForegroundLocationPermissionGranted(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isPermissionGranted(context, locationPermission) || isPermissionGranted(
                    context,
                    backgroundPermission
                )
            } else {
                isPermissionGranted(context, locationPermission)
            }
        }

        /**
         * Above API 29 both fine and background location are required. Exactly on API 29 either
         * one is enough, and below it fine location alone decides.
         */
        fun isBackgroundLocationPermissionGranted(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (isPermissionGranted(context, locationPermission) && isPermissionGranted(
                        context,
                        backgroundPermission
                    )
                ) {
                    true
                } else {
                    false
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                if (isPermissionGranted(context, locationPermission) || isPermissionGranted(
                        context,
                        backgroundPermission
                    )
                ) {
                    true
                } else {
                    false
                }
            } else {
                isPermissionGranted(context, locationPermission)
            }
        }

        /**
         * Returns true only when the full permission set is held: fine plus background from API 29
         * on, fine alone before that.
         */
        fun isLocationPermissionNeeded(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isPermissionGranted(context, locationPermission) && isPermissionGranted(
                    context,
                    backgroundPermission
                )
            } else {
                isPermissionGranted(context, locationPermission)
            }
        }

        /**
         * Wraps a fragment of body HTML in a full page for a WebView. The viewport meta locks the
         * scale at 1.0 and disables zoom, and the styles cap images and iframes at the page width.
         */
        fun getHtmlData(
            bodyHTML: String?,
            isJustify: Boolean,
            isDarkTheme: Boolean = false
        ): String {
            val white = "#ffffff"
            // Dark theme gives white text and links on #202020; light theme gives black text on
            // white.
            val textColor = if (isDarkTheme) "#ffffff" else "#000000"
            val headString =
                "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=0\"><style>" + "img { margin: 0px 0 0px 0;\n" +
                        "    min-width: 30px;\n" +
                        "    min-height: 30px;\n" +
                        "    max-width: 100%;\n" +
                        "    opacity:1;}" + "iframe { margin: 0px 0 0px 0;\n" +
                        "    max-width: 100%;\n" +
                        "    opacity:1;}" + "</style><style type=\"text/css\">body{color: $textColor; background-color: ${if (isDarkTheme) "#202020" else white};}" + "a{color:" + textColor + ";}</style></head>"
            if (!bodyHTML.isNullOrEmpty()) {
                // The results of these replacements are not used; the body is inserted unchanged
                Regex("\n\n").replace(bodyHTML, "<p>")
                if (bodyHTML.contains("<iframe src=\"")) {
                    Regex("<iframe src=\"").replace(bodyHTML, "<iframe src=")
                }
            }
            // The two variants differ only in text-align:justify; both use a 15px margin on every
            // side.
            val htmlString =
                if (isJustify) "<html>$headString<body style=\"margin: 15px 15px 15px 15px;text-align:justify;\">$bodyHTML</body></html>" else "<html>$headString<body style=\"margin: 15px 15px 15px 15px;\">$bodyHTML</body></html>"
            return htmlString
        }

        /**
         * Unlike getHtmlData, the initial zoom comes from scale and the text color from the
         * caller. context is used only to resolve the link color.
         */
        fun getHtmlContent(
            context: Context,
            bodyHTML: String?,
            scale: Float,
            textColor: String
        ): String {
            val headString =
                "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=$scale\"><style type=\"text/css\">body{color: " + textColor + ";}" + "a{color:" + getTextStringColor(
                    context,
                    R.color.link_color
                ) + ";}</style></head>"
            val htmlString = "<html>$headString<body>$bodyHTML</body></html>"
            return htmlString
        }

        /**
         * Masking with 0x00ffffff drops the alpha byte so the value fits a CSS color; for example
         * 0xFF2196F3 becomes "#2196f3".
         */
        fun getTextStringColor(context: Context, color: Int): String {
            return "#" + Integer.toHexString(
                ContextCompat.getColor(
                    context,
                    color
                ) and 0x00ffffff
            )
        }

        /**
         * Opens an email chooser with a prefilled support message. When isUserInfoRequired is
         * false, the profile block from getUserInformation is left out of the body.
         */
        fun startRiseSupport(
            context: Context,
            dataManager: DataManager,
            isUserInfoRequired: Boolean = true,
        ) {
            // The body is assembled in a fixed order: greeting, optional user information, then
            // setup details (device model, dataManager's device UUID, OS release and app version).
            val emailBody = "${context.getString(R.string.common_hello_rise_team)},\n" +
                    "${if (isUserInfoRequired) getUserInformation(context) + "\n\n\n" else ""}" + "${context.getString(R.string.common_setup_information)}: \n " +
                    "${context.getString(R.string.common_model)}: ${android.os.Build.MODEL} \n " +
                    "${context.getString(R.string.common_uuid)}: ${dataManager.getDeviceUUID()} \n " +
                    "${context.getString(R.string.common_platform)}: ${android.os.Build.VERSION.RELEASE} \n " +
                    "${context.getString(R.string.common_rise_app_version)}: 22.02.200"

            // The ACTION_SENDTO mailto: selector limits the chooser to email apps, while the
            // ACTION_SEND intent still carries the recipient, subject and body extras.
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
            emailSelectorIntent.data = Uri.parse("mailto:")

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("support@mail.example")
            )
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.common_rise_question)
            )
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
            emailIntent.selector = emailSelectorIntent

            val chooser = Intent.createChooser(
                emailIntent,
                Utils.getStringWithEllipsize(context, R.string.common_send_email)
            )
            // NEW_TASK is required because the context may not be an Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, chooser, null)
        }

        /**
         * True when either the GPS or the network provider is on; a device with only one of them
         * enabled still counts.
         */
        fun isLocationSharingEnabled(context: Context): Boolean {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return isGpsEnabled || isNetworkEnabled
        }

        /**
         * A non-empty custom title from dataManager wins; null or empty falls back to the default
         * string resource.
         */
        fun getLifeStartTitle(): String {
            val defaultTitle = App.dataManager.getLifeStartCustomTitle()
            if (defaultTitle != null && defaultTitle.isNotEmpty()) return defaultTitle
            return App.context.resources.getString(R.string.concierge_lifestart_default_text)
        }

        /**
         * Turns any failure into an ErrorModel that is never null. A NetworkException carrying an
         * ErrorModel with a code is returned as is; one without a code gets "server_error" and, if
         * missing, the generic message.
         */
        fun getErrorResponseBody(throwable: Throwable): ErrorModel {
            return try {
                Timber.d("getErrorBody, throwable: $throwable")
                // A throwable of another type, or a non-ErrorModel or null error, fails one of
                // these casts and lands in the catch below, which builds a fresh default model.
                val exception = throwable as NetworkModule.NetworkException
                val errorModel = exception.error as ErrorModel
                return if (errorModel.code != null) {
                    exception.error as ErrorModel
                } else {
                    errorModel.code = "server_error"
                    errorModel.msg =
                        errorModel.msg ?: ResourceProvider.getString(R.string.common_error_message)
                    errorModel
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val defaultErrorModel = ErrorModel()
                defaultErrorModel.code = "server_error"
                defaultErrorModel.msg = ResourceProvider.getString(R.string.common_error_message)
                defaultErrorModel
            }
        }

        /**
         * Parses datetime as "yyyy/MM/dd HH:mm:ss" in the app locale. If parsing fails, oldDate
         * keeps the time taken at the start of the call, so the result is 0.
         */
        fun minutesDifferenceFromCurrentDate(datetime: String): Int {
            val oldDate = Calendar.getInstance()
            try {
                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", LocaleHelper.getAppLocale())
                val date = sdf.parse(datetime)
                if (date != null) {
                    oldDate.time = date
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val newDate = Calendar.getInstance()
            // Integer division truncates toward zero: a parsed 10:00:00 against a current 10:02:59
            // gives 179000 ms, which becomes 2 minutes. Dates in the future give negative values.
            val diff = newDate.timeInMillis - oldDate.timeInMillis
            return (diff / 1000 / 60).toInt()
        }

        /**
         * Same parsing idea with a caller-supplied pattern. A positive newDateInMilliSeconds
         * replaces the current time as the reference point; 0 or less uses now.
         */
        fun secondsDifferenceFromCurrentDate(
            datetime: String, format: String,
            newDateInMilliSeconds: Long = 0L,
        ): Long {
            val oldDate = Calendar.getInstance()
            try {
                val sdf = SimpleDateFormat(format, LocaleHelper.getAppLocale())
                val date = sdf.parse(datetime)
                if (date != null) {
                    oldDate.time = date
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val newDate = Calendar.getInstance()
            // Positive results mean the parsed time lies before the reference. TimeUnit truncates
            // toward zero, so -1500 ms becomes -1 second.
            val diff = if (newDateInMilliSeconds > 0L)
                newDateInMilliSeconds - oldDate.getTimeInMillis() else newDate.getTimeInMillis() - oldDate.getTimeInMillis()
            return TimeUnit.MILLISECONDS.toSeconds(diff)
        }

        /**
         * Both sides are whole seconds since the epoch. The difference is divided by 60 with
         * truncation: 119 seconds ahead gives 1, and 30 seconds in the past gives 0.
         */
        fun minutesDifferenceFromCurrentTime(futureDateTimeInSeconds: Long): Int {
            val currentDateTimeInSeconds =
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            return ((futureDateTimeInSeconds - currentDateTimeInSeconds) / 60).toInt()
        }

        /**
         * Milliseconds are first cut to whole seconds, so sub-second parts are dropped before the
         * minute division.
         */
        fun minutesDifferenceFromCurrentTimeInMs(futureDateTimeInMilli: Long): Int {
            return minutesDifferenceFromCurrentTime(futureDateTimeInMilli / 1000)
        }

        /**
         * Elapsed time is truncated to whole days: 47 hours ago gives 1, and a future time gives 0
         * or a negative number.
         */
        fun daysDifferenceFromCurrentTime(pastDateTimeInMilli: Long): Int {
            val diff = System.currentTimeMillis() - pastDateTimeInMilli
            return TimeUnit.MILLISECONDS.toDays(diff).toInt()
        }

        fun getCurrentTimeInMilliSecond(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Returns Settings.Secure.ANDROID_ID, which can be null; the lint suppression covers
         * reading that hardware-style identifier.
         */
        @SuppressLint("HardwareIds")
        fun getDeviceUUID(context: Context): String? {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        /**
         * A null context or a missing service gives false. Below API 23 it checks
         * activeNetworkInfo, otherwise activeNetwork, and any non-null network counts as
         * connected.
         */
        fun checkConnection(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager: ConnectivityManager? = manager as? ConnectivityManager
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                connectivityManager?.activeNetworkInfo != null
            } else {
                connectivityManager?.activeNetwork != null
            }
        }

        /**
         * Opens this app's system details page, where the user can grant permissions; a null
         * context does nothing. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that settings screen out
         * of the back stack and the recents list.
         */
        fun startSettingForPermission(context: Context?) {
            context?.let { context ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + context.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                ContextCompat.startActivity(context, intent, null)
            }
        }

        /**
         * Reads the "isActive" flag from "loginData"; a missing key gives false.
         */
        fun isLoggedInUser(context: Context): Boolean? {
            return context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                ?.getBoolean("isActive", false)
        }

        /**
         * Opens a visitor-invite email built by getNewVisitorInviteMailDescription. A null emailTo
         * becomes an empty recipient.
         */
        fun sendVisitorInviteMail(
            context: Context,
            emailTo: String?,
            guestFirstName: String?,
            profileLink: String?,
            visits: RealmList<VisitInfo>?,
            activity: Activity? = null,
        ) {
            // Here the mailto: intent is ACTION_SENDTO itself, not a selector, so only apps
            // handling mailto: are offered.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(emailTo.orEmpty())
            )
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Invite"
            )
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                getNewVisitorInviteMailDescription(guestFirstName, profileLink, visits)
            )
            // With an activity the chooser is started for a result with request code 101, so that
            // activity's onActivityResult sees when the mail flow ends. Without one it is launched
            // from context in a new task and no result comes back.
            if (activity != null) {
                activity.startActivityForResult(
                    Intent.createChooser(
                        emailIntent,
                        Utils.getStringWithEllipsize(context, R.string.common_send_email)
                    ), 101
                )
            } else {
                val chooser = Intent.createChooser(
                    emailIntent,
                    Utils.getStringWithEllipsize(context, R.string.common_send_email)
                )
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextCompat.startActivity(context, chooser, null)
            }
        }

        /**
         * Builds the plain-text invite. The validity line appears only when passValidityFormatted
         * is non-empty, and the last name only when it is non-empty.
         */
        fun getVisitorInviteMailDescription(
            guestFirstName: String?,
            residentFirstName: String?,
            residentLastName: String?,
            residentAddress: String?,
            passValidityFormatted: String?,
            pdfUrl: String?,
        ): String {
            val validity =
                if (passValidityFormatted.isNullOrEmpty()) "" else "\n\nValidity: $passValidityFormatted"

            return "Hello $guestFirstName" + ", \n\n I am inviting you as a visitor " +

                    "and sending you a Visitor Pass. Use this Pass to get fast access through the building entrance" +
                    " and notify me when you are here.\n\n" +

                    "Please find details below:\n\n" +
                    "Address: $residentAddress$validity\n\n" +

                    "You can get additional details on the link below:\n\n" +
                    "$pdfUrl\n\n" +

                    "Thanks,\n " + "$residentFirstName " +
                    "${if (residentLastName.isNullOrEmpty()) "" else "$residentLastName"}"

        }

        /**
         * Builds the invite text: a greeting, an address block, one line per visit that has a
         * validity string, the profile link and a signature.
         */
        fun getNewVisitorInviteMailDescription(
            guestFirstName: String?,
            profileLink: String?,
            visits: RealmList<VisitInfo>?,
        ): String {
            // Address and resident names come only from the first visit; an empty list gives none.
            val sms = visits?.firstOrNull()?.getSmsData()
            val mailBodyBuilder = StringBuilder()

            mailBodyBuilder.append(
                "Hello $guestFirstName" + ", \n\n" +

                        " I am inviting you as a visitor and sending you a Visitor Pass. Use this Pass to get " +

                        "fast access through the building entrance and notify me when you are here.\n\nPlease " +

                        "find details below:\n\nAddress: ${sms?.getResidentAddress().orEmpty()}" + " \n\n" +

                        " Visit(s) Details:"
            )

            // Numbering follows each visit's position in the list, so skipped visits leave gaps:
            // if only the first and third have validity text, the lines read "Visit 1" and "Visit
            // 3".
            visits?.forEachIndexed { index, visit ->

                if (visit.getSmsData()?.getValidityString().isNullOrEmpty()) {
                    mailBodyBuilder.append("")
                } else {
                    mailBodyBuilder.append(
                        "\n\n" + "Visit ${index + 1}: ${
                            visit.getSmsData()?.getValidityString().orEmpty()
                        }"
                    )
                }
            }

            mailBodyBuilder.append(
                "\n\n" +

                        "You can get additional details on the link below:\n\n" +

                        "$profileLink\n\n" +

                        "Thanks,\n " +

                        "${sms?.getResidentFirstName().orEmpty()} "

            )

            // The signature ends with the first name and a space; the last name is added only when
            // it is present and non-empty.
            if (sms?.getResidentLastName().isNullOrEmpty()) {
                mailBodyBuilder.append("")
            } else {
                mailBodyBuilder.append(sms?.getResidentLastName())
            }
            return mailBodyBuilder.toString()
        }

        /**
         * Trims the input, then strips parentheses, underscores, dashes and spaces, keeping digits
         * and '+'. For example "(555) 123-4567" becomes "5551234567"; null stays null.
         */
        fun getPhoneNumberFormattedString(phone: String?): String? {
            return phone?.trim()
                ?.replace("(", "")
                ?.replace(")", "")
                ?.replace("_", "")
                ?.replace("-", "")
                ?.replace(" ", "")
        }

        /**
         * An input that is empty after cleanup, such as a mask of only "___-____", counts as valid
         * so optional fields pass.
         */
        fun isPhoneNumberValid(enteredText: String): Boolean? {
            Timber.d("isPhoneNumberValid, phone: " + getPhoneNumberFormattedString(enteredText) + ", enteredText: " + enteredText)
            val phone = getPhoneNumberFormattedString(enteredText)
            if (phone.isNullOrEmpty()) {
                // If field is empty
                return true
            }
            // Any other value needs at least seven characters after cleanup; only the length is
            // checked.
            return phone.length >= 7
        }

        private fun isValidPlusChar(str: String, char: Char): Boolean {
            var i = 0
            for (element in str) {
                if (element == char) i++
            }
            return i == 0 || i == 1 && str.startsWith("+")
        }

        /**
         * Builds a Bundle with first_name, last_name, email and phone for a contact picked through
         * an Intent. Any failure returns the bundle built so far, which may be empty.
         */
        fun getContactBundle(contentResolver: ContentResolver, data: Intent): Bundle {
            var cursor: Cursor? =
                contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
            cursor?.moveToFirst()
            val bundle = Bundle()
            try {
                val contactData =
                    data.data
                // data.data is the picked contact's URI. When it is present, the cursor is
                // replaced by a query for that contact, and its first row supplies the ID and
                // display name.
                if (contactData != null) {
                    cursor = contentResolver.query(contactData, null, null, null, null)
                }
                // If data from phone contact
                if (cursor != null) {
                    cursor.moveToFirst()
                    val id = cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.Contacts._ID
                        )
                    )
                    val name = cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.Contacts.DISPLAY_NAME
                        )
                    )
                    Timber.d("name: $name")
                    // Phone rows are matched on CONTACT_ID equal to the picked contact's _ID.
                    val phoneCursor =
                        contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(id),
                            null
                        )
                    var phoneTo = ""
                    // Every row overwrites phoneTo, so with several numbers the last row returned
                    // wins; no rows leaves an empty string.
                    while (phoneCursor != null && phoneCursor.moveToNext()) {
                        phoneTo = phoneCursor.getString(
                            phoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DATA1
                            )
                        )
                        Timber.d("phone: $phoneTo")
                    }
                    phoneCursor?.close()

                    // Email rows are read the same way; the last one wins and is trimmed before
                    // storing.
                    val emailCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )
                    var emailTo = ""
                    while (emailCursor != null && emailCursor.moveToNext()) {
                        emailTo = emailCursor.getString(
                            emailCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Email.DATA1
                            )
                        )
                        Timber.d("email: $emailTo")
                    }
                    emailCursor?.close()
                    var firstName = ""
                    var lastName = ""
                    // The display name is split on single spaces and only the first two parts are
                    // used: "Mary Ann Smith" gives first "Mary" and last "Ann", and a single word
                    // gives an empty last name.
                    val nameArr = name?.trim()?.split(" ")
                    if (!nameArr.isNullOrEmpty()) {
                        firstName = nameArr[0]
                        lastName = if (nameArr.size > 1) nameArr[1] else ""
                    }
                    var phone = getPhoneNumberFormattedString(phoneTo)
                    if (phone != null) {
                        // Numbers longer than 15 characters, or 16 with a '+', keep only their
                        // trailing part. An 18-digit number without '+' gets startIndex 3, so its
                        // first three digits are dropped.
                        val phoneSize = if (phone.contains("+")) 16 else 15

                        if (phone.length > phoneSize) {
                            val startIndex = phone.length - phoneSize
                            phone = phone.substring(startIndex)
                        }
                    }
                    bundle.putString("first_name", firstName)
                    bundle.putString("last_name", lastName)
                    bundle.putString("email", emailTo.trim())
                    bundle.putString("phone", phone)
                }
            } catch (e: Exception) {
                // Errors are only printed; keys already put into the bundle stay, so callers must
                // allow for missing entries.
                e.printStackTrace()
            }
            return bundle
        }

        /**
         * Builds the labeled profile block used in the support email. Labels come from string
         * resources and values from App.dataManager.
         */
        fun getUserInformation(context: Context): String {
            val information = context.getString(R.string.common_information)
            val firstName = context.getString(R.string.common_first_name)
            val userFirstName = App.dataManager?.getFirstName()
            val lastName = context.getString(R.string.common_last_name)
            val userLastName = App.dataManager?.getLastName()
            val email = context.getString(R.string.common_email)
            val userEmail = App.dataManager?.getUserEmail()
            val phoneNumber = context.getString(R.string.common_phone_number)
            val userPhoneNumber = App.dataManager?.getUserPhone()
            val property = context.getString(R.string.common_property)
            val propertyName = App.dataManager?.getPropertyName()
            // The unit line is added only for residents; its label follows getUnitString, so it
            // reads as unit or tenant depending on the app type.
            val unitSection =
                if (App.dataManager?.isResident() == true) "${getUnitString(context)}: ${App.dataManager?.getUnitNumber()}" else ""
            return "\n$information: \n" +
                    "$firstName: $userFirstName\n" +
                    "$lastName: $userLastName\n" +
                    "$email: $userEmail\n" +
                    "$phoneNumber: $userPhoneNumber\n" +
                    "$property: $propertyName\n" +
                    unitSection
        }

        /**
         * Sets the property_name user property and the user ID before recording the screen view,
         * so the event carries the current user's values.
         */
        fun sendFirebaseAnalyticsScreenView(activity: Activity, screenName: String) {
            val firebaseAnalytics = AnalyticsApplication.getFirebaseAnalytics()
            firebaseAnalytics.setUserProperty(
                "property_name",
                App.dataManager?.getPropertyName()
            )
            firebaseAnalytics.setUserId(App.dataManager?.getUserId())
            Timber.d("BaseUtil: sendFirebaseAnalyticsScreenView:: ${App.dataManager?.getPropertyName()} -- ${screenName} - ${activity::class.java.simpleName}")
            // The activity's simple class name is passed as the screen class, so reports separate
            // screens that share a name.
            firebaseAnalytics.setCurrentScreen(activity, screenName, activity::class.java.simpleName)
        }

        /**
         * Fragment variant: the user property and ID are set even when activity is null, but the
         * screen view is recorded only with an activity, using the fragment's class name.
         */
        fun sendFirebaseAnalyticsScreenViewFragment(
            activity: Activity?,
            fragment: Fragment,
            screenName: String,
        ) {
            val firebaseAnalytics = AnalyticsApplication.getFirebaseAnalytics()
            firebaseAnalytics.setUserProperty(
                "property_name",
                App.dataManager?.getPropertyName()
            )
            firebaseAnalytics.setUserId(App.dataManager?.getUserId())
            Timber.d("BaseUtil: sendFirebaseAnalyticsScreenView:: ${App.dataManager?.getPropertyName()} -- ${screenName} - ${fragment::class.java.simpleName}")
            activity?.let {
                firebaseAnalytics.setCurrentScreen(
                    it,
                    screenName,
                    fragment::class.java.simpleName
                )
            }
        }

        /**
         * Hides the soft keyboard for whichever view has focus. With no focused view the token is
         * null, and any exception is ignored.
         */
        fun hideKeyboard(activity: Activity) {
            try {
                val inputManager = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager

                inputManager.hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken,
                    0
                )
            } catch (ignore: Exception) {
            }
        }

        /**
         * Returns a cut position for truncated text that never splits a URL. If trimLength falls
         * inside a matched URL, the cut moves past that URL's end.
         */
        fun getSeeMoreIndexWithLink(trimLength: Int, descriptionText: String): Int {
            var trimLengthNew = trimLength
            val matcher = Patterns.WEB_URL.matcher(descriptionText)
            while (matcher.find()) {
                val matchedUrl = matcher.group()
                val urlStartIndex = descriptionText.indexOf(matchedUrl)
                val urlEndIndex = urlStartIndex + matchedUrl.length
                // For a URL spanning indices 20 to 45, trimLength 30 becomes 46 when more text
                // follows, or 45 when the URL ends the text. Later matches can move the cut again.
                if (urlStartIndex <= trimLengthNew && trimLengthNew <= urlEndIndex) {
                    if (urlEndIndex < descriptionText.length) {
                        trimLengthNew = urlEndIndex + 1
                    } else {
                        trimLengthNew = urlEndIndex
                    }
                }
            }
            return trimLengthNew
        }

        /**
         * Sends the current Firebase token to the server when the user is logged in.
         * isUpdateRequired forces a send even when the stored token already matches.
         */
        fun updateFirebaseToken(context: Context, isUpdateRequired: Boolean = false) {
            // Evaluated as (dataManager present and active) OR (the "loginData" isActive flag is
            // true); either one lets the update continue.
            if (App.dataManager != null && App.dataManager?.isActive() == true || isLoggedInUser(
                    context
                ) == true
            ) {
                val dataManager = App.dataManager
                if (dataManager != null) {
                    // The token arrives asynchronously, so everything below runs later inside the
                    // success listener; on failure nothing is sent.
                    FirebaseInstanceId.getInstance().instanceId
                        .addOnSuccessListener { instanceIdResult ->
                            Timber.d("addOnSuccessListener instanceIdResult.token: ${instanceIdResult.token}")
                            Timber.d("addOnSuccessListener dataManager.firebaseToken: ${dataManager.getFirebaseToken()}")
                            // The token is sent when forced, when no token is stored, when the
                            // stored one is empty, or when it differs from the fresh token.
                            if (isUpdateRequired || dataManager.getFirebaseToken() == null || dataManager.getFirebaseToken()
                                    .orEmpty().isEmpty() || dataManager.getFirebaseToken() != instanceIdResult.token
                            ) {
                                // The automation helper is given the new token before the server
                                // request is built, independently of whether that request
                                // succeeds.
                                DallanexHelper.getInstance(context)
                                    .updateFirebaseToken(instanceIdResult.token)
                                val serverAPI = App.appResidentComponent.serverResidentAPI
                                val updateTokenRequest = UpdateTokenRequest()
                                // Request fields are filled inside a try, so an exception only
                                // logs and the request is still sent with whatever fields were
                                // set.
                                try {
                                    updateTokenRequest.deviceInfo.deviceToken =
                                        instanceIdResult.token
                                    updateTokenRequest.deviceInfo.model = Build.MODEL
                                    val uuidString = dataManager.getDeviceUUID()
                                    if (uuidString != null) {
                                        updateTokenRequest.deviceInfo.uuid =
                                            uuidString
                                    }
                                    val type = dataManager.getAppType()
                                    if (type != null) {
                                        updateTokenRequest.appType =
                                            type
                                    }
                                } catch (e: Exception) {
                                    Timber.d(" error " + e.message)
                                }
                                val updateTokenCall =
                                    serverAPI.updateToken(updateTokenRequest)
                                // The response is checked in onResponse; failures are only logged,
                                // so the stored token stays unchanged and the next call will
                                // retry.
                                ApiHelper.enqueueWithRetry(
                                    updateTokenCall,
                                    object : OnCallbackListener<UpdateTokenResponse> {
                                        override fun onResponse(updateTokenResponse: UpdateTokenResponse?) {
                                            Timber.d("updateTokenResponse : $updateTokenResponse")
                                            if (updateTokenResponse != null) {
                                                // The token is stored locally only when the response
                                                // body reports HTTP 200. Any other result leaves the
                                                // old value, so the next call sees a mismatch and
                                                // resends.
                                                if (updateTokenResponse.code != null && updateTokenResponse.code == HttpURLConnection.HTTP_OK) {
                                                    dataManager.updateFcmToken(updateTokenRequest.deviceInfo.deviceToken)
                                                }
                                            }
                                        }

                                        override fun onFailure(
                                            call: Call<UpdateTokenResponse>,
                                            error: ErrorModel?,
                                            addHeader: Boolean,
                                        ) {
                                            Timber.d("onFailure, msg: " + error?.msg)
                                        }
                                    })
                            }
                        }
                }
            }
        }

        /**
         * JSONTokener reads only the first value of the text: "{}" and "[1]" give true, while "42"
         * or a quoted string give false. Empty or malformed input throws and gives false.
         */
        fun isValidJson(responseString: String): Boolean {
            return try {
                val json = JSONTokener(responseString).nextValue()
                return json is JSONObject || json is JSONArray
            } catch (e: JSONException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Same as isValidJson, but only an object counts, so a top-level array gives false.
         */
        fun isValidJsonObject(responseString: String): Boolean {
            return try {
                val json = JSONTokener(responseString).nextValue()
                return json is JSONObject
            } catch (e: JSONException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * The whole text must match, because matches() is used, not find().
         */
        fun isValidPasswordPattern(passwordText: String): Boolean {

            // Lookaheads require at least one lowercase letter, one uppercase letter, one digit
            // and one listed symbol. The body allows only those characters and needs 12 or more of
            // them, so "Abcdefghij1!" passes and an 11-character variant does not.
            val patternString =
                "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[!@#\$%?&*_^.;:,.~`\\[\\]\\{\\}\\+=\\<\\>'\\(\\)\"\\\\\\/-])[a-zA-Z\\d!@#\$%?&*_^.;:,.~`\\[\\]\\{\\}\\+=\\<\\>'\\(\\)\"\\\\\\/-]{12,}$"
            val pattern = Pattern.compile(patternString)
            val matcher = pattern.matcher(passwordText)
            return matcher.matches()
        }

        /**
         * Builds a fallback error body with status and code 500 and the localized unexpected-error
         * text, e.g. {"status":500,"code":500,"message":"..."}.
         */
        @Throws(JSONException::class)
        fun getErrorResponseBody(context: Context): String {
            val jsonObject = JSONObject()
            jsonObject.put("status", HttpURLConnection.HTTP_INTERNAL_ERROR)
            jsonObject.put("code", HttpURLConnection.HTTP_INTERNAL_ERROR)
            jsonObject.put(
                "message",
                context.getResources().getString(R.string.common_unexpected_error)
            )
            return jsonObject.toString()
        }

        // Listener for the logout request; the result is not used
        private fun <T> logoutCallback(): OnCallbackListener<T> = object : OnCallbackListener<T> {
            override fun onResponse(response: T?) {
                Timber.d("logOut response : $response")
            }

            override fun onFailure(
                call: Call<T>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean,
            ) {
                Timber.d("logOut onFailure, msg: " + errorModel?.msg)
            }
        }

        /**
         * Logs the user out locally after an error code. redirectToWelcome controls the jump to
         * the welcome screen, isServerUserRequestRequired controls the server logout call, and
         * listener is told that user data failed.
         */
        fun logoutUnAuthorizedUser(
            context: Context,
            errorCode: String,
            redirectToWelcome: Boolean = true,
            isServerUserRequestRequired: Boolean = true,
            listener: BaseServerDataHelper.Listener? = null
        ) {
            // The analytics event name is the logout prefix plus errorCode, so each code becomes
            // its own event, with the code also stored as logout reason and item name.
            val firebaseAnalyticsCustomEvent = AnalyticsNames()
            //send firebase event
            val eventBundle = Bundle()
            eventBundle.putString(firebaseAnalyticsCustomEvent.logoutReason, errorCode)
            eventBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, errorCode)
            eventBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
            firebaseAnalyticsCustomEvent.sendFirebaseAnalyticsCustomEvent(
                firebaseAnalyticsCustomEvent.logoutEvent + errorCode,
                eventBundle
            )
            // The server request is built and enqueued before local data is cleared, because it
            // reads the app type, user ID, endpoint ID and UUID from dataManager.
            if (isServerUserRequestRequired) {
                val logoutRequest = LogOutRequest()
                try {
                    val appType = App.dataManager.getAppType()
                    if (appType != null) {
                        logoutRequest.appType = appType
                    }
                    val userId = App.dataManager.getUserId()
                    if (userId != null) {
                        logoutRequest.userId = userId
                    }

                    val endPointId = App.dataManager?.getEndPointID()
                    if (endPointId != null) {
                        logoutRequest.deviceInfo.endPointId = endPointId
                    }

                    val uuidString = App.dataManager.getDeviceUUID()
                    if (uuidString != null) {
                        logoutRequest.deviceInfo.uuid = uuidString
                    }

                    val callUpdate = App.appComponent.serverAPI.logOut(logoutRequest)
                    // The value 1 is passed as the retry setting, and the callback only logs. Any
                    // exception while building or enqueuing is ignored so local cleanup still
                    // runs.
                    ApiHelper.enqueueWithRetry(
                        callUpdate,
                        1,
                        logoutCallback()
                    )
                } catch (ignore: Exception) {
                }
            }

            // The email is saved as previous user before clearAllData below, which would otherwise
            // erase it.
            App.dataManager?.setPreviousUser(App.dataManager?.getUserEmail())

            // Glide requires disk cache clearing off the main thread, hence doAsync; it may finish
            // after the rest of logout.
            doAsync {
                Glide.get(App.context).clearDiskCache()
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            // Glide's clearMemory must run on the main thread, so it is posted there.
            context.runOnUiThread {
                Glide.get(context).clearMemory()
            }
            // Beacon scanning stops before stored data and the database session are removed, so no
            // scan keeps running for a user who is gone.
            BeaconHelper.getInstance(context).stopBeaconService()
            App.dataManager?.clearAllData()
            App.dbHelper.removeBaseInfoAboutUserSession()
            // The listener gets an empty message after all local data is gone.
            listener?.onUserDataFailed("")
            // NEW_TASK is set because context may not be an Activity; this replaces the flags
            // rather than adding to them.
            if (redirectToWelcome) {
                val intent = Intent(context, WelcomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        /**
         * Elapsed minutes since the given time, truncated: 119 seconds ago gives 1.
         */
        fun differenceFromPastTimeToCurrentInMinute(pastDateTimeInMilli: Long): Int {
            val diff = System.currentTimeMillis() - pastDateTimeInMilli
            return TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
        }

        /**
         * Returns true only when today is in the door restriction's day list and the current time
         * lies between its start and end. Any missing piece (context, item, restriction, days, or
         * either time) gives false.
         */
        fun isCurrentDayTimeInBetweenDoorDayTime(
            context: Context?,
            doorBeaconItem: DoorBeaconItem?,
            dataManager: DataManager,
        ): Boolean {
            val currentWeekDay = TimeUtil.getCurrentDayOfWeek()
            val days = doorBeaconItem?.restriction?.days
            if (doorBeaconItem == null || doorBeaconItem.restriction == null || days == null ||
                !days.contains(currentWeekDay) || context == null
            ) {
                return false
            }

            // Server times are converted through TimeUtil with dataManager before comparing; a
            // conversion returning null leads to false below.
            val startTime = doorBeaconItem.restriction?.startTime?.let {
                TimeUtil.getTimeFromServerTime(it, "HH:mm:ss", dataManager)
            }
            val endTime = doorBeaconItem.restriction?.endTime?.let {
                TimeUtil.getTimeFromServerTime(it, "HH:mm:ss", dataManager)
            }

            if (startTime == null || endTime == null) {
                return false
            }

            // Start, end and the reference all use the "HH:mm:ss" pattern, so the check compares
            // times of day.
            val currentDateInMills = TimeUtil.getDateInMills("HH:mm:ss")
            val isValidStartTime =
                secondsDifferenceFromCurrentDate(startTime, "HH:mm:ss", currentDateInMills)
            val isValidEndTime =
                secondsDifferenceFromCurrentDate(endTime, "HH:mm:ss", currentDateInMills)
            // With start 08:00:00, end 18:00:00 and reference 12:00:00, the start difference is
            // +14400 s and the end difference is -21600 s, so the result is true. At exactly
            // 08:00:00 the start difference is 0, which still counts.
            return isValidStartTime >= 0L && isValidEndTime <= 0L
        }

        /**
         * Opens an email chooser prefilled with recipient, subject, body and an optional
         * attachment. It uses the same ACTION_SEND plus mailto: selector pairing as the support
         * mail, so only email apps are offered.
         */
        fun startMailComposer(
            context: Context,
            emailTo: String?,
            subject: String?,
            body: String?,
            fileUri: Uri?
        ) {
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
            emailSelectorIntent.data = Uri.parse("mailto:")

            val emailIntent = Intent(Intent.ACTION_SEND)
            // With a file, FLAG_GRANT_READ_URI_PERMISSION lets the chosen mail app read the
            // attachment URI.
            if (fileUri != null) {
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                emailIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            }
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(emailTo.orEmpty())
            )
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                subject
            )
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                body
            )
            emailIntent.selector = emailSelectorIntent
            val chooser = Intent.createChooser(
                emailIntent,
                Utils.getStringWithEllipsize(context, R.string.common_send_email)
            )
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, chooser, null)
        }

        /**
         * Resolves the theme's actionBarSize attribute to pixels for the current display metrics.
         * A null context or an unresolved attribute gives 0.
         */
        fun getActionBarHeight(context: Context?): Int {
            val typedValue = TypedValue()
            var actionBarHeight = 0
            if (context?.theme?.resolveAttribute(
                    R.attr.actionBarSize, typedValue, true
                ) == true
            ) {
                actionBarHeight =
                    TypedValue.complexToDimensionPixelSize(
                        typedValue.data,
                        context.resources.displayMetrics
                    )
            }
            return actionBarHeight
        }

        /**
         * The count both picks the plural form and fills the placeholder, so 1 and 5 use different
         * resource strings.
         */
        fun getTimeInMinutes(context: Context, timeInMinutes: Int): String {
            return context.resources.getQuantityString(
                R.plurals.common_minutes_count,
                timeInMinutes,
                timeInMinutes
            )
        }

        fun getTimeInHours(context: Context, timeInHours: Int): String {
            return context.resources.getQuantityString(
                R.plurals.common_hours_count,
                timeInHours,
                timeInHours
            )
        }

        /**
         * The rise_app_type resource decides wording here and in the helpers below: "living" picks
         * the living-style string, anything else the office-style one. A null context gives an
         * empty string.
         */
        fun getAppType(context: Context?): String {
            val forCommunityApp = context?.resources?.getString(R.string.rise_app_type) ?: ""
            return context?.resources?.getString(
                if (forCommunityApp == "living") R.string.common_living else R.string.common_office
            ) ?: ""
        }

        /**
         * Same switch on rise_app_type: community wording for "living", network wording otherwise.
         */
        fun getCommunityString(context: Context?): String {
            val forCommunityApp = context?.resources?.getString(R.string.rise_app_type) ?: ""
            return context?.resources?.getString(
                if (forCommunityApp == "living") R.string.common_community else R.string.common_network
            ) ?: ""
        }

        /**
         * Resident for "living", occupant otherwise; getResidentsString below gives the plural
         * form.
         */
        fun getResidentString(context: Context?): String {
            val forLivingApp = context?.resources?.getString((R.string.rise_app_type)) ?: ""
            return context?.resources?.getString(
                if (forLivingApp == "living") R.string.common_resident else R.string.common_occupant
            ) ?: ""
        }

        fun getResidentsString(context: Context?): String {
            val forLivingApp = context?.resources?.getString(R.string.rise_app_type) ?: ""
            return context?.resources?.getString(
                if (forLivingApp == "living") R.string.common_residents else R.string.common_occupants
            ) ?: ""
        }

        /**
         * Unit for "living", tenant otherwise; the plural and number-label variants below follow
         * the same switch.
         */
        fun getUnitString(context: Context?): String {
            val forLivingApp = context?.resources?.getString(R.string.rise_app_type) ?: ""
            return context?.resources?.getString(
                if (forLivingApp == "living") R.string.common_unit else R.string.common_tenant
            ) ?: ""
        }

        fun getUnitsString(context: Context?): String {
            val forLivingApp = context?.resources?.getString(R.string.rise_app_type) ?: ""
            return context?.resources?.getString(
                if (forLivingApp == "living") R.string.common_units else R.string.common_tenants
            ) ?: ""
        }

        fun getUnitNumberString(context: Context?): String {
            val forLivingApp = context?.resources?.getString(R.string.rise_app_type) ?: ""
            return context?.resources?.getString(
                if (forLivingApp == "living") R.string.common_unit_number else R.string.common_tenant_number
            ) ?: ""
        }

        /**
         * Only "Amenities" selects the amenities title; "Reservations", null and any other value
         * give the reservations title.
         */
        fun getReservationTitle(context: Context?, eventTypeString: String?): String {
            return context?.resources?.getString(
                when (eventTypeString) {
                    "Reservations" -> R.string.reservations
                    "Amenities" -> R.string.common_amenities
                    else -> R.string.reservations
                }
            ) ?: ""
        }

        /**
         * Builds five status filters in a fixed display order. Each maps one label to one or more
         * server status codes, for example codes 2 and 10 share the confirmed label, and each
         * starts with false as its third argument.
         */
        fun getStatusFilterList(context: Context?): ArrayList<ReservationStatusModel> {
            val filters: ArrayList<ReservationStatusModel> = ArrayList()
            filters.add(
                ReservationStatusModel(
                    arrayListOf(
                        "2",
                        "10"
                    ),
                    context?.resources?.getString(R.string.common_confirmed),
                    false
                )
            )
            filters.add(
                ReservationStatusModel(
                    arrayListOf(
                        "1"
                    ),
                    context?.resources?.getString(R.string.common_pending),
                    false
                )
            )
            filters.add(
                ReservationStatusModel(
                    arrayListOf(
                        "4"
                    ),
                    context?.resources?.getString(R.string.reservation_cancellation_pending),
                    false
                )
            )
            filters.add(
                ReservationStatusModel(
                    arrayListOf(
                        "3"
                    ),
                    context?.resources?.getString(R.string.common_rejected),
                    false
                )
            )
            filters.add(
                ReservationStatusModel(
                    arrayListOf(
                        "5",
                        "11"
                    ),
                    context?.resources?.getString(R.string.common_canceled),
                    false
                )
            )
            return filters
        }

        fun isMessageDynamicCharExist(
            messageDynamicCharList: RealmList<String>?,
            size: Int,
        ): Boolean {
            // True when the list holds exactly size items; a null or empty list gives false.
            return messageDynamicCharList?.size == size
        }

        /**
         * True only for the resident or staff host activity; null or any other activity gives
         * false.
         */
        fun checkIfHostActivities(activity: Activity?): Boolean {
            return (activity is ResidentHostActivity || activity is StaffHostActivity)
        }

        /**
         * Launches another installed app by package name using its launch intent.
         */
        fun openApp(context: Context?, appPackageName: String) {
            val launchIntent = context?.packageManager?.getLaunchIntentForPackage(appPackageName)
            if (launchIntent != null) {
                Timber.d("BaseUtil - openApp - launchIntent")
                context?.startActivity(launchIntent)
            } else {
                // When the app is not installed, a store page is opened with ACTION_VIEW; any
                // exception, such as no app to handle it, is only printed.
                try {
                    Timber.d("BaseUtil - openApp - else case")
                    context?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
