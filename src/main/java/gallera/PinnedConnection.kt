/*
 * Configures ConnectionBase with environments: the defaults, the defaults plus explicit connect,
 * read and write timeouts, or one given environment.
 */
package gallera

import com.assaabloy.mobilekeys.api.tsm.Environment
import org.slf4j.LoggerFactory

class PinnedConnection : ConnectionBase {


    companion object PinnedConnectionCompanion {
        @JvmField
        val TAG = StringDecoder2.decode("", '\u0069', '\u0003')
    }

    private val LOGGER = LoggerFactory.getLogger(PinnedConnection::class.java)

    constructor() : super(ConnectionDefaults.DEFAULT_ENVIRONMENTS)

    constructor(connectTimeout: Int, readTimeout: Int, writeTimeout: Int) : super(
        ConnectionDefaults.DEFAULT_ENVIRONMENTS,
        connectTimeout,
        readTimeout,
        writeTimeout,
        false
    )

    /**
     * The given environment becomes the only entry in the list passed to the base class.
     */
    constructor(pinning: Environment) : super(listOf(pinning)) {
        pinning.displayName()
        pinning.url()
        pinning.publicKey()
    }

}
