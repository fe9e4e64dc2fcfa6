// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

/**
 * A channel to a reader reached over the network: once opened, the reader's commands are read from
 * it one at a time and the credential's results written back.
 */
public interface SeosResource extends java.io.Closeable {
    void open() throws SeosResourceException;

    /** @return the next command, or null when the reader closed the channel */
    ApduCommand read() throws SeosResourceException;

    void write(ApduResult result) throws SeosResourceException;

    void close() throws SeosResourceException;
}
