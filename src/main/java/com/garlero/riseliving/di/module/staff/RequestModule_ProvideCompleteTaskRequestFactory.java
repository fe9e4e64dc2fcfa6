package com.garlero.riseliving.di.module.staff;

import android.content.Context;
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest;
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
public final class RequestModule_ProvideCompleteTaskRequestFactory implements Factory<CompleteTaskRequest> {
  private final RequestModule module;

  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideCompleteTaskRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CompleteTaskRequest get() {
    return provideCompleteTaskRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideCompleteTaskRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideCompleteTaskRequestFactory(module, appContextProvider);
  }

  public static CompleteTaskRequest provideCompleteTaskRequest(RequestModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteTaskRequest(appContext));
  }
}
