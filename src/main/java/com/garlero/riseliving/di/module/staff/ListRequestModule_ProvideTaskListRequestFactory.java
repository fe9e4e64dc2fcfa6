package com.garlero.riseliving.di.module.staff;

import android.content.Context;
import com.garlero.riseliving.models.staff.lists.TaskListRequest;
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
public final class ListRequestModule_ProvideTaskListRequestFactory implements Factory<TaskListRequest> {
  private final ListRequestModule module;

  private final Provider<Context> appContextProvider;

  public ListRequestModule_ProvideTaskListRequestFactory(ListRequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TaskListRequest get() {
    return provideTaskListRequest(module, appContextProvider.get());
  }

  public static ListRequestModule_ProvideTaskListRequestFactory create(ListRequestModule module,
      Provider<Context> appContextProvider) {
    return new ListRequestModule_ProvideTaskListRequestFactory(module, appContextProvider);
  }

  public static TaskListRequest provideTaskListRequest(ListRequestModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskListRequest(appContext));
  }
}
