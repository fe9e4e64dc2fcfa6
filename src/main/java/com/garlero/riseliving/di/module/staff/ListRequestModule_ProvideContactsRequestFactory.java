package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.staff.ContactRequest;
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
public final class ListRequestModule_ProvideContactsRequestFactory implements Factory<ContactRequest> {
  private final ListRequestModule module;

  public ListRequestModule_ProvideContactsRequestFactory(ListRequestModule module) {
    this.module = module;
  }

  @Override
  public ContactRequest get() {
    return provideContactsRequest(module);
  }

  public static ListRequestModule_ProvideContactsRequestFactory create(ListRequestModule module) {
    return new ListRequestModule_ProvideContactsRequestFactory(module);
  }

  public static ContactRequest provideContactsRequest(ListRequestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsRequest());
  }
}
