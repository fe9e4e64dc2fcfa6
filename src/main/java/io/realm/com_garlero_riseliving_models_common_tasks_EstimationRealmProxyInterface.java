/*
 * Declares getter and setter pairs for a task estimate. Cost, hours and parts are Strings, and
 * images is a to-many RealmList link.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;

public interface com_garlero_riseliving_models_common_tasks_EstimationRealmProxyInterface {
    /**
     * accepted is a primitive int, so it is never null and reads 0 until set, unlike the nullable
     * Integer estimationAccepted on task Details.
     */
    public int realmGet$accepted();
    public String realmGet$cost();
    public String realmGet$hours();
    public String realmGet$id();
    public RealmList<Image> realmGet$images();
    public String realmGet$notes();
    public String realmGet$parts();
    public void realmSet$accepted(int value);
    public void realmSet$cost(String value);
    public void realmSet$hours(String value);
    public void realmSet$id(String value);
    public void realmSet$images(RealmList<Image> value);
    public void realmSet$notes(String value);
    public void realmSet$parts(String value);
}
