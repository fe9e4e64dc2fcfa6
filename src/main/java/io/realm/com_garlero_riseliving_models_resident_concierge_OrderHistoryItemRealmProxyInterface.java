/*
 * Declares the getter and setter pairs through which Realm reads and writes each persisted field
 * of an order history item: its own ids, a nullable Boolean completion flag, two lists of related
 * rows and two single links. Each realmGet$ has a matching realmSet$ of the same type, so a proxy
 * class has to implement both halves for every field listed.
 */
package io.realm;

import com.garlero.riseliving.models.resident.concierge.ProductInCart;
import com.garlero.riseliving.models.resident.concierge.Vendor;
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation;
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem;

public interface com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$conciergeVendorId();
    public void realmSet$conciergeVendorId(String value);
    public String realmGet$reservationId();
    public void realmSet$reservationId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public Boolean realmGet$isCompleted();
    public void realmSet$isCompleted(Boolean value);
    /**
     * Both list fields are typed RealmList, so they hold rows of the ProductInCart and
     * TransactionHistoryItem model classes.
     */
    public RealmList<ProductInCart> realmGet$products();
    public void realmSet$products(RealmList<ProductInCart> value);
    public RealmList<TransactionHistoryItem> realmGet$transactions();
    public void realmSet$transactions(RealmList<TransactionHistoryItem> value);
    public Vendor realmGet$conciergeVendor();
    public void realmSet$conciergeVendor(Vendor value);
    public VendorServiceReservation realmGet$reservation();
    public void realmSet$reservation(VendorServiceReservation value);
}
