/*
 * The Dagger graph for telemetry: the factory binds the Context, TelemetryModule and
 * SdkWorkManagerModule supply the rest, and telemetry() returns the assembled PxTelemetry.
 */
package co.rallaro.telemetry.di

import android.content.Context
import co.rallaro.sdk.dimodules.SdkWorkManagerModule
import co.rallaro.telemetry.core.PxTelemetry
import dagger.BindsInstance
import dagger.Component

@Component(modules = [TelemetryModule::class, SdkWorkManagerModule::class])
interface TelemetryComponent {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): TelemetryComponent
    }

    fun telemetry(): PxTelemetry
}
