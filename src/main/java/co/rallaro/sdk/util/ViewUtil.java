/*
 * Recolors the start, top, end and bottom drawables of a button, skipping empty slots.
 */
package co.rallaro.sdk.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.Button;

public class ViewUtil {
    /** Tints every compound drawable of the button with the color. */
    public static void setCompoundDrawableTint(Button button, int color) {
        for (Drawable drawable : button.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                // mutate() keeps the filter from reaching other views loaded from the same
                // resource; SRC_IN keeps each shape's alpha and replaces its color.
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
