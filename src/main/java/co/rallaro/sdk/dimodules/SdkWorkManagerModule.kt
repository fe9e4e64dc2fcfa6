package co.rallaro.sdk.dimodules

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.multiprocess.RemoteWorkManager
import dagger.Module
import dagger.Provides

@Module
class SdkWorkManagerModule {

    @Provides
    fun provideRemoteWorkManager(context: Context): RemoteWorkManager {
        // getInstance throws IllegalStateException when WorkManager was never initialized, so the
        // fallback initializes it with defaults and retries once.
        return try {
            RemoteWorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            // No configuration was provided by the host app, so initialize WorkManager with a default one
            val configuration = Configuration.Builder().build()
            WorkManager.initialize(context, configuration)
            RemoteWorkManager.getInstance(context)
        }
    }
}
