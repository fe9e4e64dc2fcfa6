package com.garlero.riseliving.di.module.staff;

import android.content.Context;
import com.garlero.riseliving.models.staff.AddEditTaskRequest;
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
public final class RequestModule_ProvideAddTaskRequestFactory implements Factory<AddEditTaskRequest> {
  private final RequestModule module;

  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideAddTaskRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddEditTaskRequest get() {
    return provideAddTaskRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideAddTaskRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideAddTaskRequestFactory(module, appContextProvider);
  }

  public static AddEditTaskRequest provideAddTaskRequest(RequestModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddTaskRequest(appContext));
  }
}
