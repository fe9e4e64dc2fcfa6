/*
 * Supplies WorkOrderRepositoryImpl objects to Dagger from a single DBHelper provider: get asks the
 * provider for a DBHelper and passes it to newInstance, which constructs a new repository on every
 * call.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository;

import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderRepositoryImpl_Factory implements Factory<WorkOrderRepositoryImpl> {
  private final Provider<DBHelper> dbHelperProvider;

  public WorkOrderRepositoryImpl_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public WorkOrderRepositoryImpl get() {
    return newInstance(dbHelperProvider.get());
  }

  public static WorkOrderRepositoryImpl_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new WorkOrderRepositoryImpl_Factory(dbHelperProvider);
  }

  /**
   * Usable without a provider when a DBHelper is already at hand.
   */
  public static WorkOrderRepositoryImpl newInstance(DBHelper dbHelper) {
    return new WorkOrderRepositoryImpl(dbHelper);
  }
}
