/*
 * Holds one tag of a key: the tag, its raw value, the access rights that go with it and a reserved
 * flag. KeyTagParser creates these entries while parsing and reads them back in serialize. There,
 * reserved entries are written as plain TLVs, and the rest are wrapped with an access byte built
 * from their Access masks.
 */
package com.oblevex.justinmobile.obscured;

import java.util.Arrays;
import java.util.List;

public class KeyTagEntry {

    private KeyTag      tag;

    private byte[]      value;

    private List<Access> accessRights;

    /**
     * The parser sets this to true for the KEY_INFO, MOBILE_KEY and UUID entries it builds. It is
     * false for general purpose entries and the writable slot entries.
     */
    private boolean     reserved;

    public KeyTagEntry( final KeyTag tag, final byte[] value, List<Access> accessRights, boolean reserved ){

        this.tag = tag;
        this.value = value;
        this.accessRights = accessRights;
        this.reserved = reserved;
    }

    public KeyTag getTag(){

        return this.tag;
    }

    @Override
    public boolean equals( final Object o ){

        if( o == null ){
            return false;
        }

        if( !(o instanceof KeyTagEntry) ){
            return false;
        }

        // The tag is compared by reference with !=, while the value is compared by content with
        // Arrays.equals.
        if( this.tag != ( ( KeyTagEntry ) o ).getTag() ){
            return false;
        }

        if( !Arrays.equals( this.value, ( ( KeyTagEntry ) o ).getValue() ) ){
            return false;
        }

        // The rights match when both lists are null, or when both are non-null and
        // ListUtils.equals accepts them.
        if( this.accessRights == null && ( ( KeyTagEntry ) o ).getAccessRights() != null ||
                this.accessRights != null && ( ( KeyTagEntry ) o ).getAccessRights() == null ||
                this.accessRights != null && ( ( KeyTagEntry ) o ).getAccessRights() != null &&
                        !ListUtils.equals( this.accessRights, ( ( KeyTagEntry ) o ).getAccessRights()) ){
            return false;
        }

        if( this.reserved != ( ( KeyTagEntry ) o ).isReserved() ){
            return false;
        }

        return true;
    }

    @Override
    public String toString() {

        // Builds the tag text, a dash, then the value in hex (empty when the value is null),
        // followed by each right in parentheses, for example "...-0A1B (WRITABLE) (READABLE)".
        StringBuilder builder = new StringBuilder( this.tag.toString() + "-" + ( this.value == null ? "" : StringCodec.toHex(this.value) ) );

        for(Access right : this.accessRights ) {
            builder.append(" (");
            builder.append(right.name());
            builder.append(")");
        }

        return builder.toString();
    }

    public byte[] getValue(){

        return this.value;
    }

    public void setValue( final byte[] value ){

        this.value = value;
    }

    public String getValueHex(){

        return StringCodec.toHex(this.value);
    }

    public List<Access> getAccessRights(){

        return this.accessRights;
    }

    public boolean isReserved() {

        return this.reserved;
    }

    public enum Access {
        WRITE_WITHOUT_SECURITY  ( (byte) 0x20 ),
        READ_WITHOUT_SECURITY   ( (byte) 0x10 ),
        WRITABLE                ( (byte) 0x08 ),
        READABLE                ( (byte) 0x04 ),
        REMOVE_IF_ABSENT        ( (byte) 0x02 ),
        OVERWRITE_IF_PRESENT    ( (byte) 0x01 );

        /**
         * Each mask is a distinct single bit, so an entry's rights OR together into one byte
         * without loss. For example, 0x08 | 0x04 = 0x0C stands for WRITABLE and READABLE.
         */
        public byte mask;

        Access( byte accessBit ) {
            this.mask = accessBit;
        }
    }
}
