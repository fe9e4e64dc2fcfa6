/*
 * Lets the superclass build the input connection. If no hint was reported, it then copies the hint
 * of the nearest enclosing TextInputLayout into the editor info before returning the connection.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * AutoCompleteTextView for use inside a TextInputLayout: the input method gets the layout's hint
 * (an AutoCompleteTextView alone would report none, e.g. in fullscreen landscape editing).
 */
open class TextInputAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        // A hint the view already reports is left alone; only a missing one is looked up.
        if (outAttrs.hintText == null) {
            var parent = parent
            // Walks all ancestors, not just the direct parent, and stops at the first
            // TextInputLayout; if none is found, the hint stays null.
            while (parent != null) {
                if (parent is TextInputLayout) {
                    outAttrs.hintText = parent.hint
                    break
                }
                parent = parent.parent
            }
        }
        return connection
    }
}
