/*
 * A mutable phone-number value that holds a country code, a subscriber number, a region and a
 * label, all of which may be null. Equality and hashing use all four fields, and two nulls count
 * as equal. toString prints only the dialable number: with country code "49" and subscriber number
 * "1234" it gives "+491234". Region and label never appear in that output.
 */
package com.oblevex.justinmobile.obscured;

/**
 * Phone number
 */
public class DeviceAddress {
    private String countryCode;
    private String subscriberNumber;
    private String region;
    private String label;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLabel() {
        return label;
    }

    public String getRegion() {
        return region;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Only the subscriber number is set. The country code stays null, so toString returns the bare
     * number without a "+" prefix.
     */
    public DeviceAddress(String subscriberNumber) {
        this(null, subscriberNumber, null, null);
    }

    public DeviceAddress(String countryCode, String subscriberNumber, String region, String label) {
        this.countryCode = countryCode;
        this.subscriberNumber = subscriberNumber;
        this.region = region;
        this.label = label;
    }

    public DeviceAddress() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check compares exact classes rather than using instanceof, so an instance of a
        // subclass never equals a plain DeviceAddress.
        if (o == null || DeviceAddress.class != o.getClass()) return false;

        DeviceAddress that = (DeviceAddress) o;

        if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null)
            return false;
        if (subscriberNumber != null ? !subscriberNumber.equals(that.subscriberNumber) : that.subscriberNumber != null)
            return false;
        if (region != null ? !region.equals(that.region) : that.region != null) return false;
        return !(label != null ? !label.equals(that.label) : that.label != null);

    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, counting a null field as 0 and
        // multiplying by 31 at each step. Objects that are equal therefore always get the same
        // hash.
        int result = countryCode != null ? countryCode.hashCode() : 0;
        result = 31 * result + (subscriberNumber != null ? subscriberNumber.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // With no country code this returns the subscriber number itself, which can be null.
        if (countryCode == null) {
            return subscriberNumber;
        }

        return "+" + countryCode + subscriberNumber;
    }
}
