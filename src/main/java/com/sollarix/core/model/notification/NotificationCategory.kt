/*
 * Notification categories, each paired with the exact string that NotificationResponse.category is
 * matched against.
 */
package com.sollarix.core.model.notification

enum class NotificationCategory(val notificationCategoryString: String) {
    DOOR_LOCKED("DOOR_LOCKED"),
    DOOR_UNLOCKED("DOOR_UNLOCKED"),
    ROUTINE_FIRED("ROUTINE_FIRED"),
    PROPERTY_MANAGEMENT("PROPERTY_MANAGEMENT"),
    SOLLARIX_ADMIN("SOLLARIX_ADMIN"),
    LEAK_ALERT("LEAK_ALERT"),
    BUTTERFLYMX_CALL("BUTTERFLYMX_CALL"),
    BUTTERFLYMX_CALL_MISSED("BUTTERFLYMX_CALL_MISSED"),
    BUTTERFLYMX_DOOR_RELEASE("BUTTERFLYMX_DOOR_RELEASE"),
    /**
     * Fallback that Notification picks when no other string matches; a response that literally
     * says "UNKNOWN" maps here too.
     */
    UNKNOWN("UNKNOWN")
}
