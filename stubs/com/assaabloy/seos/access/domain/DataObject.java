// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.domain;

/** A data object read from the applet: its tag and value. */
public class DataObject extends SeosObject {
    public DataObject(SeosTag seosTag, byte[] seosData) {
        super(seosTag, seosData);
    }
}
