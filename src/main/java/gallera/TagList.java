/*
 * Holds an ordered list of tag/data entries and converts it to and from bytes. Parsing reads
 * objects from a `SeosInputStream` and keeps only those whose tag byte matches a `Tag` constant.
 * Encoding concatenates each entry's `encode()` output in list order, with or without `MAC`
 * entries. Duplicate tags are kept; lookups return the first match.
 */
package gallera;

import com.assaabloy.seos.access.domain.SeosInputStream;
import com.assaabloy.seos.access.domain.SeosObject;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.SeosException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TagList {

    private final List<TagEntry> tags = new ArrayList<TagEntry>();

    public TagList(List<TagEntry> entries) {
        // Copies the given entries into this list's own `ArrayList`, so later `add` calls never
        // touch the caller's list.
        tags.addAll(entries);
    }

    public TagList(TagEntry... entries) {
        this(Arrays.asList(entries));
    }

    public static TagList fromBytes(byte[] bytes) {
        return new TagList(parseTags(bytes));
    }

    public void add(TagEntry tagEntry) {
        tags.add(tagEntry);
    }

    private static void addTag(List<TagEntry> result, SeosObject seosObject) {
        try {
            // The cast keeps only the low 8 bits of the tag, which are compared with the
            // single-byte enum values; for example, 0x8E maps to `MAC`.
            Tag tag = Tag.fromValue((byte) seosObject.seosTag().tag());
            result.add(new TagEntry(tag, seosObject.seosData()));
        } catch (EnumConstantNotPresentException e) {
            // Unknown tags are skipped
        }
    }

    private static List<TagEntry> parseTags(byte[] bytes) {
        ArrayList<TagEntry> result = new ArrayList<TagEntry>();
        SeosInputStream inputStream = new SeosInputStream(bytes);

        try {
            SeosObject seosObject;
            // `readObject` returns null once the bytes are used up, which ends the loop.
            while ((seosObject = inputStream.readObject()) != null) {
                addTag(result, seosObject);
            }
            return result;
        } catch (IOException e) {
            // The whole input is included as hex in the message, which makes malformed data easy
            // to inspect.
            throw new SeosException("Failed to read tag list from stream, data: " + HexUtils.toHex(bytes), e);
        }
    }

    public byte[] toBytes() {
        FluentOutputStream output = new FluentOutputStream();
        for (TagEntry tag : tags) {
            output.write(tag.encode());
        }
        return output.toByteArray();
    }

    /**
     * Linear search in list order; returns null when the tag is absent.
     */
    public TagEntry get(Tag tag) {
        for (TagEntry tagEntry : tags) {
            if (tagEntry.getTag() == tag) {
                return tagEntry;
            }
        }
        return null;
    }

    public byte[] toBytesWithoutMac() {
        FluentOutputStream output = new FluentOutputStream();
        for (TagEntry tag : tags) {
            // Every entry tagged `MAC` is left out, and all other entries keep their relative
            // order.
            if (tag.getTag() != Tag.MAC) {
                byte[] encoded = tag.encode();
                output.write(encoded);
            }
        }
        return output.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("{");
        for (Iterator<TagEntry> iterator = tags.iterator(); iterator.hasNext(); ) {
            result.append(iterator.next());
            if (iterator.hasNext()) {
                result.append(", ");
            }
        }
        result.append('}');
        return result.toString();
    }

    public enum Tag {
        CRYPTOGRAM((byte) 0x85),
        LENGTH_EXPECTED((byte) 0x97),
        MAC((byte) 0x8E),
        STATUS_WORD((byte) 0x99),
        ALGORITHM_INFO((byte) 0xCD);

        private final byte value;

        Tag(byte value) {
            this.value = value;
        }

        public static Tag fromValue(byte value) {
            for (Tag tag : Tag.values()) {
                if (tag.value == value) {
                    return tag;
                }
            }
            // Reports the unmatched byte as hex; `addTag` relies on this exact exception type to
            // skip unknown tags.
            throw new EnumConstantNotPresentException(Tag.class, HexUtils.toHex(value));
        }

        public byte getValue() {
            return value;
        }
    }
}
