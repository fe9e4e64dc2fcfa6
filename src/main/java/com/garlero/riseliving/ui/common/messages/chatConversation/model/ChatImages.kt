/*
 * Holds an image path; isRemoteUrl defaults to true.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

class ChatImages(
    var isRemoteUrl: Boolean = true,
    var imageUrl: String = "",
)
