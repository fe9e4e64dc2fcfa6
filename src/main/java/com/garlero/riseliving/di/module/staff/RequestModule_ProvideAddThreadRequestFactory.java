package com.garlero.riseliving.di.module.staff;

import android.content.Context;
import com.garlero.riseliving.models.staff.AddThreadRequest;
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
public final class RequestModule_ProvideAddThreadRequestFactory implements Factory<AddThreadRequest> {
  private final RequestModule module;

  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideAddThreadRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddThreadRequest get() {
    return provideAddThreadRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideAddThreadRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideAddThreadRequestFactory(module, appContextProvider);
  }

  public static AddThreadRequest provideAddThreadRequest(RequestModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddThreadRequest(appContext));
  }
}
