/*
 * A BLE session that only exchanges end-of-transmission messages. On connect it queues one built
 * from the constant 4, and it reports itself ready at all times. When it is asked to send a
 * response, it ignores the response and AID. Instead it builds the message from the connection's
 * version, attaches the payload held by the timeouts buffer, and sends that message. A final
 * response submits the quaternary timer task.
 */
package gallera;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EotHandler extends AbstractBleSession {
    private static final Logger LOG2 = LoggerFactory.getLogger(EotHandler.class);

    public EotHandler(
            final BleTransportListener transport,
            final PacketSplitter protocol,
            final SessionFactoryProvider storage,
            final TaskQueue timers,
            final ConnectionParams connection,
            final ApduBuffer timeouts,
            final FragmentBuffer reader,
            final CommandQueue commands) {
        super(transport, protocol, storage, timers, connection, timeouts, reader, commands);
    }

    /**
     * Sends a message through the transport with the protocol, not a reply to anything received.
     */
    @Override
    public void onConnected() {
        final EndOfTransmission eot = new EndOfTransmission((byte) 4);
        getTransport().loadMessage(eot, getProtocol());
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onSessionReady() {

    }

    @Override
    public void handleResponse(final ApduResponse response) {
        // Non-final responses are ignored.
        if (response.isFinal()) {
            getTimers().submitQuaternary();
        }
    }

    @Override
    public void encryptAndSend(final byte[] response, final byte[] appId) {
        // Built from the version alone; the response and appId parameters are not read.
        final EndOfTransmission eot = EndOfTransmission.fromStatusWord(getConnection().getVersion());
        eot.setData(getTimeouts().getEotPayload());

        // A status of 1 reports a disconnect to storage, and any other status reports the version
        // as changed. In either case, the message is sent afterwards.
        if (eot.getStatus() == 1) {
            getStorage().onDisconnected();
        } else {
            getStorage().onStatusChanged(getConnection().getVersion());
        }
        getTransport().loadMessage(eot, getProtocol());
    }

}
