package com.oblevex.justinmobile.obscured;

/** One audit record: its type and raw bytes. */
public class AuditRecord {
    private final int type;
    private final byte[] data;

    public AuditRecord(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
