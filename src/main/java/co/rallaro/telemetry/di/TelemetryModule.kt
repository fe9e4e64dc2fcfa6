/*
 * Supplies the telemetry Room database and scope to the Dagger graph. Neither provider has a scope
 * annotation, so Dagger calls it for every request.
 */
package co.rallaro.telemetry.di

import android.content.Context
import androidx.room.Room
import co.rallaro.telemetry.core.TelemetryScope
import co.rallaro.telemetry.data.TelemetryDatabase
import dagger.Module
import dagger.Provides

@Module
class TelemetryModule {

    @Provides
    @JvmName("provideTelemetryDatabase\$PxTelemetry_Core_productionWorldRelease")
    internal fun provideTelemetryDatabase(context: Context): TelemetryDatabase =
        Room.databaseBuilder(context, TelemetryDatabase::class.java, TelemetryDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation()
            .build()

    @Provides
    @JvmName("provideTelemetryScope\$PxTelemetry_Core_productionWorldRelease")
    internal fun provideTelemetryScope(): TelemetryScope = TelemetryScope.INSTANCE
}
