/*
 * Fills the injectable fields of a ParticipantFragment that already exists, since the Android
 * framework, not Dagger, creates fragments. injectMembers reads one value from each of the five
 * providers. It passes the four fields declared on the base fragment to
 * BaseFragment_MembersInjector and sets the resident API field itself. create only wraps the
 * providers, and these fields stay unset until injectMembers has run.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.base.BaseFragment_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ParticipantFragment_MembersInjector implements MembersInjector<ParticipantFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * Feeds only the subclass field serverAPIResident; the other four providers serve fields set
   * through BaseFragment_MembersInjector.
   */
  private final Provider<ServerResidentAPI> serverAPIResidentProvider;

  public ParticipantFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ServerResidentAPI> serverAPIResidentProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverAPIResidentProvider = serverAPIResidentProvider;
  }

  public static MembersInjector<ParticipantFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider) {
    return new ParticipantFragment_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, serverAPIResidentProvider);
  }

  @Override
  public void injectMembers(ParticipantFragment instance) {
    // Base-fragment fields are set first, in the order the providers were passed in. Each provider
    // is read afresh on every injection, so injecting twice can give different instances,
    // depending on the provider's scope.
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseFragment_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectServerAPI(instance, serverAPIProvider.get());
    // The subclass field is set last, through this class's own static helper rather than the base
    // injector.
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
  }

  /**
   * This helper writes the field directly, so serverAPIResident must stay visible to this package;
   * being static, it can be called without an injector instance.
   */
  public static void injectServerAPIResident(ParticipantFragment instance,
      ServerResidentAPI serverAPIResident) {
    instance.serverAPIResident = serverAPIResident;
  }
}
