// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera uses.
package com.assaabloy.mobilekeys.api.ble.util;

import java.util.UUID;

/** The two BLE UUIDs (service and characteristic) that belong to one lock service code. */
public final class UuidPair {
    private final UUID serviceUuid;
    private final UUID characteristicUuid;

    public UuidPair(UUID serviceUuid, UUID characteristicUuid) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    public UUID getCharacteristicUuid() {
        return characteristicUuid;
    }
}
