// Stand-in for tlv.Tlv (no registry serves it): the member type gallera's DataObject uses.
package tlv;

/** BER-TLV types. */
public final class Tlv {
    private Tlv() {
    }

    /** A tag: its encoded bytes and its name. */
    public interface TlvTag {
        byte[] getTagBytes();

        String name();
    }
}
