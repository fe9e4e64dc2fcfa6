/*
 * Realm proxy accessor contract for a comment record, with one realmGet$ and realmSet$ pair per
 * persisted field. Scalar fields use boxed types such as Boolean and Integer, so each can hold
 * null, and the creation time is kept as a String rather than a date type. usersId points to a
 * single UsersId object, while images and groupComments are RealmList collections of Image and
 * GroupComment objects.
 */
package io.realm;

import com.garlero.riseliving.models.common.GroupComment;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.UsersId;

public interface com_garlero_riseliving_models_common_CommentRealmProxyInterface {
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$newsId();
    public void realmSet$newsId(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public UsersId realmGet$usersId();
    public void realmSet$usersId(UsersId value);
    public Integer realmGet$usersTypeId();
    public void realmSet$usersTypeId(Integer value);
    public Boolean realmGet$isEdited();
    public void realmSet$isEdited(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    /**
     * Getter and setter take the whole RealmList, so a setter call replaces the list reference
     * rather than adding items.
     */
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public RealmList<GroupComment> realmGet$groupComments();
    public void realmSet$groupComments(RealmList<GroupComment> value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
}
