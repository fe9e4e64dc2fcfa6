/*
 * Supplies a Context by passing the value from contextProvider through provideApplication on a
 * UtilsModule instance held by the factory, rather than on a shared INSTANCE.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideApplicationFactory implements Factory<Context> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideApplicationFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideApplication(module, contextProvider.get());
  }

  public static UtilsModule_ProvideApplicationFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideApplicationFactory(module, contextProvider);
  }

  public static Context provideApplication(UtilsModule instance, Context context) {
    // Whatever provideApplication returns for the given context is what gets injected as Context,
    // and a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(context));
  }
}
