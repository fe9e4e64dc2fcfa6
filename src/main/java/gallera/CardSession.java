/*
 * Applets are kept in lists that are scanned with equals, and a duplicate AID is refused when an
 * applet is activated. processCommand and runCommand reset the shared output stream, response data
 * collects in it through appendInput, and respond appends the status word and then empties the
 * stream for the next command. currentAid is the selection and also the default AID for
 * activateApplet. previousAid holds the selection that was in place before the latest selection
 * attempt.
 */
package gallera;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import com.licel.jcardsim.base.AppletFactory;

/**
 * Applet registry and command dispatch of the card runtime. A SELECT by name (INS A4, P1 04)
 * selects the applet registered under the AID in its data; any other command goes to the
 * selected applet. Each response is the data the applet sent followed by the status word.
 */
public class CardSession {
    private static final short SW_OK = (short) 0x9000;
    private static final short SW_FILE_NOT_FOUND = (short) 0x6A82;
    private static final short SW_CONDITIONS_NOT_SATISFIED = (short) 0x6985;
    private static final short SW_UNKNOWN = (short) 0x6F00;

    /**
     * These lists are parallel: index i of aids is the AID of applet i. They grow together in
     * activateApplet and are emptied together in clear.
     */
    private final ArrayList<KeyBytes> aids = new ArrayList<KeyBytes>();
    private final ArrayList<AbstractSession> applets = new ArrayList<AbstractSession>();
    /**
     * Holds one response at a time; every command path starts by resetting it.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private KeyBytes currentAid;
    private KeyBytes previousAid;
    // KeyBytes has no hashCode: factories are looked up by equals, like the applets
    private final ArrayList<KeyBytes> factoryAids = new ArrayList<KeyBytes>();
    private final ArrayList<AppletFactory> factories = new ArrayList<AppletFactory>();

    /**
     * Registers an applet; a null AID stands for the AID of the applet being installed.
     */
    public void activateApplet(KeyBytes aid, AbstractSession applet) throws CardStatusException {
        if (aid == null) {
            aid = currentAid;
        }
        // An AID that is already registered, or no AID when none is current, is refused with
        // reason 1, and nothing is added.
        if (aid == null || applet == null || findSession(aid) != null) {
            CardStatusException.throwStatus((short) 1);
        }
        aids.add(aid);
        applets.add(applet);
    }

    public AbstractSession findSession(KeyBytes aid) {
        for (int i = 0; i < aids.size(); i++) {
            if (aids.get(i).equals(aid)) {
                return applets.get(i);
            }
        }
        return null;
    }

    public KeyBytes findAidByBytes(byte[] buffer, short offset, byte length) {
        for (KeyBytes aid : aids) {
            if (aid.matchesExactly(buffer, offset, length)) {
                return aid;
            }
        }
        return null;
    }

    public boolean isActive(AbstractSession applet) {
        // The applets are compared by identity, so an applet registered under two AIDs counts as
        // active under either of them.
        return currentAid != null && findSession(currentAid) == applet;
    }

    public KeyBytes buildMessage() {
        return currentAid;
    }

    public KeyBytes getPreviousAid() {
        return previousAid;
    }

    /**
     * Collects response data sent by the applet that handles the current command.
     */
    public void appendInput(byte[] src, short srcOffset, short length) {
        // Appends without any limit; the stream empties only on reset, respond or
        // releaseResources.
        output.write(src, srcOffset, length);
    }

    /**
     * Copies the collected response data into buffer and returns the offset after it.
     */
    public short getResponse(byte[] buffer, short offset) {
        // Nothing is removed from output. The buffer must hold all collected bytes from offset on,
        // or arraycopy throws; for example, 6 bytes copied at offset 2 return 8.
        byte[] data = output.toByteArray();
        System.arraycopy(data, 0, buffer, offset, data.length);
        return (short) (offset + data.length);
    }

    /**
     * Selects the applet registered under aid; an unknown AID leaves the selection as it was.
     */
    public ResponseSource selectApplet(KeyBytes aid) {
        // A null or unregistered AID answers 6A82 before anything is deselected.
        AbstractSession applet = aid == null ? null : findSession(aid);
        if (applet == null) {
            return respond(SW_FILE_NOT_FOUND);
        }
        AbstractSession current = currentAid == null ? null : findSession(currentAid);
        if (current != null) {
            // The old applet is deselected before the new applet's select runs, even when that
            // select then fails.
            current.deselect();
        }
        // previousAid moves even when the new select fails, so it always names the selection that
        // was in place before this attempt.
        previousAid = currentAid;
        currentAid = aid;
        if (!applet.select()) {
            // A refused select leaves no applet selected, not the previous one, and answers 6985.
            currentAid = null;
            return respond(SW_CONDITIONS_NOT_SATISFIED);
        }
        return respond(SW_OK);
    }

    /**
     * Handles SELECT by name here and passes every other command to the selected applet.
     */
    public ResponseSource processCommand(ProtocolParams command) {
        output.reset();
        // Only INS A4 with P1 04 whose data is exactly a registered AID is handled here; other
        // SELECTs, including one that names an unknown AID, go to the current applet like any
        // other command.
        if (command.getIndex() == (byte) 0xA4 && command.getMode() == 0x04) {
            byte[] data = command.getData();
            KeyBytes aid = findAidByBytes(data, (short) 0, (byte) data.length);
            if (aid != null) {
                return selectApplet(aid);
            }
        }
        return runCommand(command);
    }

    /**
     * Passes the command to the selected applet; a StatusException thrown by the applet gives the
     * status word, any other failure 6F00.
     */
    public ResponseSource runCommand(ProtocolParams command) {
        output.reset();
        AbstractSession applet = currentAid == null ? null : findSession(currentAid);
        if (applet == null) {
            return respond(SW_FILE_NOT_FOUND);
        }
        byte[] data = command.getData();
        // The rebuilt command is four header bytes, one length byte and then the data; a counter
        // above 255 keeps only its low byte.
        byte[] apdu = new byte[5 + data.length];
        apdu[0] = command.getFlag();
        apdu[1] = command.getIndex();
        apdu[2] = command.getMode();
        apdu[3] = command.getType();
        apdu[4] = (byte) command.getCounter();
        System.arraycopy(data, 0, apdu, 5, data.length);
        try {
            // Every path then calls respond, which puts the status word after any data already
            // collected, so a thrown status still returns the partial data.
            applet.dispatch(new CardApdu(apdu));
        } catch (StatusException e) {
            return respond(e.getReason());
        } catch (RuntimeException e) {
            return respond(SW_UNKNOWN);
        }
        return respond(SW_OK);
    }

    public AbstractSession getApplet(KeyBytes aid) {
        return findSession(aid);
    }

    public void putAppletFactory(KeyBytes aid, AppletFactory factory) {
        // A second factory for an equal AID replaces the first one.
        int index = factoryAids.indexOf(aid);
        if (index >= 0) {
            factories.set(index, factory);
        } else {
            factoryAids.add(aid);
            factories.add(factory);
        }
    }

    public AppletFactory getAppletFactory(KeyBytes aid) {
        int index = factoryAids.indexOf(aid);
        return index >= 0 ? factories.get(index) : null;
    }

    /**
     * The AID an applet being installed registers under when it gives none (the selected one otherwise).
     */
    public KeyBytes getCurrentApplet() {
        return currentAid;
    }

    public void setCurrentApplet(KeyBytes aid) {
        // Changes the selection without calling select or deselect, so no applet is told.
        currentAid = aid;
    }

    /**
     * Card reset: the selected applet is deselected and none is selected afterwards.
     */
    public void reset() {
        AbstractSession current = currentAid == null ? null : findSession(currentAid);
        if (current != null) {
            current.deselect();
        }
        previousAid = null;
        currentAid = null;
        output.reset();
    }

    /**
     * Removes every installed applet and its factory.
     */
    public void clear() {
        // reset runs first, so the selected applet is deselected while it is still registered.
        reset();
        aids.clear();
        applets.clear();
        factoryAids.clear();
        factories.clear();
    }

    /**
     * Clears the response collected so far.
     */
    public void releaseResources() {
        output.reset();
    }

    private ResponseSource respond(short statusWord) {
        // The high byte goes first; write keeps only the low 8 bits of each int, so 0x9000 becomes
        // 90 00.
        output.write(statusWord >> 8);
        output.write(statusWord);
        byte[] response = output.toByteArray();
        // The stream is emptied so the next command starts clean, and the caller gets its own copy
        // of the bytes.
        output.reset();
        return new ByteHolder(response);
    }
}
