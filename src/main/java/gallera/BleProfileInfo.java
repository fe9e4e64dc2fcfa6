/*
 * Pairs a service UUID, a name and a priority with a BleProfile, and answers RSSI configuration,
 * advertisement data and profile version queries by forwarding them to that profile. All four
 * fields are final and set only by the constructor, so an instance never changes after it is
 * built.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.RssiConfiguration;
import com.assaabloy.mobilekeys.api.ble.profile.CommunicationProfileVersion;

import java.util.UUID;

public class BleProfileInfo {

    private final UUID serviceUuid;
    private final BleProfile profile;
    private final String name;
    private final Integer priority;

    /**
     * This getter and the other two that forward to the profile call it directly, so a null
     * profile passed to the constructor makes them throw NullPointerException.
     */
    public RssiConfiguration getRssiConfiguration() {
        return profile.getRssiConfiguration();
    }

    public BleProfileInfo(UUID serviceUuid, BleProfile profile, String name, Integer priority) {
        this.serviceUuid = serviceUuid;
        this.profile = profile;
        this.name = name;
        this.priority = priority;
    }

    /**
     * @return integer priority for this service.
     */
    public Integer getPriority() {
        return priority;
    }

    public byte[] getAdvertisementData() {
        return profile.getAdvertisementData();
    }

    public BleProfile getProfile() {
        return profile;
    }

    public CommunicationProfileVersion getProfileVersion() {
        return profile.getProfileVersion();
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    /**
     * @return name of the service.
     */
    public String getName() {
        return name;
    }
}
