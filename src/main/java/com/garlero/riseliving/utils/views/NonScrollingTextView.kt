package com.garlero.riseliving.utils.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

/**
 * TextView whose links can be tapped (LinkMovementMethod) without the text scrolling inside the
 * view, as a link-enabled TextView otherwise does in a list row; long texts collapse as in [ExpandCollapseTextView].
 */
open class NonScrollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ExpandCollapseTextView(context, attrs, defStyleAttr) {

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun scrollTo(x: Int, y: Int) {
        // The text is always shown from its start.
    }
}
