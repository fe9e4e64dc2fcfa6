package com.garlero.riseliving.ui.resident.messages.participants

/**
 * Intent extra keys shared by the participant screens; senders and readers must use the same
 * strings.
 */
const val IS_NEW_CHAT = "isNewChat"
const val CONTACTS_TYPE = "contacts_type"
const val NAME_CHAT = "name_chat"
const val DESCRIPTION_CHAT = "description_chat"
