package com.oblevex.justinmobile.obscured;

/** An operation request in which commands run. */
public interface Operation {
}
