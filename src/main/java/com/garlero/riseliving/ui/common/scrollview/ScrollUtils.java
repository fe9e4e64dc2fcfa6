/*
 * Static, stateless helpers; the private constructor keeps the class from being instantiated.
 */
package com.garlero.riseliving.ui.common.scrollview;

/**
 * Helpers for scroll-driven toolbar effects.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    /**
     * {@code baseColor} with its alpha replaced by {@code alpha} (0 = transparent, 1 = opaque;
     * values outside are clamped).
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Truncates rather than rounds. Alpha 0.5 gives 127 (0x7F), so 0xFF336699 becomes
        // 0x7F336699, and alpha 1.2 gives 306, clamped to 255.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        int rgb = 0x00ffffff & baseColor;
        return (a << 24) | rgb;
    }

    /** {@code value} limited to [minValue, maxValue]. */
    public static float getFloat(float value, float minValue, float maxValue) {
        return Math.min(maxValue, Math.max(minValue, value));
    }
}
