package co.rallaro.sdk.util;

/**
 * Host hook for account-level events of the SDK.
 */
public interface ProxyEventListener {
    /** The server revoked the session (refresh token no longer valid); reason may be null. */
    void onAuthRevoked(String reason);

    /** A card changed on the server. */
    void onCardUpdate(String cardId);
}
