/*
 * Supplies a ResidentValetAddCommentRequest to Dagger from
 * RequestModule.provideResidentValetAddCommentRequest, a no-argument module method. The factory
 * keeps only the module; each get() call runs the module method again through the static helper,
 * which null-checks the result.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.resident.valet.ResidentValetAddCommentRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideResidentValetAddCommentRequestFactory implements Factory<ResidentValetAddCommentRequest> {
  private final RequestModule module;

  public RequestModule_ProvideResidentValetAddCommentRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public ResidentValetAddCommentRequest get() {
    return provideResidentValetAddCommentRequest(module);
  }

  /**
   * Static counterpart to the constructor, so the graph can build the factory without naming the
   * class's constructor.
   */
  public static RequestModule_ProvideResidentValetAddCommentRequestFactory create(
      RequestModule module) {
    return new RequestModule_ProvideResidentValetAddCommentRequestFactory(module);
  }

  public static ResidentValetAddCommentRequest provideResidentValetAddCommentRequest(
      RequestModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResidentValetAddCommentRequest());
  }
}
