/*
 * Reads fixed fields from a response of at least five bytes. Bytes 0 and 1 form the header, byte 2
 * is a counter, byte 3 is the result code, and byte 4 holds status flags that Status decodes.
 */
package com.oblevex.justinmobile.obscured;

public class ResponseFrame {

    private byte[] data;

    public ResponseFrame( byte[] data ) {

        if( data == null ) {
            throw new IllegalArgumentException("Null argument");
        }
        // Checking the length once here means the fixed-index reads in the getters cannot go out
        // of bounds.
        if( data.length < 5 ){
            throw new IllegalArgumentException("Invalid data length");
        }

        this.data = data;
    }

    public boolean isHeaderValid(){

        return this.data[0] == (byte) 0x99 && this.data[1] == (byte) 0x01;
    }

    public boolean isNearLocation(){

        return getStatus().getLocation() == Status.Location.NEAR;
    }

    public byte getCounter(){
        return this.data[2];
    }

    /** The lock's operation result (byte 3), or null when the header is not a response header. */
    public Integer getResultCode(){
        return isHeaderValid() ? this.data[3] & 0xFF : null;
    }

    public Status getStatus(){
        // A new Status is built on every call.
        return new Status(this.data[4]);
    }
}
