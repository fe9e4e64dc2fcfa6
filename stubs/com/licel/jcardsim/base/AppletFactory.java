// Stand-in for com.licel.jcardsim.base.AppletFactory (later jcardsim; the served 2.2.2 lacks it):
// the member gallera calls.
package com.licel.jcardsim.base;

/** Installs an applet: the install parameters (AID, control info, applet data) in bArray. */
public interface AppletFactory {
    void install(byte[] bArray, short bOffset, byte bLength);
}
