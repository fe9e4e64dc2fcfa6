package com.oblevex.justinmobile.obscured;

import java.io.ByteArrayOutputStream;
import java.util.List;

/** Encodes audit records one after the other as type byte, length byte, data. */
public class AuditRecordEncoder {
    public byte[] encode(List<AuditRecord> records) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (AuditRecord record : records) {
            if (record.getData().length > 0xFF) {
                throw new IllegalArgumentException("Audit record too long");
            }
            out.write(record.getType());
            out.write(record.getData().length);
            out.write(record.getData(), 0, record.getData().length);
        }
        return out.toByteArray();
    }
}
