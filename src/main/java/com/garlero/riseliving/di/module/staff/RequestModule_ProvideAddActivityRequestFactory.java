package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.staff.AddActivityRequest;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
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
public final class RequestModule_ProvideAddActivityRequestFactory implements Factory<AddActivityRequest> {
  private final RequestModule module;

  public RequestModule_ProvideAddActivityRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public AddActivityRequest get() {
    return provideAddActivityRequest(module);
  }

  public static RequestModule_ProvideAddActivityRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideAddActivityRequestFactory(module);
  }

  public static AddActivityRequest provideAddActivityRequest(RequestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddActivityRequest());
  }
}
