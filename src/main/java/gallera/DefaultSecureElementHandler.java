/*
 * Implements a BLE session on top of AbstractBleSession, passing all eight constructor
 * collaborators straight to the base class. When the session becomes ready, it submits work on the
 * task queue the base class exposes. Connection, response and send callbacks take no action.
 */
package gallera;

public class DefaultSecureElementHandler extends AbstractBleSession {
    public DefaultSecureElementHandler(
            BleTransportListener listener,
            PacketSplitter encoder,
            SessionFactoryProvider decoder,
            TaskQueue timers,
            ConnectionParams params,
            ApduBuffer apduBuffer,
            FragmentBuffer fragmentBuffer,
            CommandQueue commandQueue) {

        super(listener, encoder, decoder, timers, params, apduBuffer, fragmentBuffer, commandQueue);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onSessionReady() {
        getTimers().submitQuaternary();
    }

    @Override
    public boolean isReady() {
        // Returns false in every state, without reading any field.
        return false;
    }

    @Override
    public void handleResponse(ApduResponse response) {

    }

    @Override
    public void encryptAndSend(byte[] key, byte[] data) {

    }
}
