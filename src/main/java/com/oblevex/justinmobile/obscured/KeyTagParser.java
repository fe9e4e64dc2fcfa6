/*
 * Converts between the TLV byte encoding of a key and a map from KeyTag to KeyTagEntry. parse
 * decodes the top-level TLVs and keeps KEY_INFO, MOBILE_KEY and UUID as reserved entries. It
 * unwraps each GENERAL_PURPOSE TLV into an access byte plus one inner tag, and adds two writable
 * slot entries of its own. serialize reverses this, writing tags in sorted order and skipping
 * reserved tag numbers. removeReserved and setReadableFlag edit a MobileKey's tags.
 */
package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.obscured.KeyTagEntry.Access;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class KeyTagParser {

    private static Logger LOG = LoggerFactory.getLogger(KeyTagParser.class);

    /**
     * Tag numbers that the parser never takes from input and serialize never writes. isReserved
     * matches against them by content.
     */
    private static List<byte[]> RESERVED_TAGS = Arrays.asList(KeyTag.RESERVED_WRITABLE_SECONDARY, KeyTag.RESERVED_WRITABLE_PRIMARY, KeyTag.READABLE_FLAG);


    public static Map<KeyTag, KeyTagEntry> parse( final byte[] data ) throws JustinException {

        Map<KeyTag, KeyTagEntry> allTags = new ConcurrentHashMap<KeyTag, KeyTagEntry>();

        final TlvCodec parser = new TlvCodec();

        List<Tlv> tlvs;
        try {
            tlvs = parser.decode(data);
        }catch( Exception e ){
            throw new JustinException( 402 );
        }

        List<Access> rights = new ArrayList<>();

        rights.add(Access.WRITABLE);
        rights.add(Access.WRITE_WITHOUT_SECURITY);

        // Both writable slots are seeded with an empty value and the rights WRITABLE plus
        // WRITE_WITHOUT_SECURITY before any input is read. The loop skips reserved tag numbers, so
        // input can never replace these entries.
        KeyTag tag = new KeyTag(KeyTag.RESERVED_WRITABLE_PRIMARY);

        allTags.put(tag, new KeyTagEntry(tag, (new byte[]{}), rights, false));

        // A fresh list is needed so the two seeded entries do not share one rights list.
        rights = new ArrayList<>();

        rights.add(Access.WRITABLE);
        rights.add(Access.WRITE_WITHOUT_SECURITY);

        tag = new KeyTag(KeyTag.RESERVED_WRITABLE_SECONDARY);

        allTags.put(tag, new KeyTagEntry(tag, (new byte[]{}), rights, false));

        for( int i = 0; i < tlvs.size(); i++ ) {

            Tlv tlv = tlvs.get(i);

            rights = new ArrayList<Access>();

            // The long tag is turned into bytes and stripped of leading zeros, so it can be
            // compared with the KeyTag byte constants.
            byte[] tagBytes = stripLeadingZeros(StringCodec.toBytes(tlv.getTag()));
            if( isReserved(tagBytes) ){
                continue;
            } else {
                if (Arrays.equals(tagBytes, KeyTag.KEY_INFO)) {
                    tag = new KeyTag(KeyTag.KEY_INFO);
                    // The three core tags get an empty rights list and reserved=true, so serialize
                    // writes them back as top-level TLVs. If a core tag repeats, the later one
                    // overwrites the earlier.
                    allTags.put(tag, new KeyTagEntry(tag, tlv.getValue(), rights, true));
                } else if (Arrays.equals(tagBytes, KeyTag.MOBILE_KEY)) {
                    tag = new KeyTag(KeyTag.MOBILE_KEY);
                    allTags.put(tag, new KeyTagEntry(tag, tlv.getValue(), rights, true));
                } else if (Arrays.equals(tagBytes, KeyTag.UUID)) {
                    tag = new KeyTag(KeyTag.UUID);
                    allTags.put(tag, new KeyTagEntry(tag, tlv.getValue(), rights, true));
                } else if (Arrays.equals(tagBytes, KeyTag.GENERAL_PURPOSE)) {
                    // General Purpose tag
                    try {
                        byte[] value = tlv.getValue();

                        // The first byte of a general purpose value holds the access bits. An
                        // empty value throws here; the catch below handles it and this TLV is
                        // skipped.
                        byte accessByte = value[0];

                        // Example: an access byte of 0x0C passes only the WRITABLE and READABLE
                        // checks, giving [WRITABLE, READABLE]. The list order follows the order of
                        // these checks.
                        if (( Access.WRITE_WITHOUT_SECURITY.mask & accessByte ) == Access.WRITE_WITHOUT_SECURITY.mask) {
                            rights.add(Access.WRITE_WITHOUT_SECURITY);
                        }
                        if (( Access.READ_WITHOUT_SECURITY.mask & accessByte ) == Access.READ_WITHOUT_SECURITY.mask) {
                            rights.add(Access.READ_WITHOUT_SECURITY);
                        }
                        if (( Access.WRITABLE.mask & accessByte ) == Access.WRITABLE.mask) {
                            rights.add(Access.WRITABLE);
                        }
                        if (( Access.READABLE.mask & accessByte ) == Access.READABLE.mask) {
                            rights.add(Access.READABLE);
                        }
                        if (( Access.REMOVE_IF_ABSENT.mask & accessByte ) == Access.REMOVE_IF_ABSENT.mask) {
                            rights.add(Access.REMOVE_IF_ABSENT);
                        }
                        if (( Access.OVERWRITE_IF_PRESENT.mask & accessByte ) == Access.OVERWRITE_IF_PRESENT.mask) {
                            rights.add(Access.OVERWRITE_IF_PRESENT);
                        }

                        List<Tlv> list;
                        try {
                            // The rest of the value, from offset 1, is decoded as TLVs. If
                            // decoding fails, the JustinException thrown here is caught by the
                            // enclosing catch, so the wrapper is logged and skipped and parse does
                            // not fail.
                            list = parser.decodeFrom(value, 1);
                        } catch (Exception e) {
                            throw new JustinException( 402 );
                        }
                        // Only a wrapper holding exactly one inner TLV is used; any other count
                        // drops it without logging.
                        if ( list.size() == 1) {
                            Tlv internalTlv = list.get(0);
                            tag = new KeyTag(stripLeadingZeros(StringCodec.toBytes(internalTlv.getTag())));

                            if (!isReserved(stripLeadingZeros(StringCodec.toBytes(internalTlv.getTag())))) {

                                // If a general purpose tag is already in the map, for example from
                                // an earlier wrapper, the first one is kept and the later one
                                // ignored.
                                boolean duplicated = false;
                                for (KeyTag t : allTags.keySet()) {

                                    if (t.equals(tag)) {
                                        duplicated = true;
                                        break;
                                    }
                                }

                                // An inner tag may not stand in for any of the three core tags.
                                // The entry is stored with reserved=false so that serialize wraps
                                // it again.
                                if ((!Arrays.equals(tag.bytes, KeyTag.KEY_INFO))
                                        && (!Arrays.equals(tag.bytes, KeyTag.MOBILE_KEY))
                                        && (!Arrays.equals(tag.bytes, KeyTag.UUID))
                                        && (!duplicated))
                                    allTags.put(tag, new KeyTagEntry(tag, internalTlv.getValue(), rights, false));
                            }
                        }
                    } catch (Exception e) {
                        LOG.d("Error adding general purpose tags", e);
                        continue;
                    }
                }
            }
        }

        // After all TLVs are read, KEY_INFO, MOBILE_KEY and UUID must all be present; otherwise
        // the whole key is rejected with code 402.
        if( !allTags.containsKey(new KeyTag(KeyTag.KEY_INFO)) || !allTags.containsKey(new KeyTag(KeyTag.MOBILE_KEY)) || !allTags.containsKey(new KeyTag(KeyTag.UUID)) ){
            throw new JustinException( 402 );
        }

        return allTags;
    }

    public static String serialize( Map<KeyTag, KeyTagEntry> map ){
        final TlvCodec parser = new TlvCodec();
        Set<KeyTag> tags = map.keySet();
        List<KeyTag> list = new ArrayList<>( tags );

        // Sorting makes the output order independent of the map's iteration order, so maps with
        // the same contents give the same hex.
        Collections.sort(list);

        List<Tlv> rawList = new ArrayList<>();

        for(KeyTag tag : list) {

            KeyTagEntry entry = map.get(tag);

            // The writable slots and the readable flag are never written, even though parse and
            // setReadableFlag add them to the map.
            if (isReserved(entry.getTag().bytes)) {
                continue;
            } else {
                if (entry.isReserved()) {
                    rawList.add(new Tlv(StringCodec.toLong(entry.getTag().bytes), entry.getValue()));
                } else {
                    Tlv tlv = new Tlv(StringCodec.toLong(entry.getTag().bytes), entry.getValue());
                    List<Tlv> newList = new ArrayList<>();
                    newList.add(tlv);
                    // A wrapped entry is its own TLV encoded alone, preceded by one access byte.
                    // This is the layout parse reads back.
                    byte[] serializedKeyTag = parser.encode(newList);

                    byte accessRights = 0;
                    // The rights are ORed into one byte; for example, WRITABLE and READABLE give
                    // 0x0C.
                    for (Access right : entry.getAccessRights()) {
                        accessRights |= right.mask;
                    }

                    byte[] bytes = StringCodec.prepend(accessRights, serializedKeyTag);
                    rawList.add(new Tlv(StringCodec.toLong(KeyTag.GENERAL_PURPOSE), bytes));
                }
            }
        }

        byte[] serializedValue = parser.encode(rawList);

        return StringCodec.toHex(serializedValue);
    }

    /**
     * Returns the bytes from the first non-zero byte onward, so {0x00, 0x00, 0x5A} becomes {0x5A}.
     * Input that is empty or all zero gives {0x00}, so the result is never empty.
     */
    private static byte[] stripLeadingZeros( byte[] data ) {

        int offset = -1;
        for( int i = 0; i < data.length; i++ ){
            if( data[i] != (byte) 0x00 ){
                offset = i;
                break;
            }
        }

        if( offset == -1 ){
            return new byte[]{ (byte)0x00 };
        }

        byte[] output = new byte[ data.length - offset ];

        System.arraycopy( data, offset, output, 0, data.length - offset );
        return output;
    }

    /**
     * Compares the tag bytes by content against each entry of RESERVED_TAGS.
     */
    private static boolean isReserved( final byte[] tagBytes ){

        boolean isReserved = false;
        for( int k = 0; k < RESERVED_TAGS.size(); k++ ){
            if( Arrays.equals(RESERVED_TAGS.get(k), tagBytes ) ){
                isReserved = true;
                break;
            }
        }

        return isReserved;
    }

    /**
     * Removes each reserved tag number from the set that getTagSet returns for the key.
     */
    public static void removeReserved( MobileKey key ) {

        Set<KeyTag> set = key.getTagSet();

        for( KeyTag tag : set ){

            for( int k = 0; k < RESERVED_TAGS.size(); k++ ){
                if( Arrays.equals(RESERVED_TAGS.get(k), tag.bytes )){
                    set.remove(tag);
                    break;
                }
            }
        }

    }

    /**
     * Only a value of 1 has any effect. It stores the one-byte value 0x01 with READABLE under
     * READABLE_FLAG, replacing any existing flag. Any other value leaves the key unchanged.
     */
    public static void setReadableFlag( MobileKey key, int value ) {

        if( value == 1 ){
            List<Access> rights = new ArrayList<>();

            rights.add(Access.READABLE);

            KeyTag tag = new KeyTag(KeyTag.READABLE_FLAG);

            key.updateKeyTag(new KeyTagEntry(tag, new byte[]{ (byte) value }, rights, false));
        }
    }
}
