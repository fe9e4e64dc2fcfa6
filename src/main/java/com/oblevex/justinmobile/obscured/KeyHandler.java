package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.model.MobileKey;

/**
 * The Interface KeyHandler offers a way to deal with the received mobile keys
 */
public interface KeyHandler {
	/**
	 * Implementations list the key names they deal with and receive each delivered MobileKey.
	 */
	public String[] getKeyNames();
	public void onKeyReceived(MobileKey mobilekey);
}
