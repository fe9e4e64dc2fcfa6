/*
 * Configures a platform NumberPicker once at construction, with no wheel wrap and no focusable
 * edit field, and reads min and max from custom attributes when inflated from a layout.
 * setFormatter keeps its own reference to the formatter it passes on to the platform picker.
 * getFormatter and getDisplayedText use that reference to show the selected value as text.
 */
package com.garlero.riseliving.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.garlero.riseliving.R;

/**
 * NumberPicker for the bottom-sheet pickers: a fixed list (min..max) shown through a formatter,
 * no wrap-around and no keyboard editing. The formatter can be read back ({@link #getFormatter}).
 */
public class MaterialNumberPicker extends NumberPicker {

    /**
     * Callers write {@code MaterialNumberPicker.Formatter { value -> ... }} (a SAM constructor);
     * Kotlin does not reach NumberPicker's nested interface through the subclass name, so it is
     * re-declared here.
     */
    public interface Formatter extends NumberPicker.Formatter {
    }

    /**
     * Set only through setFormatter and null until then, which getDisplayedText treats as plain
     * numbers.
     */
    private NumberPicker.Formatter formatter;

    public MaterialNumberPicker(Context context) {
        super(context);
        init();
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Only the attribute constructors read the range; the one-argument constructor keeps the
        // platform defaults until setMinValue and setMaxValue are called.
        range(attrs);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        range(attrs);
    }

    private void init() {
        setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the inner text field from taking focus, which is what
        // turns off keyboard editing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** The range a layout gives (app:mnp_minValue / app:mnp_maxValue). */
    private void range(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaterialNumberPicker);
        // Min is set before max, and a missing attribute keeps the picker's current value, so a
        // layout giving only max leaves min unchanged.
        setMinValue(a.getInt(R.styleable.MaterialNumberPicker_mnp_minValue, getMinValue()));
        setMaxValue(a.getInt(R.styleable.MaterialNumberPicker_mnp_maxValue, getMaxValue()));
        a.recycle();
    }

    @Override
    public void setFormatter(NumberPicker.Formatter formatter) {
        this.formatter = formatter;
        // The reference is stored before the platform call, so getFormatter already returns it
        // while the picker updates.
        super.setFormatter(formatter);
        // Without a relayout the first, already drawn value keeps its unformatted text.
        invalidate();
    }

    public NumberPicker.Formatter getFormatter() {
        return formatter;
    }

    /** The text the formatter gives for the selected value (the number itself without one). */
    public String getDisplayedText() {
        int value = getValue();
        // Without a formatter the value is shown as its decimal text, so 3 gives "3".
        return formatter != null ? formatter.format(value) : String.valueOf(value);
    }
}
