/*
 * A static front end that forwards nearly every call to one shared CardRuntime delegate. The
 * delegate starts as a CardContext, and initialize() replaces it with an AlternateProtocolImpl.
 * Each caller in the process sees the same delegate, so calls made before initialize() reach the
 * first runtime. Array creation and list calls go to the delegate's card session. Applet
 * selection, command processing and input handling go to its current session, and mode and session
 * lifecycle go to the delegate itself.
 */
package gallera;

public class ProtocolFacade {
    public static final short CODE_ALPHA = 0x6424;
    public static final short CODE_BETA = (short) 0x6444;
    private static final short CODE_GAMMA = 514;
    /**
     * Mutable and static, so replacing it affects every later call from any caller.
     */
    private static CardRuntime delegate = new CardContext();

    public static byte getReserved() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * The array calls, this and its siblings, forward size and the byte argument unchanged to the
     * card session.
     */
    public static short[] generateShortArray(short size, byte aid) {
        return delegate.getCardSession().newShortArray(size, aid);
    }

    public static void appendInput(byte[] src, short srcOffset, short length) {
        delegate.getSession().appendInput(src, srcOffset, length);
    }

    /**
     * Pairs with reset(): this ends the delegate's session, and reset() begins one.
     */
    public static void resetState() {
        delegate.endSession();
    }

    public static boolean isValidMessage(KeyBytes args) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public static KeyBytes createMessage() {
        return delegate.getSession().buildMessage();
    }

    /**
     * Builds nothing itself; it returns whatever the session finds for the given bytes.
     */
    public static KeyBytes createMessageFrom(byte[] buffer, short offset, byte length) {
        return delegate.getSession().findAidByBytes(buffer, offset, length);
    }

    public static void noop() {
    }

    public static CardSession getSession() {
        return delegate.getSession();
    }

    /**
     * This and the other length, size and timeout getters return the constant 0x7FFF, the largest
     * positive short.
     */
    public static short getMaxLength() {
        return (short) 0x7FFF;
    }

    public static byte[] generateBytes(short size, byte aid) {
        return delegate.getCardSession().newByteArray(size, aid);
    }

    public static ResponseSource processState(ProtocolParams source) {
        return delegate.getSession().runCommand(source);
    }

    public static byte getStatus() {
        return delegate.getActiveState();
    }

    public static void initialize() {
        // The instanceof check makes repeated calls keep the current alternate runtime rather than
        // create a new one.
        if (!(delegate instanceof AlternateProtocolImpl)) delegate = new AlternateProtocolImpl();
    }

    public static void finish() {
        delegate.forceIdle();
    }

    /**
     * Returns false on every call, whatever the delegate's state.
     */
    public static boolean isReady() {
        return false;
    }

    public static void sendMessage(AbstractSession sourceBase) throws CardStatusException {
        // Passes null as the key bytes, unlike sendWithData, which wraps data, offset and aid into
        // KeyBytes first.
        delegate.getSession().activateApplet(null, sourceBase);
    }

    public static KeyBytes getPreviousAid() {
        return delegate.getSession().getPreviousAid();
    }

    public static short getMinLength() {
        return (short) 0x7FFF;
    }

    public static Object[] generateObjects(short size, byte aid) {
        return delegate.getCardSession().newObjectArray(size, aid);
    }

    public static ResponseSource wrapMessage(KeyBytes source) {
        return delegate.getSession().selectApplet(source);
    }

    public static short getDefaultLength() {
        return (short) 0x7FFF;
    }

    public static ResponseSource unwrapState(ProtocolParams source) {
        return delegate.getSession().processCommand(source);
    }

    public static void setFlag(byte flag) {
        delegate.getCardSession().clearList(flag);
    }

    public static byte encodeObject(Object target) {
        return delegate.getCardSession().getListType(target);
    }

    public static void sendWithData(AbstractSession sourceBase, byte[] data, short offset, byte aid) throws CardStatusException {
        delegate.getSession().activateApplet(new KeyBytes(data, offset, aid), sourceBase);
    }

    public static byte getCurrentMode() {
        return delegate.getCurrentMode();
    }

    public static short getMaxSize() {
        return (short) 0x7FFF;
    }

    public static boolean[] generateFlags(short size, byte aid) {
        return delegate.getCardSession().newBooleanArray(size, aid);
    }

    public static void rotateKeys() {
        delegate.flushRegistry();
    }

    /**
     * Returns null when no session matches args. Otherwise, the matching session verifies a
     * freshly built message with the given aid.
     */
    public static KeyHandle handleMessage(KeyBytes args, byte aid) {
        AbstractSession session = delegate.getSession().findSession(args);
        if (session != null) return session.verifyBlock(delegate.getSession().buildMessage(), aid);
        return null;
    }

    public static void setMode(byte state) {
        delegate.setCurrentMode(state);
    }

    public static void reset() {
        delegate.beginSession();
    }

    public static boolean checkMessage(AbstractSession sourceBase) {
        return delegate.getSession().isActive(sourceBase);
    }

    public static short readShort(byte[] buffer, short offset) {
        return delegate.getSession().getResponse(buffer, offset);
    }

    public static short getTimeout() {
        return 0x7FFF;
    }
}
