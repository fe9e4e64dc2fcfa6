// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.secureelement;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

import java.io.IOException;

/** A connection to a secure element (here: the software credential vault) that APDUs are sent over. */
public interface SecureElementConnection {

    enum UninstallResult {
        OK,
        FAILED
    }

    String getName();

    void open();

    boolean isConnectionOpen();

    void close();

    /** @return whether an applet has to be selected by AID before commands are sent */
    boolean requiresSelectAid();

    ApduResult select(byte[] aid) throws IOException;

    ApduResult select(byte[] aid, boolean selectNextOccurrence) throws IOException;

    ApduResult send(ApduCommand command) throws IOException;

    /** Removes the stored credentials (the vault). */
    boolean removeVault();

    UninstallResult uninstall(AsynchronousUninstallParameters params);

    void registerListener(SecureElementListener listener);

    void unregisterListener(SecureElementListener listener);
}
