package com.oblevex.justinmobile.obscured;

/** A request or response envelope. */
public interface Envelope {
}
