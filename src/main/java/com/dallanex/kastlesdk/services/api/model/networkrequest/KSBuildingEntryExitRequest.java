/*
 * Write-only data holder for an entry/exit record: every field has a setter and none has a getter.
 * Values are stored as given without checks, including the nested card and cardholder objects,
 * which are kept by reference.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

public class KSBuildingEntryExitRequest {
    private long mTimezoneOffset;
    private String appVersion;
    private String oSVersion;
    private String phoneModel;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
    public void setOSVersion(String oSVersion) {
        this.oSVersion = oSVersion;
    }
    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
    private String cardHolderId;
    private String deviceTime;
    private String entryLockoutCode;
    /**
     * major is an int but minor is a short, so callers must narrow minor to the range -32768 to
     * 32767 before calling setMinor.
     */
    private int major;
    private short minor;
    /**
     * rSSI and sequenceNumber are held as strings, so the caller must format any number itself.
     */
    private String rSSI;
    private String sequenceNumber;

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }
    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }
    public void setEntryLockoutCode(String entryLockoutCode) {
        this.entryLockoutCode = entryLockoutCode;
    }
    public void setMajor(int major) {
        this.major = major;
    }
    public void setMinor(short minor) {
        this.minor = minor;
    }
    public void setRSSI(String rSSI) {
        this.rSSI = rSSI;
    }
    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
    /**
     * The offset is a long and stays 0 when this setter is never called.
     */
    public void setmTimezoneOffset(long mTimezoneOffset) {
        this.mTimezoneOffset = mTimezoneOffset;
    }
    private KSCardDetailsNetworkData cardDetails;
    private KSCardholderDetailsNetworkData cardHolderDetails;

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        this.cardDetails = cardDetails;
    }
    public void setCardHolderDetails(KSCardholderDetailsNetworkData cardHolderDetails) {
        this.cardHolderDetails = cardHolderDetails;
    }
}
