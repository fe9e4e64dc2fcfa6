package com.garlero.riseliving.ui.resident.automation.openpath.holder

/**
 * String tags naming the Open Path states and actions, for telling states apart where they are
 * consumed.
 */
const val TAG_RETRY_DOOR_LIST = "retry_door_list"
const val TAG_SHOW_DOOR = "showDoor"
const val TAG_HIDE_DOOR = "hideDoor"
const val TAG_NO_DOOR_EXIST = "noDoorExist"
const val TAG_PROVISIONING = "provisioning"
const val TAG_AUTHORIZING = "authorizing"
const val TAG_REGISTER = "register"
