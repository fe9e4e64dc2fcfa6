/*
 * Dagger component that hands out an AdvertiserReStarter from a
 * SdkScheduledTasksDependenciesModule. A caller must get a Builder, pass the module and then call
 * build. The module is stored, and each advertiserReStarter call goes back to the module's provide
 * method because nothing here caches the result.
 */
package co.rallaro.sdk.tasks.di;

import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule;
import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory;
import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarter;

import dagger.internal.Preconditions;

public final class DaggerSdkScheduledTasksWorkComponent implements SdkScheduledTasksWorkComponent {
  private final SdkScheduledTasksDependenciesModule sdkScheduledTasksDependenciesModule;

  private final DaggerSdkScheduledTasksWorkComponent sdkScheduledTasksWorkComponent = this;

  private DaggerSdkScheduledTasksWorkComponent(
      SdkScheduledTasksDependenciesModule sdkScheduledTasksDependenciesModuleParam) {
    this.sdkScheduledTasksDependenciesModule = sdkScheduledTasksDependenciesModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public AdvertiserReStarter advertiserReStarter() {
    // There is no scoping in this component, so what each call returns is whatever the module's
    // provision method produces at that moment.
    return SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory.provideAdvertiserReStarter(sdkScheduledTasksDependenciesModule);
  }

  public static final class Builder {
    private SdkScheduledTasksDependenciesModule sdkScheduledTasksDependenciesModule;

    private Builder() {
    }

    public Builder sdkScheduledTasksDependenciesModule(
        SdkScheduledTasksDependenciesModule sdkScheduledTasksDependenciesModule) {
      // A null module is rejected at once with a NullPointerException, not later at build time.
      this.sdkScheduledTasksDependenciesModule = Preconditions.checkNotNull(sdkScheduledTasksDependenciesModule);
      return this;
    }

    public SdkScheduledTasksWorkComponent build() {
      // Throws IllegalStateException if the module setter was never called, so a built component
      // never holds a null module.
      Preconditions.checkBuilderRequirement(sdkScheduledTasksDependenciesModule, SdkScheduledTasksDependenciesModule.class);
      return new DaggerSdkScheduledTasksWorkComponent(sdkScheduledTasksDependenciesModule);
    }
  }
}
