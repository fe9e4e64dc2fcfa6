// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.commands;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.domain.Metadata;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.SeosInputStream;
import com.assaabloy.seos.access.domain.SeosObject;
import com.assaabloy.seos.access.util.SeosException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Commands for the keys (ADFs) kept by the credential applet. The SDK's own command codes are not
 * known here; these are this build's (proprietary class 80):
 * <ul>
 * <li>list: 80 E6 P1 00 00, P1 bit 1 = with metadata, bit 2 = hidden keys; the answer is one
 * 30 object per key holding its OID (06) and, when asked, its metadata as UTF-8 text under 80 to
 * 88 in Metadata's field order (dates 85, 86 as yyyyMMddHHmmss UTC);</li>
 * <li>enable / disable: 80 E8 01 / 00 00 with the key's OID object as data, answered with the
 * status word alone;</li>
 * <li>data objects: ISO GET DATA, 00 CA with the two-byte tag in P1 P2; the answer is the object
 * (tag, length, value).</li>
 * </ul>
 */
public final class Commands {
    static final byte CLA = (byte) 0x80;
    static final byte INS_LIST_ADF = (byte) 0xE6;
    static final byte INS_ENABLE_ADF = (byte) 0xE8;
    private static final int TAG_ENTRY = 0x30;
    private static final int TAG_OID = 0x06;
    private static final int TAG_FIRST_FIELD = 0x80;

    private Commands() {
    }

    public static Command<Map<Oid, Metadata>> listAdf(final boolean withMetadata, final boolean hidden) {
        return new Command<Map<Oid, Metadata>>() {
            @Override
            public ApduCommand toApdu() {
                byte p1 = (byte) ((withMetadata ? 0x01 : 0) | (hidden ? 0x02 : 0));
                return new ApduCommand(CLA, INS_LIST_ADF, p1, (byte) 0x00, null, 0);
            }

            @Override
            public Map<Oid, Metadata> parseResponse(byte[] responseData) {
                Map<Oid, Metadata> keys = new LinkedHashMap<Oid, Metadata>();
                try {
                    SeosInputStream entries = new SeosInputStream(responseData);
                    SeosObject entry;
                    while ((entry = entries.readObject()) != null) {
                        if (entry.seosTag().tag() == TAG_ENTRY) {
                            readEntry(entry.seosData(), keys);
                        }
                    }
                } catch (IOException e) {
                    throw new SeosException("Malformed key list", e);
                }
                return keys;
            }
        };
    }

    public static Command<Void> enableDisableAdf(final Oid oid, final boolean enable) {
        return new Command<Void>() {
            @Override
            public ApduCommand toApdu() {
                byte[] encoded = oid.getEncoded();
                byte[] data = new byte[encoded.length + 2];
                data[0] = TAG_OID;
                data[1] = (byte) encoded.length;
                System.arraycopy(encoded, 0, data, 2, encoded.length);
                return new ApduCommand(CLA, INS_ENABLE_ADF, (byte) (enable ? 0x01 : 0x00), (byte) 0x00, data, null);
            }

            @Override
            public Void parseResponse(byte[] responseData) {
                return null;
            }
        };
    }

    public static <T> Command<T> getSeosObject(final SeosObjects.Id<T> id) {
        return new Command<T>() {
            @Override
            public ApduCommand toApdu() {
                int tag = id.tag().tag();
                return new ApduCommand((byte) 0x00, (byte) 0xCA, (byte) (tag >> 8), (byte) tag, null, 0);
            }

            @Override
            public T parseResponse(byte[] responseData) {
                try {
                    SeosObject object = new SeosInputStream(responseData).readObject();
                    if (object == null || !object.seosTag().equals(id.tag())) {
                        throw new SeosException("Data object " + id.tag() + " not in the answer");
                    }
                    return id.parse(object.seosData());
                } catch (IOException e) {
                    throw new SeosException("Malformed data object " + id.tag(), e);
                }
            }
        };
    }

    private static void readEntry(byte[] data, Map<Oid, Metadata> keys) throws IOException {
        Oid oid = null;
        String[] fields = new String[9];
        SeosInputStream in = new SeosInputStream(data);
        SeosObject object;
        while ((object = in.readObject()) != null) {
            int tag = object.seosTag().tag();
            if (tag == TAG_OID) {
                oid = new Oid(object.seosData());
            } else if (tag >= TAG_FIRST_FIELD && tag < TAG_FIRST_FIELD + fields.length) {
                fields[tag - TAG_FIRST_FIELD] = new String(object.seosData(), StandardCharsets.UTF_8);
            }
        }
        if (oid == null) {
            throw new IOException("Key entry without an OID");
        }
        keys.put(oid, new Metadata(fields[0], fields[1], fields[2], fields[3], fields[4],
                date(fields[5]), date(fields[6]), fields[7], fields[8]));
    }

    private static Calendar date(String text) throws IOException {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        try {
            calendar.setTime(format.parse(text));
        } catch (ParseException e) {
            throw new IOException("Bad date " + text, e);
        }
        return calendar;
    }
}
