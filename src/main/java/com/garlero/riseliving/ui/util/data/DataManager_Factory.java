/*
 * Creates DataManager objects for injection. Each get() asks the stored provider for the login
 * SharedPreferences and hands them to newInstance, which constructs a new DataManager. create()
 * only wraps the provider, so nothing is fetched until get() runs, and no instance is cached here.
 */
package com.garlero.riseliving.ui.util.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<SharedPreferences> loginSharedPreferencesProvider;

  public DataManager_Factory(Provider<SharedPreferences> loginSharedPreferencesProvider) {
    this.loginSharedPreferencesProvider = loginSharedPreferencesProvider;
  }

  @Override
  public DataManager get() {
    return newInstance(loginSharedPreferencesProvider.get());
  }

  public static DataManager_Factory create(
      Provider<SharedPreferences> loginSharedPreferencesProvider) {
    return new DataManager_Factory(loginSharedPreferencesProvider);
  }

  public static DataManager newInstance(SharedPreferences loginSharedPreferences) {
    return new DataManager(loginSharedPreferences);
  }
}
