// The certificate authority an HTTPS stand-in (HeliumCloud, Auth0SignIn, StripeCloud) makes at start, which a run
// trusts (pem) as a device trusts a configured CA: EC keys, certificates for a day; it gives TLS contexts serving a
// fresh key under a certificate for host names or IP addresses, and signs other keys (a phone's).
package server;

import com.sun.net.httpserver.HttpsConfigurator;

import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class LocalAuthority {
    private final SecureRandom random = new SecureRandom();
    private final X500Name name;
    private final KeyPair keys;
    /** the authority's own certificate */
    final X509Certificate ca;
    /** that certificate, PEM */
    final String pem;

    LocalAuthority(String name) throws GeneralSecurityException {
        this.name = new X500Name("CN=" + name);
        keys = ecKeys();
        ca = certificate(this.name, keys.getPublic(), null);
        pem = pem(ca);
    }

    /** A TLS context serving a fresh key under a certificate for the names (host names or IP addresses; the first its CN). */
    SSLContext tls(String... names) throws IOException, GeneralSecurityException {
        GeneralName[] alternatives = new GeneralName[names.length];
        for (int i = 0; i < names.length; i++)
            alternatives[i] = new GeneralName(names[i].matches("[\\d.]+") ? GeneralName.iPAddress : GeneralName.dNSName, names[i]);
        KeyPair serverKeys = ecKeys();
        X509Certificate cert = certificate(new X500Name("CN=" + names[0]), serverKeys.getPublic(), new GeneralNames(alternatives));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("server", serverKeys.getPrivate(), new char[0], new java.security.cert.Certificate[]{cert, ca});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(store, new char[0]);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, random);
        return tls;
    }

    /** An HTTPS server's set-up under a certificate for the names. */
    HttpsConfigurator https(String... names) throws IOException, GeneralSecurityException {
        return new HttpsConfigurator(tls(names));
    }

    /** A certificate for a day signed by the authority: its own (self-signed) for its key, else with the names if given. */
    X509Certificate certificate(X500Name subject, PublicKey key, GeneralNames names) throws GeneralSecurityException {
        try {
            long now = System.currentTimeMillis();
            X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(name, new BigInteger(64, random),
                    new Date(now - 3600_000), new Date(now + 24 * 3600_000L), subject, key);
            b.addExtension(Extension.basicConstraints, true, new BasicConstraints(key.equals(keys.getPublic())));
            if (names != null) b.addExtension(Extension.subjectAlternativeName, false, names);
            return new JcaX509CertificateConverter().getCertificate(b.build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate())));
        } catch (org.spongycastle.operator.OperatorCreationException | IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    static String pem(X509Certificate cert) {
        StringWriter out = new StringWriter();
        try (JcaPEMWriter w = new JcaPEMWriter(out)) {
            w.writeObject(cert);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private KeyPair ecKeys() throws GeneralSecurityException {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"), random);
        return g.generateKeyPair();
    }
}
