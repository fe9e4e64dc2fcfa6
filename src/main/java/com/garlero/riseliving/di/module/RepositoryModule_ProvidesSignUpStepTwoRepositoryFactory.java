/*
 * Supplies an ISignUpStepTwoRepository by resolving a Context, DBHelper, DataManager and ServerAPI
 * from four providers and handing them to
 * RepositoryModule.INSTANCE.providesSignUpStepTwoRepository. The constructor and create store the
 * providers and do nothing else. Each get() call resolves them again and calls the module again,
 * and this class keeps no result. The static method wraps the module call so that both get() and
 * direct callers go through the same null check.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory implements Factory<ISignUpStepTwoRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    // Providers are held rather than resolved, which defers all dependency creation to get().
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ISignUpStepTwoRepository get() {
    // Each call queries all four providers in the same order as the static method's parameters.
    return providesSignUpStepTwoRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ISignUpStepTwoRepository providesSignUpStepTwoRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI api) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so
    // callers never see a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSignUpStepTwoRepository(context, helper, manager, api));
  }
}
