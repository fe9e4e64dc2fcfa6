/*
 * Single-method contract for loading a MobileKey by file name.
 */
package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.model.MobileKey;

public interface KeyRetriever {
	
	MobileKey retrieve(String filename);
}
