package com.garlero.riseliving.di.module.staff;

import android.content.Context;
import com.garlero.riseliving.models.staff.tasks.TasksStaffRequest;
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
public final class ListRequestModule_ProvideTasksStaffRequestFactory implements Factory<TasksStaffRequest> {
  private final ListRequestModule module;

  private final Provider<Context> appContextProvider;

  public ListRequestModule_ProvideTasksStaffRequestFactory(ListRequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TasksStaffRequest get() {
    return provideTasksStaffRequest(module, appContextProvider.get());
  }

  public static ListRequestModule_ProvideTasksStaffRequestFactory create(ListRequestModule module,
      Provider<Context> appContextProvider) {
    return new ListRequestModule_ProvideTasksStaffRequestFactory(module, appContextProvider);
  }

  public static TasksStaffRequest provideTasksStaffRequest(ListRequestModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksStaffRequest(appContext));
  }
}
