/*
 * Builds and shows a modal dialog with a title, an optional message and one action button. A
 * fluent Builder gathers text, styles, colors and cancel flags, and build() passes them to the
 * private constructor. Its init block then creates the Dialog, inflates the layout, sizes the
 * window and binds the views at once. So every setting is fixed at build time, and only the click
 * listener can change per show() call. Tapping the action dismisses the dialog and then calls the
 * listener.
 */
package com.garlero.riseliving.ui.common.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.gone

import org.jetbrains.anko.backgroundColorResource

/**
 * Only Builder can call this constructor. backgroundColor holds a resolved color int, while
 * actionButtonColor and dividerColor hold color resource ids that are resolved during view
 * binding.
 */
class RetryAlertDialog private constructor(
    val context: Context,
    val title: String?,
    val message: String?,
    val actionButton: String?,
    val backgroundColor: Int?,
    val titleTextStyle: Int?,
    val buttonTextStyle: Int?,
    val actionButtonColor: Int,
    val dividerColor: Int,
    val cancelable: Boolean,
    val cancelableTouchOutSide: Boolean
) {

    interface OnActionClickListener {
        fun onActionClick()
    }

    private var dialog: Dialog? = null
    /**
     * Replaced on every show() call; when null, tapping the action only dismisses the dialog.
     */
    private var onActionClickListener: OnActionClickListener? = null

    /**
     * Setup runs during construction, so the dialog and its views are ready before show() is
     * called.
     */
    init {
        setUpDialog()
    }

    @SuppressLint("InflateParams")
    private fun setUpDialog() {
        dialog = Dialog(context, R.style.DarkAlertDialog)
        // If the inflater is unavailable, dialogLayout stays null and no content view is set. The
        // cancel flags are still applied, and initViews does nothing through its null-safe calls.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val dialogLayout = inflater?.inflate(R.layout.custom_retry_dialog, null)
        if (dialogLayout != null) {
            dialog?.setContentView(dialogLayout)
            // Returning here when there is no window also skips the cancel flags and initViews
            // below, leaving the views unbound.
            val window = dialog?.window ?: return
            val layoutParams: WindowManager.LayoutParams = window.attributes
            // Fixes the dialog width to a dimension resource. The attributes are assigned back on
            // the next line so the changed width takes effect.
            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dimen_300dp)
            window.attributes = layoutParams
        }
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelableTouchOutSide)
        initViews(dialogLayout)
    }

    private fun initViews(dialogLayout: View?) {
        val tvTitle = dialogLayout?.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialogLayout?.findViewById<TextView>(R.id.tvMessage)
        val tvAction = dialogLayout?.findViewById<TextView>(R.id.tvAction)
        tvTitle?.text = title
        tvMessage?.text = message
        tvAction?.text = actionButton
        tvAction?.setTextColor(ContextCompat.getColor(context, actionButtonColor))
        // Only the message is hidden when it is null or empty; the title view keeps its space even
        // when the title is null.
        if (message.isNullOrEmpty()) {
            tvMessage?.gone()
        }
        titleTextStyle?.let { tvTitle?.setTextAppearance(it) }
        buttonTextStyle?.let { tvAction?.setTextAppearance(it) }
        // This value was already resolved to a color int in Builder.setBackgroundColor, so it is
        // applied directly.
        backgroundColor?.let {
            val cardView = dialogLayout?.findViewById<CardView>(R.id.cvSigning)
            cardView?.setCardBackgroundColor(it)
        }
        // dividerColor is a resource id, which this Anko property expects.
        dialogLayout?.findViewById<View>(R.id.divider)?.backgroundColorResource = dividerColor
        // The dialog is dismissed before the listener runs, so a retry action can safely show a
        // new dialog.
        tvAction?.setOnClickListener {
            dialog?.dismiss()
            onActionClickListener?.onActionClick()
        }
    }

    fun show(onActionClickListener: OnActionClickListener? = null) {
        this.onActionClickListener = onActionClickListener
        dialog?.show()
    }

    /**
     * Default values are blueTheme for the action text, grayDivider for the divider, and
     * cancelable both by back press and by an outside touch.
     */
    class Builder(val context: Context) {

        private var title: String? = null
        private var message: String? = null
        private var positiveButton: String? = null
        private var buttonTextStyle: Int? = null
        private var titleTextStyle: Int? = null
        private var backgroundColor: Int? = null
        private var positiveButtonColor: Int = R.color.blueTheme
        private var dividerColor: Int = R.color.grayDivider
        private var isCancelable: Boolean = true
        private var isCancelableTouchOutSide: Boolean = true

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Resource overloads resolve the string immediately through the Builder's context, so the
         * text is fixed at the time of the call.
         */
        fun setTitle(@StringRes titleResId: Int): Builder {
            this.title = context.resources.getString(titleResId)
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setMessage(@StringRes messageResId: Int): Builder {
            this.message = context.resources.getString(messageResId)
            return this
        }

        fun setActionBtnLabel(positiveButton: String?): Builder {
            this.positiveButton = positiveButton
            return this
        }

        fun setActionBtnLabel(@StringRes actionBtnLabelResId: Int): Builder {
            this.positiveButton = context.resources.getString(actionBtnLabelResId)
            return this
        }

        fun setButtonTextStyle(@StyleRes styleResId: Int): Builder {
            this.buttonTextStyle = styleResId
            return this
        }

        fun setTitleTextStyle(@StyleRes styleResId: Int): Builder {
            this.titleTextStyle = styleResId
            return this
        }

        /**
         * Unlike the divider and action colors, this color is resolved here into a color int.
         */
        fun setBackgroundColor(@ColorRes colorResId: Int): Builder {
            this.backgroundColor = ContextCompat.getColor(context, colorResId)
            return this
        }

        fun setDividerColor(@ColorRes colorResId: Int): Builder {
            this.dividerColor = colorResId
            return this
        }

        fun setActionBtnColor(@ColorRes actionBtnColorResId: Int): Builder {
            this.positiveButtonColor = actionBtnColorResId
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
         * Each call creates a new dialog instance with its own Dialog and views.
         */
        fun build(): RetryAlertDialog {
            return RetryAlertDialog(
                context,
                title,
                message,
                positiveButton,
                backgroundColor,
                titleTextStyle,
                buttonTextStyle,
                positiveButtonColor,
                dividerColor,
                isCancelable,
                isCancelableTouchOutSide
            )
        }
    }
}
