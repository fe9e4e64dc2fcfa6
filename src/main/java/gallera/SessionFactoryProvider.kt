/*
 * Supplies the ChannelTransport that getSessionFactory returns.
 */
package gallera

interface SessionFactoryProvider {
    fun getSessionFactory(): ChannelTransport
}
