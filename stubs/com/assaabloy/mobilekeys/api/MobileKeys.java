// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.mobilekeys.api;

import java.util.List;

import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.Select;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionParameters;

/** The keys of this endpoint and the transactions that set them up and update them. */
public interface MobileKeys {
    /** The admin session: the empty SEOS selection (every ADF of the vault), no privacy keyset. */
    SessionParameters ADMIN_SESSION_PARAMS = new SessionParameters.Builder()
            .setSelection(Select.selectEmptySeos())
            .build();

    List<MobileKey> listMobileKeys() throws MobileKeysException;

    /** Sets this device up as an endpoint with an invitation code. */
    void jalbeBex(MobileKeysCallback callback, String invitationCode, EndpointSetupConfiguration configuration);

    /** Brings the endpoint up to date after the app starts (sync when personalized). */
    void applicationStartup(MobileKeysCallback callback, ApplicationProperty... applicationProperties);

    void endpointUpdate(MobileKeysCallback callback);

    void unregisterEndpoint(MobileKeysCallback callback);

    void jalbeBex(MobileKeysCallback callback, String invitationCode, ApplicationProperty... applicationProperties);

    boolean isJalbeBexComplete() throws MobileKeysException;

    EndpointInfo getEndpointInfo() throws MobileKeysException;

    void activateKey(MobileKey mobileKey) throws MobileKeysException;

    void deactivateKey(MobileKey mobileKey) throws MobileKeysException;

    String generateOtp(MobileKey mobileKey) throws MobileKeysException;

    long getOtpCounter(MobileKey mobileKey) throws MobileKeysException;

    ReaderSession openReaderSession() throws MobileKeysException;

    Session openSeosAccessApiSession(SessionParameters sessionParameters) throws MobileKeysException;

    void addListener(MobileKeysListener mobileKeysListener);

    void removeListener(MobileKeysListener mobileKeysListener);

    /** Sends the read-back of the keys to their servers. */
    void scheduleReadback();
}
