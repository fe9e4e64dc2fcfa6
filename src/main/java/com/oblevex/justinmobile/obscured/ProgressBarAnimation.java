/*
 * An animation that moves a ProgressBar linearly between two values, setting the progress on each
 * animation frame.
 */
package com.oblevex.justinmobile.obscured;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {
    private ProgressBar progressBar;
    private float from;
    private float  to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // For example, with from 0, to 100 and interpolatedTime 0.25, the progress becomes 25. The
        // cast truncates the fraction.
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);
    }
}
