/*
 * Dagger factory that supplies a RemoteWorkManager from SdkWorkManagerModule, built from a
 * Context. The Context comes from an injected Provider, so it is looked up only when get() runs,
 * not when the factory is built. The module result is then checked for null.
 */
package co.rallaro.sdk.dimodules;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkWorkManagerModule_ProvideRemoteWorkManagerFactory implements Factory<RemoteWorkManager> {
  private final SdkWorkManagerModule module;

  /**
   * Read on every get() call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public SdkWorkManagerModule_ProvideRemoteWorkManagerFactory(SdkWorkManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteWorkManager get() {
    // The Context is fetched first and then passed to the static method, which also serves callers
    // that already hold a Context.
    return provideRemoteWorkManager(module, contextProvider.get());
  }

  public static SdkWorkManagerModule_ProvideRemoteWorkManagerFactory create(SdkWorkManagerModule module,
      Provider<Context> contextProvider) {
    return new SdkWorkManagerModule_ProvideRemoteWorkManagerFactory(module, contextProvider);
  }

  public static RemoteWorkManager provideRemoteWorkManager(SdkWorkManagerModule module,
      Context context) {
    // A null manager from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteWorkManager(context));
  }
}
