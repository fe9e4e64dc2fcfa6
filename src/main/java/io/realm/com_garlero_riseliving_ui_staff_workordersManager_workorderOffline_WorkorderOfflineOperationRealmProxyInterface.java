/*
 * Declares Realm accessor pairs for an offline work order operation: its service id, operation
 * type, time, closure type, notes and amounts.
 */
package io.realm;

public interface com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxyInterface {
    public String realmGet$serviceId();
    public void realmSet$serviceId(String value);
    public int realmGet$operationType();
    public void realmSet$operationType(int value);
    public long realmGet$timeMs();
    public void realmSet$timeMs(long value);
    public String realmGet$closureType();
    public void realmSet$closureType(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    /**
     * Both amounts use boxed Float, so each can hold null, unlike a primitive float field.
     */
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public Float realmGet$amountPaid();
    public void realmSet$amountPaid(Float value);
}
