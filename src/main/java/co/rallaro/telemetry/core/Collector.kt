package co.rallaro.telemetry.core

import android.content.Context
import java.lang.reflect.Constructor

/**
 * Interface implemented for creation of new telemetry collectors.
 *
 * There are two types of constructor that can be used:
 * - Default constructor with no arguments.
 * - Constructor with a single [Context] argument.
 */
interface Collector {
    /**
     * Shall be called as soon as the collector method has been notified and the job needs to stop.
     * This may happen in the middle of executing [collect], thus adding graceful stop is done by
     * this method.
     */
    fun onStopRequested()

    /**
     * Collect the events provided in [eventsBatch] by sending them to the desired endpoint. This
     * call is responsible for two things regarding every individual event:
     * - Invoke [onEventCollected] when the event has been collected successfully.
     * - Invoke [onEventCollectError] when the event hasn't been collected because of any error.
     */
    @Throws
    suspend fun collect(
        eventsBatch: List<Pair<Long, Event>>,
        onProcessingStarted: (Long) -> Unit,
        onEventCollected: (Long) -> Unit,
        onEventCollectError: (Long, Throwable) -> Unit
    )

    /**
     * Specific method used by the collector to indicate if an event is compatible to be processed
     * or not.
     *
     * @return True indicating that the event is compatible to be processed, false otherwise.
     *
     */
    fun shouldProcessEvent(event: Event): Boolean = true

    companion object {
        internal fun instantiate(
            classLoader: TelemetryClassLoader,
            collectorClassName: String
        ): Collector {
            // Classes are looked up through the telemetry class loader, so the name must be fully
            // qualified and visible to it.
            val customCollectorClass = classLoader.loadClass(collectorClassName)
            val allConstructors = customCollectorClass.constructors.toList()

            // The no-argument form is tried first, but only when it is the sole public
            // constructor.
            return when {
                // Class.newInstance rethrows any constructor exception unchanged, including
                // checked ones.
                onlyDefault(allConstructors) -> customCollectorClass.newInstance() as Collector
                // A Context constructor is accepted even alongside other public constructors,
                // since any match counts.
                singleContext(allConstructors) -> (customCollectorClass.getConstructor(Context::class.java)
                    .newInstance(classLoader.context) as Collector)
                else -> throw IllegalArgumentException(
                    "Invalid collector defined: $collectorClassName. It needs to have a single " +
                        "default constructor or a constructor with a single Context argument."
                )
            }
        }

        /**
         * True only for exactly one public constructor that takes no parameters.
         */
        private fun onlyDefault(constructors: List<Constructor<*>>): Boolean =
            constructors.size == 1 && constructors[0].parameterTypes.isEmpty()

        /**
         * Compares class names instead of Class objects, so a Context loaded by a different class
         * loader still matches.
         */
        private fun singleContext(constructors: List<Constructor<*>>): Boolean =
            constructors.any { constructor ->
                constructor.parameterTypes.size == 1 &&
                    constructor.parameterTypes[0].name == Context::class.java.name
            }
    }
}
