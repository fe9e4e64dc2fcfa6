/*
 * Supplies data-binding adapters for the chat row layouts: the message body, the date label and
 * the sender name. Each adapter either fills its view and makes it visible or hides it with gone,
 * so the row collapses when a value is absent or switched off.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.gone
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.visible

@BindingAdapter("message")
fun bindMessageText(textView: ExpandCollapseTextView, message: String?) {
    // Both null and empty text hide the view, so a message with only images shows no empty text
    // block.
    if (message.isNullOrEmpty()) {
        textView.gone()
    } else {
        textView.displayExpandableText(message)
        textView.visible()
    }
}

/**
 * Both attributes are required. A dateVisible of null or false hides the label, and only true
 * shows it.
 */
@BindingAdapter("date", "dateVisible")
fun bindDateTime(textView: TextView, date: String?, dateVisible: Boolean?) {
    if (dateVisible == true) {
        textView.visible()
        textView.text =
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "EEEE, MMM d, ${TimeUtil.getTimePostfix(textView.context)}",
                date)
    } else {
        textView.gone()
    }
}

@BindingAdapter("senderName", "nameVisible")
fun bindSenderName(textView: TextView, senderName: String?, nameVisible: Boolean?) {
    // When nameVisible is true and senderName is null, the label stays visible but shows no text.
    if (nameVisible == true) {
        textView.visible()
        textView.text = senderName
    } else {
        textView.gone()
    }
}
