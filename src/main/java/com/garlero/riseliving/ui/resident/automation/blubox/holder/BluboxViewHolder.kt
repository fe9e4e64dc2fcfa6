package com.garlero.riseliving.ui.resident.automation.blubox.holder

/**
 * Tags for Blubox dialogs and retry actions; each value must be unique among them.
 */
const val TAG_LOGIN = "login"

const val TAG_REFRESH_LOGIN_RETRY = "refresh_login_retry"

const val BLUBOX_LOGIN_FRAGMET_TAG = "NewBluboxLoginDialogFragment"

const val TAG_GENERATE_CREDENTIAL_RETRY = "generate_credential_retry"

const val TAG_SYNC_PERSON_CARD_RETRY = "sync_person_card_retry"

const val TAG_BLUBOX_SHOW_DOOR = "showDoor"

const val TAG_BLUBOX_HIDE_DOOR = "hideDoor"
