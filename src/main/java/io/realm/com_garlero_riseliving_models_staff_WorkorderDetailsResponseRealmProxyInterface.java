/*
 * Declares the accessor pairs Realm uses for a work-order details response: a boxed Integer code
 * that can be null, message, emailsent and id strings, and two lists linking to TaskDatum and
 * ThreadDatum records.
 */
package io.realm;

import com.garlero.riseliving.models.common.ThreadDatum;
import com.garlero.riseliving.models.common.tasks.TaskDatum;

public interface com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxyInterface {
    public Integer realmGet$code();
    public void realmSet$code(Integer value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$emailsent();
    public void realmSet$emailsent(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Both lists hold links to separate Realm objects.
     */
    public RealmList<TaskDatum> realmGet$taskData();
    public void realmSet$taskData(RealmList<TaskDatum> value);
    public RealmList<ThreadDatum> realmGet$threadData();
    public void realmSet$threadData(RealmList<ThreadDatum> value);
}
