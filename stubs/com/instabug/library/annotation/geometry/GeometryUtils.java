// Stand-in for the bug-reporting SDK's geometry helpers (not served at the version used).
package com.instabug.library.annotation.geometry;

import android.graphics.PointF;

public class GeometryUtils {
    /** Direction from (x1, y1) to (x2, y2) in degrees, 0..360. */
    public static float angle(float x1, float y1, float x2, float y2) {
        float degrees = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        return degrees < 0 ? degrees + 360 : degrees;
    }

    /** The point at distance radius from center in the given direction (degrees). */
    public static PointF pointAt(float radius, float angle, PointF center) {
        double rad = Math.toRadians(angle);
        return new PointF((float) (center.x + radius * Math.cos(rad)), (float) (center.y + radius * Math.sin(rad)));
    }
}
