/*
 * Dagger component that wires the SDK's task scheduler, Radar and telemetry from three modules and
 * the Context given to its factory. Only Radar is kept. DoubleCheck builds it once on first use
 * and reuses it for the life of the component. Every other accessor rebuilds its object graph on
 * each call. For example, one getTelemetry call builds a new PxTelemetryImpl with eight new use
 * cases, seven repositories and two class loaders.
 */
package co.rallaro.sdk.di;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManager;

import co.rallaro.radar.model.Radar;
import co.rallaro.radar.model.RadarResultParser_Factory;
import co.rallaro.radar.model.Radar_Factory;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule_ProvideRemoteWorkManagerFactory;
import co.rallaro.sdk.tasks.TasksScheduler;
import co.rallaro.sdk.tasks.di.SdkScheduledTasksWorkModule;
import co.rallaro.sdk.tasks.di.SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory;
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
import co.rallaro.telemetry.di.TelemetryModule;
import co.rallaro.telemetry.di.TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory;
import co.rallaro.telemetry.di.TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerSdkComponent implements SdkComponent {
  // The same object passed to Factory.create, handed to every provider that needs a Context and
  // returned by getApplicationContext.
  private final Context context;

  private final SdkScheduledTasksWorkModule sdkScheduledTasksWorkModule;

  private final SdkWorkManagerModule sdkWorkManagerModule;

  private final TelemetryModule telemetryModule;

  // The only binding held across calls; assigned once in initialize.
  private Provider<Radar> radarProvider;

  private final DaggerSdkComponent sdkComponent = this;

  private DaggerSdkComponent(
      SdkWorkManagerModule sdkWorkManagerModuleParam,
      SdkScheduledTasksWorkModule sdkScheduledTasksWorkModuleParam,
      TelemetryModule telemetryModuleParam,
      Context contextParam) {
    this.sdkScheduledTasksWorkModule = sdkScheduledTasksWorkModuleParam;
    this.context = contextParam;
    this.sdkWorkManagerModule = sdkWorkManagerModuleParam;
    this.telemetryModule = telemetryModuleParam;
    initialize(sdkWorkManagerModuleParam, sdkScheduledTasksWorkModuleParam, telemetryModuleParam, contextParam);
  }

  // The component's entry point; callers then call create with a non-null Context.
  public static SdkComponent.Factory factory() {
    return new Factory();
  }

  // Not cached; queueWorkUseCase and tasksScheduler each ask the module separately.
  private RemoteWorkManager remoteWorkManager() {
    return SdkWorkManagerModule_ProvideRemoteWorkManagerFactory.provideRemoteWorkManager(sdkWorkManagerModule, context);
  }

  private QueueWorkUseCase queueWorkUseCase() {
    return new QueueWorkUseCase(remoteWorkManager());
  }

  private TelemetryDatabase telemetryDatabase() {
    return TelemetryModule_ProvideTelemetryDatabase$PxTelemetry_Core_productionWorldReleaseFactory.provideTelemetryDatabase$PxTelemetry_Core_productionWorldRelease(telemetryModule, context);
  }

  // Unscoped, so each use case gets its own repository, each built with its own telemetryDatabase
  // call.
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

  // Built twice per telemetry graph, once for collecting events and once for registering
  // collectors.
  private TelemetryClassLoaderImpl telemetryClassLoaderImpl() {
    return new TelemetryClassLoaderImpl(context);
  }

  private CollectPendingEventsUseCase collectPendingEventsUseCase() {
    return new CollectPendingEventsUseCase(telemetryRepositoryImpl(), telemetryClassLoaderImpl());
  }

  private RegisterCollectorUseCase registerCollectorUseCase() {
    // Argument order here is the reverse of collectPendingEventsUseCase and must follow each
    // constructor.
    return new RegisterCollectorUseCase(telemetryClassLoaderImpl(), telemetryRepositoryImpl());
  }

  private ClearAllUseCase clearAllUseCase() {
    return new ClearAllUseCase(telemetryRepositoryImpl());
  }

  private PxTelemetryImpl pxTelemetryImpl() {
    // Ten positional arguments in the order of PxTelemetryImpl's constructor, including a new
    // DispatcherProviderImp and the scope from TelemetryModule.
    return new PxTelemetryImpl(queueWorkUseCase(), logEventUseCase(), resetCollectorsUseCase(), purgeEventsUseCase(), fixProcessingEventsUseCase(), collectPendingEventsUseCase(), registerCollectorUseCase(), clearAllUseCase(), new DispatcherProviderImp(), TelemetryModule_ProvideTelemetryScope$PxTelemetry_Core_productionWorldReleaseFactory.provideTelemetryScope$PxTelemetry_Core_productionWorldRelease(telemetryModule));
  }

  private void initialize(final SdkWorkManagerModule sdkWorkManagerModuleParam,
      final SdkScheduledTasksWorkModule sdkScheduledTasksWorkModuleParam,
      final TelemetryModule telemetryModuleParam, final Context contextParam) {
    // DoubleCheck makes the first get build Radar with a new RadarResultParser; later calls from
    // any thread get that same instance.
    this.radarProvider = DoubleCheck.provider(Radar_Factory.create(RadarResultParser_Factory.create()));
  }

  @Override
  public TasksScheduler tasksScheduler() {
    // Each call asks the module for a scheduler again; nothing is stored here.
    return SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory.provideTaskScheduler(sdkScheduledTasksWorkModule, remoteWorkManager());
  }

  @Override
  public Radar getRadar() {
    return radarProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    return context;
  }

  @Override
  public PxTelemetry getTelemetry() {
    // Two calls give two separate PxTelemetryImpl objects, each with its own use cases.
    return pxTelemetryImpl();
  }

  private static final class Factory implements SdkComponent.Factory {
    @Override
    public SdkComponent create(Context app) {
      // Fails with NullPointerException for a null Context before any module is created.
      Preconditions.checkNotNull(app);
      // Each create builds new modules and a separate component with its own Radar.
      return new DaggerSdkComponent(new SdkWorkManagerModule(), new SdkScheduledTasksWorkModule(), new TelemetryModule(), app);
    }
  }
}
