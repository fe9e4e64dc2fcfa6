/*
 * Holds one health report from a reader and moves it between Android components as a Parcelable.
 * Raw integer codes are decoded on demand: getUptime combines the tick, time-unit and rollover
 * fields into milliseconds, getLastResetReason unpacks the reset code, and each nested enum maps a
 * numeric id to a constant through fromId and to a string resource through
 * getDescriptionResourceId. writeToParcel and the private Parcel constructor must write and read
 * the same fields in the same order. The three edge states and the download progress are optional
 * and travel behind a bit mask.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.R;

import java.util.Locale;

/**
 * Fields are public and set directly by whoever builds the report; only the Parcel constructor
 * fills them itself.
 */
public class HealthStatus implements Parcelable {

    /**
     * Sentinel for "no download progress reported"; while the field holds it, the value is left
     * out of the parcel and bit 8 of the presence mask stays clear.
     */
    private static final int WIFI_DOWNLOAD_PROGRESS_NOT_PROVIDED = 255;

    public int version;
    /**
     * Raw tick count; getUptime subtracts rolloverCounter from it and divides by the tick rate
     * derived from timeUnit.
     */
    public int ticksSinceBoot;
    /**
     * 0 means 1000 ticks per second; any other value n means n + 1 ticks per second, so 999 also
     * gives 1000.
     */
    public int timeUnit;
    public int rolloverCounter;
    public int resetCount;
    /**
     * Packed code: the low four bits pick the reason and, when they equal 4, bits 4 to 7 pick a
     * sub-reason, as decoded by ResetReason.fromValue.
     */
    public int resetReason;
    public int lastEffectiveBootCount;

    /**
     * The three Wi-Fi statuses start as UNKNOWN rather than null, and writeToParcel reads their id
     * without a null check, so they must stay non-null.
     */
    public WifiStatus wifiStatus = WifiStatus.UNKNOWN;
    public WifiOtaStatus wifiOtaStatus = WifiOtaStatus.UNKNOWN;
    public WifiHostStatus wifiHostStatus = WifiHostStatus.UNKNOWN;
    public String modelVersion;
    public String nrfVersion;
    public String comboVersion;
    public int supportedTokenVersion;
    public long healthTimestamp;
    /**
     * Null means not reported; these three are written to the parcel, and printed by toString,
     * only when non-null.
     */
    public EdgePairState edgePairState;
    public EdgeCommState edgeCommState;
    public EdgeDpsState edgeDpsState;
    public int wifiDownloadProgress = WIFI_DOWNLOAD_PROGRESS_NOT_PROVIDED;

    /**
     * Leaves all numbers at zero, Wi-Fi statuses at UNKNOWN, edge states null and progress at the
     * not-provided sentinel.
     */
    public HealthStatus() {
    }

    /**
     * Get the amount of time since the reader has been booted.
     * <p>
     * Returned value is in milliseconds, rounded down to whole seconds.
     */
    public long getUptime() {
        // Example: timeUnit 0 gives a divisor of 1000, timeUnit 31 gives 32.
        int timeUnit = this.timeUnit == 0 ? 1000 : this.timeUnit + 1;
        // The subtraction and division are int arithmetic, so the quotient is already truncated
        // before Math.floor sees it. Example: ticks 65500, rollover 500, timeUnit 0 gives 65000 /
        // 1000 = 65 seconds.
        double seconds = Math.floor((this.ticksSinceBoot + (this.rolloverCounter * (-1))) / timeUnit);
        // Whole seconds are scaled back to milliseconds, so 65 seconds becomes 65000.
        return (long) seconds * 1000L;
    }

    /**
     * Get the reason for the last reset.
     */
    public ResetReason getLastResetReason() {
        // Decoded on each call; the stored int keeps all its bits.
        return ResetReason.fromValue(resetReason);
    }

    @Override
    public String toString() {
        // Every entry ends with ", ", including the last, so the result carries a trailing
        // separator.
        StringBuilder s = new StringBuilder();
        s.append(String.format("version=%s, ", version));
        s.append(String.format("modelVersion=%s, ", modelVersion));
        s.append(String.format("nrfVersion=%s, ", nrfVersion));
        s.append(String.format("comboVersion=%s, ", comboVersion));
        s.append(String.format("ticksSinceBoot=%s, ", ticksSinceBoot));
        s.append(String.format("timeUnit=%s, ", timeUnit));
        s.append(String.format("rolloverCounter=%s, ", rolloverCounter));
        s.append(String.format("resetCount=%s, ", resetCount));
        s.append(String.format("lastEffectiveBootCount=%s, ", lastEffectiveBootCount));
        // fromValue never returns null, so calling toString() here cannot throw.
        s.append(String.format("lastResetReason=%s, ", getLastResetReason().toString()));
        s.append(String.format("wifiStatus=%s, ", wifiStatus));
        s.append(String.format("wifiOtaStatus=%s, ", wifiOtaStatus));
        s.append(String.format("wifiHostStatus=%s, ", wifiHostStatus));
        s.append(String.format("supportedTokenVersion=%s, ", supportedTokenVersion));
        // Locale.US keeps the timestamp digits in ASCII whatever the device locale; the other
        // entries use the default locale.
        s.append(String.format(Locale.US, "healthTimestamp=%d, ", healthTimestamp));
        // Absent edge states are skipped entirely instead of printed as null.
        if (edgePairState != null) {
            s.append(String.format("edgePairState=%s, ", edgePairState.name()));
        }
        if (edgeCommState != null) {
            s.append(String.format("edgeCommState=%s, ", edgeCommState.name()));
        }
        if (edgeDpsState != null) {
            s.append(String.format("edgeDpsState=%s, ", edgeDpsState.name()));
        }
        // Printed even when it holds the 255 sentinel.
        s.append(String.format("wifiDownloadProgress=%s, ", wifiDownloadProgress));
        return s.toString();
    }

    /**
     * Reset causes decoded from the packed resetReason code.
     */
    public enum ResetReason {
        POWER_RESET,
        PIN_RESET,
        WATCHDOG_RESET,
        UPDATE_RESET,
        UPDATE_REVERTED_RESET,
        RESET_ASSERT,
        RESET_EXCEPTION,
        RESET,
        USER_RESET;

        @Override
        public String toString() {
            return name();
        }

        public static ResetReason fromValue(int value) {
            // Only the low byte matters; higher bits are masked away. Unmatched low nibbles (0, 5
            // and 7 to 15) fall to the default and read as POWER_RESET.
            switch ( value & 0xf) {
                case 1:
                    return POWER_RESET;
                case 2:
                    return PIN_RESET;
                case 3:
                    return WATCHDOG_RESET;
                case 4:
                    // Example: 0x24 has low nibble 4 and high nibble 2, giving RESET_ASSERT; 0x14
                    // and 0x44 both give UPDATE_RESET, while 0x04 or 0x94 give plain RESET.
                    switch ((value >> 4) & 0xf) {

                        case 1:
                            return UPDATE_RESET;
                        case 2:
                            return RESET_ASSERT;
                        case 3:
                            return RESET_EXCEPTION;
                        case 4:
                            return UPDATE_RESET;
                        case 5:
                            return UPDATE_REVERTED_RESET;
                        default:
                            return RESET;
                    }
                case 6:
                    return USER_RESET;
                default:
                    return POWER_RESET;
            }
        }

        /**
         * Maps each constant to a string resource for display; POWER_RESET and the default share
         * one string.
         */
        public int getDescriptionResourceId() {
            switch (this) {
                case PIN_RESET: return R.string.reset_reason_status_pin;
                case WATCHDOG_RESET: return R.string.reset_reason_status_watchdog;
                case UPDATE_RESET: return R.string.reset_reason_status_update;
                case UPDATE_REVERTED_RESET: return R.string.reset_reason_status_update_reverted ;
                case RESET_ASSERT: return R.string.reset_reason_status_reset_assert;
                case RESET_EXCEPTION: return R.string.reset_reason_status_reset_exception;
                case USER_RESET: return R.string.reset_reason_status_user;
                case RESET: return R.string.reset_reason_status_reset;
                case POWER_RESET:
                default:
                    return R.string.reset_reason_status_power;
            }
        }
    }

    /**
     * Each id is the raw code carried in the report and in the parcel; UNKNOWN uses -1 so it
     * survives a parcel round trip.
     */
    public enum WifiStatus {
        UNKNOWN(-1),
        WIFI_UNCONFIGURED_NOT_CONNECTED(0x00),
        WIFI_UNCONFIGURED_VALID_SSID(0x01),
        WIFI_UNCONFIGURED_INVALID_SSID(0x02),
        WIFI_UNCONFIGURED_BAD_PASSWORD(0x03),
        WIFI_UNCONFIGURED_CONNECTED_FACTORY_DEFAULT(0x04),
        WIFI_CONFIGURED_NOT_CONNECTED(0x05),
        WIFI_CONFIGURED_CONNECTED(0x06),
        WIFI_CONFIGURED_CONNECT_SCHEDULED(0x07),
        WIFI_CONFIGURED_CONNECT_IN_PROGRESS(0x08);

        public final int id;

        WifiStatus(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }

        /**
         * Linear scan over the constants; any id with no match, including -1, comes back as
         * UNKNOWN, so the result is never null.
         */
        public static WifiStatus fromId(int id) {
            for(WifiStatus type : values()) {
                if(type.id == id) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * Each constant selects its display string; UNKNOWN and any unlisted constant fall to the
         * unknown string.
         */
        public int getDescriptionResourceId() {
            switch (this) {
                case WIFI_UNCONFIGURED_NOT_CONNECTED: return R.string.wifi_status_not_connected;
                case WIFI_UNCONFIGURED_VALID_SSID: return R.string.wifi_host_status_unconfigured;
                case WIFI_UNCONFIGURED_INVALID_SSID: return R.string.wifi_status_invalid_ssid;
                case WIFI_UNCONFIGURED_BAD_PASSWORD: return R.string.wifi_status_bad_password;
                case WIFI_UNCONFIGURED_CONNECTED_FACTORY_DEFAULT: return R.string.wifi_status_connected_factory;
                case WIFI_CONFIGURED_NOT_CONNECTED: return R.string.wifi_status_configured_not_connected;
                case WIFI_CONFIGURED_CONNECTED:return R.string.wifi_status_connected;
                case WIFI_CONFIGURED_CONNECT_SCHEDULED:return R.string.wifi_status_connect_scheduled;
                case WIFI_CONFIGURED_CONNECT_IN_PROGRESS:return R.string.wifi_status_connect_in_progress;
                case UNKNOWN:
                default:
                    return R.string.wifi_status_unknown;
            }

        }
    }

    /**
     * Over-the-air update states, decoded by id in the same way as WifiStatus.
     */
    public enum WifiOtaStatus {
        UNKNOWN(-1),
        COMBO_READY_TO_DOWNLOAD(0x00 ),
        COMBO_FW_UPDATE_SUCCESFULL(0x01),
        COMBO_FW_UPDATE_FAILED(0x02),
        COMBO_OTA_DOWNLOAD_IN_PROGRESS(0x03),
        COMBO_OTA_DOWNLOAD_SUCCESSFUL(0x04),
        COMBO_OTA_DOWNLOAD_FAILED(0x05),
        NRF_OTA_DOWNLOAD_IN_PROGRESS(0x06),
        NRF_OTA_DOWNLOAD_SUCCESSFUL(0x07),
        NRF_OTA_DOWNLOAD_FAILED(0x08),
        NRF_OTA_COPY_FAILED(0x09);

        public final int id;

        WifiOtaStatus(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }

        /**
         * Unmatched ids return UNKNOWN, never null.
         */
        public static WifiOtaStatus fromId(int id) {
            for(WifiOtaStatus type : values()) {
                if(type.id == id) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getDescriptionResourceId() {
            switch (this) {
                case COMBO_READY_TO_DOWNLOAD: return R.string.wifi_ota_status_udpate_ready;
                case COMBO_FW_UPDATE_SUCCESFULL: return R.string.wifi_ota_status_update_success;
                case COMBO_FW_UPDATE_FAILED: return R.string.wifi_ota_status_update_failed;
                case COMBO_OTA_DOWNLOAD_IN_PROGRESS: return R.string.wifi_ota_status_combo_downloading;
                case COMBO_OTA_DOWNLOAD_SUCCESSFUL: return R.string.wifi_ota_status_combo_download_success;
                case COMBO_OTA_DOWNLOAD_FAILED: return R.string.wifi_ota_status_combo_download_failed;
                case NRF_OTA_DOWNLOAD_IN_PROGRESS: return R.string.wifi_ota_status_ble_downloading;
                case NRF_OTA_DOWNLOAD_SUCCESSFUL: return R.string.wifi_ota_status_ble_download_success;
                case NRF_OTA_DOWNLOAD_FAILED: return R.string.wifi_ota_status_ble_download_failed;
                case NRF_OTA_COPY_FAILED: return R.string.wifi_ota_status_ble_copy_failed;
                case UNKNOWN:
                default:
                    return R.string.wifi_ota_status_unknown;
            }

        }

    }
    /**
     * Host reachability states, decoded by id like the other status enums.
     */
    public enum WifiHostStatus {

        UNKNOWN(-1),
        NOT_CONFIGURED(0x00),
        HOSTNAME_NOT_RESOLVED(0x01),
        HOSTNAME_RESOLVED(0x02),
        HOST_UNREACHABLE(0x03),
        HOST_REACHABLE(0x04),
        HTTP_RESPONSE_RECEIVED(0x05),
        TCP_SESSION_DISCONNECTED(0x06);

        public final int id;

        WifiHostStatus(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }

        /**
         * Unmatched ids return UNKNOWN, never null.
         */
        public static WifiHostStatus fromId(int id) {
            for(WifiHostStatus type : values()) {
                if(type.id == id) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getDescriptionResourceId() {
            switch (this) {
                case NOT_CONFIGURED: return R.string.wifi_host_status_unconfigured;
                case HOSTNAME_NOT_RESOLVED: return R.string.wifi_host_status_resolve_failure;
                case HOSTNAME_RESOLVED: return R.string.wifi_host_status_resolve_success;
                case HOST_UNREACHABLE: return R.string.wifi_host_status_unreachable;
                case HOST_REACHABLE: return R.string.wifi_host_status_reachable;
                case HTTP_RESPONSE_RECEIVED:return R.string.wifi_host_status_response_received;
                case TCP_SESSION_DISCONNECTED:return R.string.wifi_host_status_tcp_session_disconnected;
                case UNKNOWN:
                default:
                    return R.string.wifi_host_status_unknown;
            }

        }
    }

    /**
     * Pairing states; unlike the Wi-Fi enums, the field holding this may be null when the report
     * carries no pairing data.
     */
    public enum EdgePairState {
        UNKNOWN(-1),
        EDGE_PAIR_STATE_START(0),
        EDGE_PAIR_STATE_PAIRED(1),
        EDGE_PAIR_STATE_ERROR_KEY(2),
        EDGE_PAIR_STATE_ERROR_VERSION(3);

        public final int id;

        EdgePairState(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }

        /**
         * Returns UNKNOWN for unmatched ids; a null field is dealt with by the callers, not here.
         */
        public static EdgePairState fromId(int id) {
            for(EdgePairState key : values()) {
                if(key.id == id) {
                    return key;
                }
            }
            return UNKNOWN;
        }

        public int getDescriptionResourceId() {
            switch (this) {
                case EDGE_PAIR_STATE_START: return R.string.edge_pair_state_start;
                case EDGE_PAIR_STATE_PAIRED: return R.string.edge_pair_state_paired;
                case EDGE_PAIR_STATE_ERROR_KEY: return R.string.edge_pair_state_error_key;
                case EDGE_PAIR_STATE_ERROR_VERSION: return R.string.edge_pair_state_error_version;
                case UNKNOWN:
                default:
                    return R.string.edge_pair_state_unknown;
            }

        }

    }

    /**
     * Communication states; ids 2 to 11 are error codes, each with its own display string.
     */
    public enum EdgeCommState {
        UNKNOWN(-1),
        EDGE_COMM_STATE_START(0),
        EDGE_COMM_STATE_OK(1),
        EDGE_COMM_STATE_ERROR_HANDSHAKE_LEN(2),
        EDGE_COMM_STATE_ERROR_VERSION(3),
        EDGE_COMM_STATE_ERROR_MSG_SHORT(4),
        EDGE_COMM_STATE_ERROR_MSG_LEN(5),
        EDGE_COMM_STATE_ERROR_HEADER_CRC8(6),
        EDGE_COMM_STATE_ERROR_MSG_CRC16(7),
        EDGE_COMM_STATE_ERROR_TIMEOUT(8),
        EDGE_COMM_STATE_ERROR_DIGEST(9),
        EDGE_COMM_STATE_ERROR_NONCE(10),
        EDGE_COMM_STATE_ERROR_UNKNOWN(11);

        public final int id;

        EdgeCommState(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }

        /**
         * Unmatched ids return UNKNOWN, which differs from the reported
         * EDGE_COMM_STATE_ERROR_UNKNOWN (id 11).
         */
        public static EdgeCommState fromId(int id) {
            for(EdgeCommState key : values()) {
                if(key.id == id) {
                    return key;
                }
            }
            return UNKNOWN;
        }

        public int getDescriptionResourceId() {
            switch (this) {
                case EDGE_COMM_STATE_START: return R.string.edge_comm_state_start;
                case EDGE_COMM_STATE_OK: return R.string.edge_comm_state_ok;
                case EDGE_COMM_STATE_ERROR_HANDSHAKE_LEN: return R.string.edge_comm_state_error_handshake_len;
                case EDGE_COMM_STATE_ERROR_VERSION: return R.string.edge_comm_state_error_version;
                case EDGE_COMM_STATE_ERROR_MSG_SHORT: return R.string.edge_comm_state_error_msg_short;
                case EDGE_COMM_STATE_ERROR_MSG_LEN: return R.string.edge_comm_state_error_msg_len;
                case EDGE_COMM_STATE_ERROR_HEADER_CRC8: return R.string.edge_comm_state_error_header_crc8;
                case EDGE_COMM_STATE_ERROR_MSG_CRC16: return R.string.edge_comm_state_error_msg_crc16;
                case EDGE_COMM_STATE_ERROR_TIMEOUT: return R.string.edge_comm_state_error_timeout;
                case EDGE_COMM_STATE_ERROR_DIGEST: return R.string.edge_comm_state_error_digest;
                case EDGE_COMM_STATE_ERROR_NONCE: return R.string.edge_comm_state_error_nonce;
                case EDGE_COMM_STATE_ERROR_UNKNOWN: return R.string.edge_comm_state_error_unknown;
                case UNKNOWN:
                default:
                    return R.string.edge_comm_state_unknown;
            }

        }

    }

    /**
     * EDGE_DPS_STATE_UNKNOWN (id 4) is a value the report can carry and differs from UNKNOWN (-1),
     * which marks an unmatched id.
     */
    public enum EdgeDpsState {
        UNKNOWN(-1),
        EDGE_DPS_STATE_CLOSED(0),
        EDGE_DPS_STATE_OPEN(1),
        EDGE_DPS_STATE_UNDEFINED(2),
        EDGE_DPS_STATE_NOT_SUPPORTED(3),
        EDGE_DPS_STATE_UNKNOWN(4),
        EDGE_DPS_STATE_ERROR(5);

        public final int id;

        EdgeDpsState(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }

        public static EdgeDpsState fromId(int id) {
            for(EdgeDpsState key : values()) {
                if(key.id == id) {
                    return key;
                }
            }
            return UNKNOWN;
        }

        /**
         * UNKNOWN gets a generic string so it stays distinct from the reported
         * EDGE_DPS_STATE_UNKNOWN.
         */
        public int getDescriptionResourceId() {
            switch (this) {
                case EDGE_DPS_STATE_CLOSED: return R.string.edge_dps_state_closed;
                case EDGE_DPS_STATE_OPEN: return R.string.edge_dps_state_open;
                case EDGE_DPS_STATE_UNDEFINED: return R.string.edge_dps_state_undefined;
                case EDGE_DPS_STATE_NOT_SUPPORTED: return R.string.edge_dps_state_not_supported;
                case EDGE_DPS_STATE_UNKNOWN: return R.string.edge_dps_state_unknown;
                case EDGE_DPS_STATE_ERROR:return R.string.edge_dps_state_error;
                case UNKNOWN:
                default:
                    return R.string.edge_dps_state_generic_unknown;
            }

        }

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read.
     */
    private HealthStatus(Parcel in) {

        version = in.readInt();
        ticksSinceBoot = in.readInt();
        timeUnit = in.readInt();
        rolloverCounter = in.readInt();
        resetCount = in.readInt();
        resetReason = in.readInt();
        lastEffectiveBootCount = in.readInt();
        // Enum statuses travel as their id and are rebuilt through fromId, so an id not in the
        // enum arrives as UNKNOWN.
        wifiStatus = WifiStatus.fromId( in.readInt() );
        wifiOtaStatus = WifiOtaStatus.fromId( in.readInt() );
        wifiHostStatus = WifiHostStatus.fromId( in.readInt() );
        modelVersion = in.readString();
        nrfVersion = in.readString();
        comboVersion = in.readString();
        supportedTokenVersion = in.readInt();
        healthTimestamp = in.readLong();
        // Bit 1 is pair state, 2 comm state, 4 DPS state, 8 download progress; each set bit means
        // one int follows, in that order. Example: mask 9 means a pair-state id and then a
        // progress value.
        int existsFlag = in.readInt();
        if( (existsFlag & 0x01) != 0)
            edgePairState = EdgePairState.fromId( in.readInt() );
        else
            edgePairState = null;
        if( (existsFlag & 0x02) != 0)
            edgeCommState = EdgeCommState.fromId( in.readInt() );
        else
            edgeCommState = null;
        if( (existsFlag & 0x04) != 0)
            edgeDpsState = EdgeDpsState.fromId( in.readInt() );
        else
            edgeDpsState = null;

        // A clear bit restores the sentinel, matching what the sender held.
        if( (existsFlag & 0x08) != 0)
            wifiDownloadProgress = in.readInt();
        else
            wifiDownloadProgress = WIFI_DOWNLOAD_PROGRESS_NOT_PROVIDED;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The field order here defines the parcel layout read back by the private constructor.
        dest.writeInt(version);
        dest.writeInt(ticksSinceBoot);
        dest.writeInt(timeUnit);
        dest.writeInt(rolloverCounter);
        dest.writeInt(resetCount);
        dest.writeInt(resetReason);
        dest.writeInt(lastEffectiveBootCount);
        // Throws if any of the three Wi-Fi statuses was set to null.
        dest.writeInt(wifiStatus.id);
        dest.writeInt(wifiOtaStatus.id);
        dest.writeInt(wifiHostStatus.id);
        dest.writeString(modelVersion);
        dest.writeString(nrfVersion);
        dest.writeString(comboVersion);
        dest.writeInt(supportedTokenVersion);
        dest.writeLong(healthTimestamp);
        // An edge state set to UNKNOWN still counts as present and is sent as -1.
        int existsFlag = (edgePairState == null ? 0 : 1)
                | (edgeCommState == null ? 0 : 2)
                | (edgeDpsState == null ? 0 : 4)
                | (wifiDownloadProgress == WIFI_DOWNLOAD_PROGRESS_NOT_PROVIDED ? 0 : 8);

        // The mask precedes the optional values so the reader knows which ints follow.
        dest.writeInt(existsFlag);

        // Optional values follow in mask-bit order; reordering them breaks the reader.
        if( edgePairState != null )
            dest.writeInt(edgePairState.id);
        if( edgeCommState != null )
            dest.writeInt(edgeCommState.id);
        if( edgeDpsState != null )
            dest.writeInt(edgeDpsState.id);
        if (wifiDownloadProgress != WIFI_DOWNLOAD_PROGRESS_NOT_PROVIDED )
            dest.writeInt( wifiDownloadProgress );
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances; it delegates to the private Parcel
     * constructor.
     */
    public static final Creator<HealthStatus> CREATOR = new Creator<HealthStatus>() {
        @Override
        public HealthStatus createFromParcel(Parcel in) {
            return new HealthStatus(in);
        }

        @Override
        public HealthStatus[] newArray(int size) {
            // Only the array is allocated; its elements are null.
            return new HealthStatus[size];
        }
    };
}
