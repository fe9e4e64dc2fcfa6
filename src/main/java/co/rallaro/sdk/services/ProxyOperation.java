/*
 * Gathers operation events, error types and numeric error codes as enums. Each enum maps a wire
 * value back to a constant with a linear scan that returns UNKNOWN on no match. toString returns
 * the constant name, not the wire value.
 */
package co.rallaro.sdk.services;

/**
 * Defines all operation errors, events and codes in one place for use in the SDK and local apps
 */
public interface ProxyOperation {
    enum OperationEvent {
        AUTO_UNLOCK_TOKEN_WRITTEN("auto-unlock-token-written"),
        UNLOCK_TOKEN_WRITTEN("unlock-token-written"),
        CHANGE_RANGE("change-range"),
        ENTER_RANGE("enter-range"),
        EXIT_RANGE("exit-range"),
        NOTIFY("notify"),
        TEST("test"),
        UNKNOWN("unknown");

        /**
         * The wire form of the event; fromDescription matches against this value, not the constant
         * name.
         */
        public final String description;

        OperationEvent(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            // Prints the constant name, for example ENTER_RANGE rather than "enter-range".
            return this.name();
        }

        public static OperationEvent fromDescription(String description) {
            for (OperationEvent errorType : values()) {
                // The match ignores case, so "Enter-Range" maps to ENTER_RANGE. A null description
                // never matches and gives UNKNOWN.
                if (errorType.description.equalsIgnoreCase(description)) {
                    return errorType;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * Error categories matched by their description text, in the same way as OperationEvent.
     */
    enum OperationErrorType {
        SERVICE("service"),
        READING_HEALTH("comm-reading-health"),
        WRITING("comm-writing"),
        SUBSCRIBING("comm-subscribing"),
        READING_NONCE("comm-reading-nonce"),
        MISSING_TOKEN("missing-token"),
        TEST("test"),
        UNKNOWN("unknown");

        public final String description;

        OperationErrorType(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return this.name();
        }

        public static OperationErrorType fromDescription(String description) {
            for (OperationErrorType errorType : values()) {
                // The match ignores case; a string with no match, or null, gives UNKNOWN.
                if (errorType.description.equalsIgnoreCase(description)) {
                    return errorType;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * Codes from several sources are kept in one enum. Every value here is distinct, so fromCode
     * returns at most one constant per number.
     */
    enum OperationErrorCode {
        // General Server, Service, and App Errors
        UNKNOWN(-1),
        RESULT_CANCELLED(-2),
        RESULT_CANCELLED_NO_NETWORK(-3),
        RESULT_ERROR_MISSING_CHAR(-4),
        RESULT_ERROR_GATT_CANT_START(-5),
        RESULT_ERROR_GATT_TIMEOUT(-6),

        // API and Communication Errors
        RESULT_ERROR_INVALID(400),
        RESULT_ERROR_EXPIRED(403),

        // Lock Communication Errors
        CMD_ERR_BAD_COMMAND(0x90),
        CMD_ERR_BAD_FORMAT(0x91),
        CMD_ERR_BAD_SIG(0x92),
        CMD_ERR_EXPIRED(0x93),
        CMD_ERR_EARLY(0x94),
        CMD_ERR_DUPLICATE(0x95),
        CMD_ERR_NOT_READY(0x96),
        CMD_ERR_NOT_FOUND(0x97),

        // Write and Read Errors
        ERROR_WRITING_INVALID_TOKEN(1000),
        ERROR_WRITING_EXPIRED_TOKEN(1001),
        ERROR_WRITING_NOT_CONNECTED(1002),
        ERROR_WRITING_DEVICE_NOT_READY(1003),
        ERROR_READING_DEVICE_NOT_READY(1004),
        ERROR_READING_NOT_CONNECTED(1005),

        // GATT status codes as reported by BluetoothGatt
        GATT_SUCCESS(0x00),
        GATT_INVALID_HANDLE(0x01),
        GATT_READ_NOT_PERMIT(0x02),
        GATT_WRITE_NOT_PERMIT(0x03),
        GATT_INVALID_PDU(0x04),
        GATT_INSUF_AUTHENTICATION(0x05),
        GATT_REQ_NOT_SUPPORTED(0x06),
        GATT_INVALID_OFFSET(0x07),
        GATT_INSUF_AUTHORIZATION(0x08),
        GATT_PREPARE_Q_FULL(0x09),
        GATT_NOT_FOUND(0x0a),
        GATT_NOT_LONG(0x0b),
        GATT_INSUF_KEY_SIZE(0x0c),
        GATT_INVALID_ATTR_LEN(0x0d),
        GATT_ERR_UNLIKELY(0x0e),
        GATT_INSUF_ENCRYPTION(0x0f),
        GATT_UNSUPPORT_GRP_TYPE(0x10),
        GATT_INSUF_RESOURCE(0x11),
        GATT_NO_RESOURCES(0x80),
        GATT_INTERNAL_ERROR(0x81),
        GATT_WRONG_STATE(0x82),
        GATT_DB_FULL(0x83),
        GATT_BUSY(0x84),
        GATT_ERROR(0x85),
        GATT_ILLEGAL_PARAMETER(0x87);

        public final int code;

        OperationErrorCode(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return this.name();
        }

        /**
         * Scans in declaration order. An unlisted value such as 0x86 gives UNKNOWN, and so does
         * -1, which is UNKNOWN's own code.
         */
        public static OperationErrorCode fromCode(int code) {
            for (OperationErrorCode errorCode : values()) {
                if (errorCode.code == code) {
                    return errorCode;
                }
            }

            return UNKNOWN;
        }
    }
}
