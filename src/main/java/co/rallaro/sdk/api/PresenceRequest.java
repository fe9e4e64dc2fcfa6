/*
 * Request body that resolves a nonce read from a reader. The nonce and its creation time are fixed
 * at construction. reason defaults to DISCOVER and commands to an empty mutable list, while
 * publicKey and legacyTokens stay null until set.
 */
package co.rallaro.sdk.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Resolution of a reader's nonce into a presence, with why it is asked and which commands need
 * tokens.
 */
public class PresenceRequest {
    public enum Reason { DISCOVER, REFRESH }

    public final String nonce;
    public final Date nonceCreatedAt;
    public Reason reason = Reason.DISCOVER;
    public List<String> commands = new ArrayList<>();
    public String publicKey;
    public Boolean legacyTokens;

    public PresenceRequest(String nonce, Date nonceCreatedAt) {
        this.nonce = nonce;
        this.nonceCreatedAt = nonceCreatedAt;
    }
}
