/*
 * Loads classes by name through the context's class loader, which throws ClassNotFoundException
 * when no class with that name is found.
 */
package co.rallaro.telemetry.core

import android.content.Context

import javax.inject.Inject

class TelemetryClassLoaderImpl @Inject constructor(
    override val context: Context
) : TelemetryClassLoader {
    @Suppress("ThrowsCount")
    @Throws(ClassNotFoundException::class)
    override fun loadClass(className: String): Class<*> = context.classLoader.loadClass(className)
}
