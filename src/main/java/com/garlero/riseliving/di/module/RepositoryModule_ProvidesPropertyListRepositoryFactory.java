/*
 * Provides an ISelectPropertyRepository built from only a context and a DBHelper. Both are pulled
 * from providers when get() runs and passed to
 * RepositoryModule.INSTANCE.providesPropertyListRepository. The result is null-checked before it
 * is returned.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPropertyListRepositoryFactory implements Factory<ISelectPropertyRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  public RepositoryModule_ProvidesPropertyListRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ISelectPropertyRepository get() {
    // The context is resolved before the DBHelper, and neither is cached here between calls.
    return providesPropertyListRepository(contextProvider.get(), helperProvider.get());
  }

  public static RepositoryModule_ProvidesPropertyListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider) {
    return new RepositoryModule_ProvidesPropertyListRepositoryFactory(contextProvider, helperProvider);
  }

  /**
   * Direct entry point for callers that already hold both values. A null module result still
   * throws.
   */
  public static ISelectPropertyRepository providesPropertyListRepository(Context context,
      DBHelper helper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesPropertyListRepository(context, helper));
  }
}
