/*
 * A TextWatcher that keeps an EditText starting with a fixed prefix by resetting the field to just
 * the prefix whenever an edit breaks it.
 */
package com.garlero.riseliving.utils

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText

class ViewUtilCompanionSetPrefixToEditTextClosure internal constructor(private val prefix: String, private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * The setText call fires this watcher again, but the new text starts with the prefix, so it
     * stops there. Any other typed text is discarded too.
     */
    override fun afterTextChanged(s: Editable) {
        if (!s.toString().startsWith(prefix)) {
            editText.setText(prefix)
            Selection.setSelection(editText.text as Spannable, editText.text.toString().length)
        }
    }
}
