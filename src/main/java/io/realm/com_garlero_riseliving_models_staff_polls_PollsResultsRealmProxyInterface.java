/*
 * Declares Realm accessors for one poll result: a linked users id object plus question, created
 * and pollId strings.
 */
package io.realm;

import com.garlero.riseliving.models.staff.polls.PollsUsersIds;

public interface com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxyInterface {
    /**
     * users_id links to a single PollsUsersIds object, not a list.
     */
    public PollsUsersIds realmGet$users_id();
    public void realmSet$users_id(PollsUsersIds value);
    public String realmGet$question();
    public void realmSet$question(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$pollId();
    public void realmSet$pollId(String value);
}
