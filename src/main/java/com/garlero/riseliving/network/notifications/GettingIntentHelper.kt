/*
 * Turns a push payload, a map of string fields, into an Intent that opens the matching screen. The
 * staff and resident methods start from LaunchActivity and run a chain of separate if-blocks on
 * the category, state and notification_category fields. Each matching block replaces the intent,
 * so the last match wins, and extras put on a discarded intent are lost. After routing, both
 * methods add the raw payload, a user type and a push flag. The remaining methods build fixed
 * intents for grouped, summary and launch-screen notifications, and all of them use the shared
 * extra keys.
 */
package com.garlero.riseliving.network.notifications

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.qrScan.QRCodeActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import java.util.HashMap
import timber.log.Timber

class GettingIntentHelper {
    /**
     * Keys for the extras and bundle entries written below. Any screen that reads these intents
     * must use the same strings.
     */
    companion object {
        const val TYPE_USER: String = "type_user"
        const val IS_OPEN_FROM_PUSH: String = "is_open_from_push"
        const val NOTY_DATA: String = "noty_data"
        const val REMOTE_MESSAGE: String = "remote_message"
        const val MESSAGE_SIZE: String = "message_size"
        const val HEADER_TITLE: String = "HEADER_TITLE"
        const val TARGET_SCREEN: String = "target_screen"
        const val IS_SUMMARY_NOTIFICATION: String = "is_summary_notification"

        /**
         * Staff routing. A null map makes every check false, so the result is LaunchActivity
         * carrying only the common bundle. Category checks other than chat use equals without
         * ignoreCase, so "visitors" does not match "Visitors". The returned intent has no flags
         * set.
         */
        fun getIntentForStaff(dataItems: HashMap<String, String>?, baseContext: Context): Intent {
            var intent = Intent(baseContext, LaunchActivity::class.java)
            // This always logs the literal text "false" and does not depend on the payload.
            Log.d("GettingIntentHelper-->", false.toString())
            // Only this check ignores case, and it accepts chat in either $state or category.
            // Later blocks can still replace it: with $state "chat" and category "Packages", the
            // Packages block runs after it and the result is PackageDetailsActivity.
            if (dataItems?.get("\$state").equals("chat", true) || dataItems?.get("category").equals("chat", true)) {
                intent = Intent(baseContext, ChatActivity::class.java)
            }

            if (dataItems?.get("category").equals("Visitors")) {
                intent = Intent(baseContext, VisitorsDetailsActivity::class.java)
                // The presence of a "message" key, whatever its value, is what marks the push as a
                // comment, and the detail screen gets is_add_comment.
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Packages")) {
                intent = Intent(baseContext, PackageDetailsActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Valet")) {
                intent = Intent(baseContext, ValetDetailsActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            // Reservations, work orders, tasks, news, marketplace, polls, events and assignments
            // all open StaffHostActivity. They are told apart only by the category and NOTY_DATA
            // entries added at the end.
            if (dataItems?.get("category").equals("Reservations")) {
                intent = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            // Both the singular and plural spellings of the two work-order categories are accepted
            // here.
            if (dataItems?.get("category").equals("Normal Work Order") || dataItems?.get("category").equals("Emergency Work Order")
                || dataItems?.get("category").equals("Normal Work Orders") || dataItems?.get("category").equals("Emergency Work Orders")) {
                intent = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Tasks")) {
                intent = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                    // These two extras are added only when a "message" key exists. A Tasks push
                    // without one carries only the common bundle.
                    intent.putExtra("IS_TASK_UPDATED", true);
                    intent.putExtra("category", "Tasks");

                }
            }

            // This block can also match on $state "activity_details" when the category is
            // something else. Because it comes after the Tasks block, it wins over the blocks
            // above it.
            if (dataItems?.get("category").equals("Activity")||dataItems?.get("\$state").equals("activity_details")) {
                intent = Intent(baseContext, ActivityDetailsActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("News")) {
                intent = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            // This block also matches on notification_category "market_place", so a payload with
            // another category, such as "News", still ends on this branch's extras. comment_id is
            // copied only when the key is present.
            if (dataItems?.get("category").equals("Marketplace") || dataItems?.get("notification_category").equals("market_place")) {
                intent = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
                if (dataItems != null && dataItems.containsKey("comment_id")) {
                    intent.putExtra("comment_id", dataItems.get("comment_id"))
                }
            }

            if (dataItems?.get("category").equals("Polls")) {
                intent = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Events")) {
                intent = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Assignments")) {
                intent = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intent.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Forms")) {
                intent = Intent(baseContext, FormDetailsActivity::class.java)
                // Forms always get type 1 here, with or without a "message" key.
                intent.putExtra("type", 1)
            }

            // Setting Property
            if (dataItems != null && dataItems.containsKey("property_id")) {
                intent.putExtra("property_id", dataItems.get("property_id"))
                // The action set here does not last: the setAction with state_id below always
                // replaces it.
                intent.setAction(dataItems.get("property_id"))
            }

            // This block creates a new QRCodeActivity intent, so the property_id extra put on the
            // previous intent is dropped. The pin code is stored under packagePinCode in the
            // loginData preferences, not passed as an extra. apply() updates the in-memory
            // preferences at once and writes to disk in the background.
            if (dataItems?.get("category").equals("user") && dataItems != null && dataItems.containsKey("package_pin_code")) {
                intent = Intent(baseContext, QRCodeActivity::class.java)
                val sharedPref: SharedPreferences = baseContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = sharedPref.edit()
                editor.putString("packagePinCode", dataItems.get("package_pin_code"))
                editor.apply()
            }

            // The beacon_alert branch also replaces the intent after the property block, so it
            // opens StaffHostActivity without property_id.
            if (dataItems?.get("category").equals("beacon_alert")) {
                intent = Intent(baseContext, StaffHostActivity::class.java)

            }

            // A missing state_id puts a null service_id extra and sets a null action.
            intent.putExtra("service_id", dataItems?.get("state_id"))
            intent.setAction(dataItems?.get("state_id"))
            val bundle = Bundle()
            // A user type of 3 marks a staff intent. The resident method writes 4 under the same
            // key.
            bundle.putInt(TYPE_USER, 3)
            bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
            // The whole payload map is stored as a Serializable, so the target screen can read any
            // field the routing above ignores.
            bundle.putSerializable(NOTY_DATA, dataItems)
            bundle.putString("category", dataItems?.get("category"))
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Resident routing follows the same last-match-wins chain, with different targets. Chat is
         * detected only from $state, ignoring case. The category field is not checked for chat
         * here.
         */
        fun getIntentForResident(dataItems: HashMap<String, String>?, baseContext: Context): Intent {
            var intentRes = Intent(baseContext, LaunchActivity::class.java)
            if (dataItems?.get("\$state").equals("chat", true)) {
                intentRes = Intent(baseContext, ChatActivity::class.java)
            }

            if (dataItems?.get("category").equals("Visitors")) {
                // Visitors pushes split on schedule_id: with that key the guest details screen
                // opens, without it the visitor details screen opens.
                if (dataItems != null && dataItems.containsKey("schedule_id")) {
                    intentRes = Intent(baseContext, GuestDetailsActivity::class.java)
                } else {
                    intentRes = Intent(baseContext, VisitorsDetailsActivity::class.java)

                }
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Packages")) {
                intentRes = Intent(baseContext, PackageDetailsActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            // Valet opens the resident host screen here, while the staff method opens a valet
            // detail screen.
            if (dataItems?.get("category").equals("Valet")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Reservations")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Normal Work Order") || dataItems?.get("category").equals("Emergency Work Order")
                || dataItems?.get("category").equals("Normal Work Orders") || dataItems?.get("category").equals("Emergency Work Orders")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("News")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Marketplace") || dataItems?.get("notification_category").equals("market_place")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
                if (dataItems != null && dataItems.containsKey("comment_id")) {
                    intentRes.putExtra("comment_id", dataItems.get("comment_id"))
                }
            }

            if (dataItems?.get("category").equals("Polls")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Events")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Assignments")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems != null && dataItems.containsKey("message")) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (dataItems?.get("category").equals("Forms")) {
                intentRes = Intent(baseContext, FormDetailsActivity::class.java)
                intentRes.putExtra("type", 1)
            }

            // Setting Property
            if (dataItems != null && dataItems.containsKey("property_id")) {
                intentRes.putExtra("property_id", dataItems.get("property_id"))
                intentRes.setAction(dataItems.get("property_id"))
            }

            // The pin is stored only when both conditions hold. A "user" push without
            // package_pin_code keeps the intent chosen earlier.
            if (dataItems?.get("category").equals("user")) {
                if (dataItems?.containsKey("package_pin_code") == true) {
                    intentRes = Intent(baseContext, QRCodeActivity::class.java)
                    val sharedPref: SharedPreferences = baseContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPref.edit()
                    editor.putString("packagePinCode", dataItems?.get("package_pin_code"))
                    editor.apply()
                }
            }

            // These extras are set before the Concierge block on purpose. Concierge replaces the
            // intent, so its targets get neither state_id nor property_id, only their own ids.
            intentRes.putExtra("service_id", dataItems?.get("state_id"))
            intentRes.setAction(dataItems?.get("state_id"))

            if (dataItems?.get("category").equals("Concierge")) {
                // The body is searched for "refund" with case kept, so "Refund" goes to the vendor
                // branch. On this branch service_id carries order_id, not state_id.
                if (dataItems?.get("body")?.contains("refund") == true) {
                    intentRes = Intent(baseContext, OrderHistoryDetailsActivity::class.java)
                    intentRes.putExtra("service_id", dataItems?.get("order_id"))
                    intentRes.putExtra("concierge_service_id", dataItems?.get("concierge_vendor_id"))
                } else {
                    // Vendor booking details get the reservation, vendor and service ids. Each is
                    // null when its field is absent.
                    intentRes = Intent(baseContext, VendorServiceDetails::class.java)
                    intentRes.putExtra("vendor_service_reservation_id", dataItems?.get("reservation_id"))
                    intentRes.putExtra("vendor_id", dataItems?.get("concierge_vendor_id"))
                    intentRes.putExtra("vendor_service_id", dataItems?.get("concierge_service_id"))
                    intentRes.putExtra("is_details_from_push", true)
                }
            }

            // Checked after Concierge, so a beacon_alert push always ends on the resident host
            // screen, without the service_id or property_id extras.
            if (dataItems?.get("category").equals("beacon_alert")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)

            }

            val bundle = Bundle()
            bundle.putInt(TYPE_USER, 4)
            bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
            bundle.putSerializable(NOTY_DATA, dataItems)
            bundle.putString("category", dataItems?.get("category"))
            intentRes.putExtras(bundle)
            Timber.d("intentRes:- $intentRes")
            // setFlags replaces any flags set before, leaving only NEW_TASK, which an Intent
            // started from a non-activity context needs.
            intentRes.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intentRes
        }

        // For multiple notification send this intent
        fun getMultipleNotificationIntent(dataItems: HashMap<String, String>?, baseContext: Context): Intent {
            // Unlike the routing methods, this one always opens the resident host screen. It
            // passes a category-level service id rather than the raw payload.
            val intentRes= Intent(baseContext, ResidentHostActivity::class.java)

            // A missing map or a missing category becomes "", which falls through to the else
            // branch.
            val category = dataItems?.get("category")?:""
            // Each known category maps to one fixed service id. The keys match exactly, so "Normal
            // Work Orders", "chat" or "Tasks" give "".
            val service_id = when(category){
                "Visitors" -> "5629c38a3949c780667d5c59"
                "Packages" -> "5629c3cc3949c780667d5c5a"
                "Valet" -> "5629c4de3949c780667d5c5e"
                "Reservations" -> "5629c5583949c780667d5c5f"
                "Normal Work Order" -> "5629c4a03949c780667d5c5d"
                "Emergency Work Order" -> "5629c4763949c780667d5c5c"
                "Assignments" -> "5a1bd5b322af8403cf6e9250"
                "Chat" -> "59b8b9d1ba0297a60a76564b"
                "News" -> "56a9e78bd42aba0fd731b1df"
                "Forms" -> "5be093dfd463f3130bb0f942"
                "Polls" -> "56ab40b8d42aba0fd731b1e4"
                "Marketplace" -> "578738bc61f925afa18240c6"
                "General" -> "5787389761f925afa18240c5"
                "Events" -> "5b4dbdb17db7d2467366a86f"
                else -> ""

            }



            val bundle = Bundle()
            bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
            bundle.putString("service_id", service_id)
            // The header uses the raw category value, which is null when the category is absent,
            // unlike the "" used for the lookup above.
            bundle.putString(HEADER_TITLE, dataItems?.get("category"))
            // show_notifications is the same target value the summary intent below uses, so both
            // open the notification list path.
            bundle.putString(TARGET_SCREEN, "show_notifications")
            intentRes.putExtras(bundle)

            Timber.d("GettingIntentHelper :: MultipleNotificationIntent: $intentRes")
            // CLEAR_TASK together with NEW_TASK drops the current task's activities, so the host
            // screen starts as the only activity in a new task.
            intentRes.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intentRes
        }


        // This intent is used to open Notification Fragment on tapping summary notification
        fun getSummaryNotificationIntent(baseContext: Context): Intent {
            // Carries no payload, only the push flag and the target screen. It clears the task the
            // same way as the grouped intent.
            val intentRes = Intent(baseContext, ResidentHostActivity::class.java)
            intentRes.putExtra(IS_OPEN_FROM_PUSH, true)
            intentRes.putExtra(TARGET_SCREEN, "show_notifications")
            intentRes.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intentRes
        }

        /**
         * Goes through LaunchActivity instead of the host screen and marks the intent as a
         * summary. There is no target screen, so the launch screen decides what to show next.
         */
        fun getLaunchScreenSummaryNotificationIntent(baseContext: Context): Intent {
            val intentRes = Intent(baseContext, LaunchActivity::class.java)
            intentRes.putExtra(IS_OPEN_FROM_PUSH, true)
            intentRes.putExtra(IS_SUMMARY_NOTIFICATION, true)
            intentRes.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intentRes
        }

        /**
         * Passes the message as a single string, along with a count under MESSAGE_SIZE. Neither
         * value is checked or parsed here.
         */
        fun getLaunchScreenNotificationIntent(remoteMessage: String, baseContext: Context, size: Int): Intent {
            val intentRes = Intent(baseContext, LaunchActivity::class.java)
            val bundle = Bundle()
            bundle.putString(REMOTE_MESSAGE, remoteMessage)
            bundle.putInt(MESSAGE_SIZE, size)
            bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
            intentRes.putExtras(bundle)

            // The same NEW_TASK and CLEAR_TASK pair as the other launch intents, so opening from
            // the push restarts the app's task at the launch screen.
            intentRes.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intentRes
        }

    }

}
