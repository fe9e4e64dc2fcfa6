/*
 * Restarts the advertiser, given the application context.
 */
package co.rallaro.sdk.tasks.advertiserguard

import android.content.Context

interface AdvertiserReStarter {

    fun restart(appContext: Context)
}
