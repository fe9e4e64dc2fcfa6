package gallera

interface SessionFactoryProvider {
    val sessionFactory: ChannelTransport
}
