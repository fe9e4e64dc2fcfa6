/*
 * Declares the accessor pairs Realm uses for each persisted field of an activity item. The item
 * holds ids, text fields, category and type codes, status flags, a link to a CreatedBy record,
 * lists of linked Image and GroupComment records and an unread-notification count. Boxed Integer
 * and Boolean fields accept null, while createdMs and countUnreadNotifications are primitives that
 * cannot.
 */
package io.realm;

import com.garlero.riseliving.models.common.CreatedBy;
import com.garlero.riseliving.models.common.GroupComment;
import com.garlero.riseliving.models.common.Image;

public interface com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Integer realmGet$category();
    public void realmSet$category(Integer value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$unitId();
    public void realmSet$unitId(String value);
    /**
     * createdMs is a primitive long kept beside the String created value; the two are stored
     * separately and nothing here keeps them in step.
     */
    public long realmGet$createdMs();
    public void realmSet$createdMs(long value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    /**
     * A single object link, so reading it returns null when no CreatedBy record is linked.
     */
    public CreatedBy realmGet$createdBy();
    public void realmSet$createdBy(CreatedBy value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public RealmList<GroupComment> realmGet$groupComments();
    public void realmSet$groupComments(RealmList<GroupComment> value);
    public int realmGet$countUnreadNotifications();
    public void realmSet$countUnreadNotifications(int value);
}
