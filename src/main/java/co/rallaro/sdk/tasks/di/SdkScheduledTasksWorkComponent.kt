/*
 * Dagger component whose module needs a constructor argument, so the builder must receive a module
 * instance.
 */
package co.rallaro.sdk.tasks.di

import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule
import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarter
import dagger.Component

@Component(modules = [SdkScheduledTasksDependenciesModule::class])
internal interface SdkScheduledTasksWorkComponent {
    fun advertiserReStarter(): AdvertiserReStarter
}
