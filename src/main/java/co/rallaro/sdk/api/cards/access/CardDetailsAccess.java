/*
 * Holds an immutable email, name and photo for an access card, with value equality and hashing
 * over those three strings.
 */
package co.rallaro.sdk.api.cards.access;

import co.rallaro.sdk.api.cards.CardDetails;

public class CardDetailsAccess extends CardDetails {

    private final String email;
    private final String name;
    private final String photo;

    public CardDetailsAccess(String email, String name, String photo) {
        this.email = email;
        this.name = name;
        this.photo = photo;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance is never equal to this one.
     * Each string compares null-aware, with two nulls counting as equal. The inherited org is not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardDetailsAccess that = (CardDetailsAccess) o;

        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return photo != null ? photo.equals(that.photo) : that.photo == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals checks, multiplying by 31 at each step, with
        // null counting as 0.
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (photo != null ? photo.hashCode() : 0);
        return result;
    }

}
