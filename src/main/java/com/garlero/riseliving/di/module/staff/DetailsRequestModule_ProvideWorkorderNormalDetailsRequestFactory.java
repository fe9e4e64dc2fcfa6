package com.garlero.riseliving.di.module.staff;

import android.content.Context;
import com.garlero.riseliving.models.staff.details.WorkorderNormalDetailsRequest;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailsRequestModule_ProvideWorkorderNormalDetailsRequestFactory implements Factory<WorkorderNormalDetailsRequest> {
  private final DetailsRequestModule module;

  private final Provider<Context> appContextProvider;

  public DetailsRequestModule_ProvideWorkorderNormalDetailsRequestFactory(
      DetailsRequestModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkorderNormalDetailsRequest get() {
    return provideWorkorderNormalDetailsRequest(module, appContextProvider.get());
  }

  public static DetailsRequestModule_ProvideWorkorderNormalDetailsRequestFactory create(
      DetailsRequestModule module, Provider<Context> appContextProvider) {
    return new DetailsRequestModule_ProvideWorkorderNormalDetailsRequestFactory(module, appContextProvider);
  }

  public static WorkorderNormalDetailsRequest provideWorkorderNormalDetailsRequest(
      DetailsRequestModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkorderNormalDetailsRequest(appContext));
  }
}
