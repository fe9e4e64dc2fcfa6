/*
 * Tints the send icon by whether the comment box holds any non-whitespace text: colorPrimary if
 * so, dividerListsGrey otherwise. Only onTextChanged acts; it is meant to be added as a
 * TextWatcher on etComment.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R

class CommentsControllerInitControllerClosure(val etComment: EditText, val ivSend: ImageView, private val context: Context) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads etComment instead of s; for example "  " trims to empty and turns the icon grey.
        val text = etComment.text.toString()
        if (text.trim().isNotEmpty()) {
            ivSend.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            ivSend.setColorFilter(ContextCompat.getColor(context, R.color.dividerListsGrey))
        }
    }
}
