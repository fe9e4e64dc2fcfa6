package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.staff.CreateNewsRequest;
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
public final class RequestModule_ProvideCreateNewsRequestFactory implements Factory<CreateNewsRequest> {
  private final RequestModule module;

  public RequestModule_ProvideCreateNewsRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public CreateNewsRequest get() {
    return provideCreateNewsRequest(module);
  }

  public static RequestModule_ProvideCreateNewsRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideCreateNewsRequestFactory(module);
  }

  public static CreateNewsRequest provideCreateNewsRequest(RequestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateNewsRequest());
  }
}
