/*
 * Marks a TLV as Primitive (0) or Constructed (1). Tlv's short constructor picks Primitive.
 */
package com.oblevex.justinmobile.obscured;

public enum TlvForm {

    Primitive( (byte) 0x00 ),

    Constructed( (byte) 0x01 );

    private final byte value;

    TlvForm( final byte value ){

        this.value = value;
    }

    public byte getValue(){

        return value;
    }
}
