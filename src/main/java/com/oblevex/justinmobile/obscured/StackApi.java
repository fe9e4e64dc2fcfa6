package com.oblevex.justinmobile.obscured;

/** The API a stack link offers. */
public interface StackApi {
}
