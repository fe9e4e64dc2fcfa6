/*
 * Dagger module binding the two network dependencies. Including CommonNetworkModule and
 * SdkWorkManagerModule brings their bindings into any component that installs this one.
 */
package co.rallaro.sdk.di;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;
import co.rallaro.common.network.di.CommonNetworkModule;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule;

import dagger.Module;
import dagger.Provides;

@Module(includes = {CommonNetworkModule.class, SdkWorkManagerModule.class})
public class ProxySdkModule {

    // Unscoped, so each injection gets a new OauthTokenProviderImpl.
    @Provides
    OauthTokenProvider provideOauthTokenProvider(){
        return NetworkDependencies.buildOauthTokenProvider();
    }

    @Provides
    UserAgentBuilder provideUserAgentBuilder(){
        return NetworkDependencies.buildUserAgentBuilder();
    }
}
