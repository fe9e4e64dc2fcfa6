/*
 * Dagger factory that supplies the AdvertiserReStarter from SdkScheduledTasksDependenciesModule.
 * An instance keeps the module for get(), while create() and the static provide method let callers
 * build the factory or call the module directly. Either path rejects a null result.
 */
package co.rallaro.sdk.dimodules;

import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory implements Factory<AdvertiserReStarter> {
  private final SdkScheduledTasksDependenciesModule module;

  public SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory(
      SdkScheduledTasksDependenciesModule module) {
    this.module = module;
  }

  @Override
  public AdvertiserReStarter get() {
    // Nothing is cached here, so each call reaches the module's provides method.
    return provideAdvertiserReStarter(module);
  }

  public static SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory create(
      SdkScheduledTasksDependenciesModule module) {
    return new SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory(module);
  }

  public static AdvertiserReStarter provideAdvertiserReStarter(
      SdkScheduledTasksDependenciesModule module) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAdvertiserReStarter());
  }
}
