/*
 * Lists four TLV tag classes with values 0 to 3. Tlv's short constructor defaults to Private.
 */
package com.oblevex.justinmobile.obscured;

public enum TagClass {

    Universal( (byte) 0x00 ),

    Application( (byte) 0x01 ),

    ContextSpecific( (byte) 0x02 ),

    Private( (byte) 0x03 );

    private final byte value;

    TagClass( final byte value ){

        this.value = value;
    }

    public byte getValue(){

        return value;
    }
}
