/*
 * Dagger singleton graph that the host creates once through Factory.create, which binds the given
 * Context as an instance so the listed modules can inject it. The accessors hand out the graph's
 * task scheduler, radar and telemetry, and getApplicationContext returns the bound Context exactly
 * as it was passed.
 */
package co.rallaro.sdk.di;

import android.content.Context;

import co.rallaro.radar.model.Radar;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule;
import co.rallaro.sdk.tasks.TasksScheduler;
import co.rallaro.sdk.tasks.di.SdkScheduledTasksWorkModule;
import co.rallaro.telemetry.core.PxTelemetry;
import co.rallaro.telemetry.di.TelemetryModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide graph of the SDK: radar, telemetry and the scheduler of its periodic tasks.
 */
@Singleton
@Component(modules = {SdkWorkManagerModule.class, SdkScheduledTasksWorkModule.class, TelemetryModule.class})
public interface SdkComponent {

    @Component.Factory
    interface Factory {
        SdkComponent create(@BindsInstance Context app);
    }

    TasksScheduler tasksScheduler();

    Radar getRadar();

    Context getApplicationContext();

    PxTelemetry getTelemetry();
}
