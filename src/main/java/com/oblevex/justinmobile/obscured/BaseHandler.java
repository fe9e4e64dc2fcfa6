package com.oblevex.justinmobile.obscured;

/** Base of the request handlers. */
public interface BaseHandler extends Handler {
}
