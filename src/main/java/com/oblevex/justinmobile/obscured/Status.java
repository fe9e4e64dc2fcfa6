/*
 * Decodes a status flag byte into a location, an RF3 state, a message state and one extra flag.
 * Each is read from fixed bit positions via BitUtils.isSet.
 */
package com.oblevex.justinmobile.obscured;

public class Status {

    private byte flags;

    public Status( final byte flags ){

        this.flags = flags;
    }

    public Location getLocation() {

        return BitUtils.isSet(this.flags, 0 ) ? Location.REMOTE : Location.NEAR;
    }

    public Rf3State getRf3State() {

        // Bits 4 and 5 select the state. Both set gives RF3_LOST, only bit 4 gives RF3_INI, and
        // neither gives RF3_OFF, so the final RF3_LINK covers only the case where bit 5 is set
        // alone.
        if( BitUtils.isSet(this.flags, 4 ) && BitUtils.isSet(this.flags, 5 ) ){
            return Rf3State.RF3_LOST;
        } else if( BitUtils.isSet(this.flags, 4 ) && !BitUtils.isSet(this.flags, 5 ) ){
            return Rf3State.RF3_INI;
        } else if( !BitUtils.isSet(this.flags, 4 ) && !BitUtils.isSet(this.flags, 5 ) ){
            return Rf3State.RF3_OFF;
        }

        return Rf3State.RF3_LINK;
    }

    public MessageState getMessageState() {

        return BitUtils.isSet(this.flags, 2 ) ? MessageState.WITH_MESSAGES : MessageState.NO_MESSAGES;
    }

    public boolean isFlagSet() {

        return BitUtils.isSet(this.flags, 1 );
    }

    public enum Location {
        NEAR,
        REMOTE
    }

    public enum Rf3State {
        RF3_OFF,
        RF3_INI,
        RF3_LINK,
        RF3_LOST
    }

    public enum MessageState {
        NO_MESSAGES,
        WITH_MESSAGES
    }
}
