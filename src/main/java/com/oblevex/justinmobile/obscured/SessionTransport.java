package com.oblevex.justinmobile.obscured;

/** A transport that opens a session (OPEN with the key serial) before any key is used. */
public interface SessionTransport extends Transport {
}
