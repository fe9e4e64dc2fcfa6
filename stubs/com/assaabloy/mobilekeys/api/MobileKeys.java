// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.mobilekeys.api;

import java.util.List;

/** The keys of this endpoint and the transactions that set them up and update them. */
public interface MobileKeys {
    List<MobileKey> listMobileKeys() throws MobileKeysException;

    void endpointUpdate(MobileKeysCallback callback);

    void unregisterEndpoint(MobileKeysCallback callback);
}
