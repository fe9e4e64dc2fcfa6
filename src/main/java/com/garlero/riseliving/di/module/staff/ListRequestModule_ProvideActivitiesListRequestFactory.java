package com.garlero.riseliving.di.module.staff;

import android.content.Context;
import com.garlero.riseliving.models.staff.lists.ActivitiesListRequest;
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
public final class ListRequestModule_ProvideActivitiesListRequestFactory implements Factory<ActivitiesListRequest> {
  private final ListRequestModule module;

  private final Provider<Context> appContextProvider;

  public ListRequestModule_ProvideActivitiesListRequestFactory(ListRequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ActivitiesListRequest get() {
    return provideActivitiesListRequest(module, appContextProvider.get());
  }

  public static ListRequestModule_ProvideActivitiesListRequestFactory create(
      ListRequestModule module, Provider<Context> appContextProvider) {
    return new ListRequestModule_ProvideActivitiesListRequestFactory(module, appContextProvider);
  }

  public static ActivitiesListRequest provideActivitiesListRequest(ListRequestModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesListRequest(appContext));
  }
}
