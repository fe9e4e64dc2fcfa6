/*
 * Shape labels the classifier assigns; NONE marks a rejected stroke.
 */
package com.instabug.library.annotation.shape;

public enum ShapeType {
        ARROW, RECT, OVAL, LINE, NONE
    }
