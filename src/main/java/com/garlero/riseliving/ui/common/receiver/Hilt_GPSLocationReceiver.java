/*
 * Injects GPSLocationReceiver's fields on its first onReceive via
 * BroadcastReceiverComponentManager.generatedComponent(context). The volatile injected flag lets
 * later broadcasts skip injectedLock entirely. The second check under the lock stops two
 * concurrent first broadcasts from both injecting.
 */
package com.garlero.riseliving.ui.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_GPSLocationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_GPSLocationReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((GPSLocationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectGPSLocationReceiver(UnsafeCasts.<GPSLocationReceiver>unsafeCast(this));
          // Set only after injection succeeds; if it throws, the flag stays false and the next
          // broadcast retries.
          injected = true;
        }
      }
    }
  }
}
