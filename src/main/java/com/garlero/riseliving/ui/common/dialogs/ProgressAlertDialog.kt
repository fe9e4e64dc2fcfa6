/*
 * Shows a dialog holding one message text, configured through its Builder because the constructor
 * is private. The init block creates the Dialog, inflates the layout, sets the window width to the
 * dimen_200dp resource and binds the message, so the dialog is ready once build() returns. The
 * caller then drives it with show() and dismiss(), and the same instance can be shown again with a
 * different message.
 */
package com.garlero.riseliving.ui.common.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.garlero.riseliving.R

class ProgressAlertDialog private constructor(
    private var context: Context,
    private var message: String?,
    private var transparent: Boolean,
    private var cancelable: Boolean,
    private var cancelableOnTouchOutside: Boolean
) {
    private var dialog: Dialog? = null
    /**
     * Kept as a field so show() can replace the text after setup.
     */
    private var tvMessage: TextView? = null

    init {
        setUpDialog()
    }

    /**
     * Because let is inline, the early return on a missing window also skips initViews, leaving
     * tvMessage null so show() cannot set any text.
     */
    private fun setUpDialog() {
        dialog = Dialog(context, R.style.DarkAlertDialog)
        val dialogLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
            R.layout.custom_progress_alert_dialog,
            null
        )
        dialogLayout?.let {
            dialog?.setContentView(dialogLayout)
            // Without a window the dialog is left unconfigured
            val window = dialog?.window ?: return
            window.attributes = window.attributes.apply {
                width = context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
            }
        }
        initViews(dialogLayout)
    }

    private fun initViews(dialogLayout: View?) {
        tvMessage = dialogLayout?.findViewById(R.id.tvMessage)
        tvMessage?.text = message
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
    }

    /**
     * A non-null argument replaces the text; with null, the text from the builder or from the last
     * show() call stays.
     */
    fun show(dialogMessage: String? = null) {
        dialogMessage?.let { tvMessage?.text = it }
        dialog?.show()
    }

    /**
     * Safe to call when not showing, since the dialog field is reached null-safely.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * All three flags default to true, and the Int overload of setMessage reads the string
     * resource when it is called.
     */
    class Builder(val context: Context) {
        private var message: String? = null
        private var isTransparent: Boolean = true
        private var cancelable: Boolean = true
        private var cancelableOnTouchOutside: Boolean = true

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setMessage(messageResId: Int): Builder {
            this.message = context.resources.getString(messageResId)
            return this
        }

        fun setTransparent(isTransparent: Boolean): Builder {
            this.isTransparent = isTransparent
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(cancelableOnTouchOutside: Boolean): Builder {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside
            return this
        }

        fun build(): ProgressAlertDialog =
            ProgressAlertDialog(context, message, isTransparent, cancelable, cancelableOnTouchOutside)
    }
}
