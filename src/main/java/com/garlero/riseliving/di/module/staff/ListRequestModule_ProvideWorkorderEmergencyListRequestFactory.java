package com.garlero.riseliving.di.module.staff;

import android.content.Context;
import com.garlero.riseliving.models.staff.lists.WorkorderEmergencyListRequest;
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
public final class ListRequestModule_ProvideWorkorderEmergencyListRequestFactory implements Factory<WorkorderEmergencyListRequest> {
  private final ListRequestModule module;

  private final Provider<Context> appContextProvider;

  public ListRequestModule_ProvideWorkorderEmergencyListRequestFactory(ListRequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkorderEmergencyListRequest get() {
    return provideWorkorderEmergencyListRequest(module, appContextProvider.get());
  }

  public static ListRequestModule_ProvideWorkorderEmergencyListRequestFactory create(
      ListRequestModule module, Provider<Context> appContextProvider) {
    return new ListRequestModule_ProvideWorkorderEmergencyListRequestFactory(module, appContextProvider);
  }

  public static WorkorderEmergencyListRequest provideWorkorderEmergencyListRequest(
      ListRequestModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkorderEmergencyListRequest(appContext));
  }
}
