package com.garlero.riseliving.ui.common.messages.chatConversation.views

const val CHAT_TITLE = "chatTitle"

const val CHAT_ICON = "chatIcon"

const val IS_FROM_LIST_SCREEN = "isFromListScreen"

const val IS_GROUP_DETAILS_UPDATE = "isGroupDetailsUpdate"

/**
 * Value one is only meaningful to code comparing against this constant.
 */
const val VIEW_GROUP_DETAILS = 1

const val SYMBOL_NAME = "symbolName"
