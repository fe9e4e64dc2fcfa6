/*
 * Assembles one object graph for the geofence feature from a Context and two fresh module
 * instances, then hands out the manager and fills fields of workers and broadcast receivers.
 * initialize wires all providers once, at construction. Most of them are wrapped in DoubleCheck,
 * so the first get() creates the object and every later call returns that same object, which makes
 * the scope, database, DAO, repository, manager and handlers shared within one component. Data
 * flows from the Context to the database, its DAO and the repository. The manager combines the
 * repository with the scope and the remote WorkManager, and the broadcast handler is built on top
 * of the manager.
 */
package co.rallaro.geofence.di;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManager;

import co.rallaro.geofence.GeoFenceBroadcastHandlerImpl;
import co.rallaro.geofence.GeoFenceBroadcastHandlerImpl_Factory;
import co.rallaro.geofence.GeoFencesManager;
import co.rallaro.geofence.core.GeoFenceHandlerImpl;
import co.rallaro.geofence.core.GeoFenceHandlerImpl_Factory;
import co.rallaro.geofence.core.GeoFenceScope;
import co.rallaro.geofence.core.GeoFenceWorker;
import co.rallaro.geofence.core.GeoFenceWorker_MembersInjector;
import co.rallaro.geofence.core.GeoFencesManagerImpl;
import co.rallaro.geofence.core.GeoFencesManagerImpl_Factory;
import co.rallaro.geofence.data.GeoFenceDatabase;
import co.rallaro.geofence.data.GeoFenceInfoDao;
import co.rallaro.geofence.data.GeoFenceRepositoryImpl;
import co.rallaro.geofence.data.GeoFenceRepositoryImpl_Factory;
import co.rallaro.geofence.receiver.GeoFenceTransitionsBroadcastReceiver;
import co.rallaro.geofence.receiver.GeoFenceTransitionsBroadcastReceiver_MembersInjector;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule_ProvideRemoteWorkManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerGeoFenceComponent implements GeoFenceComponent {
  private final DaggerGeoFenceComponent geoFenceComponent = this;

  private Provider<GeoFenceScope> provideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseProvider;

  private Provider<GeoFenceDatabase> provideGenFenceDatabase$sdk_geofence_productionWorldReleaseProvider;

  private Provider<GeoFenceInfoDao> provideGenFenceDao$sdk_geofence_productionWorldReleaseProvider;

  private Provider<GeoFenceRepositoryImpl> geoFenceRepositoryImplProvider;

  private Provider<Context> contextProvider;

  // Not wrapped in DoubleCheck, so each get() goes back to the module's provide method instead of
  // returning a cached object.
  private Provider<RemoteWorkManager> provideRemoteWorkManagerProvider;

  private Provider<GeoFencesManagerImpl> geoFencesManagerImplProvider;

  private Provider<GeoFenceHandlerImpl> geoFenceHandlerImplProvider;

  private Provider<GeoFenceBroadcastHandlerImpl> geoFenceBroadcastHandlerImplProvider;

  // Reached only through Factory.create, and initialize finishes all wiring before any accessor or
  // inject method can run.
  private DaggerGeoFenceComponent(GeoFenceModule geoFenceModuleParam,
      SdkWorkManagerModule sdkWorkManagerModuleParam, Context contextParam) {

    initialize(geoFenceModuleParam, sdkWorkManagerModuleParam, contextParam);
  }

  public static GeoFenceComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GeoFenceModule geoFenceModuleParam,
      final SdkWorkManagerModule sdkWorkManagerModuleParam, final Context contextParam) {
    // Order matters here: each create call reads the provider fields at that moment. A provider
    // must be assigned before any later statement passes it on. Building the DAO provider before
    // the database provider, for example, would hand it a null provider.
    this.provideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseProvider = DoubleCheck.provider(GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory.create(geoFenceModuleParam));
    // Wraps the exact Context given to Factory.create so the database and WorkManager factories
    // can draw it as a provider.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.provideGenFenceDatabase$sdk_geofence_productionWorldReleaseProvider = DoubleCheck.provider(GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory.create(geoFenceModuleParam, contextProvider));
    this.provideGenFenceDao$sdk_geofence_productionWorldReleaseProvider = DoubleCheck.provider(GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory.create(geoFenceModuleParam, provideGenFenceDatabase$sdk_geofence_productionWorldReleaseProvider));
    this.geoFenceRepositoryImplProvider = DoubleCheck.provider(GeoFenceRepositoryImpl_Factory.create(provideGenFenceDao$sdk_geofence_productionWorldReleaseProvider));
    this.provideRemoteWorkManagerProvider = SdkWorkManagerModule_ProvideRemoteWorkManagerFactory.create(sdkWorkManagerModuleParam, contextProvider);
    // The manager gets the same cached scope and repository that injectGeoFenceWorker gives to
    // workers, so the manager and the workers operate on one repository instance.
    this.geoFencesManagerImplProvider = DoubleCheck.provider(GeoFencesManagerImpl_Factory.create(provideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseProvider, (Provider) geoFenceRepositoryImplProvider, provideRemoteWorkManagerProvider));
    this.geoFenceHandlerImplProvider = DoubleCheck.provider(GeoFenceHandlerImpl_Factory.create(contextProvider));
    // Built from the cached manager provider, so the broadcast handler works with the very
    // instance that geoFenceManager() returns.
    this.geoFenceBroadcastHandlerImplProvider = DoubleCheck.provider(GeoFenceBroadcastHandlerImpl_Factory.create((Provider) geoFencesManagerImplProvider));
  }

  @Override
  public GeoFencesManager geoFenceManager() {
    // The first call builds the manager and its whole chain, including the database, DAO and
    // repository through the module. Later calls return the cached instance.
    return geoFencesManagerImplProvider.get();
  }

  @Override
  public void inject(GeoFenceWorker worker) {
    injectGeoFenceWorker(worker);
  }

  @Override
  public void inject(GeoFenceTransitionsBroadcastReceiver receiver) {
    injectGeoFenceTransitionsBroadcastReceiver(receiver);
  }

  // Every worker receives the same repository, handler and scope objects rather than new ones,
  // because all three providers are DoubleCheck-wrapped.
  private GeoFenceWorker injectGeoFenceWorker(GeoFenceWorker instance) {
    GeoFenceWorker_MembersInjector.injectGeoFenceRepository(instance, geoFenceRepositoryImplProvider.get());
    GeoFenceWorker_MembersInjector.injectGeoFenceHandler(instance, geoFenceHandlerImplProvider.get());
    GeoFenceWorker_MembersInjector.injectScope(instance, provideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseProvider.get());
    return instance;
  }

  private GeoFenceTransitionsBroadcastReceiver injectGeoFenceTransitionsBroadcastReceiver(
      GeoFenceTransitionsBroadcastReceiver instance) {
    // Passes the cached broadcast handler straight to the static setter instead of building a
    // MembersInjector with its own provider.
    GeoFenceTransitionsBroadcastReceiver_MembersInjector.injectGeoFenceBroadcastHandler(instance, geoFenceBroadcastHandlerImplProvider.get());
    return instance;
  }

  private static final class Factory implements GeoFenceComponent.Factory {
    @Override
    public GeoFenceComponent create(Context context) {
      // A null context fails here with a NullPointerException rather than later, deep inside a
      // provider.
      Preconditions.checkNotNull(context);
      // New module instances are made on each call, so every component created here has its own
      // cached singletons, separate from other components.
      return new DaggerGeoFenceComponent(new GeoFenceModule(), new SdkWorkManagerModule(), context);
    }
  }
}
