/*
 * Request body carrying a single public key string.
 */
package co.rallaro.sdk.api;

public class PublicKeyRequest {
    public final String publicKey;

    public PublicKeyRequest(String publicKey) {
        this.publicKey = publicKey;
    }
}
