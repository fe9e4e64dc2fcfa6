/*
 * Runs one install, select, command, reset and close sequence on each of two ApduTransport
 * implementations, so both must give the same answers. The applet is an EchoApplet from
 * CardRuntimeTlvTest, registered through ProtocolFacade.sendMessage inside the factory. Status
 * words are compared against each response's data.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.licel.jcardsim.base.AppletFactory;

import org.junit.Test;

/**
 * The two card runtimes ApduChannel drives: an applet is installed from its factory under
 * the AID being installed, selected by AID or by SELECT APDU, and gone after close.
 */
public class ApduTransportTest {

    private static final byte[] SW_OK = {(byte) 0x90, 0x00};
    private static final byte[] SW_NOT_FOUND = {0x6A, (byte) 0x82};

    private static void installSelectAndClose(ApduTransport transport, byte last) {
        byte[] aidBytes = {(byte) 0xF0, 0x01, 0x02, 0x03, last};
        KeyBytes aid = new KeyBytes(aidBytes, (short) 0, (byte) aidBytes.length);
        // Before installation the AID bytes resolve to null.
        assertNull(transport.createCommand(aidBytes, (short) 0, (byte) aidBytes.length));
        // A one-element array lets the lambda hand the applet it created back to the test.
        final AbstractSession[] installed = new AbstractSession[1];
        // the factory registers the applet without naming an AID: it gets the one being installed
        AppletFactory factory = (data, offset, length) -> {
            installed[0] = new CardRuntimeTlvTest.EchoApplet();
            ProtocolFacade.sendMessage(installed[0]);
        };
        // The transport returns the very KeyBytes object it was given for the installed AID.
        assertSame(aid, transport.createAppletDefault(aid, factory));
        assertSame(installed[0], transport.execute(aid));
        // installed AIDs are looked up by their bytes
        assertSame(aid, transport.createCommand(aidBytes, (short) 0, (byte) aidBytes.length));

        // Selecting through the AID object and through a SELECT APDU by name both answer 9000.
        assertArrayEquals(SW_OK, transport.sendCommand(aid).getResponseData());
        byte[] select = {0x00, (byte) 0xA4, 0x04, 0x00, 5, (byte) 0xF0, 0x01, 0x02, 0x03, last};
        assertArrayEquals(SW_OK, transport.send(new ParsedApduCommand(select)).getResponseData());
        assertArrayEquals(SW_OK, transport.send(new ParsedApduCommand(new byte[]{(byte) 0x80, 0x01, 0, 0})).getResponseData());
        // The 0x80 0x02 command comes back with its P1 and P2 as the status word, here 6985.
        assertArrayEquals(new byte[]{0x69, (byte) 0x85},
                transport.getAppletInfo(new ParsedApduCommand(new byte[]{(byte) 0x80, 0x02, 0x69, (byte) 0x85})).getResponseData());

        // after a reset nothing is selected; after close nothing is installed
        transport.reset();
        // After a reset, a command with no selected applet gets 6A82.
        assertArrayEquals(SW_NOT_FOUND, transport.getAppletInfo(new ParsedApduCommand(new byte[]{(byte) 0x80, 0x01, 0, 0})).getResponseData());
        transport.close();
        assertNull(transport.execute(aid));
        assertArrayEquals(SW_NOT_FOUND, transport.sendCommand(aid).getResponseData());
    }

    @Test
    public void appletsAreInstalledSelectedAndRemovedOnBothRuntimes() {
        installSelectAndClose(new DefaultApduTransport(), (byte) 1);
        // A different last AID byte is used for each runtime.
        installSelectAndClose(new SerialAppletService(), (byte) 2);
    }
}
