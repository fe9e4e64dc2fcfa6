/*
 * Dagger factory for IAccessLogRepository. It needs no inputs and calls
 * providesAccessLogRepository on the module's static INSTANCE each time get runs.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesAccessLogRepositoryFactory implements Factory<IAccessLogRepository> {
  @Override
  public IAccessLogRepository get() {
    // Calls the module on each get, so repeated calls may return different repositories.
    return providesAccessLogRepository();
  }

  public static RepositoryModule_ProvidesAccessLogRepositoryFactory create() {
    // Returns one shared factory rather than a new one, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static IAccessLogRepository providesAccessLogRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAccessLogRepository());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class, so the shared factory is created only when create is first called.
     */
    private static final RepositoryModule_ProvidesAccessLogRepositoryFactory INSTANCE = new RepositoryModule_ProvidesAccessLogRepositoryFactory();
  }
}
