// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.hce;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;

/** Told when an NFC (host card emulation) session with a reader opens, closes or reports information. */
public interface HceConnectionListener {
    void onHceSessionOpened();

    void onHceSessionClosed(int reason);

    void onHceSessionInfo(ReaderConnectionInfoType info);
}
