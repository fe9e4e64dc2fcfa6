/*
 * Supplies TLS 1.2 building blocks: a socket factory using the platform's default trust store, the
 * matching trust manager, and the default hostname verifier. Any setup failure becomes an
 * IllegalStateException.
 */
package com.selbevia.origo.network.tls;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** TLS 1.2 sockets with the platform's trust store, for platforms that do not enable it by default. */
public final class TlsSupport {
    public static final TlsSupport INSTANCE = new TlsSupport();

    private TlsSupport() {
    }

    /**
     * Initializing with a null KeyStore selects the platform's default trust store; the first X509
     * manager is returned, and any failure, including none found, is wrapped in
     * IllegalStateException.
     */
    public static X509TrustManager trustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509 trust manager");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static SSLSocketFactory socketFactory() {
        try {
            // The context is created for TLSv1.2 and trusts only the manager from trustManager();
            // null key managers mean no client certificate is offered.
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            context.init(null, new TrustManager[]{trustManager()}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the platform default verifier, which checks that the certificate matches the host
     * name.
     */
    public static HostnameVerifier hostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
