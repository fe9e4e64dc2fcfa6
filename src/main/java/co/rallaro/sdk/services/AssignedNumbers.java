/*
 * Maps the BLE services, characteristics and descriptors this SDK uses to their UUIDs, plus two
 * advertising identifier constants. Each enum parses its UUID string once at class load and offers
 * fromUuid for the reverse lookup from a UUID seen on a device. fromUuid returns null when the
 * UUID is not in the enum.
 */
package co.rallaro.sdk.services;

import java.util.UUID;

public class AssignedNumbers {
    public enum Characteristic {
        // Proxy characteristics
        NONCE(					"03040004-2aae-4d26-ad62-03e9a8637ebd"),
        COMMAND(				"03040005-2aae-4d26-ad62-03e9a8637ebd"),

        ROAMING(				"03040101-2aae-4d26-ad62-03e9a8637ebd"),
        CHALLENGE(			    "03040103-2aae-4d26-ad62-03e9a8637ebd"),

        HEALTH(				    "03040301-2aae-4d26-ad62-03e9a8637ebd"),

        // Standard Characteristics
        MODEL(					"00002a24-0000-1000-8000-00805f9b34fb"),
        FW_VER(				    "00002a26-0000-1000-8000-00805f9b34fb"),
        HW_VER(				    "00002a27-0000-1000-8000-00805f9b34fb"),
        SW_VER(				    "00002a28-0000-1000-8000-00805f9b34fb"),

        // Proxy Admin
        ADMIN_OTA_DATA( 	    "03040201-2aae-4d26-ad62-03e9a8637ebd"),
        ADMIN_OTA_STATUS( 	    "03040202-2aae-4d26-ad62-03e9a8637ebd"),

        // HealthKiosk Mock
        HEALTH_KIOSK( 		    "15D708B2-0384-4B29-B10B-18B9B0406D12"),

        // L2CAP CoC Level-Specification: 0xABDD3056-28FA-441D-A470-55A75A52553A
        L2CAP( 				    "ABDD3056-28FA-441D-A470-55A75A52553A"),

        // Diagnostics
        DIAGNOSTIC(			    "03040304-2AAE-4D26-AD62-03E9A8637EBD");


        public final UUID uuid;
        Characteristic(UUID uuid) { this.uuid = uuid; }
        /**
         * A malformed string makes UUID.fromString throw, which fails enum class initialization.
         */
        Characteristic(String uuid) { this(UUID.fromString(uuid)); }

        /**
         * A linear scan over values(). A null or unknown UUID yields null, so callers must check
         * the result.
         */
        public static Characteristic fromUuid(UUID uuid) {
            for (Characteristic characteristic : Characteristic.values()) {
                if (characteristic.uuid.equals(uuid)) {
                    return characteristic;
                }
            }
            return null;
        }

    }

    public enum Service {
        LEGACY_FIXED(			"03040000-2aae-4d26-ad62-03e9a8637ebd"),
        LEGACY_ROAMING(		"03040100-2aae-4d26-ad62-03e9a8637ebd"),
        /**
         * The 16-bit service values 0xFDB0 and 0xFDB1 sit in the Bluetooth base UUID.
         */
        FIXED(					"0000fdb0-0000-1000-8000-00805f9b34fb"),
        ROAMING(				"0000fdb1-0000-1000-8000-00805f9b34fb"),
        DEVICE_ADMIN(			"03040200-2aae-4d26-ad62-03e9a8637ebd");

        public final UUID uuid;
        Service(UUID uuid) { this.uuid = uuid; }
        Service(String uuid) { this(UUID.fromString(uuid)); }

        public static Service fromUuid(UUID uuid) {
            for (Service service : Service.values()) {
                if (service.uuid.equals(uuid)) {
                    return service;
                }
            }
            return null;
        }
    }

    public static int COMPANY_ID = 0x0304;
    public static int APPLE_INC = 0x4C;

    public enum Descriptor {
        /**
         * 0x2902 on the Bluetooth base UUID is the standard client characteristic configuration
         * descriptor.
         */
        CCCD_ID(			"00002902-0000-1000-8000-00805f9b34fb");

        public final UUID uuid;
        Descriptor(UUID uuid) { this.uuid = uuid; }
        Descriptor(String uuid) { this(UUID.fromString(uuid)); }

        public static Descriptor fromUuid(UUID uuid) {
            for (Descriptor descriptor : Descriptor.values()) {
                if (descriptor.uuid.equals(uuid)) {
                    return descriptor;
                }
            }
            return null;
        }
    }

}
