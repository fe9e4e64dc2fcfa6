/*
 * Declares Realm accessor pairs for a submitted form entry: its id and creation time as strings,
 * plus a link to another object.
 */
package io.realm;

import com.garlero.riseliving.models.common.forms.FormListItem;

public interface com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxyInterface {
    public String realmGet$createdAt();

    /**
     * Despite its name, formId yields a linked FormListItem object, not an id string.
     */
    public FormListItem realmGet$formId();

    public String realmGet$id();

    public void realmSet$createdAt(String str);

    public void realmSet$formId(FormListItem formListItem);

    public void realmSet$id(String str);
}
