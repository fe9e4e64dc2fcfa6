/*
 * String constants used as tags for stages such as initializing, registering, scanning, door
 * visibility and credential handling. Every value is a distinct plain string, so two tags match
 * only when their text matches.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.holder

const val TAG_SCHLAGE_INITIALIZING = "initializing"
const val TAG_SCHLAGE_REGISTERING = "register"

const val TAG_SCHLAGE_FETCHING_PAYLOADS = "fetchingPayloads"
const val TAG_SCHLAGE_SCANNING = "scanning"

const val TAG_SCHLAGE_NO_DOOR_EXIST = "noDoorExist"
const val TAG_SCHLAGE_RESTART_SCANNING = "restartScanning"
const val TAG_SCHLAGE_SHOW_DOOR = "showDoor"
const val TAG_SCHLAGE_HIDE_DOOR = "hideDoor"

const val TAG_SCHLAGE_GETTING_CREDENTIALS = "gettingCredentials"
const val TAG_SCHLAGE_RESET_CREDENTIALS = "resetCredentials"
const val TAG_SCHLAGE_FETCHING_RIGHTS = "fetchingRights"
