/*
 * Base for applets run by the card runtime. write registers the applet through ProtocolFacade, and
 * each subclass supplies dispatch to handle command APDUs while it is selected. select, deselect
 * and verifyBlock are hooks with defaults that subclasses may override: accept the selection, do
 * nothing, share nothing.
 */
package gallera;

/**
 * Applet run by the card runtime: it registers itself under an AID and handles the commands
 * sent to it while selected.
 */
public abstract class AbstractSession {

    /**
     * Registers this applet under the AID of length bytes at offset in data.
     */
    public final void write(byte[] data, short offset, byte length) throws CardStatusException {
        // The method is final, so subclasses cannot change how registration is done. A failure
        // from ProtocolFacade surfaces as CardStatusException.
        ProtocolFacade.sendWithData(this, data, offset, length);
    }

    /**
     * Shared object offered to the client applet; none by default.
     */
    public KeyHandle verifyBlock(KeyBytes clientAid, byte parameter) {
        return null;
    }

    public boolean select() {
        return true;
    }

    public void deselect() {
    }

    public abstract void dispatch(CardApdu apdu);
}
