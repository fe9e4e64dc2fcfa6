package com.garlero.riseliving.ui.resident.automation.dallanex.holder

/**
 * Tag strings that identify Dallanex SDK steps such as registering, authorising and key lookup.
 */
const val TAG_DALLANEX_SDK_REGISTER = "TAG_DALLANEX_SDK_REGISTER"
const val TAG_REGISTERING_USER = "TAG_REGISTERING_USER"
const val TAG_AUTHORISING_USER = "TAG_AUTHORISING_USER"
const val TAG_KEY_NAME = "TAG_KEY_NAME"
const val TAG_NO_KEY_AVAILABLE = "TAG_NO_KEY_AVAILABLE"
const val TAG_OPEN_LOCK = "open_lock"
const val TAG_RETRY = "retry"
