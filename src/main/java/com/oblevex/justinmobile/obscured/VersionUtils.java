/*
 * Checks whether the app targets API level 23 or higher, and whether the device also runs such a
 * level.
 */
package com.oblevex.justinmobile.obscured;

import android.content.Context;

public class VersionUtils {
	
	public static boolean targetsApi23(Context context) {
		return context.getApplicationInfo().targetSdkVersion >= 23;
	}

	public static boolean targetsAndRunsApi23(Context context) {
	    return targetsApi23(context) && AndroidVersion.isApi23OrHigher();
	}
	
}
