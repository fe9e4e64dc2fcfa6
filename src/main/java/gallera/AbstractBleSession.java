/*
 * Drives a BLE reader session. handleDevice opens a ChannelTransport from the session factory,
 * sets up the CommandQueue timers and loads any first response into the FragmentBuffer.
 * getSessionKey then passes buffered fragments to the subclass's handleResponse. setSessionKey
 * parses incoming bytes with the PacketSplitter and either finishes with a DATA payload or
 * collects more chunks through the ApduBuffer. The device, connection and MTU flag are shared
 * state: handleDevice sets them and startSession clears them, so handleDevice must run before any
 * method that uses the connection.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.Device;
import com.assaabloy.mobilekeys.common.tools.HexUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBleSession implements ReaderCallbacks, CommandQueue.Listener<BleDevice> {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractBleSession.class);
/**
 * Set only when handleDevice starts a new connection. It is cleared by startSession and when a
 * DATA response completes, after which handleDevice returns false for an already connected
 * transport.
 */
private   Device device;

    /**
     * Stays null until handleDevice assigns it, so isConnected reports false before the first
     * device arrives.
     */
    private ChannelTransport connection;
    /**
     * Copied from connectionParams in handleDevice; while it is false, onStatusChanged ignores
     * every reported value.
     */
    private boolean mtuNegotiationEnabled=false;
    private final BleTransportListener listener;
    private final PacketSplitter splitter;
    private final SessionFactoryProvider sessionFactoryProvider;
    private final TaskQueue poller;
     private final ConnectionParams connectionParams;
     private final ApduBuffer apduBuffer;
     private final FragmentBuffer fragmentBuffer;
     private final CommandQueue commandQueue;

    public AbstractBleSession(BleTransportListener listener, PacketSplitter splitter, SessionFactoryProvider sessionFactoryProvider, TaskQueue poller,
                              ConnectionParams connectionParams, ApduBuffer apduBuffer,
                              FragmentBuffer fragmentBuffer, CommandQueue commandQueue) {
        this.listener = listener;
    this.splitter = splitter;
        this.sessionFactoryProvider=sessionFactoryProvider;
        this.poller=poller;
        this.connectionParams=connectionParams;
        this.apduBuffer=apduBuffer;
        this.fragmentBuffer=fragmentBuffer;
        this.commandQueue=commandQueue;

    }

    /**
     * Sends the next APDU chunk and routes the reply. On an open connection the chunk and its
     * reply go to the subclass's encryptAndSend; otherwise the reply is loaded into the fragment
     * buffer through the splitter.
     */
    private void sendNextChunk()  {
        byte[] nextChunk = apduBuffer.nextChunk();
        byte[] bytes = connection.transceive(nextChunk);
        if (connection.isOpen()){
              encryptAndSend(nextChunk, bytes);
        } else {
            fragmentBuffer.load(bytes, getProtocol());
        }
    }

        public BleTransportListener getStorage() {
            return listener;
        }

        public FragmentBuffer getTransport() {
            return fragmentBuffer;
        }

    public PacketSplitter getProtocol() {
        return splitter;
    }

        @Override
        public void onMessage(BleDevice payload, long callingIdentityToken) {
            String address = payload.address();
            Long.valueOf(callingIdentityToken);
            commandQueue.drainAll();
        this.onConnected();

            listener.onDeviceFound(payload, callingIdentityToken);
        connection.close();
        }

     public ChannelTransport getConnection() {
        return connection;
    }

    public abstract void onSessionReady();

    @Override
    public boolean handleDevice(Device device) {
        boolean deviceResult;
       try{
            String deviceAddress = device.address();
            if (!this.isConnected()){
                this.device = device;
                this.mtuNegotiationEnabled = connectionParams.shouldNegotiateMtu();
                // The queue gets its four timeouts here, before the primary task is submitted
                // below.
                commandQueue.initQueues(poller, this, connectionParams.getConnectionTimeout(), connectionParams.getDisconnectionTimeout(), connectionParams.getApduTimeout(),
                        connectionParams.getApduFragmentTimeout());
              connection = sessionFactoryProvider.getSessionFactory();
              commandQueue.submitPrimary();

                // A first response is loaded into the fragment buffer so that getSessionKey can
                // hand it out.
                if (this.isReady()) {
                    byte[] connectData = connection.getResponse();
                    this.fragmentBuffer.load(connectData, this.splitter);
                }

                deviceResult = true;
            } else {
                Device connectedDevice = this.device;
                deviceResult = connectedDevice != null ? (connectedDevice.address().equals(device.address()) ? fragmentBuffer.hasCurrent() : false): false;

            }
            return deviceResult;
        }  catch (RuntimeException e){
           throw e;
       }
    }

    @Override
    public void onDisconnect() {
        commandQueue.drainPrimary();
    }

     public abstract void onConnected();

    @Override
    public boolean isConnected() {
       return  connection != null ? connection.isConnected() : false;
    }

    @Override
     public boolean isScanning() {
        return !fragmentBuffer.isFinished();
    }

    public CommandQueue getTimers() {
        return commandQueue;
    }

    public abstract void handleResponse(ApduResponse response);

    public ConnectionParams getTimeouts() {
        return connectionParams;
    }

    public abstract void encryptAndSend(byte[] line, byte[] line1);

    @Override
    public void onStatusChanged(int statusCode) {
        // The status code is taken as the new packet size only when MTU negotiation was enabled
        // for this device.
        if (mtuNegotiationEnabled) {
          splitter.setMtu(statusCode);
        }
    }

    @Override
    public void startSession() {
        commandQueue.drainAll();
    connection.close();
    apduBuffer.reset();
    fragmentBuffer.clear();
    device = null;
    commandQueue.drainQuaternary();
    }

    @Override
    public byte[] getSessionKey() {
        byte[] sessionKey = null;
      if (this.isScanning()) {
          boolean samePacket = fragmentBuffer.hasCurrent();
          ApduResponse nextFragment = fragmentBuffer.next();
          handleResponse(nextFragment);
          if (samePacket) {
              commandQueue.submitTertiary();
          }
          sessionKey = nextFragment.getBytes();
          listener.onResponse(sessionKey);
        }
        return sessionKey;
    }

    @Override
    public void setSessionKey(byte[] sessionKey) {
      // If the connection is not connected but is open, the method returns before any listener
      // notice. If it is neither, getResponse is called and processing continues.
      if (!connection.isConnected()) {
          if (connection.isOpen()) {
              HexUtils.toHex(sessionKey);
              return;
          }
          connection.getResponse();
      }
    HexUtils.toHex(sessionKey);
    listener.onDataSent(sessionKey);
    commandQueue.drainSecondary();
    ApduResponse apduResponse;
      // A DATA response ends the exchange: the tertiary timer is drained, the subclass is told,
      // the device is cleared and the payload is delivered. Any other type is stored; if more
      // chunks remain the next one is sent, otherwise the secondary task is submitted again to
      // wait.
      if ((apduResponse = splitter.parse(sessionKey)).getType() == ApduResponse.Type.DATA) {
          commandQueue.drainTertiary();
          new EndOfTransmission(apduResponse.getPayload());
          onSessionReady();
          device = null ;
          listener.onDataReceived(apduResponse.getPayload());
      } else {
          apduBuffer.addResponse(apduResponse);
          if (apduBuffer.hasMore()) {
              commandQueue.drainTertiary();
              sendNextChunk();
          } else {
              commandQueue.submitSecondary();
          }
      }
    }
}
