package com.garlero.riseliving.ui.resident.messages.chats.view

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.utils.views.ExpandCollapseTextView

import java.util.regex.Pattern

@BindingAdapter("comment")
fun bindMessageText(tvComment: ExpandCollapseTextView, message: String?) {
     val pattern = Pattern.compile("\\s(null)\$")
     // A null message is matched as empty text, and find only matches a single whitespace
     // character before the final "null".
     val matcher = pattern.matcher(message ?: "")
    // A message ending in " null" is shown without that suffix, followed by "image"
    if (matcher.find()) {
        // The cut is at the whitespace before the final "null", so "photo.jpg null" becomes
        // "photo.jpg" and is shown as "photo.jpg image".
        val getImageName = message?.substring( 0 ,matcher.start())
        tvComment.displayExpandableText("$getImageName image")
    } else tvComment.displayExpandableText(message)
}
