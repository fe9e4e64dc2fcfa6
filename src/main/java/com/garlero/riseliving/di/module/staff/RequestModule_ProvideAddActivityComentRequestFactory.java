package com.garlero.riseliving.di.module.staff;

import android.content.Context;
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest;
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
public final class RequestModule_ProvideAddActivityComentRequestFactory implements Factory<AddActivityComentRequest> {
  private final RequestModule module;

  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideAddActivityComentRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddActivityComentRequest get() {
    return provideAddActivityComentRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideAddActivityComentRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideAddActivityComentRequestFactory(module, appContextProvider);
  }

  public static AddActivityComentRequest provideAddActivityComentRequest(RequestModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddActivityComentRequest(appContext));
  }
}
