// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.domain;

/** One TLV data object: its tag and value. */
public class SeosObject {
    private final SeosTag seosTag;
    private final byte[] seosData;

    public SeosObject(SeosTag seosTag, byte[] seosData) {
        this.seosTag = seosTag;
        this.seosData = seosData == null ? new byte[0] : seosData.clone();
    }

    public SeosTag seosTag() {
        return seosTag;
    }

    public byte[] seosData() {
        return seosData.clone();
    }
}
