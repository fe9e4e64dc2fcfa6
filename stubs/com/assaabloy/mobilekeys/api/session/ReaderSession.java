// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.session;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

/** A session in which a reader's APDUs are passed to the credential applet and its answers returned. */
public interface ReaderSession extends SessionBase {
    ApduResult process(ApduCommand command);
}
