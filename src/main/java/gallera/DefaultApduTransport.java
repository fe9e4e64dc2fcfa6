/*
 * Implements ApduTransport by delegating to the static ProtocolFacade and the session it exposes,
 * with no per-instance state. Construction initializes the facade and can also set a mode. send,
 * sendCommand, createCommand and getAppletInfo forward directly to facade calls. upload first
 * registers an applet factory under a key, then installs the applet while that key is temporarily
 * the current applet.
 */
package gallera;

import com.licel.jcardsim.base.AppletFactory;

public class DefaultApduTransport implements ApduTransport {

    public DefaultApduTransport() {
        ProtocolFacade.initialize();
    }

    public DefaultApduTransport(byte mode) {
        // Runs the no-argument constructor first, so initialize happens before setMode.
        this();
        ProtocolFacade.setMode(mode);
    }

    @Override
    public void reset() {
        ProtocolFacade.getSession().reset();
    }

    @Override
    public ResponseSource send(ProtocolParams params) throws CardStatusException {
        return ProtocolFacade.unwrapState(params);
    }

    @Override
    public AbstractSession execute(KeyBytes keyBytes) {
        return ProtocolFacade.getSession().getApplet(keyBytes);
    }

    @Override
    public KeyBytes upload(KeyBytes keyBytes, AppletFactory appletFactory, byte[] installData, short offset, byte length) throws CardStatusException { this.checkFactory(keyBytes, appletFactory); return this.installApplet(keyBytes, installData, offset, length); }

    @Override
    public ResponseSource sendCommand(KeyBytes keyBytes) throws CardStatusException {
        return ProtocolFacade.wrapMessage(keyBytes);
    }

    @Override
    public KeyBytes createCommand(byte[] data, short offset, byte length) { return ProtocolFacade.createMessageFrom(data, offset, length); }

    @Override
    public void writeByte(byte b) {
        // Treats the byte as a facade mode, the same call the byte constructor makes.
        ProtocolFacade.setMode(b);
    }

    @Override
    public void close() {
        // Resets the session first, then clears it.
        this.reset();
        ProtocolFacade.getSession().clear();
    }

    @Override
    public KeyBytes createAppletDefault(KeyBytes i_key, AppletFactory packageInstaller) throws CardStatusException {
        // Installs with an empty install-data array, offset 0 and length 0.
        return this.upload(i_key, packageInstaller, new byte[0], (short) 0, (byte) 0); }

    @Override
    public ResponseSource getAppletInfo(ProtocolParams packageAids) {
        return ProtocolFacade.processState(packageAids);
    }

    /**
     * A null factory raises CardStatusException with reason 1 before anything is registered.
     * Otherwise the factory is stored in the session under the key, and the key is returned.
     */
    private KeyBytes checkFactory(KeyBytes key, AppletFactory factory) throws CardStatusException { if (factory == null) CardStatusException.throwIt((short)1); ProtocolFacade.getSession().putAppletFactory(key, factory); return key; }

    private KeyBytes installApplet(KeyBytes key, byte[] xnData, short xnOffset, byte xnSize) throws RuntimeException {
        // Saves the current applet so the finally block can restore it whether the install
        // succeeds or fails.
        KeyBytes keyBytes = ProtocolFacade.getSession().getCurrentApplet(); // get current applet
        try {
            ProtocolFacade.getSession().setCurrentApplet(key); // current applet
            AppletFactory factory = ProtocolFacade.getSession().getAppletFactory(key);
            // A key with no registered factory raises reason 4, which the catch below turns into a
            // RuntimeException.
            if (factory == null) CardStatusException.throwIt((short)4);
            factory.install(xnData, xnOffset, xnSize);
        } catch (Exception e) {
            // A CardStatusException is cast to ReasonException so its reason is added to the
            // message; any other exception contributes only its message and cause.
            RuntimeException runtimeException = e instanceof CardStatusException ?
                    new RuntimeException("CreateApplet failed - message:" + e.getMessage() + ", cause: " + e.getCause() + " Javacard reason: " + ((ReasonException)e).getReason()) :
                    new RuntimeException("CreateApplet failed - message:" + e.getMessage() + ", cause: " + e.getCause());

            throw runtimeException;
        } finally {
            ProtocolFacade.getSession().setCurrentApplet(keyBytes); // previous applet
        }

        return key;
    }


}
