package com.oblevex.justinmobile.obscured;

/**
 * <p>A Handler is an interface for receiving request messages and
 * returning response messages.</p>
 *
 */
public interface MessageHandler<C extends Message> extends Handler {

    /**
     * @param session The session associated with this message
     * @param request the request
     * @param response the response
     * @param messageIn the received message
     * @throws Exception if the message cannot be handled
     */
    void handle(final Session session, Envelope request, Envelope response, C messageIn) throws Exception;
}
