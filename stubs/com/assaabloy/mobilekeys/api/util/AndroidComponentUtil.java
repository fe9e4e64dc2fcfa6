// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether a component of the app (service, receiver, activity) is enabled. */
public final class AndroidComponentUtil {

    private AndroidComponentUtil() {
    }

    public static boolean isComponentEnabled(Context context, Class<?> component) {
        PackageManager pm = context.getPackageManager();
        int state = pm.getComponentEnabledSetting(new ComponentName(context, component));
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            // as declared in the manifest; a component not declared there is not enabled
            try {
                return pm.getServiceInfo(new ComponentName(context, component), 0).isEnabled();
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }
}
