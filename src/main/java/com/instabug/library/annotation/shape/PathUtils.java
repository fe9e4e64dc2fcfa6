/*
 * Fits paths to a 28 by 28 grid: normalize scales and centers a copy to fill it, and rotate turns
 * a copy about the grid center before renormalizing.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class PathUtils {

    private static final RectF UNIT_BOUNDS = new RectF(0, 0, 28, 28);

    public static Path normalize(Path path) {
        Path p = new Path(path);

        RectF bounds = new RectF();
        p.computeBounds(bounds, true);
        Matrix m = new Matrix();
        // CENTER keeps the aspect ratio, so a tall thin path stays thin and is centered
        // horizontally.
        m.setRectToRect(bounds, UNIT_BOUNDS, Matrix.ScaleToFit.CENTER);
        p.transform(m);
        return p;
    }

    public static Path rotate(Path path, int rotation) {
        Path p = new Path(path);
        Matrix matrix = new Matrix();
        float pivot = 28/2f;

        matrix.postRotate(rotation, pivot, pivot);
        p.transform(matrix);
        return normalize(p);
    }
}
