/*
 * Signed-in user profile: id and email are fixed at construction, and the other fields can be
 * changed. cards starts as an empty mutable list that the constructor never touches. getCards
 * returns that same list, so any change made through it changes the user.
 */
package co.rallaro.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class User {
    public final String id;
    public final String email;
    public Name name;
    public String photo;
    public PhotoFlags photoFlags;
    public List<Org> ownerOfOrg;
    public List<Org> memberOfOrg;
    public List<Card> cards = new ArrayList<>();

    public User(String id, String email, Name name, String photo, PhotoFlags photoFlags,
                List<Org> ownerOfOrg, List<Org> memberOfOrg) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.photo = photo;
        this.photoFlags = photoFlags;
        this.ownerOfOrg = ownerOfOrg;
        this.memberOfOrg = memberOfOrg;
    }

    public List<Card> getCards() {
        return cards;
    }
}
