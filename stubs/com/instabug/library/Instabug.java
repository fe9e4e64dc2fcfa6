// Stand-in for the bug-reporting SDK's entry class (not served at the version used): only the application context lookup.
package com.instabug.library;

import android.content.Context;

public class Instabug {
    private static Context applicationContext;

    /** The running application, looked up once from the framework; null outside an app process. */
    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                applicationContext = app instanceof Context ? ((Context) app).getApplicationContext() : null;
            } catch (ReflectiveOperationException e) {
                applicationContext = null;
            }
        }
        return applicationContext;
    }
}
