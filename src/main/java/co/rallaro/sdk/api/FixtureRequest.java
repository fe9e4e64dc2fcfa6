/*
 * Request body for reader calls. Three public constructors fill the fields each kind of call
 * needs, and all of them chain to one private constructor that sets the final nonce and its
 * creation time.
 */
package co.rallaro.sdk.api;

import java.util.Date;

/**
 * Create, rename or network-configure a reader; every request carries the nonce last read from
 * it so the server can tell the phone is next to it.
 */
public class FixtureRequest {
    public Name name;
    public String orgId;
    public String presenceId;
    public String model;
    public Network network;
    public final String nonce;
    public final Date nonceCreatedAt;

    /**
     * Full form: name, organization, presence and model; network stays null.
     */
    public FixtureRequest(Name name, String orgId, String presenceId, String model, String nonce, Date nonceCreatedAt) {
        this(nonce, nonceCreatedAt);
        this.name = name;
        this.orgId = orgId;
        this.presenceId = presenceId;
        this.model = model;
    }

    /**
     * Network-only form; name, orgId, presenceId and model stay null.
     */
    public FixtureRequest(String nonce, Date nonceCreatedAt, Network network) {
        this(nonce, nonceCreatedAt);
        this.network = network;
    }

    /**
     * Name-only form; every other non-final field stays null.
     */
    public FixtureRequest(Name name, String nonce, Date nonceCreatedAt) {
        this(nonce, nonceCreatedAt);
        this.name = name;
    }

    private FixtureRequest(String nonce, Date nonceCreatedAt) {
        this.nonce = nonce;
        this.nonceCreatedAt = nonceCreatedAt;
    }
}
