/*
 * Measures first, then collapses. The text is set without a line limit, the line count is read
 * after layout, and applyState picks the limit from isExpanded and that count. The click listener
 * toggles only when the text is longer than the collapsed limit.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView for long texts: [displayExpandableText] shows the text collapsed to [collapsedMaxLines]
 * lines (ellipsized) when it is longer; a tap expands it and another tap collapses it again.
 */
open class ExpandCollapseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var collapsedMaxLines: Int = DEFAULT_COLLAPSED_LINES

    var isExpanded: Boolean = false
        private set

    /** Line count of the whole text, known after the first layout (0 before). */
    var fullLineCount: Int = 0
        private set

    /**
     * Shows [text] collapsed; [completion] gets the number of lines the whole text takes once it
     * has been laid out.
     */
    @JvmOverloads
    fun displayExpandableText(text: String?, completion: ((Int) -> Unit)? = null) {
        isExpanded = false
        // The limit is lifted before setText so that lineCount after layout counts every line, not
        // only the previously collapsed ones.
        maxLines = Int.MAX_VALUE
        ellipsize = null
        setText(text ?: "")
        // post runs after the pending layout, once lineCount is filled in.
        post {
            fullLineCount = lineCount
            completion?.invoke(fullLineCount)
            applyState()
        }
        setOnClickListener {
            // With collapsedMaxLines at 6, a 10-line text toggles between 6 lines and all 10,
            // while a 4-line text ignores taps.
            if (fullLineCount > collapsedMaxLines) {
                isExpanded = !isExpanded
                applyState()
            }
        }
    }

    fun expand() {
        isExpanded = true
        applyState()
    }

    fun collapse() {
        isExpanded = false
        applyState()
    }

    private fun applyState() {
        // Before the first measurement fullLineCount is 0, so expand and collapse both show the
        // full text.
        if (isExpanded || fullLineCount <= collapsedMaxLines) {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        } else {
            maxLines = collapsedMaxLines
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    companion object {
        const val DEFAULT_COLLAPSED_LINES = 6
    }
}
