package com.oblevex.justinmobile.obscured;

import android.util.Pair;

import com.oblevex.justinmobile.sdk.model.MobileKey;

/** Holds the key a stack runs with. */
public interface KeyAware {
    /** Protocol versions (4 hex digits) the session accepts. */
    String[] getProtocolVersions();

    void setKey(MobileKey key);

    MobileKey getKey();

    /** A read/write key and its R/W flag from its text form. */
    Pair<MobileKey, Boolean> parseRwKey(String rwData);
}
