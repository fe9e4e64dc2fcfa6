package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.staff.NotificationsCountRequest;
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
public final class RequestModule_ProvideNotificationsCountRequestFactory implements Factory<NotificationsCountRequest> {
  private final RequestModule module;

  public RequestModule_ProvideNotificationsCountRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public NotificationsCountRequest get() {
    return provideNotificationsCountRequest(module);
  }

  public static RequestModule_ProvideNotificationsCountRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideNotificationsCountRequestFactory(module);
  }

  public static NotificationsCountRequest provideNotificationsCountRequest(RequestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsCountRequest());
  }
}
