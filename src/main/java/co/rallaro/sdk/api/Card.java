/*
 * Base class for a card tied to an issuing organisation. It keeps the id, status, ownership and
 * schema, while subclasses supply the details object and how to build it. The name and photo
 * accessors first ensure that details and their org exist through createDetailsOrOrg, then read or
 * write the org fields. Status strings decide pending, accepted and rejected, and equality goes by
 * id alone.
 */
package co.rallaro.sdk.api;

import co.rallaro.sdk.api.cards.CardDetails;

import java.util.List;

public abstract class Card {

    private static final String ACCEPTED_STATUS = "accepted";
    private static final String REJECTED_STATUS = "rejected";
    private static final String PENDING_STATUS = "pending";
    String id;
    boolean enabled;
    String schema;
    String issuerId;
    String status;
    boolean owner;

    public boolean detected; // presence detection
    public Presence closestPresence; // presence detection

    protected void setSchema(Card.Schemas schema) {
        this.schema = schema.label;
    }

    public enum Schemas {
        PROXY_ACCESS_SCHEMA("proxy:access"),
        PROXY_VISITOR_SCHEMA("proxy:visitor"),
        PROXY_HEALTH_SCHEMA("proxy:health");

        /**
         * The text stored in schema by setSchema and returned by type().
         */
        final String label;

        Schemas(String label) {
            this.label = label;
        }
    }

    public abstract CardDetails getDetails();

    public abstract void buildNewDetails(String name);

    public abstract void buildNewOrg(String name);

    public PhotoFlags photoFlags() {
        return null;
    }

    /**
     * Cards are equal when the other card's id is non-null and matches this id, so two cards
     * without ids never compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Card) {
            String otherId = ((Card) obj).id;
            if (otherId != null && otherId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public boolean isPermissionPending() {
        if (status != null) {
            return PENDING_STATUS.equals(status);
        }
        return false;
    }

    public String id() {
        return id;
    }

    public String status() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String type() {
        return schema;
    }

    /**
     * Calls initOrg first, so a missing details object or org is built with an empty name and this
     * returns that org's current name.
     */
    public String name() {
        initOrg();
        return getDetails().org.name;
    }

    public void setName(Name name) {
        createDetailsOrOrg(name.toString());
    }

    public String orgId() {
        return issuerId;
    }

    public void setOrgId(String orgId) {
        this.issuerId = orgId;
    }

    public String photo() {
        initOrg();
        return getDetails().org.photo;
    }

    public void setPhoto(String photo) {
        initOrg();
        getDetails().org.photo = photo;
    }

    public boolean admin() {
        return false;
    }

    /**
     * Derived from status being "accepted", not from the enabled field that setEnabled writes.
     */
    public boolean enabled() {
        return ACCEPTED_STATUS.equals(this.status);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean owner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public boolean isRejectedStatus() {
        return REJECTED_STATUS.equals(this.status);
    }

    private void initOrg() {
        createDetailsOrOrg("");
    }

    /**
     * Builds details when they are absent, otherwise only a missing org. When both already exist
     * nothing changes and the name argument is ignored, so setName does not rename an existing
     * org.
     */
    private void createDetailsOrOrg(String name) {
        if (getDetails() == null) {
            buildNewDetails(name);
        } else if (getDetails().org == null) {
            buildNewOrg(name);
        }
    }

    /**
     * Marks the card as owned when any org in the list has this card's issuer id, and stops at the
     * first match. It never resets owner to false, and a null orgId() throws on equals.
     */
    public void updateOwnerFromOrgList(List<Org> orgs) {
        for (Org o : orgs) {
            if (orgId().equals(o.id)) {
                setOwner(true);
                break;
            }
        }
    }
}
