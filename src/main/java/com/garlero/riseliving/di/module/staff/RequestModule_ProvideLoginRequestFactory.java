package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.staff.LoginRequest;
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
public final class RequestModule_ProvideLoginRequestFactory implements Factory<LoginRequest> {
  private final RequestModule module;

  public RequestModule_ProvideLoginRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public LoginRequest get() {
    return provideLoginRequest(module);
  }

  public static RequestModule_ProvideLoginRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideLoginRequestFactory(module);
  }

  public static LoginRequest provideLoginRequest(RequestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRequest());
  }
}
