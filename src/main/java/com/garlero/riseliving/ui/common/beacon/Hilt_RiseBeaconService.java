/*
 * Injects RiseBeaconService's fields through Hilt when the service is created. It uses the
 * component of a ServiceComponentManager built on first request under double-checked locking, and
 * generatedComponent() exposes the same component.
 */
package com.garlero.riseliving.ui.common.beacon;

import androidx.annotation.CallSuper;
import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_RiseBeaconService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RiseBeaconService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so a subclass that calls super.onCreate() first
    // already sees its injected fields in the rest of its onCreate.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag flips first, so a later or nested call to inject() does nothing.
      injected = true;
      ((RiseBeaconService_GeneratedInjector) this.generatedComponent()).injectRiseBeaconService(UnsafeCasts.<RiseBeaconService>unsafeCast(this));
    }
  }
}
