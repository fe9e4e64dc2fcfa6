/*
 * Declares the Realm accessor pairs for a form listing. The listing carries form metadata such as
 * title, type, logo and timestamps; the creator as a linked object; its questions as a list of
 * linked Question objects; and several string lists of roles, respondents and submitted responses.
 * Timestamps are Strings. The boxed fields may hold null, while the primitive flags default to
 * false.
 */
package io.realm;

import com.garlero.riseliving.models.common.CreatedBy;
import com.garlero.riseliving.models.common.forms.Question;

public interface com_garlero_riseliving_models_common_forms_FormListItemRealmProxyInterface {
    /**
     * staffRoleTypeSelected, submittedResponses, respondents and residentRolesTypes are all lists
     * of plain strings, not links, so matching them to other objects is done by value.
     */
    public RealmList<String> realmGet$staffRoleTypeSelected();
    public void realmSet$staffRoleTypeSelected(RealmList<String> value);
    public RealmList<String> realmGet$submittedResponses();
    public void realmSet$submittedResponses(RealmList<String> value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public boolean realmGet$isEditedOnce();
    public void realmSet$isEditedOnce(boolean value);
    public String realmGet$submittedId();
    public void realmSet$submittedId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public CreatedBy realmGet$createdBy();
    public void realmSet$createdBy(CreatedBy value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$formType();
    public void realmSet$formType(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    /**
     * questions links to Question objects, and each of those holds its own Option list, giving a
     * form, question, option hierarchy.
     */
    public RealmList<Question> realmGet$questions();
    public void realmSet$questions(RealmList<Question> value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<String> realmGet$respondents();
    public void realmSet$respondents(RealmList<String> value);
    public RealmList<String> realmGet$residentRolesTypes();
    public void realmSet$residentRolesTypes(RealmList<String> value);
    /**
     * v is a boxed Integer, so null means no value has been stored; it is distinct from 0.
     */
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    /**
     * isDeleted and isResponseEditAllowed are boxed, so code reading them must handle null as well
     * as true and false.
     */
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$isResponseEditAllowed();
    public void realmSet$isResponseEditAllowed(Boolean value);
}
