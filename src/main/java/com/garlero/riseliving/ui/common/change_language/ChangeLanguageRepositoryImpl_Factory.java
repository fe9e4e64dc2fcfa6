/*
 * Builds ChangeLanguageRepositoryImpl objects for Dagger. The factory keeps one Provider per
 * constructor argument. Each get() call asks those providers for a Context, a ServerAPI and a
 * DataManager, in that order, and passes them to the static newInstance, which calls the
 * constructor. create wraps existing providers in a new factory, and newInstance lets a caller
 * that already holds the three dependencies skip the providers.
 */
package com.garlero.riseliving.ui.common.change_language;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLanguageRepositoryImpl_Factory implements Factory<ChangeLanguageRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ChangeLanguageRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns a new repository on every call, because newInstance always invokes the constructor;
   * the providers decide whether their own values are reused.
   */
  @Override
  public ChangeLanguageRepositoryImpl get() {
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static ChangeLanguageRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    return new ChangeLanguageRepositoryImpl_Factory(contextProvider, serverAPIProvider, dataManagerProvider);
  }

  public static ChangeLanguageRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager) {
    return new ChangeLanguageRepositoryImpl(context, serverAPI, dataManager);
  }
}
