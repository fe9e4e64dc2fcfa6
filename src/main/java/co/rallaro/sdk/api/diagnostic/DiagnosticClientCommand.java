/*
 * Two diagnostic commands, STOP and START, each carrying a two-character hex value.
 */
package co.rallaro.sdk.api.diagnostic;

/**
 * Commands of the reader's diagnostic characteristic; the value is the hex byte appended to the
 * diagnostic magic.
 */
public enum DiagnosticClientCommand {
    STOP("00"),
    START("01");

    private final String value;

    DiagnosticClientCommand(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
