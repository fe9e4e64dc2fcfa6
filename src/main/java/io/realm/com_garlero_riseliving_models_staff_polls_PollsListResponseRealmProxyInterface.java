/*
 * Declares Realm accessors for a polls list response: an integer code, a list count, and two
 * linked lists of poll results and unread counts.
 */
package io.realm;

import com.garlero.riseliving.models.staff.polls.PollsResults;
import com.garlero.riseliving.models.staff.polls.PollsUnreadNews;

public interface com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface {
    public int realmGet$code();
    public void realmSet$code(int value);
    /**
     * list_count is a separate stored int; nothing here ties it to the size of result.
     */
    public int realmGet$list_count();
    public void realmSet$list_count(int value);
    public RealmList<PollsResults> realmGet$result();
    public void realmSet$result(RealmList<PollsResults> value);
    public RealmList<PollsUnreadNews> realmGet$count_data();
    public void realmSet$count_data(RealmList<PollsUnreadNews> value);
}
