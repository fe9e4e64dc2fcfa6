/*
 * Holds one TLV: tag number, value bytes, tag class and form.
 */
package com.oblevex.justinmobile.obscured;

public class Tlv {

    private long          tag;

    private byte[]        value;

    private TagClass      tagClass;

    private TlvForm       form;

    public Tlv( final TagClass tagClass, final TlvForm form, final long tag, final byte[] value ){

        this.tagClass = tagClass;
        this.form = form;
        this.tag = tag;
        this.value = value;
    }

    /**
     * This is the short form KeyTagParser uses when building TLVs. It sets the class to Private
     * and the form to Primitive.
     */
    public Tlv( final long tag, final byte[] value ){

        this(TagClass.Private, TlvForm.Primitive, tag, value);
    }

    public TagClass getTagClass(){

        return this.tagClass;
    }

    public TlvForm getForm(){

        return this.form;
    }

    public long getTag(){

        return this.tag;
    }

    /**
     * The length is taken from the value array each time rather than stored separately.
     */
    public int getLength(){

        return this.value.length;
    }

    public byte[] getValue(){

        return this.value;
    }
}
