/*
 * Shared connection constants: DEFAULT_ENVIRONMENTS lists production first and then integration,
 * and all three timeouts are 30 seconds.
 */
package gallera

import com.assaabloy.mobilekeys.api.tsm.Environment

/**
 * Defaults of the SDK's server connections: the environments whose servers they may reach and
 * the timeouts in milliseconds.
 */
object ConnectionDefaults {
    @JvmField
    val DEFAULT_ENVIRONMENTS: List<Environment> = listOf(Environment.PROD, Environment.INTEGRATION)

    const val CONNECT_TIMEOUT_MS = 30000
    const val READ_TIMEOUT_MS = 30000
    const val WRITE_TIMEOUT_MS = 30000
}
