package com.garlero.riseliving.utils.views

import android.app.Activity
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.R

object SnackbarUtil {

    private val CONTENT_VIEW_ID = android.R.id.content

    private val TEXT_VIEW_ID = R.id.snackbar_text

    private const val MESSAGE_MAX_LINE_NUMBER = 6

    /**
     * Common short Snack-bar
     *
     * @param view    : View
     * @param message : String
     */
    fun displaySnackbar(view: View?, message: String?) {
        // A null view or message silently shows nothing.
        if (view != null && message != null) {
            try {
                val snackbar = Snackbar.make(view, message.toString(), Snackbar.LENGTH_SHORT)
                val snackbarView = snackbar.view
                // Cast throws NullPointerException if the layout lacks snackbar_text, which is
                // caught below.
                val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                textView.maxLines = 4
                snackbar.show()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Common long Snack-bar
     *
     * @param view    : View
     * @param message : String
     */
    fun displaySnackbarLongTime(view: View, message: String) {
        try {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
            // MESSAGE_MAX_LINE_NUMBER is 6, so the text is capped at 5 lines.
            textView.maxLines = MESSAGE_MAX_LINE_NUMBER - 1
            snackbar.show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Indefinite Snack-bar with an OK action
     *
     * @param view    : View
     * @param message : String
     */
    fun displaySnackbarActionInfinite(
        context: Context, view: View, message: String,
        onSnackbarActionClickListener: OnSnackbarActionClickListener? = null
    ) {
        try {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
            val snackbarView = snackbar.view
            val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
            textView.maxLines = 4
            snackbar.setAction(context.resources.getString(R.string.common_ok)) {
                // Responds to click on the action
                onSnackbarActionClickListener?.onSnackbarActionClick()
            }
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            snackbar.show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /*
      Multi line long duration snack bar
     */
    fun displaySnackbarLongTimeWithMultiLine(view: View, message: String) {
        try {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            val textView = snackbarView.findViewById<View>(TEXT_VIEW_ID) as TextView
            // With MESSAGE_MAX_LINE_NUMBER at 6, this caps the text at 4 lines.
            textView.maxLines = MESSAGE_MAX_LINE_NUMBER - 2
            snackbar.show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * A listener to receive notification when some action with Snack-bar
     * has been finished
     */
    interface OnSnackbarActionClickListener {
        /**
         * Called when user has clicked on the action button within the Snack-bar
         */
        fun onSnackbarActionClick()
    }

    /**
     * This function will find first suitable parent view for the Snack-bar
     *
     * @param view View to find the parent for
     * @return Parent view or NULL in case suitable parent not found
     */
    private fun findSuitableParent(view: View?): ViewGroup? {
        var view: View? = view
        var fallback: ViewGroup? = null
        do {
            if (view is CoordinatorLayout) {
                // We have found the suitable parent
                return view
            } else if (view is FrameLayout) {
                if (view.id == CONTENT_VIEW_ID) {
                    // The fallback parent
                    return view
                } else {
                    // The parent for snack-bar. Only if no suitable
                    // parent was not found
                    fallback = view
                }
            }

            if (view != null) {
                // Update the view hierarchy
                val parent = view.parent
                // A non-View parent, such as the ViewRootImpl above the decor view, ends the walk.
                view = if (parent is View) parent else null
            }
        } while (view != null)

        // Null only when neither a CoordinatorLayout nor any FrameLayout was found on the way up.
        return fallback
    }

    fun displaySnackbarShortWithListener(
        context: Context, contentView: View, message: String,
        onSnackbarDismissListener: OnSnackbarDismissListener
    ) {
        var contentView = contentView
        try {
            if (findSuitableParent(contentView) == null)
                // Fall back to the activity's content view when no CoordinatorLayout or
                // FrameLayout ancestor exists, so Snackbar.make has a parent to attach to. The
                // cast throws ClassCastException, which none of the catch blocks handle, if
                // context is not an Activity.
                contentView = (context as Activity).findViewById(CONTENT_VIEW_ID)
            val sneakBar = Snackbar.make(
                contentView, message,
                Snackbar.LENGTH_SHORT
            )
            sneakBar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // Runs for every dismissal cause, including swipe, timeout and being replaced
                    // by another snackbar.
                    onSnackbarDismissListener.onSnackbarDismissed()
                }
            })
            sneakBar.show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * This function will display snackbar with action Button
     *
     * @param contentView Root view
     * @param message     Message to show
     */
    fun displaySnackbarWithAction(
        context: Context, contentView: View, message: String,
        onSnackbarActionClickListener: OnSnackbarActionClickListener
    ): Snackbar? {
        var contentView = contentView
        var snackbar: Snackbar? = null
        try {
            if (findSuitableParent(contentView) == null)
                contentView = (context as Activity).findViewById(CONTENT_VIEW_ID)
            snackbar = Snackbar.make(contentView, message, Snackbar.LENGTH_INDEFINITE)
            // Creating action button for Snack-bar
            snackbar.setAction(context.resources.getString(R.string.common_retry)) {
                // Responds to click on the action
                onSnackbarActionClickListener.onSnackbarActionClick()
            }
            // Setting the color of the button within Snack-bar
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            // Dismissing before show does not touch any snackbar already on screen; only this new
            // instance is affected, and show queues it with the Snackbar manager.
            snackbar.dismiss()
            snackbar.show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // Null if any of the caught exceptions happened before or inside Snackbar.make.
        return snackbar
    }

    /**
     * This function will display snackbar with action Button
     *
     * @param parentView  Root view
     * @param message     Message to show
     * @param actionTitle Title of the action button
     */
    fun displaySnackbarWithAction(
        context: Context,
        parentView: View,
        message: String,
        actionTitle: String,
        onSnackbarActionClickListener: OnSnackbarActionClickListener
    ): Snackbar? {
        var parentView = parentView
        var snackbar: Snackbar? = null
        try {
            if (findSuitableParent(parentView) == null)
                parentView = (context as Activity).findViewById(CONTENT_VIEW_ID)
            snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_INDEFINITE)
            val snackbarView = snackbar.view
            val textView = snackbarView.findViewById<View>(TEXT_VIEW_ID) as TextView
            // Allows up to 5 lines, one more than the single-argument action variant.
            textView.maxLines = MESSAGE_MAX_LINE_NUMBER - 1
            // Creating action button for Snack-bar
            snackbar.setAction(actionTitle) {
                // Responds to click on the action
                onSnackbarActionClickListener.onSnackbarActionClick()
            }
            // Setting the color of the button within Snack-bar
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            snackbar.dismiss()
            snackbar.show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return snackbar
    }

    /**
     * Interface definition for a callback to be invoked when snack-bar is dismiss.
     */
    interface OnSnackbarDismissListener {
        /**
         * Called when snack-bar is dismissed.
         */
        fun onSnackbarDismissed()
    }

    fun displayProgressSnackbar(view: View?, message: String, duration: Int): Snackbar? {
        if (view != null) {
            try {
                val snackbar = Snackbar.make(view, message, duration)
                // The text view's parent is the layout that holds text and action; the spinner is
                // added there, after the text. If that parent is not a ViewGroup, the snackbar is
                // still shown without a spinner.
                val viewGroup = snackbar.view.findViewById<View>(R.id.snackbar_text).parent as? ViewGroup
                val params = LinearLayout.LayoutParams(
                    view.context.resources.getDimensionPixelSize(R.dimen.dimen_30dp),
                    view.context.resources.getDimensionPixelSize(R.dimen.dimen_30dp)
                )
                params.gravity = Gravity.CENTER_VERTICAL
                val progressBar = ProgressBar(view.context).apply {
                    layoutParams = params
                }
                // BlendModeColorFilter exists only from API 29 (Q); older versions use the
                // PorterDuff overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    progressBar.indeterminateDrawable?.colorFilter = BlendModeColorFilter(
                        ContextCompat.getColor(view.context, R.color.blueTheme),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    progressBar.indeterminateDrawable.setColorFilter(
                        ContextCompat.getColor(view.context, R.color.blueTheme),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                viewGroup?.addView(progressBar)
                snackbar.show()
                // Returned so the caller can dismiss it, which matters when duration is
                // LENGTH_INDEFINITE.
                return snackbar
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Null when view is null or building the snackbar failed.
        return null
    }
}
