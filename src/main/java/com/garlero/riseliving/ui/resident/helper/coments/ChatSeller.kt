/*
 * One comment row's data, bound by ChatSellerAdapter; avatar defaults to empty.
 */
package com.garlero.riseliving.ui.resident.helper.coments

data class ChatSeller (
        var username: String,
        var message: String,
        var time: String,
        var avatar: String = "",
        var symbolsName: String,
        var newsCommentId: String)
