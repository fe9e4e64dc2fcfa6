package com.garlero.riseliving.ui.resident.automation.vingcard.view

/**
 * Tags are compared as plain strings, so each value must stay distinct from the others.
 */
const val TAG_INVITATION_CODE = "invitation_code"

const val TAG_RETRY = "retry"

const val TAG_SAVE_CARD = "save_card"

const val TAG_REVOKE = "revoke"

const val TAG_RESET = "reset"

const val TAG_REGISTER = "register"
