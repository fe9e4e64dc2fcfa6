/*
 * Turns ReceiptsModule's provideReceiptsApi method into a Factory for ReceiptsApi. It holds the
 * module plus providers for an OkHttpClient and an AuthenticatedInterceptor. get() resolves the
 * client first and the interceptor second, then hands both to the static provideReceiptsApi.
 * Caching is left to the caller: the receipts component wraps this factory in DoubleCheck, so
 * there only one API is built per component.
 */
package co.rallaro.telemetry.collectors.receipts.di;

import co.rallaro.common.network.interceptors.AuthenticatedInterceptor;
import co.rallaro.telemetry.collectors.receipts.network.ReceiptsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReceiptsModule_ProvideReceiptsApiFactory implements Factory<ReceiptsApi> {
  private final ReceiptsModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthenticatedInterceptor> authenticatedInterceptorProvider;

  public ReceiptsModule_ProvideReceiptsApiFactory(ReceiptsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticatedInterceptor> authenticatedInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authenticatedInterceptorProvider = authenticatedInterceptorProvider;
  }

  @Override
  public ReceiptsApi get() {
    // Each call runs the module method again with whatever the two providers return, so an
    // unwrapped factory gives no reuse guarantee.
    return provideReceiptsApi(module, okHttpClientProvider.get(), authenticatedInterceptorProvider.get());
  }

  public static ReceiptsModule_ProvideReceiptsApiFactory create(ReceiptsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticatedInterceptor> authenticatedInterceptorProvider) {
    return new ReceiptsModule_ProvideReceiptsApiFactory(module, okHttpClientProvider, authenticatedInterceptorProvider);
  }

  public static ReceiptsApi provideReceiptsApi(ReceiptsModule instance, OkHttpClient okHttpClient,
      AuthenticatedInterceptor authenticatedInterceptor) {
    // A null from the module method becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptsApi(okHttpClient, authenticatedInterceptor));
  }
}
