/*
 * Dagger module that builds the Room database and its DAO and supplies the shared geofence scope.
 * Its nested module maps the manager, handler, repository and broadcast-handler interfaces to
 * their implementations. It also includes the SDK work-manager module. The database, DAO and scope
 * are singletons, so every consumer in the component shares one database instance.
 */
package co.rallaro.geofence.di

import android.content.Context
import androidx.room.Room
import co.rallaro.geofence.GeoFenceBroadcastHandlerImpl
import co.rallaro.geofence.GeoFencesManager
import co.rallaro.geofence.core.GeoFenceHandler
import co.rallaro.geofence.core.GeoFenceHandlerImpl
import co.rallaro.geofence.core.GeoFenceScope
import co.rallaro.geofence.core.GeoFencesManagerImpl
import co.rallaro.geofence.data.GeoFenceDatabase
import co.rallaro.geofence.data.GeoFenceInfoDao
import co.rallaro.geofence.data.GeoFenceRepository
import co.rallaro.geofence.data.GeoFenceRepositoryImpl
import co.rallaro.geofence.receiver.GeoFenceBroadcastHandler
import co.rallaro.sdk.dimodules.SdkWorkManagerModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [GeoFenceModule.BindsModule::class, SdkWorkManagerModule::class])
internal class GeoFenceModule {

    @Provides
    @Singleton
    @JvmName("provideGenFenceDatabase\$sdk_geofence_productionWorldRelease")
    internal fun provideGenFenceDatabase(context: Context): GeoFenceDatabase {
        // With destructive fallback, any version change that has no migration drops and recreates
        // the table, which loses the stored fences. Multi-instance invalidation lets other
        // processes that open the same database file see table changes.
        return Room.databaseBuilder(
            context,
            GeoFenceDatabase::class.java, GeoFenceDatabase.DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation()
            .build()
    }

    @Provides
    @Singleton
    @JvmName("provideGenFenceDao\$sdk_geofence_productionWorldRelease")
    internal fun provideGenFenceDao(db: GeoFenceDatabase): GeoFenceInfoDao {
        // The DAO is taken from the singleton database, so the repository and any other user share
        // its one instance.
        return db.geoFenceDao
    }

    @Provides
    @Singleton
    @JvmName("provideGeoFenceScopeScope\$sdk_geofence_productionWorldRelease")
    internal fun provideGeoFenceScopeScope(): GeoFenceScope {
        // Returns the existing INSTANCE rather than creating a new scope, so every injection point
        // receives the same object.
        return GeoFenceScope.INSTANCE
    }

    /**
     * Each binding maps an interface to its implementation, so consumers depend only on the
     * interface.
     */
    @Module
    interface BindsModule {

        @Binds
        fun bindGeoFenceManager(implementation: GeoFencesManagerImpl): GeoFencesManager

        @Binds
        fun bindGeoFenceHandler(implementation: GeoFenceHandlerImpl): GeoFenceHandler

        @Binds
        fun bindGeoFenceRepository(implementation: GeoFenceRepositoryImpl): GeoFenceRepository

        @Binds
        fun bindGeoFenceBroadcastHandler(implementation: GeoFenceBroadcastHandlerImpl): GeoFenceBroadcastHandler
    }
}
