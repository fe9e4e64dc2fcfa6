// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.mobilekeys.api;

import java.util.List;

/** The keys of this endpoint and the transactions that set them up and update them. */
public interface MobileKeys {
    List<MobileKey> listMobileKeys() throws MobileKeysException;

    /** Sets this device up as an endpoint with an invitation code. */
    void jalbeBex(MobileKeysCallback callback, String invitationCode, EndpointSetupConfiguration configuration);

    /** Brings the endpoint up to date after the app starts (sync when personalized). */
    void applicationStartup(MobileKeysCallback callback, ApplicationProperty... applicationProperties);

    void endpointUpdate(MobileKeysCallback callback);

    void unregisterEndpoint(MobileKeysCallback callback);
}
