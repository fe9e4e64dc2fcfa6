/*
 * Supplies an IWorkOrderRepository that RepositoryModule.INSTANCE builds from the DBHelper yielded
 * by helperProvider; unlike the detail and list factories, it needs no Context or network API.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesWorkOrderRepositoryFactory implements Factory<IWorkOrderRepository> {
  private final Provider<DBHelper> helperProvider;

  public RepositoryModule_ProvidesWorkOrderRepositoryFactory(Provider<DBHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public IWorkOrderRepository get() {
    return providesWorkOrderRepository(helperProvider.get());
  }

  public static RepositoryModule_ProvidesWorkOrderRepositoryFactory create(
      Provider<DBHelper> helperProvider) {
    return new RepositoryModule_ProvidesWorkOrderRepositoryFactory(helperProvider);
  }

  public static IWorkOrderRepository providesWorkOrderRepository(DBHelper helper) {
    // The helper is passed on as given, and checkNotNullFromProvides rejects a null result from
    // the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesWorkOrderRepository(helper));
  }
}
