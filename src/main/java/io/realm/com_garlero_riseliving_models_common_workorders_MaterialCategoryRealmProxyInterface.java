/*
 * Accessors for a stored material category: an id, a name and a RealmList linking it to the
 * Materials objects it contains.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.category.Materials;

public interface com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxyInterface {
    public String realmGet$id();
    public RealmList<Materials> realmGet$materials();
    public String realmGet$name();
    public void realmSet$id(String value);
    public void realmSet$materials(RealmList<Materials> value);
    public void realmSet$name(String value);
}
