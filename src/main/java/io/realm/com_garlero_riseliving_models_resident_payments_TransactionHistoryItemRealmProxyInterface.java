/*
 * Declares the accessor contract for a payment transaction record kept in Realm, with a
 * realmGet$/realmSet$ pair for each property. Money figures such as chargeAmount, processingFees,
 * salesTax and totalPaidAmount are separate boxed Float properties; nothing in this interface
 * derives one from another, so keeping them consistent is left to whoever sets them. The only link
 * to another Realm object is transactionStatusData, a single TransactionStatusData, while
 * transactionStatus is a separate plain string.
 */
package io.realm;

import com.garlero.riseliving.models.resident.payments.TransactionStatusData;

public interface com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Boxed Float amounts may be null, and Float arithmetic rounds in binary, so totals built from
     * these fields can differ slightly from decimal sums.
     */
    public Float realmGet$chargeAmount();
    public void realmSet$chargeAmount(Float value);
    public Float realmGet$processingFees();
    public void realmSet$processingFees(Float value);
    public Float realmGet$amountWithoutFees();
    public void realmSet$amountWithoutFees(Float value);
    public Float realmGet$salesTax();
    public void realmSet$salesTax(Float value);
    public Float realmGet$gatewayFeeAmount();
    public void realmSet$gatewayFeeAmount(Float value);
    public Float realmGet$riseFee();
    public void realmSet$riseFee(Float value);
    public Float realmGet$totalPaidAmount();
    public void realmSet$totalPaidAmount(Float value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$statementDescriptor();
    public void realmSet$statementDescriptor(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public String realmGet$updated();
    public void realmSet$updated(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public Float realmGet$adminFeeAmount();
    public void realmSet$adminFeeAmount(Float value);
    public String realmGet$gatewayTransactionId();
    public void realmSet$gatewayTransactionId(String value);
    public String realmGet$gatewayName();
    public void realmSet$gatewayName(String value);
    /**
     * To-one link that may be null; it is set independently of the transactionStatus string, so
     * updating one leaves the other unchanged.
     */
    public TransactionStatusData realmGet$transactionStatusData();
    public void realmSet$transactionStatusData(TransactionStatusData value);
    public String realmGet$gatewayError();
    public void realmSet$gatewayError(String value);
    public String realmGet$gatewayApplicationFeeId();
    public void realmSet$gatewayApplicationFeeId(String value);
    /**
     * usersId here and userId further down are distinct properties, each with its own accessor
     * pair.
     */
    public String realmGet$usersId();
    public void realmSet$usersId(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$conciergeVendorId();
    public void realmSet$conciergeVendorId(String value);
    public String realmGet$transactionStatus();
    public void realmSet$transactionStatus(String value);
    public String realmGet$sourceType();
    public void realmSet$sourceType(String value);
    public String realmGet$sourceId();
    public void realmSet$sourceId(String value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public Float realmGet$gatewayFee();
    public void realmSet$gatewayFee(Float value);
    public String realmGet$transactionNo();
    public void realmSet$transactionNo(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    public Float realmGet$lateFeeAmount();
    public void realmSet$lateFeeAmount(Float value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$isRefund();
    public void realmSet$isRefund(Boolean value);
    /**
     * propertyFeeAmount is a Float here, whereas the property settings interface stores its own
     * propertyFeeAmount as an Integer.
     */
    public Float realmGet$propertyFeeAmount();
    public void realmSet$propertyFeeAmount(Float value);
}
