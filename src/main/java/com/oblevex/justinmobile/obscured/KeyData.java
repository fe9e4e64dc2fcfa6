/*
 * Wraps a key given as a hex string. The constructor decodes the string to bytes, and
 * KeyTagParser.parse turns those bytes into a map from KeyTag to KeyTagEntry. The other methods
 * read and edit that map, and buildHexData serializes it back to hex. After changing entries with
 * updateKeyTag or deleteKeyTag, callers must call buildHexData again to get the new encoding.
 */
package com.oblevex.justinmobile.obscured;

import android.text.TextUtils;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

import java.util.Map;
import java.util.Set;

public abstract class KeyData {

    /**
     * The UUID value must have this length as a hex string: 0x20 is 32 characters, which is 16
     * bytes.
     */
    private static final byte AUTHENTICATION_LENGTH = 0x20;

    private Map<KeyTag, KeyTagEntry> keyTags;


    public KeyData( String data ) throws JustinException {

        byte[] bytes;

        try{
            bytes = HexUtils.fromHex(data);
        }catch( IllegalArgumentException e ){
            // A string that HexUtils.fromHex rejects becomes JustinException 402. parse throws the
            // same code for undecodable TLV data or a missing required tag.
            throw new JustinException( 402 );
        }

        this.keyTags = KeyTagParser.parse(bytes);
    }

    public boolean containsKeyTag( KeyTag tag ) {

        return this.keyTags.containsKey( tag );
    }

    public void deleteKeyTag( KeyTagEntry keyTag ) {

        this.keyTags.remove(keyTag.getTag());
    }

    @Override
    public boolean equals( final Object o ) {

        if( this == o ){
            return true;
        }
        if( o == null || getClass() != o.getClass() ){
            return false;
        }

        KeyData keyData = (KeyData) o;

        // Equality looks only at which tags are present, not at entry values, so two keys with the
        // same tags but different UUIDs are equal. hashCode follows the same rule.
        if( !this.keyTags.keySet().equals(keyData.keyTags.keySet()) ){
            return false;
        }

        return true;
    }

    public KeyTagEntry getKeyTag( final KeyTag tag ) {

        if( containsKeyTag( tag ) ){
            return this.keyTags.get(tag);
        }
        // Null means the tag is absent from the map.
        return null;
    }

    public Map<KeyTag, KeyTagEntry> getKeyTags() {

        // Returns the live map, so changes made through it alter this key and its next
        // buildHexData output.
        return this.keyTags;
    }

    public Set<KeyTag> getTagSet() {

        return this.keyTags.keySet();
    }

    @Override
    public int hashCode() {

        if( this.keyTags == null ){
            return 0;
        }

        // Independent of key iteration order, so maps holding equal key sets hash alike.
        return this.keyTags.keySet().hashCode();
    }

    public boolean isValid() {

        KeyTag tag = new KeyTag(KeyTag.UUID);
        KeyTag mkTag = new KeyTag(KeyTag.MOBILE_KEY);

        // The UUID entry must be present, and its value as hex must be non-empty, valid hex and
        // exactly 32 characters long.
        final boolean hasUuid = this.keyTags.containsKey(tag) && !TextUtils.isEmpty(this.keyTags.get(tag).getValueHex())
                && HexUtils.isHex(this.keyTags.get(tag).getValueHex()) && this.keyTags.get(tag).getValueHex().length() == (AUTHENTICATION_LENGTH);

        final boolean hasMobileKey = this.keyTags.containsKey(mkTag) && !TextUtils.isEmpty(this.keyTags.get(mkTag).getValueHex())
                && HexUtils.isHex(this.keyTags.get(mkTag).getValueHex());

        return hasUuid && hasMobileKey;
    }

    public String buildHexData() {

        return KeyTagParser.serialize(this.keyTags);
    }

    public void updateKeyTag( final KeyTagEntry entry ) {

        // Replaces any existing entry with the same tag.
        this.keyTags.put(entry.getTag(), entry);
    }
}
