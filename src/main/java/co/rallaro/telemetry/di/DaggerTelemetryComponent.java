/*
 * Assembles the telemetry object graph from a TelemetryModule, an SdkWorkManagerModule and an
 * Android Context, building each dependency by direct constructor calls. Nothing is cached: each
 * telemetry() call builds a new PxTelemetryImpl with new use cases, repositories and class
 * loaders, and asks the modules again for the remote work manager, database and scope. The only
 * way in is factory().create(context), which checks the context and then creates both modules.
 */
package co.rallaro.telemetry.di;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManager;

import co.rallaro.sdk.dimodules.SdkWorkManagerModule;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule_ProvideRemoteWorkManagerFactory;
import co.rallaro.telemetry.core.ClearAllUseCase;
import co.rallaro.telemetry.core.CollectPendingEventsUseCase;
import co.rallaro.telemetry.core.DispatcherProviderImp;
import co.rallaro.telemetry.core.FixProcessingEventsUseCase;
import co.rallaro.telemetry.core.LogEventUseCase;
import co.rallaro.telemetry.core.PurgeEventsUseCase;
import co.rallaro.telemetry.core.PxTelemetry;
import co.rallaro.telemetry.core.PxTelemetryImpl;
import co.rallaro.telemetry.core.QueueWorkUseCase;
import co.rallaro.telemetry.core.RegisterCollectorUseCase;
import co.rallaro.telemetry.core.ResetCollectorsUseCase;
import co.rallaro.telemetry.core.TelemetryClassLoaderImpl;
import co.rallaro.telemetry.data.TelemetryDatabase;
import co.rallaro.telemetry.data.TelemetryRepositoryImpl;

import dagger.internal.Preconditions;

public final class DaggerTelemetryComponent implements TelemetryComponent {
  private final TelemetryModule telemetryModule;

  private final Context context;

  private final SdkWorkManagerModule sdkWorkManagerModule;

  private final DaggerTelemetryComponent telemetryComponent = this;

  /**
   * Private so that instances come only from Factory.create; the parameters are stored unchanged
   * and read by the provider methods below.
   */
  private DaggerTelemetryComponent(TelemetryModule telemetryModuleParam,
      SdkWorkManagerModule sdkWorkManagerModuleParam, Context contextParam) {

    this.sdkWorkManagerModule = sdkWorkManagerModuleParam;
    this.context = contextParam;
    this.telemetryModule = telemetryModuleParam;
  }

  public static TelemetryComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Asks the module's provider on every call; this class keeps no reference to the returned
   * manager.
   */
  private RemoteWorkManager remoteWorkManager() {
    return SdkWorkManagerModule_ProvideRemoteWorkManagerFactory.provideRemoteWorkManager(sdkWorkManagerModule, context);
  }

  private QueueWorkUseCase queueWorkUseCase() {
    return new QueueWorkUseCase(remoteWorkManager());
  }

  private TelemetryDatabase telemetryDatabase() {
    return TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory.provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(telemetryModule, context);
  }

  /**
   * Built anew per call, so one PxTelemetryImpl holds seven separate repository objects, one for
   * each use case below that takes a repository, and each one comes from its own database lookup.
   */
  private TelemetryRepositoryImpl telemetryRepositoryImpl() {
    return new TelemetryRepositoryImpl(telemetryDatabase());
  }

  private LogEventUseCase logEventUseCase() {
    return new LogEventUseCase(telemetryRepositoryImpl());
  }

  private ResetCollectorsUseCase resetCollectorsUseCase() {
    return new ResetCollectorsUseCase(telemetryRepositoryImpl());
  }

  private PurgeEventsUseCase purgeEventsUseCase() {
    return new PurgeEventsUseCase(telemetryRepositoryImpl());
  }

  private FixProcessingEventsUseCase fixProcessingEventsUseCase() {
    return new FixProcessingEventsUseCase(telemetryRepositoryImpl());
  }

  /**
   * Also built per call: the collect and register use cases each receive their own instance.
   */
  private TelemetryClassLoaderImpl telemetryClassLoaderImpl() {
    return new TelemetryClassLoaderImpl(context);
  }

  private CollectPendingEventsUseCase collectPendingEventsUseCase() {
    return new CollectPendingEventsUseCase(telemetryRepositoryImpl(), telemetryClassLoaderImpl());
  }

  private RegisterCollectorUseCase registerCollectorUseCase() {
    return new RegisterCollectorUseCase(telemetryClassLoaderImpl(), telemetryRepositoryImpl());
  }

  private ClearAllUseCase clearAllUseCase() {
    return new ClearAllUseCase(telemetryRepositoryImpl());
  }

  /**
   * Arguments are positional and must follow PxTelemetryImpl's constructor order; the dispatcher
   * provider is created here and the scope comes from the module.
   */
  private PxTelemetryImpl pxTelemetryImpl() {
    return new PxTelemetryImpl(queueWorkUseCase(), logEventUseCase(), resetCollectorsUseCase(), purgeEventsUseCase(), fixProcessingEventsUseCase(), collectPendingEventsUseCase(), registerCollectorUseCase(), clearAllUseCase(), new DispatcherProviderImp(), TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory.provideTelemetryScope$PxTelemetry_Core_productionWorldRelease(telemetryModule));
  }

  @Override
  public PxTelemetry telemetry() {
    return pxTelemetryImpl();
  }

  private static final class Factory implements TelemetryComponent.Factory {
    @Override
    public TelemetryComponent create(Context context) {
      // A null context is rejected here, before any module is created.
      Preconditions.checkNotNull(context);
      return new DaggerTelemetryComponent(new TelemetryModule(), new SdkWorkManagerModule(), context);
    }
  }
}
