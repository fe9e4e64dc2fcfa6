/*
 * Supplies Dagger with a restarter instance built by the caller and passed in through the
 * constructor.
 */
package co.rallaro.sdk.dimodules

import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarter
import dagger.Module
import dagger.Provides

@Module
class SdkScheduledTasksDependenciesModule(
    private val advertiserReStarter: AdvertiserReStarter
) {

    @Provides
    fun provideAdvertiserReStarter(): AdvertiserReStarter {
        return advertiserReStarter
    }
}
