/*
 * Dagger factory for AddCardAdyenRepository. It gathers a Context, a DataManager, a DBHelper and a
 * ServerResidentAPI from four providers. It passes them to providesAddAdyenCardRepository on the
 * module's static INSTANCE. No repository is stored, so each get resolves all four providers and
 * calls the module again. A null result from the module is turned into an exception rather than
 * returned.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesAddAdyenCardRepositoryFactory implements Factory<AddCardAdyenRepository> {
  // Each provider field feeds one argument of the module method, in the same order as the
  // constructor parameters.
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesAddAdyenCardRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public AddCardAdyenRepository get() {
    // Providers are resolved left to right, Context first, ServerResidentAPI last, on every call.
    return providesAddAdyenCardRepository(contextProvider.get(), managerProvider.get(), dbHelperProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesAddAdyenCardRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    // Each call returns a new factory that holds the given providers; the four-argument order must
    // match the constructor.
    return new RepositoryModule_ProvidesAddAdyenCardRepositoryFactory(contextProvider, managerProvider, dbHelperProvider, serverResidentAPIProvider);
  }

  public static AddCardAdyenRepository providesAddAdyenCardRepository(Context context,
      DataManager manager, DBHelper dbHelper, ServerResidentAPI serverResidentAPI) {
    // The module is reached through its static INSTANCE, so this factory holds no module
    // reference; checkNotNullFromProvides rejects a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddAdyenCardRepository(context, manager, dbHelper, serverResidentAPI));
  }
}
