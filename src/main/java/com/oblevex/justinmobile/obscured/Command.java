package com.oblevex.justinmobile.obscured;

/** A command handled by a RequestHandler. */
public interface Command {
}
