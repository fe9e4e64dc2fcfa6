package com.oblevex.justinmobile.obscured;

/** A step of an operation. */
public interface Step {
}
