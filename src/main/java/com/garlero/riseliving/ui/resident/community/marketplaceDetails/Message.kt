/*
 * Carries one chat message's sender name, text, time and optional image or document attachments,
 * and derives the sender's display name and initials.
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import android.graphics.Bitmap
import android.net.Uri

data class Message(
    var firstName: String,
    var lastName: String,
    var message: String,
    var time: String,
    var avatar: String = "",
    var user_type: String,
    var userColor: String,
    var dateVisible: Boolean = false,
    var imageList: ArrayList<String>? = null,
    var bitmapList: ArrayList<Bitmap>? = null,
    var imageListUri: ArrayList<Uri>? = null,
    var isSignatureAdded: Boolean = false,
    var isBackground: Boolean = true,
    var documentUri: Uri? = null,
    var documentUrl: String? = null
) {
    fun getUserDisplayName(): String {
        val sb = StringBuilder()
        sb.append(firstName)
        // Adds the space only when lastName is non-empty, so "Ann" and "" give "Ann".
        sb.append(if (lastName.isNotEmpty()) (" $lastName") else "")
        return sb.toString()
    }

    fun getSymbolName(): String {
        // Initials: "Ann" and "Lee" give "AL"; take(1) on an empty firstName gives "" without
        // throwing.
        return "${firstName.take(1)}${if (lastName.isNotEmpty()) lastName.take(1) else ""}"
    }
}
