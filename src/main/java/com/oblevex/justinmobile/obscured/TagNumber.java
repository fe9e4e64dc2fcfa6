package com.oblevex.justinmobile.obscured;

/** A key tag named by its number in protocol commands (READ/WRITE TAG). */
public class TagNumber extends KeyTag {
    /** The mobile key (kN). */
    public static final byte[] KN = KeyTag.MOBILE_KEY;
    /** The audit the lock leaves: opResult byte then audit records. */
    public static final byte[] AUDIT = KeyTag.RESERVED_WRITABLE_SECONDARY;
    /** Where legacy (V1) locks write their 29-byte audit. */
    public static final byte[] LEGACY_AUDIT = KeyTag.BYTE_10;

    public final byte[] value;

    public TagNumber(byte[] value) {
        super(value);
        this.value = value;
    }
}
