package com.oblevex.justinmobile.obscured;

/** Kind of message a reader task exchanges. */
public enum MessageKind {
    FRAME, INFO, ERROR
}
