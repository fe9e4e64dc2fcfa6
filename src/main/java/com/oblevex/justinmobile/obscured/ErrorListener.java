package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

/**
 * Listener interface for error notifications.
 */
interface ErrorListener {
	/**
	 * Receives the JustinException together with the recover flag exactly as the reporting code
	 * set it.
	 */
	public void onError(JustinException he, boolean recover);

}
