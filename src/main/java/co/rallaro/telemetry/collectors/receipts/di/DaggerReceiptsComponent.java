/*
 * Wires the receipts dependency graph and exposes a PostReceiptUseCase. The Builder collects a
 * ReceiptsModule, which gets a default when absent, and a required SdkNetworkDependenciesModule.
 * The private constructor then calls initialize, which links the providers in dependency order:
 * user agent builder, OkHttp client, OAuth token provider, authenticated interceptor, then
 * ReceiptsApi. The client, interceptor and API are wrapped in DoubleCheck, so each is created once
 * per component on first use and reused after that. postReceiptsUseCase calls the module's
 * provider method on every call, but always hands it the one cached ReceiptsApi.
 */
package co.rallaro.telemetry.collectors.receipts.di;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;
import co.rallaro.common.network.di.CommonNetworkModule;
import co.rallaro.common.network.di.CommonNetworkModule_ProvideAuthenticatedInterceptorFactory;
import co.rallaro.common.network.di.CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory;
import co.rallaro.common.network.interceptors.AuthenticatedInterceptor;
import co.rallaro.sdk.dimodules.SdkNetworkDependenciesModule;
import co.rallaro.sdk.dimodules.SdkNetworkDependenciesModule_ProvideOauthTokenProviderFactory;
import co.rallaro.sdk.dimodules.SdkNetworkDependenciesModule_ProvideUserAgentBuilderFactory;
import co.rallaro.telemetry.collectors.receipts.PostReceiptUseCase;
import co.rallaro.telemetry.collectors.receipts.network.ReceiptsApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerReceiptsComponent implements ReceiptsComponent {
  private final DaggerReceiptsComponent receiptsComponent = this;

  /**
   * Left without DoubleCheck, unlike the client, interceptor and API providers below.
   */
  private Provider<UserAgentBuilder> provideUserAgentBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClient$PxCommon_Network_productionWorldReleaseProvider;

  private Provider<OauthTokenProvider> provideOauthTokenProvider;

  private Provider<AuthenticatedInterceptor> provideAuthenticatedInterceptorProvider;

  private Provider<ReceiptsApi> provideReceiptsApiProvider;

  /**
   * Kept alongside the providers because postReceiptsUseCase calls this module directly instead of
   * going through a provider.
   */
  private final ReceiptsModule receiptsModule;

  private DaggerReceiptsComponent(ReceiptsModule receiptsModuleParam,
      SdkNetworkDependenciesModule sdkNetworkDependenciesModuleParam) {
    this.receiptsModule = receiptsModuleParam;
    // Must run after the module field is set; initialize only links providers, and the network
    // objects are built lazily on their first get().
    initialize(receiptsModuleParam, sdkNetworkDependenciesModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ReceiptsModule receiptsModuleParam,
      final SdkNetworkDependenciesModule sdkNetworkDependenciesModuleParam) {
    // Order matters: each provider field must be assigned before it is passed to a later create
    // call, because create captures the value the field holds at that moment.
    this.provideUserAgentBuilderProvider = SdkNetworkDependenciesModule_ProvideUserAgentBuilderFactory.create(sdkNetworkDependenciesModuleParam);
    // DoubleCheck caches the first client, so every ReceiptsApi built by this component shares one
    // OkHttpClient.
    this.provideOkHttpClient$PxCommon_Network_productionWorldReleaseProvider = DoubleCheck.provider(CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory.create(provideUserAgentBuilderProvider));
    this.provideOauthTokenProvider = SdkNetworkDependenciesModule_ProvideOauthTokenProviderFactory.create(sdkNetworkDependenciesModuleParam);
    // The interceptor uses the same user agent builder provider as the client, plus the OAuth
    // token provider.
    this.provideAuthenticatedInterceptorProvider = DoubleCheck.provider(CommonNetworkModule_ProvideAuthenticatedInterceptorFactory.create(provideUserAgentBuilderProvider, provideOauthTokenProvider));
    // Built from the cached client and interceptor; DoubleCheck makes this one ReceiptsApi per
    // component.
    this.provideReceiptsApiProvider = DoubleCheck.provider(ReceiptsModule_ProvideReceiptsApiFactory.create(receiptsModuleParam, provideOkHttpClient$PxCommon_Network_productionWorldReleaseProvider, provideAuthenticatedInterceptorProvider));
  }

  @Override
  public PostReceiptUseCase postReceiptsUseCase() {
    // A null from the module's method raises NullPointerException inside providePostReceiptUseCase
    // rather than being returned.
    return ReceiptsModule_ProvidePostReceiptUseCaseFactory.providePostReceiptUseCase(receiptsModule, provideReceiptsApiProvider.get());
  }

  public static final class Builder {
    private ReceiptsModule receiptsModule;

    private SdkNetworkDependenciesModule sdkNetworkDependenciesModule;

    private Builder() {
    }

    public Builder receiptsModule(ReceiptsModule receiptsModule) {
      // A null argument is rejected with NullPointerException; never calling this is allowed
      // because build supplies a default.
      this.receiptsModule = Preconditions.checkNotNull(receiptsModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by this component; this method only checks it for null.
     */
    @Deprecated
    public Builder commonNetworkModule(CommonNetworkModule commonNetworkModule) {
      Preconditions.checkNotNull(commonNetworkModule);
      return this;
    }

    public Builder sdkNetworkDependenciesModule(
        SdkNetworkDependenciesModule sdkNetworkDependenciesModule) {
      // Required: build fails if this is never called.
      this.sdkNetworkDependenciesModule = Preconditions.checkNotNull(sdkNetworkDependenciesModule);
      return this;
    }

    public ReceiptsComponent build() {
      // A missing ReceiptsModule is filled with a no-argument instance, so callers need not supply
      // one.
      if (receiptsModule == null) {
        this.receiptsModule = new ReceiptsModule();
      }
      // Throws IllegalStateException naming SdkNetworkDependenciesModule when it was never set.
      Preconditions.checkBuilderRequirement(sdkNetworkDependenciesModule, SdkNetworkDependenciesModule.class);
      return new DaggerReceiptsComponent(receiptsModule, sdkNetworkDependenciesModule);
    }
  }
}
