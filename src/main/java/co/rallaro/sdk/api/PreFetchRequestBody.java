/*
 * Paging body: public key, boxed legacyTokens flag and cursor, each of which may be null.
 */
package co.rallaro.sdk.api;

/** Page request for the presences of an organization. */
public class PreFetchRequestBody {
    public String publicKey;
    public Boolean legacyTokens;
    public String cursor;
}
