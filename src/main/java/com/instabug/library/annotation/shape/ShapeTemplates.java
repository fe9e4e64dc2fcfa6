/*
 * Builds template paths on the 28-unit grid: one horizontal arrow, plus lazily created, statically
 * cached lists of 12 progressively narrower rectangles or ovals.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.geometry.GeometryUtils;

import java.util.ArrayList;
import java.util.List;

public class ShapeTemplates {
    private static List<InsetPath> rectTemplates;
    private static List<InsetPath> ovalTemplates;

    public static Path arrowPath() {
        PointF a = new PointF(0, 28/2);
        PointF b = new PointF(28, 28/2);
        // The two head strokes end at the tip b and start 9 units away at angle+225 and angle+135,
        // mirror images about angle+180.
        float angle = GeometryUtils.angle(b.x, b.y, a.x, a.y);
        PointF c = GeometryUtils.pointAt(9, 225 + angle, b);
        PointF d = GeometryUtils.pointAt(9, angle + 135, b);

        Path path = new Path();
        path.moveTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.moveTo(c.x, c.y);
        path.lineTo(b.x, b.y);
        path.lineTo(d.x, d.y);
        return path;
    }

    public static List<InsetPath> getTemplates(ShapeType type) {
        if (type == ShapeType.RECT) {
            if (rectTemplates != null) return rectTemplates;
            rectTemplates = new ArrayList<>();
        } else if (type == ShapeType.OVAL) {
            if (ovalTemplates != null) return ovalTemplates;
            ovalTemplates = new ArrayList<>();
        }

        RectF r = new RectF(0, 0, 28, 28);
        // Each step insets only left and right by 1, so widths run from 26 (i=0, offset 1/28) down
        // to 4 (i=11, offset 12/28, about 0.43). Height stays 28, so normalize leaves these
        // proportions intact.
        final int N = 12;
        for (int i = 0; i < N; i++) {
            InsetPath template = new InsetPath();
            r.left += 1;
            r.right -= 1;

            if (type == ShapeType.RECT) {
                template.path.addRect(r, Path.Direction.CW);
                rectTemplates.add(template);
            } else if (type == ShapeType.OVAL) {
                template.path.addOval(r, Path.Direction.CW);
                ovalTemplates.add(template);
            }
            float offsetInPixels = r.left;
            template.offset = offsetInPixels/28;
        }

        // Any other type builds templates that no list holds and returns null.
        if (type == ShapeType.RECT) {
            return rectTemplates;
        } else if (type == ShapeType.OVAL) {
            return ovalTemplates;
        }
        return null;
    }
}
