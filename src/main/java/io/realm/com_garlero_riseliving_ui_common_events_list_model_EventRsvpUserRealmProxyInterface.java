/*
 * Declares the Realm accessor pairs for one RSVP entry: the user id string, its own id, a creation
 * string, a nullable attendance value and a link to a UsersId object.
 */
package io.realm;

import com.garlero.riseliving.models.common.UsersId;

public interface com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface {
    public String realmGet$rsvpUserId();
    public void realmSet$rsvpUserId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    /**
     * isAttending is a boxed Integer and may be null, so callers must check for null before
     * unboxing it.
     */
    public Integer realmGet$isAttending();
    public void realmSet$isAttending(Integer value);
    public UsersId realmGet$rsvpUserInfo();
    public void realmSet$rsvpUserInfo(UsersId value);
}
