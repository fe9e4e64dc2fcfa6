/*
 * Builds EventDBRepository instances for Dagger from a DBHelper provider and a Realm provider.
 * get() reads both and passes them to newInstance, which calls the constructor. create() only
 * stores the providers, so nothing is resolved until get() runs.
 */
package com.garlero.riseliving.ui.common.events.repository;

import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDBRepository_Factory implements Factory<EventDBRepository> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> realmProvider;

  public EventDBRepository_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public EventDBRepository get() {
    // A Realm is taken from its provider on each get(). Whether that Realm is new or shared
    // depends on the Realm binding, not on this factory.
    return newInstance(dbHelperProvider.get(), realmProvider.get());
  }

  public static EventDBRepository_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new EventDBRepository_Factory(dbHelperProvider, realmProvider);
  }

  public static EventDBRepository newInstance(DBHelper dbHelper, Realm realm) {
    return new EventDBRepository(dbHelper, realm);
  }
}
