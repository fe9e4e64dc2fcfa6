/*
 * Tests the reader channel and session against a fake applet. The fake records each command it
 * receives and answers with the test's current appletAnswer. MobileKeys and its collaborators are
 * dynamic proxies that return canned values by method name. Tracking events reach the events list
 * through the listener supplied by the session config. The tests then check what is forwarded to
 * the applet, what comes back to the reader and which events are raised.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.util.SeosConstants;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The reader channel's APDU rules: no APDU passes before the reader session is open; a reader's
 * SELECT of the credential applet reaches the applet and is answered in the channel's own layout (the
 * applet's refusal goes back as it is), other commands pass through, and status words other than
 * NO_ERROR become events.
 */
public class ReaderChannelApduTest {
    /**
     * Every command the fake applet received, in order.
     */
    final List<ApduCommand> toApplet = new ArrayList<>();
    /**
     * Filled by the listener that the SessionConfig supplier creates.
     */
    final List<TrackingEvent> events = new ArrayList<>();
    /**
     * Changed by tests before a call. Every command is answered with whatever it holds at that
     * moment.
     */
    byte[] appletAnswer = {(byte) 0x90, 0x00};

    /** An interface whose listed methods answer; the rest do nothing. */
    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> type, Class<?> also, Object... answers) {
        // A proxy may not list the same interface twice, so a single interface is used when type
        // and also are the same.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), type == also ? new Class<?>[]{type} : new Class<?>[]{type, also}, (self, method, args) -> {
            // answers is read as name/value pairs. Methods match by name only, so every overload
            // of a name gets the same value.
            for (int i = 0; i < answers.length; i += 2) {
                if (method.getName().equals(answers[i])) {
                    return answers[i + 1];
                }
            }
            // Unlisted boolean methods return false. Every other unlisted method returns null.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    /**
     * Always open. It answers with appletAnswer as it stands when each command arrives.
     */
    final ReaderSession applet = new ReaderSession() {
        public ApduResult process(ApduCommand command) {
            toApplet.add(command);
            return new ApduResult(appletAnswer);
        }
        public boolean isSessionOpen() { return true; }
        public void close() { }
    };
    /**
     * Every call to this listener does nothing.
     */
    final TrackingListener sink = fake(TrackingListener.class, TrackingListener.class);
    /**
     * The proxy is both MobileKeys and GattSource. openReaderSession hands back the fake applet,
     * and getConnection hands back the no-op sink.
     */
    final MobileKeys keys = fake(MobileKeys.class, GattSource.class, "openReaderSession", applet, "getConnection", sink);
    final SessionConfig config = new SessionConfig("reader 1", () -> new DefaultMobileKeysFactory.LoggingTrackingListener() {
        @Override
        public void onEventReceived(TrackingEvent event) {
            events.add(event);
        }
    });

    static byte[] select(byte[] aid) {
        return SeosApduFactory.selectAidCommand(aid).toBytes();
    }

    @Test
    public void selectOfTheAppletIsAnsweredInTheChannelLayout() {
        // The channel is built over the proxy keys and the recording config.
        SeosReaderChannel channel = new SeosReaderChannel(keys, config);
        byte[] aid = SeosConstants.getSeosAppletAid();
        // The first APDU is refused with a RecoverableException and never reaches the applet.
        try {
            channel.transceive(select(aid));
            fail("no reader session is open yet");
        } catch (RecoverableException expected) {
            assertTrue(toApplet.isEmpty());
        }

        // The refused call left no response behind.
        assertNull(channel.getResponse());
        // The same SELECT, sent again with nothing else between, is now forwarded.
        byte[] answer = channel.transceive(select(aid));
        assertEquals(1, toApplet.size());
        assertTrue(toApplet.get(0).isSelectAid());
        assertArrayEquals(aid, toApplet.get(0).getData());
        // Expected layout: 6F, then the length of what follows; 84, then the AID length; the AID;
        // then 90 00. For an AID of n bytes that is n + 6 bytes, and the 6F length covers n + 2.
        // The final 00 comes from the array's zero fill.
        byte[] expected = new byte[aid.length + 6];
        expected[0] = 0x6F;
        expected[1] = (byte) (aid.length + 2);
        expected[2] = (byte) 0x84;
        expected[3] = (byte) aid.length;
        System.arraycopy(aid, 0, expected, 4, aid.length);
        expected[aid.length + 4] = (byte) 0x90;
        assertArrayEquals(expected, answer);

        // the applet refusing the SELECT: its own answer goes back
        appletAnswer = new byte[]{0x6A, (byte) 0x82};
        // A refusal such as 6A82 goes back unchanged, and the applet still received the SELECT.
        assertArrayEquals(appletAnswer, channel.transceive(select(aid)));
        assertEquals(2, toApplet.size());
    }

    @Test
    public void commandsPassThroughAndTheirStatusWordsBecomeEvents() {
        ReaderCallback store = fake(ReaderCallback.class, ReaderCallback.class);
        // The callback store is a no-op proxy.
        ApduReaderSession session = new ApduReaderSession(keys, store, config);

        // Two data bytes followed by status word 6985.
        appletAnswer = new byte[]{0x01, 0x02, 0x69, (byte) 0x85};
        // READ BINARY asking for 2 bytes. It must reach the applet byte for byte.
        ApduCommand read = new ApduCommand((byte) 0x00, (byte) 0xB0, (byte) 0, (byte) 0, null, 2);
        ApduResult result = session.process(read);
        assertArrayEquals(appletAnswer, result.toBytes());
        assertTrue(Arrays.equals(read.toBytes(), toApplet.get(0).toBytes()));
        // The non-9000 status word raised exactly one ERROR event.
        assertEquals(1, events.size());
        assertEquals(TrackingEvent.EventType.ERROR, events.get(0).getType());

        StatusWordHandler handler = new StatusWordHandler(session);
        // NO_ERROR gives null and adds no event.
        assertNull(handler.invoke(StatusWord.NO_ERROR));
        assertEquals(1, events.size());
        handler.invoke(new StatusWord(0x6982));
        assertEquals(2, events.size());
        // The status word is passed as four uppercase hex digits under the key "statusWord".
        assertEquals("6982", events.get(1).getParams().get("statusWord"));
    }
}
