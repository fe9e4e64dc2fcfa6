/*
 * Sends readbacks for admin mobile keys: syncKeys lists them through the secure element gateway,
 * then runs a ReadbackClient for each key that has a readback URL. Any failure while listing is
 * swallowed, and a failure on one key does not stop the others.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKey;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReadbackSync {

    private static final Logger LOG =
            LoggerFactory.getLogger(ReadbackSync.class);

    private final SecureElementGateway store;

    public ReadbackSync(SecureElementGateway store) {
        this.store = store;
    }

    /**
     * Synchronized, so two syncs on the same instance never run at once.
     */
    public synchronized void syncKeys() {
        try {
            MobileKeyLister lister = new MobileKeyLister(store);
            List<MobileKey> mobileKeys = lister.getAdminKeys();
            sendReadbacks(mobileKeys);
        } catch (Exception e) {
            // failures are ignored
        }
    }


    private void sendReadbacks(List<MobileKey> mobileKeys) {
        for (MobileKey mobileKey : mobileKeys) {
            try {
                String uri = mobileKey.getReadbackURL();
                // Keys with a null or empty readback URL are skipped.
                if (uri != null && uri.length() > 0) {
                    String externalId = mobileKey.getExternalId();
                    String identifier = mobileKey.getIdentifier().value();
                    new ReadbackClient(store, externalId, identifier).runReadback(uri);

                }
            } catch (Exception e) {
                mobileKey.getIdentifier().value();
            }
        }
    }

}
