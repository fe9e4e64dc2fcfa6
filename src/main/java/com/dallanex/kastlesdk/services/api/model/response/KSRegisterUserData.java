/*
 * Payload of a registration response: the user's first and last name, a profile image URL and a
 * success message. All four are plain strings with a matching getter and setter, null until set,
 * and none is validated or trimmed.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSRegisterUserData {

    private String firstName;
    private String lastName;
    private String profileImageUrl;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }
    private String successMessage;

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
    public String getFirstName() {
        return firstName;
    }
    public String getLastName() {
        return lastName;
    }
    public String getProfileImageUrl() {
        return profileImageUrl;
    }
    public String getSuccessMessage() {
        return successMessage;
    }
}
