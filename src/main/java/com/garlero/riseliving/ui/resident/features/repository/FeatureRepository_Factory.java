/*
 * Dagger factory for FeatureRepository, taking a Context, a DataManager and a DBHelper. create
 * captures three providers, and get resolves each per call and forwards them to newInstance, which
 * runs the constructor.
 */
package com.garlero.riseliving.ui.resident.features.repository;

import android.content.Context;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureRepository_Factory implements Factory<FeatureRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public FeatureRepository_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public FeatureRepository get() {
    // Order is context, data manager, DB helper to match the constructor; each call yields a new
    // repository object.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static FeatureRepository_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new FeatureRepository_Factory(contextProvider, dataManagerProvider, dbHelperProvider);
  }

  /**
   * Static path for callers already holding the three dependencies, with no provider lookups.
   */
  public static FeatureRepository newInstance(Context context, DataManager dataManager,
      DBHelper dbHelper) {
    return new FeatureRepository(context, dataManager, dbHelper);
  }
}
