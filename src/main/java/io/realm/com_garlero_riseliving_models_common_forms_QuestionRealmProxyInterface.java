/*
 * Declares the Realm accessor pairs for a form question. It holds its text, type and description,
 * a single link to its Section, and a list of linked Option objects. A group of nullable Boolean
 * flags controls editing, display and portal visibility, and whether the question is required or
 * answered.
 */
package io.realm;

import com.garlero.riseliving.models.common.forms.Option;
import com.garlero.riseliving.models.common.forms.Section;

public interface com_garlero_riseliving_models_common_forms_QuestionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$questionName();
    public void realmSet$questionName(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$question();
    public void realmSet$question(String value);
    /**
     * section is a single link, so several questions can point to the same Section object.
     */
    public Section realmGet$section();
    public void realmSet$section(Section value);
    /**
     * options links to Option objects, which carry the typed answer slots for this question.
     */
    public RealmList<Option> realmGet$options();
    public void realmSet$options(RealmList<Option> value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Boolean realmGet$isResponseEditAllowed();
    public void realmSet$isResponseEditAllowed(Boolean value);
    public Boolean realmGet$isSubmittedForm();
    public void realmSet$isSubmittedForm(Boolean value);
    public Boolean realmGet$showDescription();
    public void realmSet$showDescription(Boolean value);
    public Boolean realmGet$showOnOtherWebPortals();
    public void realmSet$showOnOtherWebPortals(Boolean value);
    /**
     * Flags such as isAnswered and isRequired are boxed Booleans, so null is a distinct state from
     * false and must be handled by callers.
     */
    public Boolean realmGet$isAnswered();
    public void realmSet$isAnswered(Boolean value);
    public Boolean realmGet$isRequired();
    public void realmSet$isRequired(Boolean value);
    public Boolean realmGet$showOnRiseReservePortal();
    public void realmSet$showOnRiseReservePortal(Boolean value);
}
