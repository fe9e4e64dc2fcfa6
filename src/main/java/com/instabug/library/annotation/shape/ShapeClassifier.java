/*
 * Labels a drawn path by scoring it against oval, rectangle and rotated arrow templates with one
 * StrokeAnalyzer and keeping the highest-scoring family. A winner whose overlap or coverage
 * exceeds 0.5 becomes NONE.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Path;

public class ShapeClassifier {

    public ClassificationResult classify(Path path) {
        ClassificationResult result = new ClassificationResult();

        StrokeAnalyzer sa = new StrokeAnalyzer(path);
        ShapeMatch oval = sa.findBest(ShapeType.OVAL);
        ShapeMatch arrow = sa.findBestRotated();
        ShapeMatch rect = sa.findBest(ShapeType.RECT);

        // check the best option
        if (arrow.score > rect.score && arrow.score > oval.score) {
            if (arrow.overlap > 0.5 || arrow.coverage > 0.5) {
                result.shape = ShapeType.NONE;
            } else if (arrow.pathLength < 100) {
                // When stroke pixels split within 10 between the top and bottom halves and between
                // the left and right halves, the stroke is balanced and is labeled LINE.
                if (Math.abs(arrow.topPixels - arrow.bottomPixels) < 10 && Math.abs(arrow.rightPixels - arrow.leftPixels) < 10) {
                    result.shape = ShapeType.LINE;
                } else {
                    result.shape = ShapeType.ARROW;
                }
                result.rotation = arrow.rotation;
            } else {
                result.shape = ShapeType.NONE;
            }
        } else if (rect.score > oval.score) {
            if (rect.overlap > 0.5 || rect.coverage > 0.5) {
                result.shape = ShapeType.NONE;
            } else {
                result.shape = ShapeType.RECT;
                result.rotation = rect.rotation;
                // For rect and oval, score carries the template inset offset rather than the match
                // score; arrow, line and NONE leave it at 0.
                result.score = rect.offset;
            }
        } else {
            if (oval.overlap > 0.5 || oval.coverage > 0.5) {
                result.shape = ShapeType.NONE;
            } else {
                result.shape = ShapeType.OVAL;
                result.rotation = oval.rotation;
                result.score = oval.offset;
            }
        }

        return result;
    }
    
    public static class ClassificationResult {
        public ShapeType shape;
        public int rotation;
        public float score;
    }
}
