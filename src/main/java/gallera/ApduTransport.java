package gallera;

import com.licel.jcardsim.base.AppletFactory;

/**
 * The card runtime as ApduChannel drives it: applets installed from factories under their AID,
 * selected by AID, and command APDUs exchanged with the selected one.
 */
public interface ApduTransport {

    /** Card reset: no applet selected. */
    void reset();

    /** Reset, then every installed applet removed. */
    void close();

    /** Sends a command APDU (a SELECT by name selects; anything else goes to the selected applet). */
    ResponseSource send(ProtocolParams command) throws CardStatusException;

    /** The applet installed under aid, or null. */
    AbstractSession execute(KeyBytes aid);

    /** Registers factory under aid and installs the applet with the install data given. */
    KeyBytes upload(KeyBytes aid, AppletFactory factory, byte[] installData, short offset, byte length) throws CardStatusException;

    /** Installs with empty install data. */
    KeyBytes createAppletDefault(KeyBytes aid, AppletFactory factory) throws CardStatusException;

    /** Selects the applet installed under aid. */
    ResponseSource sendCommand(KeyBytes aid) throws CardStatusException;

    /** An AID from length bytes at offset. */
    KeyBytes createCommand(byte[] data, short offset, byte length);

    /** Sets the runtime's protocol mode. */
    void writeByte(byte mode);

    /** Sends a command APDU to the selected applet without SELECT handling. */
    ResponseSource getAppletInfo(ProtocolParams command);
}
