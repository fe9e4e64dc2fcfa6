package com.oblevex.justinmobile.obscured;

/** A session in which messages are handled. */
public interface Session {
}
