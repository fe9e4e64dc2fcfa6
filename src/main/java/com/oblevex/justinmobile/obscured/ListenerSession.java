package com.oblevex.justinmobile.obscured;

/** A session seen by a message listener. */
public interface ListenerSession {
}
