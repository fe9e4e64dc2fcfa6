/*
 * Supplies a Realm by handing the Context from appContextProvider to provideRealm on the
 * UtilsModule instance given at construction.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class UtilsModule_ProvideRealmFactory implements Factory<Realm> {
  private final UtilsModule module;

  private final Provider<Context> appContextProvider;

  public UtilsModule_ProvideRealmFactory(UtilsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Realm get() {
    // The context provider is queried and provideRealm is invoked on each get(). Any reuse of a
    // Realm across calls therefore rests on the module method or on scoping outside this factory.
    return provideRealm(module, appContextProvider.get());
  }

  public static UtilsModule_ProvideRealmFactory create(UtilsModule module,
      Provider<Context> appContextProvider) {
    return new UtilsModule_ProvideRealmFactory(module, appContextProvider);
  }

  public static Realm provideRealm(UtilsModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealm(appContext));
  }
}
