/*
 * Creates SelectPropertyRepositoryImpl objects from a Context provider and a DBHelper provider.
 * Each get resolves both and passes them, in that order, to newInstance, which calls the
 * repository constructor. The static create and newInstance methods let the graph either keep a
 * factory or construct a repository directly from values it already holds.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository;

import android.content.Context;

import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPropertyRepositoryImpl_Factory implements Factory<SelectPropertyRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public SelectPropertyRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public SelectPropertyRepositoryImpl get() {
    return newInstance(contextProvider.get(), dbHelperProvider.get());
  }

  public static SelectPropertyRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new SelectPropertyRepositoryImpl_Factory(contextProvider, dbHelperProvider);
  }

  public static SelectPropertyRepositoryImpl newInstance(Context context, DBHelper dbHelper) {
    return new SelectPropertyRepositoryImpl(context, dbHelper);
  }
}
