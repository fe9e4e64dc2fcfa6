// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.commands;

import com.assaabloy.seos.access.apdu.ApduCommand;

/** One applet command: the APDU it sends and how its response data is read. */
public interface Command<T> {
    ApduCommand toApdu();

    T parseResponse(byte[] responseData);
}
