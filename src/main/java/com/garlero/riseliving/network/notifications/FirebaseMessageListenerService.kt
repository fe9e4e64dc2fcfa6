/*
 * Receives Firebase Cloud Messaging pushes and new-token callbacks. onMessageReceived runs only
 * for an active or logged-in user and passes the message to processPushNotifications, which checks
 * the payload in a fixed order: revocations and device deletion, visitor video calls and their
 * cancellation, valet updates, then all other typed pushes are dropped, followed by do-not-disturb
 * filtering. It then builds a tap intent, title and body. With no activity in front it posts a
 * system notification through NotificationHelper. Otherwise the updateDetails methods refresh the
 * visible screen through the closure classes on the main thread, and the sendToast methods show an
 * in-app dialog or fall back to a notification, then play a sound.
 */
package com.garlero.riseliving.network.notifications

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.AddAdminsActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.ChangeGroupNameActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

const val STATE_ID = "state_id"

const val DEEP_MESSAGE = "deep_message"

const val WORK_ORDER = "Work_order"

const val RESERVATIONS = "Reservations"

const val ACTIVITY_LOG = "Activity Log"

const val EVENTS = "event"

const val VALET = "Valet"

@AndroidEntryPoint
class FirebaseMessageListenerService : Hilt_FirebaseMessageListenerService() {

    var alertDialog: AlertDialog? = null

    /**
     * Source of the session state read here: whether the user is active, the user type, the
     * resident flag, the lock-provider flags and the unread count written from the badge.
     */
    @Inject
    lateinit var dataManager: DataManager

    /**
     * Answers the property checks for VingCard and Schlage and the do-not-disturb window, and is
     * handed to NotificationHelper for every processed message.
     */
    @Inject
    lateinit var dbHelper: DBHelper

    /**
     * Called when Firebase issues a new registration token. The token is only logged here;
     * BaseUtil.updateFirebaseToken receives the application context and true, not the token
     * string.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)

        Timber.d("onNewToken : $s")

        BaseUtil.updateFirebaseToken(applicationContext, true)
    }

    /**
     * Entry point for each push. Firebase calls it off the main thread, which is why UI work
     * further down is posted with runOnUiThread. A message is processed when either
     * dataManager.isActive() or BaseUtil.isLoggedInUser() is true; the == true comparisons treat a
     * null result as false, so with neither the message is ignored.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.d("onMessageReceived $remoteMessage")

        Timber.d("onMessageReceived data: ${remoteMessage.data}")

        Timber.d("onMessageReceived notification ${remoteMessage.notification}")

        if (dataManager.isActive() == true || BaseUtil.isLoggedInUser(applicationContext) == true) {
            processPushNotifications(remoteMessage)
        }
    }

    /**
     * Handles one message's data map. Order matters: every early return stops the checks after it,
     * so a message is handled by the first rule it fits. For example, pushNotificationType "valet"
     * with isDeviceDeleted "yes" logs the user out and never reaches the later valet refresh,
     * while "valet" without that flag falls through to it.
     */
    private fun processPushNotifications(remoteMessage: RemoteMessage) {

        Timber.d("processPushNotifications  $remoteMessage")

        val data = remoteMessage.data

        // Every message goes to the Dallanex helper before any type check, so it sees all
        // payloads, including the ones dropped further down.
        DallanexHelper.getInstance(applicationContext).processFirebaseReceivedMessage(data)

        // Runs before any NotificationHelper call below, so the helper has the injected DBHelper
        // for this message.
        NotificationHelper.setDBHelper(dbHelper)

        // Only typed pushes enter the revocation checks; messages without pushNotificationType go
        // straight to the visitor-call test.
        if (data["pushNotificationType"] != null) {

            val pushType = data["pushNotificationType"]
            if (pushType == "valet") {
                // A valet push without isDeviceDeleted "yes" leaves this block and is handled
                // later by the general valet branch.
                if (data["isDeviceDeleted"] != null) {
                    if (data["isDeviceDeleted"] == "yes") {
                        // Logs out with reason device_deleted_by_pm. The third argument is whether
                        // some activity is in the foreground; the safe cast makes it false if the
                        // application context is not App.
                        BaseUtil.logoutUnAuthorizedUser(
                            this, "device_deleted_by_pm", (applicationContext as? App)?.currentActivity != null, false, null
                        )
                        return
                    }
                }
            } else if (pushType == "device_deleted_by_pm") {
                // An explicit device deletion gets the same logout as the valet case, with the
                // same arguments, and ends processing.
                BaseUtil.logoutUnAuthorizedUser(
                    this,
                    "device_deleted_by_pm",
                    (applicationContext as? App)?.currentActivity != null,
                    false,
                    null
                )
                return
            } else if (pushType == "vingcard_endpoint_delete") {
                // The reset runs on the main thread. The return below happens at once, before the
                // posted block runs, so the conditions are read when the block executes, not when
                // the push arrived.
                baseContext.runOnUiThread {
                    // Acts only on a VingCard property where isVingCardJalbeBex holds and the key
                    // is not yet marked revoked. A repeat push that arrives after the flag is set
                    // fails this test.
                    if (dbHelper.isVingCardProperty() && dataManager.isVingCardJalbeBex() && dataManager.isVingCardKeyWasRevoked() == false) {
                        VingCardHelper.getInstance(applicationContext).stopScanning()
                        dataManager.resetVingCardData()

                        // apply() updates the in-memory preferences immediately and writes to disk
                        // in the background. So the revoke event posted next already sees both
                        // flags in the "loginData" file.
                        val editor = getSharedPreferences("loginData", MODE_PRIVATE).edit()
                        editor.putBoolean("isVingCardKeyWasRevoked", true)
                        editor.putBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", true)
                        editor.apply()

                        EventBus.passEvent(Event().vingCardRevokeEvent)
                    }
                }
                return
            } else if (pushType == "schlage_credentials_revoked") {
                // Same pattern as VingCard: on the main thread, a Schlage property with a
                // registered user gets its setup reset and two flags written to "loginData", and
                // then the revoke event is sent.
                baseContext.runOnUiThread {
                    if (dbHelper.isSchlageProperty() && dataManager.isUserRegisteredOnSchlage()) {
                        SchlageHelper.getInstance(applicationContext).resetSchlageSetup()

                        val editor = getSharedPreferences("loginData", MODE_PRIVATE).edit()
                        editor.putBoolean("isSchlageCredentialsRevoked", true)
                        editor.putBoolean("showSchlageCredentialsRevokedMessage", true)
                        editor.apply()
                        EventBus.passEvent(Event().schlageCredentialsRevokeEvent)
                    }
                }
                return
            } else if (pushType == "dallanex_access_profile_revoked") {
                // This type is fully handled by DallanexHelper above. The return keeps it from
                // falling through to the generic display.
                return
            }
        }

        // A visitor push that carries twilio_access_token becomes an incoming-call notification,
        // unless CallActivity is already in front. In that case nothing returns here, and the
        // message continues through the checks below.
        if (data["category"] != null && data["category"]!!.contains("Visitors") && data.containsKey("twilio_access_token")) {
            val activity = (applicationContext as? App)?.currentActivity
            if (activity?.javaClass != CallActivity::class.java) {
                CallNotificationHandler.getInstance(applicationContext).showCallNotification(data)
                return
            }
        }

        // Ends the call notification for the room. contains() also matches any type string that
        // includes kioskEndCall.
        if (data["pushNotificationType"] != null && data["pushNotificationType"]!!.contains("kioskEndCall") && data.containsKey("twilloRoom")) {
            CallNotificationHandler.getInstance(applicationContext).cancelCallNotification(data)
            return
        }

        // Any type containing "valet" ends processing here. Only a ResidentHostActivity in front
        // gets the posted update; with any other screen, or none, the message produces nothing.
        if (data["pushNotificationType"] != null && data["pushNotificationType"]!!.contains("valet")) {
            val activity = (applicationContext as App).currentActivity
            if (activity is ResidentHostActivity) {
                baseContext.runOnUiThread(FirebaseMessageListenerServiceProcessPushNotificationsClosure4(activity, remoteMessage))
            }

            return
        }

        // From here on only untyped messages continue; a typed push not matched above is ignored.
        if (data["pushNotificationType"] != null) {
            return
        }

        // Inside the do-not-disturb window the message is dropped unless the user is already in a
        // messaging screen. For staff (userType "3") that is MessagesActivity or ChatActivity; for
        // everyone else it is ResidentHostActivity or ChatActivity.
        if (dataManager.userType == "3") {
            if (dbHelper.isDisturbTime(applicationContext, dataManager)) {
                val activity = (applicationContext as App).currentActivity
                if (!(activity is MessagesActivity || activity is ChatActivity)) {
                    return
                }
            }
        } else {
            if (dbHelper.isDisturbTime(applicationContext, dataManager)) {
                val activity = (applicationContext as App).currentActivity
                if (!(activity is ResidentHostActivity || activity is ChatActivity)) {
                    return
                }
            }
        }

        // These defaults are kept if building the intent throws: an empty Intent and an empty
        // notificationType, so the method still shows something.
        var intent = Intent()
        var notificationType = ""

        try {
            // Gives "" both when notification_category is absent and when it maps to null, so the
            // comparisons below never see null.
            notificationType = if (data.containsKey("notification_category")) data["notification_category"] ?: "" else ""

            // Written into data before the HashMap copies are made, so the intent helpers and the
            // category read below both see "Marketplace".
            if (notificationType == "market_place") {
                data["category"] = "Marketplace"
            }

            // Each GettingIntentHelper method receives its own HashMap copy of the data, so
            // changes it makes do not affect the map used for the rest of this method.
            intent = if (!dataManager.isResident()) {
                GettingIntentHelper.getIntentForStaff(HashMap(data), baseContext)
            } else {
                GettingIntentHelper.getIntentForResident(HashMap(data), baseContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("Error getting intent ${e.message}")
        }

        var category = data["category"]
        // The key is the literal text "$state"; the backslash only stops Kotlin string templating.
        val state = data["\$state"]
        val message = data["message"]
        var title: String
        var msg: String
        val isReplied = (message)?.contains("replied") == true
        val isComment = (message)?.contains("comment") == true

        // Plain pushes use the category as title and the message as body. Anything in the chat
        // state, or whose message mentions "replied" or "comment", is reshaped, and its category
        // becomes "Chat" for the dialog choice.
        if (state != "chat" && !isReplied && !isComment) {
            title = data["category"] ?: ""
            msg = data["message"] ?: ""
        } else {
            // Chat replies carry the sender name and the text inside the message
            title = if (data["message"]?.contains("replied") == true) {
                // Example: message "Group: Alex replied - ok" becomes "Alex replied - ok" after ":
                // ", then title "Alex" before " replied".
                data["message"]?.substringAfter(": ")?.substringBefore(" replied").toString()
            } else {
                data["title"].toString()
            }
            // Continuing the example, the body becomes "ok". substringAfter returns the whole
            // string when "replied - " is missing, so a comment push keeps its full message text.
            msg = data["message"]?.substringAfter("replied - ").toString()
            category = "Chat"
        }

        ActivityManager.getMyMemoryState(ActivityManager.RunningAppProcessInfo())

        // Visitor entry requests are recognised by their message text
        val isNewVisitor = try {
            if (notificationType == "market_place") {
                category = "Marketplace"
            }
            // Matching is exact and case-sensitive on these two phrases. The result goes to
            // NotificationHelper for the notification and the sound, and any exception counts as
            // not a visitor.
            data["message"]?.contains("can we let them in?") == true ||
                    data["message"]?.contains("should we allow entry?") == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if ((applicationContext as App).currentActivity == null) {
            // No screen in the foreground: show a system notification
            if (data["category"]?.isNotEmpty() == true && !data.containsKey("isDeleted")) {
                if (data["category"] == "beacon_alert") {
                    NotificationHelper.createSingleNotification(
                        applicationContext,
                        System.currentTimeMillis().toInt(),
                        msg,
                        data["title"] ?: applicationContext.getString(R.string.user_beacon_alert),
                        intent,
                        data["icon"],
                        "beacon_alert"
                    )
                } else if (data["category"] == "News" && data.containsKey("notification_category") && data["notification_category"] == "emergency_news") {
                    NotificationHelper.createSingleNotification(
                        applicationContext,
                        System.currentTimeMillis().toInt(),
                        msg,
                        title,
                        intent,
                        data["icon"],
                        "emergency_news"
                    )
                } else if (dataManager.isResident()) {
                    // Residents get the whole RemoteMessage and the visitor flag here; the intent
                    // built above is not passed on this path.
                    NotificationHelper.createNotification(
                        applicationContext,
                        remoteMessage,
                        System.currentTimeMillis().toInt(),
                        data["category"],
                        msg,
                        title,
                        data["icon"],
                        isNewVisitor
                    )
                } else {
                    // Staff and any other non-resident get a single notification with the built
                    // intent and the push's own category.
                    NotificationHelper.createSingleNotification(
                        applicationContext,
                        System.currentTimeMillis().toInt(),
                        msg,
                        title,
                        intent,
                        data["icon"],
                        data["category"]
                    )
                }
            }

            if (data["badge"]?.isNotEmpty() == true) {
                // Any non-empty badge string becomes the new unread count; this branch has no
                // user-type check.
                dataManager.totalUnreadNotificationsCountResident = data["badge"]?.toInt() ?: 0
            }
        } else {
            // A screen is in the foreground: refresh it and show an in-app dialog
            if (data["category"] == "beacon_alert") {
                // Beacon alerts still post a system notification even with a screen open, and skip
                // the dialog and refresh steps.
                NotificationHelper.createSingleNotification(
                    applicationContext,
                    System.currentTimeMillis().toInt(),
                    msg,
                    data["title"] ?: applicationContext.getString(R.string.user_beacon_alert),
                    intent,
                    data["icon"],
                    "beacon_alert"
                )
            } else {
                val activity = (applicationContext as App).currentActivity
                if (dataManager.userType == "3") {
                    // Staff refresh the open screen first, then decide on the dialog.
                    updateDetailsStaff(
                        data["\$state"],
                        data["category"],
                        data["isDeleted"],
                        msg,
                        data["state_id"],
                        data["chat_type"]?.toInt(),
                        remoteMessage
                    )

                    // For activity_details pushes the state string is passed as the category, so
                    // sendToastStaff takes its "Activity"/"activity_details" branch whatever the
                    // category was.
                    if (data["\$state"] == "activity_details") {
                        sendToastStaff(
                            title,
                            data["\$state"],
                            notificationType,
                            msg,
                            intent,
                            isNewVisitor,
                            remoteMessage
                        )
                    } else {
                        sendToastStaff(
                            title,
                            category,
                            notificationType,
                            msg,
                            intent,
                            isNewVisitor,
                            remoteMessage
                        )
                    }
                } else {
                    // Residents additionally pass the title, intent and badge, which the chat and
                    // badge steps in updateDetailsResident use.
                    updateDetailsResident(
                        title,
                        data["\$state"],
                        data["category"],
                        data["isDeleted"],
                        msg,
                        intent,
                        data["state_id"],
                        data["badge"],
                        data["chat_type"]?.toInt()
                    )

                    // Unlike the staff call, this passes whether isDeleted is present, so deletion
                    // pushes refresh screens but show no dialog or sound.
                    sendToastResident(
                        title,
                        category,
                        notificationType,
                        msg,
                        intent,
                        isNewVisitor,
                        data.containsKey("isDeleted"),
                        remoteMessage
                    )
                }
            }
        }
    }

    /**
     * Refreshes whatever resident screen is showing. The category picks the screen, and each
     * refresh is posted to the main thread only when the host activity shows no fragment or the
     * matching detail fragment; other screens are left alone. Chat-state pushes also update an
     * open conversation, the chat list and group screens, and the host. The last step posts the
     * badge to ResidentHostActivity for every message. Both singular and plural work-order
     * category names are accepted.
     */
    private fun updateDetailsResident(
        title: String?, state: String?, category: String?, isDeleted: String?,
        message: String?, resultIntent: Intent, stateId: String? = "", badge: String?, chatType: Int?
    ) {
        Timber.d("updateDetailsResident")

        val baseActivity = (applicationContext as? App)?.currentActivity

        when (category) {
            "Normal Work Order", "Normal Work Orders" -> {
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderDetailFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure6(baseActivity))
                }
            }
            "Emergency Work Order", "Emergency Work Orders" -> {
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderDetailFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure7(baseActivity))
                }
            }
            "Reservations" -> {
                // Reservations are checked against both host types, each with its own closure that
                // casts to that host.
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ReservationsBookingDetailsFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure4(baseActivity))
                } else if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ReservationsBookingDetailsFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure5(baseActivity))
                }
            }
            "Assignments" -> {
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is AssignmentsDetailsFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure11(baseActivity))
                }
            }
            "News" -> {
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is NewsFeedDetailFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure8(baseActivity))
                }
            }
            "Polls" -> {
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is PollDetailFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure12(baseActivity))
                }
            }
            "Valet" -> {
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ValetDetailsFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure3(baseActivity))
                }
            }
            "Packages" -> {
                if (baseActivity is PackageDetailsActivity) {
                    // Packages and Visitors detail activities receive the message text; the
                    // closures only use whether it is empty.
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure2(baseActivity, message))
                }
            }
            "Visitors" -> {
                if (baseActivity is VisitorsDetailsActivity) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure(baseActivity, message))
                }
            }
            "Marketplace" -> {
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceDetailFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure9(baseActivity))
                }
            }
            "Events" -> {
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is EventDetailsFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure10(baseActivity))
                }
            }
        }

        if (state == "chat") {
            if (baseActivity is ChatActivity) {
                // An open conversation is told about the change with the chat id and type;
                // isDeleted decides between delete and update inside the closure.
                baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure13(isDeleted, baseActivity, stateId, chatType))
            }

            // The chat list inside the host and the group-management screens get
            // processPushNotifications called directly from here, not through runOnUiThread.
            if ((baseActivity is ResidentHostActivity && baseActivity.currentVisibleFragment is MessagesFragment) ||
                baseActivity is ChatDetailActivity || baseActivity is AddAdminsActivity ||
                baseActivity is ParticipantActivity || baseActivity is ChangeGroupNameActivity ||
                baseActivity is AddChatActivity) {
                (baseActivity as BaseActivity).processPushNotifications(isDeleted, stateId, chatType)
            }

            if (baseActivity is ResidentHostActivity) {
                // Only in the chat state does the host also receive the title, message and tap
                // intent.
                baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure14(baseActivity, title, message, resultIntent))
            }
        }

        if (baseActivity is ResidentHostActivity) {
            // Runs for every category, chat or not, whenever ResidentHostActivity is in front.
            baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsResidentClosure15(badge, baseActivity))
        }
    }

    /**
     * Staff version of updateDetailsResident with the same category dispatch against
     * StaffHostActivity. It adds Tasks, and handles Valet, Packages and Visitors through their
     * detail activities with the message text. Chat pushes update ChatActivity, or hand off to
     * MessagesActivity and the group screens. There is no badge step and no host chat update.
     */
    private fun updateDetailsStaff(
        state: String?, category: String?, isDeleted: String?, message: String?,
        stateId: String? = "", chatType: Int?, remoteMessage: RemoteMessage
    ) {
        Timber.d("updateDetailsStaff")

        val baseActivity = (applicationContext as? App)?.currentActivity
        when (category) {
            "Normal Work Order", "Normal Work Orders" -> {
                if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderDetailFragment)) {
                    // Closure6 and Closure7 both reload the visible WorkOrderDetailFragment; when
                    // the host shows no fragment the cast yields null and nothing is called.
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure6(baseActivity))
                }
            }
            "Emergency Work Order", "Emergency Work Orders" -> {
                if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderDetailFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure7(baseActivity))
                }
            }
            "Reservations" -> {
                if (baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ReservationsBookingDetailsFragment)) {
                    // The first test matches a ResidentHostActivity, so StaffClosure4 casts to
                    // ResidentHostActivity, while StaffClosure5 casts to StaffHostActivity.
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure4(baseActivity))
                } else if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ReservationsBookingDetailsFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure5(baseActivity))
                }
            }
            "Assignments" -> {
                if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is AssignmentsDetailsFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure11(baseActivity))
                }
            }
            "News" -> {
                if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is NewsFeedDetailFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure8(baseActivity))
                }
            }
            "Polls" -> {
                if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is PollDetailFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure13(baseActivity))
                }
            }
            "Tasks" -> {
                if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is TaskDetailFragment)) {
                    // Tasks refresh only in StaffHostActivity, with no fragment shown or a
                    // TaskDetailFragment shown.
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure12(baseActivity))
                }
            }
            "Valet" -> {
                if (baseActivity is ValetDetailsActivity) {
                    // ValetDetailsActivity.getDetails receives true when the push had a non-empty
                    // message.
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure3(baseActivity, message))
                }
            }
            "Packages" -> {
                if (baseActivity is PackageDetailsActivity) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure2(baseActivity, message))
                }
            }
            "Visitors" -> {
                if (baseActivity is VisitorsDetailsActivity) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure(baseActivity, message))
                }
            }
            "Marketplace" -> {
                if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceDetailFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure9(baseActivity))
                }
            }
            "Events" -> {
                if (baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is EventDetailsFragment)) {
                    baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure10(baseActivity))
                }
            }
        }

        if (state == "chat") {
            if (baseActivity is ChatActivity) {
                baseContext.runOnUiThread(FirebaseMessageListenerServiceUpdateDetailsStaffClosure14(isDeleted, baseActivity, stateId, chatType))
            }

            if (baseActivity is MessagesActivity || baseActivity is ChatDetailActivity ||
                baseActivity is AddAdminsActivity || baseActivity is ParticipantActivity ||
                baseActivity is ChangeGroupNameActivity || baseActivity is AddChatActivity) {
                (baseActivity as BaseActivity).processPushNotifications(isDeleted, stateId, chatType)
            }
        }
    }

    /**
     * Shows an in-app dialog for a staff push unless the user is already looking at the related
     * content or is in ChatActivity or MessagesActivity. Most branches have the same test: not
     * (host shows no fragment or the matching detail fragment), not a chat screen, and a non-null
     * BaseActivity. Example: "News" while StaffHostActivity shows NewsFeedDetailFragment gives no
     * dialog, because updateDetailsStaff already reloaded it. Categories without a branch, null
     * included, become a system notification. The sound plays in every case.
     */
    private fun sendToastStaff(
        title: String?, category: String?, notificationCategory: String?, message: String?,
        intent: Intent, isNewVisitor: Boolean, remoteMessage: RemoteMessage
    ) {
        val activity = (applicationContext as? App)?.currentActivity
        val baseActivity = activity as? BaseActivity
        when (category) {
            "Normal Work Order", "Emergency Work Order", "Normal Work Orders", "Emergency Work Orders" -> {
                if (!(baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderDetailFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Reservations" -> {
                // Reservations show a dialog on any screen except the two chat screens, even when
                // the reservation itself is open.
                if (baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Assignments" -> {
                if (!(baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is AssignmentsDetailsFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Chat" -> {
                // The Chat branch tests a ResidentHostActivity with MessagesFragment; a
                // StaffHostActivity never matches that part, so staff see the dialog on any screen
                // except forms, chat and MessagesActivity.
                if (baseActivity !is FormDetailsActivity && baseActivity !is ChatActivity) {
                    if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MessagesFragment)) &&
                        baseActivity !is MessagesActivity && baseActivity != null) {
                        baseActivity.showDialog(title, message, baseActivity, intent)
                    }
                }
            }
            "News" -> {
                if (!(baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is NewsFeedDetailFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "user" -> {
                // Unlike most branches, a host with no visible fragment does not suppress the
                // dialog for user and Tasks pushes; only the matching fragment does.
                if (!(baseActivity is StaffHostActivity && baseActivity.currentVisibleFragment is UserProfileFragment) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Forms" -> {
                if (baseActivity !is FormDetailsActivity && baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Polls" -> {
                if (!(baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is PollDetailFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Tasks" -> {
                if (!(baseActivity is StaffHostActivity && baseActivity.currentVisibleFragment is TaskDetailFragment) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Valet" -> {
                if (baseActivity !is ValetDetailsActivity && baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Packages" -> {
                if (baseActivity !is PackageDetailsActivity && baseActivity !is ChatActivity  && baseActivity !is MessagesActivity  && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Visitors" -> {
                if (baseActivity !is VisitorsDetailsActivity && baseActivity !is ChatActivity  && baseActivity !is MessagesActivity  && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Marketplace" -> {
                val data = remoteMessage.data
                if (data.containsKey("comment_id")) {
                    if (!(baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceChatSellerFragment)) &&
                        baseActivity !is ChatActivity && baseActivity !is MessagesActivity) {
                        // The comment id is put on the shared tap intent before the null check, so
                        // the dialog's intent carries it whenever the dialog shows.
                        intent.putExtra("comment_id", data["comment_id"])
                        if (baseActivity != null) {
                            baseActivity.showDialog(title, message, baseActivity, intent)
                        }
                    }
                } else {
                    if (!(baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceDetailFragment)) &&
                        baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                        baseActivity.showDialog(title, message, baseActivity, intent)
                    }
                }
            }
            "Events" -> {
                if (!(baseActivity is StaffHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is EventDetailsFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Activity", "activity_details" -> {
                // Reached both for category "Activity" and for the activity_details state passed
                // in from processPushNotifications.
                if (baseActivity !is ActivityDetailsActivity && baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            else -> {
                val icon = remoteMessage.data["icon"]
                // Unmatched categories post a system notification with the push's icon even though
                // a screen is open.
                NotificationHelper.createNotification(applicationContext, remoteMessage, System.currentTimeMillis().toInt(), category, message, title, icon, isNewVisitor)
            }
        }

        // Plays for every category, whether or not a dialog or notification appeared; the visitor
        // flag and notification_category are passed to choose the sound.
        NotificationHelper.playMusic(applicationContext, isNewVisitor, notificationCategory)
    }

    /**
     * Resident version of sendToastStaff: it returns first for deletion pushes, adds a Concierge
     * branch, and judges Valet by ValetDetailsFragment inside ResidentHostActivity. It has no
     * Tasks or Activity branches. Other tests follow the staff shape, with ResidentHostActivity as
     * the host.
     */
    private fun sendToastResident(
        title: String?, category: String?, notificationCategory: String?, message: String?,
        intent: Intent, isNewVisitor: Boolean, isDeleted: Boolean?, remoteMessage: RemoteMessage
    ) {
        Timber.d("sendToastResident:  $isDeleted -- $category")

        // Returning here also skips playMusic, so a deletion push is silent.
        if (isDeleted == true) {
            return
        }
        val activity = (applicationContext as? App)?.currentActivity
        val baseActivity = activity as? BaseActivity
        when (category) {
            "Normal Work Order", "Emergency Work Order", "Normal Work Orders", "Emergency Work Orders" -> {
                if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderDetailFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Reservations" -> {
                if (baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Assignments" -> {
                if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is AssignmentsDetailsFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Chat" -> {
                if (baseActivity !is FormDetailsActivity && baseActivity !is ChatActivity) {
                    if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MessagesFragment)) &&
                        baseActivity !is MessagesActivity && baseActivity != null) {
                        baseActivity.showDialog(title, message, baseActivity, intent)
                    }
                }
            }
            "News" -> {
                if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is NewsFeedDetailFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "user" -> {
                if (!(baseActivity is ResidentHostActivity && baseActivity.currentVisibleFragment is UserProfileFragment) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Forms" -> {
                if (baseActivity !is FormDetailsActivity && baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Polls" -> {
                if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is PollDetailFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Valet" -> {
                if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ValetDetailsFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Packages" -> {
                if (baseActivity !is PackageDetailsActivity && baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Concierge" -> {
                // Concierge pushes are suppressed only on FormDetailsActivity and the chat
                // screens.
                if (baseActivity !is FormDetailsActivity && baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Visitors" -> {
                if (baseActivity !is VisitorsDetailsActivity && baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            "Marketplace" -> {
                val data = remoteMessage.data
                if (data.containsKey("comment_id")) {
                    if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceChatSellerFragment)) &&
                        baseActivity !is ChatActivity && baseActivity !is MessagesActivity) {
                        intent.putExtra("comment_id", data["comment_id"])
                        if (baseActivity != null) {
                            baseActivity.showDialog(title, message, baseActivity, intent)
                        }
                    }
                } else {
                    if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceDetailFragment)) &&
                        baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                        baseActivity.showDialog(title, message, baseActivity, intent)
                    }
                }
            }
            "Events" -> {
                if (!(baseActivity is ResidentHostActivity && (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is EventDetailsFragment)) &&
                    baseActivity !is ChatActivity && baseActivity !is MessagesActivity && baseActivity != null) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            }
            else -> {
                val icon = remoteMessage.data["icon"]
                // As in the staff method, any category without a branch falls back to a system
                // notification.
                NotificationHelper.createNotification(applicationContext, remoteMessage, System.currentTimeMillis().toInt(), category, message, title, icon, isNewVisitor)
            }
        }

        NotificationHelper.playMusic(applicationContext, isNewVisitor, notificationCategory)
    }
}
