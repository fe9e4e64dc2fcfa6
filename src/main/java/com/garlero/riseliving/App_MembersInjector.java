/*
 * Fills App's injected field: the constructor or create stores a Realm provider, and injectMembers
 * takes one Realm from it per call and assigns it through injectMRealm.
 */
package com.garlero.riseliving;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Realm> mRealmProvider;

  public App_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<App> create(Provider<Realm> mRealmProvider) {
    return new App_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectMRealm(instance, mRealmProvider.get());
  }

  // Writes the field directly, which needs mRealm to stay non-private and in this package.
  public static void injectMRealm(App instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }
}
