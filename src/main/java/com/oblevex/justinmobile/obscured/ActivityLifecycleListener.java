package com.oblevex.justinmobile.obscured;

import android.app.Application;

/** Activity lifecycle callbacks the SDK forwards to its listeners. */
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
