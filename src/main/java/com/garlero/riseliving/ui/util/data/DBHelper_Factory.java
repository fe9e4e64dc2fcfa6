/*
 * Creates a new DBHelper on each get() call from the Realm that the stored provider returns at
 * that moment. create() wraps the provider, and newInstance builds a DBHelper from a Realm already
 * in hand.
 */
package com.garlero.riseliving.ui.util.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DBHelper_Factory implements Factory<DBHelper> {
  private final Provider<Realm> mRealmProvider;

  public DBHelper_Factory(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public DBHelper get() {
    return newInstance(mRealmProvider.get());
  }

  public static DBHelper_Factory create(Provider<Realm> mRealmProvider) {
    return new DBHelper_Factory(mRealmProvider);
  }

  public static DBHelper newInstance(Realm mRealm) {
    return new DBHelper(mRealm);
  }
}
