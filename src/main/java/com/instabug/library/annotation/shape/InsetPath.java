/*
 * Holds a template path and its inset as a fraction of 28.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Path;

public class InsetPath {
    float offset;
    Path path;

    public InsetPath() {
        path = new Path();
    }

}
