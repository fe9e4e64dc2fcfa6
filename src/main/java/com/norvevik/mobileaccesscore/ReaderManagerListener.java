/*
 * Supplies the reader manager with data drawn from the service: a user-agent style identity
 * string, a 16-bit handshake counter, reader lookups against the reader-to-acu and reader-entry
 * maps, and a TLS 1.2 context. That context's client key comes from the credential store, and its
 * trust is limited to the user's stored CA certificates. Every call reads the service's fields at
 * that moment, so results change as those fields change.
 */
package com.norvevik.mobileaccesscore;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * What the reader manager and its readers need from the service: the user agent, the TLS context
 * made from the user's certificate and CA chain, and which readers are known and trusted.
 */
class ReaderManagerListener implements ReaderManager.ReaderEnvironment {
    private final OpenpathForegroundService service;
    // Sent in each handshake request; a new value per handshake, wrapping within 16 bits.
    private final AtomicInteger handshakeCount = new AtomicInteger(new SecureRandom().nextInt(0x7fff));

    ReaderManagerListener(OpenpathForegroundService service) {
        this.service = service;
    }

    @Override
    public String getAuthToken() {
        // Fallbacks used if the package lookup fails; the string then reads <package>/0 (0;
        // Android <release>; <model>).
        String version = "0";
        int build = 0;
        try {
            PackageInfo info = service.getPackageManager().getPackageInfo(service.getPackageName(), 0);
            version = info.versionName;
            build = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            OpenpathLogging.e("error getting package info", e);
        }
        return service.getPackageName() + "/" + version + " (" + build + "; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    @Override
    public int getRetryCount() {
        // The random start is below 0x7fff and each call adds one. The mask keeps the low 16 bits,
        // so a counter at 65535 next returns 65536 & 0xffff = 0.
        return handshakeCount.incrementAndGet() & 0xffff;
    }

    @Override
    public boolean isReaderEnabled(int readerId) {
        // A reader counts as enabled exactly when readerToAcu has a mapping for it, whatever acu
        // it maps to.
        return service.readerToAcu.indexOfKey(readerId) >= 0;
    }

    /**
     * A reader is trusted when the user holds a token for one of its entries on its acu.
     */
    @Override
    public boolean isReaderTrusted(int readerId) {
        ArrayList<Integer> entries = service.readerEntries.get(readerId);
        // A reader with no entry list is never trusted, and one with an empty list falls through
        // to false.
        if (entries == null) return false;
        int acuId = service.readerToAcu.get(readerId);
        for (Integer entryId : entries) {
            if (service.hasTokenForEntry(acuId, entryId)) return true;
        }
        return false;
    }

    @Override
    public String getReaderKey(int readerId) {
        return service.acuHostNames.get(service.readerToAcu.get(readerId));
    }

    @Override
    public SSLContext getSslContext() {
        if (service.userOpal == null) return null;
        try {
            KeyStore keyStore = service.credentialStore.exportUserKeyStore(service.userOpal);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, null);

            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so only the user's CA certificates added
            // below are trusted, not the platform's.
            trustStore.load(null, null);
            Certificate[] caCertificates = service.credentialStore.getCaCertificates(service.userOpal);
            for (int i = 0; i < caCertificates.length; i++) {
                // Aliases are ca-0, ca-1 and so on; they only need to be unique within this store.
                trustStore.setCertificateEntry("ca-" + i, caCertificates[i]);
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trustStore);

            // A new context is built on every call. Any failure along the way is logged and
            // returns null, as does a missing user opal.
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
            return context;
        } catch (Exception e) {
            OpenpathLogging.e("error building tls context", e);
            return null;
        }
    }
}
