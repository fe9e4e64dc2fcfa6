/*
 * Hilt base for the push-message service. It builds the service's dependency component lazily and
 * injects the service's fields once, in onCreate, before the messaging superclass's onCreate runs.
 */
package com.garlero.riseliving.network.notifications;

import androidx.annotation.CallSuper;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_FirebaseMessageListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirebaseMessageListenerService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so the fields are set before any later service
    // callback can use them.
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
    // Asking for the component creates the manager on first use.
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are injected once per service
    // instance.
    if (!injected) {
      injected = true;
      ((FirebaseMessageListenerService_GeneratedInjector) this.generatedComponent()).injectFirebaseMessageListenerService(UnsafeCasts.<FirebaseMessageListenerService>unsafeCast(this));
    }
  }
}
