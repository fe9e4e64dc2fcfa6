package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.staff.PollsListRequest;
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
public final class ListRequestModule_ProvidePollsListRequestFactory implements Factory<PollsListRequest> {
  private final ListRequestModule module;

  public ListRequestModule_ProvidePollsListRequestFactory(ListRequestModule module) {
    this.module = module;
  }

  @Override
  public PollsListRequest get() {
    return providePollsListRequest(module);
  }

  public static ListRequestModule_ProvidePollsListRequestFactory create(ListRequestModule module) {
    return new ListRequestModule_ProvidePollsListRequestFactory(module);
  }

  public static PollsListRequest providePollsListRequest(ListRequestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePollsListRequest());
  }
}
