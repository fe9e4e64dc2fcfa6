/*
 * Declares Realm accessor pairs for a manager approval status record, tying a user id string to an
 * approval value.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxyInterface {
    public String realmGet$created();

    public String realmGet$id();

    /**
     * Approval is an Integer, not a Boolean, so its type allows more than two states.
     */
    public Integer realmGet$isApproved();

    public String realmGet$usersId();

    public void realmSet$created(String str);

    public void realmSet$id(String str);

    public void realmSet$isApproved(Integer num);

    public void realmSet$usersId(String str);
}
