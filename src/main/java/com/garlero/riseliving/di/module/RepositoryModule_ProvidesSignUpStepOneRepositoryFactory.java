/*
 * Supplies an ISignUpStepOneRepository by resolving a Context, DBHelper, DataManager and ServerAPI
 * from providers and passing them to RepositoryModule.INSTANCE.providesSignUpStepOneRepository.
 * The providers are captured at construction and read only when get() is called. Every get() reads
 * each provider once and calls the module again, so repeated calls may yield distinct repositories
 * unless the module reuses one. The static method can be called directly with ready-made
 * dependencies.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSignUpStepOneRepositoryFactory implements Factory<ISignUpStepOneRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesSignUpStepOneRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    // No provider is invoked here, so construction cannot fail because of a dependency.
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ISignUpStepOneRepository get() {
    // The arguments are resolved left to right as context, helper, manager, api before the module
    // method runs.
    return providesSignUpStepOneRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesSignUpStepOneRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesSignUpStepOneRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ISignUpStepOneRepository providesSignUpStepOneRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI api) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSignUpStepOneRepository(context, helper, manager, api));
  }
}
