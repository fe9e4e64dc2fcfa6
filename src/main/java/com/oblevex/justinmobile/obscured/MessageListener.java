package com.oblevex.justinmobile.obscured;

/**
 * <p>A listener for receiving messages without a response.</p>
 *
 */
public interface MessageListener<C extends Message> extends Handler {

    /**
     * <p>Called when the message is being received.</p>
     * @param session the session associated with the message.
     * @param message the message.
     */
    public void onMessage(final ListenerSession session, final C message);

}
