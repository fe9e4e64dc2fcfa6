/*
 * Holds the user fields as parsed from an API response and turns them into a User.
 */
package co.rallaro.sdk.api.user;

import co.rallaro.sdk.api.Name;
import co.rallaro.sdk.api.Org;
import co.rallaro.sdk.api.PhotoFlags;
import co.rallaro.sdk.api.User;

import java.util.List;

public class UserJsonResponse {
	public final String id;
	final String email;
	public final Name name;
	final String photo;
	final PhotoFlags photoFlags;
	final List<Org> ownerOfOrg;
	final List<Org> memberOfOrg;

	public UserJsonResponse(final String id, final String email, Name name, final String photo, final PhotoFlags photoFlags,
	                        final List<Org> ownerOfOrg, final List<Org> memberOfOrg) {
		this.id = id;
		this.email = email;
		this.name = name;
		this.photo = photo;
		this.photoFlags = photoFlags;
		this.ownerOfOrg = ownerOfOrg;
		this.memberOfOrg = memberOfOrg;
	}

	/**
	 * Argument order must match the User constructor; id, email and photo are all String, so a
	 * swap would still compile.
	 */
	public User toUser() {
		return new User(this.id, this.email, this.name, this.photo, this.photoFlags, this.ownerOfOrg, this.memberOfOrg);
	}
}
