/*
 * Process-wide holder for the SDK's externally built Dagger modules. The build call stores both
 * modules, and it must run before either property is read.
 */
package co.rallaro.sdkdi

import co.rallaro.sdk.dimodules.SdkNetworkDependenciesModule
import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule

object SdkDiComponent {

    /**
     * Reading either property before build has run throws UninitializedPropertyAccessException.
     */
    lateinit var sdkNetworkDependenciesModule: SdkNetworkDependenciesModule
    lateinit var sdkScheduledTasksDependenciesModule: SdkScheduledTasksDependenciesModule

    fun build(
        sdkNetworkDependenciesModule: SdkNetworkDependenciesModule,
        sdkScheduledTasksDependenciesModule: SdkScheduledTasksDependenciesModule
    ) {
        this.sdkNetworkDependenciesModule = sdkNetworkDependenciesModule
        this.sdkScheduledTasksDependenciesModule = sdkScheduledTasksDependenciesModule
    }
}
