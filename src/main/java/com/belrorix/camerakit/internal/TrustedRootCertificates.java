package com.belrorix.camerakit.internal;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** The trusted root certificates: this platform's default trust anchors, in a key store built on first use. */
public abstract class TrustedRootCertificates {
    public static final LazyValue pinner = new LazyValue(TrustedRootCertificates::load);

    static KeyStore load() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    for (X509Certificate certificate : ((X509TrustManager) manager).getAcceptedIssuers()) {
                        keyStore.setCertificateEntry(certificate.getSubjectX500Principal().getName(), certificate);
                    }
                }
            }
            return keyStore;
        } catch (Exception e) {
            throw new IllegalStateException("no trust store", e);
        }
    }
}
