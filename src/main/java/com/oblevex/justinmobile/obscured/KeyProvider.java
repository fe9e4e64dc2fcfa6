package com.oblevex.justinmobile.obscured;

import android.util.Pair;

import com.oblevex.justinmobile.sdk.model.MobileKey;

/** Gives the protocol layer its keys. */
public interface KeyProvider {
    /** The key to use when no OPEN selects one. */
    MobileKey getKey() throws Exception;

    /** The key with this id (hex) and whether it may be read and written; nulls if unknown. */
    Pair<MobileKey, Boolean> getKeyById(String keyId) throws Exception;
}
