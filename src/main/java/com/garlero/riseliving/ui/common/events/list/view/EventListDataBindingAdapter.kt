/*
 * Data-binding adapters for event list rows. They load the event thumbnail, tint and size compound
 * drawables on text views, and italicize past occurrences. The binding library calls each function
 * when its XML attributes are set, and the two setTextDrawableColor overloads are told apart only
 * by their attribute names.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * The image URL is the app base URL followed by the event's relative path, loaded at 100dp square
 * with the event thumbnail as placeholder.
 */
@BindingAdapter(value = ["eventImage"])
fun bindEventImage(ivEventProfile: ImageView, eventImageUrl: String?) {
    ImageLoader.loadResizedImage(
        ivImage = ivEventProfile,
        imageUrl = BaseUtil.getBaseUrl(ivEventProfile.context) + eventImageUrl,
        width = ivEventProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        height = ivEventProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        placeholder = R.drawable.event_thumbnail
    )
}

@BindingAdapter(value = ["targetLeftDrawable", "drawableColor"])
fun setTextDrawableColor(textView: TextView, targetLeftDrawable: Int, drawableColor: Int) {
    // If the resource cannot be loaded, the text view keeps whatever drawables it already had.
    ContextCompat.getDrawable(
        textView.context,
        targetLeftDrawable
    )?.let { drawable ->
        drawable.mutate().let {
            DrawableCompat.setTint(
                DrawableCompat.wrap(drawable),
                ContextCompat.getColor(textView.context, drawableColor)
            )
        }
        // setCompoundDrawables uses the drawable's own bounds, so they are set to 15dp square
        // first; without this the icon would have no size.
        drawable.setBounds(
            0, 0,
            textView.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp),
            textView.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
        )
        // Only the left slot is filled; top, right and bottom drawables are cleared.
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}

@BindingAdapter(value = ["targetRightDrawable", "isRsvp"])
fun setTextDrawableColor(textView: TextView, targetRightDrawable: Int, isRsvp: Boolean) {
    // Stays null when isRsvp is false, so the final call removes any right icon a view showed
    // before.
    var drawable: Drawable? = null
    if (isRsvp) {
        ContextCompat.getDrawable(
            textView.context,
            targetRightDrawable
        )?.let { drw ->
            drawable = drw
            drw.mutate()
            // The tint is always the attending color, unlike the left-drawable overload, which
            // takes its color from a binding attribute.
            DrawableCompat.setTint(
                DrawableCompat.wrap(drw),
                ContextCompat.getColor(textView.context, R.color.attending_icon_color)
            )
            drw.setBounds(
                0, 0,
                textView.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                textView.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
            )
        }
    }
    textView.setCompoundDrawables(null, null, drawable, null)
}

@BindingAdapter("isPastOccurrence")
fun bindTextStyle(textView: TextView, isPastOccurrence: Boolean) {
    // A null typeface keeps the view's default family and applies only the style, italic for past
    // occurrences and normal otherwise.
    val decoration = if (isPastOccurrence) {
        Typeface.ITALIC
    } else {
        Typeface.NORMAL
    }
    textView.setTypeface(null, decoration)
}
