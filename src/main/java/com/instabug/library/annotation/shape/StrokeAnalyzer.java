/*
 * Compares one stroke with templates on a 28 by 28 bitmap. The constructor normalizes the stroke
 * and measures it once; every scoring call reuses its pixel count, half counts and length.
 * scoreCandidate draws a template in black and the stroke over it in translucent white, then
 * counts shared, stroke-only and template-only pixels. findBest and findBestRotated run it over
 * many templates and return the match with the most shared pixels.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StrokeAnalyzer {

    private final Path path;
    private Paint paint = new Paint();
    private int leftCount;
    private int topCount;
    private int rightCount;
    private int bottomCount;

    private int pixelCount;
    private float pathLength;

    public StrokeAnalyzer(Path path) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);

        this.path = PathUtils.normalize(path);
        measure(this.path);
    }

    private void measure(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        pathLength = measure.getLength();

        Bitmap bitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        paint.setColor(Color.RED);
        canvas.drawPath(path, paint);

        int[] pixels = new int[28*28];
        bitmap.getPixels(pixels, 0, 28, 0, 0, 28, 28);

        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] != Color.RED) continue;

            pixelCount++;
            // Indices below 392 lie in rows 0 to 13, and i % 28 is the column, so index 400 (row
            // 14, column 8) counts as bottom and left.
            if (i < pixels.length / 2) topCount++;
            else bottomCount++;

            if (i % 28 < 14) leftCount++;
            else rightCount++;
        }
    }

    private List<ShapeMatch> sampleRotations(Path path) {
        List<ShapeMatch> results = new ArrayList<>();
        Path arrow = ShapeTemplates.arrowPath();

        // Yields 36 matches whose rotation is ten times their list index, which findBestRotated
        // relies on.
        for (int i = 0; i < 360; i += 10) {
            Path rotated = PathUtils.rotate(arrow, i);
            ShapeMatch shapeMatch = scoreCandidate(rotated, path);
            shapeMatch.rotation = i;
            results.add(shapeMatch);
        }
        return results;
    }

    private ShapeMatch scoreCandidate(Path canvasPath, Path touchPath) {
        Bitmap bitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        paint.setColor(Color.BLACK);
        canvas.drawPath(canvasPath, paint);
        int[] pixels = new int[28*28];
        bitmap.getPixels(pixels, 0, 28, 0, 0, 28, 28);

        int totalCanvasPixelCount = 0;
        for (int i = 0; i < 784; i++) {
            int current = pixels[i];
            if (current == Color.BLACK) {
                totalCanvasPixelCount++;
            }
        }

        // half-transparent white over black blends to gray where both paths overlap
        paint.setColor(0x80FFFFFF);
        canvas.drawPath(touchPath, paint);
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, 28, 28);

        // TODO: sum all the relevant stats. (eg. total pixels, total pixels inside, total pixels outside, etc..)
        ShapeMatch shapeMatch = new ShapeMatch();
        int total = 0;
        int gray = 0;
        int black = 0;
        for (int pixel : pixels) {
            // Gray is shared, translucent white is stroke off the template, and remaining black is
            // template the stroke missed.
            if (pixel == 0xFF808080) {
                gray++;
            } else if (pixel == 0x80FFFFFF) {
                total++;
            } else if (pixel == Color.BLACK) {
                black++;
            }
        }

        shapeMatch.grayCount = gray;
        // overlap is the fraction of stroke pixels outside the template, and coverage the fraction
        // of template pixels left uncovered; a zero denominator gives Infinity or NaN, not an
        // exception.
        shapeMatch.overlap = total / (float)pixelCount;
        shapeMatch.coverage = black / (float)totalCanvasPixelCount;
        // With 100 template pixels and 80 stroke pixels, of which 60 are shared, 20 are
        // stroke-only and 40 are black, overlap is 0.25, coverage is 0.4 and the score is
        // (0.6+0.75+0.6)/3=0.65.
        shapeMatch.score = (1 - shapeMatch.coverage + 1 - shapeMatch.overlap + gray/(float)totalCanvasPixelCount)/3;
        shapeMatch.leftPixels = leftCount;
        shapeMatch.topPixels = topCount;
        shapeMatch.rightPixels = rightCount;
        shapeMatch.bottomPixels = bottomCount;
        shapeMatch.pathLength = pathLength;
        return shapeMatch;
    }

    private List<ShapeMatch> sampleTemplates(ShapeType type, int nFrom, int nTo, int degrees) {
        List<ShapeMatch> results = new ArrayList<>();
        List<InsetPath> templates = ShapeTemplates.getTemplates(type);

        if (templates == null || templates.isEmpty()) return results;

        for (InsetPath template : templates) {
            for (int i = nFrom; i < nTo; i++) {
                // findBest's range gives rotations 0 to 170, enough because a rectangle or oval is
                // unchanged by a half turn; 12 templates give 216 matches.
                Path p = PathUtils.rotate(template.path, i*degrees);
                ShapeMatch shapeMatch = scoreCandidate(p, path);
                shapeMatch.rotation = i*degrees;
                shapeMatch.offset = template.offset;
                results.add(shapeMatch);
                if (type == ShapeType.OVAL && template.offset == 0) {
                    // an oval without inset is not sampled at further rotations
                    break;
                }
            }
        }
        return results;
    }

    private float averageScore(List<ShapeMatch> results) {
        float total = 0;
        for (ShapeMatch result : results) {
            total += result.score;
        }
        return total / results.size();
    }

    public ShapeMatch findBest(ShapeType type) {
        List<ShapeMatch> results = sampleTemplates(type, 0, 18, 10);
        // A type without templates yields an empty list, on which Collections.max throws
        // NoSuchElementException.
        ShapeMatch max = Collections.max(results);
        max.averageScore = averageScore(results);
        return max;
    }

    public ShapeMatch findBestRotated() {
        List<ShapeMatch> results = sampleRotations(path);
        ShapeMatch max = Collections.max(results);

        // The best arrow is kept when its rotation lies within 20 of 0 or 180, when it is above
        // 180 with no more bottom than top pixels, or when it is below 180 with more bottom
        // pixels; otherwise the opposite rotation replaces it.
        boolean leftOfArrowMightBeConfused = (max.rotation >= 0 && max.rotation <= 20) ||
                (max.rotation <= 360 && max.rotation >= 340) ||
                (max.rotation >= 160 && max.rotation <= 200) ||
                (max.rotation > 180 && max.getSide() == ShapeMatch.Side.TOP) ||
                (max.rotation < 180 && max.getSide() == ShapeMatch.Side.BOTTOM);

        if (leftOfArrowMightBeConfused) {
            // This early return leaves averageScore at its default of 0.
            return max;
        }

        // Best at 90 with more top pixels meets no condition, so index (90+180)/10=27, the 270
        // match, replaces it; best at 250 with more bottom pixels takes index 7.
        if (max.rotation < 180) {
            max =  results.get((max.rotation + 180)/10);
        } else {
            max =  results.get((max.rotation - 180)/10);
        }
        max.averageScore = averageScore(results);
        return max;
    }
}
