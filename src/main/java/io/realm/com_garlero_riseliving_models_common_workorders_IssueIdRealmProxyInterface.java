/*
 * Getter and setter pairs for a stored issue record. It refers to its problem, property, unit and
 * user only through string ids and holds no linked objects.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface {
    public String realmGet$created();
    public String realmGet$id();
    public String realmGet$integrationType();
    public Boolean realmGet$isDeleted();
    public String realmGet$name();
    public String realmGet$problemId();
    public String realmGet$propertyId();
    public String realmGet$realpageIssueId();
    /**
     * status and isDeleted are boxed Booleans and may be null. created is kept as a string, so no
     * date checks happen at this layer.
     */
    public Boolean realmGet$status();
    public String realmGet$unitsId();
    public String realmGet$usersId();
    public void realmSet$created(String value);
    public void realmSet$id(String value);
    public void realmSet$integrationType(String value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$name(String value);
    public void realmSet$problemId(String value);
    public void realmSet$propertyId(String value);
    public void realmSet$realpageIssueId(String value);
    public void realmSet$status(Boolean value);
    public void realmSet$unitsId(String value);
    public void realmSet$usersId(String value);
}
