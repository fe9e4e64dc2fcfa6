// Stand-in for firebase-ml-vision FirebaseVisionText (not served): recognized text as blocks, lines and elements.
package com.google.firebase.ml.vision.text;

import java.util.Collections;
import java.util.List;

/**
 * Blocks, lines and elements carry only their text and children here, while the library's versions
 * also give bounding boxes, corner points, recognized languages and confidence.
 */
public class FirebaseVisionText {
  private final String text;
  private final List<TextBlock> textBlocks;

  public FirebaseVisionText(String text, List<TextBlock> textBlocks) {
    this.text = text;
    this.textBlocks = Collections.unmodifiableList(textBlocks);
  }

  public String getText() {
    return text;
  }

  public List<TextBlock> getTextBlocks() {
    return textBlocks;
  }

  public static class TextBlock {
    private final String text;
    private final List<Line> lines;

    public TextBlock(String text, List<Line> lines) {
      this.text = text;
      this.lines = Collections.unmodifiableList(lines);
    }

    public String getText() {
      return text;
    }

    public List<Line> getLines() {
      return lines;
    }
  }

  public static class Line {
    private final String text;
    private final List<Element> elements;

    public Line(String text, List<Element> elements) {
      this.text = text;
      this.elements = Collections.unmodifiableList(elements);
    }

    public String getText() {
      return text;
    }

    public List<Element> getElements() {
      return elements;
    }
  }

  public static class Element {
    private final String text;

    public Element(String text) {
      this.text = text;
    }

    public String getText() {
      return text;
    }
  }
}
