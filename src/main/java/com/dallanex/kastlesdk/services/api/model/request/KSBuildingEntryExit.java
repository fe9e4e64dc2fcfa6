/*
 * Record of a building entry or exit: the card and cardholder detail objects, major and minor
 * numbers, RSSI, device time, time offset, lockout code and sequence number.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

public class KSBuildingEntryExit {
    private KSCardDetailsNetworkData cardDetails;
    /**
     * Reuses the network response detail classes, so it can hold the same objects that a
     * registration answer returned if callers pass those in.
     */
    private KSCardholderDetailsNetworkData cardHolderDetails;
    /**
     * cardHolderId and sequenceNumber have getters but no setters, so nothing in this class gives
     * them a value.
     */
    private String cardHolderId;
    private String deviceTime;
    /**
     * entryLockoutCode, rSSI and sequenceNumber are strings here, while the reader keeps its
     * lockout code and sequence number as ints, so copying between them needs a conversion.
     */
    private String entryLockoutCode;
    private int major;
    /**
     * minor is a short with range -32768 to 32767; an int cast to short wraps, so 40000 becomes
     * -25536.
     */
    private short minor;
    private String rSSI;
    private String sequenceNumber;
    /**
     * Stored as a long; this class does not fix its unit.
     */
    private long timeOffset;

    public KSCardDetailsNetworkData getCardDetails() {
        return cardDetails;
    }
    public KSCardholderDetailsNetworkData getCardHolderDetails() {
        return cardHolderDetails;
    }
    public String getCardHolderId() {
        return cardHolderId;
    }
    public String getDeviceTime() {
        return deviceTime;
    }
    public String getEntryLockoutCode() {
        return entryLockoutCode;
    }
    public int getMajor() {
        return major;
    }
    public short getMinor() {
        return minor;
    }
    public String getRSSI() {
        return rSSI;
    }
    public String getSequenceNumber() {
        return sequenceNumber;
    }
    public long getTimeOffset() {
        return timeOffset;
    }
    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        this.cardDetails = cardDetails;
    }
    public void setCardHolderDetails(KSCardholderDetailsNetworkData cardHolderDetails) {
        this.cardHolderDetails = cardHolderDetails;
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
    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }
}
