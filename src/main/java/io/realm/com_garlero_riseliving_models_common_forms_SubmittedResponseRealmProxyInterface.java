/*
 * Declares Realm accessor pairs for a submitted form response, mixing plain string fields with
 * links to a Section, a UsersId and a RealmList of Question objects. Each getter has a matching
 * setter taking the same type.
 */
package io.realm;

import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.forms.Question;
import com.garlero.riseliving.models.common.forms.Section;

public interface com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxyInterface {
    public String realmGet$createdAt();

    public String realmGet$formId();

    public String realmGet$id();

    /**
     * Boxed Boolean and Integer types here and in v let these values be null.
     */
    public Boolean realmGet$isDeleted();

    public RealmList<Question> realmGet$questions();

    public Section realmGet$section();

    public String realmGet$updatedAt();

    public UsersId realmGet$userId();

    public Integer realmGet$v();

    public void realmSet$createdAt(String str);

    public void realmSet$formId(String str);

    public void realmSet$id(String str);

    public void realmSet$isDeleted(Boolean bool);

    public void realmSet$questions(RealmList<Question> realmList);

    public void realmSet$section(Section section);

    public void realmSet$updatedAt(String str);

    public void realmSet$userId(UsersId usersId);

    public void realmSet$v(Integer num);
}
