/*
 * Every subclass constructor must call this one, so any instantiation, reflective or not, throws
 * UnsupportedOperationException.
 */
package com.elririx.claysdk.internal;

/** Base of classes that only hold constants: they are never instantiated. */
public abstract class ConstantsHolderClass {
    protected ConstantsHolderClass() {
        throw new UnsupportedOperationException("Constants holder");
    }
}
