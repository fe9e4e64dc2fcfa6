/*
 * Shows a two-button confirmation dialog whose text, colors and styles are fixed once through the
 * nested Builder, since the constructor is private. The init block runs the whole setup at once:
 * it creates the platform Dialog, inflates the layout, sizes the window and binds every view, so
 * nothing changes after build(). Click handlers are attached during setup but look up the listener
 * only when tapped, which lets show() supply it later. Colors arrive in two forms: the background
 * is an already resolved color value, while the button and divider colors stay resource ids until
 * the views are bound.
 */
package com.garlero.riseliving.ui.common.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import org.jetbrains.anko.setBackgroundColorResource

class ActionAlertDialog private constructor(
    val context: Context,
    val title: String?,
    val message: String?,
    val positiveButton: String?,
    val negativeButton: String?,
    val backgroundColor: Int?,
    val titleTextStyle: Int?,
    val buttonTextStyle: Int?,
    val positiveButtonColor: Int,
    val negativeButtonColor: Int,
    val dividerColor: Int,
    val cancelable: Boolean,
    val cancelableTouchOutSide: Boolean
) {
    /**
     * Created once in setUpDialog; every later use goes through a null-safe call.
     */
    private var dialog: Dialog? = null

    /**
     * Written by show() and read inside the click handlers, so a tap uses whichever listener the
     * most recent show() passed.
     */
    private var onActionClickListener: OnActionClickListener? = null

    init {
        setUpDialog()
    }

    /**
     * Sets the window width to the dimen_300dp resource in pixels. Because let is inline, the
     * return on a missing window leaves setUpDialog entirely, so the cancel flags and initViews
     * are skipped as well. If inflation yields null, no content view is set, but the cancel flags
     * are still applied and initViews finds no views.
     */
    private fun setUpDialog() {
        dialog = Dialog(context, R.style.DarkAlertDialog)
        val dialogLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
            R.layout.custom_action_dialog,
            null
        )
        dialogLayout?.let {
            dialog?.setContentView(dialogLayout)
            // Without a window the dialog is left unconfigured
            val window = dialog?.window ?: return
            window.attributes = window.attributes.apply {
                width = context.resources.getDimensionPixelSize(R.dimen.dimen_300dp)
            }
        }
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelableTouchOutSide)
        initViews(dialogLayout)
    }

    /**
     * Every lookup is null-safe, so a null layout or an absent view id only skips that view's
     * setup.
     */
    private fun initViews(dialogLayout: View?) {
        val tvTitle = dialogLayout?.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialogLayout?.findViewById<TextView>(R.id.tvMessage)
        val tvCancel = dialogLayout?.findViewById<TextView>(R.id.tvCancel)
        val tvActionOk = dialogLayout?.findViewById<TextView>(R.id.tvAction)

        tvTitle?.text = title
        tvMessage?.text = message
        tvCancel?.text = negativeButton
        tvActionOk?.text = positiveButton
        // Both button colors are resource ids, resolved to color values here; unless changed, the
        // action button uses R.color.red and cancel uses R.color.blueTheme.
        tvActionOk?.setTextColor(ContextCompat.getColor(context, positiveButtonColor))
        tvCancel?.setTextColor(ContextCompat.getColor(context, negativeButtonColor))

        // Null and empty messages both send the message view to gone(); a message made only of
        // spaces is still shown.
        if (message.isNullOrEmpty()) {
            tvMessage?.gone()
        }
        titleTextStyle?.let { tvTitle?.setTextAppearance(it) }
        buttonTextStyle?.let {
            tvCancel?.setTextAppearance(it)
            tvActionOk?.setTextAppearance(it)
        }
        // backgroundColor was already resolved in Builder.setBackgroundColor, so it goes straight
        // to the card; when null the card is left as inflated.
        backgroundColor?.let {
            val cardView = dialogLayout?.findViewById<CardView>(R.id.cvSigning)
            cardView?.setCardBackgroundColor(it)
        }

        val divider = dialogLayout?.findViewById<View>(R.id.divider)
        val divider2 = dialogLayout?.findViewById<View>(R.id.actionDivider)
        // Both dividers take the one dividerColor resource id, grayDivider unless the builder
        // changed it.
        divider?.setBackgroundColorResource(dividerColor)
        divider2?.setBackgroundColorResource(dividerColor)

        // Each button dismisses first and then notifies the listener; with no listener set, a tap
        // only closes the dialog.
        tvCancel?.setOnClickListener {
            dialog?.dismiss()
            onActionClickListener?.onCancelClick()
        }

        tvActionOk?.setOnClickListener {
            dialog?.dismiss()
            onActionClickListener?.onActionClick()
        }
    }

    /**
     * Calling with no argument stores null, so a listener from an earlier show() is dropped and
     * taps then only dismiss.
     */
    fun show(onActionClickListener: OnActionClickListener? = null) {
        this.onActionClickListener = onActionClickListener
        dialog?.show()
    }

    /**
     * Each setter returns the builder for chaining, and calling a setter again overwrites the
     * earlier value. The Int overloads for title, message and labels read the string resource at
     * the moment they are called.
     */
    class Builder(val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var positiveButton: String? = null
        private var negativeButton: String? = null
        private var backgroundColor: Int? = null
        private var titleTextStyle: Int? = null
        private var buttonTextStyle: Int? = null
        private var dividerColor: Int = R.color.grayDivider
        private var isCancelable: Boolean = true
        private var isCancelableTouchOutSide: Boolean = true
        private var positiveButtonColor = R.color.red
        private var negativeButtonColor = R.color.blueTheme

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setTitle(titleResId: Int): Builder {
            this.title = context.resources.getString(titleResId)
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setMessage(messageResId: Int): Builder {
            this.message = context.resources.getString(messageResId)
            return this
        }

        fun setActionBtnLabel(positiveButton: String?): Builder {
            this.positiveButton = positiveButton
            return this
        }

        fun setActionBtnLabel(actionBtnLabelResId: Int): Builder {
            this.positiveButton = context.resources.getString(actionBtnLabelResId)
            return this
        }

        fun setCancelBtnLabel(negativeButton: String?): Builder {
            this.negativeButton = negativeButton
            return this
        }

        fun setCancelBtnLabel(cancelBtnLabelResId: Int): Builder {
            this.negativeButton = context.resources.getString(cancelBtnLabelResId)
            return this
        }

        fun setButtonTextStyle(styleResId: Int): Builder {
            this.buttonTextStyle = styleResId
            return this
        }

        fun setTitleTextStyle(styleResId: Int): Builder {
            this.titleTextStyle = styleResId
            return this
        }

        /**
         * Unlike the other color setters, this one resolves the resource now, so the stored value
         * is a color rather than an id.
         */
        fun setBackgroundColor(colorResId: Int): Builder {
            this.backgroundColor = ContextCompat.getColor(context, colorResId)
            return this
        }

        fun setDividerColor(colorResId: Int): Builder {
            // Kept as a resource id; it is applied with setBackgroundColorResource
            this.dividerColor = colorResId
            return this
        }

        fun setActionBtnColor(actionBtnColorResId: Int): Builder {
            this.positiveButtonColor = actionBtnColorResId
            return this
        }

        fun setCancelBtnColor(cancelBtnColorResId: Int): Builder {
            this.negativeButtonColor = cancelBtnColorResId
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setCancelableTouchOutSide(isCancelableTouchOutSide: Boolean): Builder {
            this.isCancelableTouchOutSide = isCancelableTouchOutSide
            return this
        }

        /**
         * Each build() creates a new dialog and runs the full setup again with the current builder
         * values.
         */
        fun build(): ActionAlertDialog = ActionAlertDialog(
            context, title, message, positiveButton, negativeButton, backgroundColor,
            titleTextStyle, buttonTextStyle, positiveButtonColor, negativeButtonColor,
            dividerColor, isCancelable, isCancelableTouchOutSide
        )
    }

    /**
     * onCancelClick has an empty default body, so an implementer needs only onActionClick.
     */
    interface OnActionClickListener {
        fun onActionClick()
        fun onCancelClick() {}
    }
}
