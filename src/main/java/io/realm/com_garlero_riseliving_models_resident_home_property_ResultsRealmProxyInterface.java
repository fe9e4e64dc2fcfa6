/*
 * Pairs a realmGet$ and a realmSet$ method per field, with the same type on both sides: a single
 * PropertySettings object and a RealmList of QuickActions.
 */
package io.realm;

import com.garlero.riseliving.models.resident.home.property.PropertySettings;
import com.garlero.riseliving.models.resident.home.property.QuickActions;

/**
 * Accessor contract for the home page results (property settings and quick actions).
 */
public interface com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface {
    public PropertySettings realmGet$propertySettings();
    public void realmSet$propertySettings(PropertySettings value);
    public RealmList<QuickActions> realmGet$quickActions();
    public void realmSet$quickActions(RealmList<QuickActions> value);
}
