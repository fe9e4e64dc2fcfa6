/*
 * Public mobile-key type; the constructor hands the hex string to KeyData, which may reject it
 * with JustinException.
 */
package com.oblevex.justinmobile.sdk.model;

import com.oblevex.justinmobile.obscured.KeyData;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;

/** A mobile key, given as the hex of its TLV key tags (see KeyTagParser). */
public class MobileKey extends KeyData {
    public MobileKey(String hexData) throws JustinException {
        super(hexData);
    }
}
