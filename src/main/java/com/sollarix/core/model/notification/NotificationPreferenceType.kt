/*
 * Event types a notification preference can cover, each with the string that notifyType in
 * preference responses is matched against.
 */
package com.sollarix.core.model.notification

enum class NotificationPreferenceType(internal val notificationPreferenceTypeString: String) {
    GUEST_LOCK("GUEST_LOCK"),
    ROOMMATE_LOCK("ROOMMATE_LOCK"),
    PROPERTY_MANAGEMENT("PROPERTY_MANAGEMENT"),
    LEAK_ALERT("LEAK_ALERT"),
    BUTTERFLYMX_CALL("BUTTERFLYMX_CALL"),
    BUTTERFLYMX_DOOR_RELEASE("BUTTERFLYMX_DOOR_RELEASE"),
    UNKNOWN("UNKNOWN")
}
