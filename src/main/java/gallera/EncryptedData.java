/*
 * Holds one encrypted value as raw cipher text and IV bytes plus an optional key alias, and
 * converts them from and to the hex or Base64 strings kept in preferences. The string constructors
 * decode through decode and the string getters encode through encode, so a value must be read back
 * with the form it was written in.
 */
package gallera;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

/**
 * Cipher text, IV and key alias of one stored value. In the preferences both are strings in one of two forms
 * (this build's: Base64 for the raw-bytes form, hex for the data form); the callers name the forms in four ways.
 */
public final class EncryptedData {
    /**
     * hex() alone picks the encoding: true means hex and false Base64, so every enum constant maps
     * to one of the two.
     */
    public interface Form { boolean hex(); }
    /**
     * Example: Kind.SECONDARY and KeyPart.SECONDARY encode the bytes 0x0a 0xff as "0aff"; the
     * PRIMARY constants and ANDROID_KEY use Base64.
     */
    public enum Kind implements Form { PRIMARY, SECONDARY; public boolean hex() { return this == SECONDARY; } }
    public enum KeyPart implements Form { PRIMARY, SECONDARY; public boolean hex() { return this == SECONDARY; } }
    public enum ContentType implements Form { BYTES, DATA; public boolean hex() { return this == DATA; } }
    public enum KeyProvider implements Form { ANDROID_KEY; public boolean hex() { return false; } }

    private final byte[] cipherText;
    private final byte[] iv;
    private final String alias;

    public EncryptedData(byte[] cipherText, byte[] iv, String alias) {
        this.cipherText = cipherText;
        this.iv = iv;
        this.alias = alias;
    }

    public EncryptedData(String cipherText, Form cipherForm, String iv, Form ivForm) {
        this(cipherText, cipherForm, iv, ivForm, null);
    }

    public EncryptedData(String cipherText, Form cipherForm, String iv, Form ivForm, String alias) {
        this(decode(cipherText, cipherForm), decode(iv, ivForm), alias);
    }

    private static byte[] decode(String value, Form form) {
        // A missing preference becomes an ApiException with DATA_STORAGE_DECRYPTION_FAILED, so
        // reading an absent key fails here rather than with a NullPointerException later.
        if (value == null) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, "no stored value");
        }
        try {
            return form.hex() ? Hex.decode(value) : Base64.decode(value);
        } catch (RuntimeException e) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e);
        }
    }

    private static String encode(byte[] value, Form form) {
        // Null bytes give null rather than an exception, unlike decode.
        return value == null ? null : form.hex() ? Hex.toHexString(value) : Base64.toBase64String(value);
    }

    /**
     * The getters return the stored arrays themselves, so writing into one changes this object.
     */
    public byte[] getCipherText() { return cipherText; }
    public byte[] getData() { return cipherText; }
    public byte[] getIv() { return iv; }
    public byte[] getSalt() { return iv; }
    public String getAlias() { return alias; }
    public String getKeyAlias() { return alias; }

    public String getCipherText(Form form) { return encode(cipherText, form); }
    public String getIv(Form form) { return encode(iv, form); }
    public String firstPartFor(Form form) { return getCipherText(form); }
    public String secondPartFor(Form form) { return getIv(form); }
    public String getCipherPart(Form form) { return getCipherText(form); }
    public String getIvPart(Form form) { return getIv(form); }
    /**
     * getPayload and getMac always use Base64, since Kind.PRIMARY is not hex.
     */
    public String getPayload() { return getCipherText(Kind.PRIMARY); }
    public String getMac() { return getIv(Kind.PRIMARY); }
    public String tagValue() { return getPayload(); }
    public String ivValue() { return getMac(); }
    public String getBytesCipherText() { return getCipherText(ContentType.BYTES); }
    public String getBytesIv() { return getIv(ContentType.BYTES); }
}
