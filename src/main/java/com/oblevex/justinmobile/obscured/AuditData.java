package com.oblevex.justinmobile.obscured;

/** The AUDIT tag content: one opResult byte followed by the encoded audit records. */
public class AuditData {
    private final byte[] data;

    public AuditData(byte[] data) {
        if (data == null || data.length < 1) {
            throw new IllegalArgumentException("Audit needs at least the opResult byte");
        }
        this.data = data.clone();
    }

    public byte getOpResult() {
        return data[0];
    }

    public byte[] toBytes() {
        return data.clone();
    }
}
