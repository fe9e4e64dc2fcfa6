/*
 * Result of comparing a stroke with one template at one rotation, plus the stroke's per-half pixel
 * counts and length.
 */
package com.instabug.library.annotation.shape;

public class ShapeMatch implements Comparable<ShapeMatch> {

    int rotation;
    float offset;
    float score;

    float averageScore;

    int grayCount;
    float overlap;
    float coverage;
    int leftPixels;
    int topPixels;
    int rightPixels;
    int bottomPixels;
    float pathLength;

    public enum Side {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /**
     * Ties go to TOP; LEFT and RIGHT are never returned.
     */
    public Side getSide() {
        if (bottomPixels > topPixels) return Side.BOTTOM;
        return Side.TOP;
    }

    @Override
    public int compareTo(ShapeMatch o) {
        if (o.grayCount > grayCount) return -1;
        if (o.grayCount < grayCount) return 1;
       return 0;
    }
}
