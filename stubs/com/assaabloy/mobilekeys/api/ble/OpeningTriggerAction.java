// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

/** What a trigger decided for a scanned reader: open it with an opening type, or not. */
public final class OpeningTriggerAction {
    private static final OpeningTriggerAction NO_OPENING = new OpeningTriggerAction(null, null);

    private final Reader reader;
    private final OpeningType openingType;

    private OpeningTriggerAction(Reader reader, OpeningType openingType) {
        this.reader = reader;
        this.openingType = openingType;
    }

    public static OpeningTriggerAction noOpening() {
        return NO_OPENING;
    }

    public static OpeningTriggerAction openReader(Reader reader, OpeningType openingType) {
        if (reader == null || openingType == null) {
            throw new IllegalArgumentException("reader and openingType are required");
        }
        return new OpeningTriggerAction(reader, openingType);
    }

    public boolean isOpening() {
        return reader != null;
    }

    public Reader getReader() {
        return reader;
    }

    public OpeningType getOpeningType() {
        return openingType;
    }
}
