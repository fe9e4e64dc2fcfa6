/*
 * Builds a ReaderCallbacks session by picking one of two handler classes from a flag fixed at
 * construction. Each call passes both classes the same caller arguments plus new splitter, buffer
 * and queue objects.
 */
package gallera;

public class ConnectionFactory {

    private final boolean enabled;

    public ConnectionFactory(boolean enabled) {
        this.enabled = enabled;
    }

    public ReaderCallbacks createSession(
            ConnectionParams parms,
            BleTransportListener bleTransportListener,
            TaskQueue transportType,
            SessionFactoryProvider factoryProvider
    ) {
        // A true flag returns an EotHandler; false returns a DefaultSecureElementHandler.
        if (enabled)
            return new EotHandler(bleTransportListener, new PacketSplitter(), factoryProvider, transportType, parms, new ApduBuffer(), new FragmentBuffer(), new CommandQueue());
        else
            return new DefaultSecureElementHandler(bleTransportListener, new PacketSplitter(), factoryProvider, transportType, parms, new ApduBuffer(), new FragmentBuffer(), new CommandQueue());
    }

}
