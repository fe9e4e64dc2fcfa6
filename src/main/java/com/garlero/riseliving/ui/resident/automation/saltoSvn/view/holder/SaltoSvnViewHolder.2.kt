package com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder

/**
 * Tag strings that mark which action a view or callback stands for; keep them distinct so one tag
 * never matches another action.
 */
internal const val TAG_OPEN_LOCK = "open_lock"
internal const val TAG_SHOW_DOOR = "showDoor"
internal const val TAG_HIDE_DOOR = "hideDoor"
internal const val TAG_NO_DOOR_EXIST = "noDoorExist"
internal const val TAG_RETRY = "retry"
internal const val TAG_REGISTER = "register"
/**
 * Location error codes: 501 and 502 cover coarse location, 504 and 505 cover fine location.
 */
internal const val COARSE_LOCATION_PERMISSION_DENIED_ERROR = 501
internal const val COARSE_LOCATION_NOT_ENABLED_ERROR = 502
internal const val FINE_LOCATION_PERMISSION_DENIED_ERROR = 504
internal const val FINE_LOCATION_NOT_ENABLED_ERROR = 505
